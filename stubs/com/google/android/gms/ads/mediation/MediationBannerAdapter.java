package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): an adapter that serves banners.
 */
public interface MediationBannerAdapter extends MediationAdapter {
    void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize size, MediationAdRequest mediationAdRequest, Bundle customEventExtras);

    View getBannerView();
}
