package info.renbedex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import info.birdsforalldzs.R;
import info.renbedex.ui.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): launches the app as Android does, the manifest's App and then
 * MainActivity, on the feed at the "feed.url" setting; prints the tabs and the posts on screen
 * once they show, and saves a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Screen.waitFor(() -> Screen.shownPosts(root).size() > 0 || Screen.shown(root, R.id.layoutError) != null);
        System.out.println("Tabs: " + Screen.texts((ViewGroup) root.findViewById(R.id.tab_layout)));
        System.out.println("Posts: " + Screen.shownPosts(root));
        Screen.waitFor(() -> false, 1000); // lets the thumbnails arrive
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
