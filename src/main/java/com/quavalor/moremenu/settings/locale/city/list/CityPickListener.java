/*
 * Callback that receives the name and airport code of the picked city.
 */
package com.quavalor.moremenu.settings.locale.city.list;

public interface CityPickListener {
    void onCityPicked(String cityName, String airportCode);
}
