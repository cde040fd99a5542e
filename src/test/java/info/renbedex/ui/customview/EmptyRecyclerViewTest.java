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

    private static RecyclerView.f_2<RecyclerView.c0> adapter(final int items) {
        return new RecyclerView.f_2<RecyclerView.c0>() {
            @Override
            public int c() {
                return items;
            }

            @Override
            public RecyclerView.c0 onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.c0(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.c0 holder, int position) {
            }
        };
    }

    @Test
    public void emptyViewAndListSwapWithTheAdaptersItemCountOnceBothAreSet() {
        Context context = RuntimeEnvironment.getApplication();
        EmptyRecyclerView list = new EmptyRecyclerView(context, null);
        View empty = new View(context);
        list.setAdapter(adapter(0));
        assertEquals(View.VISIBLE, list.getVisibility());

        list.setEmptyView(empty);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        list.setAdapter(adapter(2));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
