package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts the response or the error of a request job to the data service handler.
 * This will read the response based on the isError flag and update corresponding requestType
 * ResponseDispatcher object creation is based on the response type whether it is success
 * or error.
 */
class ResponseDispatcher implements Runnable {
	private static String TAG = "\u02ca";

	private RequestJob job;
	private String     responseString;
	private Bitmap     bitmap;
	private DataError  error;

	/**
	 * isError becomes 0 only through the DataError constructor. The bitmap and string constructors
	 * leave -1, so run() treats them as success.
	 */
	private int isError      = -1; //is_error=-1 error not occurred, is_error=0 error occurred
	/**
	 * Only the string constructor sets this, to 0. It stays -1 for bitmaps, and 1 or 2 are never
	 * assigned in this class.
	 */
	private int responseType = -1;

	private String responseBody;

	/**
	 * Constructor with job and error
	 * @param job
	 * @param error
	 */
	public ResponseDispatcher(RequestJob job, DataError error) {
		this.job = job;
		this.error = error;
		this.isError = 0;
	}

	/**
	 * Constructor with job and bitmap
	 * @param job
	 * @param bitmap
	 */
	public ResponseDispatcher(RequestJob job, Bitmap bitmap) {
		this.job = job;
		this.bitmap = bitmap;
	}

	/**
	 * Constructor with job and mResponseString
	 * @param job
	 * @param response
	 */
	public ResponseDispatcher(RequestJob job, String response) {
		this.job = job;
		this.responseString = response;
		responseType = 0;
	}


