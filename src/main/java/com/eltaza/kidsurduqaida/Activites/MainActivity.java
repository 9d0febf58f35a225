/*
 * Main screen with a navigation drawer: a SectionAdapter built from menuTitles reports taps to
 * onItemClick, which swaps HomeFragment or AboutUsFragment into R.id.container, opens store pages,
 * shares the app or shows a rating dialog. Static GlobalClass fields carry the shared state
 * (selectedIndex, currentPosition, adapter, isDrawerOpen, titleView), and the fragments write to
 * them too. onCreate must run before anything else, because it assigns the static toolbar that
 * HomeFragment reads and GlobalClass.adapter, which onItemClick refreshes without a null check.
 * Back closes the drawer, then pops fragments, and only with an empty back stack offers the exit
 * rating dialog. Each onCreate also schedules a daily repeating notification alarm.
 */
package com.eltaza.kidsurduqaida.Activites;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Notification.NotificationService;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;
import com.eltaza.kidsurduqaida.adapters.ItemClickListener;
import com.eltaza.kidsurduqaida.adapters.SectionAdapter;
import com.eltaza.kidsurduqaida.adapters.VideoListAdapter;
import com.eltaza.kidsurduqaida.base.AdActivity;

import java.util.Calendar;

public class MainActivity extends AdActivity implements ItemClickListener {

    /**
     * The actions onItemClick runs for positions 1 to 5 follow these titles in the same order, so
     * position 3 is "About Us" at index 2.
     */
    String[] menuTitles = {"Home", "More Apps", "About Us", "Share", "Feedback"};
    /**
     * Static so that the static nested HomeFragment can reach it. It is null until onCreate has
     * called findViewById.
     */
    public static Toolbar toolbar;
    Context appContext;

    DrawerLayout drawerLayout;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    public FragmentManager fragmentManager;
    SharedPreferences preferences;
    /**
     * The elapsedRealtime value, in ms, of the last share that went through. Starting at 0 lets
     * the first share pass once the device has been up for more than a second.
     */
    public long lastShareTime = 0;

