/*
 * Binds the views of the row_krisworldmedia_spotlight_category_items layout into public final
 * fields. The layout's resource ids are snake_case, while the fields are camelCase. Both inflate
 * methods inflate the layout without attaching it, optionally add it to the parent by hand, and
 * then hand the root to bind. bind makes eight lookups and fills mediaRootContainer with the
 * CoordinatorLayout root itself. It either returns a complete binding or throws an exception
 * naming the first missing id.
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

public final class RowKrisworldmediaSpotlightCategoryItemsBinding implements ViewBinding {
  /**
   * Holds the same object as mediaRootContainer, because bind passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView favouriteIconImageview;

  @NonNull
  public final ImageView gradientBottomImageView;

  @NonNull
  public final ImageView gradientTopImageview;

  @NonNull
  public final ConstraintLayout krisworldMediaCategoryContainer;

  @NonNull
  public final ImageView krisworldmediaImageview;

  @NonNull
  public final AppCompatTextView krisworldmediaNextmonth;

  @NonNull
  public final AppCompatTextView krisworldmediaTitle;

  @NonNull
  public final ProgressBar mediaProgressbar;

  /**
   * Not a looked-up child. bind fills it with the root view that was passed in.
   */
  @NonNull
  public final CoordinatorLayout mediaRootContainer;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private RowKrisworldmediaSpotlightCategoryItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView favouriteIconImageview, @NonNull ImageView gradientBottomImageView,
      @NonNull ImageView gradientTopImageview,
      @NonNull ConstraintLayout krisworldMediaCategoryContainer,
      @NonNull ImageView krisworldmediaImageview, @NonNull AppCompatTextView krisworldmediaNextmonth,
      @NonNull AppCompatTextView krisworldmediaTitle, @NonNull ProgressBar mediaProgressbar,
      @NonNull CoordinatorLayout mediaRootContainer) {
    this.rootView = rootView;
    this.favouriteIconImageview = favouriteIconImageview;
    this.gradientBottomImageView = gradientBottomImageView;
    this.gradientTopImageview = gradientTopImageview;
    this.krisworldMediaCategoryContainer = krisworldMediaCategoryContainer;
    this.krisworldmediaImageview = krisworldmediaImageview;
    this.krisworldmediaNextmonth = krisworldmediaNextmonth;
    this.krisworldmediaTitle = krisworldmediaTitle;
    this.mediaProgressbar = mediaProgressbar;
    this.mediaRootContainer = mediaRootContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKrisworldmediaSpotlightCategoryItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKrisworldmediaSpotlightCategoryItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. With attachToParent false, the layout root is
    // returned and handed to bind.
    View root = inflater.inflate(R.layout.row_krisworldmedia_spotlight_category_items, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several views are missing. For example, if
   * both the title and the progress bar are absent, the break happens at krisworldmedia_title, and
   * that is the id the message names.
   */
  @NonNull
  public static RowKrisworldmediaSpotlightCategoryItemsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in 'id'.
    int id;
    missingId: {
      id = R.id.favourite_icon_imageview;
      ImageView favouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIconImageview == null) {
        break missingId;
      }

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

      id = R.id.krisworld_media_category_container;
      ConstraintLayout krisworldMediaCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldMediaCategoryContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_imageview;
      ImageView krisworldmediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaImageview == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_nextmonth;
      AppCompatTextView krisworldmediaNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaNextmonth == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_title;
      AppCompatTextView krisworldmediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaTitle == null) {
        break missingId;
      }

      id = R.id.media_progressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
        break missingId;
      }

      // Placed after all eight lookups, so a missing child is reported by name before a root that
      // is not a CoordinatorLayout can throw ClassCastException here.
      CoordinatorLayout mediaRootContainer = (CoordinatorLayout) rootView;

      return new RowKrisworldmediaSpotlightCategoryItemsBinding((CoordinatorLayout) rootView,
          favouriteIconImageview, gradientBottomImageView, gradientTopImageview,
          krisworldMediaCategoryContainer, krisworldmediaImageview, krisworldmediaNextmonth,
          krisworldmediaTitle, mediaProgressbar, mediaRootContainer);
    }
    // Resolves id, still holding the failed lookup's value, to its resource name. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
