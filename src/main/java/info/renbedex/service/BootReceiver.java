/*
 * Re-arms the repeating NotificationService alarm whenever a broadcast reaches this receiver. It
 * uses the same request code, intent and interval as App, so both address one alarm.
 */
package info.renbedex.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is never checked, so any broadcast delivered here reschedules the
        // alarm.
        scheduleNotifications(context);
    }

    private void scheduleNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Intent serviceIntent = new Intent(context, NotificationService.class);

        // FLAG_CANCEL_CURRENT cancels an existing PendingIntent for this request code before a new
        // one is created.
        PendingIntent pendingIntent = PendingIntent.getService(context,
                100 + 1918,
                serviceIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // check for new posts every ten minutes
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                600000L,
                pendingIntent);
    }
}
