/*
 * Binds the progress toolbar layout, which is a FrameLayout root containing a Toolbar and a
 * ProgressBar. It can be inflated on its own through inflate, or it can wrap an included view that
 * is already inflated by calling bind, as ActivityWebProgressBinding does. bind checks toolbar and
 * then toolbar_progress, and throws naming the first ID that is missing.
 */
package com.quavalor.base.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.base.webview.R;

public final class ProgressToolbarSqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ProgressToolbarSqBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressToolbarSqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressToolbarSqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; requesting attachment with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.progress_toolbar_sq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressToolbarSqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById would not return because it
      // searches only descendants. If the root is not a FrameLayout, the cast throws a
      // ClassCastException rather than the missing-view error.
      FrameLayout toolbarContainer = (FrameLayout) rootView;

      // This lookup runs only after the toolbar was found, so a layout missing both views reports
      // only toolbar.
      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      return new ProgressToolbarSqBinding((FrameLayout) rootView, toolbar, toolbarContainer,
          toolbarProgress);
    }
    // id holds toolbar or toolbar_progress, whichever lookup returned null, converted into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
