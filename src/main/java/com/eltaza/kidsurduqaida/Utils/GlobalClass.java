/*
 * Application subclass that sets up analytics once at process start and holds process-wide static
 * state that adapters, activities and the notification receiver read and write directly. onCreate
 * stores the instance and initializes AnalyticsManager before anything asks for a tracker, because
 * getInstance throws until then. The two static arrays are parallel: entry i of videoTitles pairs
 * with entry i of videoKeys, and callers use one list index or random index into both.
 */
package com.eltaza.kidsurduqaida.Utils;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltaza.kidsurduqaida.analytics.AnalyticsManager;

public class GlobalClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //Initialize Analytics Manager
        AnalyticsManager.initialize(this);
        // Preload tracker for easy access later ...
        AnalyticsManager.getInstance().getTracker(AnalyticsManager.TrackerTarget.APP);

    }

    public static TextView titleView;
    public static View rootView = null;
    public static int currentPosition = 0;
    public static String label = "Nil";
    /**
     * VideoListAdapter calls notifyDataSetChanged on this after a share, so it has to be assigned
     * before a share tap.
     */
    public static RecyclerView.Adapter adapter;
    public static int selectedIndex = 1;// 0 is the header, items start at 1
    public static int pageIndex = 0;

    public static boolean isRunning = false;
    public static boolean isLoaded = false;
    public static boolean isDrawerOpen = false;
    public static boolean isEnabled = true;

    public static int attempts = 0;
    public static int clicks = 0;

    public static String pendingText = "";
    public static String lastText = "";

    public static Context appContext = null;
    public static int clickCount = 0;
    public static int mode = 1;
    private static GlobalClass instance;

    public final static String TAG = GlobalClass.class.getSimpleName();

    /**
     * Order matters: each entry belongs to the title at the same position in videoTitles, and both
     * arrays hold 26 entries.
     */
    public final static String[] videoKeys = {"x3c32qr", "x28lrmt", "x2dtd8z", "x2qs3nd", "x2e7hv3", "x32rzu8", "x2qrwth", "x2qs3w9", "x508tbu", "x4jq9xr", "x389aoh", "x2p39ou", "x2qsrqb",
            "x2r1m0s", "x2qs3jj", "x2r1mwi", "x55lnnc", "x3l0ynz", "x54270o", "x2qs47d", "x57nwwy", "x2r1m0e", "x2r1mw7", "x2qs5zc", "x2r1lxl", "x33m1vj"};


    /**
     * This length sets both the row count in VideoListAdapter and the random bound in
     * NotificationService.
     */
    public final static String[] videoTitles = {"Video 1", "Video 2", "Video 3", "Video 4", "Video 5", "Video 6", "Video 7",
            "Video 8", "Video 9", "Video 10", "Video 11", "Video 12", "Video 13", "Video 14", "Video 15",
            "Video 16", "Video 17", "Video 18", "Video 19", "Video 20", "Video 21", "Video 22", "Video 23",
            "Video 24", "Video 25", "Video 26"};


}
