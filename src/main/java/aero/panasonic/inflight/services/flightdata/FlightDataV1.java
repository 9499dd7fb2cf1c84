package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * FlightDataV1 provides flightdata
 */
public class FlightDataV1 {

	private Context mContext = null; 
	private FlightDataController controller;
	private FlightDataReadyListener readyListener;
	private FlightDataListener flightDataListener;
	/**
	 * This is the version string passed to checkCompatibility in initService.
	 */
	public static final String SDK_VERSION = BuildConfig.VERSION_NAME;
	
	/**
	 * This listener is used to notify when FlightDataService is ready.
	 *
	 */
    public interface FlightDataReadyListener {
    	
       /**
        * This method is used to notify that the service is ready.
        * 
        * @param flightDataV1Manager FlightDataV1
        */
       public void onFlightDataReady(FlightDataV1 flightDataV1Manager);
       public void onFlightDataError(FlightDataV1 flightDataV1Manager);
    }

	/**
	 * This listener is used to notify onFlightDataChanged.
	 */
    public interface FlightDataListener {

        /**
         * This method is used to notify flightdata changed.
         *
         * @param flightDataV1Manager FlightDataV1
         * @param info FlightDataV1Info
         */
        public void onFlightDataChanged(FlightDataV1 flightDataV1Manager,
                                        FlightDataV1Info info);
    }
    
    /**
     * This enum sets the flight phases
     * Used only for phases
     */
    public enum FlightPhase {
    	/**
    	 * No current phase
    	 */
    	UNKNOWN_PHASE,
    	
    	/**
    	 * Power Up
    	 */
    	POWER_UP,
    	
    	/**
    	 * Engine Start
    	 */
    	ENGINES_START,
    	
    	/**
    	 * Take Off Power
    	 */
    	TAKE_OFF_POWER,
    	
    	/**
    	 * Accelaration
    	 */
    	ACCELERATING,
    	
    	/**
    	 * Lifted off
    	 */
    	LIFT_OFF,
    	
    	/**
    	 * Climb
    	 */
    	CLIMB,
    	
    	/**
    	 * Cruising
    	 */
    	CRUISING,
    	
    	/**
    	 * Descending
    	 */
    	DESCENDING,
    	
    	/**
    	 * Approach
    	 */
    	APPROACH,
    	
    	/**
    	 * Go Around
    	 */
    	GO_AROUND,
    	
    	/**
    	 * Flare
    	 */
    	FLARE,
    	
    	/**
    	 * Touch Down
    	 */
    	TOUCHDOWN,
    	
    	/**
    	 * Taxi 
    	 */
    	TAXI_TO_STOP,
    	
    	/**
    	 * Engine stop 
    	 */
    	ENGINES_STOP,
    	
    	/**
    	 * Maintenance 
    	 */
    	MAINTENANCE
	}
      
    /**
     * This is a constructor of the FlightDataV1 class.
     * The application needs to implement the callback listener to verify
     * when FlightDataService is ready.
     *
     * @param context Context
     * @param readyListener ReadyListener
     */
    private FlightDataV1(Context context, FlightDataReadyListener readyListener){
        // The constructor is private, so instances come only from initService. They are handed out
        // through its callback.
        this.mContext = context;
        this.readyListener = readyListener;
        
        // Inside the anonymous listeners, "this" is the listener, so the outer instance is
        // captured here to pass to the callbacks.
        final FlightDataV1 self = this;
        controller = new FlightDataController(mContext, new FlightDataController.FlightDataReadyListener() {
            
			@Override
			public final void onFlightDataReady() {
				// readyListener is never null when built by initService, which always passes a
				// listener.
				FlightDataV1.this.readyListener.onFlightDataReady(self);
            }

			@Override
			public final void onFlightDataError(){
				FlightDataV1.this.readyListener.onFlightDataError(self);
			}
        });
    }

