/*
 * Binds the views of the row_continue_watching_see_all layout to typed public fields. The inflate
 * methods inflate the layout and hand its root to bind, which can also be called directly on an
 * existing root. bind checks each required child in turn and constructs the object only when all
 * are found, so every field is non-null on a returned instance. Otherwise it throws, naming the
 * first missing id.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class RowContinueWatchingSeeAllBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout. It is the same object as
   * continueWatchingSeeAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView continueWatchingPlayImageview;

  /**
   * continueWatchingSeeAll is not looked up: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout continueWatchingSeeAll;

  @NonNull
  public final CardView continueWatchingSeeAllCardView;

  @NonNull
  public final ConstraintLayout krisWorldMovieSeeAllCardView;

  @NonNull
  public final CheckBox playlistContinueWatchingCheckbox;

  @NonNull
  public final ProgressBar playlistContinueWatchingProgressbar;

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

  /**
   * The constructor is reached only from bind, once every lookup has succeeded; the arguments are
   * stored unchecked.
   */
  private RowContinueWatchingSeeAllBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView continueWatchingPlayImageview,
      @NonNull RelativeLayout continueWatchingSeeAll,
      @NonNull CardView continueWatchingSeeAllCardView,
      @NonNull ConstraintLayout krisWorldMovieSeeAllCardView,
      @NonNull CheckBox playlistContinueWatchingCheckbox,
      @NonNull ProgressBar playlistContinueWatchingProgressbar,
      @NonNull ImageView seeAllGradientBottom, @NonNull ImageView seeAllGradientTop,
      @NonNull ImageView seeAllMediaImageView,
      @NonNull ImageView seeAllMediaImageViewPlaceholder,
      @NonNull AppCompatTextView seeAllMediaTitle) {
    this.rootView = rootView;
    this.continueWatchingPlayImageview = continueWatchingPlayImageview;
    this.continueWatchingSeeAll = continueWatchingSeeAll;
    this.continueWatchingSeeAllCardView = continueWatchingSeeAllCardView;
    this.krisWorldMovieSeeAllCardView = krisWorldMovieSeeAllCardView;
    this.playlistContinueWatchingCheckbox = playlistContinueWatchingCheckbox;
    this.playlistContinueWatchingProgressbar = playlistContinueWatchingProgressbar;
    this.seeAllGradientBottom = seeAllGradientBottom;
    this.seeAllGradientTop = seeAllGradientTop;
    this.seeAllMediaImageView = seeAllMediaImageView;
    this.seeAllMediaImageViewPlaceholder = seeAllMediaImageViewPlaceholder;
    this.seeAllMediaTitle = seeAllMediaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContinueWatchingSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row's own root, which bind needs.
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.row_continue_watching_see_all, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContinueWatchingSeeAllBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being checked, so a break leaves the id of the missing
    // view in place for the error message.
    int id;
    missingId: {
      id = R.id.continueWatchingPlayImageview;
      // findChildViewById searches the root's descendants and returns null if none has the id. A
      // view of another class under this id would throw ClassCastException at the assignment.
      ImageView continueWatchingPlayImageview = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingPlayImageview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here. That happens only
      // after the play image view has been found.
      RelativeLayout continueWatchingSeeAll = (RelativeLayout) rootView;

      id = R.id.continueWatchingSeeAllCardView;
      CardView continueWatchingSeeAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingSeeAllCardView == null) {
        break missingId;
      }

      // Although its name ends in CardView, this lookup expects a ConstraintLayout, and the
      // declared type is what the cast checks.
      id = R.id.krisWorldMovieSeeAllCardView;
      ConstraintLayout krisWorldMovieSeeAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMovieSeeAllCardView == null) {
        break missingId;
      }

      id = R.id.playlistContinueWatchingCheckbox;
      CheckBox playlistContinueWatchingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (playlistContinueWatchingCheckbox == null) {
        break missingId;
      }

      id = R.id.playlistContinueWatchingProgressbar;
      ProgressBar playlistContinueWatchingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playlistContinueWatchingProgressbar == null) {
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

      return new RowContinueWatchingSeeAllBinding((RelativeLayout) rootView,
          continueWatchingPlayImageview, continueWatchingSeeAll, continueWatchingSeeAllCardView,
          krisWorldMovieSeeAllCardView, playlistContinueWatchingCheckbox, playlistContinueWatchingProgressbar,
          seeAllGradientBottom, seeAllGradientTop, seeAllMediaImageView, seeAllMediaImageViewPlaceholder,
          seeAllMediaTitle);
    }
    // The numeric id is turned into its "package:id/entry" name. For example, with only
    // seeAllMediaTitle absent, the message ends in ":id/seeAllMediaTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
