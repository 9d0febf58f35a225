package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.t;
import com.google.android.gms.ads.mediation.MediationAdapter;

import java.util.Date;

/**
 * Immutable request wrapper. Its only state is the t object the Builder produces.
 */
public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = t.a_4;
    private final t request;

    public static final class Builder {

        private final t.a builder = new t.a();

        /**
         * Every builder starts with the emulator id passed to b, the same call addTestDevice uses.
         * So the emulator is always registered as a test device.
         */
        public Builder() {
            builder.b(AdRequest.DEVICE_ID_EMULATOR);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }

        public Builder setGender(int gender) {
            builder.a(gender);
            return this;
        }

        public Builder setLocation(Location location) {
            builder.a(location);
            return this;
        }

        /**
         * Extras for AdMobAdapter that have "_emulatorLiveAds" set to true also pass the emulator
         * id to c. paramBundle must be non-null for this check.
         */
        public Builder addNetworkExtras(Class<? extends MediationAdapter> paramClass, Bundle paramBundle) {
            builder.a(paramClass, paramBundle);
            if (paramClass.equals(AdMobAdapter.class) && (paramBundle.getBoolean("_emulatorLiveAds"))) {
                builder.c(AdRequest.DEVICE_ID_EMULATOR);
            }
            return this;
        }

        public Builder addKeyword(String keyword) {
            builder.d(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            builder.a(contentUrl);
            return this;
        }

        public Builder setBirthday(Date birthday) {
            builder.a(birthday);
            return this;
        }

        public Builder setTesting(boolean testing) {
            builder.a(testing);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            builder.b(deviceId);
            return this;
        }
    }


    private AdRequest(Builder builder) {
        request = new t(builder.builder);
    }

    /**
     * Package-private so loaders in this package, such as InterstitialAd, can reach the built
     * request.
     */
    t getRequest() {
        return request;
    }
}
