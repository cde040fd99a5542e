/*
 * Binds one post into a list row: its title text, an image taken from the post's content or
 * thumbnail, and a click that reports the post. Clicks go to the row's context, which the
 * constructor casts to OnPostClickListener, so that context has to implement it.
 */
package info.renbedex.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.a.a.j_2;

import info.renbedex.models.Post;
import info.birdsforalldzs.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final j_2 imageLoader;
    private final OnPostClickListener listener;
    @BindView(R.id.titleItem)
    TextView title;
    @BindView(R.id.imageItem)
    ImageView imageView;

    public CategoryViewHolder(View parent, j_2 imageLoader) {
        super(parent);
        ButterKnife.bind(this, parent);
        this.imageLoader = imageLoader;
        // Throws ClassCastException when the row's context does not implement OnPostClickListener.
        listener = (OnPostClickListener) itemView.getContext();
    }


    public void bind(final Post post, int position) {
        String url = "";

        // Only posts with a thumbnail get an image load, yet an href in the content is preferred
        // over the thumbnail's own URL.
        if (post.getMediaThumbnail() != null) {
            String images = post.getContentPost().getContent();
            if (images.contains("href=")) {
                // link target of the first href in the content, after the opening quote
                int posStart = images.indexOf("href=") + 6;
                url = url + images.substring(posStart, images.indexOf("\"", images.indexOf("href=") + 6));
            } else {
                url = url + post.getMediaThumbnail().getUrl();
            }
            imageLoader.load(url).into(imageView);
        }
        title.setText(post.getTitle().getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPostClick(post);
            }
        });
    }


    public interface OnPostClickListener {
        void onPostClick(Post post);
    }
}
