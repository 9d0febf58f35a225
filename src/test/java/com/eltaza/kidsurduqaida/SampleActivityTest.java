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

public class SampleActivityTest extends AppTestCase {

    private static SampleActivity play(String pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleActivity.class).putExtra("pos", pos);
        return Robolectric.buildActivity(SampleActivity.class, intent).setup().get();
    }

    private static String loadedUrl(SampleActivity activity) {
        return shadowOf((DMWebVideoView) activity.findViewById(R.id.dmWebVideoView)).getLastLoadedUrl();
    }

    @Test
    public void playsTheChosenVideoAndBackLeaves() {
        SampleActivity activity = play("2");
        assertEquals("https://www.dailymotion.com/embed/video/" + GlobalClass.videoKeys[2] + "?autoplay=1", loadedUrl(activity));
        assertTrue(loadedUrl(play("7")).contains(GlobalClass.videoKeys[7]));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
