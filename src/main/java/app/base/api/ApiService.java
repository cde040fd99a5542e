package app.base.api;

import info.renbedex.models.Post;

import j.m;
import j.s.GET;
import j.s.Path;

import rx.Observable;

/**
 * The blog's Blogger feeds in JSON.
 */
public interface ApiService {

    /** Every post, newest first. */
    @GET("feeds/posts/default?alt=json")
    Observable<m<Post.BlogFeed>> getFeed();

    /** The posts carrying one label, newest first. */
    @GET("feeds/posts/default/-/{label}?alt=json")
    Observable<m<Post.BlogFeed>> getPostsByLabel(@Path("label") String label);
}
