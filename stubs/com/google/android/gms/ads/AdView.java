package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.AdManager;

/**
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt): an empty web view whose loads
 * go to the same stand-in ad as the interstitial's, so every load ends in a failed load.
 */
public class AdView extends WebView {

    private final AdManager ad;

    public AdView(Context context) {
        super(context);
        ad = new AdManager(context);
    }

    /**
     * Ignores the size, unlike the SDK, which lays the banner out by it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        ad.setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        ad.setAdListener(adListener);
    }

    public void loadAd(AdRequest adRequest) {
        ad.loadAd(adRequest.getRequest());
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }
}
