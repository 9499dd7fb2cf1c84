/*
 * Turns the playlist see-all layout into a typed holder of its views. Both inflate overloads load
 * the layout without attaching, optionally add it to the given parent, and delegate to bind. bind
 * resolves seven required children one after another, wrapping the loading spinner in its own
 * ThalesLoadingSpinnerBinding. It then builds an immutable instance with the RelativeLayout root.
 * A missing child stops the sequence at once and raises an exception naming that child's id.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public final class ActivityThalesPlaylistSeeallContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the concrete RelativeLayout the layout must have at its
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThalesMediaRemote remoteControlView;

  /**
   * A nested binding rather than a View, so the spinner's inner views are reachable through it.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesPlaylistSeeallLoadingSpinner;

  @NonNull
  public final RecyclerView thalesPlaylistSeeallRecyclerView;

  /**
   * Looked up separately from toolbar, so both the title view and the toolbar must exist under the
   * root.
   */
  @NonNull
  public final AppCompatTextView thalesPlaylistToolbarTitle;

  @NonNull
  public final ImageView thalesPlaylistTopRightDelete;

  @NonNull
  public final ImageView thalesPlaylistTopRightReorder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind once all seven views are found;
   * no public field can be null.
   */
  private ActivityThalesPlaylistSeeallContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ThalesMediaRemote remoteControlView,
      @NonNull ThalesLoadingSpinnerBinding thalesPlaylistSeeallLoadingSpinner,
      @NonNull RecyclerView thalesPlaylistSeeallRecyclerView,
      @NonNull AppCompatTextView thalesPlaylistToolbarTitle,
      @NonNull ImageView thalesPlaylistTopRightDelete,
      @NonNull ImageView thalesPlaylistTopRightReorder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.remoteControlView = remoteControlView;
    this.thalesPlaylistSeeallLoadingSpinner = thalesPlaylistSeeallLoadingSpinner;
    this.thalesPlaylistSeeallRecyclerView = thalesPlaylistSeeallRecyclerView;
    this.thalesPlaylistToolbarTitle = thalesPlaylistToolbarTitle;
    this.thalesPlaylistTopRightDelete = thalesPlaylistTopRightDelete;
    this.thalesPlaylistTopRightReorder = thalesPlaylistTopRightReorder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalesPlaylistSeeallContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalesPlaylistSeeallContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the parent gives layout
    // params only, and attachment is a separate addView. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_thales_playlist_seeall_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalesPlaylistSeeallContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this block, leaving id set to the view that failed;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.remote_control_view;
      ThalesMediaRemote remoteControlView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_seeall_loadingSpinner;
      View thalesPlaylistSeeallLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallLoadingSpinner == null) {
        break missingId;
      }
      // This wrapping happens before the five later lookups. If any of them fails, this binding is
      // built and then discarded.
      ThalesLoadingSpinnerBinding binding_thalesPlaylistSeeallLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesPlaylistSeeallLoadingSpinner);

      id = R.id.thales_playlist_seeall_recycler_view;
      RecyclerView thalesPlaylistSeeallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistSeeallRecyclerView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_toolbarTitle;
      AppCompatTextView thalesPlaylistToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistToolbarTitle == null) {
        break missingId;
      }

      id = R.id.thales_playlist_top_right_delete;
      ImageView thalesPlaylistTopRightDelete = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTopRightDelete == null) {
        break missingId;
      }

      id = R.id.thales_playlist_top_right_reorder;
      ImageView thalesPlaylistTopRightReorder = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistTopRightReorder == null) {
        break missingId;
      }

      // R.id.toolbar is a plain shared-looking id, so the first view with that id found under the
      // root is the one bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityThalesPlaylistSeeallContentBinding((RelativeLayout) rootView,
          remoteControlView, binding_thalesPlaylistSeeallLoadingSpinner,
          thalesPlaylistSeeallRecyclerView, thalesPlaylistToolbarTitle, thalesPlaylistTopRightDelete,
          thalesPlaylistTopRightReorder, toolbar);
    }
    // For example, if the recycler view and the reorder image are both missing, the recycler view
    // is checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
