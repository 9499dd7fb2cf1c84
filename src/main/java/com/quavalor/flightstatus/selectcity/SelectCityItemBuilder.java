/*
 * Builds the ordered rows of a city picker from a list of flights. The rows are one header taken
 * from the first segment of the first flight, a divider, one city row for each segment whose
 * scheduled time starts with the travel date, and a footer. The direction decides whether each
 * segment's destination or origin supplies the city, and the same direction and date are passed
 * unchanged to every helper.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.flightstatus.selectcity.list.SelectCityDividerItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityFooterItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityHeaderItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityItem;
import com.quavalor.flightstatus.selectcity.list.SelectCityListItem;
import com.quavalor.flightstatus.selectcity.list.SelectCitySeparatorItem;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.OdInfo;
import com.quavalor.msl.flightstatus.Segment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCityItemBuilder {

    @Inject
    public SelectCityItemBuilder() {}

    public List<SelectCityListItem> buildItems(String direction, String travelDate, List<Flight> flightList) {
        List<SelectCityListItem> selectCityModels = new ArrayList<>();

        // Throws if flightList or the resolved segment list is empty. The header prefers the
        // original segments when they are non-null, while the city rows below always read the
        // current segments.
        final Segment segment = resolveSegments(flightList.get(0)).get(0);
        selectCityModels.add(new SelectCityHeaderItem(direction, travelDate, segment.getAirlineCode(), segment.getFlightNumber()));
        selectCityModels.add(new SelectCityDividerItem());
        selectCityModels.addAll(buildCityItems(flightList, direction, travelDate));
        selectCityModels.add(new SelectCityFooterItem());

        return selectCityModels;
    }

    private List<Segment> resolveSegments(Flight flight) {
        return (flight.getOriginalSegments() != null)? flight.getOriginalSegments() : flight.getSegments();
    }

    private List<SelectCityListItem> buildCityItems(List<Flight> flightList, String direction, String travelDate) {
        List<SelectCityListItem> cityModels = new ArrayList<>();
        for(Flight flight : flightList) {
            for (Segment segment : flight.getSegments()) {
                OdInfo odInfo = selectOdInfo(direction, segment);
                // Matching is a plain string prefix test, so travelDate must be written the same
                // way as the start of the scheduled time string, or the segment is skipped.
                if (odInfo.getScheduledTime().startsWith(travelDate)) {
                    // Separators go only between city rows and never before the first, so three
                    // matches give city, separator, city, separator, city.
                    if (cityModels.size() > 0) {
                        cityModels.add(new SelectCitySeparatorItem());
                    }
                    cityModels.add(new SelectCityItem(odInfo.getCityName(), odInfo.getAirportCode(), flight));
                }
            }
        }
        return cityModels;
    }

    // Arrivals ("A") list destination cities, otherwise origin cities
    private OdInfo selectOdInfo(String direction, Segment segment) {
        return (direction.equals("A")) ? segment.getDestination() : segment.getOrigin();
    }
}
