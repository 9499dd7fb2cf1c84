/*
 * Sends a remote-control message to a paired seat and turns the seat's JSON reply into listener
 * callbacks. The constructor compresses the "args" object when the cached seat capabilities report
 * compression, and getEncodedArgs exposes the result. onDataSuccess parses "data_response",
 * decompresses a compressed "data" payload field by field, and reports a success or a numeric data
 * error. onDataError reports a send error instead. Most callbacks are queued through the inherited
 * post, but the asynchronous success is called directly.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.Bundle;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class RemoteControlMessageRequest extends SeatRequest<SeatController.RemoteControlMessageListener> {
	public final String getEncodedArgs() {
		return encodedArgs;
	}

	public RemoteControlMessageRequest(final SeatController seatController, String args, final RequestType requestType, final SeatController.RemoteControlMessageListener listener) {
		super(seatController, requestType, listener);
		// compressArgs returns args unchanged when they lack an "args" key, when compression is
		// off, or when parsing or compressing fails.
		final String encodedArgs = compressArgs(args);
		this.encodedArgs = encodedArgs;
	}

	@Override final void onDataSuccess(Bundle data) {
		super.onDataSuccess(data);
		if (listener == null) {
			return;
		}
		// A missing key yields "", which makes the JSONObject constructor throw, so the listener
		// ends up with data error 0.
		final String seatPairingData = data.getString("data_response", "");
		try {
			final JSONObject seatPairingObject = new JSONObject(seatPairingData);
			final int code = seatPairingObject.optInt("code");
			String logString = "seatPairingData=" + seatPairingObject.toString();

			Log.d("RequestRemoteControlMessage", logString);

			// Only code 2002 takes the success path; any other code, including a missing one read
			// as 0, goes to the error branch.
			if (code == 2002) {
				if (seatPairingObject.has("data")) {

					JSONObject resultObj = new JSONObject(seatPairingObject.getString("data"));
					if (resultObj.has("compression")) {
						resultObj = new JSONObject(decompressFields(resultObj));
						// The decompressed object is written back as a string, so the next line
						// reads "data" the same way whether or not it was compressed.
						seatPairingObject.put("data", resultObj.toString());
					}
					JSONObject obj = new JSONObject(seatPairingObject.getString("data"));
					Log.v("RequestRemoteControlMessage", "data after decompression: =" + obj);

					// Any of the listed keys counts as success even when "error" is also present;
					// only an object with "error" and none of them reaches the error branch.
					if(obj.has("data") || obj.has("seat_bookmarks_list") || obj.has("seat_favorites_list") || obj.has("remote_media_queue")
							|| !obj.has("error")) {
						//synchronous
						final JSONObject decompressed = obj;
						post(new Runnable() {
							@Override
							public void run() {
								Log.d("RequestRemoteControlMessage", "mRequestType=" + mRequestType);
								// Other request types, or a listener that is not the sync kind,
								// get no callback at all for this reply.
								if(mRequestType == RequestType.REQUEST_REMOTE_MESSAGE_SYNC || mRequestType == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY) {
									if(listener instanceof SeatController.SyncRemoteControlMessageListener) {
										Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandSendSuccess");
										((SeatController.SyncRemoteControlMessageListener)listener).onSeatRemoteControlCommandSendSuccess(decompressed);
									}
								}
							}
						});
					} else {
						JSONObject errorObj = obj.getJSONObject("error");
						// An error object without "code" is reported as 0.
						final int error = errorObj.optInt("code", 0);
						post(new Runnable() {
							@Override
							public void run() {
								listener.onSeatRemoteControlCommandDataError(error);
							}
						});
					}
				} else if (mRequestType == RequestType.REQUEST_REMOTE_MESSAGE_ASYNC) {
					//asynchronous
					Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandSendSuccess");
					// A 2002 reply without "data" counts as success only for async requests; other
					// request types get no callback.
					if (listener instanceof SeatController.AsyncRemoteControlMessageListener) {
						((SeatController.AsyncRemoteControlMessageListener) listener).onSeatRemoteControlCommandSendSuccess();
					}
				}
			} else {
				Log.d("RequestRemoteControlMessage", "onSeatRemoteControlCommandDataError");
				int errCode = seatPairingObject.optInt("code");
				// When the code is 0 or absent, a numeric "data" string supplies the error, so
				// {"data":"401"} reports 401, while a non-numeric string leaves 0.
				if (errCode == 0) {
					String errStr = seatPairingObject.optString("data");
					try {
						errCode = Integer.parseInt(errStr);
					} catch (NumberFormatException e) { // Intentional fall through
					}
				}
				final int error = errCode;
				Log.d("RequestRemoteControlMessage", "error=" + error);

				post(new Runnable() {
					@Override
					public void run() {
						listener.onSeatRemoteControlCommandDataError(error);
					}
				});
			}
		} catch (JSONException e) {
			// On a JSON parse failure the listener gets a data error with code 0.
			Log.e("RequestRemoteControlMessage", "JSONException: " + e.getMessage());
			post(new Runnable() {
				@Override
				public void run() {
					listener.onSeatRemoteControlCommandDataError(0);
				}
			});
		}
	}

	private String compressArgs(String args) {
		try {
			JSONObject argsObj = new JSONObject(args);

			if (argsObj.has("args")) {
				JSONObject obj = argsObj.getJSONObject("args");

				// The returned instance is discarded; the call comes before the static
				// getCapabilities read.
				CapabilitiesCache.getInstance(seatController);
				boolean compressing = CapabilitiesCache.getCapabilities().isCompressed();
				if(compressing) {
					// The "args" object becomes a compressed string and a top-level
					// "compression":true flag marks it for the receiver.
					String compressed = Utils.compress(obj.toString());
					argsObj.put("compression", compressing);
					argsObj.put("args", compressed);

					args = argsObj.toString();
				}
			}
		} catch (JSONException e) {
			Log.exception(e);
		} catch (IOException e) {
			Log.exception(e);
		}
		// args is only reassigned after both puts succeed, so any exception returns the caller's
		// original string.
		return args;
	}

	private static String decompressFields(JSONObject json) {
		try {
			// Every key except "compression" and "error" is uncompressed, parsed as JSON and
			// stored back as JSON text. An exception partway leaves earlier fields converted and
			// the rest as they were.
			if (json.optBoolean("compression", false)) {
				Iterator<String> names = json.keys();
				if (names != null && names.hasNext()) {
					while (names.hasNext()) {
						String attrName = names.next();
						if (attrName.equalsIgnoreCase("compression")
								|| attrName.equalsIgnoreCase("error")) {
							continue;
						}

						String decompressed = Utils.uncompress(json.getString(attrName));
						JSONObject jsonPayload = new JSONObject(decompressed);
						String uncompresssed = jsonPayload.toString();
						json.put(attrName, uncompresssed);
					}
				}
			}
		} catch (JSONException e) {
			Log.exception(e);
		} catch (IOException e) {
			Log.exception(e);
		}
		return json.toString();
	}

	/**
	 * Unlike onDataSuccess, this does not call the superclass method first.
	 */
	@Override final void onDataError(final DataError error) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onSeatRemoteControlCommandSendError(error);
				}
			}
		});
	}

	private String encodedArgs;
}
