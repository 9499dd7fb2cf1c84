/*
 * Translates in both directions between the SDK's event enums and the dotted string names used by
 * the event server, and sorts an incoming name into an EventType. Four static EnumMaps hold the
 * name tables for system, flight-data, seat and survey events. Only the constructor fills them, so
 * every table lookup gives empty, null or fallback results until an instance has been created at
 * least once. Shopping, ExConnect, EPG and crew names come from their own enum types. Several
 * single-purpose names are fixed literals that eventTypeOf also matches, so both places must
 * change together.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.flightdata.FlightDataV1Info;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.seatpairing.SeatEvents;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

final class EventNameRegistry {
    /**
     * The tables are static and shared by all instances. Each construction puts the same name
     * under each key again, so building the registry more than once leaves the tables unchanged.
     */
    private static EnumMap<SystemV1Events, String> systemEventNames = new EnumMap<>(SystemV1Events.class);
    private static EnumMap<FlightDataV1Info, String> flightDataNames = new EnumMap<>(FlightDataV1Info.class);
    private static EnumMap<SeatEvents, String> seatEventNames = new EnumMap<>(SeatEvents.class);
    private static EnumMap<SurveyEvents, String> surveyEventNames = new EnumMap<>(SurveyEvents.class);

    /**
     * Fills the static tables. This must run before any lookup below, because none of the static
     * methods fill them.
     */
    EventNameRegistry() {
        systemEventNames.put(SystemV1Events.PA, "core.flightdata.td_id_x2_pa_state");
        systemEventNames.put(SystemV1Events.DECOMPRESSION, "core.flightdata.td_id_decompression");
        systemEventNames.put(SystemV1Events.LOCAL_NETWORK_AVAILABILITY, "local.network.available");
        systemEventNames.put(SystemV1Events.NO_OP, "core.event_server.nop");
        systemEventNames.put(SystemV1Events.WEIGHT_ON_WHEELS, "core.flightdata.td_id_weight_on_wheels");

        flightDataNames.put(FlightDataV1Info.TAIL_NUMBER, "core.flightdata.tail_number");
        flightDataNames.put(FlightDataV1Info.ALTITUDE, "core.flightdata.altitude_feet");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_IATA, "core.flightdata.departure_iata");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_ICAO, "core.flightdata.departure_icao");
        flightDataNames.put(FlightDataV1Info.DESTINATION_IATA, "core.flightdata.destination_iata");
        flightDataNames.put(FlightDataV1Info.DESTINATION_ICAO, "core.flightdata.destination_icao");
        flightDataNames.put(FlightDataV1Info.DISTANCE_FROM_DEPARTURE, "core.flightdata.distance_from_departure_nautical_miles");
        flightDataNames.put(FlightDataV1Info.DISTANCE_TO_DESTINATION, "core.flightdata.distance_to_destination_nautical_miles");
        flightDataNames.put(FlightDataV1Info.FLIGHT_NUMBER, "core.flightdata.flight_number");
        flightDataNames.put(FlightDataV1Info.GROUND_SPEED, "core.flightdata.ground_speed_knots");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_COORDINATES, "core.flightdata.departure_coordinates");
        flightDataNames.put(FlightDataV1Info.CURRENT_COORDINATES, "core.flightdata.current_coordinates");
        flightDataNames.put(FlightDataV1Info.DESTINATION_COORDINATES, "core.flightdata.destination_coordinates");
        flightDataNames.put(FlightDataV1Info.OUTSIDE_AIR_TEMP, "core.flightdata.outside_air_temp_celsius");
        flightDataNames.put(FlightDataV1Info.TIME_TO_DESTINATION, "core.flightdata.time_to_destination_minutes");
        flightDataNames.put(FlightDataV1Info.TRUE_HEADING, "core.flightdata.true_heading_degree");
        flightDataNames.put(FlightDataV1Info.WIND_DIRECTION, "core.flightdata.wind_direction_degree");
        flightDataNames.put(FlightDataV1Info.WIND_SPEED, "core.flightdata.wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.HEAD_WIND_SPEED, "core.flightdata.head_wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.DESTINATION_UTC_OFFSET, "core.flightdata.destination_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_UTC_OFFSET, "core.flightdata.departure_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME, "core.flightdata.estimated_arrival_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_TAKEOFF, "core.flightdata.takeoff_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_ORIGIN, "core.flightdata.time_at_origin");
        flightDataNames.put(FlightDataV1Info.TIME_AT_DESTINATION, "core.flightdata.time_at_destination");
        flightDataNames.put(FlightDataV1Info.MACH, "core.flightdata.flight_speed_mach");
        flightDataNames.put(FlightDataV1Info.FLIGHT_PHASE, "core.flightdata.flight_phase");
        flightDataNames.put(FlightDataV1Info.OPEN_FLIGHT, "core.route_control.open_flight_complete");
        flightDataNames.put(FlightDataV1Info.CLOSE_FLIGHT, "core.route_control.close_flight_complete");
        flightDataNames.put(FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE, "core.flightdata.distance_covered_percentage");
        flightDataNames.put(FlightDataV1Info.CURRENT_UTC_DATE, "core.flightdata.current_utc_date");
        flightDataNames.put(FlightDataV1Info.AIRCRAFT_TYPE, "core.flightdata.aircraft_type");

        // Only one seat event has a registered name, and seatEventNamesFromIds and seatEventOf
        // fall back to this same name and constant for anything else.
        seatEventNames.put(SeatEvents.S_SEAT_EVENTS_NOTIFY, "core.remote_comm.message");

        surveyEventNames.put(SurveyEvents.SHOW,"core.surveys.show");
    }

    /**
     * Returns the category of a server event name by testing groups in a fixed order, so the first
     * match wins; it returns null when nothing matches. Table-backed groups compare
     * case-sensitively through containsValue, while the literal checks use equalsIgnoreCase. For
     * example, "CORE.MAPS.MAP_UPDATE" gives BROADCAST_MAPS, but "CORE.SURVEYS.SHOW" does not match
     * the survey table. eventName must not be null: the containsValue and constant-first checks
     * pass a null through, but the first eventName.equalsIgnoreCase call throws
     * NullPointerException.
     */
    static EventType eventTypeOf(String eventName) {
        if(systemEventNames.containsValue(eventName)) {
            return EventType.SYSTEM;
        } else if(flightDataNames.containsValue(eventName) || "core.flightdata.current_utc_time".equalsIgnoreCase(eventName)) {
            return EventType.FLIGHT_DATA;
        } else if(seatEventNames.containsValue(eventName)) {
            return EventType.SEAT_PAIRING;
        } else if(eventName.equalsIgnoreCase("core.maps.map_update")) {
            return EventType.BROADCAST_MAPS;
        } else if(eventName.equalsIgnoreCase("core.service_control.service_change")) {
            return EventType.SYSTEM_SERVICE;
        } else if(eventName.equalsIgnoreCase("core.logging.set")) {
            return EventType.PAC_INTERNAL;
        } else if(eventName.equalsIgnoreCase("cmi.shopping.inventory.item_adjustment")) {
            return EventType.INVT_ADJST;
        } else if(eventName.equalsIgnoreCase("cmi.service_discovery.service_state_change")) {
            return EventType.SERVICE_DISCOVERY;
        } else if(eventName.equalsIgnoreCase("core.lms.package_load_status")) {
            return EventType.CMNT_ACTIVATION;
        } else if(eventName.equalsIgnoreCase("core.flightdata.td_id_ltn_last_update_time")) {
            return EventType.LTN_UPDATE;
        } else if(eventName.equalsIgnoreCase("core.extv_metadata.stations_changed")) {
            return EventType.STN_LISTING_CHANGED;
        } else if(eventName.equalsIgnoreCase("core.connecting_gate.data_update") || eventName.equalsIgnoreCase("core.connecting_gate.data_clear" )) {
            return EventType.CG_UPDATE;
        } else if (ShoppingEventType.getServerEventSet().contains(eventName)) {
            return EventType.SHOPPING_AVAILABILITY;
        } else if (ExConnectEvent.getServerEventSet().contains(eventName)){
            return EventType.EX_CONNECT;
        } else if(surveyEventNames.containsValue(eventName)) {
            return EventType.SURVEYS;
        } else if(CrewEvents.getServerEventSet().contains(eventName)){
            return EventType.CREW_ORDER;
        }
        return null;
    }

    /**
     * Returns "" instead of null for an event with no registered name, including before the
     * constructor has run.
     */
    static String systemEventName(SystemV1Events event) {
        if(systemEventNames.containsKey(event)) {
            return systemEventNames.get(event);
        }
        return "";
    }

    /**
     * Each id is treated as an ordinal into SystemV1Events.values(). Ids at or past the end are
     * dropped silently, so the result can be shorter than the input. A constant with no table
     * entry adds "" instead of being skipped. A negative id throws ArrayIndexOutOfBoundsException,
     * and a null element throws on unboxing in the comparison.
     */
    static List<String> systemEventNamesFromIds(List<Integer> eventIds) {
        List<String> eventNames = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < SystemV1Events.values().length) {
                SystemV1Events event = SystemV1Events.values()[eventId];
                eventNames.add(systemEventNames.containsKey(event) ? systemEventNames.get(event) : "");
            }
        }
        return eventNames;
    }

    /**
     * Uses the same ordinal rule as systemEventNamesFromIds, but the result can also be longer
     * than the input. The id of CURRENT_UTC_DATE adds two names,
     * "core.flightdata.current_utc_date" and then "core.flightdata.current_utc_time", so asking
     * for the date also asks for the time.
     */
    static List<String> flightDataNamesFromIds(List<Integer> eventIds) {
        List<String> eventNames = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < FlightDataV1Info.values().length) {
                FlightDataV1Info event = FlightDataV1Info.values()[eventId];
                eventNames.add(flightDataNames.containsKey(event) ? flightDataNames.get(event) : "");
                if (FlightDataV1Info.values()[eventId] == FlightDataV1Info.CURRENT_UTC_DATE) {
                    eventNames.add ("core.flightdata.current_utc_time");
                }
            }
        }
        return eventNames;
    }

    /**
     * Unlike the table lookups, these three take the name from the enum constant itself and throw
     * NullPointerException for a null argument.
     */
    static String shoppingServerEvent (ShoppingEventType eventType) {
        return eventType.getServerEvent();
    }

    static String exConnectServerEvent (ExConnectEvent eventType) {
        return eventType.getServerEvent();
    }

    static String epgServerEvent (EPGEvent eventType) {
        return eventType.getServerEvent();
    }

    /**
     * The crew wire name is whatever toString() returns for the constant. eventTypeOf classifies
     * crew names through CrewEvents.getServerEventSet() instead, so a name is classified as
     * CREW_ORDER only if it also appears in that set.
     */
    static String crewEventName(CrewEvents event) {
        return event.toString();
    }

    /**
     * Keeps input order and duplicates, giving one name per element; a null element throws
     * NullPointerException.
     */
    static List<String> crewEventNames(List<CrewEvents> eventIDs){
        List<String> eventNames = new ArrayList<>();
        for (CrewEvents eventID: eventIDs) {
            eventNames.add(eventID.toString());
        }
        return eventNames;
    }

    /**
     * Reverse lookup by exact, case-sensitive match, scanning keys in enum declaration order as
     * EnumMap iterates. It returns null for unknown names, for a null name, and while the table is
     * empty.
     */
    static SystemV1Events systemEventOf(String eventName) {
        for(SystemV1Events systemEvent : systemEventNames.keySet()) {
            if(systemEventNames.get(systemEvent).equals(eventName)) {
                return systemEvent;
            }
        }
        return null;
    }

    static String surveyEventName(SurveyEvents event) {
        if(surveyEventNames.containsKey(event)) {
            return surveyEventNames.get(event);
        }
        return "";
    }

    /**
     * Uses the same ordinal rule as systemEventNamesFromIds, with "" for constants that have no
     * survey name.
     */
    static List<String> surveyEventNamesFromIds(List<Integer> eventIds) {
        List<String> eventNames = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < SurveyEvents.values().length) {
                SurveyEvents event = SurveyEvents.values()[eventId];
                eventNames.add(surveyEventNames.containsKey(event) ? surveyEventNames.get(event) : "");
            }
        }
        return eventNames;
    }

    /**
     * The UTC time check sits inside the loop, so it is reached only when the table has at least
     * one entry. With a filled table, "core.flightdata.current_utc_time" in any case fails the
     * first key's equals and returns CURRENT_UTC_DATE on that first pass. With an empty table the
     * loop never runs and the result is null. A null eventName throws on equalsIgnoreCase once the
     * table is filled.
     */
    static FlightDataV1Info flightDataInfoOf(String eventName) {
        for(FlightDataV1Info flightDataInfo : flightDataNames.keySet()) {
            if(flightDataNames.get(flightDataInfo).equals(eventName)) {
                return flightDataInfo;
            } else if (eventName.equalsIgnoreCase("core.flightdata.current_utc_time")) {
                return FlightDataV1Info.CURRENT_UTC_DATE;
            }
        }
        return null;
    }

    /**
     * Unlike the other id lists, a constant with no table entry maps to the remote-comm message
     * name instead of "". Ids past the end are still dropped.
     */
    static List<String> seatEventNamesFromIds(List<Integer> eventIds) {
        List<String> eventNames = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < SeatEvents.values().length) {
                SeatEvents event = SeatEvents.values()[eventId];
                eventNames.add(seatEventNames.containsKey(event) ? seatEventNames.get(event) : "core.remote_comm.message");
            }
        }
        return eventNames;
    }

    /**
     * Never returns null: any unmatched name, including every name before construction, falls back
     * to S_SEAT_EVENTS_NOTIFY.
     */
    static SeatEvents seatEventOf(String eventName) {
        for(SeatEvents systemEvent : seatEventNames.keySet()) {
            if(seatEventNames.get(systemEvent).equals(eventName)) {
                return systemEvent;
            }
        }
        return SeatEvents.S_SEAT_EVENTS_NOTIFY;
    }

    /**
     * These literals are the same ones eventTypeOf compares against. Changing one here without the
     * matching branch there would leave that name unclassified by eventTypeOf.
     */
    static String stationsChangedEvent(){
        return "core.extv_metadata.stations_changed";
    }

    static String mapUpdateEvent() {
        return "core.maps.map_update";
    }

    static String packageLoadStatusEvent() {
        return "core.lms.package_load_status";
    }

    static String serviceChangeEvent() {
        return "core.service_control.service_change";
    }

    static String loggingSetEvent() {
        return "core.logging.set";
    }

    static String serviceStateChangeEvent() {
        return "cmi.service_discovery.service_state_change";
    }

    static String inventoryAdjustmentEvent() {
        return "cmi.shopping.inventory.item_adjustment";
    }

    static String lastUpdateTimeEvent() {
        return "core.flightdata.td_id_ltn_last_update_time";
    }

    /**
     * Both connecting-gate names classify as CG_UPDATE in eventTypeOf.
     */
    static String connectingGateClearEvent() {
        return "core.connecting_gate.data_clear";
    }

    static String connectingGateUpdateEvent () {
        return "core.connecting_gate.data_update";
    }
}
