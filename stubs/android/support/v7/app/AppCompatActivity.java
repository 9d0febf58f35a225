package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity (not served by any registry here): a
 * support-v4 FragmentActivity whose toolbar becomes the framework's action bar.
 */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar, not appcompat's.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
