package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics SDK's tracker (an analytics service, not rebuilt): sends nothing.
 */
public final class Tracker {
}
