/*
 * Runs the app's single fragment container. A fresh start adds HomeFragment, and a tapped post
 * swaps in a PreviewFragment built from that post and recorded on the back stack. Back steps
 * through the preview's web history first, then pops the preview, and only falls through to the
 * activity when nothing is left to pop.
 */
package info.renbedex.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import info.birdsforalldzs.R;
import info.renbedex.models.Post;
import info.renbedex.ui.fragment.HomeFragment;
import info.renbedex.ui.fragment.PreviewFragment;
import info.renbedex.ui.viewholder.CategoryViewHolder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Holds the drawer, the toolbar and the banner around the fragment container: the home tabs
 * first, a tapped post's preview above them until back is pressed.
 */
public class MainActivity extends Activity implements CategoryViewHolder.OnPostClickListener {

    Toolbar toolbar;
    DrawerLayout drawer;
    NavigationView navigationView;
    AdView banner;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this, getWindow().getDecorView());
        setActionBar(toolbar);
        // After a restore the fragment manager re-creates the earlier fragments itself, so adding
        // HomeFragment again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public void onPostClick(Post post) {
        Bundle arguments = new Bundle();
        // This can be null, since getLink returns null when the entry has no alternate link.
        arguments.putString("link", post.getLink());
        arguments.putString("title", post.getTitle().getTitle());
        arguments.putString("content", post.getContentPost().getContent());
        PreviewFragment preview = new PreviewFragment();
        preview.setArguments(arguments);
        // replace takes the home fragment out of the container, and addToBackStack records that
        // swap so popping it restores the list.
        getFragmentManager().beginTransaction().replace(R.id.container, preview).addToBackStack(null).commit();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getFragmentManager().findFragmentById(R.id.container);
        // Web history is used first, so back from a page opened inside the preview returns to the
        // earlier page instead of closing the preview.
        if (shown instanceof PreviewFragment && ((PreviewFragment) shown).webView.canGoBack()) {
            ((PreviewFragment) shown).goBack();
        } else if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
