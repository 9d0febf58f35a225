/*
 * Plays one video full screen with ads. The "pos" extra is a string index into
 * GlobalClass.videoKeys, and that video's id is loaded into the DMWebVideoView with autoplay on.
 * Pause and resume are passed to the video view on API 11 and above, and Back is handed to the
 * view.
 */
package com.eltaza.kidsurduqaida.Activites;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.izaapps.websdk.DMWebVideoView;
import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;
import com.eltaza.kidsurduqaida.base.AdActivity;

public class SampleActivity extends AdActivity {
    private DMWebVideoView videoView;

    /**
     * super.onBackPressed is not called here, so anything Back does beyond clearing form data
     * comes from handleBackPress.
     */
    @Override
    public void onBackPressed() {
        videoView.handleBackPress(this);
        videoView.clearFormData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_sample);
        videoView = (DMWebVideoView) findViewById(R.id.dmWebVideoView);

        Bundle bundle = getIntent().getExtras();
        // "pos" must be a decimal integer string within videoKeys' bounds. "3" selects
        // videoKeys[3], a non-number throws NumberFormatException, and with no extras bundle is
        // null.
        String position = bundle.getString("pos");
        int index = Integer.valueOf(position);

        videoView.setVideoId(GlobalClass.videoKeys[index]);
        videoView.setAutoPlay(true);
        super.initAds(this, (LinearLayout) findViewById(R.id.linearAdView), true);
    }

    /**
     * Any options item, including the up button, finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // HONEYCOMB is API 11. On older versions the view gets no pause or resume call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            videoView.onResume();
        }
    }
}
