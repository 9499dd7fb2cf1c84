/*
 * Binds the web progress activity layout, whose LinearLayout root holds an included progress
 * toolbar and a WebView. The included view is found by ID and passed to
 * ProgressToolbarSqBinding.bind, so this binding exposes a nested binding rather than a raw view.
 * inflate follows the same flow of inflating unattached and then binding, and bind throws with the
 * resource name of the first ID it is missing.
 */
package com.quavalor.base.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.base.webview.R;

public final class ActivityWebProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This nested binding's root is the view with the ID toolbar_container, and its toolbar and
   * progress bar are reached through it.
   */
  @NonNull
  public final ProgressToolbarSqBinding toolbarContainer;

  @NonNull
  public final WebView webviewProgress;

  private ActivityWebProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressToolbarSqBinding toolbarContainer, @NonNull WebView webviewProgress) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup, so a problem inside the include throws
      // from ProgressToolbarSqBinding, with its own message or a ClassCastException, before
      // webview_progress is ever checked.
      ProgressToolbarSqBinding binding_toolbarContainer = ProgressToolbarSqBinding.bind(toolbarContainer);

      id = R.id.webview_progress;
      WebView webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children have been found.
      return new ActivityWebProgressBinding((LinearLayout) rootView, binding_toolbarContainer,
          webviewProgress);
    }
    // id holds toolbar_container or webview_progress, whichever lookup failed; failures inside the
    // nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
