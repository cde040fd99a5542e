package j;

import java.io.IOException;

/**
 * X hands the result to a callback. a returns it directly and may throw IOException.
 */
public interface b_2<T> extends Cloneable {
    void X(d_2<T> callback);

    m<T> a() throws IOException;

    void cancel();

    boolean h();

    b_2<T> clone();
}
