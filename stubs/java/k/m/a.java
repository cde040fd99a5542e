// Stand-in for RxJava 1's Action0.
package k.m;

public interface a {
    void call();
}
