package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.v;

/**
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt): an empty web view whose loads
 * go to the same stand-in ad as the interstitial's, so every load ends in a failed load.
 */
public class AdView extends WebView {

    private final v ad;

    public AdView(Context context) {
        super(context);
        ad = new v(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        ad.a(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        ad.a(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        ad.a(adRequest.getRequest());
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }
}
