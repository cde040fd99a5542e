package info.renbedex.ui.fragment.categoryposts;

import info.renbedex.models.Post;

import j.m;

public interface CategoryView {

    /**
     * Called once per load, so each subscription gets its own observer.
     */
    k.d_2<m<Post.BlogFeed>> createPostsObserver();

    void showLoading();

    void showError();
}
