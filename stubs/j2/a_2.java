package j2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the interstitial ad. An ad loads
 * at once, keeps the request it was loaded with, shows nothing and reports its dismissal to its
 * callback.
 */
public class a_2 {

    private static int loads;

    public final x1.f_2 request;
    private final x1.s_2 responseInfo;
    private x1.k_2 callback;

    private a_2(String adUnitId, x1.f_2 request) {
        this.request = request;
        responseInfo = new x1.s_2(new g2.y1_2(adUnitId + "#" + (++loads)));
    }

    public static void load(Context context, String adUnitId, x1.f_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2(adUnitId, request));
    }

    public void setFullScreenContentCallback(x1.k_2 callback) {
        this.callback = callback;
    }

    public x1.s_2 getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
        }
    }
}
