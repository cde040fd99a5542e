/*
 * Turns incoming push messages that carry a notification part into a system notification.
 * onMessageReceived filters and logs the message. sendNotification makes the channel on newer
 * platforms, chooses where a tap leads from the message data, and builds the notification. When
 * the notification names an image, downloadBitmap fetches it in the same call and it is shown as a
 * big picture. Every notification is posted with id 1, so each replaces the one before.
 */
package info.renbedex.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import info.renbedex.ui.activity.MainActivity;
import info.birdsforalldzs.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("message", "yes");
        // sendNotification reads getNotification() with no null check of its own, so this test is
        // what guards it.
        if (remoteMessage.getNotification() != null) {


            // Only logged; a postId key plays no part in choosing where a tap leads.
            Map<String,String> data = remoteMessage.getData();

            Log.d("dataN", "" + data.containsKey("postId"));
            sendNotification(remoteMessage);
        }
    }

    private void sendNotification(RemoteMessage remoteMessage) {

        // The builder and the channel use the same channel id string, so the notification is
        // posted to the channel created below.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.notification_channel_id));
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Runs for every message; creating a channel whose id already exists performs no
            // operation, so settings made here apply only the first time.
            NotificationChannel channel = new NotificationChannel(getResources().getString(R.string.notification_channel_id), getResources().getString(R.string.notification_channel_name), importance);

            // Configure the notification channel.
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            channel.enableVibration(true);
            // The first value is the delay before vibrating, then on and off times in
            // milliseconds: wait 100, vibrate 200, pause 300.
            channel.setVibrationPattern(new long[]{100, 200, 300});

            mNotificationManager.createNotificationChannel(channel);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent;
        // With a url key, a tap opens that address through ACTION_VIEW in whatever app handles it;
        // otherwise it starts MainActivity the way the launcher would.
        if (!remoteMessage.getData().containsKey("url")) {
            notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else
            notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("" + remoteMessage.getData().get("url")));

        // If MainActivity is already in the task, the activities above it close and the existing
        // instance receives the intent instead of a new one being created.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        PendingIntent contentIntent = PendingIntent
                .getActivity(this, 0, notificationIntent, 0);
        mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        mBuilder.setContentText(remoteMessage.getNotification().getBody());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setSound(soundUri);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(true);

        if (remoteMessage.getNotification().getImageUrl() != null) {
            // The download blocks this call; when it fails, the result is null and the big picture
            // is set with no bitmap.
            Bitmap remotePicture = downloadBitmap(remoteMessage.getNotification().getImageUrl().toString());
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(remotePicture);
            // A null here hides the large icon while expanded, so the picture is not shown twice;
            // the collapsed row still shows it through setLargeIcon.
            style.bigLargeIcon(null);
            mBuilder.setStyle(style);
            mBuilder.setLargeIcon(remotePicture);
        }
        // The fixed id 1 makes each new message replace the previous notification instead of
        // adding another.
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * Returns the decoded bitmap, or null on any exception and also when BitmapFactory cannot
     * decode the bytes.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream after decoding, whether decoding succeeds or
            // not.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        }
    }

}
