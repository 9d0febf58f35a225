package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.client.v;

public final class InterstitialAd {

    private final v interstitial;

    public InterstitialAd(Context context) {
        interstitial = new v(context);
    }

    public void show() {
        interstitial.a();
    }

    /**
     * The listener always goes to the first overload. It is also registered through the second one
     * only when it implements AdClickListener. A null clears both. A non-null listener that does not implement AdClickListener
     * leaves the earlier second registration in place.
     */
    public void setAdListener(AdListener listener) {
        interstitial.a(listener);

        if (listener != null && listener instanceof AdClickListener) {
            interstitial.a((AdClickListener) listener);
        } else if (listener == null) {
            interstitial.a((AdClickListener) null);
        }

    }

    public void loadAd(AdRequest adRequest) {
        interstitial.a(adRequest.getRequest());
    }

    public void setAdUnitId(String adUnitId) {
        interstitial.a(adUnitId);
    }
}
