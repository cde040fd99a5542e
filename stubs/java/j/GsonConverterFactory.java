// Stand-in for Retrofit's Gson converter: response bodies are read as JSON into the asked type.
package j;

import com.google.gson.Gson;

import h.d0;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class GsonConverterFactory extends e_2.a {

    private final Gson gson = new Gson();

    @Override
    public e_2<d0, ?> b(final Type type, Annotation[] annotations, n retrofit) {
        return body -> {
            try (Reader reader = new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        };
    }
}
