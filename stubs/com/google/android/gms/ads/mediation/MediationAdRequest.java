package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * Stand-in for the ad SDK's mediation API (an ad service, not rebuilt): the targeting that the host hands
 * to an adapter.
 */
public interface MediationAdRequest {
    /** The birthday, or null. */
    Date getBirthday();

    /** The gender, 0 when unknown. */
    int getGender();

    /** The keywords, or null. */
    Set<String> getKeywords();

    /** The location, or null. */
    Location getLocation();

    /** The testing tri-state: -1 unset, 1 on, anything else off. */
    int e();

    /** Whether this device is a test device. */
    boolean isTesting();
}
