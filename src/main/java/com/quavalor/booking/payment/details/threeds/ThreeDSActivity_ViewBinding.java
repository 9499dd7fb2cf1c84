/*
 * Fills the activity's WebView and progress bar fields by id from the content view; unbind sets
 * both back to null and may run only once.
 */
package com.quavalor.booking.payment.details.threeds;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ThreeDSActivity_ViewBinding implements Unbinder {
  private ThreeDSActivity target;

  @UiThread
  public ThreeDSActivity_ViewBinding(ThreeDSActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.threedsWebView, "field 'webView'", WebView.class);
    // Both views are required; an absent id or a view of another class fails here instead of
    // leaving a field null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDSActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
