/*
 * Groups app-wide resource ids by kind under nested classes, each field copying the R field of the
 * same name, so flight status code reads colors, fonts, view ids, layouts, a menu, strings and
 * drawables through one holder. The classes hold only static constants and no behaviour.
 * Pascal-case groups sit beside lowercase drawable, id and string groups that mirror R's own
 * nested class names. Both view-id groups point into R.id, and many of their entries are also
 * exported by com.quavalor.flightstatus.R2 with identical values.
 */
package com.quavalor.flightstatus;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.flightstatus reads in place of R. */
public final class FlightStatusResourceIds {
    /**
     * Each constant is only an alias: renaming or deleting the resource breaks compilation here
     * rather than at each use, and changing a value means editing the resource files, not this
     * class.
     */
    public static final class FlightStatusColors {
        public static final int dark_grey = R.color.dark_grey;
        public static final int sia_blue = R.color.sia_blue;
    }

    /**
     * Bold and regular faces of one font family, read from R.font.
     */
    public static final class FlightStatusFonts {
        public static final int proxima_nova_bold = R.font.proxima_nova_bold;
        public static final int proxima_nova_regular = R.font.proxima_nova_regular;
    }

    /**
     * View ids of the search forms, the select-city and select-flight lists, the following list
     * and the OD selector; flight details row ids sit in the lowercase id class below, apart from
     * the list, original itinerary and reason message ids kept here.
     */
    public static final class FlightStatusIds {
        /**
         * Also exported by R2.id; the login avatar id on the next line is not.
         */
        public static final int flight_status_by_route_airport_code_widget = R.id.flight_status_by_route_airport_code_widget;
        public static final int flight_status_login_avatar = R.id.flight_status_login_avatar;
        /**
         * Select-city screen: the list id is also in R2.id, but the city info and message ids are
         * exported only here.
         */
        public static final int flightstatus_by_flight_number_select_city_city_info = R.id.flightstatus_by_flight_number_select_city_city_info;
        public static final int flightstatus_by_flight_number_select_city_list = R.id.flightstatus_by_flight_number_select_city_list;
        public static final int flightstatus_by_flight_number_select_city_message = R.id.flightstatus_by_flight_number_select_city_message;
        /**
         * Rows of the by-route flight list: day offsets, times, departing date, flight number and
         * origin-destination label, each mirrored one for one in R2.id.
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
         * The flight details list and original itinerary ids exist only here, while the reason
         * message text id also appears in R2.id.
         */
        public static final int flightstatus_flight_details_list = R.id.flightstatus_flight_details_list;
        public static final int flightstatus_flight_details_original_itinerary = R.id.flightstatus_flight_details_original_itinerary;
        public static final int flightstatus_flight_details_reason_message_text = R.id.flightstatus_flight_details_reason_message_text;
        /**
         * Flight number search form ids, matched entry for entry in R2.id.
         */
        public static final int flightstatus_flight_number_carrier_codes_widget = R.id.flightstatus_flight_number_carrier_codes_widget;
        public static final int flightstatus_flight_number_date_selection_container = R.id.flightstatus_flight_number_date_selection_container;
        public static final int flightstatus_flight_number_date_selection_value = R.id.flightstatus_flight_number_date_selection_value;
        public static final int flightstatus_flight_number_flight_direction_widget = R.id.flightstatus_flight_number_flight_direction_widget;
        public static final int flightstatus_flight_number_flight_number_edittext = R.id.flightstatus_flight_number_flight_number_edittext;
        public static final int flightstatus_flight_number_search_button = R.id.flightstatus_flight_number_search_button;
        public static final int flightstatus_odselector_widget = R.id.flightstatus_odselector_widget;
        /**
         * Route search form ids; together with the flight number form above they also match R2.id.
         */
        public static final int flightstatus_route_date_selection_container = R.id.flightstatus_route_date_selection_container;
        public static final int flightstatus_route_date_selection_value = R.id.flightstatus_route_date_selection_value;
        public static final int flightstatus_route_flight_direction_widget = R.id.flightstatus_route_flight_direction_widget;
        public static final int flightstatus_route_search_button = R.id.flightstatus_route_search_button;
        /**
         * Tab view and view pager ids, both also in R2.id.
         */
        public static final int flightstatus_tab_view = R.id.flightstatus_tab_view;
        public static final int flightstatus_view_pager = R.id.flightstatus_view_pager;
        /**
         * The following list uses the following_ prefix, while R2.id exports a separate
         * flight_status_following_ set; they are different R ids, so findViewById with one will
         * not return a view tagged with the other.
         */
        public static final int following_airport_code_widget = R.id.following_airport_code_widget;
        public static final int following_arriving_day = R.id.following_arriving_day;
        public static final int following_arriving_time = R.id.following_arriving_time;
        public static final int following_departing_day = R.id.following_departing_day;
        public static final int following_departing_time = R.id.following_departing_time;
        /**
         * R2.id has its own empty state and list pair under flight_status_following_empty_state
         * and flight_status_following_rv_flights.
         */
        public static final int following_flight_empty_state = R.id.following_flight_empty_state;
        public static final int following_flight_list = R.id.following_flight_list;
        public static final int following_flight_number = R.id.following_flight_number;
        /**
         * Origin and destination city name ids of the OD selector, also exported by R2.id.
         */
        public static final int odselector_destination_city_name = R.id.odselector_destination_city_name;
        public static final int odselector_origin_city_name = R.id.odselector_origin_city_name;
    }

