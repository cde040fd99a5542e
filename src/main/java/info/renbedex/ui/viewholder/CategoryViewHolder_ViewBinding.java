/*
 * Looks up the row's title and image views by id and assigns them to the holder's fields, as
 * ButterKnife.bind in the holder's constructor expects. Each lookup is checked against its view
 * type.
 */
package info.renbedex.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.birdsforalldzs.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
    public CategoryViewHolder_ViewBinding(CategoryViewHolder holder, View view) {
        holder.title = Utils.findRequiredViewAsType(view, R.id.titleItem, "field 'title'", TextView.class);
        holder.imageView = Utils.findRequiredViewAsType(view, R.id.imageItem, "field 'imageView'", ImageView.class);
    }
}