	@Override
	public void run() {
		// All constructors keep the given job, and run reads it first for every path.
		RequestType requestType = job.getRequestType();
		Log.v(TAG, "requestType = " + requestType.name() + ", isError = " + isError);

		Bundle data = null;

		if (isError == 0) {
			//Error response.
			data = new Bundle();
			data.putInt("error", error.getErrorId());

			final Message msg = new Message();

			// The first matching check wins. A type that matches none leaves what at 0, and the
			// message is still sent.
			if (Utils.isFlightDataService(requestType)) {
				msg.what = 13;
			} else if (Utils.isBroadcastMapService(requestType)) {
				msg.what = 23;
			} else if (Utils.isMetadataService(requestType)) {
				msg.what = 3;
			} else if (Utils.isSeatService(requestType)) {
				msg.what = 32;
			} else if (Utils.isAirportInfoService(requestType)) {
				msg.what = 43;
			} else if (Utils.isSystemService(requestType)) {
				msg.what = 53;
			} else if ((Utils.isParentalControlGetRequest(requestType)) || (Utils.isParentalControlSetRequest(requestType))) {
				// Both parental control get and set requests are matched on this path. On success, both
				// get and set map to 62.
				msg.what = 63;
			} else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
				msg.what = 73;
			} else if (Utils.isSessionRequest(requestType)) {
				msg.what = 83;
			} else if (Utils.isComponentUploadRequest(requestType)) {
				// Error codes are not always success plus one. Seat uses 31/32, component upload
				// 92/94 and ExTV metadata 107/108, and the handler must use these exact pairs.
				msg.what = 94;
			} else if (Utils.isServiceDiscoveryRequest(requestType)) {
				msg.what = 103;
			} else if (Utils.isAnalyticsRequest(requestType)) {
				msg.what = 113;
			} else if (Utils.isLiveTextNewsRequest(requestType)) {
				msg.what = 123;
			} else if (Utils.isExtvMetadataRequest(requestType)) {
				msg.what = 108;
			} else if (Utils.isAdvertisingRequest(requestType)) {
				msg.what = 133;
			} else if (Utils.isPayPerViewRequest(requestType)) {
				msg.what = 143;
			} else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)) {
				msg.what = 153;
			} else if (Utils.isConnectingGateRequest(requestType)) {
				msg.what = 163;
			} else if (Utils.isCrewOrderRequest(requestType)){
				msg.what = 173;
			} else if (Utils.isEPGRequest(requestType)){
				msg.what = 183;
			} else if (Utils.isRoutesInfoRequest(requestType)){
				msg.what = 193;
			} else if (Utils.isExConnectRequest(requestType)){
				msg.what = 203;
			} else if (Utils.isPassengerDataRequest(requestType)){
				msg.what = 213;
			}

			// Both paths fill arg1 with the remote ref id and obj with the request id, with the
			// details in the bundle.
			msg.arg1 = job.getRemoteRefId();
			msg.obj = job.getRequestId();
			msg.setData(data);


			Log.v(TAG, "onErrorResponse: " + error.getErrorId());
			// The message is sent from whichever thread calls run(). For BitmapRequest, that is
			// the thread delivering the response.
			IfeDataService.serviceHandler.sendMessage(msg);
		} else {
			//Success response. Either bitmap or string based.
			if (Utils.isImageRequest(requestType)) {
				//bitmap data
				Log.v(TAG, "onResponse: Image bitmap: " + bitmap);
				// Image types are checked before responseType, so any response for an image type
				// goes out as a bitmap bundle.
				data = createBundle(1, job.getRequestType(), job.getRequestId());
			} else {
				//Response either JSON object or Json array or mResponseString
				if (responseType == 0) { //response type is String
					// A non-image job built with a bitmap keeps responseType at -1, which leaves
					// responseBody null in the bundle.
					responseBody = responseString;
				} else if (responseType == 1) { // response type is Json Object (Not using)

					JSONObject jResponse = null;
					responseBody = jResponse.toString();
				} else if (responseType == 2) { // response type is Json Array (Not using)
					JSONArray jResponseArray = null;
					responseBody = jResponseArray.toString();
				}

				data = createBundle(0, job.getRequestType(), job.getRequestId());
			}

			//Post the response message to the data service handler
			Message msg = new Message();

			if (Utils.isFlightDataService(requestType)) {
				msg.what = 12;
			} else if (Utils.isBroadcastMapService(requestType)) {
				msg.what = 22;
			} else if (Utils.isMetadataService(requestType)) {
				msg.what = 2;
			} else if (Utils.isSeatService(requestType)) {
				msg.what = 31;
			} else if (Utils.isAirportInfoService(requestType)) {
				msg.what = 42;
			} else if (Utils.isSystemService(requestType)) {
				msg.what = 52;
			} else if ((Utils.isParentalControlGetRequest(requestType)) || (Utils.isParentalControlSetRequest(requestType))) {
				msg.what = 62;
			} else if (Utils.isCatalogRequest(requestType) || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
				msg.what = 72;
			} else if (Utils.isSessionRequest(requestType)) {
				msg.what = 82;
			} else if (Utils.isComponentUploadRequest(requestType)) {
				msg.what = 92;
			} else if (Utils.isServiceDiscoveryRequest(requestType)) {
				msg.what = 102;
			} else if (Utils.isAnalyticsRequest(requestType)) {
				msg.what = 112;
			} else if (Utils.isLiveTextNewsRequest(requestType)) {
				msg.what = 122;
			} else if (Utils.isExtvMetadataRequest(requestType)) {
				msg.what = 107;
			} else if (Utils.isAdvertisingRequest(requestType)) {
				msg.what = 132;
			} else if (Utils.isPayPerViewRequest(requestType)) {
				msg.what = 142;
			} else if (Utils.isCatalogManagementRequest(requestType) || Utils.isCatalogStatusRequest(requestType)){
				msg.what = 152;
			} else if (Utils.isConnectingGateRequest(requestType)){
				msg.what = 162;
			} else if (Utils.isCrewOrderRequest(requestType)){
				msg.what = 172;
			} else if (Utils.isEPGRequest(requestType)){
				msg.what = 182;
			} else if (Utils.isRoutesInfoRequest(requestType)){
				msg.what = 192;
			} else if (Utils.isExConnectRequest(requestType)){
				msg.what = 202;
			} else if (Utils.isPassengerDataRequest(requestType)){
				msg.what = 212;
			}

			msg.arg1 = job.getRemoteRefId();
			msg.obj = job.getRequestId();
			msg.setData(data);

			IfeDataService.serviceHandler.sendMessage(msg);
		}
	}


	/**
	 * Builds the bundle holding the response data, request type and request id
	 */
	private Bundle createBundle(int dataType, RequestType requestType, String uniqueId) {
		// dataType 0 stores the string under "data_response". dataType 1 stores the bitmap under
		// the same key plus the URL under "KEY_URL". Both add the enum name and the request id.
		final Bundle data = new Bundle();

		if (dataType == 0) {
			//Json data (Object or array)
			data.putString("data_response", responseBody);
		} else if (dataType == 1) {
			//bitmap data
			data.putParcelable("data_response", bitmap);
			data.putString("KEY_URL", job.getRequestUrl());
		}

		data.putString("request_type", requestType.name());
		data.putString("request_id", uniqueId);

		return data;
	}
}
