/*
 * Binds the e-library button of an item view holder from its inflated layout, and releases that
 * reference again through unbind, which may run only once per binding.
 */
package com.quavalor.mytrips.details.v2.list.elibrary;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsELibraryItemViewHolder_ViewBinding implements Unbinder {

  private MyTripsTripDetailsELibraryItemViewHolder target;

  @UiThread
  public MyTripsTripDetailsELibraryItemViewHolder_ViewBinding(
      MyTripsTripDetailsELibraryItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not an AppCompatButton; the
    // quoted field name goes into the error text.
    target.eLibraryButton = Utils.findRequiredViewAsType(source,
        MyTripsResources.ResourceIds.my_trips_view_trip_details_e_library_button,
        "field 'eLibraryButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsELibraryItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.eLibraryButton = null;
  }
}
