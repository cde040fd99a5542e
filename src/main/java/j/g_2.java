package j;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Call adapter whose calls deliver their callbacks on the given executor.
 */
final class g_2 extends c_2.a {
    /**
     * Executor that every wrapped callback is run on.
     */
    final Executor a_4;

    g_2(Executor callbackExecutor) {
        this.a_4 = callbackExecutor;
    }

    @Override
    public c_2<?, ?> a(Type returnType, Annotation[] annotations, n retrofit) {
        // Applies only when c_2.a.c(returnType) is j.b_2. Other return types get null.
        if (c_2.a.c(returnType) != j.b_2.class) {
            return null;
        }
        final Type responseType = p.g(returnType);

        return new c_2<Object, j.b_2<?>>() {
            @Override
            public Type a() {
                return responseType;
            }

            @Override
            public j.b_2<Object> b(j.b_2<Object> call) {
                return new b_2<>(a_4, call);
            }
        };
    }

    static final class b_2<T> implements j.b_2<T> {
        final Executor j_4;
        final j.b_2<T> k;

        b_2(Executor callbackExecutor, j.b_2<T> delegate) {
            this.j_4 = callbackExecutor;
            this.k = delegate;
        }

        @Override
        public void X(final d_2<T> callback) {
            p.b(callback, "callback == null");

            // Only X is rerouted through the executor. a, cancel and h go straight to the delegate
            // on the caller's thread.
            k.X(new g_2$b_2$a<T>(this, callback));
        }

        @Override
        public m<T> a() throws IOException {
            return k.a();
        }

        @Override
        public void cancel() {
            k.cancel();
        }

        @Override
        public boolean h() {
            return k.h();
        }

        @Override
        public j.b_2<T> clone() {
            // The copy keeps the same executor and wraps a clone of the delegate.
            return new b_2<>(j_4, k.clone());
        }
    }
}
