/*
 * Checks three parts of the ad SDK as this app uses them. First, the banner MainActivity puts in
 * its ad container, which stays hidden and follows the activity's pause, resume and destroy.
 * Second, where the emulator appears in an AdRequest's test and live-ad device lists. Third, how
 * InterstitialAd passes its listener to its inner AdManager.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.eltaza.kidsurduqaida.AppTestCase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.ads.internal.client.AdManager;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

public class AdsTest extends AppTestCase {

    @Test
    public void bannerSitsInTheAdContainerAndFollowsTheActivity() {
        ActivityController<MainActivity> controller = startMain();
        ViewGroup container = (ViewGroup) controller.get().findViewById(R.id.linearAdView);
        AdView banner = (AdView) container.getChildAt(0);
        // The banner is in place, but its container is still GONE right after start.
        assertEquals(View.GONE, container.getVisibility());

        controller.pause();
        assertTrue(shadowOf(banner).wasOnPauseCalled());
        controller.resume();
        assertTrue(shadowOf(banner).wasOnResumeCalled());
        // Destroy is reached through pause and stop, the order an activity goes through.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(banner).wasDestroyCalled());
    }

    @Test
    public void requestsListTheEmulatorAndHandItToLiveAdsOnlyWhenAsked() {
        // Every built request lists the emulator as a test device, even with no extras.
        assertTrue(new AdRequest.Builder().build().getRequest().testDevices.contains(AdRequest.DEVICE_ID_EMULATOR));

        Bundle live = new Bundle();
        // The _emulatorLiveAds flag in the AdMobAdapter extras also puts the emulator in
        // liveAdDevices. The extras bundle is kept as the same object.
        live.putBoolean("_emulatorLiveAds", true);
        AdRequest liveRequest = new AdRequest.Builder().addNetworkExtras(AdMobAdapter.class, live).build();
        assertTrue(liveRequest.getRequest().liveAdDevices.contains(AdRequest.DEVICE_ID_EMULATOR));
        assertSame(live, liveRequest.getRequest().networkExtras.get(AdMobAdapter.class));

        // Extras without that flag leave liveAdDevices empty.
        AdRequest plain = new AdRequest.Builder().addNetworkExtras(AdMobAdapter.class, new Bundle()).build();
        assertTrue(plain.getRequest().liveAdDevices.isEmpty());
    }

    /**
     * An AdListener that also implements AdClickListener, so it can serve as the click listener
     * too.
     */
    static class ClickListener extends AdListener implements AdClickListener {
        @Override
        public void onAdClicked() {
        }
    }

    @Test
    public void interstitialRegistersTheClickInterfaceOnlyForListenersThatHaveIt() throws Exception {
        InterstitialAd ad = new InterstitialAd(RuntimeEnvironment.getApplication());
        // The inner AdManager field is private, so reflection reads it to see which listeners were
        // handed on.
        Field field = InterstitialAd.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        AdManager interstitial = (AdManager) field.get(ad);

        ClickListener clicks = new ClickListener();
        ad.setAdListener(clicks);
        assertSame(clicks, interstitial.clickListener);
        AdListener plain = new AdListener() {
        };
        // A listener without AdClickListener replaces adListener but leaves the earlier click
        // listener in place.
        ad.setAdListener(plain);
        assertSame(plain, interstitial.adListener);
        assertSame(clicks, interstitial.clickListener);

        // Setting null clears both listeners.
        ad.setAdListener(null);
        assertNull(interstitial.adListener);
        assertNull(interstitial.clickListener);
    }
}
