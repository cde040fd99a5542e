// Stand-in for Retrofit's Utils: j raw type, o annotation present, g a call type's argument,
// b null check, a buffer a body.
package j;

import h.d0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

final class p {

    private p() {
    }

    static Class<?> j(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof WildcardType) {
            return j(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    static boolean o(Annotation[] annotations, Class<? extends Annotation> type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** The type argument of a call type such as b_2<Foo> or Observable<Foo>, as its upper bound. */
    static Type g(Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Return type must be parameterized as " + returnType + "<Foo>");
        }
        Type argument = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    static d0 a(d0 body) throws IOException {
        return new d0(new ByteArrayInputStream(body.byteStream().readAllBytes()));
    }
}
