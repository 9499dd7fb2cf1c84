/*
 * Holds direct references to the views of the total-fare bar layout, whose root is a LinearLayout,
 * so callers can reach the chevron, currency, fee image, passenger, price and title views without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each child by ID and either
 * builds the binding or throws an exception naming the first missing ID. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;
import com.quavalor.mbseat.seatselection.widget.PriceTextView;

/**
 * A view binding representing a layout {@link R.layout#widget_total_fare_bar}.
 */
public final class WidgetTotalFareBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView feeImage;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final PriceTextView price;

  @NonNull
  public final TextView title;

  /**
   * Not a child lookup: bind assigns the root view itself to this field, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout totalFareBarWidget;

  private WidgetTotalFareBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView currency, @NonNull ImageView feeImage, @NonNull TextView passenger,
      @NonNull PriceTextView price, @NonNull TextView title,
      @NonNull LinearLayout totalFareBarWidget) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.currency = currency;
    this.feeImage = feeImage;
    this.passenger = passenger;
    this.price = price;
    this.title = title;
    this.totalFareBarWidget = totalFareBarWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTotalFareBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTotalFareBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it.
    // attachToRoot stays false because attaching is done by the explicit addView below. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_total_fare_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTotalFareBarBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.feeImage;
      ImageView feeImage = ViewBindings.findChildViewById(rootView, id);
      if (feeImage == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.price;
      PriceTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other view type fails with a
      // ClassCastException.
      LinearLayout totalFareBarWidget = (LinearLayout) rootView;

      return new WidgetTotalFareBarBinding((LinearLayout) rootView, chevron, currency, feeImage,
          passenger, price, title, totalFareBarWidget);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if price is
    // absent, the first four lookups succeed and the message names the resource name of
    // R.id.price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
