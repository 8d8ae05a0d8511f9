/*
 * Manages repeated ad loads and shows for one ad unit, capped at maxShowCount. loadAd checks the
 * cap and the network, then posts an AdLoadTask that loads with a PalAdListener. That listener
 * updates adLoaded, retries failures and reloads when the show callback reports. AdShowTask calls
 * recordShow, which counts the show, saves state under pubId and loads the next ad. The flags,
 * counters and holder are plain fields shared by all these callbacks.
 */
package ads.admob;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import x1.l_2;

import lifecycle.PauseCallback;
import prefs.JsonPrefs;

public class AdmobPubLoader extends PauseCallback {

    public static final String TAG = AdmobPubLoader.class.getSimpleName();

    /**
     * Marked transient so Java serialization skips the activity and the holder; persistState
     * reassigns the activity.
     */
    public transient AppCompatActivity activity;
    public transient PalAdState adHolder;
    public final boolean childDirected;
    public final String adUnitId;
    public final String pubId;
    // 2 hours
    public long refreshInterval = 7200000L;
    /**
     * Set at construction and saved as "lastConnection"; nothing shown here updates it.
     */
    public long loadTime;
    /**
     * Counts consecutive load failures; a successful load resets it to 0.
     */
    public int failureCount;
    public int showCount;
    /**
     * Reset to 0 on each recorded show and then saved; nothing else shown changes it.
     */
    public int position;
    public int maxShowCount;
    public int pubPosition;
    public boolean adLoaded;
    public boolean adRequested;

    public AdmobPubLoader(AppCompatActivity activity,
            String adUnitId, String pubId, int maxShowCount,
            int pubPosition, boolean onlyOnce, boolean childDirected) {

        this.activity = activity;
        this.adUnitId = adUnitId;
        this.pubId = pubId;
        this.maxShowCount = maxShowCount;
        this.pubPosition = pubPosition;
        loadTime = System.currentTimeMillis();
        this.childDirected = childDirected;

        // Loading starts as soon as the loader is built, so the activity must already be non-null.
        loadAd();

    }

    /**
     * An alternative listener with the same load and failure handling as PalAdListener, which also
     * records a show from f(). Its loader field has to be assigned before any callback arrives.
     */
    public class PubAdListener extends BaseAdListener implements Serializable {

        public AdmobPubLoader loader;

        @Override
        public void e() {
            loader.adLoaded = true;
            loader.failureCount = 0;
        }

        @Override
        public void c(l_2 adError) {
            loader.adLoaded = false;
            loader.adRequested = false;
            // Uses the same retry rule as PalAdListener: the old count is compared, so at most two
            // retries follow a success.
            if (loader.failureCount ++ < 2) {
                loader.loadAd();
            }
        }

        @Override
        public void f() {
            loader.recordShow();
        }

        @Override
        public void b() {
        }

        protected PubAdListener()
        {
            super(null);
        }

    }

    /**
     * Example: with maxShowCount 3, the third recorded show makes this false and loadAd stops;
     * with maxShowCount 0 no load is ever requested.
     */
    public final boolean hasShowsLeft() {
        return showCount < maxShowCount;
    }

    public final void loadAd() {
        if (hasShowsLeft())
        {
            // Both flags are cleared even when no request goes out, so without a network the
            // loader stays idle until loadAd is called again.
            adLoaded = false;
            adRequested = false;

            Context context = activity.getApplicationContext();
            NetworkInfo info = null;
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    info = connectivityManager.getActiveNetworkInfo();
                }
            }

            // Without an active connected or connecting network, no task is posted and nothing
            // retries on its own.
            boolean hasNetwork = (info != null && info.isConnectedOrConnecting());

            if (hasNetwork)
            {
                PalAdListener adListener = new PalAdListener(this, "PAL");
                activity.runOnUiThread(new AdLoadTask(this, adListener));
                // Marks that a request has been handed to the UI thread, not that it has finished.
                adRequested = true;
            }
        }
    }

    public final void recordShow()
    {
        // The count rises before loadAd runs, so the cap check there already counts this show.
        showCount ++;
        position = 0;
        adRequested = false;
        adLoaded = false;
        // State is saved before reloading, so the stored flags are both false.
        persistState(activity);
        loadAd();
    }


    @Override
    public void persistState(AppCompatActivity activity){
        this.activity = activity;
        String stateRepo = "ocos";
        try {
            JSONObject json = new JSONObject();
            json.put("adLoaded", adLoaded);
            json.put("adRequested", adRequested);
            json.put("position", position);
            json.put("showCount", showCount);
            json.put("lastConnection", loadTime);
            JsonPrefs.writeJson(activity.getApplicationContext(), stateRepo,
                    pubId, json);
        } catch (JSONException e) {
            // ignore
        }
    }

    @Override
    public String toString() {
        return "AdmobPubLoader{ showCount=" + showCount +
                ", position=" + position +
                ", adLoaded=" + adLoaded +
                ", adRequested=" + adRequested +
                ", maxShowCount=" + maxShowCount +
                ", pubPosition=" + pubPosition +
                ", " + pubId  +
                ", " + super.toString() +
                '}';
    }
}
