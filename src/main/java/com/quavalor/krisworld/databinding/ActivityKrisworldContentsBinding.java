/*
 * Wraps the inflated activity_krisworld_contents layout and keeps direct references to its content
 * frame, remote-control view and loading-spinner include, so callers avoid repeated id lookups. An
 * instance comes either from inflate, which inflates the layout and then delegates to bind, or
 * from bind on a view inflated elsewhere. bind checks each required child and fails fast on the
 * first one that is missing.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public final class ActivityKrisworldContentsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout krisworldContentFramelayout;

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  /**
   * Holds a binding for the included spinner layout rather than a raw view, so the include's own
   * children are reached through it.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  private ActivityKrisworldContentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout krisworldContentFramelayout,
      @NonNull KrisWorldMediaRemoteView remoteControlView,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer) {
    this.rootView = rootView;
    this.krisworldContentFramelayout = krisworldContentFramelayout;
    this.remoteControlView = remoteControlView;
    this.siaLoadingContainer = siaLoadingContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, while attachment
    // stays false here and is done by addView below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_krisworld_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldContentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found, and the
    // throw after the block reports it.
    missingId: {
      id = R.id.krisworld_content_framelayout;
      FrameLayout krisworldContentFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (krisworldContentFramelayout == null) {
        break missingId;
      }

      id = R.id.remote_control_view;
      KrisWorldMediaRemoteView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // The include is found by its id here, then wrapped by SiaLoadingSpinnerBinding.bind before
      // the instance is built.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityKrisworldContentsBinding((CoordinatorLayout) rootView,
          krisworldContentFramelayout, remoteControlView, binding_siaLoadingContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
