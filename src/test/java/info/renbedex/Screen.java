package info.renbedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.birdsforalldzs.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reads the screen as a person sees it, and waits for the app's background work. */
public final class Screen {

    private Screen() {
    }

    /** Runs the main looper until the condition holds or the time is up; says whether it held. */
    static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        if (!waitFor(condition, 10000)) {
            throw new AssertionError("timed out");
        }
    }

    /** The view with that id that is on screen (it and all its parents visible), or null. */
    static View shown(View root, int id) {
        for (View view : all(root, id)) {
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }

    static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The titles of the post items on screen. */
    static List<String> shownPosts(View root) {
        List<String> titles = new ArrayList<>();
        for (View title : all(root, R.id.titleItem)) {
            if (title.isShown()) {
                titles.add(((TextView) title).getText().toString());
            }
        }
        return titles;
    }

    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
