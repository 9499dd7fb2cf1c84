/*
 * Binds a ConstraintLayout-rooted item layout holding five text views, an image view and a
 * CardView, and exposes the root a second time as homeFareDealItemContainer. Both inflate
 * overloads end in bind, which casts the root, resolves seven children in a fixed order, and
 * throws a NullPointerException naming the first missing ID. Several IDs match those read by
 * ViewHomeFareDealsItemBinding. That class casts its root to CardView, though, so handing it this
 * layout's ConstraintLayout root throws ClassCastException.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeFareDealsItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root itself in bind and never looked up, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout homeFareDealItemContainer;

  @NonNull
  public final TextView homeFareDealsCabinClass;

  @NonNull
  public final TextView homeFareDealsCityName;

  @NonNull
  public final TextView homeFareDealsFrom;

  @NonNull
  public final AppCompatImageView homeFareDealsImage;

  @NonNull
  public final CardView homeFareDealsImageLayout;

  @NonNull
  public final TextView homeFareDealsPrice;

  @NonNull
  public final TextView homeFareDealsTag;

  private ViewHomeFareDealsItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeFareDealItemContainer, @NonNull TextView homeFareDealsCabinClass,
      @NonNull TextView homeFareDealsCityName, @NonNull TextView homeFareDealsFrom,
      @NonNull AppCompatImageView homeFareDealsImage, @NonNull CardView homeFareDealsImageLayout,
      @NonNull TextView homeFareDealsPrice, @NonNull TextView homeFareDealsTag) {
    this.rootView = rootView;
    this.homeFareDealItemContainer = homeFareDealItemContainer;
    this.homeFareDealsCabinClass = homeFareDealsCabinClass;
    this.homeFareDealsCityName = homeFareDealsCityName;
    this.homeFareDealsFrom = homeFareDealsFrom;
    this.homeFareDealsImage = homeFareDealsImage;
    this.homeFareDealsImageLayout = homeFareDealsImageLayout;
    this.homeFareDealsPrice = homeFareDealsPrice;
    this.homeFareDealsTag = homeFareDealsTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below. A true attachToParent therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_home_fare_deals_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout homeFareDealItemContainer = (ConstraintLayout) rootView;

      id = R.id.homeFareDealsCabinClass;
      TextView homeFareDealsCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsCabinClass == null) {
        break missingId;
      }

      id = R.id.homeFareDealsCityName;
      TextView homeFareDealsCityName = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsCityName == null) {
        break missingId;
      }

      id = R.id.homeFareDealsFrom;
      TextView homeFareDealsFrom = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsFrom == null) {
        break missingId;
      }

      id = R.id.homeFareDealsImage;
      // The image and the CardView below are checked separately and both are required. The image's
      // lookup comes first, so if both are absent the message names only the image ID.
      AppCompatImageView homeFareDealsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsImage == null) {
        break missingId;
      }

      id = R.id.homeFareDealsImageLayout;
      CardView homeFareDealsImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsImageLayout == null) {
        break missingId;
      }

      id = R.id.homeFareDealsPrice;
      TextView homeFareDealsPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsPrice == null) {
        break missingId;
      }

      id = R.id.homeFareDealsTag;
      TextView homeFareDealsTag = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsTag == null) {
        break missingId;
      }

      return new ViewHomeFareDealsItemV2Binding((ConstraintLayout) rootView,
          homeFareDealItemContainer, homeFareDealsCabinClass, homeFareDealsCityName,
          homeFareDealsFrom, homeFareDealsImage, homeFareDealsImageLayout, homeFareDealsPrice,
          homeFareDealsTag);
    }
    // Example: if the first five lookups succeed and homeFareDealsPrice is absent, id is
    // R.id.homeFareDealsPrice here and the message ends with id/homeFareDealsPrice.
    // homeFareDealsTag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
