/*
 * Receives row clicks from the list holders, either with an airport code or with a city name,
 * sectorTiered and an airport.
 */
package com.quavalor.odpicker.list;

import com.quavalor.msl.airport.Airport;

public interface OnListItemClickedCallback {
    void onListItemClicked(String airportCode);

    void onListItemClicked(String cityName, String sectorTiered, Airport airport);
}
