/*
 * Shows the posts of one category, named by the "category" argument, in a vertical list.
 * onCreateView gets its dependencies from AppComponent, binds the views, then builds a
 * CategoryPostsService and a presenter and starts a load. The fragment serves both as the view the
 * presenter drives and as the source of the observer that receives each feed response. onNext
 * builds the adapter, onCompleted reveals the list, onError reveals the error layout, and tapping
 * that layout retries. onDestroy hands cancellation to the presenter.
 */
package info.renbedex.ui.fragment.categoryposts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.a.a.j_2;

import app.base.api.ApiService;
import app.base.service.AppComponent;
import app.base.service.CategoryPostsService;
import app.base.ui.adapter.PostAdapter;

import info.renbedex.models.Post;
import info.renbedex.ui.customview.EmptyRecyclerView;
import info.birdsforalldzs.R;

import retrofit2.Response;

import rx.Observer;

public class CategoryFragment extends Fragment implements CategoryView, View.OnClickListener {

    @BindView(R.id.recycler)
    EmptyRecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutError)
    View layoutError;
    private PostAdapter adapter;
    /**
     * Handed to every PostAdapter built in onNext.
     */
    private j_2 imageLoader;
    private CategoryPresenter presenter;

    private ApiService service;

    public CategoryFragment() {

    }

    /**
     * Must run first in onCreateView: the posts service below needs service, and each new adapter needs
     * imageLoader.
     */
    private void initDependencies() {
        AppComponent component = AppComponent.getInstance();
        service = component.getApiService();
        imageLoader = component.getImageLoader(getContext());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's subscriptions so late results no longer touch these views.
        presenter.onDestroy();
    }

    @Override
    public Observer<Response<Post.BlogFeed>> createPostsObserver() {
        // A new observer is made for every loadPosts call, so a retry never reuses one that has
        // already ended.
        return new Observer<Response<Post.BlogFeed>>() {
            @Override
            public void onError(Throwable e) {
                progressBar.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Response<Post.BlogFeed> response) {
                // Each response replaces the adapter outright, so a retry shows only the latest
                // feed and does not add to the old list.
                adapter = new PostAdapter(imageLoader, response.body().getFeed().getPost());
                recyclerView.setAdapter(adapter);
            }
        };
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        progressBar.setVisibility(View.GONE);
        layoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initDependencies();
        View rootView = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The error layout is also the recycler's empty view, the same view the error paths
        // reveal.
        recyclerView.setEmptyView(layoutError);

        // Without arguments no presenter is made, nothing loads, and the error layout gets no
        // click listener.
        if (getArguments() != null) {
            String category = getArguments().getString("category");

            PostsService postsService = new CategoryPostsService(service, category);

            presenter = new CategoryPresenterImpl(this, postsService);
            presenter.loadPosts();

            layoutError.setOnClickListener(this);
        }

        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Hides the error layout before the new subscription starts; the presenter's doOnSubscribe
        // calls showLoading again when it subscribes.
        showLoading();
        presenter.loadPosts();
    }
}
