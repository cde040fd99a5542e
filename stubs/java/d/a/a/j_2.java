// Stand-in for the image loader's request manager: load(url).into(view) downloads and decodes the image off the main thread and sets it on the view.
package d.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j_2 {

    private static final ExecutorService LOADS = Executors.newFixedThreadPool(2);
    private final Handler mainThread;

    public j_2(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    public Request load(String url) {
        return new Request(url);
    }

    public class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void into(final ImageView view) {
            LOADS.execute(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        mainThread.post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception e) {
                    Log.w("ImageLoader", "cannot load " + url, e);
                }
            });
        }
    }
}