    /**
     * Static nested class, so the fragment manager can recreate it without an outer MainActivity
     * instance. Each time its view is built it marks position 1 as selected and current, resets
     * the toolbar title and fills the list from a new VideoListAdapter.
     */
    public static class HomeFragment extends Fragment {
        ListView listView;
        VideoListAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.homescreen, container, false);
            // Setting these here, not only in onItemClick, keeps them right after a back-stack pop
            // returns to home, because a fragment that was replaced has its view rebuilt through
            // onCreateView.
            GlobalClass.selectedIndex = 1;
            GlobalClass.currentPosition = 1;
            // Looks the title view up again from the static toolbar, so the title is reset to the
            // app name whenever home is shown.
            GlobalClass.titleView = (TextView) toolbar.findViewById(R.id.actionbarTxt);
            GlobalClass.titleView.setText("Kids Urdu Qaida");
            listView = (ListView) v.findViewById(R.id.listView);
            adapter = new VideoListAdapter(getActivity());
            listView.setAdapter(adapter);
            return v;
        }
    }

    ActionBarDrawerToggle drawerToggle;
    boolean isRatePromptShown = false;

    /**
     * The "Yes" button tries the market: URI first. If startActivity throws, for example because
     * no app handles that scheme, it falls back to the https store page. If that throws too, the
     * error is swallowed. "Later" only dismisses the dialog.
     */
    private void showRateDialog(boolean isRutton) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Rate Us");

        alertDialog
                .setMessage("We value your feedback, please let us know what do you feel about this app.");

        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri
                                    .parse("market://details?id=com.example.kidsurduqaida"));
                            startActivity(intent);
                        } catch (Exception e) {
                            // Fallback for a device where the market: intent could not be started.
                            try {
                                Uri uri = Uri
                                        .parse("https://market.android.com/details?id=com.example.kidsurduqaida");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception f) {

                            }
                        }
                    }
                });

        alertDialog.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        alertDialog.create().show();

    }


    /**
     * Same dialog as showRateDialog, but shown when Back has nothing left to pop. Only "Later"
     * leaves the activity, while "Yes" opens the store and keeps the activity alive.
     */
    private void showExitRateDialog(boolean isRutton) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Rate Us");

        alertDialog
                .setMessage("We value your feedback, please let us know what do you feel about this app.");

        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri
                                    .parse("market://details?id=com.example.kidsurduqaida"));
                            startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Uri uri = Uri
                                        .parse("https://market.android.com/details?id=com.example.kidsurduqaida");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception f) {

                            }
                        }
                    }
                });

        alertDialog.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the superclass handler directly. Calling this class's
                        // onBackPressed would reach showExitRateDialog again with the empty back
                        // stack.
                        MainActivity.super.onBackPressed();
                        MainActivity.this.finish();
                    }
                });

        alertDialog.create().show();

    }

    /**
     * Closes the drawer, records the tapped position as selected, then acts on positions 1 to 5.
     * Any other position only updates that state. The drawer adapter is refreshed at the end so
     * the highlight follows selectedIndex.
     */
    @Override
    public void onItemClick(View view, int position) {
        drawerLayout.closeDrawers();
        GlobalClass.isRunning = true;
        GlobalClass.selectedIndex = position;
        if (position == 1) {
            // currentPosition holds the position of the fragment on screen. Tapping that same item
            // again does not stack a duplicate copy.
            if (GlobalClass.currentPosition != 1) {
                GlobalClass.mode = 1;
                HomeFragment f = new HomeFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, f);
                // With the back stack, Back in onBackPressed returns to the previous fragment
                // instead of offering the exit dialog.
                ft.addToBackStack(null);
                ft.commit();
            }

            // Updated even when no transaction ran, so a repeat tap leaves it at 1.
            GlobalClass.currentPosition = 1;
        } else if (position == 2) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=exampledeveloper")));
            GlobalClass.adapter.notifyDataSetChanged();
        } else if (position == 5) {
            // Position 5 ("Feedback") opens the rating dialog. The dialog does not finish the
            // activity.
            showRateDialog(true);
            GlobalClass.adapter.notifyDataSetChanged();
        } else if (position == 3) {
            // Same guard as for home: no second AboutUsFragment while one is already on screen.
            if (GlobalClass.currentPosition != 3) {
                AboutUsFragment f = new AboutUsFragment();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, f);
                ft.addToBackStack(null);
                ft.commit();
            }
            GlobalClass.currentPosition = 3;
        } else if (position == 4) {
            // Offline, or when building or starting the share fails, the user sees the same
            // connection toast.
            if (isNetworkAvailable()) {
                try {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastShareTime < 1000)
                        return;

                    // Example: taps at 5000 and 5600 ms. The second returns early because 600 <
                    // 1000, which also skips the final adapter refresh.
                    lastShareTime = SystemClock.elapsedRealtime();

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "I just found this beautiful App \"Kids Urdu Qaida \" on Play Store - Download Free Now\n https://play.google.com/store/apps/details?id=com.example.kidsurduqaida";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Kids Urdu Qaida");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // The chooser makes the user pick the target app for each share, and the
                    // subject and text travel as standard extras.
                    startActivity(Intent.createChooser(sharingIntent,
                            "Share via"));
                    GlobalClass.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Please Check Your Internet Connection",
                        Toast.LENGTH_LONG).show();
            }
        }

        // Final refresh for every path except the debounced share's early return.
        GlobalClass.adapter.notifyDataSetChanged();
    }


    /**
     * Returns true only when there is an active network that reports both connected and available.
     * With no active network getActiveNetworkInfo returns null, which gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null
                && activeNetworkInfo.isConnected()
                && activeNetworkInfo.isAvailable()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets a repeating RTC_WAKEUP alarm that broadcasts to NotificationService once a day,
     * starting at 10:30:00 local time today. Request code 0 and FLAG_UPDATE_CURRENT give the same
     * PendingIntent on each call, so calling this from every onCreate replaces the existing alarm
     * rather than adding another. If 10:30 has already passed today, AlarmManager fires the past
     * trigger at once.
     */
    public void scheduleDailyNotification() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // set the intent
        Intent notificationIntent = new Intent(this,
                NotificationService.class);
        // Create pending for the alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationIntent.setData(Uri.parse("custom://"
                + System.currentTimeMillis()));
        // Schedule the alarm daily at 10:30
        Calendar calendar = Calendar.getInstance();

        // Only hour, minute and second are replaced. The date stays today and the milliseconds
        // keep their current value. Example: called at 14:05, the first trigger is 10:30 earlier
        // the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    /**
     * Order matters: an open drawer is closed first, then a fragment is popped, and only an empty
     * back stack leads to the exit rating dialog. The base HomeFragment added in onCreate is not
     * on the back stack, so it is never popped.
     */
    @Override
    public void onBackPressed() {
        invalidateOptionsMenu();
        // Kept current by the drawerToggle callbacks set up in onCreate.
        if (GlobalClass.isDrawerOpen) {
            drawerLayout.closeDrawers();
        } else {
            if (fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStack();
            else {
                showExitRateDialog(true);
            }
        }
    }

    public int toolbarHeight;

    /**
     * Builds the toolbar with its custom title font, adds the base HomeFragment, sizes the drawer
     * list, creates the shared drawer adapter, hooks up the drawer toggle, starts ads and
     * schedules the daily alarm. Later calls depend on the static fields assigned here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        appContext = getApplicationContext();
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        toolbarHeight = toolbar.getHeight();

        // Shared through GlobalClass so HomeFragment and others can set the title without a
        // reference to this activity.
        GlobalClass.titleView = (TextView) toolbar.findViewById(R.id.actionbarTxt);
        GlobalClass.titleView.setText("Kids Urdu Qaida");

        Typeface myFont = Typeface.createFromAsset(this.getAssets(), "Roboto-Regular.ttf");
        GlobalClass.titleView.setTypeface(myFont);
        setSupportActionBar(toolbar);
        // Clears the built-in action bar title so only the custom TextView shows the name.
        getSupportActionBar().setTitle(null);

        fragmentManager = getSupportFragmentManager();

        // After a recreation the fragment manager restores its own fragments, so adding here again
        // would stack a second HomeFragment. Using add without addToBackStack makes home the base
        // that Back cannot pop.
        if (savedInstanceState == null) {
            HomeFragment fragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment)
                    .commit();
        }

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        int height = display.getHeight();  // deprecated
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);

        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        float densityDpi = getResources().getDisplayMetrics().densityDpi;
        int drawerMarginDp = 56;
        // Drawer width is the screen width minus 56dp in pixels, using densityDpi / 160 as the
        // scale. Example: width 1080, densityDpi 480 gives a scale of 3, so 56dp is 168 px and the
        // drawer is 912 px.
        int totalWidthInPx = width - (int) (drawerMarginDp * (densityDpi / DisplayMetrics.DENSITY_DEFAULT));
        Log.d("total width in px = ", totalWidthInPx + "");
        Log.d("total width in dp = ", totalWidthInPx / (densityDpi / DisplayMetrics.DENSITY_DEFAULT) + "");
        recyclerView.getLayoutParams().width = totalWidthInPx;

        recyclerView.setHasFixedSize(true);
        // Passes this activity as the click listener, so drawer taps arrive in onItemClick. The
        // global reference lets fragments and onItemClick refresh the highlight.
        GlobalClass.adapter = new SectionAdapter(menuTitles, this, appContext);
        recyclerView.setAdapter(GlobalClass.adapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
        // onBackPressed reads isDrawerOpen.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                GlobalClass.isDrawerOpen = true;
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                GlobalClass.isDrawerOpen = false;
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);

        // Puts the toolbar's drawer indicator in step with the drawer's current open or closed
        // state.
        drawerToggle.syncState();
        super.initAds(this, (LinearLayout) findViewById(R.id.linearAdView), true);

        // Runs on each creation. Because the PendingIntent matches, this re-arms the same alarm.
        scheduleDailyNotification();
    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sample, menu);
        return true;
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
