package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.client.AdManager;

public final class InterstitialAd {

    private final AdManager interstitial;

    public InterstitialAd(Context context) {
        interstitial = new AdManager(context);
    }

    public void show() {
        interstitial.show();
    }

    /**
     * The listener is always set as the ad listener. It is also set as the click listener only when
     * it implements AdClickListener. A null clears both. A non-null listener that does not
     * implement AdClickListener leaves the earlier click listener in place.
     */
    public void setAdListener(AdListener listener) {
        interstitial.setAdListener(listener);

        if (listener != null && listener instanceof AdClickListener) {
            interstitial.setAdClickListener((AdClickListener) listener);
        } else if (listener == null) {
            interstitial.setAdClickListener(null);
        }

    }

    public void loadAd(AdRequest adRequest) {
        interstitial.loadAd(adRequest.getRequest());
    }

    public void setAdUnitId(String adUnitId) {
        interstitial.setAdUnitId(adUnitId);
    }
}
