// Stand-in for Retrofit's RxJava adapter: a service method returning Observable<m<T>> gets an
// observable that runs a fresh copy of the call for each subscriber and cancels it on unsubscribe.
package j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxJavaCallAdapterFactory extends c_2.a {

    @Override
    public c_2<?, ?> a(Type returnType, Annotation[] annotations, n retrofit) {
        if (c(returnType) != Observable.class || c(p.g(returnType)) != m.class) {
            return null;
        }
        final Type responseType = p.g(p.g(returnType));
        return new c_2<Object, Observable<m<Object>>>() {
            @Override
            public Type a() {
                return responseType;
            }

            @Override
            public Observable<m<Object>> b(final b_2<Object> call) {
                return Observable.unsafeCreate(subscriber -> {
                    b_2<Object> copy = call.clone();
                    subscriber.add(Subscriptions.create(copy::cancel));
                    try {
                        m<Object> response = copy.a();
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(response);
                            subscriber.onCompleted();
                        }
                    } catch (Throwable t) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(t);
                        }
                    }
                });
            }
        };
    }
}
