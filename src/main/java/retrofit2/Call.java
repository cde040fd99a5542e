package retrofit2;

import java.io.IOException;

/**
 * enqueue hands the result to a callback. execute returns it directly and may throw IOException.
 */
public interface Call<T> extends Cloneable {
    void enqueue(Callback<T> callback);

    Response<T> execute() throws IOException;

    void cancel();

    boolean isCanceled();

    Call<T> clone();
}
