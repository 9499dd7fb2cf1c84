/*
 * Gives typed field access to the views of one see-all media row, built from that row's layout.
 * inflate creates the tree and hands its root to bind. bind finds each of the nine required
 * children by id and constructs the binding only after all are present; otherwise it throws,
 * naming the missing id's resource. The root must be a CoordinatorLayout, but that cast runs only
 * at construction, after every lookup has passed.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesSeeallMediaRowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView favouriteIconImageview;

  @NonNull
  public final RelativeLayout thalesImageviewContainer;

  @NonNull
  public final ImageView thalesSeeallMediaImageview;

  @NonNull
  public final ImageView thalesSeeallMediaImageviewGradientBottom;

  @NonNull
  public final ImageView thalesSeeallMediaImageviewGradientTop;

  @NonNull
  public final CardView thalesSeeallMediaParentcardview;

  @NonNull
  public final ImageView thalesSeeallMusicImageview;

  @NonNull
  public final ProgressBar thalesSeeallProgressbar;

  @NonNull
  public final TextView thalesSeeallTitle;

  /**
   * Stores each argument unchanged. The argument order in bind must match this list: five
   * parameters are ImageView-typed, so swapping two of them would still compile but bind the wrong
   * view.
   */
  private ThalesSeeallMediaRowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView favouriteIconImageview,
      @NonNull RelativeLayout thalesImageviewContainer,
      @NonNull ImageView thalesSeeallMediaImageview,
      @NonNull ImageView thalesSeeallMediaImageviewGradientBottom,
      @NonNull ImageView thalesSeeallMediaImageviewGradientTop,
      @NonNull CardView thalesSeeallMediaParentcardview,
      @NonNull ImageView thalesSeeallMusicImageview, @NonNull ProgressBar thalesSeeallProgressbar,
      @NonNull TextView thalesSeeallTitle) {
    this.rootView = rootView;
    this.favouriteIconImageview = favouriteIconImageview;
    this.thalesImageviewContainer = thalesImageviewContainer;
    this.thalesSeeallMediaImageview = thalesSeeallMediaImageview;
    this.thalesSeeallMediaImageviewGradientBottom = thalesSeeallMediaImageviewGradientBottom;
    this.thalesSeeallMediaImageviewGradientTop = thalesSeeallMediaImageviewGradientTop;
    this.thalesSeeallMediaParentcardview = thalesSeeallMediaParentcardview;
    this.thalesSeeallMusicImageview = thalesSeeallMusicImageview;
    this.thalesSeeallProgressbar = thalesSeeallProgressbar;
    this.thalesSeeallTitle = thalesSeeallTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row with no parent, so the root's layout parameters from the XML are not
   * applied. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ThalesSeeallMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesSeeallMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding the view is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.thales_seeall_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the remote-control binding, this method does not cast the root up front. A root of the
   * wrong class passes every lookup and fails with ClassCastException only at the constructor
   * call.
   */
  @NonNull
  public static ThalesSeeallMediaRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out lands on the throw below, with id still set to the id of the lookup that
    // failed.
    missingId: {
      id = R.id.favourite_icon_imageview;
      ImageView favouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.thales_imageview_container;
      RelativeLayout thalesImageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesImageviewContainer == null) {
        break missingId;
      }

      id = R.id.thales_seeall_media_imageview;
      ImageView thalesSeeallMediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMediaImageview == null) {
        break missingId;
      }

      id = R.id.thales_seeall_media_imageview_gradient_bottom;
      ImageView thalesSeeallMediaImageviewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMediaImageviewGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_seeall_media_imageview_gradient_top;
      ImageView thalesSeeallMediaImageviewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMediaImageviewGradientTop == null) {
        break missingId;
      }

      id = R.id.thales_seeall_media_parentcardview;
      // The lookup is typed by the assignment. A child with this id that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView thalesSeeallMediaParentcardview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMediaParentcardview == null) {
        break missingId;
      }

      id = R.id.thales_seeall_music_imageview;
      ImageView thalesSeeallMusicImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallMusicImageview == null) {
        break missingId;
      }

      id = R.id.thales_seeall_progressbar;
      ProgressBar thalesSeeallProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallProgressbar == null) {
        break missingId;
      }

      id = R.id.thales_seeall_title;
      TextView thalesSeeallTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesSeeallTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ThalesSeeallMediaRowBinding((CoordinatorLayout) rootView, favouriteIconImageview,
          thalesImageviewContainer, thalesSeeallMediaImageview,
          thalesSeeallMediaImageviewGradientBottom, thalesSeeallMediaImageviewGradientTop,
          thalesSeeallMediaParentcardview, thalesSeeallMusicImageview, thalesSeeallProgressbar,
          thalesSeeallTitle);
    }
    // For a missing title, the message ends in id/thales_seeall_title, the resource's full name.
    // Only the first gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
