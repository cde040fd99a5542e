// Stand-in for Retrofit's Converter: a converts a value; e_2.a makes converters for a type
// (a for request bodies, b for response bodies), or gives null for types it does not handle.
package j;

import h.b0;
import h.d0;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface e_2<F, T> {
    T a(F value) throws IOException;

    abstract class a {
        public e_2<?, b0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n retrofit) {
            return null;
        }

        public e_2<d0, ?> b(Type type, Annotation[] annotations, n retrofit) {
            return null;
        }
    }
}
