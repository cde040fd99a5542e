// Stand-in for Retrofit's HTTP call: a GET through java.net.HttpURLConnection whose 2xx body is
// converted; a runs it on the caller's thread, X on a new thread with its callback.
package j;

import h.d0;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class HttpCall<T> implements b_2<T> {

    private final String url;
    private final e_2<d0, T> converter;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    HttpCall(String url, e_2<d0, T> converter) {
        this.url = url;
        this.converter = converter;
    }

    @Override
    public void X(final d_2<T> callback) {
        new Thread(() -> {
            m<T> response;
            try {
                response = a();
            } catch (Throwable t) {
                callback.b(this, t);
                return;
            }
            callback.a(this, response);
        }).start();
    }

    @Override
    public m<T> a() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                return new m<>(null);
            }
            return new m<>(converter.a(new d0(connection.getInputStream())));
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
    public boolean h() {
        return canceled;
    }

    @Override
    public b_2<T> clone() {
        return new HttpCall<>(url, converter);
    }
}
