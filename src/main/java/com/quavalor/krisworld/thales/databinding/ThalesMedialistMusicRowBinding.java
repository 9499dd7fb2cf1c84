/*
 * Binds the music row layout, whose root is a CardView, to typed fields. The fields cover a
 * favourite icon, an inner ConstraintLayout, the media image with its top and bottom gradient
 * images, a title, a progress bar and a nested binding for the see-all card. inflate creates the
 * row from its layout resource and hands it to bind; bind can also be called on a view that
 * already exists. bind searches for the eight children in a fixed order and throws at the first
 * one absent, so a constructed instance never holds a null field.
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

public final class ThalesMedialistMusicRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. The inner ConstraintLayout is a different view, found among
   * the children by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thalesFavouriteIconImageview;

  @NonNull
  public final ConstraintLayout thalesMediaCardView;

  @NonNull
  public final ImageView thalesMediaImageView;

  @NonNull
  public final ImageView thalesMediaImageViewGradientBottom;

  @NonNull
  public final ImageView thalesMediaImageViewGradientTop;

  @NonNull
  public final TextView thalesMediaRowTitle;

  /**
   * Holds a binding object for the see-all card rather than the card view itself, so the card's
   * own views are reached through this object.
   */
  @NonNull
  public final ThalesMedialistSeeallMusicCardviewBinding thalesMedialistSeeallCardview;

  @NonNull
  public final ProgressBar thalesRowProgressbar;

  private ThalesMedialistMusicRowBinding(@NonNull CardView rootView,
      @NonNull ImageView thalesFavouriteIconImageview,
      @NonNull ConstraintLayout thalesMediaCardView, @NonNull ImageView thalesMediaImageView,
      @NonNull ImageView thalesMediaImageViewGradientBottom,
      @NonNull ImageView thalesMediaImageViewGradientTop, @NonNull TextView thalesMediaRowTitle,
      @NonNull ThalesMedialistSeeallMusicCardviewBinding thalesMedialistSeeallCardview,
      @NonNull ProgressBar thalesRowProgressbar) {
    this.rootView = rootView;
    this.thalesFavouriteIconImageview = thalesFavouriteIconImageview;
    this.thalesMediaCardView = thalesMediaCardView;
    this.thalesMediaImageView = thalesMediaImageView;
    this.thalesMediaImageViewGradientBottom = thalesMediaImageViewGradientBottom;
    this.thalesMediaImageViewGradientTop = thalesMediaImageViewGradientTop;
    this.thalesMediaRowTitle = thalesMediaRowTitle;
    this.thalesMedialistSeeallCardview = thalesMedialistSeeallCardview;
    this.thalesRowProgressbar = thalesRowProgressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesMedialistMusicRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesMedialistMusicRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the row's root. attachToRoot is false, so the
    // inflater returns the row itself, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.thales_medialist_music_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesMedialistMusicRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // id is set before each search and kept when a search returns null, and the break skips the
    // return so the code after this block can report it. For example, with the title and the
    // progress bar both absent, the message names only the title id, because the title is searched
    // first.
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

      id = R.id.thales_media_imageView_gradient_bottom;
      ImageView thalesMediaImageViewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaImageViewGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_media_imageView_gradient_top;
      ImageView thalesMediaImageViewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaImageViewGradientTop == null) {
        break missingId;
      }

      id = R.id.thales_media_row_title;
      TextView thalesMediaRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesMediaRowTitle == null) {
        break missingId;
      }

      id = R.id.thales_medialist_seeall_cardview;
      // Looked up as a plain View because it is only handed on to the nested binding below.
      View thalesMedialistSeeallCardview = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistSeeallCardview == null) {
        break missingId;
      }
      // The nested binding is built before the progress bar is searched, so its bind runs even
      // when the progress bar lookup then fails.
      ThalesMedialistSeeallMusicCardviewBinding binding_thalesMedialistSeeallCardview = ThalesMedialistSeeallMusicCardviewBinding.bind(thalesMedialistSeeallCardview);

      id = R.id.thales_row_progressbar;
      ProgressBar thalesRowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thalesRowProgressbar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView; another root type throws
      // ClassCastException here.
      return new ThalesMedialistMusicRowBinding((CardView) rootView, thalesFavouriteIconImageview,
          thalesMediaCardView, thalesMediaImageView, thalesMediaImageViewGradientBottom,
          thalesMediaImageViewGradientTop, thalesMediaRowTitle, binding_thalesMedialistSeeallCardview,
          thalesRowProgressbar);
    }
    // Reached only through a break, naming the first id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
