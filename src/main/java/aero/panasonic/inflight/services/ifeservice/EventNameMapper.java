/*
 * Translates between IFE event enums and the string event names the server uses, in both
 * directions. Four static EnumMaps hold the enum-to-name tables for system, flight data, seat and
 * survey events. They are filled only by the package-private constructor, so until an
 * EventNameMapper has been built, lookups return empty strings, null or fallbacks. The ...NamesFor
 * methods turn lists of enum ordinals into server names. eventTypeOf and the ...For methods map an
 * incoming server name back to its category or enum. Other categories use fixed literals or
 * delegate to getServerEvent() on their own event enum.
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

/**
 * Maps IFE event enums to and from their server event names.
 */
final class EventNameMapper {
    /**
     * Shared by every static lookup. Each constructor call puts the same pairs again, so
     * constructing more than once leaves the contents unchanged.
     */
    private static EnumMap<SystemV1Events, String> systemEventNames = new EnumMap<>(SystemV1Events
            .class);
    private static EnumMap<FlightDataV1Info, String> flightDataNames = new EnumMap<>
            (FlightDataV1Info.class);
    private static EnumMap<SeatEvents, String> seatEventNames = new EnumMap<>(SeatEvents.class);
    private static EnumMap<SurveyEvents, String> surveyEventNames = new EnumMap<>
            (SurveyEvents.class);

    /**
     * Gets the system event name given the event ID
     *
     * @param systemV1Events the System event ID
     * @return the name of the system event
     */
    static String systemEventName(final SystemV1Events systemV1Events) {
        // Returns "" instead of null for a constant with no entry. This covers a null argument,
        // since EnumMap.containsKey(null) is false, and every constant before the constructor has
        // run.
        return systemEventNames.containsKey(systemV1Events) ?
                systemEventNames.get(systemV1Events) : "";
    }

    /**
     * <h1>systemEventNamesFor</h1>
     * Returns a collection of system events names corresponding to the event ids
     */
    static List<String> systemEventNamesFor(final List<Integer> systemEventIds) {
        // This local list shadows the static field of the same name, which is why the table below
        // is read through the EventNameMapper qualifier.
        List<String> systemEventNames = new ArrayList<>();
        for (Integer eventId : systemEventIds) {
            // Ids are treated as enum ordinals. An id at or past the constant count is skipped
            // silently, so the result can be shorter than the input. A negative id reaches the
            // array index and throws ArrayIndexOutOfBoundsException, and a null element throws
            // NullPointerException on unboxing.
            if (eventId < SystemV1Events.values().length) {
                SystemV1Events event = SystemV1Events.values()[eventId];
                // A valid ordinal with no table entry still adds "", so it keeps a place in the
                // output.
                systemEventNames.add(EventNameMapper.systemEventNames.containsKey(event) ?
                        EventNameMapper.systemEventNames.get(event) : "");
            }
        }
        return systemEventNames;
    }

