/*
 * Binds the media list content layout: a CoordinatorLayout root holding a media remote view, a
 * frame layout for content and a toolbar. inflate builds the layout and passes its root to bind,
 * which looks up the remote, the frame and the toolbar by id and throws NullPointerException for
 * the first one missing. The root itself is exposed twice, through getRoot and through
 * thalesContentParentContainer.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public final class ActivityThalesMedialistContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findChildViewById casts to this custom type, so a view of another class at this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ThalesMediaRemote remoteControlView;

  @NonNull
  public final FrameLayout thalesContentFramelayout;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final CoordinatorLayout thalesContentParentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all views found.
   */
  private ActivityThalesMedialistContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThalesMediaRemote remoteControlView, @NonNull FrameLayout thalesContentFramelayout,
      @NonNull CoordinatorLayout thalesContentParentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.remoteControlView = remoteControlView;
    this.thalesContentFramelayout = thalesContentFramelayout;
    this.thalesContentParentContainer = thalesContentParentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesMedialistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesMedialistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; adding to it happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_thales_medialist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesMedialistContentBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.remote_control_view;
      ThalesMediaRemote remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.thales_content_framelayout;
      FrameLayout thalesContentFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (thalesContentFramelayout == null) {
        break missingId;
      }

      // The parent container is the root itself, so it needs no lookup and has no failure case;
      // findChildViewById would not match the root anyway.
      CoordinatorLayout thalesContentParentContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after the remote, frame and toolbar were all found; the cast throws
      // ClassCastException for a root of another type.
      return new ActivityThalesMedialistContentBinding((CoordinatorLayout) rootView,
          remoteControlView, thalesContentFramelayout, thalesContentParentContainer, toolbar);
    }
    // The message names the missing view, for example
    // com.quavalor.krisworld.thales:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
