/*
 * Event names that the logEvent methods of FirebaseLogProvider and IFirebaseLogProvider take,
 * marked by this annotation on their type parameter. Retention is source-only and the annotation
 * restricts nothing, so any String a caller passes is logged as given. Values are grouped by the
 * prefix of the flow they name.
 */
package com.quavalor.firebasesupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * New values must keep Firebase's event-name rules: letters, digits and underscores, starting with
 * a letter, at most 40 characters. The longest value here, "trip_contextual_view_boarding_pass",
 * has 34.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FirebaseEventType {
    /**
     * Every navigation value starts with "nav_" except USER_PREFERENCE_EVENT, which ends this
     * group.
     */
    String HOME_EVENT = "nav_homepage";
    String MY_TRIPS_EVENT = "nav_my_trips";
    String ELIBRARY_EVENT = "nav_elibrary";
    String KRISWORLD_EVENT = "nav_krisworld";
    String SEARCH_FLIGHT_EVENT = "nav_search_flights";
    String MEMBERSHIP_EVENT = "nav_membership_card";
    String USER_PREFERENCE_EVENT = "user_preferences";

    /**
     * Fare deals events for opening the screen, tapping a tile and the book-now action.
     */
    String FARE_DEALS_EVENT = "nav_fare_deals";
    String FARE_DEALS_TILE_CLICK_EVENT = "fare_deals_tile_click";
    String FARE_DEALS_BOOK_NOW_EVENT = "fare_deals_book_now";

    String CAPTURE_DISCOVER_IMAGE_EVENT = "capture_discover_search_image";
    String CAPTURE_DISCOVER_RECOMMENDATION_EVENT = "capture_discover_recommendation";
    String ICE_PASSENGER_DETAILS_SCAN = "ice_passenger_details_scan";

    String FLIGHT_SCHEDULES_EVENT = "nav_flight_schedules";
    String FLIGHT_STATUS_EVENT = "nav_flight_status";
    String FEEDBACK_EVENT = "nav_feedback";
    String INBOX_EVENT = "nav_inbox";
    String TRANSLATION_EVENT = "nav_translation_assistant";
    String HELP_EVENT = "nav_help";
    String SETTINGS_EVENT = "nav_settings";

    String ORB_SEARCH_EVENT = "orb_search";
    String MTC_SEARCH_EVENT = "mtc_search";

    /**
     * This value is separate from MEMBERSHIP_EVENT's "nav_membership_card". KF_LOGIN_SUCCESS below
     * is logged as plain "login_success", with no prefix.
     */
    String KF_MEMBERSHIP_CARD = "kf_dashboard_membership_card";
    String KF_LOGIN_SUCCESS = "login_success";


    String ICE_CHECK_IN = "ice_check_in";
    String ICE_CHECK_IN_SUMMARY_EDIT = "ice_check_in_summary_edit";
    String ICE_CHECK_IN_SUMMARY_SEAT_EDIT = "ice_check_in_summary_seat_edit";
    String TRIP_CONTEXTUAL_CHECK_IN = "trip_contextual_check_in";
    String TRIP_CONTEXTUAL_VIEW_BOARDING_PASS = "trip_contextual_view_boarding_pass";
    String TRIP_CONTEXTUAL_MANAGE_CHECK_IN = "trip_contextual_manage_check_in";
    String TRIP_CONTEXTUAL_MANAGE_BOOKING = "trip_contextual_manage_booking";
    String TRIP_NEXT_TRIP = "trip_next_trip";
    String TRIP_ADD_TRIP = "trip_add_trip";
    String TRIP_ADD_TRIP_SCAN_BARCODE = "trip_add_trip_scan_barcode";

    /**
     * Every event in this group starts with "cib_". The group runs from search through passenger
     * details and payment to confirmation, plus seat changes on review.
     */
    String CIB_FLIGHT_SEARCH_EVENT = "cib_search";
    String CIB_PASSENGER_DETAILS_ADD_EVENT = "cib_passenger_details_add";
    String CIB_PASSENGER_DETAILS_EDIT_EVENT = "cib_passenger_details_edit";
    String CIB_PASSENGER_SUBMIT_EVENT = "cib_passenger_submit";
    String CIB_GO_TO_PAYMENT_EVENT = "cib_go_to_payment";
    String CIB_PAYMENT_NEXT_EVENT = "cib_payment_next";
    String CIB_PAY_NOW_EVENT = "cib_pay_now";
    String CIB_BOOKING_CONFIRMATION_EVENT = "cib_booking_confirmation";
    String CIB_REVIEW_BOOKING_ADD_SEAT_EVENT = "cib_review_booking_add_seat";
    String CIB_REVIEW_BOOKING_EDIT_SEAT_EVENT = "cib_review_booking_edit_seat";
    String CIB_ADD_PASSENGER_DETAILS_EVENT = "cib_add_passenger_details";

}
