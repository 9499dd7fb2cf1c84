/*
 * Binds the views of the activity_base_mobile_first_webview layout to typed fields. inflate
 * expands the layout and hands its root to bind. bind finds the toolbar container and the
 * MfWebView by id and wraps the container in its own ToolbarBaseMobileFirstBinding. The root must
 * be a LinearLayout, and a missing child makes bind throw instead of returning a partial binding.
 */
package com.quavalor.mobilefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mobilefirst.R;
import com.quavalor.mobilefirst.ui.view.MfWebView;

public final class ActivityBaseMobileFirstWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBaseMobileFirstBinding mfToolbarContainer;

  @NonNull
  public final MfWebView mfWebView;

  private ActivityBaseMobileFirstWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBaseMobileFirstBinding mfToolbarContainer, @NonNull MfWebView mfWebView) {
    this.rootView = rootView;
    this.mfToolbarContainer = mfToolbarContainer;
    this.mfWebView = mfWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseMobileFirstWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseMobileFirstWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies layout
    // parameters, and attaching happens below. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_base_mobile_first_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseMobileFirstWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Both lookups share one failure path. A missing view breaks out with id still holding the id
    // that failed, so the message names exactly that view.
    missingId: {
      id = R.id.mfToolbarContainer;
      View mfToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfToolbarContainer == null) {
        break missingId;
      }
      // The container is bound through the nested binding, which throws by itself if its mfToolbar
      // child is absent.
      ToolbarBaseMobileFirstBinding binding_mfToolbarContainer = ToolbarBaseMobileFirstBinding.bind(mfToolbarContainer);

      id = R.id.mfWebView;
      MfWebView mfWebView = ViewBindings.findChildViewById(rootView, id);
      if (mfWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other view type raises a
      // ClassCastException here.
      return new ActivityBaseMobileFirstWebviewBinding((LinearLayout) rootView,
          binding_mfToolbarContainer, mfWebView);
    }
    // This is reached only after a failed lookup, and the resource name of the failing id becomes
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
