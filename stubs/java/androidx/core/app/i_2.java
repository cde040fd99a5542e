// Stand-in for AndroidX's NotificationCompat under the short names the app calls; it hands on
// to the platform's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class i_2 {

    /** Builder: s small icon, i title, h text, g content intent, e auto-cancel, t sound,
     *  m large icon, u style, a build. */
    public static class e_2 {
        private final Notification.Builder builder;

        public e_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public e_2 s(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public e_2 i(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public e_2 h(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public e_2 g(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public e_2 e(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        @SuppressWarnings("deprecation")
        public e_2 t(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public e_2 m(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public e_2 u(b_2 style) {
            builder.setStyle(style.style);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }

    /** Big picture style: h picture, g large icon while expanded. */
    public static class b_2 {
        final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        public b_2 h(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        public b_2 g(Bitmap icon) {
            style.bigLargeIcon(icon);
            return this;
        }
    }
}
