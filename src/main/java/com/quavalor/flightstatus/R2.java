/*
 * Holds view ids for the search forms, select-city and select-flight lists, flight details rows
 * and following list. Many also appear in FlightStatusResourceIds; both resolve to the same R
 * field, so either path yields the same int.
 */
package com.quavalor.flightstatus;

import com.quavalor.R;

/** View ids of com.quavalor.flightstatus for ButterKnife annotations: the same values as R. */
public final class R2 {
    /**
     * Each field copies the R.id field of the same name; a renamed or deleted layout id breaks
     * compilation here.
     */
    public static final class id {
        /**
         * Also exported by FlightStatusResourceIds.FlightStatusIds.
         */
        public static final int flight_status_by_route_airport_code_widget = R.id.flight_status_by_route_airport_code_widget;
        /**
         * The flight_status_following_ ids are a separate set from the following_ ids in
         * FlightStatusResourceIds, so the two sets never resolve to the same view.
         */
        public static final int flight_status_following_empty_state = R.id.flight_status_following_empty_state;
        public static final int flight_status_following_flight_widget = R.id.flight_status_following_flight_widget;
        public static final int flight_status_following_rv_flights = R.id.flight_status_following_rv_flights;
        /**
         * Arriving and departure date and time ids come in pairs, followed by the flight number id
         * of a followed flight row.
         */
        public static final int flight_status_following_tv_arriving_date = R.id.flight_status_following_tv_arriving_date;
        public static final int flight_status_following_tv_arriving_time = R.id.flight_status_following_tv_arriving_time;
        public static final int flight_status_following_tv_departure_date = R.id.flight_status_following_tv_departure_date;
        public static final int flight_status_following_tv_departure_time = R.id.flight_status_following_tv_departure_time;
        public static final int flight_status_following_tv_flight_number = R.id.flight_status_following_tv_flight_number;
        /**
         * Of the select-city ids, only the list is here; its city info and message ids are
         * exported only by FlightStatusResourceIds.
         */
        public static final int flightstatus_by_flight_number_select_city_list = R.id.flightstatus_by_flight_number_select_city_list;
        /**
         * By-route flight list row ids, identical to the matching FlightStatusIds entries.
         */
        public static final int flightstatus_by_route_select_flight_arriving_offset_day = R.id.flightstatus_by_route_select_flight_arriving_offset_day;
        public static final int flightstatus_by_route_select_flight_arriving_time = R.id.flightstatus_by_route_select_flight_arriving_time;
        public static final int flightstatus_by_route_select_flight_departing_date = R.id.flightstatus_by_route_select_flight_departing_date;
        public static final int flightstatus_by_route_select_flight_departing_offset_day = R.id.flightstatus_by_route_select_flight_departing_offset_day;
        public static final int flightstatus_by_route_select_flight_departing_time = R.id.flightstatus_by_route_select_flight_departing_time;
        public static final int flightstatus_by_route_select_flight_list = R.id.flightstatus_by_route_select_flight_list;
        public static final int flightstatus_by_route_select_flight_number = R.id.flightstatus_by_route_select_flight_number;
        public static final int flightstatus_by_route_select_flight_origin_destination = R.id.flightstatus_by_route_select_flight_origin_destination;
        /**
         * Flight details row ids, matching FlightStatusResourceIds.id apart from the aircraft,
         * airline, carrier icon, flight number and follow ids, which have no counterpart here.
         */
        public static final int flightstatus_flight_details_destination_airport_name = R.id.flightstatus_flight_details_destination_airport_name;
        public static final int flightstatus_flight_details_destination_city_name = R.id.flightstatus_flight_details_destination_city_name;
        public static final int flightstatus_flight_details_destination_date = R.id.flightstatus_flight_details_destination_date;
        public static final int flightstatus_flight_details_destination_schedule = R.id.flightstatus_flight_details_destination_schedule;
        public static final int flightstatus_flight_details_destination_status = R.id.flightstatus_flight_details_destination_status;
        public static final int flightstatus_flight_details_destination_terminal_name = R.id.flightstatus_flight_details_destination_terminal_name;
        public static final int flightstatus_flight_details_destination_time = R.id.flightstatus_flight_details_destination_time;
        public static final int flightstatus_flight_details_last_updated = R.id.flightstatus_flight_details_last_updated;
        public static final int flightstatus_flight_details_layover = R.id.flightstatus_flight_details_layover;
        /**
         * Start, middle and end of the origin-destination progress bar are three separate view
         * ids.
         */
        public static final int flightstatus_flight_details_od_progress_bar_end = R.id.flightstatus_flight_details_od_progress_bar_end;
        public static final int flightstatus_flight_details_od_progress_bar_middle = R.id.flightstatus_flight_details_od_progress_bar_middle;
        public static final int flightstatus_flight_details_od_progress_bar_start = R.id.flightstatus_flight_details_od_progress_bar_start;
        public static final int flightstatus_flight_details_od_schedule = R.id.flightstatus_flight_details_od_schedule;
        public static final int flightstatus_flight_details_od_terminal = R.id.flightstatus_flight_details_od_terminal;
        /**
         * Origin fields mirror the destination fields above one for one.
         */
        public static final int flightstatus_flight_details_origin_airport_name = R.id.flightstatus_flight_details_origin_airport_name;
        public static final int flightstatus_flight_details_origin_city_name = R.id.flightstatus_flight_details_origin_city_name;
        public static final int flightstatus_flight_details_origin_date = R.id.flightstatus_flight_details_origin_date;
        public static final int flightstatus_flight_details_origin_schedule = R.id.flightstatus_flight_details_origin_schedule;
        public static final int flightstatus_flight_details_origin_status = R.id.flightstatus_flight_details_origin_status;
        public static final int flightstatus_flight_details_origin_terminal_name = R.id.flightstatus_flight_details_origin_terminal_name;
        public static final int flightstatus_flight_details_origin_time = R.id.flightstatus_flight_details_origin_time;
        /**
         * FlightStatusResourceIds keeps this id in FlightStatusIds rather than in its id class;
         * the value is the same either way.
         */
        public static final int flightstatus_flight_details_reason_message_text = R.id.flightstatus_flight_details_reason_message_text;
        public static final int flightstatus_flight_details_status = R.id.flightstatus_flight_details_status;
        public static final int flightstatus_flight_details_status_container = R.id.flightstatus_flight_details_status_container;
        public static final int flightstatus_flight_details_status_msg = R.id.flightstatus_flight_details_status_msg;
        /**
         * Flight number search form ids, matching FlightStatusIds entry for entry.
         */
        public static final int flightstatus_flight_number_carrier_codes_widget = R.id.flightstatus_flight_number_carrier_codes_widget;
        public static final int flightstatus_flight_number_date_selection_container = R.id.flightstatus_flight_number_date_selection_container;
        public static final int flightstatus_flight_number_date_selection_value = R.id.flightstatus_flight_number_date_selection_value;
        public static final int flightstatus_flight_number_flight_direction_widget = R.id.flightstatus_flight_number_flight_direction_widget;
        public static final int flightstatus_flight_number_flight_number_edittext = R.id.flightstatus_flight_number_flight_number_edittext;
        public static final int flightstatus_flight_number_search_button = R.id.flightstatus_flight_number_search_button;
        public static final int flightstatus_odselector_widget = R.id.flightstatus_odselector_widget;
        /**
         * Route search form ids, also matching FlightStatusIds.
         */
        public static final int flightstatus_route_date_selection_container = R.id.flightstatus_route_date_selection_container;
        public static final int flightstatus_route_date_selection_value = R.id.flightstatus_route_date_selection_value;
        public static final int flightstatus_route_flight_direction_widget = R.id.flightstatus_route_flight_direction_widget;
        public static final int flightstatus_route_search_button = R.id.flightstatus_route_search_button;
        /**
         * Tab view and view pager ids shared with FlightStatusIds.
         */
        public static final int flightstatus_tab_view = R.id.flightstatus_tab_view;
        public static final int flightstatus_view_pager = R.id.flightstatus_view_pager;
        /**
         * OD selector city name ids, also in FlightStatusIds.
         */
        public static final int odselector_destination_city_name = R.id.odselector_destination_city_name;
        public static final int odselector_origin_city_name = R.id.odselector_origin_city_name;
    }
}
