/*
 * Binds the total fare bar so callers get typed access to its texts, the two PriceTextView fields
 * and a divider. The inflate overloads build the layout, attach it to a parent only on request,
 * and pass the root to bind. bind resolves seven ids in a fixed order and either returns a binding
 * with every field set or throws a NullPointerException naming the first id that was not found.
 * Because the constructor is private, no binding exists with a missing view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.booking.widgets.PriceTextView;

/**
 * Binding for total_fare_widget, the total fare bar of booking.widgets.TotalFareWidget: title,
 * price and currency, passenger line, miles, converted currency and a divider.
 */
public final class TotalFareWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalFareConvertedCurrencyInfo;

  @NonNull
  public final TextView totalFareCurrency;

  /**
   * Declared as plain View, so the layout may use any view class for the divider and bind still
   * accepts it.
   */
  @NonNull
  public final View totalFareDivider;

  /**
   * Miles and price are typed as the project's PriceTextView, so the views with these ids must be
   * of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PriceTextView totalFareMiles;

  @NonNull
  public final TextView totalFarePassengers;

  @NonNull
  public final PriceTextView totalFarePrice;

  @NonNull
  public final TextView totalFareTitle;

  private TotalFareWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalFareConvertedCurrencyInfo, @NonNull TextView totalFareCurrency,
      @NonNull View totalFareDivider, @NonNull PriceTextView totalFareMiles,
      @NonNull TextView totalFarePassengers, @NonNull PriceTextView totalFarePrice,
      @NonNull TextView totalFareTitle) {
    this.rootView = rootView;
    this.totalFareConvertedCurrencyInfo = totalFareConvertedCurrencyInfo;
    this.totalFareCurrency = totalFareCurrency;
    this.totalFareDivider = totalFareDivider;
    this.totalFareMiles = totalFareMiles;
    this.totalFarePassengers = totalFarePassengers;
    this.totalFarePrice = totalFarePrice;
    this.totalFareTitle = totalFareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalFareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: no parent layout parameters are applied and the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalFareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the return value the layout root; addView below attaches it,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.total_fare_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalFareWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report which of the seven views
    // is missing.
    int id;
    missingId: {
      // The order here is fixed, so with both the converted currency text and the title missing,
      // only totalFareConvertedCurrencyInfo is reported.
      id = R.id.totalFareConvertedCurrencyInfo;
      TextView totalFareConvertedCurrencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalFareConvertedCurrencyInfo == null) {
        break missingId;
      }

      id = R.id.totalFareCurrency;
      TextView totalFareCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalFareCurrency == null) {
        break missingId;
      }

      id = R.id.totalFareDivider;
      View totalFareDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalFareDivider == null) {
        break missingId;
      }

      id = R.id.totalFareMiles;
      PriceTextView totalFareMiles = ViewBindings.findChildViewById(rootView, id);
      if (totalFareMiles == null) {
        break missingId;
      }

      id = R.id.totalFarePassengers;
      TextView totalFarePassengers = ViewBindings.findChildViewById(rootView, id);
      if (totalFarePassengers == null) {
        break missingId;
      }

      id = R.id.totalFarePrice;
      PriceTextView totalFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (totalFarePrice == null) {
        break missingId;
      }

      id = R.id.totalFareTitle;
      TextView totalFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalFareTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root of
      // total_fare_widget to be a LinearLayout.
      return new TotalFareWidgetBinding((LinearLayout) rootView, totalFareConvertedCurrencyInfo,
          totalFareCurrency, totalFareDivider, totalFareMiles, totalFarePassengers, totalFarePrice,
          totalFareTitle);
    }
    // getResourceName maps the failing int id back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
