/*
 * Holds typed references to the views of the continue-watching see-all screen so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds six child views by ID and stores them with the root in one instance whose
 * fields are never reassigned. A layout lacking any of those IDs makes bind throw, so the layout
 * file and this class must change together.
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

public final class ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so a layout whose top element is another type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView krisworldmediaContinuewatchingseeallRecyclerview;

  @NonNull
  public final RelativeLayout krisworldmediaSeeallContainer;

  @NonNull
  public final ImageView playlistSeeallDeleteForlist;

  @NonNull
  public final KrisWorldMediaRemoteView remoteControlView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView krisworldmediaContinuewatchingseeallRecyclerview,
      @NonNull RelativeLayout krisworldmediaSeeallContainer,
      @NonNull ImageView playlistSeeallDeleteForlist,
      @NonNull KrisWorldMediaRemoteView remoteControlView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.krisworldmediaContinuewatchingseeallRecyclerview = krisworldmediaContinuewatchingseeallRecyclerview;
    this.krisworldmediaSeeallContainer = krisworldmediaSeeallContainer;
    this.playlistSeeallDeleteForlist = playlistSeeallDeleteForlist;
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
  public static ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent. The
    // parent is still given so the root gets layout parameters suited to it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_krisworld_playlist_continue_watching_see_all_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path. id is set before each lookup, so
    // after a break it holds the first ID not found, in the order listed here.
    missingId: {
      id = R.id.krisworldmedia_continuewatchingseeall_recyclerview;
      RecyclerView krisworldmediaContinuewatchingseeallRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaContinuewatchingseeallRecyclerview == null) {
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

      return new ActivityKrisworldPlaylistContinueWatchingSeeAllActivityBinding((CoordinatorLayout) rootView, krisworldmediaContinuewatchingseeallRecyclerview, krisworldmediaSeeallContainer, playlistSeeallDeleteForlist, remoteControlView, toolbar, toolbarTitle);
    }
    // Turns that numeric ID into its resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
