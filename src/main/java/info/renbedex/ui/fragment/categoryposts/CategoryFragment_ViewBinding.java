package info.renbedex.ui.fragment.categoryposts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import info.renbedex.ui.customview.EmptyRecyclerView;
import info.birdsforalldzs.R;

/**
 * layoutError is bound as a plain View, so any view type may carry that id. The other two must
 * match their field types.
 */
public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment_ViewBinding(CategoryFragment fragment, View view) {
        fragment.recyclerView = butterknife.b.a.c(view, R.id.recycler, "field 'recyclerView'", EmptyRecyclerView.class);
        fragment.progressBar = butterknife.b.a.c(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.layoutError = butterknife.b.a.b(view, R.id.layoutError, "field 'layoutError'");
    }
}
