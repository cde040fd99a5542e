package j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import h.b0;
import h.d0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The first commit's built-in converters (a) and main-thread call adapter (g_2). */
public class ConvertersAndCallbacksTest {

    interface Api {
        @j.s.s
        b_2<String> streamed();

        b_2<String> buffered();
    }

    private static Annotation[] annotations(String method) throws Exception {
        return Api.class.getMethod(method).getAnnotations();
    }

    /** Marks its stream closed. */
    private static final class Body extends d0 {
        boolean closed;

        Body() {
            super(new ByteArrayInputStream("feed".getBytes()));
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bodyConverterIsChosenByTypeAndStreamingAnnotation() throws Exception {
        a converters = new a();
        Body body = new Body();
        assertSame(body, ((e_2<d0, d0>) converters.b(d0.class, annotations("streamed"), null)).a(body));
        assertEquals(false, body.closed);

        d0 copy = ((e_2<d0, d0>) converters.b(d0.class, annotations("buffered"), null)).a(body);
        assertNotSame(body, copy);
        assertEquals(true, body.closed);
        assertEquals("feed", new String(copy.byteStream().readAllBytes()));

        Body ignored = new Body();
        assertNull(((e_2<d0, Void>) converters.b(Void.class, new Annotation[0], null)).a(ignored));
        assertEquals(true, ignored.closed);
        assertNull(converters.b(String.class, new Annotation[0], null));

        b0 request = new b0() { };
        assertSame(request, ((e_2<b0, b0>) converters.a(request.getClass(), null, null, null)).a(request));
        assertNull(converters.a(String.class, null, null, null));
    }

    /** A call whose response arrives as soon as X is called. */
    private static final class Answered implements b_2<String> {
        boolean canceled;

        @Override
        public void X(d_2<String> callback) {
            callback.a(this, new m<>("body"));
        }

        @Override
        public m<String> a() {
            return new m<>("body");
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean h() {
            return canceled;
        }

        @Override
        public b_2<String> clone() {
            return new Answered();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbacksRunOnTheExecutorAndACanceledCallFailsAsCanceled() throws Exception {
        List<Runnable> executor = new ArrayList<>();
        c_2<Object, b_2<?>> adapter = (c_2<Object, b_2<?>>) new g_2(executor::add)
                .a(Api.class.getMethod("buffered").getGenericReturnType(), new Annotation[0], null);
        assertEquals(String.class, adapter.a());
        assertNull(new g_2(executor::add).a(String.class, new Annotation[0], null));

        List<Object> outcomes = new ArrayList<>();
        d_2<Object> callback = new d_2<Object>() {
            @Override
            public void a(b_2<Object> call, m<Object> response) {
                outcomes.add(response.a());
            }

            @Override
            public void b(b_2<Object> call, Throwable t) {
                outcomes.add(t.getMessage());
            }
        };
        b_2<Object> call = (b_2<Object>) adapter.b((b_2<Object>) (b_2<?>) new Answered());
        call.X(callback);
        b_2<Object> canceled = call.clone();
        canceled.X(callback);
        canceled.cancel();
        assertEquals(0, outcomes.size());
        executor.forEach(Runnable::run);
        assertEquals(List.of("body", "Canceled"), outcomes);
    }
}
