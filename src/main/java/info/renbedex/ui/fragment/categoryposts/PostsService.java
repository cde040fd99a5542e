/*
 * Source of one category's feed, as an observable of the HTTP response.
 */
package info.renbedex.ui.fragment.categoryposts;

import info.renbedex.models.Post;

import retrofit2.Response;

import rx.Observable;

public interface PostsService {

    Observable<Response<Post.BlogFeed>> fetchPosts();

}
