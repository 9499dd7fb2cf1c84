package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class CheckInLayouts {
    public static final int activityCheckInSummaryMapView = R.layout.activity_check_in_summary_map_view;
    public static final int baggageGeneratedResult = R.layout.baggage_generated_result;
    public static final int baggageTagsInfoDialog = R.layout.baggage_tags_info_dialog;
    public static final int generateBaggageTagsActivity = R.layout.generate_baggage_tags;
    public static final int generateBaggageTagsPoolingActivity = R.layout.generate_baggage_tags_pooling;
}
