/*
 * View binding for one passenger count row: a type label, a subtext, a count TextView, and minus
 * and plus AppCompatButtons under a LinearLayout root. inflate() inflates the row layout and
 * passes the root to bind(), which resolves the five children by id in order. It builds the
 * binding only when all five are found; otherwise it throws a NullPointerException with the
 * missing resource's name.
 */
package com.quavalor.flightsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.flightsearch.R;

public final class WidgetPassengerCountRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passengerselectionCount;

  @NonNull
  public final AppCompatButton passengerselectionMinus;

  @NonNull
  public final AppCompatButton passengerselectionPlus;

  @NonNull
  public final TextView passengerselectionSubtext;

  @NonNull
  public final TextView passengerselectionType;

  @NonNull
  public static WidgetPassengerCountRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPassengerCountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout parameters. The root is
    // added afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_passenger_count_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WidgetPassengerCountRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passengerselectionCount,
      @NonNull AppCompatButton passengerselectionMinus,
      @NonNull AppCompatButton passengerselectionPlus, @NonNull TextView passengerselectionSubtext,
      @NonNull TextView passengerselectionType) {
    this.rootView = rootView;
    this.passengerselectionCount = passengerselectionCount;
    this.passengerselectionMinus = passengerselectionMinus;
    this.passengerselectionPlus = passengerselectionPlus;
    this.passengerselectionSubtext = passengerselectionSubtext;
    this.passengerselectionType = passengerselectionType;
  }

  @NonNull
  public static WidgetPassengerCountRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so whichever check fails first decides the
    // reported id. With the minus button absent, the lookups for plus, subtext and type are
    // skipped and the message names the minus id.
    missingId: {
      id = R.id.passengerselection_count;
      TextView passengerselectionCount = ViewBindings.findChildViewById(rootView, id);
      if (passengerselectionCount == null) {
        break missingId;
      }

      id = R.id.passengerselection_minus;
      AppCompatButton passengerselectionMinus = ViewBindings.findChildViewById(rootView, id);
      if (passengerselectionMinus == null) {
        break missingId;
      }

      id = R.id.passengerselection_plus;
      AppCompatButton passengerselectionPlus = ViewBindings.findChildViewById(rootView, id);
      if (passengerselectionPlus == null) {
        break missingId;
      }

      id = R.id.passengerselection_subtext;
      TextView passengerselectionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (passengerselectionSubtext == null) {
        break missingId;
      }

      id = R.id.passengerselection_type;
      TextView passengerselectionType = ViewBindings.findChildViewById(rootView, id);
      if (passengerselectionType == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed, and the cast assumes the row layout's
      // root is a LinearLayout.
      return new WidgetPassengerCountRowBinding((LinearLayout) rootView, passengerselectionCount,
          passengerselectionMinus, passengerselectionPlus, passengerselectionSubtext,
          passengerselectionType);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
