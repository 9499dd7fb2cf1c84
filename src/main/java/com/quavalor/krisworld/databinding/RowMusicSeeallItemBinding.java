/*
 * Binds the nine named children of the row_music_seeall_item layout, whose root is a CardView, to
 * typed final fields. inflate builds the view tree and hands it to bind. bind looks up every child
 * below the root in a fixed order, stops at the first one missing and throws with its resource
 * name, and otherwise casts the root and builds the instance. Callers therefore get either a fully
 * populated binding or an exception, never a partly filled one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so every public field
 * is non-null once an instance exists.
 */
public final class RowMusicSeeallItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a CardView cast, and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView krisWorldMediaFavouriteIconImageView;

  /**
   * Going by the code, this field holds a ConstraintLayout found by
   * R.id.krisWorldMusicSeeAllCardView. The CardView is the root, not this field.
   */
  @NonNull
  public final ConstraintLayout krisWorldMusicSeeAllCardView;

  @NonNull
  public final ProgressBar mediaProgressbar;

  @NonNull
  public final ImageView seeAllGradientBottom;

  @NonNull
  public final ImageView seeAllGradientTop;

  @NonNull
  public final ImageView seeAllMediaImageView;

  @NonNull
  public final ImageView seeAllMediaImageViewPlaceholder;

  /**
   * Looked up by the snake_case id R.id.see_all_media_title, while every other lookup in this
   * class uses a camelCase id, so a rename in the layout must follow this spelling.
   */
  @NonNull
  public final AppCompatTextView seeAllMediaTitle;

  @NonNull
  public final AppCompatTextView seeAllNextMonth;

  /**
   * Only assigns; all checks happen in bind before this runs.
   */
  private RowMusicSeeallItemBinding(@NonNull CardView rootView,
      @NonNull ImageView krisWorldMediaFavouriteIconImageView,
      @NonNull ConstraintLayout krisWorldMusicSeeAllCardView,
      @NonNull ProgressBar mediaProgressbar, @NonNull ImageView seeAllGradientBottom,
      @NonNull ImageView seeAllGradientTop, @NonNull ImageView seeAllMediaImageView,
      @NonNull ImageView seeAllMediaImageViewPlaceholder,
      @NonNull AppCompatTextView seeAllMediaTitle, @NonNull AppCompatTextView seeAllNextMonth) {
    this.rootView = rootView;
    this.krisWorldMediaFavouriteIconImageView = krisWorldMediaFavouriteIconImageView;
    this.krisWorldMusicSeeAllCardView = krisWorldMusicSeeAllCardView;
    this.mediaProgressbar = mediaProgressbar;
    this.seeAllGradientBottom = seeAllGradientBottom;
    this.seeAllGradientTop = seeAllGradientTop;
    this.seeAllMediaImageView = seeAllMediaImageView;
    this.seeAllMediaImageViewPlaceholder = seeAllMediaImageViewPlaceholder;
    this.seeAllMediaTitle = seeAllMediaTitle;
    this.seeAllNextMonth = seeAllNextMonth;
  }

  /**
   * Returns the CardView type so callers can use card methods on the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMusicSeeallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMusicSeeallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root, and the optional
    // manual addView below keeps that true even when attaching.
    View root = inflater.inflate(R.layout.row_music_seeall_item, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMusicSeeallItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. For example, if all but seeAllNextMonth are present, the
    // eight earlier lookups succeed, id ends as R.id.seeAllNextMonth and that name is reported.
    missingId: {
      id = R.id.krisWorldMediaFavouriteIconImageView;
      ImageView krisWorldMediaFavouriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaFavouriteIconImageView == null) {
        break missingId;
      }

      id = R.id.krisWorldMusicSeeAllCardView;
      ConstraintLayout krisWorldMusicSeeAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMusicSeeAllCardView == null) {
        break missingId;
      }

      id = R.id.mediaProgressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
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

      id = R.id.see_all_media_title;
      AppCompatTextView seeAllMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaTitle == null) {
        break missingId;
      }

      id = R.id.seeAllNextMonth;
      AppCompatTextView seeAllNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (seeAllNextMonth == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view message.
      return new RowMusicSeeallItemBinding((CardView) rootView, krisWorldMediaFavouriteIconImageView,
          krisWorldMusicSeeAllCardView, mediaProgressbar, seeAllGradientBottom, seeAllGradientTop,
          seeAllMediaImageView, seeAllMediaImageViewPlaceholder, seeAllMediaTitle, seeAllNextMonth);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name for
    // the message, or throws NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
