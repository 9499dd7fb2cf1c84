/*
 * Gives typed access to the activity_generic_webview_ui layout, whose LinearLayout root holds a
 * single WebView. inflate builds the tree and hands it to bind. bind returns a binding only if
 * that WebView is found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class ActivityGenericWebviewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityGenericWebview;

  private ActivityGenericWebviewUiBinding(@NonNull LinearLayout rootView,
      @NonNull WebView activityGenericWebview) {
    this.rootView = rootView;
    this.activityGenericWebview = activityGenericWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericWebviewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericWebviewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With a non-null parent and false,
    // the view gets parent's layout params but stays detached.
    View root = inflater.inflate(R.layout.activity_generic_webview_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericWebviewUiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_generic_webview;
      // A null result skips the constructor and falls through to the throw after the block, so no
      // binding with a null WebView is ever built.
      WebView activityGenericWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityGenericWebview == null) {
        break missingId;
      }

      return new ActivityGenericWebviewUiBinding((LinearLayout) rootView, activityGenericWebview);
    }
    // getResourceName maps the numeric id back to its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
