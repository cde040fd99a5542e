// Stand-in for AndroidX's LinearLayoutManager: RecyclerView lays its items out in a column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
