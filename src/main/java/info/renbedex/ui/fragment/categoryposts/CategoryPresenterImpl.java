/*
 * Runs a PostsService fetch on the IO scheduler and sends the result to the view's own observer on
 * the main thread, with loading and error hooks along the way. Each loadPosts call adds its
 * subscription to one shared composite, and onDestroy unsubscribes them all at once.
 */
package info.renbedex.ui.fragment.categoryposts;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryPresenterImpl implements CategoryPresenter {

    private CategoryView view;
    private PostsService source;
    private CompositeSubscription subscriptions;

    CategoryPresenterImpl(CategoryView view, PostsService service) {
        this.view = view;
        source = service;
        // One composite for the presenter's whole life; every load and retry adds to it.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadPosts() {
        // The showLoading and showError hooks run on the main thread, alongside the view's
        // observer. A failure reaches both showError and the observer's error method.
        Subscription subscription = source.fetchPosts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showError();
                    }
                })
                .subscribe(view.createPostsObserver());
        // Kept so onDestroy can cancel it; each retry adds one more.
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Once a CompositeSubscription is unsubscribed, anything added to it later is unsubscribed
        // at once, so a loadPosts after this does no lasting work.
        subscriptions.unsubscribe();
    }
}
