/*
 * Holds the seat service capabilities parsed from a JSON payload: a version string, whether
 * compression is offered, and the compression types. The parsing constructor fills the fields from
 * the payload's "data" object. The no-argument constructor and a parse failure both fall back to
 * reset's empty state. RemoteControlMessageRequest reads isCompressed through CapabilitiesCache to
 * decide whether to compress outgoing arguments.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SeatCapabilities {

    private static String TAG = "if";
    private String version;
    private static String VERSION = "seat_service_version";
    private static String DATA = "data";
    private List<String> supportedTypes;
    private boolean compressed;
    private List<String> compressionTypes;
    private static String COMPRESSION = "compression";
    private static String SUPPORTED_TYPES = "supported_types";

    // Reads {"data":{"seat_service_version":..., "compression":{"supported_types":[...]}}}; compression is optional

    SeatCapabilities() {
        reset();
    }

    /**
     * Fields not found in the payload keep Java defaults: version null, compressed false, and both
     * lists null. The exception is compressionTypes, which is set when "compression" exists.
     * supportedTypes is never assigned here.
     */
    SeatCapabilities(JSONObject payload) {
        Log.v(TAG, "Capabilities: " + payload);
        if ((payload != null) && (payload.names() != null)) {
            try {
                if(payload.has(DATA)) {
                    JSONObject obj = payload.getJSONObject(DATA);
                    if(obj != null) {
                        Log.v(TAG, "Capabilities: " + obj);
                        if (obj.has(VERSION)) {
                            version = obj.getString(VERSION);
                        }
                        if (obj.has(COMPRESSION)) {
                            // The key's presence alone sets the flag, even when its
                            // "supported_types" list is empty or absent.
                            compressed = true;
                            JSONObject comp = obj.getJSONObject(COMPRESSION);
                            compressionTypes = parseStringList(comp);
                        }
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
                // A failure after the version was read discards it, so the object never keeps
                // partial results.
                reset();
            }
        }
    }

    /**
     * Existing lists are reused and emptied rather than replaced; missing ones are created, so
     * afterwards both lists are non-null and empty.
     */
    private void reset() {
        version = "";
        compressed = false;
        if(compressionTypes == null) {
            compressionTypes = new ArrayList<>();
        }
        compressionTypes.clear();
        if(supportedTypes == null) {
            supportedTypes = new ArrayList<>();
        }
        supportedTypes.clear();
    }

    /**
     * helper method to parse the "supported_types" JSON array of the given object
     * @return the strings of the "supported_types" array, or an empty list
     */
    private static List<String> parseStringList(JSONObject compression) {
        // The result is never null. A null argument or a missing key gives an empty list, and a
        // JSON error partway keeps the strings read so far.
        List<String> retVal = new ArrayList<>();
        if (compression != null) {
            try {
                if (compression != null && compression.has(SUPPORTED_TYPES)) {
                    JSONArray jsonArray = compression.getJSONArray(SUPPORTED_TYPES);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String curr = jsonArray.getString(i);
                        retVal.add(curr);
                    }
                }
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
        return retVal;
    }


    public final boolean isCompressed() {
        return compressed;
    }

    /**
     * Unlike reset, this leaves null lists null instead of creating them.
     */
    public final void clear() {
        version = "";
        if(supportedTypes != null) {
            supportedTypes.clear();
        }
        if(compressionTypes != null) {
            compressionTypes.clear();
        }
        compressed = false;
    }
}
