package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): the host's callbacks for an
 * adapter's interstitial ads.
 */
public interface MediationInterstitialListener {
    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

    void b(MediationInterstitialAdapter adapter);

    void c(MediationInterstitialAdapter adapter);

    void d(MediationInterstitialAdapter adapter);

    void onAdClicked(MediationInterstitialAdapter adapter);
}
