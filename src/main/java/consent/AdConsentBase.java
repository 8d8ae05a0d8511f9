package consent;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.admob.AdmobPubLoader;
import constants.AppConstants;
import quiz.ui.BaseQuizActivity;

/**
 * Consent state shared by the app: whether consent applies (consentSupported), whether the ads
 * were started, and the success listener of the pending consent request.
 */
public abstract class AdConsentBase {

    /**
     * These statics are shared by every activity and every consent request.
     */
    public static final AtomicBoolean destroyed = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean consentSupported = new AtomicBoolean(false);
    /**
     * Set by the success listener's constructor and cleared when it fires, so a non-null value
     * means a request is pending.
     */
    public static ConsentUpdateSuccessListener listener;

    public abstract boolean isConsentEnabled();

    public abstract boolean isAdsLoaded();

    public o4.c_2 getInformation(Activity activity) {
        return o4.c_2.getInstance(activity);
    }

    /**
     * Creates the activity's one interstitial loader, which loads an ad at once.
     */
    public static void startAds(BaseQuizActivity activity) {
        // The null check keeps one loader per activity even when both listeners or repeated
        // requests call this.
        if (activity.pauseCallback == null) {
            activity.pauseCallback = new AdmobPubLoader(activity, AppConstants.AD_UNIT_ID,
                    AppConstants.PUB_ID, AppConstants.MAX_SHOW_COUNT, AppConstants.PUB_POSITION,
                    false, false);
        }
    }
}
