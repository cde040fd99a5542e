/*
 * Binds one label to the shared ApiService, so each fetchPosts call issues a fresh label-feed
 * request for that label.
 */
package app.base.service;

import app.base.api.ApiService;

import info.renbedex.models.Post;
import info.renbedex.ui.fragment.categoryposts.PostsService;

import retrofit2.Response;

import rx.Observable;

/**
 * The posts of one label.
 */
public class CategoryPostsService implements PostsService {

    private final ApiService service;
    private final String category;

    public CategoryPostsService(ApiService service, String category) {
        this.service = service;
        this.category = category;
    }

    @Override
    public Observable<Response<Post.BlogFeed>> fetchPosts() {
        // The label goes in as a path segment, so a label with a space, such as "Bird Care", is
        // requested as Bird%20Care.
        return service.getPostsByLabel(category);
    }
}
