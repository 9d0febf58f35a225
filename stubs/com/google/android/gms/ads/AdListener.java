package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad callbacks (an ad service, not rebuilt). The stand-in only ever
 * reports a failed load.
 */
public abstract class AdListener {

    /** No ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void onAdLoaded() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
