package constants;

/**
 * Fixed values of the app's interstitial ads.
 */
public final class AppConstants {

    /**
     * These values are passed together to the AdmobPubLoader constructor in
     * AdConsentBase.startAds.
     */
    public static final String AD_UNIT_ID = "interstitial";
    // Key of the loader's saved state in the "ocos" preferences.
    public static final String PUB_ID = "interstitial_pub";
    public static final int MAX_SHOW_COUNT = 3;
    // The ad shows on every dismissal that brings the counter to this value.
    public static final int PUB_POSITION = 2;
}
