// Stand-in for Retrofit's Callback: a takes the response, b the failure.
package j;

public interface d_2<T> {
    void a(b_2<T> call, m<T> response);

    void b(b_2<T> call, Throwable t);
}
