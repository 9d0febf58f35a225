/*
 * Starts SampleActivity with a video position and checks the embed URL that its DMWebVideoView
 * loads. Also checks that the view follows the activity's resume and pause. Both the options-item
 * handler and back must finish the activity.
 */
package com.eltaza.kidsurduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eltaza.kidsurduqaida.Activites.SampleActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;
import com.izaapps.websdk.DMWebVideoView;
import com.logicbox.kidsurduqaida.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SampleActivityTest extends AppTestCase {

    /**
     * pos is passed as a string, in the same form MainActivity and the notification use. setup
     * runs the activity through create, start and resume.
     */
    private static ActivityController<SampleActivity> play(String pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(SampleActivity.class, intent).setup();
    }

    private static String loadedUrl(SampleActivity activity) {
        return shadowOf((DMWebVideoView) activity.findViewById(R.id.dmWebVideoView)).getLastLoadedUrl();
    }

    @Test
    public void playsTheChosenVideoAndBackLeaves() {
        ActivityController<SampleActivity> controller = play("2");
        SampleActivity activity = controller.get();
        // Position 2 selects videoKeys[2] for the embed URL, with autoplay on.
        assertEquals("https://www.dailymotion.com/embed/video/" + GlobalClass.videoKeys[2] + "?autoplay=1", loadedUrl(activity));
        assertTrue(loadedUrl(play("7").get()).contains(GlobalClass.videoKeys[7]));

        assertTrue(shadowOf((DMWebVideoView) activity.findViewById(R.id.dmWebVideoView)).wasOnResumeCalled());
        controller.pause();
        assertTrue(shadowOf((DMWebVideoView) activity.findViewById(R.id.dmWebVideoView)).wasOnPauseCalled());
        SampleActivity other = play("3").get();
        // Even a null menu item finishes the activity.
        other.onOptionsItemSelected(null);
        assertTrue(other.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
