package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Date;

/**
 * Immutable request wrapper. Its only state is the AdRequestData object the Builder produces.
 */
public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = AdRequestData.DEVICE_ID_EMULATOR;
    private final AdRequestData request;

    public static final class Builder {

        private final AdRequestData.Builder builder = new AdRequestData.Builder();

        /**
         * Every builder starts with the emulator id passed to addTestDevice.
         * So the emulator is always registered as a test device.
         */
        public Builder() {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        public Builder setGender(int gender) {
            builder.setGender(gender);
            return this;
        }

        public Builder setLocation(Location location) {
            builder.setLocation(location);
            return this;
        }

        /**
         * Extras for AdMobAdapter that have "_emulatorLiveAds" set to true also add the emulator
         * id as a live ad device. networkExtras must be non-null for this check.
         */
        public Builder addNetworkExtras(Class<? extends MediationAdapter> adapterClass, Bundle networkExtras) {
            builder.addNetworkExtras(adapterClass, networkExtras);
            if (adapterClass.equals(AdMobAdapter.class) && (networkExtras.getBoolean("_emulatorLiveAds"))) {
                builder.addLiveAdDevice(AdRequest.DEVICE_ID_EMULATOR);
            }
            return this;
        }

        public Builder addKeyword(String keyword) {
            builder.addKeyword(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            builder.setContentUrl(contentUrl);
            return this;
        }

        public Builder setBirthday(Date birthday) {
            builder.setBirthday(birthday);
            return this;
        }

        public Builder setTesting(boolean testing) {
            builder.setTesting(testing);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            builder.addTestDevice(deviceId);
            return this;
        }
    }


    private AdRequest(Builder builder) {
        request = new AdRequestData(builder.builder);
    }

    /**
     * Package-private so loaders in this package, such as InterstitialAd, can reach the built
     * request.
     */
    AdRequestData getRequest() {
        return request;
    }
}
