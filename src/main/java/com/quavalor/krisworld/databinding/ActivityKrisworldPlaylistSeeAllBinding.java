/*
 * Gives typed access to the views of the playlist see-all screen, including separate delete and
 * reorder icons. Inflation and binding run as a fixed chain: each inflate overload creates the
 * tree, and bind looks up seven children by ID. bind checks every one and only then builds an
 * instance holding them and the root. If a lookup fails, nothing is built and an exception reports
 * the absent ID. Because bind takes any View, it can also wrap a tree inflated elsewhere.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public final class ActivityKrisworldPlaylistSeeAllBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind means the layout's top element must
   * be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView krisworldmediaPlaylistseeallRecyclerview;

  @NonNull
  public final RelativeLayout krisworldmediaSeeallContainer;

  @NonNull
  public final ImageView playlistSeeallDeleteForlist;

  @NonNull
  public final ImageView playlistSeeallReorderForlist;

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityKrisworldPlaylistSeeAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView krisworldmediaPlaylistseeallRecyclerview,
      @NonNull RelativeLayout krisworldmediaSeeallContainer,
      @NonNull ImageView playlistSeeallDeleteForlist,
      @NonNull ImageView playlistSeeallReorderForlist,
      @NonNull KrisWorldMediaRemoteView remoteControlView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.krisworldmediaPlaylistseeallRecyclerview = krisworldmediaPlaylistseeallRecyclerview;
    this.krisworldmediaSeeallContainer = krisworldmediaSeeallContainer;
    this.playlistSeeallDeleteForlist = playlistSeeallDeleteForlist;
    this.playlistSeeallReorderForlist = playlistSeeallReorderForlist;
    this.remoteControlView = remoteControlView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldPlaylistSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching later is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldPlaylistSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. This keeps the return value as
    // the inflated root, which bind needs, while parent supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_krisworld_playlist_see_all, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldPlaylistSeeAllBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it at the ID that came back null.
    // Lookups stop at the first failure, so only that one is reported even if others are also
    // absent.
    missingId: {
      id = R.id.krisworldmedia_playlistseeall_recyclerview;
      RecyclerView krisworldmediaPlaylistseeallRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaPlaylistseeallRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_seeall_container;
      RelativeLayout krisworldmediaSeeallContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaSeeallContainer == null) {
        break missingId;
      }

      id = R.id.playlist_seeall_delete_forlist;
      ImageView playlistSeeallDeleteForlist = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeallDeleteForlist == null) {
        break missingId;
      }

      id = R.id.playlist_seeall_reorder_forlist;
      ImageView playlistSeeallReorderForlist = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeallReorderForlist == null) {
        break missingId;
      }

      id = R.id.remote_control_view;
      KrisWorldMediaRemoteView remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityKrisworldPlaylistSeeAllBinding((CoordinatorLayout) rootView,
          krisworldmediaPlaylistseeallRecyclerview, krisworldmediaSeeallContainer,
          playlistSeeallDeleteForlist, playlistSeeallReorderForlist, remoteControlView, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the entry as package:id/name, which is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
