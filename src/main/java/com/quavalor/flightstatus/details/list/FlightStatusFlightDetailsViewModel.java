/*
 * Serializable base for detail-list rows; every subclass returns its own type code.
 */
package com.quavalor.flightstatus.details.list;

import java.io.Serializable;

public abstract class FlightStatusFlightDetailsViewModel implements Serializable {

    abstract public int getType();

}
