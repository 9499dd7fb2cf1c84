package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the reception status of one station and turns the reply into a Bundle for the caller.
 * The controller gets the station id through toExtvMetadataRequestParcelable. It later passes the
 * reply Bundle to onExtvMetadataReceived, which parses the JSON under "data_response" with
 * parseStationStatus and posts the result to the StationStatusListener on the client handler
 * thread. A reply without that key is reported as an error with a null Error.
 */
final class StationStatusRequest extends RequestBase {
    private final static String TAG = "\u141d";
    private int mStationId;

    /**
     * Applies the same parsing as onExtvMetadataReceived to a raw JSON string and returns the
     * Bundle as an Object.
     */
    @Override
    protected Object parsingJson(final String json) {
        //parse the json
        return (Object)parseStationStatus(json);
    }

    /**
     * Keeps the listener with its specific type, because the base class stores it only as the
     * generic Listener, and onStationStatusReceived cannot be reached through that.
     */
    ExtvMetadataV1.StationStatusListener mListener2;
    public StationStatusRequest(ExtvMetadataController controller, final ExtvMetadataV1.StationStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_STATION_STATUS, listener);
        mListener2 = listener;
    }

    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        // The parcel carries mStationId as it is when this method is called, which is 0 unless
        // setStationId ran first.
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_STATION_STATUS,
                mStationId);
    }

    @Override
    public void onExtvMetadataReceived(final Bundle stationStatusBundle) {
        Log.v(TAG, "onExtvMetadataReceived for Station status: " + stationStatusBundle);
        if(stationStatusBundle.containsKey("data_response")) {

            // Parsing runs on the calling thread; only the delivery to the listener is posted.
            final Bundle stationBundle = parseStationStatus(stationStatusBundle.getString("data_response"));
            post(new Runnable() {
                @Override
                public void run () {
                    mListener2.onStationStatusReceived(stationBundle);
                }
            });
        } else {
            super.onExtvMetadataError(null);
        }
    }

    /**
     *
     * @param json
     * @return stationInfoBundle
     */
    private static Bundle parseStationStatus(final String json) {
        // The Bundle is returned even when parsing fails and then holds only the keys put before
        // the failure, so malformed JSON yields an empty Bundle.
        Bundle stationInfoBundle = new Bundle();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(json);
            // get station
            if (jsonObj.has("station_id")) {
                // rx_status is read only when station_id is present, so a reply without station_id
                // yields an empty Bundle even if it has a status.
                stationInfoBundle.putString("STATION_ID",
                        jsonObj.getString("station_id"));
                // get stationStatus
                if (jsonObj
                        .has("rx_status")) {
                    String strStationStatus = jsonObj.getString("rx_status");
                    // Matching ignores case and stores the enum constant name, not the reply text:
                    // "tvblocked" and "TVBlocked" both become "TV_BLOCKED".
                    if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.BLOCKED.getStationStatus())) {// "Blocked"
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.BLOCKED.name());
                    } else if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.OK.getStationStatus())) { // OK
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.OK.name());
                    } else if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.INVALID.getStationStatus())) { // Invalid
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.INVALID.name());
                    } else if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.TV_BLOCKED.getStationStatus())) {// "TVBlocked"
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.TV_BLOCKED.name());
                    } else if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.getStationStatus())) {// "NotAuthorized"
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.NOT_AUTHORIZED.name());
                    } else if (strStationStatus.equalsIgnoreCase(ExtvMetadataV1.StationStatus.NOT_PRESENT.getStationStatus())) { // "NotPresent"
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.NOT_PRESENT.name());
                    } else {
                        // Any other text, including "SignalLoss", which no branch above tests, is
                        // stored as BLOCKED.
                        stationInfoBundle.putString(
                                "STATION_STATUS",
                                ExtvMetadataV1.StationStatus.BLOCKED.name());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "parsing json error, which is not with a legal json object format");
            Log.e(TAG, "json string: " + json);
        }
        return stationInfoBundle;
    }
    /**
     * Set station ID of the current station
     * @param stationId station ID value of the current station
     */
    protected void setStationId(final int stationId) {
        this.mStationId = stationId;
    }

    @Override
    public void post(Runnable action) {
        super.post(action);
    }
}
