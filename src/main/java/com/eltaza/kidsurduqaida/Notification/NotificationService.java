/*
 * Builds and posts a notification advertising one randomly chosen video whenever a broadcast
 * arrives. onReceive passes straight to showNotification. That method picks an index into the
 * shared title and key arrays in GlobalClass, wraps an intent for SampleActivity carrying that
 * index in a back stack rooted at MainActivity, and posts the result under a fixed notification
 * id.
 */
package com.eltaza.kidsurduqaida.Notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.logicbox.kidsurduqaida.R;
import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.eltaza.kidsurduqaida.Activites.SampleActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;

import java.util.Random;

public class NotificationService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }

    public void showNotification(Context context) {


        Intent viewIntent = new Intent(context, SampleActivity.class);
        Random r = new Random();
        // The bound is the title count, so the index is always valid for videoTitles; with 26
        // titles it falls in 0 to 25, and videoKeys must be at least as long for the next lookup
        // to succeed.
        final int random = r.nextInt(GlobalClass.videoTitles.length);
        String videoTitle = GlobalClass.videoTitles[random];
        String videoKey = GlobalClass.videoKeys[random];
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The index travels as a string extra named "pos", so the receiving activity has to parse
        // it back into a number.
        viewIntent.putExtra("pos", "" + random);
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.logo)
                        .setLargeIcon(icon)
                        .setAutoCancel(true)
                        .setContentTitle(videoTitle)
                        .setContentText("Tap to play this video");
        TaskStackBuilder stackBuilder = TaskStackBuilder.from(context);
// Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(MainActivity.class);

// Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(viewIntent);
        // With request code 1 and FLAG_UPDATE_CURRENT, a later notification updates the extras of
        // the existing pending intent rather than making a second one, so a tap delivers the most
        // recent index.
        PendingIntent viewPendingIntent =
                stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);


        mBuilder.setContentIntent(viewPendingIntent);

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // The fixed id 10 makes each new notification replace the previous one instead of stacking
        // them.
        mNotifyMgr.notify(10, mBuilder.getNotification());
    }

}
