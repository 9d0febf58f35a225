/*
 * Mediation adapter that serves banner and interstitial requests by creating an AdView or an
 * InterstitialAd with the ad unit id from the server parameter "pubid". It builds the AdRequest
 * from the mediation request's targeting plus a network-extras Bundle supplied by the subclass
 * through buildExtras. The two listener classes pass each ad callback to the mediation listener,
 * with this adapter as the source. Only the newest banner and interstitial are kept: a new request
 * replaces the field, and onPause, onResume and onDestroy act on the banner.
 */
package com.google.ads.mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.client.AdUtil;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.b.dt;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Abstract: a concrete subclass supplies only buildExtras. Everything else is shared.
 */
@dt
public abstract class AdMobCustomEventAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {

    /**
     * Latest banner: null before requestBannerAd and after onDestroy, which is what getBannerView
     * returns then.
     */
    private AdView bannerView;
    /**
     * showInterstitial uses this directly, so requestInterstitialAd must have run and onDestroy
     * must not have run since.
     */
    private InterstitialAd interstitialAd;

    /**
     * Passes every callback to the mediation banner listener with the adapter as its source. It
     * implements AdClickListener as well, so the click path can report to the same listener.
     */
    static final class BannerListener extends AdListener implements AdClickListener {

        final AdMobCustomEventAdapter adapter;
        final MediationBannerListener listener;

        public BannerListener(AdMobCustomEventAdapter mediationAdapter, MediationBannerListener listener) {
            adapter = mediationAdapter;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            listener.onAdLoaded(adapter);
        }

        @Override
        public void onAdFailedToLoad(int i) {
            // The error code is passed through unchanged.
            listener.onAdFailedToLoad(adapter, i);
        }

        @Override
        public void b() {
            listener.b(adapter);
        }

        @Override
        public void c() {
            listener.c(adapter);
        }

        @Override
        public void d() {
            listener.d(adapter);
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked(adapter);
        }
    }

    /**
     * Because it implements AdClickListener, InterstitialAd.setAdListener registers it as the
     * click listener as well, so onAdClicked reaches the mediation listener.
     */
    static final class InterstitialListener extends AdListener implements AdClickListener {

        final AdMobCustomEventAdapter adapter;
        final MediationInterstitialListener listener;

        public InterstitialListener(AdMobCustomEventAdapter mediationAdapter, MediationInterstitialListener listener) {
            adapter = mediationAdapter;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            listener.onAdLoaded(adapter);
        }

        @Override
        public void onAdFailedToLoad(int i) {
            listener.onAdFailedToLoad(adapter, i);
        }

        @Override
        public void b() {
            listener.b(adapter);
        }

        @Override
        public void c() {
            listener.c(adapter);
        }

        @Override
        public void d() {
            listener.d(adapter);
        }

        @Override
        public void onAdClicked() {
            listener.onAdClicked(adapter);
        }
    }


    /**
     * The returned Bundle goes to addNetworkExtras for AdMobAdapter, which calls getBoolean on it,
     * so it must not be null. A true "_emulatorLiveAds" there also registers the emulator as a
     * live ad device.
     */
    protected abstract Bundle buildExtras(Bundle customEventExtras, Bundle serverParameters);

    /**
     * Copies targeting only when it is set: a null birthday, gender 0, null keywords and a null
     * location are skipped. Test devices are the emulator, which the Builder always adds, plus
     * this device when isTesting() is true.
     */
    AdRequest buildAdRequest(Context context, MediationAdRequest mediationAdRequest, Bundle customEventExtras, Bundle serverParameters) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Date date = mediationAdRequest.getBirthday();

        if (date != null) {
            builder.setBirthday(date);
        }

        int gender = mediationAdRequest.getGender();

        if (gender != 0) {
            builder.setGender(gender);
        }

        // Raw Set: each element is cast to String, so a non-String element throws
        // ClassCastException.
        Set keywords = mediationAdRequest.getKeywords();
        if (keywords != null) {
            for (Iterator iterator = keywords.iterator(); iterator.hasNext();) {

                String keyword = (String) iterator.next();
                builder.addKeyword(keyword);

            }
        }

        Location location = mediationAdRequest.getLocation();

        if (location != null) {
            builder.setLocation(location);
        }

        if (mediationAdRequest.isTesting()) {
            // When isTesting() is true, this device's id is added as a test device, on top of the emulator
            // id the builder always adds.
            builder.addTestDevice(AdUtil.getInstance().getDeviceId(context));
        }

        // -1 leaves setTesting uncalled. Any other value sets testing to (value == 1), so 1 gives
        // true and 0 gives false.
        if (mediationAdRequest.e() != -1) {
            builder.setTesting(mediationAdRequest.e() == 1);
        }

        builder.addNetworkExtras(AdMobAdapter.class, buildExtras(customEventExtras, serverParameters));
        return builder.build();
    }

    @Override
    public void onDestroy() {

        // The banner is destroyed before its reference is dropped. The interstitial reference is only
        // cleared. Afterwards getBannerView returns null.
        if (bannerView != null) {

            bannerView.destroy();
            bannerView = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /**
     * Builds a fresh AdView on each call. A missing "pubid" gives a null ad unit id. The listener
     * is attached before loadAd so load results reach the mediation listener.
     */
    @Override
    public void requestBannerAd(Context context, MediationBannerListener bannerListener, Bundle serverParameters, AdSize size, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        bannerView = new AdView(context);
        // Rebuilds the size from the requested width and height.
        bannerView.setAdSize(new AdSize(size.getWidth(), size.getHeight()));
        bannerView.setAdUnitId(serverParameters.getString("pubid"));
        bannerView.setAdListener(new BannerListener(this, bannerListener));
        bannerView.loadAd(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener interstitialListener, Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        // Same steps as the banner. The new ad replaces any earlier interstitialAd.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(serverParameters.getString("pubid"));
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialListener));
        interstitialAd.loadAd(buildAdRequest(context, mediationAdRequest, customEventExtras, serverParameters));
    }

    /**
     * Only the banner is paused or resumed. The interstitial is left alone.
     */
    @Override
    public void onPause() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResume() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    /**
     * Throws NullPointerException when no interstitial was requested or onDestroy has cleared it.
     */
    @Override
    public void showInterstitial() {
        interstitialAd.show();
    }
}
