package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that build the JSON wire packets. Each stamps CURRENT_VERSION and logs
 * JSONException instead of throwing it.
 */
public class RCMessageBuilder {

    /**
     * A null args drops the "args" key rather than sending null. methodName must be non-null.
     */
    public static JSONObject buildMessage(String type, String methodName, JSONObject args){
        JSONObject out = new JSONObject();
        try {
            out.put(RCMessage.JsonKey.TYPE, type);
            out.put(RCMessage.JsonKey.VERSION, RCMessage.CURRENT_VERSION);
            out.put(RCMessage.JsonKey.METHOD_NAME, methodName.toString());
            out.put(RCMessage.JsonKey.ARGS, args);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return out;
    }

    /**
     * Commands go out as "jsonwsp/request"; property reads and writes use "jsonwsp/propertySync"
     * below.
     */
    public static JSONObject buildRequest(String methodName, JSONObject args){
        return buildMessage("jsonwsp/request", methodName, args);
    }

    public static JSONObject buildPropertySync(String methodName, JSONObject args){
        return buildMessage("jsonwsp/propertySync", methodName, args);
    }

    public static JSONObject buildGetProperty(final String seatName){
        return buildGetProperty(seatName, null);
    }

    /**
     * The packet args are {"name": seatName}, plus "extras" only when it is non-null.
     */
    public static JSONObject buildGetProperty(final String seatName, JSONObject extras){
        JSONObject params = new JSONObject();
        try {
            params.put("name", seatName);
            if (extras!=null)
                params.put("extras", extras);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return buildPropertySync(RCMessage.MethodName.GET_PROPERTY, params);
    }

    public static JSONObject buildSetProperty(JSONObject args){
        return buildPropertySync(RCMessage.MethodName.SET_PROPERTY, args);
    }

    /**
     * Build request for media queue control.
     *
     * @param operation   The operation name.
     * @param operationArgs The operation arguments in Json format.
     * @return JsonObject containing the packet to send.
     */
    public static JSONObject buildQueueControl(String operation, JSONObject operationArgs) {
        // Wraps the operation so args read {"operation": operation, "operation_args":
        // operationArgs}.
        return buildRequest(RCMessage.MethodName.MEDIA_QUEUE_CNTRL, createOperation(operation, operationArgs));
    }

    // launch media methodname/args
    public static JSONObject buildLaunchMedia(JSONObject args) {
        return buildRequest(RCMessage.MethodName.LAUNCH_MEDIA, args);
    }

    // control media methodname/args
    public static JSONObject buildControlMedia(final JSONObject args){
        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, args);
    }

    /**
     * @param val    The value.
     * @param target The video or audio target.
     * @return JsonObject containing the packet to send.
     */
    public static JSONObject buildControlMedia(String val, String target) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", val);
            args.put("target", target);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, args);
    }

    /**
     * @param val                The value.
     * @param value_arguments    The value arguments.
     * @param target             The video or audio target.
     *
     * @return JsonObject containing the packet to send.
     */
    public static JSONObject buildControlMedia(String val, JSONObject value_arguments, String target) {
        // A null value_arguments leaves "value_args" out, giving the same shape as the
        // two-argument form.
        JSONObject args = new JSONObject();
        try {
            args.put("value", val);
            args.put("target", target);
            args.put("value_args", value_arguments);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return buildRequest(RCMessage.MethodName.CNTRL_MEDIA, args);
    }
    
    /**
     * Create a new operation as JSON Object.
     *
     * @param opName   The operation name.
     * @param opArgs The operation arguments in JSON object format.
     * @return A new Operation in JSON object.
     */
    public static JSONObject createOperation(String opName, JSONObject opArgs) {
        // operation_args is left out when opArgs is null, so the receiver sees only the operation
        // name.
        JSONObject op = new JSONObject();
        try {
            op.put("operation", opName);
            if (opArgs != null)
                op.put("operation_args", opArgs);
        } catch (JSONException e) {
            Log.e("SeatParing", "error while building json object in RemoteControlMEssage.createOperation(): " + e.toString());
        }
        return op;
    }

    /**
     * Same value/target shape as buildControlMedia, but sent as "volumeSet".
     */
    public static JSONObject buildSetVolume(String value, String target) {
        JSONObject args = new JSONObject();
        try {
            args.put("value", value);
            args.put("target", target);
        } catch (JSONException e) {
            Log.exception(e);
        }
        return buildRequest(RCMessage.MethodName.SET_VOLUME, args);
    }

    /**
     * For favorites
     * 
     * @param opName   The operation name.
     * @param opArgs The operation arguments in JSON object format.
     * @return JsonObject containing the packet to send.
     */
    public static JSONObject buildFavoritesControl(String opName, JSONObject opArgs) {
        // Same operation wrapper as buildQueueControl, sent as "favoritesListControl".
        return buildRequest(RCMessage.MethodName.FAV_LIST_CNTRL, createOperation(opName, opArgs));
    }
}
