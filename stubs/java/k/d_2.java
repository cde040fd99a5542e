// Stand-in for RxJava 1's Observer under the short names the app calls.
package k;

public interface d_2<T> {
    /** onNext */
    void e(T value);

    /** onError */
    void a(Throwable error);

    /** onCompleted */
    void b();
}
