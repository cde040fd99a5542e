/*
 * Shows an article: its title in a TextView and its HTML body in a WebView, both read from the
 * fragment arguments. Menu actions let the user pick a font size or share the article link. The
 * size is read from PrefsManager and passed to FontSizeDialog as its start value. When the dialog
 * reports a new size, it is written back to prefs and to the WebView.
 */
package info.renbedex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.core.data.PrefsManager;

import info.renbedex.ui.dialog.FontSizeDialog;
import info.renbedex.utils.download.FileDownloadHandler;
import info.birdsforalldzs.R;

/**
 * display the detail of article:
 * title, body, and sharing of the article's link as well as option to change the font size
 */
public class PreviewFragment extends Fragment implements FontSizeDialog.FontSizeListener {

    /**
     * One instance serves the read in onCreateView and the writes from the dialog callback.
     */
    private PrefsManager fontSizePrefs;
    private String link;
    private FontSizeDialog fontSizeDialog;
    @BindView(R.id.titlePost)
    TextView tvTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fontSizePrefs=new PrefsManager(getContext());
        final int fontSize=fontSizePrefs.getFontSize();
        // Created once per view with the stored size; each tap on the font action shows this same
        // dialog, so its seek bar keeps its last position.
        fontSizeDialog=new FontSizeDialog(getContext(),fontSize,this);
        View root=inflater.inflate(R.layout.fragment_preview, container, false);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, root);

        initViews();

        if(getArguments()!=null){
            link = getArguments().getString("link");
            final String title=getArguments().getString("title");
            final String content=getArguments().getString("content");

            tvTitle.setText(title);

            // With a null base URL the HTML string loads as data under about:blank, decoded as
            // UTF-8.
            webView.loadDataWithBaseURL(null,content,"text/html; charset=UTF-8","UTF-8",null);
            configureWebView();
        }
        // Applied outside the arguments check, so the stored size is set even when no content was
        // passed.
        webView.getSettings().setDefaultFontSize(fontSize);

        return root;
    }

    private void configureWebView() {
        webView.getSettings().setBuiltInZoomControls(true);
        // hide the on-screen zoom controls
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Downloads started from links in the page are handed to FileDownloadHandler.
        webView.setDownloadListener(new FileDownloadHandler(getContext()));
    }

    private void initViews() {

    }

    // from the FontSizeDialog
    @Override
    public void onFontSizeSelected(int fontSize) {
        // Saved first so the next article opens at this size, then applied to the page already
        // shown.
        fontSizePrefs.setFontSize(fontSize);
        webView.getSettings().setDefaultFontSize(fontSize);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.preview_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_font:
               // The dialog was built with the context in onCreateView; this check only skips
               // showing it while the fragment is detached.
               if(getContext()!=null){
                   fontSizeDialog.show();
               }
                break;
            case R.id.action_share:
                // Sends the link as plain text through the system chooser; link is whatever the
                // arguments held, possibly null.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(intent, "share the link"));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Moves back through the WebView's own history.
     */
    public void goBack(){
        webView.goBack();
    }
}
