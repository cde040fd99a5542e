package info.renbedex.ui.fragment.categoryposts;

import info.renbedex.models.Post;

import j.m;

import k.g_2;

/**
 * Source of the feed. The presenter subscribes to the result of fetchPosts on every load, retries
 * included.
 */
public interface PostsService {

    g_2<m<Post.BlogFeed>> fetchPosts();

}
