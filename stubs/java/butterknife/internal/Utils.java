// Stand-in for ButterKnife's Utils: required views by id, failing with the name of who needs them.
package butterknife.internal;

import android.view.View;

public final class Utils {

    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // Unlike ButterKnife, whose message also names the view's resource entry and suggests
            // @Nullable or @Optional, this stub gives only the ID.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        View view = findRequiredView(source, id, who);
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type "
                    + view.getClass().getName() + ", not " + type.getName() + ".");
        }
        return type.cast(view);
    }
}
