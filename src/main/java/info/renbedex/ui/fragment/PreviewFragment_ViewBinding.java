/*
 * ButterKnife binding that fills PreviewFragment's title view, WebView and progress bar from the
 * root view. It runs through ButterKnife.bind in onCreateView, before the WebView is loaded and
 * configured.
 */
package info.renbedex.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.birdsforalldzs.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.titlePost, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }
}
