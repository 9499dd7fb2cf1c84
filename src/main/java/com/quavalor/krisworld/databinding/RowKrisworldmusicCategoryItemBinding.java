/*
 * Wraps the views of the row_krisworldmusic_category_item layout so callers reach each child
 * through a typed field instead of repeated id lookups. Both inflate overloads end in bind. bind
 * finds all ten children below the root, casts the root to CoordinatorLayout and only then calls
 * the private constructor, so a returned instance has every field filled. If any child is absent,
 * bind throws before an instance exists and names the missing id. The class holds no state beyond
 * the view references, all of which point into the one tree under rootView.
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
 * Instances come only from bind because the constructor is private, so holding one means all
 * eleven views were found or cast successfully.
 */
public final class RowKrisworldmusicCategoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so a layout whose top element is
   * not a CoordinatorLayout fails with ClassCastException once every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView favouriteIconImageView;

  @NonNull
  public final ImageView gradientBottomImageView;

  @NonNull
  public final ImageView gradientTopImageview;

  /**
   * findChildViewById returns whatever view carries the id, and assigning it to this
   * ConstraintLayout local in bind is where a type mismatch in the layout shows up, as
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout krisWorldMediaCategoryContainer;

  @NonNull
  public final ImageView krisWorldMediaImageView;

  @NonNull
  public final ImageView krisWorldMediaImageViewPlaceholder;

  @NonNull
  public final AppCompatTextView krisWorldMediaNextMonth;

  @NonNull
  public final AppCompatTextView krisWorldMediaTitle;

  @NonNull
  public final ProgressBar mediaProgressbar;

  /**
   * bind looks this up by R.id.mediaRemote, so the id in the layout must keep that exact spelling
   * for the row to bind.
   */
  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  /**
   * Only stores references and checks nothing itself; every argument has already been null-checked
   * or cast by bind.
   */
  private RowKrisworldmusicCategoryItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView favouriteIconImageView, @NonNull ImageView gradientBottomImageView,
      @NonNull ImageView gradientTopImageview,
      @NonNull ConstraintLayout krisWorldMediaCategoryContainer,
      @NonNull ImageView krisWorldMediaImageView,
      @NonNull ImageView krisWorldMediaImageViewPlaceholder,
      @NonNull AppCompatTextView krisWorldMediaNextMonth,
      @NonNull AppCompatTextView krisWorldMediaTitle, @NonNull ProgressBar mediaProgressbar,
      @NonNull KrisWorldMediaRemoteView mediaRemote) {
    this.rootView = rootView;
    this.favouriteIconImageView = favouriteIconImageView;
    this.gradientBottomImageView = gradientBottomImageView;
    this.gradientTopImageview = gradientTopImageview;
    this.krisWorldMediaCategoryContainer = krisWorldMediaCategoryContainer;
    this.krisWorldMediaImageView = krisWorldMediaImageView;
    this.krisWorldMediaImageViewPlaceholder = krisWorldMediaImageViewPlaceholder;
    this.krisWorldMediaNextMonth = krisWorldMediaNextMonth;
    this.krisWorldMediaTitle = krisWorldMediaTitle;
    this.mediaProgressbar = mediaProgressbar;
    this.mediaRemote = mediaRemote;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKrisworldmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // root's layout attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKrisworldmusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the row root itself rather than
    // the parent, while a non-null parent still lets the inflater create layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.row_krisworldmusic_category_item, parent, false);
    // Attaching by hand keeps the return value the row root. attachToParent true needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKrisworldmusicCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before checking, so after a break the variable holds the first
    // missing id in this order. For example, if favouriteIconImageView is found but
    // gradientBottomImageView is not, the exception names gradientBottomImageView and the eight
    // later lookups never run.
    missingId: {
      id = R.id.favouriteIconImageView;
      ImageView favouriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIconImageView == null) {
        break missingId;
      }

      id = R.id.gradientBottomImageView;
      ImageView gradientBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottomImageView == null) {
        break missingId;
      }

      id = R.id.gradientTopImageview;
      ImageView gradientTopImageview = ViewBindings.findChildViewById(rootView, id);
      if (gradientTopImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaCategoryContainer;
      ConstraintLayout krisWorldMediaCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaCategoryContainer == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaImageView;
      ImageView krisWorldMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageView == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaImageViewPlaceholder;
      ImageView krisWorldMediaImageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaNextMonth;
      AppCompatTextView krisWorldMediaNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaNextMonth == null) {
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

      id = R.id.mediaRemote;
      KrisWorldMediaRemoteView mediaRemote = ViewBindings.findChildViewById(rootView, id);
      if (mediaRemote == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new RowKrisworldmusicCategoryItemBinding((CoordinatorLayout) rootView,
          favouriteIconImageView, gradientBottomImageView, gradientTopImageview,
          krisWorldMediaCategoryContainer, krisWorldMediaImageView,
          krisWorldMediaImageViewPlaceholder, krisWorldMediaNextMonth, krisWorldMediaTitle,
          mediaProgressbar, mediaRemote);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
