package app.base.api;

import info.renbedex.models.Post;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The blog's Blogger feeds in JSON.
 */
public interface ApiService {

    /** Every post, newest first. */
    @GET("feeds/posts/default?alt=json")
    Observable<Response<Post.BlogFeed>> getFeed();

    /** The posts carrying one label, newest first. */
    @GET("feeds/posts/default/-/{label}?alt=json")
    Observable<Response<Post.BlogFeed>> getPostsByLabel(@Path("label") String label);
}
