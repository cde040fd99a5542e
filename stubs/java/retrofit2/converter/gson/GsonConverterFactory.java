// Stand-in for Retrofit's Gson converter: response bodies are read as JSON into the asked type.
package retrofit2.converter.gson;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * There is no request-body converter here; Retrofit's Gson factory also writes request bodies as
 * JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return body -> {
            try (Reader reader = new InputStreamReader(body.byteStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        };
    }
}
