/*
 * Checks that EmptyRecyclerView shows either itself or its empty view depending on the adapter's
 * item count, and that this rule applies only once both an adapter and an empty view are set.
 * adapter(n) reports n items, each a plain View with nothing bound.
 */
package info.renbedex.ui.customview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyRecyclerViewTest {

    private static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(final int items) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return items;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
    }

    @Test
    public void emptyViewAndListSwapWithTheAdaptersItemCountOnceBothAreSet() {
        Context context = RuntimeEnvironment.getApplication();
        EmptyRecyclerView list = new EmptyRecyclerView(context, null);
        View empty = new View(context);
        list.setAdapter(adapter(0));
        // No empty view is set yet, so an empty adapter leaves the list visible.
        assertEquals(View.VISIBLE, list.getVisibility());

        list.setEmptyView(empty);
        // Setting the empty view applies the current count of 0 at once.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // A new adapter with 2 items swaps them back.
        list.setAdapter(adapter(2));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
