package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): its error log.
 */
public final class zzcgn {

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
