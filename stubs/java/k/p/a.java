// Stand-in for RxJava 1's Schedulers: b is the io scheduler.
package k.p;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class a {

    private a() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
