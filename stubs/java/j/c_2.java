// Stand-in for Retrofit's CallAdapter: a is the response type, b adapts a call; c_2.a makes
// adapters for a return type, or gives null for types it does not handle.
package j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface c_2<R, T> {
    Type a();

    T b(b_2<R> call);

    abstract class a {
        public abstract c_2<?, ?> a(Type returnType, Annotation[] annotations, n retrofit);

        /** The raw class of type. */
        protected static Class<?> c(Type type) {
            return p.j(type);
        }
    }
}
