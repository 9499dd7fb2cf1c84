/*
 * Gives typed access to the playlist see-all screen. Its CoordinatorLayout root holds a list, a
 * container, a toolbar with its title inside a frame, and four image controls for back, cancel,
 * delete and reorder. inflate builds the tree from the layout and passes it to bind. bind resolves
 * nine child ids one after another and passes the views to the private constructor, or throws at
 * the first id it cannot find. The object holds only final references to views already in the
 * tree, so it keeps no state of its own and its fields never change after construction.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

/**
 * A view binding implementation for activity_krisworld_playlist_see_all_page.xml
 *
 * @see ViewBinding
 */
public final class ActivityKrisworldPlaylistSeeAllPageBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot as a CoordinatorLayout, so callers need no cast.
   * rootLayout holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView krisworldPlaylistSeeAllRecyclerview;

  @NonNull
  public final RelativeLayout krisworldSeeAllContainer;

  /**
   * The four image controls share one type, so only the layout id each is found by in bind decides
   * which field gets which view; swapping ids there would still compile.
   */
  @NonNull
  public final AppCompatImageView playlistSeeAllBackButton;

  @NonNull
  public final AppCompatImageView playlistSeeAllCancelButton;

  @NonNull
  public final AppCompatImageView playlistSeeAllDeleteButton;

  @NonNull
  public final AppCompatImageView playlistSeeAllReorderButton;

  @NonNull
  public final FrameLayout playlistToolbarContainer;

  /**
   * Filled from the root view instead of by an id lookup, so rootLayout and getRoot() are one and
   * the same view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public static ActivityKrisworldPlaylistSeeAllPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form with no parent: the tree is built detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldPlaylistSeeAllPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater can use parent for layout params without adding the
    // view; adding happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_krisworld_playlist_see_all_page, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding follows attaching, so a missing id fails after the root is already inside parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityKrisworldPlaylistSeeAllPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView krisworldPlaylistSeeAllRecyclerview,
      @NonNull RelativeLayout krisworldSeeAllContainer,
      @NonNull AppCompatImageView playlistSeeAllBackButton,
      @NonNull AppCompatImageView playlistSeeAllCancelButton,
      @NonNull AppCompatImageView playlistSeeAllDeleteButton,
      @NonNull AppCompatImageView playlistSeeAllReorderButton,
      @NonNull FrameLayout playlistToolbarContainer, @NonNull CoordinatorLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.krisworldPlaylistSeeAllRecyclerview = krisworldPlaylistSeeAllRecyclerview;
    this.krisworldSeeAllContainer = krisworldSeeAllContainer;
    this.playlistSeeAllBackButton = playlistSeeAllBackButton;
    this.playlistSeeAllCancelButton = playlistSeeAllCancelButton;
    this.playlistSeeAllDeleteButton = playlistSeeAllDeleteButton;
    this.playlistSeeAllReorderButton = playlistSeeAllReorderButton;
    this.playlistToolbarContainer = playlistToolbarContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Expects a CoordinatorLayout root, since it is cast twice below. It also expects all nine ids
   * to appear somewhere under that root.
   */
  @NonNull
  public static ActivityKrisworldPlaylistSeeAllPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. When several are absent, the first one here
      // wins and the rest are never searched.
      id = R.id.krisworld_playlist_see_all_recyclerview;
      RecyclerView krisworldPlaylistSeeAllRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistSeeAllRecyclerview == null) {
        break missingId;
      }

      id = R.id.krisworld_see_all_container;
      RelativeLayout krisworldSeeAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSeeAllContainer == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_back_button;
      AppCompatImageView playlistSeeAllBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllBackButton == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_cancel_button;
      AppCompatImageView playlistSeeAllCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllCancelButton == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_delete_button;
      AppCompatImageView playlistSeeAllDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllDeleteButton == null) {
        break missingId;
      }

      id = R.id.playlist_see_all_reorder_button;
      AppCompatImageView playlistSeeAllReorderButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistSeeAllReorderButton == null) {
        break missingId;
      }

      id = R.id.playlist_toolbar_container;
      FrameLayout playlistToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistToolbarContainer == null) {
        break missingId;
      }

      // No lookup: the root itself is used. A root of another type throws ClassCastException at
      // this cast, after the seven lookups above have passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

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

      // Reached only when all nine lookups found a view, so none of the fields can be null.
      return new ActivityKrisworldPlaylistSeeAllPageBinding((CoordinatorLayout) rootView,
          krisworldPlaylistSeeAllRecyclerview, krisworldSeeAllContainer, playlistSeeAllBackButton,
          playlistSeeAllCancelButton, playlistSeeAllDeleteButton, playlistSeeAllReorderButton,
          playlistToolbarContainer, rootLayout, toolbar, toolbarTitle);
    }
    // Only a break reaches here, with id still set to the lookup that failed. getResourceName
    // turns it into a readable name such as one ending in ":id/playlist_toolbar_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
