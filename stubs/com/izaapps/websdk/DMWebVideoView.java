package com.izaapps.websdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Small replacement for the web video player SDK (not served by any registry here): a WebView that
 * loads the embed player's page for one video.
 */
public class DMWebVideoView extends WebView {

    private static final String EMBED_URL = "https://www.dailymotion.com/embed/video/";

    private String videoId;
    private boolean autoPlay;

    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
        loadPlayer();
    }

    /**
     * Takes effect on the page already loaded, which is loaded again.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (videoId != null) {
            loadPlayer();
        }
    }

    private void loadPlayer() {
        loadUrl(EMBED_URL + videoId + "?autoplay=" + (autoPlay ? 1 : 0));
    }

    /**
     * The player's back handling: stops playback and leaves the screen.
     */
    public void handleBackPress(Activity activity) {
        loadUrl("about:blank");
        activity.finish();
    }
}
