/*
 * Base activity that puts a banner ad into a container supplied by the caller and, if asked, loads
 * an interstitial that shows itself as soon as it loads. Subclasses call initAds with their
 * container; it creates the banner, attaches it at full width and then calls requestAds, which
 * builds one request used for both ads. The banner's listener makes the container visible only
 * after a successful load and hides it on failure and on its other overridden callbacks. The
 * lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package com.eltaza.kidsurduqaida.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.logicbox.kidsurduqaida.R;

public class AdActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;
    AdView bannerAd;
    LinearLayout adContainer;
    boolean showInterstitial = false;
    boolean interstitialShown = false;

    /**
     * This must run before requestAds, because requestAds uses bannerAd and adContainer; initAds
     * calls requestAds itself as its last step.
     */
    public void initAds(Context context, LinearLayout adContainer, boolean showInterstitials) {
        this.adContainer = adContainer;
        this.showInterstitial = showInterstitials;
        bannerAd = new AdView(context);
        bannerAd.setAdSize(AdSize.g);
        bannerAd.setAdUnitId(context.getResources().getString(R.string.banner_ad_unit_id));
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adContainer.addView(bannerAd, linearLayoutParams);
        requestAds();
    }

    public void requestAds() {
        // One request object serves both the banner and the interstitial, and the emulator is
        // registered as a test device.
        final AdRequest cardAdRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        bannerAd.loadAd(cardAdRequest);

        if (showInterstitial) {
            // A new InterstitialAd is created on each requestAds call, so a later call replaces
            // the previous one.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.intersitial_ad_unit_id));
            interstitialAd.loadAd(cardAdRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The interstitial is shown as soon as it finishes loading, with no user
                    // action in between.
                    interstitialAd.show();
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void b() {
                    super.b();
                }

                @Override
                public void c() {
                    // This override is the only place that sets interstitialShown, and it does so
                    // before passing on to the base class.
                    interstitialShown = true;
                    super.c();
                }

                @Override
                public void d() {
                    super.d();
                }
            });

        }

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // The container is hidden when loading fails, so no empty area remains; in this
                // listener only onAdLoaded makes it visible.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }

            // Apart from load failure, the three other overridden callbacks also hide the
            // container.
            @Override
            public void b() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void c() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void d() {
                adContainer.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onDestroy() {
        // The null checks cover activities that never called initAds, where bannerAd stays null.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (bannerAd != null) {
            bannerAd.resume();
        }
        super.onResume();
    }
}
