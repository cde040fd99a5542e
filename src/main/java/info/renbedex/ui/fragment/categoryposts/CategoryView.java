/*
 * The callbacks the presenter drives: the loading and error states, and one observer for each
 * fetch of the blog feed.
 */
package info.renbedex.ui.fragment.categoryposts;

import info.renbedex.models.Post;

import retrofit2.Response;

import rx.Observer;

public interface CategoryView {

    Observer<Response<Post.BlogFeed>> createPostsObserver();

    void showLoading();

    void showError();
}
