package com.eltaza.kidsurduqaida;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;
import com.eltaza.kidsurduqaida.analytics.AnalyticsManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Runs each test in a fresh app: the host creates GlobalClass before every test in one JVM, so the
 * statics that a new process would start afresh are reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Runs after every test. The application starts again for the next test but in the same JVM,
     * so these statics would otherwise carry over.
     */
    @After
    public void resetProcessState() throws Exception {
        // The analytics singleton is cleared so the next application can initialize it; a second
        // initialize throws IllegalStateException.
        Field instance = AnalyticsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        GlobalClass.currentPosition = 0;
        GlobalClass.selectedIndex = 1;
        GlobalClass.isDrawerOpen = false;
        GlobalClass.adapter = null;
    }

    /**
     * setup() takes the activity through create, start, resume and visible; idle() then runs what
     * those steps posted.
     */
    protected static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs what the main thread has queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass, as a phone's uptime would. */
    protected static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    protected static void tap(View view) {
        // performClick runs the listener at once; idle() then runs anything it posted.
        view.performClick();
        idle();
    }

    /** Taps the drawer row at an adapter position (0 is the header). */
    protected static void tapDrawerRow(MainActivity activity, int position) {
        // The child index matches the adapter position because every row is kept as a child view.
        tap(((ViewGroup) activity.findViewById(com.logicbox.kidsurduqaida.R.id.RecyclerView)).getChildAt(position));
    }

    protected static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
