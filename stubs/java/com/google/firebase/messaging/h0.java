// Stand-in for Firebase's RemoteMessage under the short names the app calls: built from a
// message's extras, where "gcm.notification.title", ".body" and ".image" make the notification
// part and every other extra is data.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class h0 {

    private static final String NOTIFICATION = "gcm.notification.";
    private final Bundle extras;

    public h0(Bundle extras) {
        this.extras = extras;
    }

    /** The data entries. */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.startsWith(NOTIFICATION)) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    /** The notification part, or null when the message has no title or body. */
    public Notification f() {
        String title = extras.getString(NOTIFICATION + "title");
        String body = extras.getString(NOTIFICATION + "body");
        return title == null && body == null ? null : new Notification(title, body, extras.getString(NOTIFICATION + "image"));
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String image;

        Notification(String title, String body, String image) {
            this.title = title;
            this.body = body;
            this.image = image;
        }

        public String d() {
            return title;
        }

        public String a() {
            return body;
        }

        public Uri b() {
            return image == null ? null : Uri.parse(image);
        }
    }
}
