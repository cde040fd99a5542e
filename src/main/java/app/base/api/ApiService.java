package app.base.api;

import info.renbedex.models.Post;

import j.m;
import j.s.GET;
import j.s.Path;

import k.g_2;

/**
 * The blog's Blogger feeds in JSON.
 */
public interface ApiService {

    /** Every post, newest first. */
    @GET("feeds/posts/default?alt=json")
    g_2<m<Post.BlogFeed>> getFeed();

    /** The posts carrying one label, newest first. */
    @GET("feeds/posts/default/-/{label}?alt=json")
    g_2<m<Post.BlogFeed>> getPostsByLabel(@Path("label") String label);
}
