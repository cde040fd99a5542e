/*
 * Checks what CategoryPresenterImpl does when the posts source fails: it calls showLoading and
 * then showError on the test's own thread, and then the posts observer gets the error. The fake
 * view records each call together with its thread name.
 */
package info.renbedex.ui.fragment.categoryposts;

import static org.junit.Assert.assertEquals;

import info.renbedex.Screen;
import info.renbedex.models.Post;

import retrofit2.Response;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class CategoryPresenterImplTest {

    @Test
    public void loadingAndErrorOfAFailedLoadAreShownOnTheMainThread() {
        // Thread-safe because the observer may be called from a background thread while the test
        // thread reads the list.
        final List<String> calls = new CopyOnWriteArrayList<>();
        CategoryView view = new CategoryView() {
            @Override
            public Observer<Response<Post.BlogFeed>> createPostsObserver() {
                return new Observer<Response<Post.BlogFeed>>() {
                    @Override
                    public void onNext(Response<Post.BlogFeed> value) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        calls.add("failed");
                    }

                    @Override
                    public void onCompleted() {
                    }
                };
            }

            @Override
            public void showLoading() {
                calls.add("loading on " + Thread.currentThread().getName());
            }

            @Override
            public void showError() {
                calls.add("error on " + Thread.currentThread().getName());
            }
        };
        // The source is a lambda returning an observable that fails at once with IOException.
        new CategoryPresenterImpl(view, () -> Observable.<Response<Post.BlogFeed>>error(new IOException("offline"))).loadPosts();
        // Idles the main looper until the observer has recorded the error.
        Screen.waitFor(() -> calls.contains("failed"));
        // Robolectric runs the test on the main looper's thread, so this name stands for the main
        // thread.
        String main = Thread.currentThread().getName();
        assertEquals(Arrays.asList("loading on " + main, "error on " + main, "failed"), calls);
    }
}
