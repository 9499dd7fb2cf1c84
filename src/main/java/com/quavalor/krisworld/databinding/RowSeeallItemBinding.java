/*
 * Binds the row_seeall_item layout to ten typed child-view fields plus a CoordinatorLayout root.
 * The two inflate overloads create the view tree and delegate to bind. bind resolves each required
 * id in turn and either builds the binding or throws, naming the first missing view. Because the
 * fields are final and filled only through bind, any binding a caller holds has every view
 * present.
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

/**
 * Each public field refers to a view inside the inflated row; the binding adds no state of its own
 * beyond these references.
 */
public final class RowSeeallItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView krisWorldMediaFavouriteIconImageView;

  @NonNull
  public final ConstraintLayout krisWorldMovieSeeAllCardView;

  @NonNull
  public final ProgressBar mediaProgressbar;

  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  @NonNull
  public final ImageView seeAllGradientBottom;

  @NonNull
  public final ImageView seeAllGradientTop;

  @NonNull
  public final ImageView seeAllMediaImageView;

  @NonNull
  public final ImageView seeAllMediaImageViewPlaceholder;

  @NonNull
  public final AppCompatTextView seeAllMediaTitle;

  @NonNull
  public final AppCompatTextView seeAllNextMonth;

  /**
   * Reachable only through bind, which checks every view before calling it, so this constructor
   * just stores references.
   */
  private RowSeeallItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView krisWorldMediaFavouriteIconImageView,
      @NonNull ConstraintLayout krisWorldMovieSeeAllCardView,
      @NonNull ProgressBar mediaProgressbar, @NonNull KrisWorldMediaRemoteView mediaRemote,
      @NonNull ImageView seeAllGradientBottom, @NonNull ImageView seeAllGradientTop,
      @NonNull ImageView seeAllMediaImageView,
      @NonNull ImageView seeAllMediaImageViewPlaceholder,
      @NonNull AppCompatTextView seeAllMediaTitle, @NonNull AppCompatTextView seeAllNextMonth) {
    this.rootView = rootView;
    this.krisWorldMediaFavouriteIconImageView = krisWorldMediaFavouriteIconImageView;
    this.krisWorldMovieSeeAllCardView = krisWorldMovieSeeAllCardView;
    this.mediaProgressbar = mediaProgressbar;
    this.mediaRemote = mediaRemote;
    this.seeAllGradientBottom = seeAllGradientBottom;
    this.seeAllGradientTop = seeAllGradientTop;
    this.seeAllMediaImageView = seeAllMediaImageView;
    this.seeAllMediaImageViewPlaceholder = seeAllMediaImageViewPlaceholder;
    this.seeAllMediaTitle = seeAllMediaTitle;
    this.seeAllNextMonth = seeAllNextMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeeallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params from the XML are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeeallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row root itself; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.row_seeall_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeeallItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that failed.
    int id;
    // A null lookup breaks out of this block to the throw below; falling through to the return
    // means all ten views were found.
    missingId: {
      id = R.id.krisWorldMediaFavouriteIconImageView;
      // Lookups run in a fixed order, and the first missing view stops the search, so later
      // missing views are not reported in the same error.
      ImageView krisWorldMediaFavouriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaFavouriteIconImageView == null) {
        break missingId;
      }

      id = R.id.krisWorldMovieSeeAllCardView;
      ConstraintLayout krisWorldMovieSeeAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMovieSeeAllCardView == null) {
        break missingId;
      }

      id = R.id.mediaProgressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
        break missingId;
      }

      id = R.id.mediaRemote;
      KrisWorldMediaRemoteView mediaRemote = ViewBindings.findChildViewById(rootView, id);
      if (mediaRemote == null) {
        break missingId;
      }

      id = R.id.seeAllGradientBottom;
      ImageView seeAllGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGradientBottom == null) {
        break missingId;
      }

      id = R.id.seeAllGradientTop;
      ImageView seeAllGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (seeAllGradientTop == null) {
        break missingId;
      }

      id = R.id.seeAllMediaImageView;
      ImageView seeAllMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageView == null) {
        break missingId;
      }

      id = R.id.seeAllMediaImageViewPlaceholder;
      ImageView seeAllMediaImageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaImageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.seeAllMediaTitle;
      AppCompatTextView seeAllMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaTitle == null) {
        break missingId;
      }

      id = R.id.seeAllNextMonth;
      AppCompatTextView seeAllNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (seeAllNextMonth == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new RowSeeallItemBinding((CoordinatorLayout) rootView,
          krisWorldMediaFavouriteIconImageView, krisWorldMovieSeeAllCardView, mediaProgressbar,
          mediaRemote, seeAllGradientBottom, seeAllGradientTop, seeAllMediaImageView,
          seeAllMediaImageViewPlaceholder, seeAllMediaTitle, seeAllNextMonth);
    }
    // Converts the numeric id to its full resource name, for example
    // com.quavalor.krisworld:id/seeAllNextMonth, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