    /**
     * Fills the four shared tables. The instance holds no state of its own, so creating one is
     * what makes the static lookups return real names.
     */
    EventNameMapper() {
        //System events
        systemEventNames.put(SystemV1Events.PA, "core.flightdata.td_id_x2_pa_state");
        systemEventNames.put(SystemV1Events.DECOMPRESSION, "core.flightdata.td_id_decompression");
        systemEventNames.put(SystemV1Events.LOCAL_NETWORK_AVAILABILITY,
                "local.network.available");
        systemEventNames.put(SystemV1Events.NO_OP, "core.event_server.nop");
        systemEventNames.put(SystemV1Events.WEIGHT_ON_WHEELS,
                "core.flightdata.td_id_weight_on_wheels");
        systemEventNames.put(SystemV1Events.ZONAL_PA, "core.flightdata.zonal_passenger_announcement");

        //FlightData
        flightDataNames.put(FlightDataV1Info.TAIL_NUMBER, "core.flightdata.tail_number");
        flightDataNames.put(FlightDataV1Info.ALTITUDE, "core.flightdata.altitude_feet");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_IATA, "core.flightdata.departure_iata");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_ICAO, "core.flightdata.departure_icao");
        flightDataNames.put(FlightDataV1Info.DESTINATION_IATA, "core.flightdata.destination_iata");
        flightDataNames.put(FlightDataV1Info.DESTINATION_ICAO, "core.flightdata.destination_icao");
        flightDataNames.put(FlightDataV1Info.DISTANCE_FROM_DEPARTURE,
                "core.flightdata.distance_from_departure_nautical_miles");
        flightDataNames.put(FlightDataV1Info.DISTANCE_TO_DESTINATION,
                "core.flightdata.distance_to_destination_nautical_miles");
        flightDataNames.put(FlightDataV1Info.FLIGHT_NUMBER, "core.flightdata.flight_number");
        flightDataNames.put(FlightDataV1Info.GROUND_SPEED, "core.flightdata.ground_speed_knots");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_COORDINATES,
                "core.flightdata.departure_coordinates");
        flightDataNames.put(FlightDataV1Info.CURRENT_COORDINATES,
                "core.flightdata.current_coordinates");
        flightDataNames.put(FlightDataV1Info.DESTINATION_COORDINATES,
                "core.flightdata.destination_coordinates");
        flightDataNames.put(FlightDataV1Info.OUTSIDE_AIR_TEMP,
                "core.flightdata.outside_air_temp_celsius");
        flightDataNames.put(FlightDataV1Info.TIME_TO_DESTINATION,
                "core.flightdata.time_to_destination_minutes");
        flightDataNames.put(FlightDataV1Info.TRUE_HEADING, "core.flightdata.true_heading_degree");
        flightDataNames.put(FlightDataV1Info.WIND_DIRECTION,
                "core.flightdata.wind_direction_degree");
        flightDataNames.put(FlightDataV1Info.WIND_SPEED, "core.flightdata.wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.HEAD_WIND_SPEED,
                "core.flightdata.head_wind_speed_knots");
        flightDataNames.put(FlightDataV1Info.DESTINATION_UTC_OFFSET,
                "core.flightdata.destination_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.DEPARTURE_UTC_OFFSET,
                "core.flightdata.departure_utc_offset_minutes");
        flightDataNames.put(FlightDataV1Info.ESTIMATED_ARRIVAL_TIME,
                "core.flightdata.estimated_arrival_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_TAKEOFF, "core.flightdata.takeoff_time_utc");
        flightDataNames.put(FlightDataV1Info.TIME_AT_ORIGIN, "core.flightdata.time_at_origin");
        flightDataNames.put(FlightDataV1Info.TIME_AT_DESTINATION,
                "core.flightdata.time_at_destination");
        flightDataNames.put(FlightDataV1Info.MACH, "core.flightdata.flight_speed_mach");
        flightDataNames.put(FlightDataV1Info.FLIGHT_PHASE, "core.flightdata.flight_phase");
        flightDataNames.put(FlightDataV1Info.OPEN_FLIGHT,
                "core.route_control.open_flight_complete");
        flightDataNames.put(FlightDataV1Info.CLOSE_FLIGHT,
                "core.route_control.close_flight_complete");
        flightDataNames.put(FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE,
                "core.flightdata.distance_covered_percentage");
        // CURRENT_UTC_DATE maps only to the date name. Its companion
        // "core.flightdata.current_utc_time" is added in flightDataNamesFor and recognised
        // separately in eventTypeOf and flightDataInfoFor.
        flightDataNames.put(FlightDataV1Info.CURRENT_UTC_DATE, "core.flightdata.current_utc_date");
        flightDataNames.put(FlightDataV1Info.AIRCRAFT_TYPE, "core.flightdata.aircraft_type");

        //Seats
        seatEventNames.put(SeatEvents.S_SEAT_EVENTS_NOTIFY, "core.remote_comm.message");

        //Survey
        surveyEventNames.put(SurveyEvents.SHOW, "core.surveys.show");
    }

    /**
     * Fixed name with no table behind it; eventTypeOf matches this literal, ignoring case, as
     * PAC_INTERNAL.
     */
    static String loggingSetEvent() {

        return "core.logging.set";
    }

    /**
     * The name comes from the enum constant; eventTypeOf recognises it through
     * ExConnectEvent.getServerEventSet().
     */
    static String exConnectServerEvent(ExConnectEvent exConnectEvent) {
        return exConnectEvent.getServerEvent();
    }

    /**
     * Matched in eventTypeOf as STN_LISTING_CHANGED.
     */
    static String stationsChangedEvent() {
        return "core.extv_metadata.stations_changed";
    }

    /**
     * The name comes from the enum constant; eventTypeOf recognises it through
     * ShoppingEventType.getServerEventSet() as SHOPPING_AVAILABILITY.
     */
    static String shoppingServerEvent(ShoppingEventType serverEvent) {
        return serverEvent.getServerEvent();
    }

    /**
     * This name and the data_update name below both classify as CG_UPDATE in eventTypeOf.
     */
    static String connectingGateDataClearEvent() {
        return "core.connecting_gate.data_clear";
    }

    static String connectingGateDataUpdateEvent() {
        return "core.connecting_gate.data_update";
    }

    /**
     * Uses the same ordinal rules as systemEventNamesFor, except that CURRENT_UTC_DATE expands to
     * two names. For example, an input holding only that constant's ordinal returns the date name
     * followed by "core.flightdata.current_utc_time", so the output can be longer than the input.
     */
    static List<String> flightDataNamesFor(final List<Integer> flightDataEventIds) {
        List<String> flightDataNames = new ArrayList<>();
        for (Integer eventId : flightDataEventIds) {
            if (eventId < FlightDataV1Info.values().length) {
                FlightDataV1Info event = FlightDataV1Info.values()[eventId];
                flightDataNames.add(EventNameMapper.flightDataNames.containsKey(event) ?
                        EventNameMapper.flightDataNames.get(event) : "");
                // The time name is added even before the table is filled; in that case it follows
                // an empty string.
                if (FlightDataV1Info.values()[eventId] == FlightDataV1Info.CURRENT_UTC_DATE) {
                    flightDataNames.add("core.flightdata.current_utc_time");
                }
            }
        }
        return flightDataNames;
    }

    /**
     * <h1>seatEventNamesFor</h1>
     * Returns collection for all seating events matching collection of provided IDs
     *
     * @param eventIds Collection of event IDs to be matched
     * @return List of seating events matching the provided collection of IDs
     */
    static List<String> seatEventNamesFor(final List<Integer> eventIds) {
        // Unlike the other ...NamesFor methods, an id with no entry falls back to
        // "core.remote_comm.message" rather than "". With one seat entry equal to that fallback,
        // every in-range id yields this same name.
        List<String> seatServerEvents = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < SeatEvents.values().length) {
                SeatEvents event = SeatEvents.values()[eventId];
                seatServerEvents.add(EventNameMapper.seatEventNames.containsKey(event) ?
                        EventNameMapper.seatEventNames.get(event) : "core.remote_comm.message");
            }
        }
        return seatServerEvents;
    }

    /**
     * Matched in eventTypeOf as SERVICE_DISCOVERY.
     */
    static String serviceDiscoveryStateChangeEvent() {
        return "cmi.service_discovery.service_state_change";
    }

    /**
     * <h1>surveyEventNamesFor</h1>
     * Returns collection for all survey events matching collection of provided IDs
     *
     * @param eventIds Collection of event IDs to be matched
     * @return List of surveys events matching the provided collection of IDs
     */
    static List<String> surveyEventNamesFor(final List<Integer> eventIds) {
        // Uses the same ordinal rules as systemEventNamesFor. SHOW is the only survey entry, so
        // any other in-range id adds "".
        List<String> surveyServerEvents = new ArrayList<>();
        for (Integer eventId : eventIds) {
            if (eventId < SurveyEvents.values().length) {
                SurveyEvents event = SurveyEvents.values()[eventId];
                surveyServerEvents.add(EventNameMapper.surveyEventNames.containsKey(event) ?
                        EventNameMapper.surveyEventNames.get(event) : "");
            }
        }
        return surveyServerEvents;
    }

    /**
     * Matched in eventTypeOf as SYSTEM_SERVICE.
     */
    static String serviceChangeEvent() {
        return "core.service_control.service_change";
    }

    /**
     * Matched in eventTypeOf as CMNT_ACTIVATION.
     */
    static String packageLoadStatusEvent() {
        return "core.lms.package_load_status";
    }

    /**
     * Checks run in a fixed order and the first match wins. Table checks use exact equals through
     * containsValue, while the literal checks ignore case: "CORE.LOGGING.SET" is PAC_INTERNAL, but
     * "CORE.SURVEYS.SHOW" fails the survey table check. A null name throws NullPointerException at
     * the map_update comparison.
     */
    static EventType eventTypeOf(final String serverEventName) {
        if (systemEventNames.containsValue(serverEventName)) {
            return EventType.SYSTEM;
        } else if (flightDataNames.containsValue(serverEventName) ||
                "core.flightdata.current_utc_time".equalsIgnoreCase(serverEventName)) {
            // Also reached for "core.flightdata.current_utc_time", which no table holds, in any
            // letter case.
            return EventType.FLIGHT_DATA;
        } else if (seatEventNames.containsValue(serverEventName)) {
            return EventType.SEAT_PAIRING;
        } else if (serverEventName.equalsIgnoreCase("core.maps.map_update")) {
            return EventType.BROADCAST_MAPS;
        } else if (serverEventName.equalsIgnoreCase("core.service_control.service_change")) {
            return EventType.SYSTEM_SERVICE;
        } else if (serverEventName.equalsIgnoreCase("core.logging.set")) {
            return EventType.PAC_INTERNAL;
        } else if (serverEventName.equalsIgnoreCase("cmi.shopping.inventory.item_adjustment")) {
            return EventType.INVT_ADJST;
        } else if (serverEventName.equalsIgnoreCase(
                "cmi.service_discovery.service_state_change")) {
            return EventType.SERVICE_DISCOVERY;
        } else if (serverEventName.equalsIgnoreCase("core.lms.package_load_status")) {
            return EventType.CMNT_ACTIVATION;
        } else if (serverEventName.equalsIgnoreCase(
                "core.flightdata.td_id_ltn_last_update_time")) {
            return EventType.LTN_UPDATE;
        } else if (serverEventName.equalsIgnoreCase("core.extv_metadata.stations_changed")) {
            return EventType.STN_LISTING_CHANGED;
        } else if (serverEventName.equalsIgnoreCase("core.connecting_gate.data_update") ||
                serverEventName.equalsIgnoreCase("core.connecting_gate.data_clear")) {
            return EventType.CG_UPDATE;
        } else if (ShoppingEventType.getServerEventSet().contains(serverEventName)) {
            return EventType.SHOPPING_AVAILABILITY;
        } else if (ExConnectEvent.getServerEventSet().contains(serverEventName)) {
            return EventType.EX_CONNECT;
        } else if (surveyEventNames.containsValue(serverEventName)) {
            return EventType.SURVEYS;
        } else if (CrewEvents.getServerEventSet().contains(serverEventName)) {
            return EventType.CREW_ORDER;
        }
        // An unrecognised name gets no default category; callers receive null.
        return null;
    }

    /**
     * Linear reverse lookup using case-sensitive equals. Returns null for an unknown name, for
     * null, and for every name before the constructor has filled the table.
     */
    static SystemV1Events systemEventFor(final String serverEventName) {
        for (SystemV1Events eventId : systemEventNames.keySet()) {
            if (systemEventNames.get(eventId).equals(serverEventName)) {
                return eventId;
            }
        }
        return null;
    }

    /**
     * Uses each constant's toString() as its server name, matching crewEventName. Unlike the
     * ordinal-based methods, the output has exactly one entry per input, in the same order.
     */
    static List<String> crewEventNames(final List<CrewEvents> eventIds) {
        List<String> crewServerEvents = new ArrayList<>();
        for (CrewEvents eventId : eventIds) {
            crewServerEvents.add(eventId.toString());
        }
        return crewServerEvents;
    }

    /**
     * The name comes from the EPGEvent constant; eventTypeOf has no branch that refers to
     * EPGEvent.
     */
    static String epgServerEvent(final EPGEvent epgEvent) { return epgEvent.getServerEvent(); }

    /**
     * Matched in eventTypeOf as BROADCAST_MAPS.
     */
    static String mapUpdateEvent() {
        return "core.maps.map_update";
    }

    static String crewEventName(final CrewEvents event) {
        return event.toString();
    }

    /**
     * Matched in eventTypeOf as LTN_UPDATE.
     */
    static String lastUpdateTimeEvent() {
        return "core.flightdata.td_id_ltn_last_update_time";
    }

    /**
     * Matched in eventTypeOf as INVT_ADJST.
     */
    static String itemAdjustmentEvent() {
        return "cmi.shopping.inventory.item_adjustment";
    }

    /**
     * Falls back to S_SEAT_EVENTS_NOTIFY rather than null, so an unknown, null or differently
     * cased name resolves to the single seat event.
     */
    static SeatEvents seatEventFor(final String serverEvent) {
        for (SeatEvents event : seatEventNames.keySet()) {
            if (seatEventNames.get(event).equals(serverEvent)) {
                return event;
            }
        }
        return SeatEvents.S_SEAT_EVENTS_NOTIFY;
    }

    /**
     * Behaves like systemEventName: an absent key, including null, gives "".
     */
    static String surveyEventName(final SurveyEvents event) {
        return surveyEventNames.containsKey(event) ? surveyEventNames.get(event) : "";
    }

    /**
     * Exact-match reverse lookup, with "core.flightdata.current_utc_time" in any case resolving to
     * CURRENT_UTC_DATE.
     */
    static FlightDataV1Info flightDataInfoFor(final String serverEvent) {
        for (FlightDataV1Info flightDataEvent : flightDataNames.keySet()) {
            if (flightDataNames.get(flightDataEvent).equals(serverEvent)) {
                return flightDataEvent;
            }
            // This check sits inside the loop, so it runs at the first entry that does not match
            // exactly. With an empty table the loop never runs, and the method returns null even
            // for the time name.
            if (serverEvent.equalsIgnoreCase("core.flightdata.current_utc_time")) {
                return FlightDataV1Info.CURRENT_UTC_DATE;
            }
        }
        return null;
    }
}
