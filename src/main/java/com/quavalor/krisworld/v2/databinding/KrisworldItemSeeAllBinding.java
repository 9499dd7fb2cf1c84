/*
 * Binds the krisworld_item_see_all layout, a CardView with an icon and a title, to typed fields.
 * inflate produces the view tree and bind checks the two children by id before constructing the
 * binding.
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

public final class KrisworldItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root itself, so it and getRoot() return the same CardView.
   */
  @NonNull
  public final CardView seeAllCardViewContainer;

  @NonNull
  public final AppCompatImageView seeAllIcon;

  @NonNull
  public final AppCompatTextView seeAllTitle;

  private KrisworldItemSeeAllBinding(@NonNull CardView rootView,
      @NonNull CardView seeAllCardViewContainer, @NonNull AppCompatImageView seeAllIcon,
      @NonNull AppCompatTextView seeAllTitle) {
    this.rootView = rootView;
    this.seeAllCardViewContainer = seeAllCardViewContainer;
    this.seeAllIcon = seeAllIcon;
    this.seeAllTitle = seeAllTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent ends
    // in NullPointerException.
    View root = inflater.inflate(R.layout.krisworld_item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldItemSeeAllBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // An unchecked cast: a root that is not a CardView throws ClassCastException rather than the
      // missing-view exception.
      CardView seeAllCardViewContainer = (CardView) rootView;

      id = R.id.seeAllIcon;
      AppCompatImageView seeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcon == null) {
        break missingId;
      }

      id = R.id.seeAllTitle;
      AppCompatTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      return new KrisworldItemSeeAllBinding((CardView) rootView, seeAllCardViewContainer, seeAllIcon,
          seeAllTitle);
    }
    // Names the icon if both children are missing, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
