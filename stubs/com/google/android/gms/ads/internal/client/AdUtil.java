package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the ad SDK's client utilities (an ad service, not rebuilt): getDeviceId(Context)
 * gives this device's test id, the MD5 of its ANDROID_ID in upper-case hex.
 */
public final class AdUtil {

    private static final AdUtil INSTANCE = new AdUtil();

    public static AdUtil getInstance() {
        return INSTANCE;
    }

    public String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
