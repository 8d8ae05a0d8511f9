package com.google.ads.mediation.admob;

/**
 * Stand-in for the mobile ads SDK (not served by any registry): the adapter class that keys the
 * request's extras.
 */
public final class AdMobAdapter {
}
