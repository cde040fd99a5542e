// Stand-in for Retrofit's HTTP call: a GET through java.net.HttpURLConnection whose 2xx body is
// converted; execute runs it on the caller's thread, enqueue on a new thread with its callback.
package retrofit2;

import okhttp3.ResponseBody;

import okio.Okio;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpCall<T> implements Call<T> {

    private final String url;
    private final Converter<ResponseBody, T> converter;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    HttpCall(String url, Converter<ResponseBody, T> converter) {
        this.url = url;
        this.converter = converter;
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        new Thread(() -> {
            Response<T> response;
            try {
                response = execute();
            } catch (Throwable t) {
                callback.onFailure(this, t);
                return;
            }
            callback.onResponse(this, response);
        }).start();
    }

    @Override
    public Response<T> execute() throws IOException {
        // Runs again on every call; Retrofit's calls throw IllegalStateException when executed
        // twice.
        if (canceled) {
            throw new IOException("Canceled");
        }
        connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // A non-2xx status gives only a null body here; Retrofit's Response also keeps the
            // status code and the error body.
            if (code / 100 != 2) {
                return new Response<>(null);
            }
            return new Response<>(converter.convert(
                    ResponseBody.create(null, -1, Okio.buffer(Okio.source(connection.getInputStream())))));
        } catch (IOException e) {
            throw canceled ? new IOException("Canceled", e) : e;
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new HttpCall<>(url, converter);
    }
}
