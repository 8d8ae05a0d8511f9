package com.google.android.gms.internal.ads;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): string helpers.
 */
public final class a_2 {

    public static String e(String text, long number) {
        return text + number;
    }
}
