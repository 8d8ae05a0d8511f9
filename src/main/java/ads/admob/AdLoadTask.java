/*
 * Builds and sends one ad request for an AdmobPubLoader, and AdmobPubLoader.loadAd posts it to the
 * UI thread. It creates a fresh PalAdState, stores it on the loader and hands it to both
 * callbacks, so the load result and later show events update the same holder.
 */
package ads.admob;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdLoadTask implements Runnable {

    public final AdmobPubLoader loader;
    public final BaseAdListener listener;

    public AdLoadTask(AdmobPubLoader loader,
            BaseAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdmobPubLoader pubLoader = loader;
        BaseAdListener adListener = this.listener;
        AppCompatActivity activity = pubLoader.activity;
        boolean childDirected;
        // With a new holder per load, callbacks from an earlier load only touch their own holder,
        // not the one AdShowTask now reads from the loader.
        PalAdState adHolder = new PalAdState(pubLoader.activity, childDirected = pubLoader.childDirected);
        pubLoader.adHolder = adHolder;
        String adUnitId = pubLoader.adUnitId;
        // The show callback is created first because the load callback attaches it to the ad it
        // receives.
        AdShowCallback showCallback = new AdShowCallback(adHolder, adListener);
        AdLoadCallback loadCallback = new AdLoadCallback(adHolder, showCallback, adListener);
        // Consent is read from the activity, which PalAdState requires to be a ConsentHost.
        boolean personalized = adHolder.requestConfig.allowsPersonalizedAds();
        x1.f_2.a_2 requestBuilder = new x1.f_2.a_2();
        Bundle extras = new Bundle();
        // Child-directed requests are always non-personalized.
        if (childDirected) {
            personalized = false;
            extras.putBoolean("is_designed_for_families", true);
            extras.putString("max_ad_content_rating", "G");
        }
        // Example: with consent given and no child direction the bundle stays empty; without
        // consent only "npa" is set; a child-directed request sets all three keys.
        if (!personalized) {
            extras.putString("npa", "1");
        }
        // The extras are keyed to AdMobAdapter, so the request carries them to that adapter.
        requestBuilder.a(AdMobAdapter.class, extras);
        j2.a_2.load(activity, adUnitId, new x1.f_2(requestBuilder), loadCallback);
    }
}
