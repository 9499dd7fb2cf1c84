/*
 * Gives typed access to one media row card, a CardView holding eight required children. These are
 * a favourite icon, an inner ConstraintLayout, a main image view with two image views named for
 * top and bottom gradients, a title, a progress bar and an embedded see-all card. bind looks them
 * up in a fixed order, stops at the first absent one and throws with its resource name. Along the
 * way it turns the see-all child into its own nested binding, so callers reach that card's views
 * through thalesMedialistSeeallCardview. Both inflate overloads only create the root view and
 * delegate to bind. Every field is final and set once by the private constructor.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesMedialistMediaRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thalesFavouriteIconImageview;

  @NonNull
  public final ConstraintLayout thalesMediaCardView;

  @NonNull
  public final ImageView thalesMediaImageView;

  @NonNull
  public final ImageView thalesMediaImageViewBottomGradient;

  @NonNull
  public final ImageView thalesMediaImageViewTopGradient;

  @NonNull
  public final TextView thalesMediaRowTitle;

  /**
   * This field holds a nested binding rather than a plain view. The see-all card's root is reached
   * through its getRoot, and its children through its fields.
   */
  @NonNull
  public final ThalesMedialistSeeallCardviewBinding thalesMedialistSeeallCardview;

  @NonNull
  public final ProgressBar thalesRowProgressbar;

  @NonNull
  public static ThalesMedialistMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only through addView,
    // after inflation, and requires a non-null parent.
    View root = inflater.inflate(R.layout.thales_medialist_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ThalesMedialistMediaRowBinding(@NonNull CardView rootView,
      @NonNull ImageView thalesFavouriteIconImageview,
      @NonNull ConstraintLayout thalesMediaCardView, @NonNull ImageView thalesMediaImageView,
      @NonNull ImageView thalesMediaImageViewBottomGradient,
      @NonNull ImageView thalesMediaImageViewTopGradient, @NonNull TextView thalesMediaRowTitle,
      @NonNull ThalesMedialistSeeallCardviewBinding thalesMedialistSeeallCardview,
      @NonNull ProgressBar thalesRowProgressbar) {
    this.rootView = rootView;
    this.thalesFavouriteIconImageview = thalesFavouriteIconImageview;
    this.thalesMediaCardView = thalesMediaCardView;
    this.thalesMediaImageView = thalesMediaImageView;
    this.thalesMediaImageViewBottomGradient = thalesMediaImageViewBottomGradient;
    this.thalesMediaImageViewTopGradient = thalesMediaImageViewTopGradient;
    this.thalesMediaRowTitle = thalesMediaRowTitle;
    this.thalesMedialistSeeallCardview = thalesMedialistSeeallCardview;
    this.thalesRowProgressbar = thalesRowProgressbar;
  }

  @NonNull
  public static ThalesMedialistMediaRowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.thales_favourite_icon_imageview;
      ImageView thalesFavouriteIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (thalesFavouriteIconImageview == null) {
        break missingId;
      }

      id = R.id.thales_media_card_view;
      ConstraintLayout thalesMediaCardView = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaCardView == null) {
        break missingId;
      }

      id = R.id.thales_media_imageView;
      ImageView thalesMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaImageView == null) {
        break missingId;
      }

      id = R.id.thales_media_imageView_bottomGradient;
      ImageView thalesMediaImageViewBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaImageViewBottomGradient == null) {
        break missingId;
      }

      id = R.id.thales_media_imageView_topGradient;
      ImageView thalesMediaImageViewTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaImageViewTopGradient == null) {
        break missingId;
      }

      id = R.id.thales_media_row_title;
      TextView thalesMediaRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaRowTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_seeall_cardview;
      // The lookup is typed as a plain View because only the presence of this id is checked here.
      // Typing the card's contents is left to the nested bind call below.
      View thalesMedialistSeeallCardview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistSeeallCardview == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar lookup. Anything it throws propagates out of
      // this method before the progress bar is checked.
      ThalesMedialistSeeallCardviewBinding binding_thalesMedialistSeeallCardview = ThalesMedialistSeeallCardviewBinding.bind(thalesMedialistSeeallCardview);

      // id is overwritten here. If only the progress bar is absent, the message names
      // thales_row_progressbar rather than the see-all card.
      id = R.id.thales_row_progressbar;
      ProgressBar thalesRowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesRowProgressbar == null) {
        break missingId;
      }

      // The cast to CardView is not covered by the null checks. A root of another type fails with
      // ClassCastException after all eight lookups succeed.
      return new ThalesMedialistMediaRowBinding((CardView) rootView, thalesFavouriteIconImageview,
          thalesMediaCardView, thalesMediaImageView, thalesMediaImageViewBottomGradient,
          thalesMediaImageViewTopGradient, thalesMediaRowTitle, binding_thalesMedialistSeeallCardview,
          thalesRowProgressbar);
    }
    // getResourceName turns the numeric id of the first failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
