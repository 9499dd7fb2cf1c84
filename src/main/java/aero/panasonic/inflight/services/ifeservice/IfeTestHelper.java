/*
 * Builds a fixed sample JSON payload for some flight data events and passes it to the event
 * dispatcher singleton, so UI code can be exercised without live server data. Each handled case
 * produces an object whose "data" holds a single "param1" string and whose "event_name" carries
 * that event's server name. Constants without a case send nothing.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

/**
 * Class for Test utility methods
 *
 */
public class IfeTestHelper {
    // Injects a sample flight data event payload for UI testing.
    public static void triggerEventsUITest(final FlightDataV2Info event) {
        // Starts empty, but every path that reaches the dispatch overwrites it, because the
        // default case returns first.
        String payloadJson = "";
        // Only the constants listed below have a payload; any other FlightDataV2Info constant
        // falls to default.
        switch (event) {
            // The braces here and on ALTITUDE only scope the case block. The newlines and leading
            // spaces inside these literals are JSON whitespace and do not change the parsed
            // content.
            case TAIL_NUMBER: {
                payloadJson = "  {\n" +
                        " \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "   \"param1\": \"PANA-Y\"\n" +
                        "  },\n" +
                        " \"event_name\": \"core.flightdata.tail_number\"\n" +
                        " }";
                break;
            }
            // param1 is the string "8888", not a JSON number, like every numeric sample here, so
            // consumers receive text even for numeric readings.
            case ALTITUDE: {
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"8888\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.altitude_feet\"\n" +
                        "}";
                break;
            }
            // The event names in these payloads are the same strings EventNameMapper registers for
            // the matching FlightDataV1Info constants. Passing one of them to eventTypeOf yields
            // FLIGHT_DATA once the tables are filled.
            case DEPARTURE_IATA:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"LAXX\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_iata\"\n" +
                        "}";
                break;
            case DEPARTURE_ICAO:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"EGLLL\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_icao\"\n" +
                        "}";
                break;
            // Uses the same sample value as DEPARTURE_IATA, so the two payloads differ only in
            // event_name.
            case DESTINATION_IATA:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"LAXX\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_iata\"\n" +
                        "}";
                break;
            // The sample value here is lower case, unlike the other airport samples.
            case DESTINATION_ICAO:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"lax\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_icao\"\n" +
                        "}";
                break;
            // This event name has no unit suffix, unlike time_to_destination_minutes in the next
            // case.
            case TIME_AT_DESTINATION:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"315\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.time_at_destination\"\n" +
                        "}";
                break;
            case TIME_TO_DESTINATION:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"10\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.time_to_destination_minutes\"\n" +
                        "}";
                break;
            case ESTIMATED_ARRIVAL_TIME:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"06:00\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.estimated_arrival_time_utc\"\n" +
                        "}";
                break;
            // The minus sign stays inside the string, so a negative offset is delivered as the
            // text "-6".
            case DESTINATION_UTC_OFFSET:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"-6\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.destination_utc_offset_minutes\"\n" +
                        "}";
                break;
            case DEPARTURE_UTC_OFFSET:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"2\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.departure_utc_offset_minutes\"\n" +
                        "}";
                break;
            case TRUE_HEADING:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"280\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.true_heading_degree\"\n" +
                        "}";
                break;
            case WIND_SPEED:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"16\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.wind_speed_knots\"\n" +
                        "}";
                break;
            case HEAD_WIND_SPEED:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"12\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.head_wind_speed_knots\"\n" +
                        "}";
                break;
            case WIND_DIRECTION:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"95\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.wind_direction_degree\"\n" +
                        "}";
                break;
            // Another signed sample, sent as the text "-98".
            case OUTSIDE_AIR_TEMP:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"-98\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.outside_air_temp_celsius\"\n" +
                        "}";
                break;
            case GROUND_SPEED:
                payloadJson = "{\n" +
                        "  \"data\":\n" +
                        "\n" +
                        "  {\n" +
                        "    \"param1\": \"125\"\n" +
                        "  },\n" +
                        "  \"event_name\": \"core.flightdata.ground_speed_knots\"\n" +
                        "}";
                break;
            // Returning here skips the dispatch entirely, so an unhandled constant produces no
            // event rather than an empty payload.
            default:
                return;
        }

        // Passes the unparsed JSON text to the dispatcher singleton; this is the method's only
        // exit apart from default's early return.
        IfeEventDispatcher.getInstance().dispatchEvent(payloadJson);
    }
}
