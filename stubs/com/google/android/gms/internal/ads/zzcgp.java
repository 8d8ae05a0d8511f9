package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): a function from one object to
 * another.
 */
public interface zzcgp {

    Object zza(Object value);
}
