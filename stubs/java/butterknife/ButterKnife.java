// Stand-in for ButterKnife: binding makes the target's <Class>_ViewBinding(target, view).
package butterknife;

import android.app.Dialog;
import android.view.View;

/**
 * Throws without the target's own _ViewBinding; ButterKnife tries superclasses, then returns
 * Unbinder.EMPTY.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> type = target.getClass();
        try {
            return (Unbinder) Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader())
                    .getConstructor(type, View.class).newInstance(target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + type.getName(), e);
        }
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }
}
