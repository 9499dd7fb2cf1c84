/*
 * Binds a card layout whose root is a CardView and exposes five text views and one image view,
 * plus the card itself as homeFareDealItemContainer. Both inflate overloads feed into bind, which
 * casts the root to CardView. It then finds the six children in a fixed order and throws a
 * NullPointerException naming the first ID with no match.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeFareDealsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Assigned from the root itself in bind, so it and getRoot() return the same CardView.
   */
  @NonNull
  public final CardView homeFareDealItemContainer;

  @NonNull
  public final TextView homeFareDealsCabinClass;

  @NonNull
  public final TextView homeFareDealsCityName;

  @NonNull
  public final TextView homeFareDealsFrom;

  @NonNull
  public final ImageView homeFareDealsImage;

  @NonNull
  public final TextView homeFareDealsPrice;

  @NonNull
  public final TextView homeFareDealsTag;

  private ViewHomeFareDealsItemBinding(@NonNull CardView rootView,
      @NonNull CardView homeFareDealItemContainer, @NonNull TextView homeFareDealsCabinClass,
      @NonNull TextView homeFareDealsCityName, @NonNull TextView homeFareDealsFrom,
      @NonNull ImageView homeFareDealsImage, @NonNull TextView homeFareDealsPrice,
      @NonNull TextView homeFareDealsTag) {
    this.rootView = rootView;
    this.homeFareDealItemContainer = homeFareDealItemContainer;
    this.homeFareDealsCabinClass = homeFareDealsCabinClass;
    this.homeFareDealsCityName = homeFareDealsCityName;
    this.homeFareDealsFrom = homeFareDealsFrom;
    this.homeFareDealsImage = homeFareDealsImage;
    this.homeFareDealsPrice = homeFareDealsPrice;
    this.homeFareDealsTag = homeFareDealsTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFareDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout parameters from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFareDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the view is added afterwards, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.view_home_fare_deals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFareDealsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before the lookups, so a non-CardView root throws ClassCastException
      // before any missing child could be reported.
      CardView homeFareDealItemContainer = (CardView) rootView;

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
      // The generic lookup result is cast to ImageView on assignment, so a view with this ID of
      // another type throws ClassCastException rather than taking the break.
      ImageView homeFareDealsImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFareDealsImage == null) {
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

      return new ViewHomeFareDealsItemBinding((CardView) rootView, homeFareDealItemContainer,
          homeFareDealsCabinClass, homeFareDealsCityName, homeFareDealsFrom, homeFareDealsImage,
          homeFareDealsPrice, homeFareDealsTag);
    }
    // Example: with every text view found but the image missing, id is R.id.homeFareDealsImage
    // here and the message ends with id/homeFareDealsImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
