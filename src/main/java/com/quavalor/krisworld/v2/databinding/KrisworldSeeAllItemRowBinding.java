/*
 * Binds the see-all item row layout to typed fields: a card root with an icon, two gradient
 * images, two placeholder images and two text views. inflate builds the tree and calls bind. bind
 * resolves the children in a fixed order and exits to a single error path on the first missing
 * one; otherwise it returns an object holding every reference. The card container field and
 * rootView are the same object, taken from the root rather than from a child.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldSeeAllItemRowBinding implements ViewBinding {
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
   * Points at the root card itself, so changes made through it also affect the view getRoot
   * returns.
   */
  @NonNull
  public final CardView krisWorldMediaCardContainer;

  @NonNull
  public final AppCompatTextView krisWorldMediaNextmonth;

  @NonNull
  public final AppCompatImageView krisWorldMediaPlaceholder;

  @NonNull
  public final AppCompatTextView krisWorldMediaTitle;

  private KrisworldSeeAllItemRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView favouriteIcon, @NonNull AppCompatImageView gradientBottom,
      @NonNull AppCompatImageView gradientTop,
      @NonNull AppCompatImageView krisWorldIconPlaceholder,
      @NonNull CardView krisWorldMediaCardContainer,
      @NonNull AppCompatTextView krisWorldMediaNextmonth,
      @NonNull AppCompatImageView krisWorldMediaPlaceholder,
      @NonNull AppCompatTextView krisWorldMediaTitle) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.krisWorldIconPlaceholder = krisWorldIconPlaceholder;
    this.krisWorldMediaCardContainer = krisWorldMediaCardContainer;
    this.krisWorldMediaNextmonth = krisWorldMediaNextmonth;
    this.krisWorldMediaPlaceholder = krisWorldMediaPlaceholder;
    this.krisWorldMediaTitle = krisWorldMediaTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldSeeAllItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldSeeAllItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.krisworld_see_all_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldSeeAllItemRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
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

      // The cast sits between lookups. A root that is not a CardView throws ClassCastException
      // only after the first four children are found, and before the remaining text and
      // placeholder lookups.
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

      // The root is passed twice, once as the private root and once as the container field.
      return new KrisworldSeeAllItemRowBinding((CardView) rootView, favouriteIcon, gradientBottom,
          gradientTop, krisWorldIconPlaceholder, krisWorldMediaCardContainer, krisWorldMediaNextmonth,
          krisWorldMediaPlaceholder, krisWorldMediaTitle);
    }
    // For example, a row without gradientTop breaks at the third lookup, and the message gives
    // that ID's full resource name; the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
