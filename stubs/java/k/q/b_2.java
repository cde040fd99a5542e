// Stand-in for RxJava 1's CompositeSubscription: a adds, b ends all.
package k.q;

import k.j_2;

import rx.subscriptions.CompositeSubscription;

public class b_2 {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void a(final j_2 subscription) {
        subscriptions.add(rx.subscriptions.Subscriptions.create(subscription::d));
    }

    public void b() {
        subscriptions.unsubscribe();
    }
}
