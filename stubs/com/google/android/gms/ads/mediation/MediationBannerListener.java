package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): the host's callbacks for an
 * adapter's banner ads.
 */
public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

    void b(MediationBannerAdapter adapter);

    void c(MediationBannerAdapter adapter);

    void d(MediationBannerAdapter adapter);

    void onAdClicked(MediationBannerAdapter adapter);
}
