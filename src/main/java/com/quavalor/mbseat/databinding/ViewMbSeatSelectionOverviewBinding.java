/*
 * Binds the seat selection overview layout, giving typed fields for its ConstraintLayout root and
 * six required children: the airline code and name texts, the cabin class and header texts, the
 * carrier icon and a LinearLayout container. inflate creates the view and passes it to bind, which
 * looks the six up by id in declaration order and constructs the binding only when all of them
 * exist. A missing child makes bind throw with that child's resource name, so the layout and this
 * binding must stay in step whenever an id is renamed or removed.
 */
package com.quavalor.mbseat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.mbseat.R;

/**
 * A view binding representing a layout {@link R.layout#view_mb_seat_selection_overview}.
 */
public final class ViewMbSeatSelectionOverviewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, narrowing the View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mbSeatSelectionOverviewAirlineCode;

  @NonNull
  public final AppCompatTextView mbSeatSelectionOverviewAirlineName;

  @NonNull
  public final TextView mbSeatSelectionOverviewCabinClass;

  @NonNull
  public final AppCompatImageView mbSeatSelectionOverviewCarrierIcon;

  @NonNull
  public final LinearLayout mbSeatSelectionOverviewContainer;

  @NonNull
  public final TextView mbSeatSelectionOverviewHeader;

  private ViewMbSeatSelectionOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView mbSeatSelectionOverviewAirlineCode, @NonNull AppCompatTextView mbSeatSelectionOverviewAirlineName, @NonNull TextView mbSeatSelectionOverviewCabinClass, @NonNull AppCompatImageView mbSeatSelectionOverviewCarrierIcon, @NonNull LinearLayout mbSeatSelectionOverviewContainer, @NonNull TextView mbSeatSelectionOverviewHeader) {
    this.rootView = rootView;
    this.mbSeatSelectionOverviewAirlineCode = mbSeatSelectionOverviewAirlineCode;
    this.mbSeatSelectionOverviewAirlineName = mbSeatSelectionOverviewAirlineName;
    this.mbSeatSelectionOverviewCabinClass = mbSeatSelectionOverviewCabinClass;
    this.mbSeatSelectionOverviewCarrierIcon = mbSeatSelectionOverviewCarrierIcon;
    this.mbSeatSelectionOverviewContainer = mbSeatSelectionOverviewContainer;
    this.mbSeatSelectionOverviewHeader = mbSeatSelectionOverviewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMbSeatSelectionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMbSeatSelectionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; addView runs only when attachToParent is true, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mb_seat_selection_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMbSeatSelectionOverviewBinding bind(@NonNull View rootView) {
    // id follows each lookup so that, after a break, the throw names the view that stopped the
    // sequence; when several are missing, only the earliest in this order is reported.
    int id;
    missingId: {
      id = R.id.mbSeatSelectionOverviewAirlineCode;
      // Each lookup is typed by its assignment target, so a view of the wrong class under this id
      // throws ClassCastException here instead of breaking to the missing-id path.
      AppCompatTextView mbSeatSelectionOverviewAirlineCode = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewAirlineCode == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionOverviewAirlineName;
      AppCompatTextView mbSeatSelectionOverviewAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewAirlineName == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionOverviewCabinClass;
      TextView mbSeatSelectionOverviewCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewCabinClass == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionOverviewCarrierIcon;
      AppCompatImageView mbSeatSelectionOverviewCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewCarrierIcon == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionOverviewContainer;
      LinearLayout mbSeatSelectionOverviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewContainer == null) {
        break missingId;
      }

      id = R.id.mbSeatSelectionOverviewHeader;
      TextView mbSeatSelectionOverviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (mbSeatSelectionOverviewHeader == null) {
        break missingId;
      }

      // All six lookups succeeded; the only failure left is a root that is not a ConstraintLayout.
      return new ViewMbSeatSelectionOverviewBinding((ConstraintLayout) rootView, mbSeatSelectionOverviewAirlineCode, mbSeatSelectionOverviewAirlineName, mbSeatSelectionOverviewCabinClass, mbSeatSelectionOverviewCarrierIcon, mbSeatSelectionOverviewContainer, mbSeatSelectionOverviewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, for example one ending in
    // id/mbSeatSelectionOverviewHeader when only the header is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
