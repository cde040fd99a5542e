package info.renbedex.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that swaps visibility with an optional empty view: the empty view is shown when
 * the adapter has zero items, otherwise the list is shown.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One observer instance is moved from the old adapter to the new one in setAdapter, so only
     * the current adapter triggers updateEmptyState.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyState();
        }
    };

    /**
     * Checks if the adapter is not null and whether there is no data to show. If so, it hides
     * the RecyclerView and shows the emptyView, if not, it shows the RecyclerView and hides the
     * emptyView.
     */
    private void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are set. setEmptyView and
        // setAdapter each recheck, so the two can be called in either order.
        if (emptyView != null && getAdapter() != null) {
            boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // Unregister from the previous adapter first, or its changes would keep toggling
        // visibility.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }
}
