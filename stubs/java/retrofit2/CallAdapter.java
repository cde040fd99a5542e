// Stand-in for Retrofit's CallAdapter: responseType is the response type, adapt adapts a call;
// CallAdapter.Factory makes adapters for a return type, or gives null for types it does not handle.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(Call<R> call);

    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

        /** The raw class of type. */
        protected static Class<?> getRawType(Type type) {
            return Utils.getRawType(type);
        }

        /** The upper bound of type's type argument at index. */
        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Utils.getParameterUpperBound(index, type);
        }
    }
}
