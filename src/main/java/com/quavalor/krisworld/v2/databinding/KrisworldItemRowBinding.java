/*
 * Binds the krisworld_item_row layout, a CardView root holding six images, two text views and a
 * progress bar, to typed fields. inflate creates the view tree and bind resolves its eight child
 * views by id in field order. The first one absent stops the search and is named in the thrown
 * exception. The card itself is exposed twice, as getRoot() and as krisWorldMediaCardContainer,
 * and both return the same object.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView favouriteIcon;

  @NonNull
  public final AppCompatImageView gradientBottom;

  @NonNull
  public final AppCompatImageView gradientTop;

  @NonNull
  public final AppCompatImageView krisWorldIconPlaceholder;

  /**
   * Not looked up by id: bind fills it with the root CardView, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final CardView krisWorldMediaCardContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaNextmonth;

  @NonNull
  public final AppCompatImageView krisWorldMediaPlaceholder;

  @NonNull
  public final AppCompatTextView krisWorldMediaTitle;

  @NonNull
  public final ProgressBar mediaProgressbar;

  /**
   * Receives the root twice, as rootView and as krisWorldMediaCardContainer; bind passes the same
   * cast reference for both.
   */
  private KrisworldItemRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView favouriteIcon, @NonNull AppCompatImageView gradientBottom,
      @NonNull AppCompatImageView gradientTop,
      @NonNull AppCompatImageView krisWorldIconPlaceholder,
      @NonNull CardView krisWorldMediaCardContainer,
      @NonNull AppCompatTextView krisWorldMediaNextmonth,
      @NonNull AppCompatImageView krisWorldMediaPlaceholder,
      @NonNull AppCompatTextView krisWorldMediaTitle, @NonNull ProgressBar mediaProgressbar) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.krisWorldIconPlaceholder = krisWorldIconPlaceholder;
    this.krisWorldMediaCardContainer = krisWorldMediaCardContainer;
    this.krisWorldMediaNextmonth = krisWorldMediaNextmonth;
    this.krisWorldMediaPlaceholder = krisWorldMediaPlaceholder;
    this.krisWorldMediaTitle = krisWorldMediaTitle;
    this.mediaProgressbar = mediaProgressbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so a null parent with attachToParent true fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.krisworld_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldItemRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several views are missing:
      // favouriteIcon first, mediaProgressbar last.
      id = R.id.favouriteIcon;
      AppCompatImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.gradientBottom;
      AppCompatImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradientTop;
      AppCompatImageView gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.krisWorldIconPlaceholder;
      AppCompatImageView krisWorldIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldIconPlaceholder == null) {
        break missingId;
      }

      // Sits between lookups to follow field order, but it needs no id and cannot break. A root
      // that is not a CardView throws ClassCastException here, after the first four lookups have
      // succeeded.
      CardView krisWorldMediaCardContainer = (CardView) rootView;

      id = R.id.krisWorldMediaNextmonth;
      AppCompatTextView krisWorldMediaNextmonth = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaNextmonth == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaPlaceholder;
      AppCompatImageView krisWorldMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaTitle;
      AppCompatTextView krisWorldMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaTitle == null) {
        break missingId;
      }

      id = R.id.mediaProgressbar;
      ProgressBar mediaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgressbar == null) {
        break missingId;
      }

      // All eight looked-up children are non-null at this point, matching the @NonNull on every
      // field.
      return new KrisworldItemRowBinding((CardView) rootView, favouriteIcon, gradientBottom,
          gradientTop, krisWorldIconPlaceholder, (CardView) rootView, krisWorldMediaNextmonth,
          krisWorldMediaPlaceholder, krisWorldMediaTitle, mediaProgressbar);
    }
    // id is the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
