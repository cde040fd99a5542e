// Stand-in for AndroidX's RecyclerView under the short names the app calls: one item view per
// adapter item, made and bound through the adapter, top to bottom in a scrolling column.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    /** View holder: a is the item view. */
    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }
    }

    /** Adapter: c is the item count; r and t register and unregister an observer. */
    public abstract static class f_2<VH extends c0> {
        private final List<h_2> observers = new ArrayList<>();

        public abstract int c();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void r(h_2 observer) {
            observers.add(observer);
        }

        public void t(h_2 observer) {
            observers.remove(observer);
        }
    }

    /** Adapter observer: a is told that the data changed. */
    public abstract static class h_2 {
        public void a() {
        }
    }

    private final LinearLayout items;
    private f_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public f_2 getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(f_2 adapter) {
        this.adapter = adapter;
        items.removeAllViews();
        for (int i = 0; adapter != null && i < adapter.c(); i++) {
            c0 holder = adapter.onCreateViewHolder(items, 0);
            adapter.onBindViewHolder(holder, i);
            items.addView(holder.a);
        }
    }
}