    /**
     * Three activity layouts, one fragment, a dialog row, then view layouts for the select-city
     * list, the by-route flight list, the flight details list and the flight number and route
     * views.
     */
    public static final class FlightStatusLayouts {
        public static final int activity_flight_status_by_flight_number_select_city = R.layout.activity_flight_status_by_flight_number_select_city;
        public static final int activity_flight_status_by_route_select_flight = R.layout.activity_flight_status_by_route_select_flight;
        public static final int activity_flight_status_flight_detail = R.layout.activity_flight_status_flight_detail;
        public static final int fragment_flight_status = R.layout.fragment_flight_status;
        public static final int view_dialog_list_item = R.layout.view_dialog_list_item;
        /**
         * Select-city list pieces share the card footer, header and separator naming of the flight
         * details list further down.
         */
        public static final int view_flight_status_by_flight_number_select_city_list_card_footer = R.layout.view_flight_status_by_flight_number_select_city_list_card_footer;
        public static final int view_flight_status_by_flight_number_select_city_list_card_header = R.layout.view_flight_status_by_flight_number_select_city_list_card_header;
        public static final int view_flight_status_by_flight_number_select_city_list_card_separator = R.layout.view_flight_status_by_flight_number_select_city_list_card_separator;
        public static final int view_flight_status_by_flight_number_select_city_list_item = R.layout.view_flight_status_by_flight_number_select_city_list_item;
        public static final int view_flight_status_by_flight_number_select_city_list_message = R.layout.view_flight_status_by_flight_number_select_city_list_message;
        /**
         * The by-route flight list has header, footer and item layouts but no card separator,
         * unlike the select-city and flight details lists.
         */
        public static final int view_flight_status_by_route_select_flight_list_footer = R.layout.view_flight_status_by_route_select_flight_list_footer;
        public static final int view_flight_status_by_route_select_flight_list_header = R.layout.view_flight_status_by_route_select_flight_list_header;
        public static final int view_flight_status_by_route_select_flight_list_item = R.layout.view_flight_status_by_route_select_flight_list_item;
        /**
         * Nine flight details list layouts; the view ids for their contents sit mostly in the
         * lowercase id class below.
         */
        public static final int view_flight_status_flight_details_list_card_footer = R.layout.view_flight_status_flight_details_list_card_footer;
        public static final int view_flight_status_flight_details_list_card_header = R.layout.view_flight_status_flight_details_list_card_header;
        public static final int view_flight_status_flight_details_list_card_separator = R.layout.view_flight_status_flight_details_list_card_separator;
        public static final int view_flight_status_flight_details_list_flight_info = R.layout.view_flight_status_flight_details_list_flight_info;
        public static final int view_flight_status_flight_details_list_item = R.layout.view_flight_status_flight_details_list_item;
        public static final int view_flight_status_flight_details_list_last_updated = R.layout.view_flight_status_flight_details_list_last_updated;
        public static final int view_flight_status_flight_details_list_layover = R.layout.view_flight_status_flight_details_list_layover;
        public static final int view_flight_status_flight_details_list_original_itinerary = R.layout.view_flight_status_flight_details_list_original_itinerary;
        public static final int view_flight_status_flight_details_list_reason_message = R.layout.view_flight_status_flight_details_list_reason_message;
        /**
         * Their form view ids are grouped in FlightStatusIds above.
         */
        public static final int view_flight_status_flight_number = R.layout.view_flight_status_flight_number;
        public static final int view_flight_status_route = R.layout.view_flight_status_route;
    }

