/*
 * Binds the ten child views of the row_krisworldmedia_category_items layout, whose root is a
 * CoordinatorLayout, into public final fields so callers reach them without repeated lookups. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated view straight to bind. bind looks the views up in a fixed
 * order and either builds the binding from all of them or throws an exception naming the first id
 * it could not find. An instance holds no other state, so it stays tied to the single view tree it
 * was built from.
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

public final class RowKrisworldmediaCategoryItemsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to CoordinatorLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView favouriteIconImageView;

  @NonNull
  public final ImageView gradientBottomImageView;

  @NonNull
  public final ImageView gradientTopImageview;

  @NonNull
  public final ConstraintLayout krisWorldMediaCategoryContainer;

  @NonNull
  public final ImageView krisWorldMediaImageview;

  @NonNull
  public final ImageView krisWorldMediaImageviewPlaceholder;

  @NonNull
  public final AppCompatTextView krisWorldMediaNextMonth;

  @NonNull
  public final AppCompatTextView krisWorldMediaTitle;

  @NonNull
  public final ProgressBar mediaProgressbar;

  @NonNull
  public final KrisWorldMediaRemoteView mediaRemote;

  /**
   * Private, so instances come only from bind, which passes this constructor a view for every
   * field only after all the lookups have succeeded.
   */
  private RowKrisworldmediaCategoryItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView favouriteIconImageView, @NonNull ImageView gradientBottomImageView,
      @NonNull ImageView gradientTopImageview,
      @NonNull ConstraintLayout krisWorldMediaCategoryContainer,
      @NonNull ImageView krisWorldMediaImageview,
      @NonNull ImageView krisWorldMediaImageviewPlaceholder,
      @NonNull AppCompatTextView krisWorldMediaNextMonth,
      @NonNull AppCompatTextView krisWorldMediaTitle, @NonNull ProgressBar mediaProgressbar,
      @NonNull KrisWorldMediaRemoteView mediaRemote) {
    this.rootView = rootView;
    this.favouriteIconImageView = favouriteIconImageView;
    this.gradientBottomImageView = gradientBottomImageView;
    this.gradientTopImageview = gradientTopImageview;
    this.krisWorldMediaCategoryContainer = krisWorldMediaCategoryContainer;
    this.krisWorldMediaImageview = krisWorldMediaImageview;
    this.krisWorldMediaImageviewPlaceholder = krisWorldMediaImageviewPlaceholder;
    this.krisWorldMediaNextMonth = krisWorldMediaNextMonth;
    this.krisWorldMediaTitle = krisWorldMediaTitle;
    this.mediaProgressbar = mediaProgressbar;
    this.mediaRemote = mediaRemote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKrisworldmediaCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKrisworldmediaCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent, but with attachToParent false, so the root still gets layout params from
    // it. inflate therefore returns the layout root itself rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.row_krisworldmedia_category_items, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required child up beneath rootView with ViewBindings.findChildViewById. For
   * example, if the first two views are found but gradientTopImageview is not, id still holds
   * R.id.gradientTopImageview at the break, and the exception names that resource.
   */
  @NonNull
  public static RowKrisworldmediaCategoryItemsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in 'id'.
    int id;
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

      id = R.id.krisWorldMediaImageview;
      ImageView krisWorldMediaImageview = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageview == null) {
        break missingId;
      }

      id = R.id.krisWorldMediaImageviewPlaceholder;
      ImageView krisWorldMediaImageviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldMediaImageviewPlaceholder == null) {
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

      // Reached only when all ten lookups have returned a view. The cast throws ClassCastException
      // if the view passed to bind is not a CoordinatorLayout.
      return new RowKrisworldmediaCategoryItemsBinding((CoordinatorLayout) rootView,
          favouriteIconImageView, gradientBottomImageView, gradientTopImageview,
          krisWorldMediaCategoryContainer, krisWorldMediaImageview,
          krisWorldMediaImageviewPlaceholder, krisWorldMediaNextMonth, krisWorldMediaTitle,
          mediaProgressbar, mediaRemote);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
