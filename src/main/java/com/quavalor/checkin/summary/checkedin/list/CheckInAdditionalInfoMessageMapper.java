/*
 * Maps a passenger's additional-info code to the string resource shown for that passenger on the
 * checked-in summary, and returns a fallback resource for any code it does not match.
 */
package com.quavalor.checkin.summary.checkedin.list;

import androidx.annotation.StringRes;

import com.quavalor.R;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import javax.inject.Inject;

public class CheckInAdditionalInfoMessageMapper {
    @Inject
    public CheckInAdditionalInfoMessageMapper() {
        // Intentionally blank
    }

    @StringRes
    public int getAdditionalInfoStringRes(FlightSegmentPassenger passenger) {
        // Each branch calls equals on the constant, so a null code matches nothing and falls
        // through to the final resource. Matching is exact and case-sensitive, so
        // "verify_travel_docs" also gets the fallback.
        if ("VERIFY_TRAVEL_DOCS_SA".equals(passenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_additional_info_child_south_africa;
        } else if ("VERIFY_CREDIT_CARD_TRAVEL_DOCS".equals(passenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_visa_ccv_doc_check_required;
        } else if ("VERIFY_TRAVEL_DOCS".equals(passenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_visa_doc_check_required;
        } else if ("VERIFY_CREDIT_CARD".equals(passenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_ccv_doc_check_required;
        } else if ("VERIFY_TRAVEL_DOCS_AUNZ".equals(passenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_additional_info_au_nz;
        } else {
            return R.string.checkin_summary_checkedin_additional_info_ccv_adc;
        }
    }
}
