/*
 * Binds the views of the row_krisworldmedia_playlist_item layout into public final fields,
 * following the same inflate-then-bind path: both inflate methods end in bind, or a caller can
 * bind a view it already has. Unlike the other row bindings, one field,
 * krisWorldMediaCategoryContainer, is not a child at all but the CoordinatorLayout root itself. So
 * bind makes nine lookups for ten fields and reuses the cast root for that one. A failed lookup
 * stops bind at once, and it throws with the missing id's resource name.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public final class RowKrisworldmediaPlaylistItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. It is the same object that krisWorldMediaCategoryContainer
   * holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView continueWatchingPlayImageview;

  @NonNull
  public final ImageView gradientBottomImageView;

  @NonNull
  public final ImageView gradientTopImageView;

  /**
   * Always the same object as rootView, because bind assigns the cast root here instead of looking
   * a view up.
   */
  @NonNull
  public final CoordinatorLayout krisWorldMediaCategoryContainer;

  @NonNull
  public final ImageView krisWorldMediaImageview;

  @NonNull
  public final ImageView krisWorldMediaImageviewPlaceholder;

  @NonNull
  public final AppCompatTextView krisWorldMediaPlaylistTitle;

  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  @NonNull
  public final ProgressBar playlistContinueWatchingProgressbar;

  /**
   * A ConstraintLayout child found by id, distinct from the CoordinatorLayout root despite its
   * name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so only bind creates instances. bind passes the same root object for both rootView
   * and krisWorldMediaCategoryContainer.
   */
  private RowKrisworldmediaPlaylistItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView continueWatchingPlayImageview,
      @NonNull ImageView gradientBottomImageView, @NonNull ImageView gradientTopImageView,
      @NonNull CoordinatorLayout krisWorldMediaCategoryContainer,
      @NonNull ImageView krisWorldMediaImageview,
      @NonNull ImageView krisWorldMediaImageviewPlaceholder,
      @NonNull AppCompatTextView krisWorldMediaPlaylistTitle,
      @NonNull KrisWorldMediaRemoteView mediaRemote,
      @NonNull ProgressBar playlistContinueWatchingProgressbar,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.continueWatchingPlayImageview = continueWatchingPlayImageview;
    this.gradientBottomImageView = gradientBottomImageView;
    this.gradientTopImageView = gradientTopImageView;
    this.krisWorldMediaCategoryContainer = krisWorldMediaCategoryContainer;
    this.krisWorldMediaImageview = krisWorldMediaImageview;
    this.krisWorldMediaImageviewPlaceholder = krisWorldMediaImageviewPlaceholder;
    this.krisWorldMediaPlaylistTitle = krisWorldMediaPlaylistTitle;
    this.mediaRemote = mediaRemote;
    this.playlistContinueWatchingProgressbar = playlistContinueWatchingProgressbar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKrisworldmediaPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKrisworldmediaPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, which bind
    // needs. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.row_krisworldmedia_playlist_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a lookup returns null, id still holds the id that was just tried. For example, when only
   * rootLayout is missing, the eight earlier lookups succeed and the message names
   * R.id.rootLayout.
   */
  @NonNull
  public static RowKrisworldmediaPlaylistItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.continueWatchingPlayImageview;
      ImageView continueWatchingPlayImageview = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingPlayImageview == null) {
        break missingId;
      }

      id = R.id.gradientBottomImageView;
      ImageView gradientBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottomImageView == null) {
        break missingId;
      }

      id = R.id.gradientTopImageView;
      ImageView gradientTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientTopImageView == null) {
        break missingId;
      }

      // The cast comes before the later lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException here, even if the views after it would be found.
      CoordinatorLayout krisWorldMediaCategoryContainer = (CoordinatorLayout) rootView;

      id = R.id.krisWorldMediaImageview;
      ImageView krisWorldMediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaImageviewPlaceholder;
      ImageView krisWorldMediaImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaylistTitle;
      AppCompatTextView krisWorldMediaPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.mediaRemote;
      KrisWorldMediaRemoteView mediaRemote = ViewBindings.findChildViewById(rootView, id);
      if (mediaRemote == null) {
        break missingId;
      }

      id = R.id.playlistContinueWatchingProgressbar;
      ProgressBar playlistContinueWatchingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playlistContinueWatchingProgressbar == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views. This second cast of the same root
      // cannot fail once the earlier one has succeeded.
      return new RowKrisworldmediaPlaylistItemBinding((CoordinatorLayout) rootView,
          continueWatchingPlayImageview, gradientBottomImageView, gradientTopImageView,
          krisWorldMediaCategoryContainer, krisWorldMediaImageview,
          krisWorldMediaImageviewPlaceholder, krisWorldMediaPlaylistTitle, mediaRemote,
          playlistContinueWatchingProgressbar, rootLayout);
    }
    // Converts the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
