/*
 * Holds a fixed MediationAdRequest factory and a recording listener, both also used by
 * AdMobAdapterTest. run drives one AdMobAdapter through a full banner and interstitial cycle:
 * request both, then drain the looper so load callbacks arrive. After that it shows the
 * interstitial, then pauses, resumes and destroys the adapter. run asserts nothing; its result is
 * the printed callbacks and the banner view before and after destroy.
 */
package com.google.ads.mediation.adapter;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.eltaza.kidsurduqaida.AppTestCase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plays the part of the adapter's host, the ad SDK's mediation (not rebuilt here), and prints each
 * callback that reaches its listeners and the banner view that it got.
 * Run: mvn -B test -Dtest=MediationExample
 */
public class MediationExample extends AppTestCase {

    /**
     * A fixed Date instance; AdMobAdapterTest checks that the built request holds this very
     * object.
     */
    static final Date BIRTHDAY = new Date(1262304000000L);

    /**
     * gender and testing are returned exactly as given, so each caller can vary them. The keyword
     * set and location are built anew on every call.
     */
    static MediationAdRequest request(final int gender, final int testing) {
        return new MediationAdRequest() {
            public Date getBirthday() {
                return BIRTHDAY;
            }

            public int getGender() {
                return gender;
            }

            public Set<String> getKeywords() {
                // A new set on each call, so callers can compare it only by equality, not by
                // identity.
                return new HashSet<String>(Arrays.asList("urdu", "alphabet"));
            }

            // A new Location on each call, so AdMobAdapterTest compares its latitude by value.
            public Location getLocation() {
                Location location = new Location("example");
                location.setLatitude(31.5);
                location.setLongitude(74.3);
                return location;
            }

            // Gives back the testing argument unchanged: AdMobAdapterTest passes -1 and run passes
            // 1.
            public int e() {
                return testing;
            }

            // True whatever testing value was passed in.
            public boolean isTesting() {
                return true;
            }
        };
    }

    /** The host's listeners: each callback, with the adapter that it names. */
    static class Host implements MediationBannerListener, MediationInterstitialListener {
        /**
         * Callbacks in arrival order, each stored as a label plus the simple class name of the
         * adapter passed back.
         */
        final List<String> calls = new ArrayList<String>();

        /**
         * Records the entry first, then prints the entry just added.
         */
        void call(String name, Object adapter) {
            calls.add(name + " from " + adapter.getClass().getSimpleName());
            System.out.println("Callback: " + calls.get(calls.size() - 1));
        }

        /**
         * Every listener method of both interfaces records through call, with a banner or
         * interstitial prefix. The prefix tells the two kinds apart in calls.
         */
        public void onAdLoaded(MediationBannerAdapter adapter) { call("banner loaded", adapter); }
        public void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode) { call("banner failed to load (" + errorCode + ")", adapter); }
        public void b(MediationBannerAdapter adapter) { call("banner b", adapter); }
        public void c(MediationBannerAdapter adapter) { call("banner c", adapter); }
        public void d(MediationBannerAdapter adapter) { call("banner d", adapter); }
        public void onAdClicked(MediationBannerAdapter adapter) { call("banner clicked", adapter); }
        public void onAdLoaded(MediationInterstitialAdapter adapter) { call("interstitial loaded", adapter); }
        public void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode) { call("interstitial failed to load (" + errorCode + ")", adapter); }
        public void b(MediationInterstitialAdapter adapter) { call("interstitial b", adapter); }
        public void c(MediationInterstitialAdapter adapter) { call("interstitial c", adapter); }
        public void d(MediationInterstitialAdapter adapter) { call("interstitial d", adapter); }
        public void onAdClicked(MediationInterstitialAdapter adapter) { call("interstitial clicked", adapter); }
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        AdMobAdapter adapter = new AdMobAdapter();
        Host host = new Host();
        Bundle server = new Bundle();
        // The banner ad unit id from resources is the pubid for both the banner and the
        // interstitial request.
        server.putString("pubid", context.getString(R.string.banner_ad_unit_id));

        adapter.requestBannerAd(context, host, server, AdSize.g, request(1, 1), null);
        adapter.requestInterstitialAd(context, host, server, request(1, 1), null);
        // idle lets the queued load callbacks reach host before the interstitial is shown.
        idle();
        adapter.showInterstitial();
        adapter.onPause();
        adapter.onResume();
        System.out.println("Banner view: " + adapter.getBannerView());
        // The second print shows the banner view after destroy; AdMobAdapterTest expects null
        // there.
        adapter.onDestroy();
        System.out.println("Banner view after onDestroy: " + adapter.getBannerView());
    }
}
