package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

/**
 * AirportInfo class provides ability to request list of airports basic information
 * such as City names given certain ICAOs.
 * Example of creating AirportInfoV1 object and requesting a list of airports.
 * onAirportInfoReceived() callback is fired to return the data.
 * <pre>
 * Context context = getApplicationContext();
 *
 *  AirportInfoV1.initService(context, new IInFlightCallback() {
 *  			@Override
 * 				public void onInitServiceComplete(Object service, String serviceName) {
 * 					AirportInfoV1 airportInfoV1 = (AirportInfoV1) service;
 * 					airportInfoV1.setAirportInfoResponseListener(new AirportInfoV1.AirportInfoResponseListener() {
 * 						@Override
 * 						public void onAirportInfoReceived(JSONArray airports, List&lt;String&gt; icaos) {
 * 							Log.v(airports.toString());
 *						}
 * 						@Override
 * 						public void onAirportInfoError(AirportInfoError airportInfoError) {
 * 				    		Log.e(airportInfoError);
 * 						}
 * 					});
 * 					airportInfoV1.requestCityNamesByIcao(Arrays.asList(new String[]{"KLAS", "UJTLA"}));
 * 				}
 *  }, null);
 *</pre>
 */
public class AirportInfoV1 {

	/**
	 * Passed to checkCompatibility together with the service name; initialization stops there if
	 * the check fails.
	 */
	public static final String SDK_VERSION = "03.91.00.1";
	/**
	 * Airport Info Response Listener
	 * Subscribe to receive airports information or error relating to initiated requests
	 */
	public interface AirportInfoResponseListener {
		/**
		 * Called with airport information when a requested list of cities is returned
		 * @param airports airport information
		 * @param icaos requested icaos
		 */
		
		public void onAirportInfoReceived(JSONArray airports, List<String> icaos);

		/**
		 * Invoked if airport information request contains an error
		 * @param error request related error
		 * @see AirportInfoError
		 */
		public void onAirportInfoError(AirportInfoError error);
	};
	
	/**
	 * Fires once after the queue has been drained and the last batch has answered.
	 */
	public interface AirportInfoRequestCompleteListener {
		/**
		 * Invoked when all of the requested airport info has been sent
		 */
		public void onAirportInfoRequestComplete();
	};

	private AirportInfoController controller;

	/**
	 * Instances come only from initService, which binds the data service on construction.
	 */
	private AirportInfoV1(Context context) {
		controller = new AirportInfoController(context);
	}

	/**
	 * Initiates the service
	 * @param context
	 * @param callback
	 * @param inFlightObject
	 */
	public static void initService(Context context, IInFlightCallback callback, InFlight inFlightObject) {

		String serviceName;
		serviceName = InFlightServices.AIRPORT_INFO_V1_SERVICE.getServiceName();

		// Without an InFlight object, a new one is created just for the compatibility check.
		if (inFlightObject == null) {
			inFlightObject = new InFlight();
		}

		// On failure no controller is created, so nothing is bound.
		if (!inFlightObject.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
			return; // log and callback returned inside checkCompatibility else success
		}

		// context
		context = context.getApplicationContext();
		AirportInfoV1 airportInfo = new AirportInfoV1(context);

		if (callback != null) { // return instance to caller via callback
			callback.onInitServiceComplete(airportInfo, serviceName);
		}
	}
	
	/**
	 * Request the City Name for the given Airport ICAOs.
	 * @param icaos alphabetic representation of airports (e.g. KLAS, CYYZ, etc)
	 * 
	 * The responses can be read by subscribing to the setAirportInfoResponseListener
	 */
	public void requestCityNamesByIcao(List<String> icaos) {

		// ICAOs are queued and sent in batches of at most 250. Results can arrive over several
		// onAirportInfoReceived calls.
		controller.queueIcaos(icaos);		
	}
	
	/**
	 * Set the responseListener to receive the airport info responses for any ICAOS requested for Cities
	 * @param listener responseListener subscribing
	 */
	public void setAirportInfoResponseListener(AirportInfoResponseListener listener) {
		controller.setAirportInfoResponseListener(listener);
	}
	
	public void setAirportInfoRequestCompleteListener(AirportInfoRequestCompleteListener listener) {
		controller.setAirportInfoRequestCompleteListener(listener);
	}

	/**
	 * Stops the controller when this object is finalized
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		Log.v("AirportInfoV1", "finalize()");

		if (controller != null) {
			controller.onStop();
		}
	}

	/**
	 * Indicate type of error, if any relating to airport information
	 * <ul>
	 * <li><b>AIRPORT_INFO_ERROR_UNKNOWN</b>: This is the default state.  If code encounters an error that is not one of the specific error types that is known, this value will be returned to the general error callback invoked when an unrecoverable error has occurred for this request.</li>
	 * <li><b>AIRPORT_INFO_ERROR_BAD_REQUEST</b>: If any null or invalid parameters are present in request, this error is thrown</li>
	 * <li><b>AIRPORT_INFO_ERROR_CONNECTION_ERROR</b>: If connectivity to the IFE server should fail during the request, this error is thrown</li>
	 * <li><b>AIRPORT_INFO_ERROR_BAD_RESPONSE</b>: If response data contains issues within the JSON or is missing required data, this error is thrown</li>
	 * <li><b>AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND</b>: If the service is not found</li>
	 *</ul>
	 * This class also provides helper functions to get error ID,
	 * error type by ID,
	 * and error message by ID
	 */
	public static enum AirportInfoError {
		/**
		 * Error ids are these ordinals (0 to 4) and cross the request thread as ints, so
		 * reordering or inserting constants changes every id.
		 */
		AIRPORT_INFO_ERROR_UNKNOWN, AIRPORT_INFO_ERROR_BAD_REQUEST, AIRPORT_INFO_ERROR_CONNECTION_ERROR, AIRPORT_INFO_ERROR_BAD_RESPONSE,
		AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND;

		/**
		 * Get {@link AirportInfoError} by ID
		 * @param errorId
		 * @return AirportInfoError
		 */
		public static AirportInfoError getAirportInfoErrorById(int errorId) {
			// An id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
			return AirportInfoError.values()[errorId];
		}

		/**
		 * Get the ID of {@link AirportInfoError} 
		 * @return ID
		 */
		public final int getErrorId() {
			return this.ordinal();
		}

		/**
		 * Get an {@link AirportInfoError} object from ID
		 * @param id ID
		 * @return AirportInfoError
		 */
		public static AirportInfoError getErrorById(int id) {
			return AirportInfoError.values()[id];
		}

		/**
		 * Get text message for error
		 * @param error {@linkplain aero.panasonic.inflight.services.airportinfo.AirportInfoV1.AirportInfoError}
		 * @return String of error message
		 */
		public static String getErrorMessage(AirportInfoError error) {
			String errorMessage = "";
			// A null error throws NullPointerException at the switch. The default branch covers
			// constants that have no message yet.
			switch (error) {
			case AIRPORT_INFO_ERROR_BAD_REQUEST:
				errorMessage = "Bad request error.";
				break;
			case AIRPORT_INFO_ERROR_BAD_RESPONSE:
				errorMessage = "Bad response from server.";
				break;
			case AIRPORT_INFO_ERROR_CONNECTION_ERROR:
				errorMessage = "Connection error.";
				break;
			case AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND:
				errorMessage = "Service not found.";
				break;
			case AIRPORT_INFO_ERROR_UNKNOWN:
				errorMessage = "Unknown error.";
				break;
			default:
				errorMessage = "Error code not found.";
				break;

			}

			return errorMessage;
		}

	}

}
