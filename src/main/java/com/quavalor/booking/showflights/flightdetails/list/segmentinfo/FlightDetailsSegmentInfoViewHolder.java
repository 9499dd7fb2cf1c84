/*
 * Fills one row of the flight details list with a single segment's data. The constructor binds the
 * row's child views once, and bind can then run many times as RecyclerView reuses the holder for
 * other segments. Each call overwrites every view, so nothing from a previous segment stays on
 * screen.
 */
package com.quavalor.booking.showflights.flightdetails.list.segmentinfo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsSegmentInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightdetails_segment_info_flying_time)
    TextView flightTime;
    @BindView(R.id.flightdetails_segment_info_carrier)
    TextView carrier;
    @BindView(R.id.flightdetails_segment_info_flight_number)
    TextView flightNumber;
    @BindView(R.id.flightdetails_segment_info_cabin_class)
    TextView cabinClass;
    @BindView(R.id.flightdetails_segment_info_selling_class_code)
    TextView sellingClassCode;
    @BindView(R.id.flightdetails_segment_info_plane_type)
    TextView planeType;
    @BindView(R.id.flightdetails_segment_info_flight_logo)
    AppCompatImageView logo;

    public FlightDetailsSegmentInfoViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView, and bind depends on this having run.
        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightSegmentInfoModel segment) {
        // The duration is passed as the format argument of the flying-time string resource instead
        // of being shown raw.
        flightTime.setText(itemView.getContext().getString(R.string.flight_details_flying_time, segment.getDuration()));
        carrier.setText(segment.getCarrier());
        flightNumber.setText(segment.getFlightNumber());
        // getCabinClass returns a @StringRes id, so this uses the setText(int) overload that
        // resolves the resource. An id that is not a string resource throws
        // Resources.NotFoundException.
        cabinClass.setText(segment.getCabinClass());
        sellingClassCode.setText(segment.getSellingClassCode());
        planeType.setText(segment.getPlaneType());
        // -1 marks a segment without a logo. VISIBLE is set explicitly because an earlier bind may
        // have hidden a reused holder, and GONE takes the image out of the layout instead of
        // leaving a blank gap.
        if (segment.getLogo() != -1) {
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(segment.getLogo());
        } else {
            logo.setVisibility(View.GONE);
        }
    }
}
