package com.quavalor.baseui;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

/**
 * Formats the origin-destination header of a flight segment, e.g. "Singapore - London", from the
 * two city names.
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
