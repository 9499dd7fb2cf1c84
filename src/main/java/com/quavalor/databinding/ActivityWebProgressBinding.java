/*
 * Binds the activity_web_progress layout, giving callers the LinearLayout root and the
 * webview_progress WebView as final fields. inflate builds the tree unattached, attaches it only
 * on request, and passes it to bind. bind throws a NullPointerException naming webview_progress if
 * that child is absent.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

@SuppressWarnings("unused")
public final class ActivityWebProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewProgress;

  @NonNull
  public static ActivityWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.activity_web_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityWebProgressBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewProgress) {
    this.rootView = rootView;
    this.webviewProgress = webviewProgress;
  }

  @NonNull
  public static ActivityWebProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview_progress;
      WebView webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast throws a ClassCastException otherwise, even when
      // the WebView was found.
      return new ActivityWebProgressBinding((LinearLayout) rootView, webviewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
