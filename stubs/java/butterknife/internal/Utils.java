// Stand-in for ButterKnife's Utils: required views by id, failing with the name of who needs them.
package butterknife.b;

import android.view.View;

public final class a {

    private a() {
    }

    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        View view = b(source, id, who);
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type "
                    + view.getClass().getName() + ", not " + type.getName() + ".");
        }
        return type.cast(view);
    }
}
