package com.google.android.gms.ads.mediation;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): the host's callbacks for an
 * adapter's banner ads; a(adapter, errorCode) reports a failed load.
 */
public interface MediationBannerListener {
    void a(MediationBannerAdapter adapter);

    void a(MediationBannerAdapter adapter, int errorCode);

    void b(MediationBannerAdapter adapter);

    void c(MediationBannerAdapter adapter);

    void d(MediationBannerAdapter adapter);

    void e(MediationBannerAdapter adapter);
}
