/*
 * Robolectric tests of the app's ad flow. Each test starts the whole app through AppHost and
 * inspects the AdmobPubLoader installed as the activity's pauseCallback. They cover the consent
 * request at start-up and whether the loaded request carries the AdMob "npa" extra. They also
 * cover the case with no network, how popup dismissals count ad shows up to
 * AppConstants.MAX_SHOW_COUNT, the retry limit after failed loads, and how the loader state saved
 * in JSON preferences is written on pause and cleared on finish.
 */
package quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.admob.AdmobPubLoader;
import ads.admob.PalAdListener;
import consent.AdConsentBase;
import constants.AppConstants;
import prefs.JsonPrefs;
import screen.Popup;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static AdmobPubLoader loader(AppHost app) {
        // The cast relies on start-up installing an AdmobPubLoader as pauseCallback; any other
        // callback makes it throw ClassCastException.
        return (AdmobPubLoader) app.activity.pauseCallback;
    }

    private static Bundle requestExtras(AppHost app) {
        // Reads the extras bundle that the loaded ad's request attached for the AdMob adapter,
        // where the npa flag is kept.
        return loader(app).adHolder.loadedAd.request.extras.get(AdMobAdapter.class);
    }

    private static void dismissPopup(AppHost app) {
        // A new Popup over the content view is dismissed; each call counts as one popup closing,
        // which is what advances the ad counter.
        app.activity.dismissPopup(new Popup(app.activity, (ViewGroup) app.activity.findViewById(android.R.id.content)));
    }

    private static JSONObject saved(AppHost app) throws Exception {
        // The loader state as stored under the "ocos" preference name and the publisher id key.
        return JsonPrefs.readJson(app.activity, "ocos", AppConstants.PUB_ID);
    }

    @Test
    public void startUpAsksForConsentAndLoadsANonPersonalisedAd() {
        AppHost app = AppHost.start();
        assertEquals("MAIN", app.activity.navigationStack.currentScreen);
        assertTrue(AdConsentBase.started.get());
        assertTrue(AdConsentBase.consentSupported.get());
        assertTrue(loader(app).adLoaded);
        // With no consent stored, the first request is marked non-personalised with npa "1".
        assertEquals("1", requestExtras(app).getString("npa"));
        assertFalse(requestExtras(app).containsKey("is_designed_for_families"));
    }

    @Test
    public void obtainedConsentGivesPersonalisedRequests() {
        // Consent is set on the shared instance before start-up, so the first request is already
        // built with it.
        o4.c_2.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(o4.c_2.OBTAINED);
        AppHost app = AppHost.start();
        assertFalse(requestExtras(app).containsKey("npa"));
    }

    @Test
    public void withoutANetworkTheAdsStartButNothingLoads() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the loader never requests an ad and consent stays UNKNOWN.
        shadowOf(network).setActiveNetworkInfo(null);
        AppHost app = AppHost.start();
        assertEquals(o4.c_2.UNKNOWN, o4.c_2.getInstance(app.activity).getConsentStatus());
        assertFalse(loader(app).adRequested);
        assertNull(loader(app).adHolder);
    }

    @Test
    public void theAdShowsAtTheIntervalIsSavedAndStopsAtTheShowLimit() throws Exception {
        AppHost app = AppHost.start();
        // The first dismissal shows no ad and the second shows one, which is counted and saved;
        // the loader then holds the next ad.
        dismissPopup(app);
        assertEquals(0, loader(app).showCount);
        dismissPopup(app);
        assertEquals(1, loader(app).showCount);
        assertEquals(1, saved(app).getInt("showCount"));
        assertTrue(loader(app).adLoaded);
        // Six more dismissals bring the count to AppConstants.MAX_SHOW_COUNT, after which no
        // further ad is loaded.
        for (int i = 0; i < 6; i++) {
            dismissPopup(app);
        }
        assertEquals(AppConstants.MAX_SHOW_COUNT, loader(app).showCount);
        assertFalse(loader(app).adLoaded);
    }

    @Test
    public void aFailedLoadRetriesAtMostTwiceInARow() {
        AppHost app = AppHost.start();
        AdmobPubLoader loader = loader(app);
        PalAdListener listener = new PalAdListener(loader, "PAL");
        // With two failures already counted, another failure stops retrying and leaves nothing
        // requested or loaded; with one counted, the retry goes ahead and loads.
        loader.failureCount = 2;
        listener.c(new x1.l_2(3, "No fill"));
        assertFalse(loader.adRequested);
        assertFalse(loader.adLoaded);
        loader.failureCount = 1;
        listener.c(new x1.l_2(3, "No fill"));
        assertTrue(loader.adLoaded);
    }

    @Test
    public void pausingSavesTheLoaderAndFinishingClearsIt() throws Exception {
        AppHost app = AppHost.start();
        // Pausing writes the loader state, including adLoaded, to preferences; finishing empties
        // that stored object and drops the pauseCallback.
        app.controller.pause();
        assertTrue(saved(app).getBoolean("adLoaded"));
        app.activity.finish();
        assertEquals(0, saved(app).length());
        assertNull(app.activity.pauseCallback);
    }
}
