// Stand-in for RxJava 1's Observable under the short names the app calls; it hands on to
// io.reactivex:rxjava. c doOnSubscribe, b doOnError, g subscribeOn, d observeOn, e subscribe.
package k;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;

public class g_2<T> {

    private final Observable<T> observable;

    public g_2(Observable<T> observable) {
        this.observable = observable;
    }

    public g_2<T> c(k.m.a action) {
        return new g_2<>(observable.doOnSubscribe(action::call));
    }

    public g_2<T> b(k.m.b_2<Throwable> action) {
        return new g_2<>(observable.doOnError(action::a));
    }

    public g_2<T> g(Scheduler scheduler) {
        return new g_2<>(observable.subscribeOn(scheduler));
    }

    public g_2<T> d(Scheduler scheduler) {
        return new g_2<>(observable.observeOn(scheduler));
    }

    public j_2 e(final d_2<? super T> observer) {
        return new j_2(observable.subscribe(new Observer<T>() {
            @Override
            public void onNext(T value) {
                observer.e(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.a(error);
            }

            @Override
            public void onCompleted() {
                observer.b();
            }
        }));
    }
}
