package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for the ad SDK's further ad callback (an ad service, not rebuilt).
 */
public interface a {
    void e();
}
