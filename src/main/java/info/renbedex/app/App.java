/*
 * Sets a default font for every inflated view and starts a repeating alarm that launches
 * NotificationService. Both run once per process start. The alarm setup matches BootReceiver's, so
 * both classes arm the same alarm.
 */
package info.renbedex.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;

import info.renbedex.service.NotificationService;
import info.birdsforalldzs.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Calendar;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // ViewPump is set up in onCreate, before any activity inflates views; the Calligraphy
        // interceptor applies fonts/font.ttf to any view that has no fontPath attribute of its
        // own.
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(
                new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/font.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));
        ViewPump.init(builder.build());

        FirebaseAnalytics.getInstance(this);
        scheduleNotifications(this);
    }

    private void scheduleNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Intent serviceIntent = new Intent(context, NotificationService.class);

        // Request code 2018 and an equal intent make this the same PendingIntent BootReceiver
        // builds; RTC_WAKEUP with the current time fires the first check at once, then every
        // 600000 ms (10 × 60 × 1000).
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