    /**
     * The only menu resource in this holder.
     */
    public static final class FlightStatusMenus {
        public static final int flight_status_toolbar_menu = R.menu.flight_status_toolbar_menu;
    }

    /**
     * Page titles, tab labels, prompts, popup texts and several format patterns whose placeholders
     * are defined in the string resources, not here.
     */
    public static final class FlightStatusStrings {
        /**
         * Callers must pass arguments that match the placeholders in these format resources; this
         * class cannot check them.
         */
        public static final int flight_status_by_flight_number_select_city_date_format = R.string.flight_status_by_flight_number_select_city_date_format;
        public static final int flight_status_by_route_select_flight_date_format = R.string.flight_status_by_route_select_flight_date_format;
        public static final int flight_status_by_route_select_flight_offset_day = R.string.flight_status_by_route_select_flight_offset_day;
        public static final int flight_status_city_info_format = R.string.flight_status_city_info_format;
        public static final int flight_status_date_format = R.string.flight_status_date_format;
        public static final int flight_status_flight_number_tab_label = R.string.flight_status_flight_number_tab_label;
        /**
         * The failure and offline popups each take a title and a message string, kept here as
         * pairs.
         */
        public static final int flight_status_follow_a_flight_failure_error_popup_message = R.string.flight_status_follow_a_flight_failure_error_popup_message;
        public static final int flight_status_follow_a_flight_failure_error_popup_title = R.string.flight_status_follow_a_flight_failure_error_popup_title;
        public static final int flight_status_follow_a_flight_offline_popup_message = R.string.flight_status_follow_a_flight_offline_popup_message;
        public static final int flight_status_follow_a_flight_offline_popup_title = R.string.flight_status_follow_a_flight_offline_popup_title;
        public static final int flight_status_original_itinerary_page_title = R.string.flight_status_original_itinerary_page_title;
        public static final int flight_status_page_title = R.string.flight_status_page_title;
        public static final int flight_status_route_tab_label = R.string.flight_status_route_tab_label;
        public static final int flight_status_segment_cards_page_title = R.string.flight_status_segment_cards_page_title;
        /**
         * Arrival and departure city selection each has its own message and page title string.
         */
        public static final int flight_status_select_arrival_city_message = R.string.flight_status_select_arrival_city_message;
        public static final int flight_status_select_arrival_city_page_title = R.string.flight_status_select_arrival_city_page_title;
        public static final int flight_status_select_departure_city_message = R.string.flight_status_select_departure_city_message;
        public static final int flight_status_select_departure_city_page_title = R.string.flight_status_select_departure_city_page_title;
        public static final int flight_status_select_flight_arriving_on = R.string.flight_status_select_flight_arriving_on;
        public static final int flight_status_select_flight_departing_on = R.string.flight_status_select_flight_departing_on;
        public static final int flight_status_select_flight_page_title = R.string.flight_status_select_flight_page_title;
        /**
         * The only entry in this group without the flight_status_ prefix; it still comes from
         * R.string.
         */
        public static final int segment_od_info_format = R.string.segment_od_info_format;
    }

    /**
     * Two carrier logo images and three status icons in green, red and orange, taken from
     * R.drawable.
     */
    public static final class drawable {
        public static final int ic_carrier_logo_sia = R.drawable.ic_carrier_logo_sia;
        public static final int ic_carrier_logo_silkair = R.drawable.ic_carrier_logo_silkair;
        public static final int ic_correct_green = R.drawable.ic_correct_green;
        public static final int ic_error_red = R.drawable.ic_error_red;
        public static final int ic_warning_orange = R.drawable.ic_warning_orange;
    }

