/*
 * Wraps one inflated fare-deal item layout, whose top view is a ConstraintLayout, and holds typed
 * references to its cabin class, city name, from label, price text, image and the card around that
 * image. Both inflate overloads end in bind, and bind can also be called directly on a view
 * already inflated from the same layout. bind resolves every child by id once, so the public
 * fields are set a single time and stay non-null for the life of the object.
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

public final class ViewHomeFareDealsItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a
   * child, so no id check covers it.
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

  private ViewHomeFareDealsItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeFareDealItemContainer,
      @NonNull TextView homeFareDealsCabinClass, @NonNull TextView homeFareDealsCityName,
      @NonNull TextView homeFareDealsFrom, @NonNull AppCompatImageView homeFareDealsImage,
      @NonNull CardView homeFareDealsImageLayout, @NonNull TextView homeFareDealsPrice) {
    this.rootView = rootView;
    this.homeFareDealItemContainer = homeFareDealItemContainer;
    this.homeFareDealsCabinClass = homeFareDealsCabinClass;
    this.homeFareDealsCityName = homeFareDealsCityName;
    this.homeFareDealsFrom = homeFareDealsFrom;
    this.homeFareDealsImage = homeFareDealsImage;
    this.homeFareDealsImageLayout = homeFareDealsImageLayout;
    this.homeFareDealsPrice = homeFareDealsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view, which bind casts.
    // parent is still passed so the root's layout params are sized for it. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_fare_deals_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsItemV3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a failed check breaks out of this
    // labelled block with id naming the missing view. Only the first missing view in this order is
    // reported: if both the city name and the price are absent, the error names
    // homeFareDealsCityName.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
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

      return new ViewHomeFareDealsItemV3Binding((ConstraintLayout) rootView,
          homeFareDealItemContainer, homeFareDealsCabinClass, homeFareDealsCityName,
          homeFareDealsFrom, homeFareDealsImage, homeFareDealsImageLayout, homeFareDealsPrice);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
