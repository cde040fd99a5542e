// Stand-in for Retrofit's RxJava adapter: a service method returning Observable<Response<T>> gets an
// observable that runs a fresh copy of the call for each subscriber and cancels it on unsubscribe.
package retrofit2.adapter.rxjava;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Only Observable<Response<T>> is taken here; Retrofit's RxJava adapter also handles
        // Observable<T>, Observable<Result<T>>, Single and Completable.
        if (getRawType(returnType) != Observable.class
                || getRawType(getParameterUpperBound(0, (ParameterizedType) returnType)) != Response.class) {
            return null;
        }
        final Type responseType = getParameterUpperBound(0,
                (ParameterizedType) getParameterUpperBound(0, (ParameterizedType) returnType));
        return new CallAdapter<Object, Observable<Response<Object>>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Observable<Response<Object>> adapt(final Call<Object> call) {
                return Observable.unsafeCreate(subscriber -> {
                    Call<Object> copy = call.clone();
                    subscriber.add(Subscriptions.create(copy::cancel));
                    try {
                        Response<Object> response = copy.execute();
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
