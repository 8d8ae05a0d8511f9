package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): turns a binder into its local
 * interface.
 */
public final class zzbys {

    public static final String DESCRIPTOR = "ads.internal.IAdsService";

    public static IInterface zzb(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    }
}
