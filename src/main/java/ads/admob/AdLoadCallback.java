/*
 * Receives the result of one ad load. On success it stores the loaded object in the shared
 * PalAdState, and on failure it clears it; either way it then notifies the BaseAdListener.
 */
package ads.admob;

import x1.l_2;

public class AdLoadCallback extends AdLoadListener {

    public final PalAdState adHolder;
    public final x1.k_2 fullScreenCallback;
    public final BaseAdListener listener;

    public AdLoadCallback(PalAdState adHolder, x1.k_2 fullScreenCallback,
            BaseAdListener listener) {
        this.adHolder = adHolder;
        this.fullScreenCallback = fullScreenCallback;
        this.listener = listener;
    }

    @Override
    public void b(Object ad) {
        // The cast throws ClassCastException if anything other than a j2.a_2 is delivered. The
        // show callback is attached before the ad is stored, so any ad AdShowTask finds in the
        // holder already has it.
        j2.a_2 loadedAd = (j2.a_2) ad;
        loadedAd.setFullScreenContentCallback(fullScreenCallback);
        adHolder.loadedAd = loadedAd;
        listener.e();
    }

    @Override
    public void a(l_2 error) {
        // Clearing keeps AdShowTask from showing an ad left over in this holder.
        adHolder.loadedAd = null;
        listener.c(error);
    }

}
