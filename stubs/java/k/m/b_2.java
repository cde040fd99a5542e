// Stand-in for RxJava 1's Action1: a takes the value.
package k.m;

public interface b_2<T> {
    void a(T value);
}
