/*
 * Holds typed references to the six children of the thales_playlist_continuewatching_row layout,
 * whose root is a CoordinatorLayout. Both inflate overloads pass their root to bind. bind looks up
 * each child by id in a fixed order and builds an instance through the private constructor only
 * when every one is present, otherwise it throws with the name of the first missing id.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesPlaylistContinuewatchingRowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView gradientBottomImageView;

  @NonNull
  public final ImageView gradientTopImageview;

  @NonNull
  public final ImageView thalesPlaylistContinuewatchingImageView;

  @NonNull
  public final ImageView thalesPlaylistContinuewatchingPlay;

  @NonNull
  public final ProgressBar thalesPlaylistContinuewatchingProgressbar;

  @NonNull
  public final AppCompatTextView thalesPlaylistContinuewatchingTitle;

  /**
   * Only bind calls this constructor. The four adjacent ImageView parameters must keep the order
   * used there, because swapping two of them still compiles and binds the wrong view to a field.
   */
  private ThalesPlaylistContinuewatchingRowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView gradientBottomImageView, @NonNull ImageView gradientTopImageview,
      @NonNull ImageView thalesPlaylistContinuewatchingImageView,
      @NonNull ImageView thalesPlaylistContinuewatchingPlay,
      @NonNull ProgressBar thalesPlaylistContinuewatchingProgressbar,
      @NonNull AppCompatTextView thalesPlaylistContinuewatchingTitle) {
    this.rootView = rootView;
    this.gradientBottomImageView = gradientBottomImageView;
    this.gradientTopImageview = gradientTopImageview;
    this.thalesPlaylistContinuewatchingImageView = thalesPlaylistContinuewatchingImageView;
    this.thalesPlaylistContinuewatchingPlay = thalesPlaylistContinuewatchingPlay;
    this.thalesPlaylistContinuewatchingProgressbar = thalesPlaylistContinuewatchingProgressbar;
    this.thalesPlaylistContinuewatchingTitle = thalesPlaylistContinuewatchingTitle;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the row's root element are not applied until the
   * caller attaches it.
   */
  @NonNull
  public static ThalesPlaylistContinuewatchingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the row root rather than parent. A true
   * attachToParent adds the root afterwards and then needs a non-null parent.
   */
  @NonNull
  public static ThalesPlaylistContinuewatchingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thales_playlist_continuewatching_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, and that cast runs only after all six lookups succeed. A
   * child whose id matches but whose class does not throws ClassCastException at its assignment
   * rather than breaking out.
   */
  @NonNull
  public static ThalesPlaylistContinuewatchingRowBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. If both gradient
      // views are absent, only gradient_bottom_image_view is reported.
      id = R.id.gradient_bottom_image_view;
      ImageView gradientBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottomImageView == null) {
        break missingId;
      }

      id = R.id.gradient_top_imageview;
      ImageView gradientTopImageview = ViewBindings.findChildViewById(rootView, id);
      if (gradientTopImageview == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_imageView;
      ImageView thalesPlaylistContinuewatchingImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingImageView == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_play;
      ImageView thalesPlaylistContinuewatchingPlay = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingPlay == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_progressbar;
      ProgressBar thalesPlaylistContinuewatchingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingProgressbar == null) {
        break missingId;
      }

      id = R.id.thales_playlist_continuewatching_title;
      AppCompatTextView thalesPlaylistContinuewatchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesPlaylistContinuewatchingTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ThalesPlaylistContinuewatchingRowBinding((CoordinatorLayout) rootView,
          gradientBottomImageView, gradientTopImageview, thalesPlaylistContinuewatchingImageView,
          thalesPlaylistContinuewatchingPlay, thalesPlaylistContinuewatchingProgressbar,
          thalesPlaylistContinuewatchingTitle);
    }
    // The message carries the missing id's resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
