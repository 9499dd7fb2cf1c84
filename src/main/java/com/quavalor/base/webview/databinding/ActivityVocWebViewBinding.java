/*
 * Holds typed references to the views of the VOC web view activity layout, which are a toolbar,
 * its container, a progress bar and a web view under a LinearLayout root. inflate inflates the
 * layout unattached, optionally adds the root to the parent, and then calls bind. bind looks up
 * the four children by ID in a fixed order and throws with the name of the first one it does not
 * find.
 */
package com.quavalor.base.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.base.webview.R;

public final class ActivityVocWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ProgressBar toolbarProgress;

  /**
   * This field has the type WebView; the ProgressBar is toolbarProgress.
   */
  @NonNull
  public final WebView webViewProgress;

  private ActivityVocWebViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull ProgressBar toolbarProgress,
      @NonNull WebView webViewProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarProgress = toolbarProgress;
    this.webViewProgress = webViewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is the layout root rather
    // than the parent, which keeps the input to bind correct. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_voc_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order toolbar, toolbarContainer, toolbarProgress, webViewProgress;
    // the first null breaks out with id set to that view's ID, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, so the toolbar can be nested
      // inside toolbarContainer and still be found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarProgress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.id.webViewProgress;
      WebView webViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgress == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind receives a view that is not a
      // LinearLayout, even when all four children were found.
      return new ActivityVocWebViewBinding((LinearLayout) rootView, toolbar, toolbarContainer,
          toolbarProgress, webViewProgress);
    }
    // id holds the ID that failed, and getResourceName converts it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
