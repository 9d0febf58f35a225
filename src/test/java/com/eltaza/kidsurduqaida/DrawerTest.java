/*
 * Drives MainActivity's navigation drawer through the toolbar button, the drawer rows and the back
 * key. For each of these it checks which fragment, outside activity or dialog follows. Each test
 * starts a fresh MainActivity through startMain. Every tap drains the main looper first, so its
 * effects are in place before the next assertion.
 */
package com.eltaza.kidsurduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.eltaza.kidsurduqaida.Activites.AboutUsFragment;
import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class DrawerTest extends AppTestCase {

    /**
     * Taps each ImageButton child of the toolbar. The drawer toggle's navigation button is found
     * by its type rather than by a resource id. If the toolbar held more than one ImageButton,
     * each would be tapped in turn.
     */
    private static void openDrawer(MainActivity activity) {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
    }

    /**
     * isShown is true only when the row list and every ancestor are visible, so the drawer's own
     * visibility decides the answer.
     */
    private static boolean isDrawerOpen(MainActivity activity) {
        return activity.findViewById(R.id.RecyclerView).isShown();
    }

    private static Object currentFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void drawerRowsOpenScreensLinksShareAndRating() {
        MainActivity activity = startMain().get();
        assertFalse(isDrawerOpen(activity));
        openDrawer(activity);
        assertTrue(isDrawerOpen(activity));
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.RecyclerView);
        // Six rows: the header at position 0 and five entries at positions 1 to 5, the positions
        // that tapDrawerRow is given below.
        assertEquals(6, rows.getChildCount());
        assertEquals("About Us", ((TextView) rows.getChildAt(3).findViewById(R.id.rowText)).getText().toString());

        // A row tap closes the drawer as well as opening its screen.
        tapDrawerRow(activity, 3);
        assertFalse(isDrawerOpen(activity));
        assertTrue(currentFragment(activity) instanceof AboutUsFragment);
        // Tapping About Us again while it is already shown must not push a second entry, so the
        // back stack stays at one.
        tapDrawerRow(activity, 3);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        tapDrawerRow(activity, 1);
        assertTrue(currentFragment(activity) instanceof MainActivity.HomeFragment);

        // Row 2 starts a view of the store search page, identified by its data string.
        tapDrawerRow(activity, 2);
        assertEquals("https://play.google.com/store/search?q=exampledeveloper", nextStarted(activity).getDataString());

        // Two seconds of uptime pass before the share row is tapped, as MainActivityTest does,
        // because a share tapped too soon opens nothing.
        waitFor(Duration.ofSeconds(2));
        tapDrawerRow(activity, 4);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());

        tapDrawerRow(activity, 5);
        // The rate row only shows a dialog; its positive button is what starts the market: page.
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(rate.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.example.kidsurduqaida", nextStarted(activity).getDataString());
    }

    @Test
    public void backClosesTheDrawerThenPopsThenAsksToRate() {
        MainActivity activity = startMain().get();
        openDrawer(activity);
        // With the drawer open, back only closes it.
        activity.onBackPressed();
        assertFalse(isDrawerOpen(activity));

        tapDrawerRow(activity, 3);
        // Back from About Us returns to the home fragment; idle lets the queued back-stack pop
        // finish before the check.
        activity.onBackPressed();
        idle();
        assertTrue(currentFragment(activity) instanceof MainActivity.HomeFragment);
        tapDrawerRow(activity, 3);
        assertTrue(currentFragment(activity) instanceof AboutUsFragment);
        activity.onBackPressed();
        idle();

        // With home showing and the drawer closed, back shows a dialog instead of finishing; only
        // its negative button finishes the activity.
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(activity.isFinishing());
        tap(exit.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }
}
