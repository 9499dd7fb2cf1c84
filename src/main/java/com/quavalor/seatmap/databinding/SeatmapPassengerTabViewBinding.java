/*
 * Binds the seatmap_passenger_tab_view layout: a LinearLayout root with a passenger name, seat
 * icon, seat number and seat price beneath it. inflate loads the layout unattached, adds it to a
 * parent if asked, and passes the root to bind. bind resolves the four children by id in that
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.quavalor.seatmap.databinding;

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

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.widgets.EllipsizeTextView;

public final class SeatmapPassengerTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is the exact class bind assigns the lookup result to. A view of another class
   * under this id fails bind with ClassCastException.
   */
  @NonNull
  public final EllipsizeTextView seatmapPassengerName;

  @NonNull
  public final ImageView seatmapSeatIcon;

  @NonNull
  public final TextView seatmapSeatNumber;

  @NonNull
  public final TextView seatmapSeatPrice;

  @NonNull
  public static SeatmapPassengerTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatmapPassengerTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps one path into bind. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.seatmap_passenger_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatmapPassengerTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the failed lookup's id. The
    // code after it runs only on failure.
    missingId: {
      id = R.id.seatmap_passenger_name;
      EllipsizeTextView seatmapPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (seatmapPassengerName == null) {
        break missingId;
      }

      id = R.id.seatmap_seat_icon;
      ImageView seatmapSeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatmapSeatIcon == null) {
        break missingId;
      }

      id = R.id.seatmap_seat_number;
      TextView seatmapSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatmapSeatNumber == null) {
        break missingId;
      }

      id = R.id.seatmap_seat_price;
      TextView seatmapSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (seatmapSeatPrice == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before a wrong root type would be. A root that is not a LinearLayout then fails with
      // ClassCastException.
      return new SeatmapPassengerTabViewBinding((LinearLayout) rootView, seatmapPassengerName,
          seatmapSeatIcon, seatmapSeatNumber, seatmapSeatPrice);
    }
    // id holds the failing lookup's value. For example, a layout without the price view gives a
    // message ending in id/seatmap_seat_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private SeatmapPassengerTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull EllipsizeTextView seatmapPassengerName, @NonNull ImageView seatmapSeatIcon,
      @NonNull TextView seatmapSeatNumber, @NonNull TextView seatmapSeatPrice) {
    this.rootView = rootView;
    this.seatmapPassengerName = seatmapPassengerName;
    this.seatmapSeatIcon = seatmapSeatIcon;
    this.seatmapSeatNumber = seatmapSeatNumber;
    this.seatmapSeatPrice = seatmapSeatPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
