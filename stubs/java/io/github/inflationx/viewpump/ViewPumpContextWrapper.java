// Stand-in for ViewPump's context wrapper: its layout inflater makes each view itself and
// passes it through the interceptors installed with ViewPump.init.
package io.github.inflationx.viewpump;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class ViewPumpContextWrapper extends ContextWrapper {

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private LayoutInflater inflater;

    private ViewPumpContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new ViewPumpContextWrapper(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            // Clones of this inflater (the activity's, a fragment's, a dialog's) keep the factory.
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(new Factory(inflater));
        }
        return inflater;
    }

    private static final class Factory implements LayoutInflater.Factory2 {
        private final LayoutInflater inflater;

        Factory(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            for (String prefix : name.indexOf('.') >= 0 ? new String[] {null} : PREFIXES) {
                try {
                    view = inflater.createView(context, name, prefix, attrs);
                    break;
                } catch (ClassNotFoundException e) {
                    // try the next package
                }
            }
            for (ViewPump.Interceptor interceptor : ViewPump.installed.interceptors) {
                if (view != null) {
                    view = interceptor.intercept(view, context, attrs);
                }
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
