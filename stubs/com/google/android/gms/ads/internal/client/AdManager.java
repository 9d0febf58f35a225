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
public final class AdManager {

    public AdListener adListener;
    public AdClickListener clickListener;

    public AdManager(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Reports a failed load on the main thread once the load call has returned, to the listener
     * set by then.
     */
    public void loadAd(AdRequestData request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
    }
}
