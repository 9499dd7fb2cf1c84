/*
 * Binds a layout that inflates straight into a required parent and holds one RecyclerView for seat
 * selection. inflate adds the layout's views under parent and then binds parent itself. getRoot
 * therefore returns the caller's container rather than a newly created view.
 */
package com.quavalor.seatmapv2.seatmapview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.seatmapv2.seatmapview.R;

public final class LayoutSeatSelectionWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView seatMapV2SeatSelectionList;

  private LayoutSeatSelectionWidgetBinding(@NonNull View rootView,
      @NonNull RecyclerView seatMapV2SeatSelectionList) {
    this.rootView = rootView;
    this.seatMapV2SeatSelectionList = seatMapV2SeatSelectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatSelectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with the message "parent" instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent for the list.
    inflater.inflate(R.layout.layout_seat_selection_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSeatSelectionWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.seatMapV2SeatSelectionList;
      RecyclerView seatMapV2SeatSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (seatMapV2SeatSelectionList == null) {
        break missingId;
      }

      return new LayoutSeatSelectionWidgetBinding(rootView, seatMapV2SeatSelectionList);
    }
    // This is reached only when the list is absent, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
