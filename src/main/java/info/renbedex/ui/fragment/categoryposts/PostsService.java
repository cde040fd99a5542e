package info.renbedex.ui.fragment.categoryposts;

import info.renbedex.models.Post;

import j.m;

import rx.Observable;

/**
 * Source of the feed. The presenter subscribes to the result of fetchPosts on every load, retries
 * included.
 */
public interface PostsService {

    Observable<m<Post.BlogFeed>> fetchPosts();

}
