package com.solrania.commonapps.pedlib.android;

/**
 * This interface is used by PED Library apps that are programmed on Java
 * for retrieving flight data within the IFE PED API.
 */
public interface IPedFlightDataControls {

	/**
     * Returns the current Altitude of the IFE equipment.
     * <p>Even though the altitude is retrieved by the PED player,
     * the data originates from the aircraft.</p>
     */
    public float getAltitude();
    
    /**
    * Returns the current Altitude of the IFE equipment, or the default value on error.
    * <p>Even though the altitude is retrieved by the PED player,
    * the data originates from the aircraft.</p>
    * @param defaultValue default altitude value
    */
    public float getAltitude(float defaultValue);

	/**
     * Returns the current outside air temperature in Celsius degrees.
     * <p>Even though the temperature is retrieved by the PED player,
     * the data originates from the aircraft.</p>
     */
    public float getOutsideAirTemperatureInCelsius();
    
    /**
    * Returns the current outside air temperature in Celsius degrees, or the default value on error.
    * <p>Even though the temperature is retrieved by the PED player,
    * the data originates from the aircraft.</p>
    * @param defaultValue default temperature value
    */
    public float getOutsideAirTemperatureInCelsius(float defaultValue);
    

    /**
     * Returns the current outside air temperature in Fahrenheit degrees.
     * <p>Even though the temperature is retrieved by the PED player,
     * the data originates from the aircraft.</p>
     */
    public float getOutsideAirTemperatureInFahrenheit();
    
    /**
    * Returns the current outside air temperature in Fahrenheit degrees, or the default value on error.
    * <p>Even though the temperature is retrieved by the PED player,
    * the data originates from the aircraft.</p>
    * @param defaultValue default temperature value
    */
    public float getOutsideAirTemperatureInFahrenheit(float defaultValue);
    
    /**
     * Checks if the flight is currently open or not.
     * @return boolean value
     */
    public boolean isFlightOpened();
    
    /**
    * Checks if the flight is currently open or not, or the default value on error.
    * @return boolean value
    * @param defaultValue {@link Boolean} default value to return when an error is encountered
    */
    public boolean isFlightOpened(boolean defaultValue);

     /**
     * Returns the time at destination
     *
     * @return String
     */
    public String getTimeAtDestination();

    /**
     * Returns the time at origin
     *
     * @return String
     */
    public String getTimeAtOrigin();

    /**
     * Returns the time to destination
     *
     * @return String
     */
    public String getTimeToDestination();

	/**
     * Returns the information about the arrival airport as a string.
     * <p>Note that even though the name is retrieved by the PED player,
     * the data originates from the aircraft.</p>
     */
    public String getArrivalAirport();

	/**
     * Returns the information about the departure airport as a string.
     * <p>Note that even though the name is retrieved by the PED player,
     * the data originates from the aircraft.</p>
     */
    public String getDepartureAirport();

	/**
    * Returns the information about the estimated time of arrival.
    * @return {@link String} the estimated time of arrival (ETA)
    */
    public String getEstimatedTimeOfArrival();

	/**
     * Returns the current time since departure.
     * <p>Note that even though the time is retrieved by the PED,
     * the data originates from the aircraft.</p>
     * @return String time since departure
     */
    public String getTimeSinceDeparture();

	/**
     * Returns the UTC date and time.
     * <p>Note that even though the value is retrieved from PED,
     * the data originates from the aircraft.</p>
     *
     * @return {@link String} UTC date and time
     */
    public String getUtcDateAndTime();

	/**
     * Verifies if the aircraft is on the ground (ie., weight on wheels).
     * <p>Note that even though the weight is retrieved from PED,
     * the data originates from the aircraft.</p>
     *
     * @return {@link String} weight on wheels state
     */
    public String getWeightOnWheels();

	/**
	 * Returns the flight number as a string
	 * @return {@link String} flight number
	 */
	public String getFlightNumber();

	/**
     * Returns the distance to destination in kilometers.
     * <p>Note that even though the distance is retrieved by the PED,
     * the data originates from the aircraft.</p>
     */
    public float getDistanceToDestinationInKms();
    
    /**
    * Returns the distance to destination in kilometers, or the default value on error.
    * <p>Note that even though the distance is retrieved by the PED,
    * the data originates from the aircraft.</p>
    * @param defaultValue the default distance value
    */
    public float getDistanceToDestinationInKms(float defaultValue);

	/**
     * Returns the distance to destination in miles.
     * <p>Note that even though the distance is retrieved by the PED,
     * the data originates from the aircraft.</p>
     */
    public float getDistanceToDestinationInMiles();
    
    /**
    * Returns the distance to destination in miles, or the default value on error.
    * <p>Note that even though the distance is retrieved by the PED,
    * the data originates from the aircraft.</p>
    * @param defaultValue the default distance value
    */
    public float getDistanceToDestinationInMiles(float defaultValue);

}
