/*
 * Process-wide holder for Google Analytics trackers, created once through initialize and reached
 * through getInstance. Trackers are built lazily for each TrackerTarget on first request and
 * cached in a map, so later calls for the same target return the same Tracker. All three entry
 * points are synchronized, so two concurrent first requests still build only one tracker.
 */
package com.eltaza.kidsurduqaida.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.logicbox.kidsurduqaida.R;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

    public enum TrackerTarget {
        APP
    }

    private static AnalyticsManager instance;

    private final Context appContext;
    private final Map<TrackerTarget, Tracker> trackers = new HashMap<TrackerTarget, Tracker>();



    private AnalyticsManager(Context context) {

        // Keeping only the application context means the singleton does not hold on to the
        // activity or other context passed in.
        appContext = context.getApplicationContext();

    }

    public static synchronized AnalyticsManager getInstance() {
        if (null == instance) {
            // initialize has to run first, which GlobalClass.onCreate does at process start.
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (null != instance) {
            // A second initialize is rejected rather than replacing the instance and its cached
            // trackers.
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsManager(context);
    }


    public synchronized Tracker getTracker(TrackerTarget target) {
        if (!trackers.containsKey(target)) {


            switch (target) {

                case APP:
                    Tracker t = GoogleAnalytics.getInstance(appContext)
                            .newTracker(R.xml.app_tracker);
                    trackers.put(target, t);
                    break;
                default:
                    // Any target without a case above is rejected; APP is currently the only
                    // constant.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }
        return trackers.get(target);
    }


}
