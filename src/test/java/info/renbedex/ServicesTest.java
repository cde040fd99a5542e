/*
 * Tests the app's background work under Robolectric: the repeating alarm that starts
 * NotificationService, the feed check that service runs, and the messaging service that turns push
 * messages into notifications. Each test starts from a reset FeedServer. check() runs
 * NotificationService once and waits until it stops itself. push() hands one messaging intent to
 * MyFirebaseMessagingService and returns the notification it posted under id 1.
 */
package info.renbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import info.renbedex.service.NotificationService;
import info.renbedex.ui.activity.MainActivity;
import info.renbedex.utils.MyFirebaseMessagingService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import shared.core.data.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        FeedServer.reset();
    }

    /**
     * Passes only if exactly one alarm is scheduled, repeating every 600000 ms (10 minutes), and
     * its pending intent is aimed at NotificationService.
     */
    private void assertArmsTheTenMinuteCheck() {
        List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(600000L, alarms.get(0).getIntervalMs());
        assertEquals(NotificationService.class.getName(),
                shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void appStartArmsTheTenMinuteCheck() {
        // Nothing is sent first, so the alarm must already be scheduled by the time the
        // application has started.
        assertArmsTheTenMinuteCheck();
    }

    @Test
    public void bootRearmsTheCheck() {
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        // Cancels the alarm set at app start, so the final assertion can only pass if the boot
        // broadcast schedules it again.
        alarmManager.cancel(shadowOf(alarmManager).getScheduledAlarms().get(0).operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcast receivers run on the main looper, so the looper must be idled before the alarm
        // shows up.
        shadowOf(Looper.getMainLooper()).idle();
        assertArmsTheTenMinuteCheck();
    }

    private NotificationService check() {
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        // The service finishes its work off the main thread. Screen.waitFor idles the looper
        // meanwhile and fails with "timed out" after 10 seconds if the service never stops itself.
        Screen.waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        return service.get();
    }

    @Test
    public void newFirstPostDateIsSavedAndNotifiedAndTheSameDateShowsNothing() {
        String date = "2026-12-06T10:00:00.000+00:00";
        FeedServer.serve(null, FeedServer.entry("Newest", date, "<p>x</p>", null),
                FeedServer.entry("Older", "2026-12-01T10:00:00.000+00:00", "<p>y</p>", null));
        check();
        assertEquals(date, new PrefsManager(app).getLastPostDate());
        assertEquals("New post", shadowOf(shadowOf(notifications).getNotification(2020)).getContentTitle());

        // Clears the first notification so the count afterwards covers only the second check. That
        // check finds the same first date as the one saved and posts nothing.
        notifications.cancelAll();
        check();
        assertEquals(0, shadowOf(notifications).size());
    }

    private Notification push(String... extras) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Extras come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            message.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Null when the service posted nothing under id 1.
        return shadowOf(notifications).getNotification(1);
    }

    @Test
    public void pushWithANotificationPartIsShownOpeningMainActivityOrItsUrl() {
        Notification shown = push("gcm.notification.title", "Hello", "gcm.notification.body", "A new bird");
        assertEquals("Hello", shadowOf(shown).getContentTitle());
        assertEquals("A new bird", shadowOf(shown).getContentText());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // A url extra makes a tap open that address with ACTION_VIEW instead of MainActivity.
        open = shadowOf(push("gcm.notification.title", "Hi", "url", "https://example.org/post").contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/post", open.getDataString());
    }

    @Test
    public void pushWithoutANotificationPartShowsNothing() {
        // The message carries only a postId extra and no gcm.notification keys.
        assertNull(push("postId", "7"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
