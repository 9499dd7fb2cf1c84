package com.quavalor.common;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * The origin-destination header of a flight segment ("Singapore to London" in the segment's
 * format string), as the booking summary and the check-in lists show it.
 */
public class SegmentOdInfoFormatter {

    private final Context context;

    @Inject
    public SegmentOdInfoFormatter(Context context) {
        this.context = context;
    }

    public String getHeader(String originCityName, String destinationCityName) {
        return context.getString(R.string.segment_od_info_format, originCityName, destinationCityName);
    }
}
