// Stand-in for OkHttp's ResponseBody: a response's byte stream, closed with close().
package h;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class d0 implements Closeable {

    private final InputStream stream;

    public d0(InputStream stream) {
        this.stream = stream;
    }

    public InputStream byteStream() {
        return stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
