/*
 * Assigns the fragment's three view fields from the inflated root by id, as ButterKnife.bind in
 * onCreateView expects. A required lookup throws when its id is missing, and the list and progress
 * bar are also checked against their view types.
 */
package info.renbedex.ui.fragment.categoryposts;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.renbedex.ui.customview.EmptyRecyclerView;
import info.birdsforalldzs.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment_ViewBinding(CategoryFragment fragment, View view) {
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recyclerView'", EmptyRecyclerView.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.layoutError = Utils.findRequiredView(view, R.id.layoutError, "field 'layoutError'");
    }
}
