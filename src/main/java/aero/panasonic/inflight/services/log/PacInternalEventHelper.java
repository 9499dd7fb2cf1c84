package aero.panasonic.inflight.services.log;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the logging setting that the aircraft's event bus sends as a "core.logging.set" event:
 * {"event_name":"core.logging.set","data":{"level":"warn"}} keeps warnings and errors only.
 */
public final class PacInternalEventHelper {
    private static final String TAG = PacInternalEventHelper.class.getSimpleName();

    private PacInternalEventHelper() {
    }

    public static void handleLoggingSet(String event) {
        try {
            JSONObject data = new JSONObject(event).optJSONObject("data");
            String level = data == null ? "" : data.optString("level");
            switch (level.toLowerCase()) {
                case "verbose":
                    Log.setLevel(android.util.Log.VERBOSE);
                    break;
                case "debug":
                    Log.setLevel(android.util.Log.DEBUG);
                    break;
                case "info":
                    Log.setLevel(android.util.Log.INFO);
                    break;
                case "warn":
                    Log.setLevel(android.util.Log.WARN);
                    break;
                case "error":
                    Log.setLevel(android.util.Log.ERROR);
                    break;
                default:
                    Log.w(TAG, "handleLoggingSet(): no level in " + event);
                    break;
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }
}
