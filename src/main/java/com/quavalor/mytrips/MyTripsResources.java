/*
 * Groups resource ids from R into nested holder classes, several per resource type: colors,
 * drawables, view ids, layouts, one menu and strings. Each field is a static final int read
 * straight from the matching R field, so at run time it equals that R id and holds no logic. Many
 * R ids are copied into more than one holder, for instance R.color.sia_blue into ColorRes,
 * ColorRes2 and color, and such copies are always equal. A rename or removal in the resources has
 * to be made in every holder that names it, or this class stops compiling. Reading a field of one
 * nested class never initializes the other nested classes.
 */
package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class MyTripsResources {
    /**
     * Holds the same two R.color ids as ColorRes2, and the class color holds both again plus
     * sia_gold, so ColorRes.white, ColorRes2.white and color.white are one and the same int.
     */
    public static final class ColorRes {
        public static final int sia_blue = R.color.sia_blue;
        public static final int white = R.color.white;
    }

    /**
     * Mirrors ColorRes field for field; a color added to one of the two holders is not reachable
     * through the other, as each lists only what it declares itself.
     */
    public static final class ColorRes2 {
        public static final int sia_blue = R.color.sia_blue;
        public static final int white = R.color.white;
    }

    /**
     * Mixes flash and close icons, pagination dots, a placeholder and a run of icons named after
     * weather conditions in one holder; no code in this class picks between them.
     */
    public static final class DrawableResources {
        /**
         * flash_off and flash_on are two separate drawable ids; any toggle between them has to
         * swap the id itself, since nothing here keeps state.
         */
        public static final int flash_off = R.drawable.flash_off;
        public static final int flash_on = R.drawable.flash_on;
        public static final int ic_close = R.drawable.ic_close;
        /**
         * The condition icons from here to ic_windy are in alphabetical order, which carries no
         * meaning; a lookup from a forecast value to one of them is not made in this class.
         */
        public static final int ic_cloudy = R.drawable.ic_cloudy;
        public static final int ic_cold = R.drawable.ic_cold;
        public static final int ic_dreary = R.drawable.ic_dreary;
        public static final int ic_flurries = R.drawable.ic_flurries;
        public static final int ic_fog = R.drawable.ic_fog;
        public static final int ic_freezing_rain = R.drawable.ic_freezing_rain;
        public static final int ic_hazy_sunshine = R.drawable.ic_hazy_sunshine;
        public static final int ic_hot = R.drawable.ic_hot;
        public static final int ic_ice = R.drawable.ic_ice;
        public static final int ic_intermittent_clouds = R.drawable.ic_intermittent_clouds;
        /**
         * The ic_moon_ entries form their own alphabetical run up to
         * ic_moon_partly_cloudy_tstorms; each is a distinct R.drawable id from the ic_ entry of
         * similar name, so ic_moon_mostly_cloudy and ic_mostly_cloudy differ.
         */
        public static final int ic_moon_clear = R.drawable.ic_moon_clear;
        public static final int ic_moon_hazy_moonlight = R.drawable.ic_moon_hazy_moonlight;
        public static final int ic_moon_intermittent_clouds = R.drawable.ic_moon_intermittent_clouds;
        public static final int ic_moon_mostly_clear = R.drawable.ic_moon_mostly_clear;
        public static final int ic_moon_mostly_cloudy = R.drawable.ic_moon_mostly_cloudy;
        public static final int ic_moon_mostly_cloudy_flurries = R.drawable.ic_moon_mostly_cloudy_flurries;
        /**
         * ic_moon_mostly_cloudy_shower and ic_moon_partly_cloudy_shower use the singular while
         * ic_mostly_cloudy_showers and ic_partly_sunny_showers use the plural; a name put together
         * from a prefix and a suffix must follow each field's own spelling.
         */
        public static final int ic_moon_mostly_cloudy_shower = R.drawable.ic_moon_mostly_cloudy_shower;
        public static final int ic_moon_mostly_cloudy_snow = R.drawable.ic_moon_mostly_cloudy_snow;
        public static final int ic_moon_mostly_cloudy_tstorms = R.drawable.ic_moon_mostly_cloudy_tstorms;
        public static final int ic_moon_partly_cloudy = R.drawable.ic_moon_partly_cloudy;
        public static final int ic_moon_partly_cloudy_shower = R.drawable.ic_moon_partly_cloudy_shower;
        public static final int ic_moon_partly_cloudy_tstorms = R.drawable.ic_moon_partly_cloudy_tstorms;
        public static final int ic_mostly_cloudy = R.drawable.ic_mostly_cloudy;
        public static final int ic_mostly_cloudy_flurries = R.drawable.ic_mostly_cloudy_flurries;
        public static final int ic_mostly_cloudy_showers = R.drawable.ic_mostly_cloudy_showers;
        public static final int ic_mostly_cloudy_snow = R.drawable.ic_mostly_cloudy_snow;
        public static final int ic_mostly_cloudy_tstorms = R.drawable.ic_mostly_cloudy_tstorms;
        public static final int ic_mostly_sunny = R.drawable.ic_mostly_sunny;
        /**
         * ic_not_available sits among the condition icons but names no condition; it is just
         * another id here, and this class codes no fallback to it.
         */
        public static final int ic_not_available = R.drawable.ic_not_available;
        /**
         * The selected and unselected dot are two drawables; a page indicator built from them
         * swaps between these two ids per dot, with no state held in this class.
         */
        public static final int ic_pagination_dot_selected = R.drawable.ic_pagination_dot_selected;
        public static final int ic_pagination_dot_unselected = R.drawable.ic_pagination_dot_unselected;
        public static final int ic_partly_sunny = R.drawable.ic_partly_sunny;
        public static final int ic_partly_sunny_flurries = R.drawable.ic_partly_sunny_flurries;
        public static final int ic_partly_sunny_showers = R.drawable.ic_partly_sunny_showers;
        public static final int ic_partly_sunny_tstorms = R.drawable.ic_partly_sunny_tstorms;
        public static final int ic_rain = R.drawable.ic_rain;
        public static final int ic_rain_snow = R.drawable.ic_rain_snow;
        public static final int ic_showers = R.drawable.ic_showers;
        public static final int ic_sleet = R.drawable.ic_sleet;
        public static final int ic_snow = R.drawable.ic_snow;
        public static final int ic_sunny = R.drawable.ic_sunny;
        public static final int ic_tstorms = R.drawable.ic_tstorms;
        public static final int ic_windy = R.drawable.ic_windy;
        /**
         * Also held by the class drawable; both fields read R.drawable.sqapp_img_placeholder and
         * are always equal.
         */
        public static final int sqapp_img_placeholder = R.drawable.sqapp_img_placeholder;
    }

    /**
     * Both arrow ids are copied again in the class drawable, so Drawables.ic_arrow_down_grey and
     * drawable.ic_arrow_down_grey are one value.
     */
    public static final class Drawables {
        public static final int ic_arrow_down_grey = R.drawable.ic_arrow_down_grey;
        public static final int ic_arrow_up_grey = R.drawable.ic_arrow_up_grey;
    }

    /**
     * Holds two view ids apart from the much larger ResourceIds and id classes; a view id finds a
     * view only inside a hierarchy that declares it, and findViewById returns null otherwise.
     */
    public static final class Ids {
        public static final int airport_map_error_container = R.id.airport_map_error_container;
        public static final int baggage_details_list = R.id.baggage_details_list;
    }

    /**
     * Holds R.layout ids for My Trips screens and list items under their R names unchanged.
     */
    public static final class Layout2 {
        public static final int activity_airport_map = R.layout.activity_airport_map;
        /**
         * Reads R.layout.activity_my_trips_add_trip, a different resource from
         * R.layout.my_trips_add_trip that LayoutIds.activityMyTripsAddTrip reads, so the two
         * constants are not interchangeable.
         */
        public static final int activity_my_trips_add_trip = R.layout.activity_my_trips_add_trip;
        /**
         * The class layout adds R.layout.activity_my_trips_view_details_v2; that and this are two
         * distinct layouts, and nothing in this class chooses which one gets inflated.
         */
        public static final int activity_my_trips_view_details = R.layout.activity_my_trips_view_details;
        public static final int activity_scan_boarding_pass = R.layout.activity_scan_boarding_pass;
        public static final int fragment_my_trips_contextual_journey = R.layout.fragment_my_trips_contextual_journey;
        public static final int fragment_trip_list = R.layout.fragment_trip_list;
        /**
         * Each page_my_trips_view_trip_details_ entry is its own layout resource with its own id;
         * none of them is a variant of another selected by a flag.
         */
        public static final int page_my_trips_view_trip_details_banner_item = R.layout.page_my_trips_view_trip_details_banner_item;
        public static final int page_my_trips_view_trip_details_call_to_action_item = R.layout.page_my_trips_view_trip_details_call_to_action_item;
        public static final int page_my_trips_view_trip_details_ccv_error_item = R.layout.page_my_trips_view_trip_details_ccv_error_item;
        public static final int page_my_trips_view_trip_details_e_library_item = R.layout.page_my_trips_view_trip_details_e_library_item;
        public static final int page_my_trips_view_trip_details_extra_service_item = R.layout.page_my_trips_view_trip_details_extra_service_item;
        public static final int page_my_trips_view_trip_details_flight_details_item = R.layout.page_my_trips_view_trip_details_flight_details_item;
        public static final int page_my_trips_view_trip_details_item = R.layout.page_my_trips_view_trip_details_item;
        /**
         * item and item_v2 are two separate layouts, not one resource under two names.
         */
        public static final int page_my_trips_view_trip_details_item_v2 = R.layout.page_my_trips_view_trip_details_item_v2;
        public static final int page_my_trips_view_trip_details_notification_item = R.layout.page_my_trips_view_trip_details_notification_item;
        public static final int page_my_trips_view_trip_details_passenger_item = R.layout.page_my_trips_view_trip_details_passenger_item;
        public static final int page_my_trips_view_trip_details_weather_and_currency_item = R.layout.page_my_trips_view_trip_details_weather_and_currency_item;
        public static final int view_my_trips_listing_item = R.layout.view_my_trips_listing_item;
    }

    /**
     * Holds the baggage details screen layout, its row layouts (bag info, divider, footer, header,
     * passenger name, spacer) and three My Trips widget layouts, each a separate resource.
     */
    public static final class Layouts {
        public static final int activity_baggage_details = R.layout.activity_baggage_details;
        public static final int view_baggage_details_bag_info = R.layout.view_baggage_details_bag_info;
        public static final int view_baggage_details_divider = R.layout.view_baggage_details_divider;
        public static final int view_baggage_details_footer = R.layout.view_baggage_details_footer;
        public static final int view_baggage_details_header = R.layout.view_baggage_details_header;
        public static final int view_baggage_details_passenger_name = R.layout.view_baggage_details_passenger_name;
        public static final int view_baggage_details_spacer = R.layout.view_baggage_details_spacer;
        /**
         * The three widget_my_trips_ layouts are separate resources; a passengers list and its
         * item each need their own inflate call with the matching id.
         */
        public static final int widget_my_trips_notification_item = R.layout.widget_my_trips_notification_item;
        public static final int widget_my_trips_passengers = R.layout.widget_my_trips_passengers;
        public static final int widget_my_trips_passengers_item = R.layout.widget_my_trips_passengers_item;
    }

    /**
     * Holds the only R.menu id in this class; it belongs with MenuInflater.inflate and is not a
     * layout id, although both are plain ints and mixing them still compiles.
     */
    public static final class Menu2 {
        public static final int my_trips_listing_toolbar_menu = R.menu.my_trips_listing_toolbar_menu;
    }

    /**
     * Holds R.id values under their R names unchanged, for example ResourceIds.add_trip_button is
     * R.id.add_trip_button. Many of them are also in the class id; the copies are equal, but each
     * holder has entries the other lacks, so a lookup may have to go to the other one.
     */
    public static final class ResourceIds {
        /**
         * Also copied in the class id; both fields read R.id.action_my_trips.
         */
        public static final int action_my_trips = R.id.action_my_trips;
        /**
         * The plain and _edittext names are two separate R ids, not one view under two names; the
         * same holds for the last-name pair below.
         */
        public static final int add_trip_booking_reference_ticket_number = R.id.add_trip_booking_reference_ticket_number;
        public static final int add_trip_booking_reference_ticket_number_edittext = R.id.add_trip_booking_reference_ticket_number_edittext;
        public static final int add_trip_button = R.id.add_trip_button;
        public static final int add_trip_last_name = R.id.add_trip_last_name;
        public static final int add_trip_last_name_edittext = R.id.add_trip_last_name_edittext;
        /**
         * This name starts with my_trip, not my_trips like its neighbours; it has to be used
         * exactly as written, because R generates a field only for the spelling in the resources.
         */
        public static final int my_trip_contextual_messages_container = R.id.my_trip_contextual_messages_container;
        /**
         * The my_trips_contextual_journey_ ids are only in this holder; the class id copies none
         * of them.
         */
        public static final int my_trips_contextual_journey_add_trip_floating_button = R.id.my_trips_contextual_journey_add_trip_floating_button;
        public static final int my_trips_contextual_journey_empty_layout = R.id.my_trips_contextual_journey_empty_layout;
        public static final int my_trips_contextual_journey_listing_list = R.id.my_trips_contextual_journey_listing_list;
        public static final int my_trips_contextual_journey_swipe_to_refresh = R.id.my_trips_contextual_journey_swipe_to_refresh;
        public static final int my_trips_contextual_journey_tab_view = R.id.my_trips_contextual_journey_tab_view;
        public static final int my_trips_contextual_journey_view_pager = R.id.my_trips_contextual_journey_view_pager;
        /**
         * The my_trips_contextual_messages_ ids are different R ids from the camelCase ids in the
         * class id such as callToActionMessage1, which reads R.id.call_to_action_message1; the two
         * sets name different views even where the words match.
         */
        public static final int my_trips_contextual_messages_call_to_action_divider = R.id.my_trips_contextual_messages_call_to_action_divider;
        public static final int my_trips_contextual_messages_call_to_action_message_1 = R.id.my_trips_contextual_messages_call_to_action_message_1;
        public static final int my_trips_contextual_messages_call_to_action_message_2 = R.id.my_trips_contextual_messages_call_to_action_message_2;
        /**
         * drop_off, drop_off_container_1 and drop_off_container_2 are three ids; the numbered
         * containers are two views, not one view reused.
         */
        public static final int my_trips_contextual_messages_drop_off = R.id.my_trips_contextual_messages_drop_off;
        public static final int my_trips_contextual_messages_drop_off_container_1 = R.id.my_trips_contextual_messages_drop_off_container_1;
        public static final int my_trips_contextual_messages_drop_off_container_2 = R.id.my_trips_contextual_messages_drop_off_container_2;
        public static final int my_trips_contextual_messages_flight = R.id.my_trips_contextual_messages_flight;
        public static final int my_trips_contextual_messages_flight_gate_container = R.id.my_trips_contextual_messages_flight_gate_container;
        public static final int my_trips_contextual_messages_gate = R.id.my_trips_contextual_messages_gate;
        public static final int my_trips_contextual_messages_row_info_title = R.id.my_trips_contextual_messages_row_info_title;
        public static final int my_trips_contextual_messages_row_info_value = R.id.my_trips_contextual_messages_row_info_value;
        public static final int my_trips_contextual_messages_terminal = R.id.my_trips_contextual_messages_terminal;
        public static final int my_trips_contextual_messages_terminal_row_info_door_container = R.id.my_trips_contextual_messages_terminal_row_info_door_container;
        /**
         * The empty-state title and subtitle ids and my_trips_listing_empty_state_last_updated are
         * only in this holder.
         */
        public static final int my_trips_empty_state_subtitle = R.id.my_trips_empty_state_subtitle;
        public static final int my_trips_empty_state_title = R.id.my_trips_empty_state_title;
        public static final int my_trips_listing_empty_state_last_updated = R.id.my_trips_listing_empty_state_last_updated;
        public static final int my_trips_listing_list = R.id.my_trips_listing_list;
        /**
         * The my_trips_next_trip_ ids from here on are also copied into the class id, except
         * my_trips_next_trip_route_to_departure_container, which only this holder has.
         */
        public static final int my_trips_next_trip_call_to_action_message_1 = R.id.my_trips_next_trip_call_to_action_message_1;
        public static final int my_trips_next_trip_call_to_action_message_2 = R.id.my_trips_next_trip_call_to_action_message_2;
        public static final int my_trips_next_trip_call_to_action_message_container = R.id.my_trips_next_trip_call_to_action_message_container;
        public static final int my_trips_next_trip_checkin = R.id.my_trips_next_trip_checkin;
        public static final int my_trips_next_trip_kris_world_connect_to_seat = R.id.my_trips_next_trip_kris_world_connect_to_seat;
        public static final int my_trips_next_trip_manage_booking_button = R.id.my_trips_next_trip_manage_booking_button;
        public static final int my_trips_next_trip_route_to_departure_container = R.id.my_trips_next_trip_route_to_departure_container;
        public static final int my_trips_next_trip_view_boarding_pass = R.id.my_trips_next_trip_view_boarding_pass;
        /**
         * The passenger item ids are only here; of the two widget ids below,
         * my_trips_passengers_widget is also in the class id, while
         * my_trips_passengers_widget_container is not.
         */
        public static final int my_trips_passengers_item_passenger_name = R.id.my_trips_passengers_item_passenger_name;
        public static final int my_trips_passengers_item_passenger_seat = R.id.my_trips_passengers_item_passenger_seat;
        public static final int my_trips_passengers_item_ticket_number_icon = R.id.my_trips_passengers_item_ticket_number_icon;
        public static final int my_trips_passengers_item_ticket_status = R.id.my_trips_passengers_item_ticket_status;
        public static final int my_trips_passengers_widget = R.id.my_trips_passengers_widget;
        public static final int my_trips_passengers_widget_container = R.id.my_trips_passengers_widget_container;
        public static final int my_trips_toolbar_menu_avatar = R.id.my_trips_toolbar_menu_avatar;
        /**
         * This id and its _divider read R.id.my_trips_trip_details_manage_booking_container and
         * its divider, while the class id holds
         * my_trips_view_trip_details_manage_booking_container and its divider; the four are
         * distinct R ids, and code has to use the pair the inflated layout declares.
         */
        public static final int my_trips_trip_details_manage_booking_container = R.id.my_trips_trip_details_manage_booking_container;
        public static final int my_trips_trip_details_manage_booking_container_divider = R.id.my_trips_trip_details_manage_booking_container_divider;
        /**
         * my_trips_trip_list_last_updated_message, my_trips_listing_empty_state_last_updated and
         * my_trips_view_trip_details_last_updated_time are three different ids for three views.
         */
        public static final int my_trips_trip_list_last_updated_message = R.id.my_trips_trip_list_last_updated_message;
        /**
         * R.id.my_trips_view_trip_details is a view id, while R.layout.my_trips_view_trip_details,
         * read by LayoutIds.myTripsViewTripDetails, is a layout of the same name; they live in
         * different R classes, so passing one where the other is expected compiles and fails only
         * at run time.
         */
        public static final int my_trips_view_trip_details = R.id.my_trips_view_trip_details;
        /**
         * The container id is in both holders, but the per-day forecast ids, four for each of days
         * 1 to 6, are only in the class id.
         */
        public static final int my_trips_view_trip_details_6_days_forecast_container = R.id.my_trips_view_trip_details_6_days_forecast_container;
        /**
         * The actual and estimate ids each come as a trio (label, date, value), and all six are
         * also in the class id.
         */
        public static final int my_trips_view_trip_details_actual = R.id.my_trips_view_trip_details_actual;
        public static final int my_trips_view_trip_details_actual_date = R.id.my_trips_view_trip_details_actual_date;
        public static final int my_trips_view_trip_details_actual_value = R.id.my_trips_view_trip_details_actual_value;
        public static final int my_trips_view_trip_details_aircraft_value = R.id.my_trips_view_trip_details_aircraft_value;
        /**
         * baggage_tags_label is only in this holder; baggage_status_container is in both.
         */
        public static final int my_trips_view_trip_details_baggage_status_container = R.id.my_trips_view_trip_details_baggage_status_container;
        public static final int my_trips_view_trip_details_baggage_tags_label = R.id.my_trips_view_trip_details_baggage_tags_label;
        public static final int my_trips_view_trip_details_book_hotel_container = R.id.my_trips_view_trip_details_book_hotel_container;
        public static final int my_trips_view_trip_details_booking_reference_value = R.id.my_trips_view_trip_details_booking_reference_value;
        public static final int my_trips_view_trip_details_booking_status_value = R.id.my_trips_view_trip_details_booking_status_value;
        public static final int my_trips_view_trip_details_cabin_class = R.id.my_trips_view_trip_details_cabin_class;
        /**
         * The carrier logo view is filled from the class drawable, which holds the two carrier
         * logo drawables; this holder has only the view id.
         */
        public static final int my_trips_view_trip_details_carrier_logo = R.id.my_trips_view_trip_details_carrier_logo;
        /**
         * The error message and its container are in both holders, while
         * my_trips_view_trip_details_currency_and_weather_container exists only in the class id.
         */
        public static final int my_trips_view_trip_details_currency_and_weather_error_message = R.id.my_trips_view_trip_details_currency_and_weather_error_message;
        public static final int my_trips_view_trip_details_currency_and_weather_error_message_container = R.id.my_trips_view_trip_details_currency_and_weather_error_message_container;
        public static final int my_trips_view_trip_details_currency_estimated = R.id.my_trips_view_trip_details_currency_estimated;
        public static final int my_trips_view_trip_details_destination = R.id.my_trips_view_trip_details_destination;
        public static final int my_trips_view_trip_details_destination_airport = R.id.my_trips_view_trip_details_destination_airport;
        public static final int my_trips_view_trip_details_destination_airport_code = R.id.my_trips_view_trip_details_destination_airport_code;
        public static final int my_trips_view_trip_details_destination_schedule_time = R.id.my_trips_view_trip_details_destination_schedule_time;
        public static final int my_trips_view_trip_details_destination_terminal = R.id.my_trips_view_trip_details_destination_terminal;
        /**
         * The e-library button id is in both holders;
         * my_trips_view_trip_details_browse_e_library_container is only in the class id.
         */
        public static final int my_trips_view_trip_details_e_library_button = R.id.my_trips_view_trip_details_e_library_button;
        public static final int my_trips_view_trip_details_estimate = R.id.my_trips_view_trip_details_estimate;
        public static final int my_trips_view_trip_details_estimate_date = R.id.my_trips_view_trip_details_estimate_date;
        public static final int my_trips_view_trip_details_estimate_value = R.id.my_trips_view_trip_details_estimate_value;
        public static final int my_trips_view_trip_details_flight_number = R.id.my_trips_view_trip_details_flight_number;
        public static final int my_trips_view_trip_details_flying_time = R.id.my_trips_view_trip_details_flying_time;
        public static final int my_trips_view_trip_details_from_currency = R.id.my_trips_view_trip_details_from_currency;
        public static final int my_trips_view_trip_details_image = R.id.my_trips_view_trip_details_image;
        /**
         * item_container here and my_trips_view_trip_details_container in the class id are two
         * different R ids.
         */
        public static final int my_trips_view_trip_details_item_container = R.id.my_trips_view_trip_details_item_container;
        public static final int my_trips_view_trip_details_last_updated_time = R.id.my_trips_view_trip_details_last_updated_time;
        public static final int my_trips_view_trip_details_manage_checkin = R.id.my_trips_view_trip_details_manage_checkin;
        public static final int my_trips_view_trip_details_notification_container = R.id.my_trips_view_trip_details_notification_container;
        public static final int my_trips_view_trip_details_od_terminal_view = R.id.my_trips_view_trip_details_od_terminal_view;
        public static final int my_trips_view_trip_details_operated_by = R.id.my_trips_view_trip_details_operated_by;
        public static final int my_trips_view_trip_details_origin = R.id.my_trips_view_trip_details_origin;
        public static final int my_trips_view_trip_details_origin_airport = R.id.my_trips_view_trip_details_origin_airport;
        public static final int my_trips_view_trip_details_origin_airport_code = R.id.my_trips_view_trip_details_origin_airport_code;
        public static final int my_trips_view_trip_details_origin_schedule_time = R.id.my_trips_view_trip_details_origin_schedule_time;
        public static final int my_trips_view_trip_details_origin_terminal = R.id.my_trips_view_trip_details_origin_terminal;
        public static final int my_trips_view_trip_details_rent_car_container = R.id.my_trips_view_trip_details_rent_car_container;
        /**
         * The scrollview and swipe-to-refresh ids are only in this holder.
         */
        public static final int my_trips_view_trip_details_scrollview = R.id.my_trips_view_trip_details_scrollview;
        public static final int my_trips_view_trip_details_swipe_to_refresh = R.id.my_trips_view_trip_details_swipe_to_refresh;
        public static final int my_trips_view_trip_details_to_currency = R.id.my_trips_view_trip_details_to_currency;
        public static final int my_trips_view_trip_details_trip_to = R.id.my_trips_view_trip_details_trip_to;
        public static final int my_trips_view_trip_details_view_baggage_button = R.id.my_trips_view_trip_details_view_baggage_button;
        public static final int my_trips_view_trip_details_view_boarding_pass = R.id.my_trips_view_trip_details_view_boarding_pass;
        /**
         * view_pager_count is only in this holder, and so are view_baggage_button and
         * view_boarding_pass.
         */
        public static final int my_trips_view_trip_details_view_pager_count = R.id.my_trips_view_trip_details_view_pager_count;
        public static final int my_trips_view_trip_details_weather_destination_city = R.id.my_trips_view_trip_details_weather_destination_city;
        public static final int my_trips_view_trip_details_weather_icon = R.id.my_trips_view_trip_details_weather_icon;
        public static final int my_trips_view_trip_details_weather_icon_phrase = R.id.my_trips_view_trip_details_weather_icon_phrase;
        public static final int my_trips_view_trip_details_weather_see_more = R.id.my_trips_view_trip_details_weather_see_more;
        public static final int my_trips_view_trip_details_weather_see_more_accordion_image = R.id.my_trips_view_trip_details_weather_see_more_accordion_image;
        public static final int my_trips_view_trip_details_weather_see_more_container = R.id.my_trips_view_trip_details_weather_see_more_container;
        public static final int my_trips_view_trip_details_weather_temperature = R.id.my_trips_view_trip_details_weather_temperature;
        /**
         * The scan and zxing_barcode_scanner ids are only here; the flash_on and flash_off
         * drawables that go with them by name are in DrawableResources.
         */
        public static final int scan_barcode_close = R.id.scan_barcode_close;
        public static final int scan_barcode_flash = R.id.scan_barcode_flash;
        public static final int scan_trip_button = R.id.scan_trip_button;
        /**
         * The notification accordion, its image and its text are three ids held only here.
         */
        public static final int trip_details_notification_accordion = R.id.trip_details_notification_accordion;
        public static final int trip_details_notification_accordion_image = R.id.trip_details_notification_accordion_image;
        public static final int trip_details_notification_text = R.id.trip_details_notification_text;
        public static final int zxing_barcode_scanner = R.id.zxing_barcode_scanner;
    }

    /**
     * Holds six baggage-status and check-in texts, none of them repeated in Strings2 or string,
     * unlike many entries of those two.
     */
    public static final class Strings {
        public static final int trip_details_baggage_status_bag_number = R.string.trip_details_baggage_status_bag_number;
        /**
         * This is a string resource id, not the URL itself; the text has to be fetched with
         * getString before it can be opened.
         */
        public static final int trip_details_baggage_status_contact_us_url = R.string.trip_details_baggage_status_contact_us_url;
        public static final int trip_details_baggage_status_date_label = R.string.trip_details_baggage_status_date_label;
        public static final int trip_details_baggage_status_page_title = R.string.trip_details_baggage_status_page_title;
        /**
         * checked_in_not_ticketed and checked_in_ticketed are two texts; nothing here chooses
         * between them.
         */
        public static final int trip_details_checked_in_not_ticketed = R.string.trip_details_checked_in_not_ticketed;
        public static final int trip_details_checked_in_ticketed = R.string.trip_details_checked_in_ticketed;
    }

    /**
     * Strings2 and string share eight ids: trip_details_flight_flown,
     * trip_details_offline_popup_text and _title, trip_details_page_title,
     * my_trips_contextual_journey_image_trip_to, my_trips_contextual_journey_krisworld_message and
     * trip_listing_timeout_error_subtitle and _title; each pair of copies is equal.
     */
    public static final class Strings2 {
        /**
         * Each add-trip field has an _empty_error text and a plain _error text as separate
         * resources, so a caller has to pick one per case.
         */
        public static final int add_trip_booking_reference_ticket_number_textfield_empty_error = R.string.add_trip_booking_reference_ticket_number_textfield_empty_error;
        public static final int add_trip_booking_reference_ticket_number_textfield_error = R.string.add_trip_booking_reference_ticket_number_textfield_error;
        public static final int add_trip_last_name_textfield_empty_error = R.string.add_trip_last_name_textfield_empty_error;
        public static final int add_trip_last_name_textfield_error = R.string.add_trip_last_name_textfield_error;
        public static final int add_trip_page_title = R.string.add_trip_page_title;
        public static final int add_trip_popup_error = R.string.add_trip_popup_error;
        /**
         * back and remove are the only texts in this holder whose names carry no screen prefix.
         */
        public static final int back = R.string.back;
        public static final int checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message = R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message;
        public static final int checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title = R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title;
        public static final int main_tab_my_trips = R.string.main_tab_my_trips;
        public static final int my_trips_contextual_journey_image_trip_to = R.string.my_trips_contextual_journey_image_trip_to;
        public static final int my_trips_contextual_journey_krisworld_message = R.string.my_trips_contextual_journey_krisworld_message;
        public static final int remove = R.string.remove;
        public static final int trip_details_airport_map_page_title = R.string.trip_details_airport_map_page_title;
        /**
         * The baggage status offline texts here are different resources from
         * trip_details_baggage_status_page_title and the other baggage texts in Strings.
         */
        public static final int trip_details_baggage_status_offline_popup_message = R.string.trip_details_baggage_status_offline_popup_message;
        public static final int trip_details_baggage_status_offline_popup_title = R.string.trip_details_baggage_status_offline_popup_title;
        /**
         * The oal popup and the plain boarding pass popup each have their own title and message,
         * four resources in all.
         */
        public static final int trip_details_boarding_pass_error_oal_popup = R.string.trip_details_boarding_pass_error_oal_popup;
        public static final int trip_details_boarding_pass_error_oal_popup_title = R.string.trip_details_boarding_pass_error_oal_popup_title;
        public static final int trip_details_boarding_pass_error_popup = R.string.trip_details_boarding_pass_error_popup;
        public static final int trip_details_boarding_pass_error_popup_title = R.string.trip_details_boarding_pass_error_popup_title;
        public static final int trip_details_flight_flown = R.string.trip_details_flight_flown;
        public static final int trip_details_offline_popup_text = R.string.trip_details_offline_popup_text;
        public static final int trip_details_offline_popup_title = R.string.trip_details_offline_popup_title;
        public static final int trip_details_page_title = R.string.trip_details_page_title;
        public static final int trip_details_passengers_ticket_popup_message = R.string.trip_details_passengers_ticket_popup_message;
        public static final int trip_details_passengers_ticket_popup_title = R.string.trip_details_passengers_ticket_popup_title;
        public static final int trip_listing_group_booking_failure_popup = R.string.trip_listing_group_booking_failure_popup;
        public static final int trip_listing_group_booking_failure_popup_title = R.string.trip_listing_group_booking_failure_popup_title;
        public static final int trip_listing_last_updated_time = R.string.trip_listing_last_updated_time;
        public static final int trip_listing_menu_dropdown_remove_trip_popup_subtitle = R.string.trip_listing_menu_dropdown_remove_trip_popup_subtitle;
        public static final int trip_listing_menu_dropdown_remove_trip_popup_title = R.string.trip_listing_menu_dropdown_remove_trip_popup_title;
        /**
         * The logged-in and non-logged-in empty states have separate title and subtitle texts;
         * only the non-logged-in side has a website link text.
         */
        public static final int trip_listing_no_trips_logged_in_subtitle = R.string.trip_listing_no_trips_logged_in_subtitle;
        public static final int trip_listing_no_trips_logged_in_title = R.string.trip_listing_no_trips_logged_in_title;
        public static final int trip_listing_no_trips_non_logged_in_subtitle = R.string.trip_listing_no_trips_non_logged_in_subtitle;
        public static final int trip_listing_no_trips_non_logged_in_subtitle_website_link = R.string.trip_listing_no_trips_non_logged_in_subtitle_website_link;
        public static final int trip_listing_no_trips_non_logged_in_title = R.string.trip_listing_no_trips_non_logged_in_title;
        public static final int trip_listing_remove_trip_failure_popup = R.string.trip_listing_remove_trip_failure_popup;
        public static final int trip_listing_timeout_error_subtitle = R.string.trip_listing_timeout_error_subtitle;
        public static final int trip_listing_timeout_error_title = R.string.trip_listing_timeout_error_title;
    }

    /**
     * Lower-case like R.color and with field names equal to the R names, so color.sia_gold is
     * R.color.sia_gold; sia_gold is the one color here not copied in ColorRes or ColorRes2.
     */
    public static final class color {
        public static final int sia_blue = R.color.sia_blue;
        public static final int sia_gold = R.color.sia_gold;
        public static final int white = R.color.white;
    }

    /**
     * ic_carrier_logo_sia and ic_carrier_logo_silkair exist only here; the other three entries
     * repeat ids held in Drawables and DrawableResources.
     */
    public static final class drawable {
        public static final int ic_arrow_down_grey = R.drawable.ic_arrow_down_grey;
        public static final int ic_arrow_up_grey = R.drawable.ic_arrow_up_grey;
        public static final int ic_carrier_logo_sia = R.drawable.ic_carrier_logo_sia;
        public static final int ic_carrier_logo_silkair = R.drawable.ic_carrier_logo_silkair;
        public static final int sqapp_img_placeholder = R.drawable.sqapp_img_placeholder;
    }

    /**
     * Mixes R-named fields with camelCase ones whose R name differs; for example
     * id.dropOffContainer1 holds R.id.drop_off_container1, with no underscore before the 1, while
     * ResourceIds.my_trips_contextual_messages_drop_off_container_1 holds a different id that has
     * one.
     */
    public static final class id {
        public static final int action_my_trips = R.id.action_my_trips;
        public static final int callToActionMessage1 = R.id.call_to_action_message1;
        public static final int callToActionMessage2 = R.id.call_to_action_message2;
        public static final int dropOff = R.id.drop_off;
        public static final int dropOffContainer1 = R.id.drop_off_container1;
        public static final int dropOffContainer2 = R.id.drop_off_container2;
        public static final int flight = R.id.flight;
        public static final int flightGateContainer = R.id.flight_gate_container;
        public static final int gate = R.id.gate;
        /**
         * messageDivider reads R.id.message_divider, which is not the same id as
         * ResourceIds.my_trips_contextual_messages_call_to_action_divider.
         */
        public static final int messageDivider = R.id.message_divider;
        public static final int my_trips_next_trip_call_to_action_message_1 = R.id.my_trips_next_trip_call_to_action_message_1;
        public static final int my_trips_next_trip_call_to_action_message_2 = R.id.my_trips_next_trip_call_to_action_message_2;
        public static final int my_trips_next_trip_call_to_action_message_container = R.id.my_trips_next_trip_call_to_action_message_container;
        public static final int my_trips_next_trip_checkin = R.id.my_trips_next_trip_checkin;
        public static final int my_trips_next_trip_kris_world_connect_to_seat = R.id.my_trips_next_trip_kris_world_connect_to_seat;
        public static final int my_trips_next_trip_manage_booking_button = R.id.my_trips_next_trip_manage_booking_button;
        public static final int my_trips_next_trip_view_boarding_pass = R.id.my_trips_next_trip_view_boarding_pass;
        public static final int my_trips_passengers_widget = R.id.my_trips_passengers_widget;
        public static final int my_trips_view_trip_details_6_days_forecast_container = R.id.my_trips_view_trip_details_6_days_forecast_container;
        public static final int my_trips_view_trip_details_actual = R.id.my_trips_view_trip_details_actual;
        public static final int my_trips_view_trip_details_actual_date = R.id.my_trips_view_trip_details_actual_date;
        public static final int my_trips_view_trip_details_actual_value = R.id.my_trips_view_trip_details_actual_value;
        public static final int my_trips_view_trip_details_aircraft_value = R.id.my_trips_view_trip_details_aircraft_value;
        public static final int my_trips_view_trip_details_baggage_status_container = R.id.my_trips_view_trip_details_baggage_status_container;
        public static final int my_trips_view_trip_details_book_hotel_container = R.id.my_trips_view_trip_details_book_hotel_container;
        public static final int my_trips_view_trip_details_booking_reference_value = R.id.my_trips_view_trip_details_booking_reference_value;
        public static final int my_trips_view_trip_details_booking_status_value = R.id.my_trips_view_trip_details_booking_status_value;
        /**
         * The browse e-library container is only in this holder.
         */
        public static final int my_trips_view_trip_details_browse_e_library_container = R.id.my_trips_view_trip_details_browse_e_library_container;
        public static final int my_trips_view_trip_details_cabin_class = R.id.my_trips_view_trip_details_cabin_class;
        public static final int my_trips_view_trip_details_carrier_logo = R.id.my_trips_view_trip_details_carrier_logo;
        public static final int my_trips_view_trip_details_ccv_error_container = R.id.my_trips_view_trip_details_ccv_error_container;
        public static final int my_trips_view_trip_details_container = R.id.my_trips_view_trip_details_container;
        /**
         * The currency and weather container is only in this holder; the error message ids that
         * sit next to it are in ResourceIds as well.
         */
        public static final int my_trips_view_trip_details_currency_and_weather_container = R.id.my_trips_view_trip_details_currency_and_weather_container;
        public static final int my_trips_view_trip_details_currency_and_weather_error_message = R.id.my_trips_view_trip_details_currency_and_weather_error_message;
        public static final int my_trips_view_trip_details_currency_and_weather_error_message_container = R.id.my_trips_view_trip_details_currency_and_weather_error_message_container;
        public static final int my_trips_view_trip_details_currency_estimated = R.id.my_trips_view_trip_details_currency_estimated;
        public static final int my_trips_view_trip_details_destination = R.id.my_trips_view_trip_details_destination;
        public static final int my_trips_view_trip_details_destination_airport = R.id.my_trips_view_trip_details_destination_airport;
        public static final int my_trips_view_trip_details_destination_airport_code = R.id.my_trips_view_trip_details_destination_airport_code;
        public static final int my_trips_view_trip_details_destination_schedule_time = R.id.my_trips_view_trip_details_destination_schedule_time;
        public static final int my_trips_view_trip_details_destination_terminal = R.id.my_trips_view_trip_details_destination_terminal;
        public static final int my_trips_view_trip_details_e_library_button = R.id.my_trips_view_trip_details_e_library_button;
        public static final int my_trips_view_trip_details_estimate = R.id.my_trips_view_trip_details_estimate;
        public static final int my_trips_view_trip_details_estimate_date = R.id.my_trips_view_trip_details_estimate_date;
        public static final int my_trips_view_trip_details_estimate_value = R.id.my_trips_view_trip_details_estimate_value;
        public static final int my_trips_view_trip_details_flight_number = R.id.my_trips_view_trip_details_flight_number;
        public static final int my_trips_view_trip_details_flying_time = R.id.my_trips_view_trip_details_flying_time;
        public static final int my_trips_view_trip_details_from_currency = R.id.my_trips_view_trip_details_from_currency;
        public static final int my_trips_view_trip_details_image = R.id.my_trips_view_trip_details_image;
        /**
         * Reads the my_trips_view_trip_details_ form of the manage booking id; the
         * my_trips_trip_details_ form is in ResourceIds and is another id.
         */
        public static final int my_trips_view_trip_details_manage_booking_container = R.id.my_trips_view_trip_details_manage_booking_container;
        public static final int my_trips_view_trip_details_manage_booking_container_divider = R.id.my_trips_view_trip_details_manage_booking_container_divider;
        public static final int my_trips_view_trip_details_manage_checkin = R.id.my_trips_view_trip_details_manage_checkin;
        public static final int my_trips_view_trip_details_notification_container = R.id.my_trips_view_trip_details_notification_container;
        public static final int my_trips_view_trip_details_od_terminal_view = R.id.my_trips_view_trip_details_od_terminal_view;
        public static final int my_trips_view_trip_details_operated_by = R.id.my_trips_view_trip_details_operated_by;
        public static final int my_trips_view_trip_details_origin = R.id.my_trips_view_trip_details_origin;
        public static final int my_trips_view_trip_details_origin_airport = R.id.my_trips_view_trip_details_origin_airport;
        public static final int my_trips_view_trip_details_origin_airport_code = R.id.my_trips_view_trip_details_origin_airport_code;
        public static final int my_trips_view_trip_details_origin_schedule_time = R.id.my_trips_view_trip_details_origin_schedule_time;
        public static final int my_trips_view_trip_details_origin_terminal = R.id.my_trips_view_trip_details_origin_terminal;
        public static final int my_trips_view_trip_details_rent_car_container = R.id.my_trips_view_trip_details_rent_car_container;
        public static final int my_trips_view_trip_details_to_currency = R.id.my_trips_view_trip_details_to_currency;
        public static final int my_trips_view_trip_details_trip_to = R.id.my_trips_view_trip_details_trip_to;
        public static final int my_trips_view_trip_details_weather_destination_city = R.id.my_trips_view_trip_details_weather_destination_city;
        /**
         * The forecast ids run from day_1 to day_6 with four ids per day (date, icon,
         * temperature_max, temperature_min), 24 in all; nothing here derives them from a day
         * number, so code that fills a day has to name that day's four constants.
         */
        public static final int my_trips_view_trip_details_weather_forecast_day_1_date = R.id.my_trips_view_trip_details_weather_forecast_day_1_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_1_icon = R.id.my_trips_view_trip_details_weather_forecast_day_1_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_1_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_1_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_1_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_1_temperature_min;
        public static final int my_trips_view_trip_details_weather_forecast_day_2_date = R.id.my_trips_view_trip_details_weather_forecast_day_2_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_2_icon = R.id.my_trips_view_trip_details_weather_forecast_day_2_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_2_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_2_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_2_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_2_temperature_min;
        public static final int my_trips_view_trip_details_weather_forecast_day_3_date = R.id.my_trips_view_trip_details_weather_forecast_day_3_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_3_icon = R.id.my_trips_view_trip_details_weather_forecast_day_3_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_3_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_3_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_3_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_3_temperature_min;
        public static final int my_trips_view_trip_details_weather_forecast_day_4_date = R.id.my_trips_view_trip_details_weather_forecast_day_4_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_4_icon = R.id.my_trips_view_trip_details_weather_forecast_day_4_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_4_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_4_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_4_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_4_temperature_min;
        public static final int my_trips_view_trip_details_weather_forecast_day_5_date = R.id.my_trips_view_trip_details_weather_forecast_day_5_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_5_icon = R.id.my_trips_view_trip_details_weather_forecast_day_5_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_5_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_5_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_5_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_5_temperature_min;
        public static final int my_trips_view_trip_details_weather_forecast_day_6_date = R.id.my_trips_view_trip_details_weather_forecast_day_6_date;
        public static final int my_trips_view_trip_details_weather_forecast_day_6_icon = R.id.my_trips_view_trip_details_weather_forecast_day_6_icon;
        public static final int my_trips_view_trip_details_weather_forecast_day_6_temperature_max = R.id.my_trips_view_trip_details_weather_forecast_day_6_temperature_max;
        public static final int my_trips_view_trip_details_weather_forecast_day_6_temperature_min = R.id.my_trips_view_trip_details_weather_forecast_day_6_temperature_min;
        public static final int my_trips_view_trip_details_weather_icon = R.id.my_trips_view_trip_details_weather_icon;
        public static final int my_trips_view_trip_details_weather_icon_phrase = R.id.my_trips_view_trip_details_weather_icon_phrase;
        public static final int my_trips_view_trip_details_weather_see_more = R.id.my_trips_view_trip_details_weather_see_more;
        public static final int my_trips_view_trip_details_weather_see_more_accordion_image = R.id.my_trips_view_trip_details_weather_see_more_accordion_image;
        public static final int my_trips_view_trip_details_weather_see_more_container = R.id.my_trips_view_trip_details_weather_see_more_container;
        public static final int my_trips_view_trip_details_weather_temperature = R.id.my_trips_view_trip_details_weather_temperature;
        /**
         * rowInfoTitle and rowInfoValue read R.id.row_info_title and R.id.row_info_value, not the
         * my_trips_contextual_messages_row_info_ ids held in ResourceIds.
         */
        public static final int rowInfoTitle = R.id.row_info_title;
        public static final int rowInfoValue = R.id.row_info_value;
        /**
         * terminalRowInfoDoorContainer and terminalValue read short R names; ResourceIds holds
         * my_trips_contextual_messages_terminal and
         * my_trips_contextual_messages_terminal_row_info_door_container, which are different ids.
         */
        public static final int terminalRowInfoDoorContainer = R.id.terminal_row_info_door_container;
        public static final int terminalValue = R.id.terminal_value;
    }

    /**
     * Holds three layouts that Layout2 and Layouts lack, among them
     * activity_my_trips_view_details_v2, which is not Layout2.activity_my_trips_view_details.
     */
    public static final class layout {
        public static final int activity_my_trips_view_details_v2 = R.layout.activity_my_trips_view_details_v2;
        public static final int widget_contextual_messages = R.layout.widget_contextual_messages;
        public static final int widget_my_trips_daily_forecast = R.layout.widget_my_trips_daily_forecast;
    }

    public static final class string {
        /**
         * flight_details_flying_time and flight_status_terminal are only in this holder.
         */
        public static final int flight_details_flying_time = R.string.flight_details_flying_time;
        public static final int flight_status_terminal = R.string.flight_status_terminal;
        public static final int my_trips_contextual_journey_image_trip_to = R.string.my_trips_contextual_journey_image_trip_to;
        public static final int my_trips_contextual_journey_krisworld_message = R.string.my_trips_contextual_journey_krisworld_message;
        /**
         * These are the texts for the currency rows; the view ids for those rows,
         * my_trips_view_trip_details_from_currency and _to_currency, put the words in the other
         * order.
         */
        public static final int trip_details_currency_from = R.string.trip_details_currency_from;
        public static final int trip_details_currency_to = R.string.trip_details_currency_to;
        public static final int trip_details_flight_flown = R.string.trip_details_flight_flown;
        public static final int trip_details_offline_popup_text = R.string.trip_details_offline_popup_text;
        public static final int trip_details_offline_popup_title = R.string.trip_details_offline_popup_title;
        public static final int trip_details_page_title = R.string.trip_details_page_title;
        /**
         * The time labels come as actual, estimated, scheduled blue and scheduled grey, four texts
         * with nothing here picking between them.
         */
        public static final int trip_details_time_actual_blue_header = R.string.trip_details_time_actual_blue_header;
        public static final int trip_details_time_estimated_blue = R.string.trip_details_time_estimated_blue;
        public static final int trip_details_time_scheduled_blue = R.string.trip_details_time_scheduled_blue;
        public static final int trip_details_time_scheduled_grey = R.string.trip_details_time_scheduled_grey;
        /**
         * hide and see_more are two texts; the arrow drawables and the see-more accordion image id
         * are held elsewhere in this class, and no pairing of text, arrow and state is made here.
         */
        public static final int trip_details_weather_and_currency_hide = R.string.trip_details_weather_and_currency_hide;
        public static final int trip_details_weather_and_currency_see_more = R.string.trip_details_weather_and_currency_see_more;
        /**
         * Both timeout texts are also in Strings2, read from the same R fields.
         */
        public static final int trip_listing_timeout_error_subtitle = R.string.trip_listing_timeout_error_subtitle;
        public static final int trip_listing_timeout_error_title = R.string.trip_listing_timeout_error_title;
    }
}
