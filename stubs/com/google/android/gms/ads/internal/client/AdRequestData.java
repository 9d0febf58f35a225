/*
 * Holds ad targeting gathered through the Builder's setters and adders. The constructor copies the
 * builder's extras map and its three string sets into unmodifiable collections, so later calls on
 * the builder leave an already built request unchanged. Testing stays null until setTesting is
 * called.
 */
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad SDK's request data (an ad service, not rebuilt), filled by its Builder.
 */
public final class AdRequestData {

    /** The emulator's test device id. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public final int gender;
    public final Location location;
    public final Map<Class<?>, Bundle> networkExtras;
    public final String contentUrl;
    public final Set<String> keywords;
    public final Date birthday;
    public final Boolean testing;
    public final Set<String> testDevices;
    public final Set<String> liveAdDevices;

    public AdRequestData(Builder builder) {
        gender = builder.gender;
        location = builder.location;
        networkExtras = Collections.unmodifiableMap(new HashMap<Class<?>, Bundle>(builder.networkExtras));
        contentUrl = builder.contentUrl;
        keywords = Collections.unmodifiableSet(new HashSet<String>(builder.keywords));
        birthday = builder.birthday;
        testing = builder.testing;
        testDevices = Collections.unmodifiableSet(new HashSet<String>(builder.testDevices));
        liveAdDevices = Collections.unmodifiableSet(new HashSet<String>(builder.liveAdDevices));
    }

    public static final class Builder {
        private int gender;
        private Location location;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();
        private String contentUrl;
        private final Set<String> keywords = new HashSet<String>();
        private Date birthday;
        private Boolean testing;
        private final Set<String> testDevices = new HashSet<String>();
        private final Set<String> liveAdDevices = new HashSet<String>();

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void addNetworkExtras(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public void setBirthday(Date birthday) {
            this.birthday = birthday;
        }

        public void setTesting(boolean testing) {
            this.testing = testing;
        }

        public void addTestDevice(String deviceId) {
            testDevices.add(deviceId);
        }

        public void addLiveAdDevice(String deviceId) {
            liveAdDevices.add(deviceId);
        }

        public void addKeyword(String keyword) {
            keywords.add(keyword);
        }
    }
}
