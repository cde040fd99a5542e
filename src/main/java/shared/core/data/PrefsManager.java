/*
 * Wraps the private "prefs" preferences file, so every PrefsManager, on any context of the app,
 * reads and writes the same two values.
 */
package shared.core.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The date of the newest post seen by the feed check, and the preview's font size.
 */
public class PrefsManager {

    private static final String LAST_POST_DATE = "last_post_date";
    private static final String FONT_SIZE = "font_size";
    private static final int DEFAULT_FONT_SIZE = 16;

    private final SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public String getLastPostDate() {
        // Returns an empty string, not null, before any date is saved.
        return preferences.getString(LAST_POST_DATE, "");
    }

    public void setLastPostDate(String date) {
        // apply writes in the background but updates the in-memory value at once, so a get that
        // follows sees the new date.
        preferences.edit().putString(LAST_POST_DATE, date).apply();
    }

    public int getFontSize() {
        return preferences.getInt(FONT_SIZE, DEFAULT_FONT_SIZE);
    }

    public void setFontSize(int fontSize) {
        preferences.edit().putInt(FONT_SIZE, fontSize).apply();
    }
}
