/*
 * Checks what MainActivity sets up when it starts: the title font, the home fragment, the banner
 * and an alarm. Checks that a home-list row opens SampleActivity with that row's position. Checks
 * the share icon, which opens a chooser but does nothing on a second tap within a second or when
 * there is no network. Analytics state comes from the Application that Robolectric creates before
 * the test. AppTestCase clears that state after each test.
 */
package com.eltaza.kidsurduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.eltaza.kidsurduqaida.Activites.SampleActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;
import com.eltaza.kidsurduqaida.analytics.AnalyticsManager;
import com.google.android.gms.ads.AdView;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startShowsHomeWithTitleBannerAndDailyAlarm() {
        // Robolectric has already created the manifest's Application, so GlobalClass and
        // AnalyticsManager were set up before the test body runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalClass);
        AnalyticsManager analytics = AnalyticsManager.getInstance();
        // The same object is returned twice, so the APP tracker is created once and reused.
        assertSame(analytics.getTracker(AnalyticsManager.TrackerTarget.APP), analytics.getTracker(AnalyticsManager.TrackerTarget.APP));
        // initialize already ran during app start. A second call must throw IllegalStateException.
        // The AssertionError is not caught here, so reaching it fails the test.
        try {
            AnalyticsManager.initialize(RuntimeEnvironment.getApplication());
            throw new AssertionError("a second initialize must throw");
        } catch (IllegalStateException expected) {
        }

        MainActivity activity = startMain().get();

        TextView title = (TextView) activity.findViewById(R.id.actionbarTxt);
        assertEquals("Kids Urdu Qaida", title.getText().toString());
        // A typeface other than the default shows that the title's font was set.
        assertTrue(title.getTypeface() != Typeface.DEFAULT);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainActivity.HomeFragment);
        // The banner is added at run time as the first child of the ad container.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.linearAdView)).getChildAt(0) instanceof AdView);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Start leaves some alarm scheduled; NotificationTest checks its time and interval.
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void homeListShowsEveryTitleAndOpensTheTappedVideo() {
        MainActivity activity = startMain().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertTrue(list.isShown());
        // One row per entry of videoTitles.
        assertEquals(GlobalClass.videoTitles.length, list.getAdapter().getCount());

        // getView with a null convertView builds a fresh row for position 4, which is the fifth
        // title, "Video 5".
        TextView row = (TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.textView1);
        assertEquals("Video 5", row.getText().toString());
        tap(row);

        Intent started = nextStarted(activity);
        assertEquals(SampleActivity.class.getName(), started.getComponent().getClassName());
        // The position travels as the string "4", not as an int extra.
        assertEquals("4", started.getStringExtra("pos"));
    }

    @Test
    public void shareIconOpensOneChooserPerSecondAndNeedsANetwork() {
        MainActivity activity = startMain().get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        android.view.View share = list.getAdapter().getView(0, null, list).findViewById(R.id.imageView1);
        // Two seconds pass before the first tap so that it is not refused as too soon.
        waitFor(Duration.ofSeconds(2));

        tap(share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I just found this beautiful App"));

        // A second tap with no time passed opens nothing.
        tap(share);
        assertNull(nextStarted(activity));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and enough time passed, a tap still opens nothing and shows a
        // toast asking for a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        waitFor(Duration.ofSeconds(2));
        tap(share);
        assertNull(nextStarted(activity));
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
