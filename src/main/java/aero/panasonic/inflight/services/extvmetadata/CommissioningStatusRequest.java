package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command object to request ExtV Commissioning status
 */
final class CommissioningStatusRequest extends RequestBase {

    private static final String TAG = "\u02ce";

    ExtvMetadataV1.CommissioningStatusListener listener = null;

    /**
     * Parses the Json string into the commissioning status.
     * @param jsonData The string parameter
     * @return It returns the EXTV Commissioning status value
     */
    @Override
    protected Object parsingJson(String jsonData) {
        return parseCommissioningStatus(jsonData);
    }

    public CommissioningStatusRequest(ExtvMetadataController controller, ExtvMetadataV1.CommissioningStatusListener listener) {
        super(controller, RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS, listener);
        this.listener = listener;
    }

    /**
     * This method is used to request the Commissioning status information.
     * @return The parcelable object for sending request to the IFEDS.
     */
    @Override
    public ExtvMetadataRequestParcelable toExtvMetadataRequestParcelable() {
        return new ExtvMetadataRequestParcelable(RequestType.REQUEST_EXTV_METADATA_COMMISSIONING_STATUS);
    }

    /**
     * Callback method when the response data is ready for fetching from the IFEDS.
     * @param bundle The Bundle parameter
     */
    @Override
    public void onExtvMetadataReceived(Bundle bundle) {

        Log.v(TAG, "onExtvMetadataReceived for Commissioning status: " + bundle);

        if ( bundle.containsKey("data_response")) {
            final String responseString = bundle.getString("data_response");
            final ExtvMetadataV1.CommissioningStatus status = parseCommissioningStatus(responseString);

            //send data via the callback
            super.post(new Runnable() {
                public void run() {
                    listener.onCommissioningStatusReceived(status);
                }
            });

        } else {
            super.onExtvMetadataError(null);
        }
    }

    /**
     * Parsing the Json string and populate CommissioningStatus.
     * @param jsonData The String parameter.
     * @return The parsed CommissioningStatus value
     */
    private static ExtvMetadataV1.CommissioningStatus parseCommissioningStatus(String jsonData) {
        String status;

        try {
            JSONObject mJSONObject = new JSONObject(jsonData);

            if (mJSONObject.has("commissioning_status")) {
                status = mJSONObject.getString("commissioning_status");

                if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.SUCCESSFUL.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.SUCCESSFUL;
                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.FAILED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.FAILED;

                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;

                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.EXPIRED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.EXPIRED;

                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.REVOKED.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.REVOKED;

                } else if (status.equalsIgnoreCase(ExtvMetadataV1.CommissioningStatus.IN_PROGRESS.getCommissioningStatus())) {
                    return ExtvMetadataV1.CommissioningStatus.IN_PROGRESS;

                }else {
                    return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            Log.e(TAG,"parsing json error, which is not with a legal json object format");
            Log.e(TAG,"json string: " + jsonData);
            return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
        }
        return ExtvMetadataV1.CommissioningStatus.NOT_COMMISSIONED;
    }

    @Override
    public void post(Runnable r){
        super.post(r);
    }

}
