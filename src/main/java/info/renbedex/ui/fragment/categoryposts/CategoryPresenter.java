/*
 * The contract the fragment uses to start a load and to cancel pending work.
 */
package info.renbedex.ui.fragment.categoryposts;

public interface CategoryPresenter {

    void loadPosts();

    void onDestroy();
}