	/**
	 * This method is used to initialize the FlightDataV1 manager.
     *
	 * @param context Context
     * @param inFlightCallback IInFlightCallback
     * @param inFlight InFlight
     */
	public static void initService(Context context, final IInFlightCallback inFlightCallback, InFlight inFlight) {
		// The same name is used for the compatibility check and for both completion callbacks.
		final String serviceName = InFlightServices.FLIGHTDATA_V1_SERVICE.getServiceName();

		// A null InFlight is replaced with a fresh one, so callers may omit it.
		if(inFlight == null ) {
			inFlight = new InFlight();
		}

		// When the check fails, no FlightDataV1 is created and neither callback below runs.
		if( ! inFlight.checkCompatibility(context, serviceName, FlightDataV1.SDK_VERSION, inFlightCallback) ) {
			return;
		}

		// The application context is kept so the instance does not hold an Activity. The new
		// object is not stored here; the caller receives it only through onInitServiceComplete.
		new FlightDataV1(context.getApplicationContext(), new FlightDataReadyListener() {
			@Override
			public void onFlightDataReady(FlightDataV1 flightDataV1Manager) {
				if (inFlightCallback != null) {
					inFlightCallback.onInitServiceComplete(flightDataV1Manager, serviceName);
				}
			}

			@Override
			public void onFlightDataError(FlightDataV1 flightDataV1Manager) {
				if (inFlightCallback != null) {
					// Every controller error is reported as ERROR_SERVICE_INTERNAL.
					inFlightCallback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_INTERNAL);
				}
			}
		});
	}

	/**
	 * This method is used to subscribe for Flightdata value changes.
     *
	 * @param list List<FlightDataV1Info>
	 * @param flightDataListener FlightDataListener
	 */
	public void subscribe(ArrayList<FlightDataV1Info> list, final FlightDataListener flightDataListener){
		// Each instance holds one listener. The wrapper reads this field at call time, so a later
		// subscribe redirects updates for earlier items too.
		this.flightDataListener = flightDataListener;
		final FlightDataV1 self = this;
		controller.subscribeFlightData(list,new FlightDataController.FlightDataListener() {
			@Override
			public final void onFlightDataChanged(FlightDataV1Info info) {
				FlightDataV1.this.flightDataListener.onFlightDataChanged(self, info);
			}
		});
	}

	/**
	 * This method is used to unsubscribe from Flightdata value changes.
     *
	 * @param list List<FlightDataV1Info>
	 */
	public void unsubscribe(ArrayList<FlightDataV1Info> list){
		controller.unsubscribeFlightData(list);
		List<Integer> eventIds = controller.getEventIds();
		// The listener is dropped only once no event ids remain. A null and an empty list are
		// treated alike.
		if (eventIds == null || eventIds.size() == 0) {
			flightDataListener = null;
			controller.removeListener();
		}
	}

	/**
	 * This method is used to get the tail number of the plane.
     *
	 * @return String
	 */
	public String getTailNumber() {
		return controller.getTailNumber();
	}

	/**
	 * This method is used to get the UTC date and Time.
	 *
	 * @return String
	 */
	public String getDateTimeUtc() {
		return controller.getDateTimeUtc();
	}

	/**
	 * This method is used to get the Aircraft type/description of the plane.
     *
	 * @return String
	 */
	public String getAirCraftType() {
		return controller.getAirCraftType();
	}
	
	/**
	 * This method is used to get the altitude.
     *
	 * @return int
	 */
	public int getAltitude() {
		return controller.getAltitude();
	}
	
	/**
	 * This method is used to get the latitude/longitude of origin.
     *
	 * @return FlightDataCoordinate
	 */
	public FlightDataCoordinate getOriginCoordinates() {
		return controller.getOriginCoordinates();
	}
	
	/**
	 * This method is used to get the latitude/longitude of destination.
     *
	 * @return FlightDataCoordinate
	 */
	public FlightDataCoordinate getDestinationCoordinates() {
		return controller.getDestinationCoordinates();
	}
	
	/**
	 * This method is used to get the arc distance to origin [nm].
     *
	 * @return integer
	 */
	public int getDistanceToOrigin() {
		return controller.getDistanceToOrigin();
	}
	
	/**
	 * This method is used to get the arc distance to destination [nm].
     *
	 * @return integer
	 */
	public int getDistanceToDestination() {
		return controller.getDistanceToDestination();
	}

	/**
	 * This method is used to get the flight number.
     *
	 * @return string
	 */
	public String getFlightNumber() {
		return controller.getFlightNumber();
	}
	
	/**
	 * This method is used to get the phase of flight.
     *
	 * @return FlightPhase
	 */
	public FlightPhase getFlightPhase() {
		return controller.getFlightPhase();
	}

	/**
	* This method is used to get the state of the flight.
	*
	* @return flight state
	*/
	public String getFlightState() {
		return controller.getFlightState();
	}
	
	/**
	* 
	* This method is used to get the flight id this corresponds to ICAO identifier.
	* @return FlightId
	*/
	public String getFlightId(){
		return controller.getFlightId();
	}
	
	/**
	 * This method is used to get the distance covered in percentage for origin to destination. [%]
	 * @return distance covered percentage
	 */
	public int getDistanceCoveredPercentage(){
		return controller.getDistanceCoveredPercentage();
	}
	
	/**
	 * Get the ground speed of the flight.
	 * @return ground speed
	 */
	public int getGroundSpeed(){
		return controller.getGroundSpeed();
	}
	
	/**
	 * Get the head wind speed
	 * @return headwind speed
	 */
	public int getHeadWindSpeed(){
		return controller.getHeadWindSpeed();
	}
	
	/**
	 * Get the Flightdata mach.
	 * @return flightdata mach
	 */
	public int getFlightdataMach(){
		// Mach is rounded to the nearest whole number, so 0.84 gives 1 and 0.49 gives 0.
		// Math.round returns a long, which is narrowed to int here.
		return (int) Math.round(controller.getMach());
	}
	
	/**
     * Get the current outside air temperature
     * @return outside air temerature
     */
	public int getOutsideAirTemp(){
		return controller.getOutsideAirTemp();
	}
	
	/**
	 * Get Current Coordinate
	 * @return current coordinate
	 */
	public FlightDataCoordinate getCurrentCoordinates() {
		return controller.getCurrentCoordinates();
	}
	
	/**
	 * Get Flightdata time at the destination
	 * @return time at destination
	 */
	public String getFlightdataTimeAtDestination(){
		return controller.getFlightdataTimeAtDestination();
	}
	
	/**
	 * Get Flightdata time at origiin
	 * @return time at origin
	 */
	public String getFlightdataTimeAtOrigin(){
		return controller.getFlightdataTimeAtOrigin();
	}
	
	/**
	 * Get the time to arrive to destination
	 * @return time to reach destination
	 */
	public int getTimeToDestination(){
		return controller.getTimeToDestination();
	}
	
	/**
	 * Get the True Heading_Degree.
	 * @return true heading
	 */
	public int getTrueHeadingDegree(){
		return controller.getTrueHeadingDegree();
	}
	
	/**
	 * Get the wind direction
	 * @return wind direction
	 */
	public int getWindDirection(){
		return controller.getWindDirection();
	}
	
	/**
	 * Get the wind speed. 
	 * @return wind speed
	 */
	public int getWindSpeed(){
		return controller.getWindSpeed();
	}
	
	/**
	 * This method is used to get the destination airport code in iata.
	 * @return destination airport iata
	 */
	public String getDestinationIata(){
		return controller.getDestinationIata();
	}
	
	/**
	 * This method is used to destination airport code in icao.
	 * @return destination icao.
	 */
	public String getDestinationIcao(){
		return controller.getDestinationIcao();
	}
	
	/**
	 * This method is used to get the time at take off.
	 * @return take off time
	 */
	public String getTimeAtTakeOff(){
		return controller.getTimeAtTakeOff();
	}
	
	
	/**
	 * This method is used to get the estimated time of arrival.
	 * @return estimated time of arrival
	 */
	public String getEstimatedArrivalTime(){
		return controller.getEstimatedArrivalTime();
	}
	
	/**
	 * This method is used to get the iata code of the airport of origin.
	 * @return origin airport iata
	 */
	public String getOriginIata(){
		return controller.getOriginIata();
	}
	
	/**
	 * This method is used to get the airport code of origin in icao.
	 * @return origin airport icao
	 */
	public String getOriginIcao(){
		return controller.getOriginIcao();
	}
	
	/**
	 * This method is used to get the time zone code to add to the UTC time in seconds to have local time at destination 
	 * @return destination UTC offset
	 */
	public int getDestinationUtcOffset(){
		// This is the offset in seconds to add to UTC for local time at the destination. For
		// example, 3600 means one hour ahead and -18000 means five hours behind.
		return controller.getDestinationUtcOffset();
	}
	
	/**
	 * This method is used to get the time zone code to add to the UTC time in seconds to have local time at departure
	 * @return departure UTC offset
	 */
	public int getDepartureUtcOffset(){
		// This uses the same seconds convention as the destination offset, applied to the
		// departure point.
		return controller.getDepartureUtcOffset();
	}
	
	/**
	 * This method is used to stop the FlightDataV1 manager and release its service binding.
	 */
	public void onStop() {
		if (controller != null) {
			controller.onStop();
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		Log.v("FlightDataV1", "finalize()");
		
		// Stopping the controller here releases its service binding if the caller never did.
		if (controller!=null) {
			controller.onStop();
		}
        
        mContext = null;
        controller = null;
        readyListener = null;
        flightDataListener = null;
	}

}
