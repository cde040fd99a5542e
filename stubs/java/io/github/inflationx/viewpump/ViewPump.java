// Stand-in for ViewPump under the short names the app calls: c() builder, a(interceptor),
// b() build, e(viewPump) install. ViewPumpContextWrapper's inflater passes each new view
// through the installed interceptors.
package f.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {

    public interface Interceptor {
        View intercept(View view, Context context, AttributeSet attrs);
    }

    public static final class a {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public a a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public f_2 b() {
            return new f_2(new ArrayList<>(interceptors));
        }
    }

    static f_2 installed = new f_2(new ArrayList<>());

    final List<Interceptor> interceptors;

    private f_2(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public static a c() {
        return new a();
    }

    public static void e(f_2 viewPump) {
        installed = viewPump;
    }
}
