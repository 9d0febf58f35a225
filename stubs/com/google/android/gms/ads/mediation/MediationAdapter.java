package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): what the host calls on every
 * adapter.
 */
public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
