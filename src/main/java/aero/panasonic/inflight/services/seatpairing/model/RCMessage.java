/*
 * Models the remote-control envelope exchanged in seat pairing: a type, a version, a method name
 * and a JSON args payload. A message is either built from its parts or parsed from received JSON,
 * where args may arrive as a compressed string. toJSON turns it back into the envelope, and the
 * is* methods classify an incoming message by method name. The nested classes hold wire keys and
 * names, some of which RCMessageBuilder also uses.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RCMessage {
    public static class JsonKey {
        public static final String TYPE = "type";
        public static final String VERSION = "version";
        public static final String METHOD_NAME = "methodname";
        public static final String ARGS = "args";
        public static final String COMPRESSION = "compression";
    }

    public static class MethodName {
        /**
         * These are protected, so only this package and subclasses can reach them, as
         * RCMessageBuilder does.
         */
        protected static final String GET_PROPERTY = "getProperty";
        protected static final String SET_PROPERTY = "setProperty";
        protected static final String MEDIA_QUEUE_CNTRL = "mediaQueueControl";
        protected static final String LAUNCH_MEDIA = "launchMedia";
        protected static final String MEDIA_QUEUE_EVENT = "mediaQueueEvent";
        protected static final String CNTRL_MEDIA = "controlMedia";
        protected static final String FAV_LIST_CNTRL = "favoritesListControl";
        protected static final String FAV_LIST_EVENT = "favoritesListEvent";
        public static final String SEAT_LOGIN_EVENT = "seatLoginEvent";
        public static final String GET_SEAT_SERVICE_CAPABILITIES = "getSeatServiceCapabilities";

        public static final String SET_VOLUME = "volumeSet";
    }

    public static class Args {
        public static final String NOW_PLAYING = "now_playing";
        public static final String REMOTE_MEDIA_QUEUE = "remote_media_queue";
        public static final String PERSONALIZED_MSG = "personalized_message";
    }

    public static class EventName {
        public static final String SEAT_LOGIN_STATE_CHANGED = "seat_login_state_changed";
    }

    /**
     * The constant representing the current version supported by this class.
     */
    public static final String CURRENT_VERSION = "2.0";

    public String type;
    public String methodName;
    public String version = CURRENT_VERSION;
    public JSONObject args;

    public RCMessage(String type, String version, String methodName, JSONObject args) {
        this.type = type;
        this.version = version;
        this.methodName = methodName;
        this.args = args;
    }

    public RCMessage(JSONObject msg) throws JSONException {
        // getString throws JSONException when type or methodname is missing, so such a message
        // cannot be built; version is optional and becomes an empty string.
        this.type = msg.getString(JsonKey.TYPE);
        this.methodName = msg.getString(JsonKey.METHOD_NAME);
        this.version = msg.optString(JsonKey.VERSION);
        try {
            if (msg.has(JsonKey.COMPRESSION)) {
                if (msg.getBoolean(JsonKey.COMPRESSION)) {
                    // When compression is true, args holds a compressed string that is
                    // uncompressed and then parsed; if uncompressing throws IOException, it is
                    // only logged and args stays null.
                    this.args = new JSONObject(Utils.uncompress(msg.getString(JsonKey.ARGS)));
                } else {
                    this.args = msg.getJSONObject(JsonKey.ARGS);
                }
            } else {
                // Without a compression key, args must be a JSON object, or getJSONObject throws.
                this.args = msg.getJSONObject(JsonKey.ARGS);
            }
        } catch (IOException e) {
            Log.exception(e);
        }
    }

    /**
     * toJSON method to convert the RCMessage to json object
     *
     * @return The json object converted from rcMessage object.
     */
    public JSONObject toJSON() {
        JSONObject result = new JSONObject();
        try {
            result.put(JsonKey.TYPE, type);
            result.put(JsonKey.VERSION, version);
            result.put(JsonKey.METHOD_NAME, methodName.toString());
            // No compression flag is written, so args goes out as a plain object; a null args is
            // left out because org.json removes a key that is put with null.
            result.put(JsonKey.ARGS, args);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return result;
    }

    public boolean isSetProperty() {
        // Matching ignores case, so "setproperty" matches too; methodName must be non-null, or
        // this throws NullPointerException.
        return methodName.equalsIgnoreCase(MethodName.SET_PROPERTY);
    }

    public boolean isMediaQueueEvent() {
        return methodName.equalsIgnoreCase(MethodName.MEDIA_QUEUE_EVENT);
    }

    public boolean isFavListEvent() {
        return methodName.equalsIgnoreCase(MethodName.FAV_LIST_EVENT);
    }

    public boolean isSeatLoginEvent() {
        return methodName.equalsIgnoreCase(MethodName.SEAT_LOGIN_EVENT);
    }
}