    /**
     * Flight details row ids; the aircraft name, airline name, carrier icon, flight number and
     * both follow ids are the only ones here that R2.id lacks.
     */
    public static final class id {
        public static final int flightstatus_flight_details_aircraft_name = R.id.flightstatus_flight_details_aircraft_name;
        public static final int flightstatus_flight_details_airline_name = R.id.flightstatus_flight_details_airline_name;
        public static final int flightstatus_flight_details_carrier_icon = R.id.flightstatus_flight_details_carrier_icon;
        public static final int flightstatus_flight_details_destination_airport_name = R.id.flightstatus_flight_details_destination_airport_name;
        public static final int flightstatus_flight_details_destination_city_name = R.id.flightstatus_flight_details_destination_city_name;
        public static final int flightstatus_flight_details_destination_date = R.id.flightstatus_flight_details_destination_date;
        public static final int flightstatus_flight_details_destination_schedule = R.id.flightstatus_flight_details_destination_schedule;
        public static final int flightstatus_flight_details_destination_status = R.id.flightstatus_flight_details_destination_status;
        public static final int flightstatus_flight_details_destination_terminal_name = R.id.flightstatus_flight_details_destination_terminal_name;
        public static final int flightstatus_flight_details_destination_time = R.id.flightstatus_flight_details_destination_time;
        public static final int flightstatus_flight_details_flight_number = R.id.flightstatus_flight_details_flight_number;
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
         * Origin fields mirror the destination fields above one for one: airport name, city name,
         * date, schedule, status, terminal name and time.
         */
        public static final int flightstatus_flight_details_origin_airport_name = R.id.flightstatus_flight_details_origin_airport_name;
        public static final int flightstatus_flight_details_origin_city_name = R.id.flightstatus_flight_details_origin_city_name;
        public static final int flightstatus_flight_details_origin_date = R.id.flightstatus_flight_details_origin_date;
        public static final int flightstatus_flight_details_origin_schedule = R.id.flightstatus_flight_details_origin_schedule;
        public static final int flightstatus_flight_details_origin_status = R.id.flightstatus_flight_details_origin_status;
        public static final int flightstatus_flight_details_origin_terminal_name = R.id.flightstatus_flight_details_origin_terminal_name;
        public static final int flightstatus_flight_details_origin_time = R.id.flightstatus_flight_details_origin_time;
        public static final int flightstatus_flight_details_status = R.id.flightstatus_flight_details_status;
        public static final int flightstatus_flight_details_status_container = R.id.flightstatus_flight_details_status_container;
        public static final int flightstatus_flight_details_status_msg = R.id.flightstatus_flight_details_status_msg;
        /**
         * Follow and following are two distinct ids, neither of them in R2.id.
         */
        public static final int flightstatus_follow_the_flight = R.id.flightstatus_follow_the_flight;
        public static final int flightstatus_following_the_flight = R.id.flightstatus_following_the_flight;
    }

    /**
     * Status words such as arrived, cancelled, delayed, rerouted and retimed, plus labels for
     * actual, estimated and scheduled times, last updated, layover and terminal.
     */
    public static final class string {
        public static final int flight_status_actual = R.string.flight_status_actual;
        public static final int flight_status_arrived = R.string.flight_status_arrived;
        public static final int flight_status_cancelled = R.string.flight_status_cancelled;
        public static final int flight_status_delayed = R.string.flight_status_delayed;
        public static final int flight_status_estimated = R.string.flight_status_estimated;
        public static final int flight_status_last_updated = R.string.flight_status_last_updated;
        public static final int flight_status_layover = R.string.flight_status_layover;
        public static final int flight_status_on_schedule = R.string.flight_status_on_schedule;
        /**
         * Renumbered, rerouted, rescheduled and retimed are separate strings, so each keeps its
         * own wording.
         */
        public static final int flight_status_renumbered = R.string.flight_status_renumbered;
        public static final int flight_status_rerouted = R.string.flight_status_rerouted;
        public static final int flight_status_rescheduled = R.string.flight_status_rescheduled;
        public static final int flight_status_retimed = R.string.flight_status_retimed;
        public static final int flight_status_scheduled = R.string.flight_status_scheduled;
        public static final int flight_status_scheduled_time = R.string.flight_status_scheduled_time;
        public static final int flight_status_terminal = R.string.flight_status_terminal;
    }
}
