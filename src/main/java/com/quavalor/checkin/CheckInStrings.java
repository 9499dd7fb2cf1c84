/*
 * Holds thirteen string resource ids under camel-case names, each read from the R.string entry
 * whose snake-case name matches it, so check-in code refers to these fields instead of R.
 */
package com.quavalor.checkin;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.checkin reads in place of R. */
public final class CheckInStrings {
    /**
     * Callers use only the field names, so a renamed resource needs a change on its matching line
     * here alone.
     */
    public static final int actionLabelDefault = R.string.action_label_default;
    public static final int actionLabelMbpExtended = R.string.action_label_mbp_extended;
    public static final int baggageTagsInfoTitle = R.string.baggage_tags_info_title;
    public static final int errorMessage = R.string.error_message;
    public static final int errorStatus = R.string.error_status;
    public static final int errorTitle = R.string.error_title;
    public static final int generateBaggageTagsTitle = R.string.generate_baggage_tags_title;
    public static final int leaveDialogMessage = R.string.leave_dialog_message;
    public static final int leaveDialogNegativeButton = R.string.leave_dialog_negative_button;
    public static final int leaveDialogPositiveButton = R.string.leave_dialog_positive_button;
    public static final int leaveDialogTitle = R.string.leave_dialog_title;
    public static final int loadingMessage = R.string.loading_message;
    public static final int loadingTitle = R.string.loading_title;
}
