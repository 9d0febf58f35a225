package com.google.android.gms.b;

/**
 * Stand-in for the ad SDK's marker annotation (an ad service, not rebuilt).
 */
public @interface dt {
}
