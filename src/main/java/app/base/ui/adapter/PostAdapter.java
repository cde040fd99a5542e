/*
 * Feeds a RecyclerView from a list of posts. Each row is inflated from item_post into a
 * CategoryViewHolder that shares the one j_2, and the post at the row's position is bound to it.
 */
package app.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d.a.a.j_2;

import info.birdsforalldzs.R;
import info.renbedex.models.Post;
import info.renbedex.ui.viewholder.CategoryViewHolder;

import java.util.List;

/**
 * One item a post. Item views are inflated in the list's context, the activity, which the holder
 * takes as its click listener.
 */
public class PostAdapter extends RecyclerView.Adapter<CategoryViewHolder> {

    private final j_2 imageLoader;
    /**
     * The list is stored as given, not copied, so changes made to it elsewhere show here once the
     * adapter is notified.
     */
    private final List<Post> posts;

    public PostAdapter(j_2 imageLoader, List<Post> posts) {
        this.imageLoader = imageLoader;
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the item layout's params apply.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_post, parent, false), imageLoader);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(posts.get(position), position);
    }
}
