/*
 * Checks AdMobCustomEventAdapter through its AdMobAdapter subclass, on both sides of mediation.
 * First, the AdRequest it builds from a MediationAdRequest and server parameters. Second, the
 * callbacks it sends back to the host's listeners, each naming the adapter itself.
 */
package com.google.ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.eltaza.kidsurduqaida.AppTestCase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdUtil;
import com.google.android.gms.ads.mediation.MediationAdRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;

public class AdMobAdapterTest extends AppTestCase {

    @Test
    public void requestsBuildFromTheMediationRequestAndReportBackWithTheAdapter() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdMobCustomEventAdapter adapter = new AdMobAdapter();
        Bundle server = new Bundle();
        server.putString("pubid", "unit");

        // getRequest is not reachable from this package, so reflection fetches the AdRequestData
        // held by the built AdRequest.
        Method getRequest = AdRequest.class.getDeclaredMethod("getRequest");
        getRequest.setAccessible(true);
        // Gender 0 and a testing value of -1. With that value the built request carries no testing
        // setting.
        MediationAdRequest request = MediationExample.request(0, -1);
        AdRequestData built = (AdRequestData) getRequest.invoke(adapter.buildAdRequest(context, request, null, server));
        assertSame(MediationExample.BIRTHDAY, built.birthday);
        assertEquals(0, built.gender);
        assertNull(built.testing);
        assertEquals(request.getKeywords(), built.keywords);
        assertNull(built.contentUrl);
        assertEquals(request.getLocation().getLatitude(), built.location.getLatitude(), 0);
        // This device's id is among the test devices; the request passed in reports isTesting as
        // true.
        assertTrue(built.testDevices.contains(AdUtil.getInstance().getDeviceId(context)));
        // The custom-event extras are null here, so AdMobAdapter.buildExtras supplies an empty
        // bundle under its own class.
        assertTrue(built.networkExtras.get(AdMobAdapter.class).isEmpty());

        MediationExample.Host host = new MediationExample.Host();
        // Both loads report failure with code 3 once idle runs the queued callbacks. They arrive
        // in the order requested, each naming AdMobAdapter.
        adapter.requestBannerAd(context, host, server, AdSize.g, request, null);
        adapter.requestInterstitialAd(context, host, server, request, null);
        idle();
        assertEquals(Arrays.asList("banner failed to load (3) from AdMobAdapter", "interstitial failed to load (3) from AdMobAdapter"), host.calls);
        assertTrue(adapter.getBannerView() instanceof AdView);
        // onDestroy drops the banner view, so getBannerView then returns null.
        adapter.onDestroy();
        assertNull(adapter.getBannerView());
    }
}
