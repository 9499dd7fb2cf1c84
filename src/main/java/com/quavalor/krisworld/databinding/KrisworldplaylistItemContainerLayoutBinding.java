/*
 * Wraps one inflated playlist item container layout with typed references to a card, a nested
 * playlist row binding and a remote control view, so callers need no repeated lookups. Both
 * inflate overloads lead into bind. bind looks up each required child in a fixed order and either
 * builds the binding or throws, naming the first missing ID. Instances come only from bind,
 * because the constructor is private.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public final class KrisworldplaylistItemContainerLayoutBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to CoordinatorLayout; a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView krisWorldMediaItemContainer;

  /**
   * Not a view but a binding around the child found under krisWorldPlaylistItemContainer, giving
   * typed access to that row's own children.
   */
  @NonNull
  public final RowKrisworldmediaPlaylistItemBinding krisWorldPlaylistItemContainer;

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  private KrisworldplaylistItemContainerLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView krisWorldMediaItemContainer,
      @NonNull RowKrisworldmediaPlaylistItemBinding krisWorldPlaylistItemContainer,
      @NonNull KrisWorldMediaRemoteView remoteControlView) {
    this.rootView = rootView;
    this.krisWorldMediaItemContainer = krisWorldMediaItemContainer;
    this.krisWorldPlaylistItemContainer = krisWorldPlaylistItemContainer;
    this.remoteControlView = remoteControlView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout parameters from a container and stays detached.
   */
  @NonNull
  public static KrisworldplaylistItemContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldplaylistItemContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true
    // or addView fails.
    View root = inflater.inflate(R.layout.krisworldplaylist_item_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldplaylistItemContainerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.krisWorldMediaItemContainer;
      CardView krisWorldMediaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaItemContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldPlaylistItemContainer;
      View krisWorldPlaylistItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldPlaylistItemContainer == null) {
        break missingId;
      }
      // The nested row is bound before remoteControlView is looked up, so any failure from the
      // row's own bind surfaces first.
      RowKrisworldmediaPlaylistItemBinding binding_krisWorldPlaylistItemContainer = RowKrisworldmediaPlaylistItemBinding.bind(krisWorldPlaylistItemContainer);

      id = R.id.remoteControlView;
      KrisWorldMediaRemoteView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      return new KrisworldplaylistItemContainerLayoutBinding((CoordinatorLayout) rootView,
          krisWorldMediaItemContainer, binding_krisWorldPlaylistItemContainer, remoteControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
