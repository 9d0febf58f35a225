/*
 * Follows the daily reminder from end to end. Start schedules an alarm; firing that alarm posts a
 * notification; tapping the notification opens a video. The test sends the alarm's PendingIntent
 * itself and drains the looper so the broadcast is handled. It then compares the notification's
 * title with the video its content intent opens.
 */
package com.eltaza.kidsurduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eltaza.kidsurduqaida.Activites.MainActivity;
import com.eltaza.kidsurduqaida.Activites.SampleActivity;
import com.eltaza.kidsurduqaida.Utils.GlobalClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class NotificationTest extends AppTestCase {

    @Test
    public void dailyAlarmPostsANotificationThatOpensItsVideo() throws Exception {
        MainActivity activity = startMain().get();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm must repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(alarm.triggerAtTime);
        // The first trigger is expected on today's date at 10:30.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, first.get(Calendar.MINUTE));

        alarm.operation.send();
        idle();

        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // 10 is the id the notification is posted under.
        Notification notification = shadowOf(notifications).getNotification(10);
        String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The title alone identifies the video; its index in videoTitles must match the pos extra
        // of the intent opened on tap.
        int index = Arrays.asList(GlobalClass.videoTitles).indexOf(title);
        assertTrue(index >= 0);
        assertEquals("Tap to play this video", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Auto-cancel is set, so a tap also removes the notification.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);

        // The content intent holds a stack of intents; the last one is the activity brought to the
        // front, the video player.
        List<Intent> stack = Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        Intent video = stack.get(stack.size() - 1);
        assertEquals(SampleActivity.class.getName(), video.getComponent().getClassName());
        // pos is carried as a string, so the index is turned into one before comparing.
        assertEquals("" + index, video.getStringExtra("pos"));
    }
}
