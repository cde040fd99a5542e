// Stand-in for Retrofit's Response: a is the converted body of a 2xx response, else null.
package j;

public final class m<T> {

    private final T body;

    m(T body) {
        this.body = body;
    }

    public T a() {
        return body;
    }
}
