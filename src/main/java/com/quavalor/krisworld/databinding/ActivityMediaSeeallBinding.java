/*
 * Binds the media see-all screen: a CoordinatorLayout root with a container, a list, a
 * remote-control view, a toolbar and an included loading spinner. The inflate overloads create the
 * tree and pass it to bind, which checks each ID in turn and builds the instance only when all are
 * found. The spinner is exposed as its own binding object rather than a bare view, so its inner
 * views are reached through that object.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public final class ActivityMediaSeeallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout krisworldmediaSeeallContainer;

  @NonNull
  public final RecyclerView krisworldmediaSeeallRecyclerview;

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  /**
   * A nested binding, built in bind from the view found under the siaLoadingContainer ID.
   */
  @NonNull
  public final SiaLoadingSpinnerBinding siaLoadingContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMediaSeeallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout krisworldmediaSeeallContainer,
      @NonNull RecyclerView krisworldmediaSeeallRecyclerview,
      @NonNull KrisWorldMediaRemoteView remoteControlView,
      @NonNull SiaLoadingSpinnerBinding siaLoadingContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.krisworldmediaSeeallContainer = krisworldmediaSeeallContainer;
    this.krisworldmediaSeeallRecyclerview = krisworldmediaSeeallRecyclerview;
    this.remoteControlView = remoteControlView;
    this.siaLoadingContainer = siaLoadingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaSeeallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaSeeallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be handed to bind. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_media_seeall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaSeeallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break leaves the ID of the view that was not found.
    missingId: {
      id = R.id.krisworldmedia_seeall_container;
      RelativeLayout krisworldmediaSeeallContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSeeallContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_seeall_recyclerview;
      RecyclerView krisworldmediaSeeallRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSeeallRecyclerview == null) {
        break missingId;
      }

      id = R.id.remote_control_view;
      KrisWorldMediaRemoteView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.siaLoadingContainer;
      // Looked up as a plain View because the included layout is wrapped by its own binding next.
      View siaLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (siaLoadingContainer == null) {
        break missingId;
      }
      // Runs before the toolbar lookup. If the toolbar is then missing, this nested binding is
      // dropped and the error names the toolbar ID.
      SiaLoadingSpinnerBinding binding_siaLoadingContainer = SiaLoadingSpinnerBinding.bind(siaLoadingContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMediaSeeallBinding((CoordinatorLayout) rootView,
          krisworldmediaSeeallContainer, krisworldmediaSeeallRecyclerview, remoteControlView,
          binding_siaLoadingContainer, toolbar);
    }
    // Converts the failed ID to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
