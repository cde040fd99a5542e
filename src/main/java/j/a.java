package j;

import h.b0;
import h.d0;

import j.s.s;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Supplies converters for b0, d0 and Void. Both factory methods return null for any other type.
 */
final class a extends j.e_2.a {
    @Override
    public j.e_2<?, b0> a(Type type,
                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, n retrofit) {
        // Any type assignable to b0 is passed through unchanged.
        if (b0.class.isAssignableFrom(p.j(type))) {
            return b_2.a;
        }
        return null;
    }

    @Override
    public j.e_2<d0, ?> b(Type type,
                          Annotation[] annotations, n retrofit) {
        // Only an exact d0 matches here. The annotation s selects the pass-through c_2; otherwise
        // a_2 is used.
        if (type == d0.class) {
            return p.o(annotations, s.class)
                    ? c_2.a
                    : a_2.a;
        }
        // The body is closed and null returned.
        if (type == Void.class) {
            return e_2.a;
        }
        return null;
    }

    static final class b_2 implements j.e_2<b0, b0> {
        static final b_2 a = new b_2();

        @Override
        public b0 a(b0 value) throws IOException {
            return value;
        }
    }

    static final class d_2 implements j.e_2<Object, String> {
        static final d_2 a = new d_2();

        @Override
        public String a(Object value) {
            return value.toString();
        }
    }

    /**
     * Returns the same body unclosed, so the receiver owns closing it.
     */
    static final class c_2
            implements j.e_2<d0, d0> {
        static final c_2 a = new c_2();

        @Override
        public d0 a(d0 value) throws IOException {
            return value;
        }
    }

    /**
     * The finally block always closes the original, even if p.a throws. So the result of p.a must
     * not rely on the original staying open.
     */
    static final class a_2
            implements j.e_2<d0, d0> {
        static final a_2 a = new a_2();

        @Override
        public d0 a(d0 value) throws IOException {
            try {
                return p.a(value);
            } finally {
                value.close();
            }
        }
    }

    static final class e_2 implements j.e_2<d0, Void> {
        static final e_2 a = new e_2();

        @Override
        public Void a(d0 value) throws IOException {
            value.close();
            return null;
        }
    }
}
