package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ad SDK's ad click callback (an ad service, not rebuilt).
 */
public interface AdClickListener {
    void onAdClicked();
}
