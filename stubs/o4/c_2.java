package o4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the user-consent SDK (not served by any registry): the consent information, kept in
 * the app's preferences. An update fails without a network; otherwise consent counts as required
 * until the user answers the consent form, which this stand-in does not show, so it never grants
 * consent by itself.
 */
public class c_2 {

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    /** The update succeeded. */
    public interface b_2 {
        void a();
    }

    /** The update failed. */
    public interface a_2 {
        void a(String message);
    }

    private final SharedPreferences store;

    private c_2(Context context) {
        store = context.getApplicationContext().getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    public static c_2 getInstance(Context context) {
        return new c_2(context);
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, b_2 success, a_2 failure) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            failure.a("No network");
            return;
        }
        if (getConsentStatus() == UNKNOWN) {
            setConsentStatus(REQUIRED);
        }
        success.a();
    }

    public int getConsentStatus() {
        return store.getInt("status", UNKNOWN);
    }

    /** What the consent form records once the user answers it. */
    public void setConsentStatus(int status) {
        store.edit().putInt("status", status).apply();
    }

    public void reset() {
        setConsentStatus(UNKNOWN);
    }
}
