/*
 * Turns loaded airports into picker rows, one per distinct airport code, in first-seen order; the
 * presenter calls it with each loaded airport list.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityItem;
import com.quavalor.msl.airport.Airport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class AirportCityMapper {

    @Inject
    AirportCityMapper() {
    }

    List<CityItem> buildCityItems(List<Airport> airports) {
        List<CityItem> items = new ArrayList<>();

        // Keyed by airport code, so a repeated code replaces the city name but keeps its first
        // position: AAA/X, BBB/Y, AAA/Z gives rows Z/AAA then Y/BBB.
        Map<String, String> cityCodeMap = new LinkedHashMap<>();
        for (Airport airport : airports) {
            cityCodeMap.put(airport.getAirportCode(), airport.getCityName());
        }

        Set<String> cityCodes = cityCodeMap.keySet();
        for (String cityCode : cityCodes) {
            String cityName = cityCodeMap.get(cityCode);
            items.add(new CityItem(cityName, cityCode));
        }

        return items;
    }
}
