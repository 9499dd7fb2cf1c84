/*
 * Connects a FlightDetailsSegmentInfoViewHolder to the views of its row and later releases them.
 * The constructor looks up each of the seven views by id and assigns it to the holder's matching
 * field. unbind nulls those fields and the stored target, and it may run only once per binding.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsSegmentInfoViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsSegmentInfoViewHolder target;

  @UiThread
  public FlightDetailsSegmentInfoViewHolder_ViewBinding(FlightDetailsSegmentInfoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.flightTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flying_time, "field 'flightTime'", TextView.class);
    target.carrier = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_carrier, "field 'carrier'", TextView.class);
    target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flight_number, "field 'flightNumber'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_cabin_class, "field 'cabinClass'", TextView.class);
    target.sellingClassCode = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_selling_class_code, "field 'sellingClassCode'", TextView.class);
    target.planeType = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_plane_type, "field 'planeType'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.flightdetails_segment_info_flight_logo, "field 'logo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the stored reference is cleared before the fields are
    // nulled. A second unbind then finds null and throws instead of clearing again.
    FlightDetailsSegmentInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightTime = null;
    target.carrier = null;
    target.flightNumber = null;
    target.cabinClass = null;
    target.sellingClassCode = null;
    target.planeType = null;
    target.logo = null;
  }
}
