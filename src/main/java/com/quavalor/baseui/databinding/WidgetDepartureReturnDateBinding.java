/*
 * Binds the departure-and-return date widget: a LinearLayout root holding a departure container
 * and date, and a return container and date. bind checks the four ids in this order: departure
 * container, departure date, return container, return date. The first absent one ends the search
 * and is named in a NullPointerException, so views later in that order are not looked up. Each
 * container and its date are separate fields, so callers can reach a container and the text inside
 * it independently.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetDepartureReturnDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout departurereturndateDepartureContainer;

  @NonNull
  public final TextView departurereturndateDepartureDate;

  @NonNull
  public final LinearLayout departurereturndateReturnContainer;

  @NonNull
  public final TextView departurereturndateReturnDate;

  private WidgetDepartureReturnDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout departurereturndateDepartureContainer,
      @NonNull TextView departurereturndateDepartureDate,
      @NonNull LinearLayout departurereturndateReturnContainer,
      @NonNull TextView departurereturndateReturnDate) {
    this.rootView = rootView;
    this.departurereturndateDepartureContainer = departurereturndateDepartureContainer;
    this.departurereturndateDepartureDate = departurereturndateDepartureDate;
    this.departurereturndateReturnContainer = departurereturndateReturnContainer;
    this.departurereturndateReturnDate = departurereturndateReturnDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDepartureReturnDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDepartureReturnDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. The view is added
    // through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_departure_return_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDepartureReturnDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // Worked case: with both departure views present and return_container absent, id is
      // R.id.departurereturndate_return_container at the break. The return date is never searched
      // for, and the message ends with id/departurereturndate_return_container.
      id = R.id.departurereturndate_departure_container;
      LinearLayout departurereturndateDepartureContainer = ViewBindings.findChildViewById(rootView, id);
      if (departurereturndateDepartureContainer == null) {
        break missingId;
      }

      id = R.id.departurereturndate_departure_date;
      TextView departurereturndateDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (departurereturndateDepartureDate == null) {
        break missingId;
      }

      id = R.id.departurereturndate_return_container;
      LinearLayout departurereturndateReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (departurereturndateReturnContainer == null) {
        break missingId;
      }

      id = R.id.departurereturndate_return_date;
      TextView departurereturndateReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (departurereturndateReturnDate == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // fails with ClassCastException.
      return new WidgetDepartureReturnDateBinding((LinearLayout) rootView,
          departurereturndateDepartureContainer, departurereturndateDepartureDate,
          departurereturndateReturnContainer, departurereturndateReturnDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
