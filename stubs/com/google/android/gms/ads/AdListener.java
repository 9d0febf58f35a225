package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad callbacks (an ad service, not rebuilt). The stand-in only ever
 * reports a failed load, through a(int), which hands on to onAdFailedToLoad(int).
 */
public abstract class AdListener {

    /** No ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public void a() {
    }

    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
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
