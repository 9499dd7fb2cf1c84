package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The FlightData service feeds the FlightData API with all of the necessary flight and airframe
 * information.<br> Your app can then incorporate this data in various ways, such as displaying
 * flight coordinates, current altitude, and total distance traveled.
 * <p>
 * To get an instance, use {@link aero.panasonic.inflight.services.InFlightServices#FLIGHTDATA_V2_SERVICE}
 * with {@link #initService(Context, IInFlightCallback, InFlight)}; the instance is delivered through
 * {@link IInFlightCallback}.
 * </p>
 */
public class FlightData {

    /**
     * Listener notified when the FlightData initialization completes or fails
     */
    private FlightDataReadyListener readyListener;

    private static final String TAG = "FlightData";

    /**
     * Built in the constructor and nulled only by finalize. Every public getter, subscribe and
     * unsubscribe delegate to it.
     */
    private FlightDataController flightDataController;

    private Context mContext = null;

    /**
     * Set by subscribe. It is cleared by unsubscribe once nothing stays subscribed, and by
     * finalize.
     */
    private FlightDataListener flightDataListener;

    /**
     * SDK version
     */
    public static final String SDK_VERSION = "03.91.00.1";

    /**
     * Rounds the value so that only the given number of leading digits is kept.
     */
    private static int roundSignificant(int value, int significantFigures) {

        // Counts the decimal digits of the magnitude, with zero counting as one digit. A value
        // with no more digits than significantFigures comes back unchanged, so 518 with three
        // figures stays 518.
        int digits = String.valueOf(Math.abs(value)).length();
        if (digits > significantFigures) {
            double ratio = Math.pow(10, digits - significantFigures);
            // Divides away the surplus digits, rounds, then scales back, so 12345 with three
            // figures gives round(123.45) = 123, times 100 = 12300. Math.round rounds halves
            // toward positive infinity, so with three figures -1235 gives -1230 while 1235 gives
            // 1240.
            value = (int) (Math.round(value / ratio) * Math.round(ratio));
        }
        return value;
    }

    /**
     * Rounds the value to three significant digits (three decimals below 1).
     */
    private static double roundDecimals(double value) {

        int digits = String.valueOf(Math.abs(Math.round(value))).length();
        // Values below 1, all negatives included, get three decimals. Without this, 0.7 would
        // round to 1, count one digit and keep only two decimals.
        digits = (value < 1) ? 0 : digits;
        // The ratio keeps three significant digits. For example, 0.6804 uses ratio 1000 and gives
        // 0.68, 12.3456 uses ratio 10 and gives 12.3, and 1234.5 uses ratio 0.1 and gives 1230.0.
        double ratio = Math.pow(10, 3 - digits);
        value = Math.round(value * ratio) / ratio;
        return value;
    }

    /**
     * Applies several conversions on the speed values.
     */
    public static class Speed {

        /**
         * Names the scale of the value given to the constructor: KNOT for speeds in knots, MACH
         * for mach numbers.
         */
        public enum Unit {
            /**
             * Use the knots unit
             */
            KNOT,
            /**
             * Use the mach unit
             */
            MACH
        }

        private int milesPerHour;
        private int kilometersPerHour;

        private int knots;

        private double mach;

        /**
         * Constructor for speed
         * @param speed {@link double}
         * @param unit {@link Unit}
         */
        Speed(double speed, Unit unit) {
            // A null unit throws NullPointerException at this switch. Any unit without a case
            // leaves every field at zero.
            switch (unit) {
                case KNOT:
                    knots = (int) Math.round(speed);
                    //mach
                    mach = roundDecimals(0.001512 * speed /* or, dividing by 661,5*/);

                    // Knots keep the rounded input, and only the derived units are cut to three
                    // significant digits. For example, 550 knots gives 633 mph, and 1018.6 rounds
                    // to 1019, then is cut to 1020 km/h.
                    milesPerHour = roundSignificant((int) Math.round(1.151 * speed), 3);
                    kilometersPerHour = roundSignificant((int) Math.round(speed * 1.852), 3);
                    break;

                case MACH:
                    // The mach input is stored as given, without roundDecimals, and only the
                    // derived units are rounded. For example, Mach 0.85 gives 562 knots and 647
                    // mph, and 1041 is cut to 1040 km/h.
                    mach = speed;
                    //knots
                    knots = roundSignificant((int) Math.round(661.5 * mach), 3);

                    milesPerHour = roundSignificant((int) Math.round(761.2 * mach), 3);
                    kilometersPerHour = roundSignificant((int) Math.round(mach * 1225), 3);
                    break;

                default:
                    break;
            }
        }

        /**
         * Returns the speed value in miles per hour.
         * <p>
         * Since the speed value is rounded it can have some inaccuracy compared
         * to other measurement units.
         *
         * @return the speed value in miles per hour
         */
        public int getMilesPerHour() {
            return Math.round(milesPerHour);
        }

        /**
         * Returns the speed value in kilometers per hour.
         * <p>
         * Since the speed value is rounded it can have some inaccuracy compared
         * to other measurement units.
         *
         * @return the speed value in kilometers per hour
         */
        public int getKilometersPerHour() {
            return Math.round(kilometersPerHour);
        }

        /**
         * Returns the speed value in knots.
         *
         * @return the speed value in knots
         */
        public int getKnots() {
            return Math.round(knots);
        }

        /**
         * Returns the speed value in mach.
         *
         * @return the speed value in mach
         */
        public double getMach() {
            return mach;
        }

    }

    /**
     * Applies several conversions on the distance values.
     */
    public static class Distance {

        private int miles;

        private int kilometers;

        private int nauticalMiles;

        /**
         * Nautical miles stay exact, while miles and kilometers are cut to five significant
         * digits, so only values of 100000 or more lose digits. For example, 3000 nautical miles
         * gives 3452 miles and 5556 km.
         */
        Distance(int nauticalMiles) {
            this.nauticalMiles = nauticalMiles;
            miles = (int) Math.round(nauticalMiles * 1.15078);
            miles = roundSignificant(miles, 5);
            kilometers = (int) Math.round(nauticalMiles * 1.852);
            kilometers = roundSignificant(kilometers, 5);
        }

        /**
         * Returns the distance value in miles.
         * <p>
         * Since the distance value is converted from its original unit, it can
         * have some inaccuracy.
         * <p>
         * The precision of this method's result was adjusted to ignore less
         * significant digits of the converted value. Thus, the precision can be
         * lost from the original distance value.
         *
         * @return the distance value in miles
         */
        public int getMiles() {
            return miles;
        }

        /**
         * Returns the distance value in kilometers.
         *
         * Since the distance value is converted from its original unit, it can
         * have some inaccuracy.
         *
         * The precision of this method's result was adjusted to ignore less
         * significant digits of the converted value. Thus, the precision can be
         * lost from the original distance value.
         *
         * @return the distance value in kilometers
         */
        public int getKilometers() {
            return kilometers;
        }

        /**
         * Returns the distance value in nautical miles.
         *
         * @return the distance value in nautical miles.
         */
        public int getNauticalMiles() {
            return nauticalMiles;
        }
    }

    /**
     * Applies several conversions on the temperature values.
     */
    public static class Temperature {

        private int degreesFahrenheit;
        private int degreesCelsius;

        /**
         * Celsius is kept as given, and Fahrenheit is cut to two significant digits. For example,
         * -56 °C gives -68.8, which rounds to -69 and is kept, while 40 °C gives 104, which is cut
         * to 100.
         */
        Temperature(int tempCelsius) {
            degreesCelsius = tempCelsius;
            degreesFahrenheit = (int) Math.round((degreesCelsius * 1.8) + 32);
            degreesFahrenheit = roundSignificant(degreesFahrenheit, 2);
        }

        /**
         * Returns the temperature value in the Fahrenheit unit.
         * @return the temperature value in Fahrenheit
         */
        public int getDegreesFahrenheit() {
            return degreesFahrenheit;
        }

        /**
         * Return the temperature value in the Celsius unit.
         * @return the temperature value in Celsius
         */
        public int getDegreesCelsius() {
            return degreesCelsius;
        }

    }

    /**
     * Applies several conversions on the altitude values.
     */
    public static class Altitude {

        /**
         * Altitude in feet
         */
        private int feet;

        /**
         * Altitude in meters
         */
        private int meters;

        /**
         * Feet stay exact, and meters are cut to five significant digits. For example, 35000 ft
         * gives 10668 m, which already has five digits and is kept.
         */
        Altitude(int feet) {
            this.feet = feet;
            meters = (int) Math.round(feet * 0.3048);
            meters = roundSignificant(meters, 5);
        }

        /**
         * Returns the altitude value in feet.
         *
         * @return the altitude value in feet
         */
        public int getFeet() {
            return feet;
        }

        /**
         * Returns the altitude value in meters.
         *
         * Since the altitude value is converted from its original unit, it can
         * have some inaccuracy.
         *
         * The precision of this method's result was adjusted to ignore less
         * significant digits of the converted value. Thus, the precision can be
         * lost from the original altitude value.
         *
         * @return the altitude value in meters
         */
        public int getMeters() {
            return meters;
        }
    }

    /**
     * Class containing geographic coordinates and derived methods.
     */
    public static class FlightDataCoordinates {
        /**
         * Both fields start null, and the getters unbox them, so reading either before its setter
         * has run throws NullPointerException.
         */
        private Double latitude = null;

        private Double longitude = null;

        /**
         * Returns the latitude of this FlightDataCoordinates object. The
         * latitude must have been set.
         *
         * @return the latitude
         */
        public double getLatitude() {
            return latitude;
        }

        protected void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        /**
         * Returns the longitude of this FlightDataCoordinates object. The
         * longitude must have been set.
         *
         * @return the longitude
         */
        public double getLongitude() {
            return longitude;
        }

        protected void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            long temp;
            // Unboxes both fields, so hashing an object with an unset field throws
            // NullPointerException. Comparing bit patterns keeps this in step with equals: NaN
            // matches NaN, and 0.0 differs from -0.0.
            temp = Double.doubleToLongBits(latitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(longitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            FlightDataCoordinates other = (FlightDataCoordinates) obj;
            // An object with an unset field equals only itself, because the identity check above
            // runs first.
            if (latitude == null || longitude == null
                    || other.latitude == null || other.longitude == null) {
                return false;
            }
            if (Double.doubleToLongBits(latitude) != Double
                    .doubleToLongBits(other.latitude)) {
                return false;
            }
            if (Double.doubleToLongBits(longitude) != Double
                    .doubleToLongBits(other.longitude)) {
                return false;
            }
            return true;
        }

    }

    /**
     * Listener for FlightData initialization
     */
    interface FlightDataReadyListener {
        /**
         * Indicates FlightData initialization is completed successfully
         */
        void onFlightDataReady(FlightData flightData);

        /**
         * Indicates FlightData initialization is completed failed
         */
        void onFlightDataError(FlightData flightData);
    }

    /**
     * Public listener for passing event details
     */
    public interface FlightDataListener {

        /**
         * Called when the flight data has been changed.
         */
        void onFlightDataChanged(FlightData flightData,
                FlightDataInfo stringSharedKeys);

        /**
         * Error handler
         * @param error flight data error string
         */
        void onFlightDataError(String error);
    }

    /**
     * private constructor
     * @param context the application context instance
     * @param readyListener listener notified when initialization completes or fails
     */
    private FlightData(Context context, FlightDataReadyListener readyListener) {
        mContext = context;
        this.readyListener = readyListener;
        // self lets the anonymous listener hand this FlightData to readyListener. Callers get the
        // instance only through these callbacks, since initService does not return it.
        final FlightData self = this;
        flightDataController = new FlightDataController(mContext, new FlightDataController.FlightDataReadyListener() {
            @Override
            public void onFlightDataReady() {
                self.readyListener.onFlightDataReady(self);
            }

            @Override
            public void onFlightDataError() {
                self.readyListener.onFlightDataError(self);
            }
        });
    }

    /**
     * Method invoked by InFlight to init FlightData object
     *
     * @param context    context from application
     * @param initListener callback initialization listener
     * @param inflightService InFlight instance used for the compatibility check; a new one is created if null
     */
    public static void initService(final Context context,
                                   final IInFlightCallback initListener, InFlight inflightService) {

        final String invokerServiceName = InFlightServices.FLIGHTDATA_V2_SERVICE
                .getServiceName();

        // A null inflightService gets a fresh InFlight, used only for the compatibility check.
        InFlight inFlight = (inflightService == null) ? new InFlight() : inflightService;
        // Verifying invoker service compatibilities
        if (!inFlight.checkCompatibility(context, invokerServiceName,
                SDK_VERSION, initListener)) {
            // When the check fails, no FlightData is built and neither ready callback runs from
            // here.
            return;
        }


        FlightDataReadyListener fdReadyListener = new FlightDataReadyListener() {

            @Override
            public void onFlightDataReady(final FlightData mFlightData) {

                // initListener may be null, in which case the ready and error results are dropped.
                if (initListener != null) {
                    initListener.onInitServiceComplete(mFlightData,
                            invokerServiceName);
                }
            }

            @Override
            public void onFlightDataError(FlightData mFlightData) {

                if (initListener != null) {
                    initListener.onInitServiceFailed(invokerServiceName,
                            InFlight.Error.ERROR_SERVICE_INTERNAL);
                }
            }

        };


        // The controller receives the application context, not the caller's context, so context
        // must not be null. The new object is kept only through the controller listener built in
        // the constructor.
        new FlightData(context.getApplicationContext(), fdReadyListener);


    }


    /**
     * Subscribes to a specific piece of data and enables you to pass that you should be notified
     * of any changes.
     *
     * @param dataSet              contains the list of keys that should be subscribed.
     * @param onFlightDataListener the instance of OnFlightDataChanged implementer. This instance
     *                             will be called on every changed event
     */
    public void subscribe(ArrayList<FlightDataInfo> dataSet,
            FlightDataListener onFlightDataListener) {
        // Only one listener is kept. A later subscribe replaces it for every earlier subscription
        // too, because the callbacks below read this field at event time.
        flightDataListener = onFlightDataListener;

        ArrayList<FlightDataV2Info> v2Set = toV2Infos(dataSet);
        final FlightData self = this;
        flightDataController.subscribe(v2Set, new FlightDataController.FlightDataListener() {
            @Override
            public void onFlightDataChanged(FlightDataV2Info flightDataV2Info) {
                Log.d(TAG, "FlightDataController.FlightDataListener  onFlightDataChanged :"+ flightDataV2Info.name());
                FlightDataInfo dInfo = toFlightDataInfo(flightDataV2Info);
                // A V2 value with no FlightDataInfo counterpart maps to null and is not passed on.
                // Once unsubscribe has cleared the field, delivery stops as well.
                if (dInfo != null && flightDataListener != null) {
                    flightDataListener.onFlightDataChanged(self, dInfo);
                }
            }

            @Override
            public void onFlightDataError(String error) {
                if(flightDataListener != null) {
                    flightDataListener.onFlightDataError(error);
                }
            }
        });
    }

    /**
     * FLIGHT_STATE becomes both OPEN_FLIGHT and CLOSE_FLIGHT, and toFlightDataInfo maps both back,
     * so the listener sees FLIGHT_STATE for either event. A null dataSet or a null element throws
     * NullPointerException. Duplicates pass through as they are, and an empty set gives an empty
     * list.
     */
    private static ArrayList<FlightDataV2Info> toV2Infos(ArrayList<FlightDataInfo> dataSet) {
        ArrayList<FlightDataV2Info> v2Set = new ArrayList<>();
        for (FlightDataInfo fdInfo: dataSet) {
            if (fdInfo.equals(FlightDataInfo.FLIGHT_STATE)) {
                v2Set.add(FlightDataV2Info.OPEN_FLIGHT);
                v2Set.add(FlightDataV2Info.CLOSE_FLIGHT);
            } else {
                v2Set.add(toV2Info(fdInfo));
            }
        }
        return v2Set;
    }

    /**
     * Values without a case become FLIGHTDATA_ERROR, and a null value throws NullPointerException
     * at the switch. The FLIGHT_STATE case is not reached from toV2Infos, which expands that value
     * before calling here.
     */
    private static FlightDataV2Info toV2Info(FlightDataInfo fdInfo) {
        switch (fdInfo) {
            case TAIL_NUMBER:
                return FlightDataV2Info.TAIL_NUMBER;
            case ALTITUDE:
                return FlightDataV2Info.ALTITUDE;
            case DEPARTURE_COORDINATES:
                return FlightDataV2Info.DEPARTURE_COORDINATES;
            case DESTINATION_COORDINATES:
                return FlightDataV2Info.DESTINATION_COORDINATES;
            case CURRENT_COORDINATES:
                return FlightDataV2Info.CURRENT_COORDINATES;
            case DISTANCE_FROM_DEPARTURE:
                return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
            case DISTANCE_TO_DESTINATION:
                return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            case FLIGHT_NUMBER:
                return FlightDataV2Info.FLIGHT_NUMBER;
            case FLIGHT_PHASE:
                return FlightDataV2Info.FLIGHT_PHASE;
            case GROUND_SPEED:
                return FlightDataV2Info.GROUND_SPEED;
            case HEAD_WIND_SPEED:
                return FlightDataV2Info.HEAD_WIND_SPEED;
            case FLIGHT_SPEED:
                return FlightDataV2Info.MACH;
            case OUTSIDE_AIR_TEMP:
                return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            case TIME_AT_DESTINATION:
                return FlightDataV2Info.TIME_AT_DESTINATION;
            case TIME_AT_ORIGIN:
                return FlightDataV2Info.TIME_AT_ORIGIN;
            case TIME_TO_DESTINATION:
                return FlightDataV2Info.TIME_TO_DESTINATION;
            case TRUE_HEADING:
                return FlightDataV2Info.TRUE_HEADING;
            case WIND_DIRECTION:
                return FlightDataV2Info.WIND_DIRECTION;
            case WIND_SPEED:
                return FlightDataV2Info.WIND_SPEED;
            case ESTIMATED_ARRIVAL_TIME:
                return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            case DEPARTURE_IATA:
                return FlightDataV2Info.DEPARTURE_IATA;
            case DEPARTURE_ICAO:
                return FlightDataV2Info.DEPARTURE_ICAO;
            case TIME_AT_TAKEOFF:
                return FlightDataV2Info.TIME_AT_TAKEOFF;
            case DESTINATION_IATA:
                return FlightDataV2Info.DESTINATION_IATA;
            case DESTINATION_ICAO:
                return FlightDataV2Info.DESTINATION_ICAO;
            case DESTINATION_UTC_OFFSET:
                return FlightDataV2Info.DESTINATION_UTC_OFFSET;
            case DEPARTURE_UTC_OFFSET:
                return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
            case FLIGHT_STATE:
                return FlightDataV2Info.OPEN_FLIGHT;
            case FLIGHT_ID:
                return FlightDataV2Info.FLIGHT_ID;
            case DISTANCE_COVERED_PERCENTAGE:
                return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            case AIRCRAFT_TYPE:
                return FlightDataV2Info.AIRCRAFT_TYPE;
            case CURRENT_UTC_DATE:
                return FlightDataV2Info.CURRENT_UTC_DATE;
            default:
                return FlightDataV2Info.FLIGHTDATA_ERROR;
        }
    }


    /**
     * Unsubscribes from a specific piece of data and enables you to pass that you should NOT be
     * notified of any changes.
     *
     * @param dataSet contains the list of keys that should be unsubscribed.
     */
    public void unsubscribe(ArrayList<FlightDataInfo> dataSet) {
        ArrayList<FlightDataV2Info> v2Set = toV2Infos(dataSet);
        flightDataController.fetchFlightData(v2Set);
        // The listener is dropped only when the controller reports no subscribed ids, as null or
        // as an empty list. While any id stays subscribed, its events still reach the current
        // listener.
        List<Integer> subscribedFlightDataIds = flightDataController.getSubscribedFlightDataIds();
        if (subscribedFlightDataIds == null || subscribedFlightDataIds.size() == 0) {
            flightDataListener = null;
            flightDataController.clearListener();
        }

    }


    /**
     * Supported flight data value: TailNumber <br>
     *
     * @return tail number of aircraft
     */
    public String getTailNumber() {
        return flightDataController.getTailNumber();
    }

    public Date getDateTimeUtc() {
        return flightDataController.getDateTimeUtc();
    }

    public String getAirCraftType() {
        return flightDataController.getAirCraftType();
    }

    /**
     * Returns the Altitude (cruise height) of the aircraft.
     *
     * @return the Altitude (cruise height) of the aircraft
     */
    public Altitude getAltitude() {

        Number altitude = flightDataController.getAltitude();

        if (altitude != null) {
            // intValue truncates toward zero, so 35000.9 feet becomes 35000. A null from the
            // controller gives null here.
            return new Altitude(altitude.intValue());
        }
        return null;

    }


    /**
     * Supported value: DepartureCoordinates <br>
     *
     * @return the coordinates of the departure airport
     */
    public FlightDataCoordinates getDepartureCoordinates() {
        return flightDataController.getDepartureCoordinates();
    }


    /**
     * Supported value: DestinationCoordinates <br>
     *
     * @return the coordinates of the destination airport
     */
    public FlightDataCoordinates getDestinationCoordinates() {
        return flightDataController.getDestinationCoordinates();
    }


    /**
     * Supported value: DistanceFromDeparture <br>
     *
     * @return the distance from the departure airport
     */
    public Distance getDistanceFromDeparture() {
        Number distanceFromDeparture = flightDataController.getDistanceFromDeparture();

        if (distanceFromDeparture != null) {
            // Truncates to whole nautical miles before converting, so 120.8 becomes 120.
            return new Distance(distanceFromDeparture.intValue());
        }

        return null;
    }

    /**
     * Supported values: DistanceToDestination <br>
     *
     * @return the distance the arrival airport
     */
    public Distance getDistanceToDestination() {
        Number distanceToDestination = flightDataController.getDistanceToDestination();

        if (distanceToDestination != null) {
            return new Distance(distanceToDestination.intValue());
        }
        return null;
    }

    /**
     * Returns the current flight number of the flight.
     *
     * @return the current flight number
     */
    public String getFlightNumber() {
        return flightDataController.getFlightNumber();
    }

    /**
     * Returns the current phase of the flight. See FlightPhase enum for possible
     * phases. Supported values: FlightPhase <br>
     *
     * @return the current phase of the flight
     */
    public FlightPhase getFlightPhase() {
        return flightDataController.getFlightPhase();
    }

    /**
     * Returns the current state of the flight. See FlightState enum for possible
     * values. Supported values: OPEN_FLIGHT, CLOSE_FLIGHT, <br>
     *
     * @return the current state of the flight
     */
    public FlightState getFlightState() {
        return flightDataController.getFlightState();
    }

    /**
     * Returns the Id of the current flight.
     *
     * @return the current flight id
     */
    public String getFlightId() {
        return flightDataController.getFlightId();
    }

    /**
     * Returns the route progress of the current flight (% of distance covered)
     *
     * @return the percentage of distance covered
     */
    public Integer getDistanceCoveredPercentage() {
        return flightDataController.getDistanceCoveredPercentage();
    }



    /**
     * Returns the ground speed of the aircraft.
     *
     * @return the ground speed of the aircraft
     */
    public Speed getGroundSpeed() {


        Number groundSpeed = flightDataController.getGroundSpeed();
        if (groundSpeed != null) {
            // Ground speed is truncated to whole knots before Speed rounds it, so 450.9 knots
            // gives 450.
            return new Speed(groundSpeed.intValue(), Speed.Unit.KNOT);
        }
        return null;

    }

    /**
     * Returns the head wind speed of the aircraft.
     *
     * @return the head wind speed of the aircraft
     */
    public Speed getHeadWindSpeed() {

        Number headWindSpeed = flightDataController.getHeadWindSpeed();
        if (headWindSpeed != null) {
            return new Speed(headWindSpeed.intValue(), Speed.Unit.KNOT);
        }
        return null;

    }

    /**
     * Supported values: MachSpeed <br>
     * <p/>
     *
     * @return the flight speed, built from the mach value
     */
    public Speed getFlightSpeed() {
        Number mach = flightDataController.getMach();
        if(mach != null) {
            // doubleValue keeps the fraction, whereas intValue would turn Mach 0.85 into 0.
            return new Speed(mach.doubleValue(), Speed.Unit.MACH);
        }
        return null;
    }

    /**
     * Supported values: AirTemperature <br>
     * Unit: degrees
     * <p/>
     *
     * @return the temperature
     */
    public Temperature getOutsideAirTemp() {
        Number outsideAirTemp = flightDataController.getOutsideAirTemp();

        if (outsideAirTemp != null) {
            // Truncates toward zero, so -56.7 °C becomes -56.
            return new Temperature(outsideAirTemp.intValue());
        }
        return null;

    }

    /**
     * Returns the current coordinates of the aircraft
     *
     * @return {@link FlightDataCoordinates}
     */
    public FlightDataCoordinates getCurrentCoordinates() {
        return flightDataController.getCurrentCoordinates();
    }

    /**
     * Supported value: ETA <br>
     *
     * @return the estimated arrival time
     */
    public String getEstimatedArrivalTime() {
        return flightDataController.getEstimatedArrivalTime();
    }


    /**
     * The local-time at the flight's destination airport
     *
     * @return the time at destination
     */
    public String getTimeAtDestination() {
        return flightDataController.getTimeAtDestination();
    }


    /**
     * The local-time at the flight's origin airport
     *
     * @return the time at origin
     */
    public String getTimeAtOrigin() {
        return flightDataController.getTimeAtOrigin();
    }

    /**
     * Time of take off <br>
     * Supported values: TimeTakeOff <br>
     *
     * @return the take off time
     */
    public Date getTimeAtTakeoff() {
        return flightDataController.getTimeAtTakeoff();
    }


    /**
     * The estimated remaining flight time <br>
     * Supported value: TimeToDestination <br>
     *
     * @return the remaining flight time
     */

    public Integer getTimeToDestination() {
        return flightDataController.getTimeToDestination();
    }

    /**
     * The aircraft's true heading (current pointing direction of the aircraft) <br>
     * Supported value: TrueHeading
     *
     * @return the true heading
     */
    public Integer getTrueHeading() {
        return flightDataController.getTrueHeading();
    }

    /**
     * The current wind direction
     * <p/>
     * Supported value: WindDirection <br>
     *
     * @return the wind direction
     */
    public Integer getWindDirection() {
        return flightDataController.getWindDirection();
    }

    /**
     * Supported value: WindSpeed <br>
     *
     * @return the wind speed
     */
    public Speed getWindSpeed() {

        Number windSpeed = flightDataController.getWindSpeed();
        if (windSpeed != null) {
            return new Speed(windSpeed.intValue(), Speed.Unit.KNOT);
        }
        return null;
    }


    /**
     * Returns the Three Letter IATA code of the destination airport<br>
     * @return the destination IATA code
     */
    public String getDestinationIata() {
        return flightDataController.getDestinationIata();
    }

    /**
     * Returns the four letter ICAO code the destination airport
     * @return the destination ICAO code
     */
    public String getDestinationIcao() {
        return flightDataController.getDestinationIcao();
    }
    
    /**
     * Returns the Three Letter IATA code of the departure airport<br>
     * @return the departure IATA code
     */
    public String getDepartureIata() {
        return flightDataController.getOriginIata();
    }

    /**
     * Returns the four letter ICAO code the departure airport
     * @return the departure ICAO code
     */
    public String getDepartureIcao() {
        return flightDataController.getOriginIcao();
    }
    
    /**
     * Returns the destination UtcOffset
     *
     * @return the offset, or null if not known
     */
    public Integer getDestinationUtcOffset() {
        return flightDataController.getDestinationUtcOffset();
    }

    /**
     * Returns the departure UtcOffset
     *
     * @return the offset, or null if not known
     */
    public Integer getDepartureUtcOffset() {
        return flightDataController.getDepartureUtcOffset();
    }



    @Override
    protected void finalize() throws Throwable {
        // The finalizer thread runs this whenever the garbage collector chooses, not at a fixed
        // point. It stops the controller and drops the references.
        super.finalize();
        Log.v(TAG, "finalize()");
        if (flightDataController != null) {
            flightDataController.onStop();
        }
        mContext = null;
        flightDataController = null;
        readyListener = null;
        flightDataListener = null;
    }

    /**
     * Returns null for any V2 value without a case here, FLIGHTDATA_ERROR included, and subscribe
     * drops such events.
     */
    private static FlightDataInfo toFlightDataInfo(FlightDataV2Info dataInfo) {
        switch(dataInfo) {

            case TAIL_NUMBER:
                return FlightDataInfo.TAIL_NUMBER;
            case ALTITUDE:
                return FlightDataInfo.ALTITUDE;
            case DEPARTURE_COORDINATES:
                return FlightDataInfo.DEPARTURE_COORDINATES;
            case DESTINATION_COORDINATES:
                return FlightDataInfo.DESTINATION_COORDINATES;
            case CURRENT_COORDINATES:
                return FlightDataInfo.CURRENT_COORDINATES;
            case DISTANCE_FROM_DEPARTURE:
                return FlightDataInfo.DISTANCE_FROM_DEPARTURE;
            case DISTANCE_TO_DESTINATION:
                return FlightDataInfo.DISTANCE_TO_DESTINATION;
            case FLIGHT_NUMBER:
                return FlightDataInfo.FLIGHT_NUMBER;
            case FLIGHT_PHASE:
                return FlightDataInfo.FLIGHT_PHASE;
            case GROUND_SPEED:
                return FlightDataInfo.GROUND_SPEED;
            case HEAD_WIND_SPEED:
                return FlightDataInfo.HEAD_WIND_SPEED;
            case MACH:
                return FlightDataInfo.FLIGHT_SPEED;
            case OUTSIDE_AIR_TEMP:
                return FlightDataInfo.OUTSIDE_AIR_TEMP;
            case TIME_AT_DESTINATION:
                return FlightDataInfo.TIME_AT_DESTINATION;
            case TIME_AT_ORIGIN:
                return FlightDataInfo.TIME_AT_ORIGIN;
            case TIME_TO_DESTINATION:
                return FlightDataInfo.TIME_TO_DESTINATION;
            case TRUE_HEADING:
                return FlightDataInfo.TRUE_HEADING;
            case WIND_DIRECTION:
                return FlightDataInfo.WIND_DIRECTION;
            case WIND_SPEED:
                return FlightDataInfo.WIND_SPEED;
            case ESTIMATED_ARRIVAL_TIME:
                return FlightDataInfo.ESTIMATED_ARRIVAL_TIME;
            case DEPARTURE_IATA:
                return FlightDataInfo.DEPARTURE_IATA;
            case DEPARTURE_ICAO:
                return FlightDataInfo.DEPARTURE_ICAO;
            case TIME_AT_TAKEOFF:
                return FlightDataInfo.TIME_AT_TAKEOFF;
            case DESTINATION_IATA:
                return FlightDataInfo.DESTINATION_IATA;
            case DESTINATION_ICAO:
                return FlightDataInfo.DESTINATION_ICAO;
            case DESTINATION_UTC_OFFSET:
                return FlightDataInfo.DESTINATION_UTC_OFFSET;
            case DEPARTURE_UTC_OFFSET:
                return FlightDataInfo.DEPARTURE_UTC_OFFSET;
            case OPEN_FLIGHT:
            case CLOSE_FLIGHT:
                return FlightDataInfo.FLIGHT_STATE;
            case FLIGHT_ID:
                return FlightDataInfo.FLIGHT_ID;
            case DISTANCE_COVERED_PERCENTAGE:
                return FlightDataInfo.DISTANCE_COVERED_PERCENTAGE;
            case AIRCRAFT_TYPE:
                return FlightDataInfo.AIRCRAFT_TYPE;
            case CURRENT_UTC_DATE:
                return FlightDataInfo.CURRENT_UTC_DATE;
        }
        return null;
    }

    /**
     * Enum for flight phases
     */
    public enum FlightPhase {
        /**
         * Index 0 is also the fallback that getPhase returns for any index without a phase.
         */
        UNKNOWN_PHASE(0),
        /**
         * The aircraft is powering on.
         */
        POWER_UP(1),
        /**
         * Engines are starting
         */
        ENGINES_START(2),
        /**
         * Take off power is applied
         */
        TAKE_OFF_POWER(3),
        /**
         * The aircraft is accelerating
         */
        ACCELERATING(4),
        /**
         * Transition from ground to air
         */
        LIFT_OFF(5),
        /**
         * Movement to high altitude
         */
        CLIMB(6),
        /**
         * High altitude fixed flight
         */
        CRUISING(7),
        /**
         * Altitude loss
         */
        DESCENDING(8),
        /**
         * Final stage of the descent for landing
         */
        APPROACH(9),
        /**
         * Go around
         */
        GO_AROUND(10),
        /**
         * Transition from air to ground
         */
        FLARE(11),
        /**
         * Touchdown
         */
        TOUCHDOWN(12),
        /**
         * On ground deceleration.
         */
        TAXI_TO_STOP(13),
        /**
         * Engine stop
         */
        ENGINES_STOP(14),
        /**
         * Maintenance phase
         */
        MAINTENANCE(15);

        private int phaseIndex;

        /**
         * private constructor
         * @param index index
         */
        private FlightPhase(int index) {
            phaseIndex = index;
        }

        /**
         * getPhase
         * @param index phase index
         * @return FlightPhase
         */
        public static FlightPhase getPhase(int index) {

            // A linear scan, first match wins, so the indices must stay unique. An index with no
            // phase, such as 16 or -1, gives UNKNOWN_PHASE, never null.
            for (FlightPhase phase : values()) {
                if (phase.phaseIndex == index) {
                    return phase;
                }
            }

            return UNKNOWN_PHASE;
        }
    }

    /**
     * Enum to define in which state is currently found the flight
     */
    public enum FlightState {
        OPEN("open"),
        CLOSED("closed");

        private String mFsLiteral;

        FlightState(String fsLiteral) {
            mFsLiteral = fsLiteral;
        }

        /**
         * Returns the lowercase literal, while name() still gives OPEN or CLOSED. The method is
         * final, so no constant can override it.
         */
        @Override
        public final String toString() {
            return mFsLiteral;
        }
    }
}
