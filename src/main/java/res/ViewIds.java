/*
 * Re-exports view ids from the app's generated R class as constants of this package: the popup's
 * first button, plus the home, more-apps, share and rate buttons and their text labels.
 */
package res;

import com.miniklerogreniyor.aprenderingles.R;

public final class ViewIds {

    public static final int btnPopupFirst = R.id.btnPopupFirst;
    public static final int homeBtn = R.id.homeBtn;
    public static final int btnMoreApps = R.id.btnMoreApps;
    public static final int btnMoreAppsText = R.id.btnMoreAppsText;
    public static final int btnShare = R.id.btnShare;
    public static final int btnShareText = R.id.btnShareText;
    public static final int btnRate = R.id.btnRate;
    public static final int btnRateText = R.id.btnRateText;
}
