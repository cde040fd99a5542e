/*
 * Tests Retrofit's built-in converters and its executor call adapter, from inside package
 * retrofit2 so BuiltInConverters and ExecutorCallAdapterFactory can be used directly. The first
 * test checks which response body converter is picked, by target type and by the @Streaming
 * annotation read from Api, and that request bodies pass through unchanged. The second wraps a
 * call whose answer comes at once. It shows that callbacks wait for the executor, which here is a
 * list the test drains by hand.
 */
package retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;

/** The built-in converters and the main-thread call adapter. */
public class ConvertersAndCallbacksTest {

    /**
     * Never called: its methods only supply annotations and the Call<String> return type.
     */
    interface Api {
        @retrofit2.http.Streaming
        Call<String> streamed();

        Call<String> buffered();
    }

    private static Annotation[] annotations(String method) throws Exception {
        return Api.class.getMethod(method).getAnnotations();
    }

    /** Marks its stream closed. */
    private static final class Body extends ResponseBody {
        /**
         * Set by close(), so the test can tell whether a converter closed the body.
         */
        boolean closed;
        /**
         * Reads the four bytes of "feed"; contentLength of -1 marks the length as unknown.
         */
        final BufferedSource source = Okio.buffer(Okio.source(new ByteArrayInputStream("feed".getBytes())));

        @Override
        public MediaType contentType() {
            return null;
        }

        @Override
        public long contentLength() {
            return -1;
        }

        @Override
        public BufferedSource source() {
            return source;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bodyConverterIsChosenByTypeAndStreamingAnnotation() throws Exception {
        BuiltInConverters converters = new BuiltInConverters();
        Body body = new Body();
        // With @Streaming the same body object comes back, unread and still open.
        assertSame(body, ((Converter<ResponseBody, ResponseBody>) converters.responseBodyConverter(ResponseBody.class, annotations("streamed"), null)).convert(body));
        assertEquals(false, body.closed);

        // Without @Streaming the body is read into a different one and the original is closed, yet
        // the copy still holds "feed".
        ResponseBody copy = ((Converter<ResponseBody, ResponseBody>) converters.responseBodyConverter(ResponseBody.class, annotations("buffered"), null)).convert(body);
        assertNotSame(body, copy);
        assertEquals(true, body.closed);
        assertEquals("feed", new String(copy.byteStream().readAllBytes()));

        Body ignored = new Body();
        // A Void target yields null and closes the body unread.
        assertNull(((Converter<ResponseBody, Void>) converters.responseBodyConverter(Void.class, new Annotation[0], null)).convert(ignored));
        assertEquals(true, ignored.closed);
        // There is no built-in converter for String, so null is returned.
        assertNull(converters.responseBodyConverter(String.class, new Annotation[0], null));

        RequestBody request = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) {
            }
        };
        assertSame(request, ((Converter<RequestBody, RequestBody>) converters.requestBodyConverter(request.getClass(), null, null, null)).convert(request));
        assertNull(converters.requestBodyConverter(String.class, null, null, null));
    }

    /** A call whose response arrives as soon as enqueue is called. */
    private static final class Answered implements Call<String> {
        boolean canceled;

        @Override
        public void enqueue(Callback<String> callback) {
            // Answers on the caller's thread before enqueue returns, so any delay the test sees
            // comes from the adapter.
            callback.onResponse(this, new Response<>("body"));
        }

        @Override
        public Response<String> execute() {
            return new Response<>("body");
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<String> clone() {
            return new Answered();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbacksRunOnTheExecutorAndACanceledCallFailsAsCanceled() throws Exception {
        List<Runnable> executor = new ArrayList<>();
        // The type passed is Call<String> from Api.buffered, so the response type is String.
        CallAdapter<Object, Call<?>> adapter = (CallAdapter<Object, Call<?>>) new ExecutorCallAdapterFactory(executor::add)
                .get(Api.class.getMethod("buffered").getGenericReturnType(), new Annotation[0], null);
        assertEquals(String.class, adapter.responseType());
        // A return type that is not a Call yields null.
        assertNull(new ExecutorCallAdapterFactory(executor::add).get(String.class, new Annotation[0], null));

        List<Object> outcomes = new ArrayList<>();
        Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                outcomes.add(response.body());
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                outcomes.add(t.getMessage());
            }
        };
        Call<Object> call = (Call<Object>) adapter.adapt((Call<Object>) (Call<?>) new Answered());
        call.enqueue(callback);
        // The clone is enqueued and then canceled before the executor runs. When its delivery
        // runs, the test expects onFailure with the message "Canceled" instead of the body.
        Call<Object> canceled = call.clone();
        canceled.enqueue(callback);
        canceled.cancel();
        // Both answers came back at once, but they sit in the executor list until the test runs
        // them.
        assertEquals(0, outcomes.size());
        executor.forEach(Runnable::run);
        assertEquals(List.of("body", "Canceled"), outcomes);
    }
}
