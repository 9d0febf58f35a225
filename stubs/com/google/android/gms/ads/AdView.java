package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.v;

/**
 * Stand-in for the ad SDK's banner view (an ad service, not rebuilt): an empty web view with no ad
 * to serve, so every load ends in a failed load. a(), b() and c() destroy, pause and resume it.
 */
public class AdView extends WebView {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        v.failLater(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a(AdListener.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void a(AdRequest adRequest) {
        loadAd(adRequest);
    }

    public void a() {
        destroy();
    }

    public void b() {
        onPause();
    }

    public void c() {
        onResume();
    }
}
