/*
 * Shows the ad held by an AdmobPubLoader on the holder's activity, if one is loaded. Once a show
 * starts, it calls recordShow on the loader, which counts the show, saves state and starts the
 * next load. It then raises the shared flag so the caller can see that a show happened.
 */
package ads.admob;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcgn;

import g2.y1_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import x1.s_2;

public final class AdShowTask implements Runnable {

    public final AdmobPubLoader loader;
    public final AtomicBoolean shownFlag;

    public AdShowTask(AdmobPubLoader loader,
            AtomicBoolean shownFlag) {
        this.loader = loader;
        this.shownFlag = shownFlag;
    }

    @Override
    public final void run() {
        AdmobPubLoader pubLoader = loader;
        AtomicBoolean shown = this.shownFlag;
        PalAdState adHolder = pubLoader.adHolder;

        // Nothing happens before the first AdLoadTask has run, because the holder is created
        // there.
        if (adHolder != null) {
            j2.a_2 loadedAd = adHolder.loadedAd;
            if (loadedAd != null) {
                s_2 responseInfo = loadedAd.getResponseInfo();
                // A loaded ad with no response info throws NullPointerException here and never
                // reaches the show check below.
                Objects.requireNonNull(responseInfo);
                try {
                    y1_2 info = responseInfo.a;
                    if (info != null) {
                        info.zzh();
                    }
                } catch (RemoteException e) {
                    zzcgn.zzh("Could not forward getResponseId to ResponseInfo.", e);
                }
            }

            boolean showStarted = false;
            if ((adHolder.loadedAd != null
                    && adHolder.loadedAd.getResponseInfo() != null)) {
                adHolder.loadedAd.show(adHolder.activity);
                showStarted = true;
            }

            // The flag is only ever set to true here; resetting it is left to the caller.
            if (showStarted) {
                pubLoader.recordShow();
                shown.set(true);
            }
        }
    }
}
