/*
 * Re-exports string resource ids from R.string as public static final ints, so code in
 * com.quavalor.mytrips passes these to string lookups in place of R. Each field holds the same int
 * as the R.string entry it names, and the class keeps no other state. Several errors have a title
 * and message pair here: close dialog, default, plain error, load failure, session and trip
 * details.
 */
package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class StringResources {
    public static final int addTripTitle = R.string.add_trip_title;
    public static final int baggageAllowanceInfo = R.string.baggage_allowance_info;
    public static final int baggageAllowanceInfoLink = R.string.baggage_allowance_info_link;
    public static final int browseMeals = R.string.browse_meals;
    public static final int closeDialogMessage = R.string.close_dialog_message;
    public static final int closeDialogTitle = R.string.close_dialog_title;
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int defaultErrorTitle = R.string.default_error_title;
    public static final int errorMessage = R.string.error_message;
    public static final int errorTitle = R.string.error_title;
    public static final int estimatedTimeFormat = R.string.estimated_time_format;
    public static final int importantNoticesTitle = R.string.important_notices_title;
    /**
     * lastNameError and lastNameInvalidError are separate ids, one for each of the two last-name
     * error cases their names give, so a caller picks between them.
     */
    public static final int lastNameError = R.string.last_name_error;
    public static final int lastNameInvalidError = R.string.last_name_invalid_error;
    public static final int learnMore = R.string.learn_more;
    public static final int loadFailureMessage = R.string.load_failure_message;
    public static final int loadFailureTitle = R.string.load_failure_title;
    /**
     * pnrInvalidError and pnrRequiredError follow the same split into an invalid case and a
     * required case.
     */
    public static final int pnrInvalidError = R.string.pnr_invalid_error;
    public static final int pnrRequiredError = R.string.pnr_required_error;
    public static final int preSelectMeals = R.string.pre_select_meals;
    public static final int sessionErrorMessage = R.string.session_error_message;
    public static final int sessionErrorTitle = R.string.session_error_title;
    public static final int showLess = R.string.show_less;
    public static final int showMore = R.string.show_more;
    public static final int terminalFormat = R.string.terminal_format;
    /**
     * These two fields keep snake_case names, unlike the camelCase fields around them, so callers
     * must use these exact spellings.
     */
    public static final int ticket_number_available = R.string.ticket_number_available;
    public static final int ticket_number_unavailable = R.string.ticket_number_unavailable;
    /**
     * The three time-status ids form a set, actual, estimated and scheduled, that a caller chooses
     * from.
     */
    public static final int timeStatusActual = R.string.time_status_actual;
    public static final int timeStatusEstimated = R.string.time_status_estimated;
    public static final int timeStatusScheduled = R.string.time_status_scheduled;
    public static final int tripDetailsErrorMessage = R.string.trip_details_error_message;
    public static final int tripDetailsErrorTitle = R.string.trip_details_error_title;
    public static final int tripDetailsToolbarTitle = R.string.trip_details_toolbar_title;
}
