package info.renbedex.ui.fragment.categoryposts;

import k.j_2;

public class CategoryPresenterImpl implements CategoryPresenter {

    private CategoryView view;
    private PostsService source;
    /**
     * Collects every load's subscription so onDestroy can end them all together.
     */
    private k.q.b_2 subscriptions;

    CategoryPresenterImpl(CategoryView view, PostsService service) {
        this.view = view;
        source = service;
        subscriptions = new k.q.b_2();
    }

    @Override
    public void loadPosts() {
        // The showLoading and showError hooks run on the main thread, alongside the view's
        // observer. A failure reaches both showError and the observer's error method.
        j_2 subscription = source.fetchPosts()
                .g(k.p.a.b())
                .d(k.k.b.a.a())
                .c(new k.m.a() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .b(new k.m.b_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) {
                        view.showError();
                    }
                })
                .e(view.createPostsObserver());
        // Each call adds a subscription. They are released only in onDestroy.
        subscriptions.a(subscription);
    }

    @Override
    public void onDestroy() {
        subscriptions.b();
    }
}
