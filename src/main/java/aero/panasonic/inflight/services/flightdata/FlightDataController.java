/*
 * Holds the latest flight data values and keeps them current from two sources: a full snapshot
 * fetched from the bound data service and parsed by FlightDataParseThread, and per-field events
 * from FlightDataEventController that the anonymous listener routes to the same setters. Most
 * setters store the value and, when it differs from the old one, post a FlightDataChangeNotifier
 * to the client handler, so listener calls run on the looper captured at construction. The ready
 * listener hears the outcome of the first snapshot and is then cleared; the data listener hears
 * every change after subscribeFlightData. onStop unregisters, unbinds and drops all listeners.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class FlightDataController {
    static final String TAG = "FlightDataController";
    /**
     * Package-visible so the callback, the parse thread and the ready and error runnables can
     * reach it; those runnables set it to null after reporting, so later fetches report nothing to
     * it.
     */
    FlightDataReadyListener readyListener;
    /**
     * Read when each FlightDataChangeNotifier runs; while it is null the setters still update
     * fields but post nothing.
     */
    FlightDataListener dataListener;
    /**
     * Handler on the constructing thread's looper; every listener call is posted through it, so
     * listeners run on that thread and not on binder or worker threads.
     */
    Handler mClientHandler;

    private long mCurrentThreadId;
    private Context mContext;

    private FlightDataServiceConnection serviceConnection;
    private FlightDataEventController eventController;

    //Flight Data Attributes
    private String tailNumber = "";
    private String dateTimeUtc = "";
    private boolean reservedFlag2 = false;
    /**
     * Integer.MIN_VALUE marks a numeric field that has not been received yet; the snapshot parser
     * also writes it when a key is missing from the JSON.
     */
    private int altitude = Integer.MIN_VALUE;
    private String reservedText2 = "";
    private String reservedText3 = "";
    private FlightDataCoordinate originCoordinates = new FlightDataCoordinate();
    private String reservedState = "";
    private String reservedId = "";
    private FlightDataCoordinate destinationCoordinates = new FlightDataCoordinate();
    private int distanceToOrigin = Integer.MIN_VALUE;
    private int distanceToDestination = Integer.MIN_VALUE;
    private String flightNumber = "";
    private FlightDataV1.FlightPhase flightPhase = FlightDataV1.FlightPhase.UNKNOWN_PHASE;
    private int groundSpeed = Integer.MIN_VALUE;
    private double mach = 0.0;
    private int outsideAirTemp = Integer.MIN_VALUE;
    private FlightDataCoordinate currentCoordinates = new FlightDataCoordinate();
    private String timeAtDestination = "";
    private String timeAtOrigin = "";
    private int timeToDestination = Integer.MIN_VALUE;
    private int trueHeadingDegree = Integer.MIN_VALUE;
    private int windDirection = Integer.MIN_VALUE;
    private int headWindSpeed = Integer.MIN_VALUE;
    private int windSpeed = Integer.MIN_VALUE;
    private String originIata = "";
    private String originIcao = "";
    private int destinationUtcOffset = Integer.MIN_VALUE;
    private int departureUtcOffset = Integer.MIN_VALUE;
    private String reservedText = "";
    private int reservedValue1 = Integer.MIN_VALUE;
    private int reservedValue2 = Integer.MIN_VALUE;
    private boolean reservedFlag = false;
    private String timeAtTakeOff = "";
    private String estimatedArrivalTime = "";
    private String destinationIata = "";
    private String destinationIcao = "";
    private String flightId = "";
    private String flightState = "";
    private int distanceCoveredPercentage = 0;
    private String aircraftType = "";

    public FlightDataController(Context context, FlightDataReadyListener listener) {
        // With a null context the constructor returns here, leaving the controller unbound, with
        // no handler, no event controller and no ready listener.
        if (context == null){
            Log.e(TAG, "Context is null. Please provide valid context");
            return;
        }
        mContext = context.getApplicationContext();
        readyListener = listener;
        mCurrentThreadId = -1;
        // mCurrentThreadId was set to -1 just above and Java thread ids are positive, so this test
        // passes and the handler is created on each construction.
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // Falls back to the main looper when the calling thread has none, such as a plain
            // worker thread; notifications then run on the main thread.
            mClientHandler = new Handler((Looper.myLooper() == null) ? Looper.getMainLooper() : Looper.myLooper());
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // Bind to IfeDataService
        serviceConnection = new FlightDataServiceConnection();
        // Binding completes later; the snapshot is only requested from onServiceConnected, so
        // getters return their defaults until it has been parsed.
        new ServiceUtil(mContext).bindToIfeDataService("flightdata", serviceConnection);

        //Subscribe to flightdata events
        eventController = new FlightDataEventController(mContext, eventListener);
    }

    /**
     * The listener is stored before subscribing, so events arriving for the new subscription
     * already find it. It replaces any earlier listener for every field, not only the listed ones.
     */
    public final void subscribeFlightData(List<FlightDataV1Info> list, FlightDataListener listener) {
        dataListener = listener;
        eventController.subscribe(list);
    }

    /**
     * Stops events for the listed fields but keeps the data listener, so a later snapshot fetch
     * still notifies it about those fields.
     */
    public final void unsubscribeFlightData(List<FlightDataV1Info> list) {
        eventController.unsubscribe(list);
    }

    /**
     * Subscriptions stay in place; incoming events keep updating the fields but no notice is
     * posted.
     */
    public final void removeListener() {
        dataListener = null;
    }

    public final List<Integer> getEventIds() {
        // Returns null once onStop has cleared the event controller.
        return (eventController == null) ? null : eventController.getSubscribedEvents();
    }


    /**
     * Routes each event from FlightDataEventController to the matching setter. As a field
     * initializer it is assigned before the constructor body runs, so it is ready when passed to
     * the event controller.
     */
    private FlightDataEventController.FlightDataEventListener eventListener = new FlightDataEventController.FlightDataEventListener() {
        @Override
        public void onFlightDataEventUpdate(int eventId, String data) {
            Log.i(TAG, "onFlightDataEventUpdate(" + eventId + ", " + data + ")");
            String params;
            try {
                // The payload is a JSON object whose value normally sits in param1 as a string;
                // for example {"param1":"35000"} with the ALTITUDE ordinal gives params "35000"
                // and then setAltitude(35000).
                JSONObject jsonObj = new JSONObject(data);
                if (jsonObj.has("param1")) {
                    params = jsonObj.optString("param1", "");
                } else {
                    // Flight open and close events may carry flight_id instead of param1; any
                    // other event lacking param1 is rerouted to FLIGHTDATA_ERROR with an empty
                    // param.
                    if (eventId == FlightDataV1Info.OPEN_FLIGHT.ordinal() || eventId == FlightDataV1Info.CLOSE_FLIGHT.ordinal()) {
                        params = jsonObj.optString("flight_id", "");
                    } else {
                        Log.e(TAG, "json data doesn't contain field : param1, data=" + data);
                        eventId = FlightDataV1Info.FLIGHTDATA_ERROR.ordinal();
                        params = "";
                    }
                }

                // eventId is used as an ordinal of FlightDataV1Info, so it must lie within
                // values(); the reroute above sets it to FLIGHTDATA_ERROR's ordinal.
                switch (FlightDataV1Info.values()[eventId]) {
                    case TAIL_NUMBER:
                        setTailNumber(params);
                        break;
                    case ALTITUDE:
                        // Numeric params must be plain integers such as "35000"; a bad number
                        // raises NumberFormatException, which the JSONException handler below does
                        // not catch.
                        setAltitude(Integer.parseInt(params));
                        break;
                    case DEPARTURE_COORDINATES:
                        // The coordinate object is cut from the first '{', so any text before it
                        // is ignored; for example x{"latitude":1.0,"longitude":2.0} parses the
                        // braces part. params must contain a '{'.
                        JSONObject obj = new JSONObject(params.substring(params.indexOf('{')));
                        setOriginCoordinates(parseCoordinate(obj));
                        break;
                    case DESTINATION_COORDINATES:
                        JSONObject obj2 = new JSONObject(params.substring(params.indexOf('{')));
                        setDestinationCoordinates(parseCoordinate(obj2));
                        break;
                    case DISTANCE_FROM_DEPARTURE:
                        setDistanceToOrigin(Integer.parseInt(params));
                        break;
                    case DISTANCE_TO_DESTINATION:
                        setDistanceToDestination(Integer.parseInt(params));
                        break;
                    case FLIGHT_NUMBER:
                        setFlightNumber(params);
                        break;
                    case FLIGHT_PHASE:
                        try {
                            // Upper-casing lets lowercase names match, so "unknown_phase" becomes
                            // UNKNOWN_PHASE; no trim is applied here, so surrounding spaces end in
                            // the catch and give UNKNOWN_PHASE.
                            setFlightPhase(FlightDataV1.FlightPhase.valueOf(params.toUpperCase()));
                        } catch (IllegalArgumentException e) {
                            Log.e(TAG, "illegal Flight Phase: " + params);
                            setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
                        }
                        break;
                    case GROUND_SPEED:
                        setGroundSpeed(Integer.parseInt(params));
                        break;
                    case MACH:
                        setMach(Double.parseDouble(params));
                        break;
                    case OUTSIDE_AIR_TEMP:
                        setOutsideAirTemp(Integer.parseInt(params));
                        break;
                    case CURRENT_COORDINATES:
                        JSONObject obj3 = new JSONObject(params.substring(params.indexOf('{')));
                        setCurrentCoordinates(parseCoordinate(obj3));
                        break;
                    case TIME_AT_DESTINATION:
                        setTimeAtDestination(params);
                        break;
                    case TIME_AT_ORIGIN:
                        setTimeAtOrigin(params);
                        break;
                    case TIME_TO_DESTINATION:
                        setTimeToDestination(Integer.parseInt(params));
                        break;
                    case TRUE_HEADING:
                        setTrueHeadingDegree(Integer.parseInt(params));
                        break;
                    case WIND_DIRECTION:
                        setWindDirection(Integer.parseInt(params));
                        break;
                    case HEAD_WIND_SPEED:
                        setHeadWindSpeed(Integer.parseInt(params));
                        break;
                    case WIND_SPEED:
                        setWindSpeed(Integer.parseInt(params));
                        break;
                    case DEPARTURE_IATA:
                        setOriginIata(params);
                        break;
                    case DEPARTURE_ICAO:
                        setOriginIcao(params);
                        break;
                    case TIME_AT_TAKEOFF:
                        setTimeAtTakeOff(params);
                        break;
                    case ESTIMATED_ARRIVAL_TIME:
                        setEstimatedArrivalTime(params);
                        break;
                    case DESTINATION_IATA:
                        setDestinationIata(params);
                        break;
                    case DESTINATION_ICAO:
                        setDestinationIcao(params);
                        break;
                    case DESTINATION_UTC_OFFSET:
                        setDestinationUtcOffset(Integer.parseInt(params));
                        break;
                    case DEPARTURE_UTC_OFFSET:
                        setDepartureUtcOffset(Integer.parseInt(params));
                        break;
                    case OPEN_FLIGHT:
                        //event
                        setFlightState("open");
                        openFlight(params);
                        break;
                    case CLOSE_FLIGHT:
                        //event
                        setFlightState("close");
                        // Same order as the open case: state "close", then the flight id and the
                        // CLOSE_FLIGHT notice.
                        closeFlight(params);
                        break;
                    case DISTANCE_COVERED_PERCENTAGE :
                        setDistanceCoveredPercentage(Integer.parseInt(params));
                        break;
                    case AIRCRAFT_TYPE :
                        setAircraftType(params);
                        break;
                    case CURRENT_UTC_DATE :
                        setDateTimeUtc(params);
                        break;
                    case FLIGHTDATA_ERROR :
                        // Reached both for an explicit error event and for the param1 reroute
                        // above; no field is changed.
                        notifyFlightDataChanged(FlightDataController.this, FlightDataV1Info.FLIGHTDATA_ERROR);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                Log.e(TAG, e.toString());
                // Malformed JSON in the payload or in a coordinate object is reported to the data
                // listener as FLIGHTDATA_ERROR; the fields keep their values.
                notifyFlightDataChanged(FlightDataController.this, FlightDataV1Info.FLIGHTDATA_ERROR);
            }
        }

        @Override
        public void onConnectionReset() {
            Log.v(TAG, "FlightDataEventListener.onConnectionReset()");
            // After the event connection is reset, the whole snapshot is fetched again, so values
            // missed in between are refreshed through the setters.
            serviceConnection.fetchFlightData();
        }

    };

    /**
     * FlightdataService Connection
     */
    class FlightDataServiceConnection implements ServiceConnection {
        /**
         * Outer controller reference, read by FlightDataCallback and the helper runnables to reach
         * the listeners, the handler and the setters.
         */
        final FlightDataController controller = FlightDataController.this;
        private IDataApi dataApi = null;
        /**
         * The callback's hashCode is the key passed to register, fetch and unregister, so the same
         * instance has to be kept from registration until cleanup.
         */
        private IFlightDataCallback callback = new FlightDataCallback(this);

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");
            // An existing proxy is kept if the connection is reported again while dataApi is still
            // set.
            if (dataApi == null) {
                dataApi = IDataApi.Stub.asInterface(service);
            }
            if (dataApi != null) {
                Log.v(TAG, "Service bound succeed!");
                // Registration runs before the fetch, and both calls pass the same
                // callback.hashCode() key.
                try {
                    Log.v(TAG, "FlightDataApi version = " + dataApi.getServiceVersion());
                    // Register Callback for Flightdata Service
                    dataApi.registerFlightData(callback, callback.hashCode());
                    // fetch FlightData
                    fetchFlightData();
                } catch (RemoteException e) {
                    // A RemoteException here also skips the fetch, so no snapshot or ready notice
                    // arrives until fetchFlightData runs again, for example after a connection
                    // reset.
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected(" + name + ")");
            // With the proxy cleared, fetchFlightData only logs until the service connects again.
            dataApi = null;
        }

        /**
         * Fetches flight data on a background thread while the FlightdataApi service is bound.
         */
        public final void fetchFlightData() {
            try {
                // The proxy is copied to a local, so the worker thread keeps using it even if
                // onServiceDisconnected or cleanup clears the field meanwhile.
                final IDataApi api = dataApi;
                if (api != null) {
                    final int key = callback.hashCode();
                    // The remote call runs on a new thread, so callers such as onServiceConnected
                    // on the main thread do not wait for it.
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                api.fetchFlightData(key);
                            } catch (RemoteException e) {
                                Log.exception(e);
                            }
                        }
                    }).start();
                } else {
                    Log.e(TAG, "FlightDataApi invailable");
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

        public final void cleanup() {
            Log.v(TAG, "unregister()");
            // Needs the proxy while still bound, which is why onStop calls cleanup before
            // unbindService.
            if (dataApi != null) {
                try {
                    dataApi.unregisterFlightData(callback.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }
            }
            // After this, fetchFlightData finds no proxy and only logs.
            callback = null;
            dataApi = null;
        }
    }

    /**
	 *  Flight Data getters and setters.
	 */
    public final String getTailNumber() {
        return tailNumber;
    }

    /**
     * Pattern shared by the setters below: null becomes "", the change test uses the old value
     * before it is overwritten, and a notice is posted only when the value changed and both the
     * handler and the data listener exist. Setting "ABC" twice posts one notice.
     */
    protected final void setTailNumber(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        // An old value of null counts as a change, so the first non-null assignment always
        // notifies.
        changed = tailNumber == null || !tailNumber.equals(value);
        tailNumber = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TAIL_NUMBER;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getDateTimeUtc() {
        return dateTimeUtc;
    }

    /**
     * Fed by CURRENT_UTC_DATE events and the snapshot's current_utc_date key; notifies under
     * CURRENT_UTC_DATE.
     */
    protected final void setDateTimeUtc(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = dateTimeUtc == null || !dateTimeUtc.equals(value);

        dateTimeUtc = value;
        final FlightDataV1Info infoId = FlightDataV1Info.CURRENT_UTC_DATE;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getAirCraftType() {
        return aircraftType;
    }

    /**
     * Stores the value as given, null included, with no change test and no notification.
     */
    protected final void setAircraftType(String value) {
        aircraftType = value;
    }

    public final int getAltitude() {
        return altitude;
    }

    /**
     * Plain int comparison: writing Integer.MIN_VALUE for a missing snapshot key after a real
     * altitude such as 35000 counts as a change and notifies.
     */
    protected final void setAltitude(int value) {
        boolean changed = true;
        changed = altitude != value;
        altitude = value;
        final FlightDataV1Info infoId = FlightDataV1Info.ALTITUDE;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final FlightDataCoordinate getOriginCoordinates() {
        return originCoordinates;
    }

    /**
     * A null coordinate becomes (0.0, 0.0); whether a new value counts as a change depends on
     * FlightDataCoordinate.equals.
     */
    protected final void setOriginCoordinates(FlightDataCoordinate value) {
        boolean changed = true;
        if (value == null) {
            value = new FlightDataCoordinate();
            value.setLatitude(0.0);
            value.setLongitude(0.0);
        }
        changed = originCoordinates == null || !originCoordinates.equals(value);
        originCoordinates = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DEPARTURE_COORDINATES;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final FlightDataCoordinate getDestinationCoordinates() {
        return destinationCoordinates;
    }

    protected final void setDestinationCoordinates(FlightDataCoordinate value) {
        boolean changed = true;
        if (value == null) {
            value = new FlightDataCoordinate();
            value.setLatitude(0.0);
            value.setLongitude(0.0);
        }
        // value is never null at this point, so this reduces to the test the other setters use: no
        // change only when an old coordinate exists and equals the new one.
        if ((destinationCoordinates != null || value == null)
                && (destinationCoordinates == null || destinationCoordinates.equals(value))) {
            changed = false;
        }
        destinationCoordinates = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DESTINATION_COORDINATES;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getDistanceToOrigin() {
        return distanceToOrigin;
    }

    /**
     * Notifies under DISTANCE_FROM_DEPARTURE, whose name differs from this field's name.
     */
    protected final void setDistanceToOrigin(int value) {
        boolean changed = true;
        changed = distanceToOrigin != value;
        distanceToOrigin = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DISTANCE_FROM_DEPARTURE;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getDistanceToDestination() {
        return distanceToDestination;
    }

    /**
     * Same int pattern as setAltitude, notifying under DISTANCE_TO_DESTINATION; the first real
     * reading always differs from the Integer.MIN_VALUE start.
     */
    protected final void setDistanceToDestination(int value) {
        boolean changed = true;
        changed = distanceToDestination != value;
        distanceToDestination = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DISTANCE_TO_DESTINATION;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getFlightNumber() {
        return flightNumber;
    }

    /**
     * Because null is turned into "" before the comparison, switching between null and "" posts
     * nothing.
     */
    protected final void setFlightNumber(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = flightNumber == null || !flightNumber.equals(value);
        flightNumber = value;
        final FlightDataV1Info infoId = FlightDataV1Info.FLIGHT_NUMBER;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final FlightDataV1.FlightPhase getFlightPhase() {
        return flightPhase;
    }

    /**
     * Compared by enum identity; both the event path and the snapshot path map unknown text to
     * UNKNOWN_PHASE before calling this.
     */
    protected final void setFlightPhase(FlightDataV1.FlightPhase value) {
        boolean changed = true;
        changed = flightPhase != value;
        flightPhase = value;
        final FlightDataV1Info infoId = FlightDataV1Info.FLIGHT_PHASE;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getGroundSpeed() {
        return groundSpeed;
    }

    /**
     * Same int pattern; for example 450 followed by 450 posts one notice, 450 then 451 posts two.
     */
    protected final void setGroundSpeed(int value) {
        boolean changed = true;
        changed = groundSpeed != value;
        groundSpeed = value;
        final FlightDataV1Info infoId = FlightDataV1Info.GROUND_SPEED;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final double getMach() {
        return mach;
    }

    /**
     * Doubles are compared with !=, so 0.85 after 0.85 posts nothing, while NaN counts as a change
     * each time because NaN != NaN.
     */
    protected final void setMach(double value) {
        boolean changed = true;
        changed = mach != value;
        mach = value;
        final FlightDataV1Info infoId = FlightDataV1Info.MACH;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getOutsideAirTemp() {
        return outsideAirTemp;
    }

    /**
     * Same int pattern; a first reading of 0 after the Integer.MIN_VALUE start posts a notice.
     */
    protected final void setOutsideAirTemp(int value) {
        boolean changed = true;
        changed = outsideAirTemp != value;
        outsideAirTemp = value;
        final FlightDataV1Info infoId = FlightDataV1Info.OUTSIDE_AIR_TEMP;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final FlightDataCoordinate getCurrentCoordinates() {
        return currentCoordinates;
    }

    /**
     * Current position, updated by CURRENT_COORDINATES events and by the snapshot; null is turned
     * into (0.0, 0.0) as in the other coordinate setters.
     */
    protected final void setCurrentCoordinates(FlightDataCoordinate value) {
        boolean changed = true;
        if (value == null) {
            value = new FlightDataCoordinate();
            value.setLatitude(0.0);
            value.setLongitude(0.0);
        }
        changed = currentCoordinates == null || !currentCoordinates.equals(value);
        currentCoordinates = value;
        final FlightDataV1Info infoId = FlightDataV1Info.CURRENT_COORDINATES;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getFlightdataTimeAtDestination() {
        return timeAtDestination;
    }

    protected final void setTimeAtDestination(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = timeAtDestination == null || !timeAtDestination.equals(value);
        timeAtDestination = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TIME_AT_DESTINATION;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getFlightdataTimeAtOrigin() {
        return timeAtOrigin;
    }

    protected final void setTimeAtOrigin(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = timeAtOrigin == null || !timeAtOrigin.equals(value);
        timeAtOrigin = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TIME_AT_ORIGIN;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getTimeToDestination() {
        return timeToDestination;
    }

    /**
     * Same int pattern, notifying under TIME_TO_DESTINATION.
     */
    protected final void setTimeToDestination(int value) {
        boolean changed = true;
        changed = timeToDestination != value;
        timeToDestination = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TIME_TO_DESTINATION;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getTrueHeadingDegree() {
        return trueHeadingDegree;
    }

    /**
     * Same int pattern, notifying under TRUE_HEADING; no range check is made on the degree value.
     */
    protected final void setTrueHeadingDegree(int value) {
        boolean changed = true;
        changed = trueHeadingDegree != value;
        trueHeadingDegree = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TRUE_HEADING;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getWindDirection() {
        return windDirection;
    }

    protected final void setWindDirection(int value) {
        boolean changed = true;
        changed = windDirection != value;
        windDirection = value;
        final FlightDataV1Info infoId = FlightDataV1Info.WIND_DIRECTION;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getHeadWindSpeed() {
        return headWindSpeed;
    }

    /**
     * Same int pattern, notifying under HEAD_WIND_SPEED; negative values are stored as given.
     */
    protected final void setHeadWindSpeed(int value) {
        boolean changed = true;
        changed = headWindSpeed != value;
        headWindSpeed = value;
        final FlightDataV1Info infoId = FlightDataV1Info.HEAD_WIND_SPEED;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getWindSpeed() {
        return windSpeed;
    }

    protected final void setWindSpeed(int value) {
        boolean changed = true;
        changed = windSpeed != value;
        windSpeed = value;
        final FlightDataV1Info infoId = FlightDataV1Info.WIND_SPEED;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getDestinationIata() {
        return destinationIata;
    }

    /**
     * Same string pattern, notifying under DESTINATION_IATA; comparison is case-sensitive, so
     * "abc" after "ABC" counts as a change.
     */
    protected final void setDestinationIata(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = destinationIata == null || !destinationIata.equals(value);
        destinationIata = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DESTINATION_IATA;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getDestinationIcao() {
        return destinationIcao;
    }

    protected final void setDestinationIcao(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = destinationIcao == null || !destinationIcao.equals(value);
        destinationIcao = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DESTINATION_ICAO;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getFlightId() {
        return flightId;
    }

    /**
     * No FLIGHT_ID case exists in the event switch; the id is set by the snapshot and by
     * openFlight and closeFlight.
     */
    protected final void setFlightId(String value) {
        boolean changed = true;
        Log.v(TAG, "setFlightId");
        if (value == null) {
            value = "";
        }
        changed = flightId == null || !flightId.equals(value);
        flightId = value;
        final FlightDataV1Info infoId = FlightDataV1Info.FLIGHT_ID;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    /**
     * Posts OPEN_FLIGHT each time, even when the id is unchanged; when it did change, setFlightId
     * has already posted FLIGHT_ID, so one event can give two notices.
     */
    protected final void openFlight(String value) {
        Log.v(TAG, "openFlight");
        setFlightId(value);
        final FlightDataV1Info infoId = FlightDataV1Info.OPEN_FLIGHT;
        if (mClientHandler != null && dataListener != null) {
            mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
        }
    }

    /**
     * Mirrors openFlight with CLOSE_FLIGHT; a close with the same id as the open still posts its
     * notice.
     */
    protected final void closeFlight(String value) {
        Log.v(TAG, "closeFlight");
        setFlightId(value);
        final FlightDataV1Info infoId = FlightDataV1Info.CLOSE_FLIGHT;
        if (mClientHandler != null && dataListener != null) {
            mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
        }
    }

    public final String getFlightState() { return flightState; }

    /**
     * No change test or notification; events set "open" or "close" and the snapshot sets its
     * flight_state string.
     */
    protected final void setFlightState(String value) { flightState = value; }

    public final String getTimeAtTakeOff() {
        return timeAtTakeOff;
    }

    protected final void setTimeAtTakeOff(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = timeAtTakeOff == null || !timeAtTakeOff.equals(value);
        timeAtTakeOff = value;
        final FlightDataV1Info infoId = FlightDataV1Info.TIME_AT_TAKEOFF;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    protected final void setEstimatedArrivalTime(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = estimatedArrivalTime == null || !estimatedArrivalTime.equals(value);
        estimatedArrivalTime = value;
        final FlightDataV1Info infoId = FlightDataV1Info.ESTIMATED_ARRIVAL_TIME;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getOriginIata() { return originIata; }

    /**
     * Fed by the snapshot's departure_iata key and by DEPARTURE_IATA events, and notifies under
     * DEPARTURE_IATA.
     */
    protected final void setOriginIata(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = originIata == null || !originIata.equals(value);
        originIata = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DEPARTURE_IATA;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final String getOriginIcao() { return originIcao; }

    protected final void setOriginIcao(String value) {
        boolean changed = true;
        if (value == null) {
            value = "";
        }
        changed = originIcao == null || !originIcao.equals(value);
        originIcao = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DEPARTURE_ICAO;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getDestinationUtcOffset() {
        return destinationUtcOffset;
    }

    /**
     * Same int pattern, notifying under DESTINATION_UTC_OFFSET; the snapshot key carries minutes.
     */
    protected final void setDestinationUtcOffset(int value) {
        boolean changed = true;
        changed = destinationUtcOffset != value;
        destinationUtcOffset = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DESTINATION_UTC_OFFSET;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getDepartureUtcOffset() {
        return departureUtcOffset;
    }

    protected final void setDepartureUtcOffset(int value) {
        boolean changed = true;
        changed = departureUtcOffset != value;
        departureUtcOffset = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DEPARTURE_UTC_OFFSET;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    public final int getDistanceCoveredPercentage() { return distanceCoveredPercentage; }

    /**
     * Starts at 0, so a first reading of 0 posts nothing, while the snapshot's missing-key value
     * Integer.MIN_VALUE does post.
     */
    protected final void setDistanceCoveredPercentage(int value) {
        boolean changed = true;
        changed = distanceCoveredPercentage != value;
        distanceCoveredPercentage = value;
        final FlightDataV1Info infoId = FlightDataV1Info.DISTANCE_COVERED_PERCENTAGE;
        if (changed == true) {
            if (mClientHandler != null && dataListener != null) {
                mClientHandler.post(new FlightDataChangeNotifier(this, infoId));
            }
        }
    }

    /**
     * This method is used to stop service
     */
    final void onStop() {
        Log.v(TAG, "onStop()");

        // After the first onStop serviceConnection is null, so a second call skips this block.
        if (serviceConnection != null) {
            // Unregister fligtdata callback before unbinding to service
            serviceConnection.cleanup();

            // Unbind from FlightdataService
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }

         // Likewise skipped on a repeat call once the event controller has been stopped and
         // cleared.
         if (eventController != null) {
            eventController.onStop();
            eventController = null;
        }

        // Clearing the listeners makes notifiers already queued on the handler do nothing, because
        // FlightDataChangeNotifier checks dataListener when it runs.
        mContext = null;
        readyListener = null;
        dataListener = null;
        mClientHandler = null;
    }

    /**
     * Runs onStop when the controller is collected; if onStop already ran, the null checks leave
     * only the field clearing.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.v(TAG, "finalize()");
        super.finalize();
        onStop();
    }

    /**
     * A missing or non-numeric latitude or longitude becomes negative infinity; for example
     * {"latitude":12.5} gives latitude 12.5 and longitude -Infinity.
     */
    protected final static FlightDataCoordinate parseCoordinate(JSONObject json) {
        FlightDataCoordinate coor = new FlightDataCoordinate();
        coor.setLatitude(json.optDouble("latitude", Double.NEGATIVE_INFINITY));
        coor.setLongitude(json.optDouble("longitude", Double.NEGATIVE_INFINITY));
        return coor;
    }

    /**
     * Posts a notice with no change test; used for FLIGHTDATA_ERROR by the event listener and by
     * the binder callback.
     */
    static void notifyFlightDataChanged(FlightDataController fdController, FlightDataV1Info infoId) {
        if (fdController.mClientHandler != null && fdController.dataListener != null) {
            fdController.mClientHandler.post(new FlightDataChangeNotifier(fdController, infoId));
        }
    }

    /**
     * This is a listener interface to receive notifications when the flight data fetch
     * has succeeded or failed.
     *
     */
    public interface FlightDataReadyListener {
        /**
         * Called through the client handler once the first snapshot has been applied; the listener
         * is cleared afterwards.
         */
        void onFlightDataReady();
        /**
         * Called for a failed fetch or an unparsable snapshot; the parse failure path calls it on
         * the parse thread and not through the handler.
         */
        void onFlightDataError();
    }

    /**
     * This is a listener interface to receive notifications when a specified flight data has
     * changed.
     *
     */
    public interface FlightDataListener {
        /**
         * This event occurs every change any of the subscribed flight data.
         */
        void onFlightDataChanged(FlightDataV1Info infoId);
    }
}
