// Stand-in for RxJava 1's Subscription: c isUnsubscribed, d unsubscribe.
package k;

import rx.Subscription;

public class j_2 {

    final Subscription subscription;

    j_2(Subscription subscription) {
        this.subscription = subscription;
    }

    public boolean c() {
        return subscription.isUnsubscribed();
    }

    public void d() {
        subscription.unsubscribe();
    }
}
