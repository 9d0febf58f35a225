package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad SDK's ad behind the interstitial and the banner (an ad service, not
 * rebuilt): there is no ad to serve, so every load ends in a failed load and show() has nothing to
 * show.
 */
public final class v {

    public AdListener adListener;
    public AdClickListener clickListener;

    public v(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Reports a failed load on the main thread once the load call has returned, to the listener
     * set by then.
     */
    public void a(t request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void a() {
    }
}
