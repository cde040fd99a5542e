// Stand-in for ViewPump: a builder of interceptors, and init to install them.
// ViewPumpContextWrapper's inflater passes each new view
// through the installed interceptors.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewPump {

    /**
     * Gets the created view directly; ViewPump's own interceptors get a chain and may create or
     * replace the view.
     */
    public interface Interceptor {
        View intercept(View view, Context context, AttributeSet attrs);
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public ViewPump build() {
            return new ViewPump(new ArrayList<>(interceptors));
        }
    }

    static ViewPump installed = new ViewPump(new ArrayList<>());

    final List<Interceptor> interceptors;

    private ViewPump(List<Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void init(ViewPump viewPump) {
        installed = viewPump;
    }
}
