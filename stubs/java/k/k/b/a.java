// Stand-in for RxAndroid's AndroidSchedulers: a is a scheduler on the main looper.
package k.k.b;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class a {

    private a() {
    }

    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
