/*
 * Reduces a journey's list of flight segments to its origin and destination details. The origin
 * comes from the first leg of the first segment and the destination from the last leg of the last
 * segment, and both are packed into an immutable OdDetails holder.
 */
package com.quavalor.flightsearch.v1.searchresults;

import com.quavalor.flightsearch.v1.searchresults.list.LegViewModel;
import com.quavalor.flightsearch.v1.searchresults.list.SegmentViewModel;

import java.util.List;

import javax.inject.Inject;

public class SegmentViewModelHelper {

    @Inject
    public SegmentViewModelHelper() {
        //default constructor
    }

    /**
     * The list must be non-empty, and so must the leg lists of the first and last segments, or the
     * get calls throw IndexOutOfBoundsException. Middle segments are never read. For segments
     * SIN→BKK and BKK→DXB→LHR the result is origin SIN and destination LHR.
     */
    public OdDetails getOdDetails(List<SegmentViewModel> outbounds) {
        LegViewModel journeyFirstLeg = outbounds.get(0).getLegViewModels().get(0);
        List<LegViewModel> journeyLastLegViewModels = outbounds.get(outbounds.size() - 1).getLegViewModels();
        LegViewModel journeyLeg = journeyLastLegViewModels.get(journeyLastLegViewModels.size() - 1);

        return new OdDetails(
                journeyFirstLeg.getDepartureAirportCode(),
                journeyFirstLeg.getDepartureCountryCode(),
                journeyFirstLeg.getDepartureCityName(),
                journeyLeg.getArrivalAirportCode(),
                journeyLeg.getArrivalCountryCode(),
                journeyLeg.getArrivalCityName()
        );
    }

    public static class OdDetails {
        private final String originAirportCode;
        private final String originCountryCode;
        private final String destinationAirportCode;
        private final String destinationCountryCode;
        private final String destinationCityName;
        private final String originCityName;

        /**
         * The origin city name is the third argument even though its field is declared last.
         * Callers must follow this parameter order, not the field order.
         */
        OdDetails(String originAirportCode, String originCountryCode, String originCityName, String destinationAirportCode,
                  String destinationCountryCode, String destinationCityName) {
            this.originAirportCode = originAirportCode;
            this.originCountryCode = originCountryCode;
            this.destinationAirportCode = destinationAirportCode;
            this.destinationCountryCode = destinationCountryCode;
            this.destinationCityName = destinationCityName;
            this.originCityName = originCityName;
        }

        public String getOriginAirportCode() {
            return originAirportCode;
        }

        public String getOriginCountryCode() {
            return originCountryCode;
        }

        public String getDestinationAirportCode() {
            return destinationAirportCode;
        }

        public String getDestinationCountryCode() {
            return destinationCountryCode;
        }

        public String getOriginCityName() {
            return originCityName;
        }

        public String getDestinationCityName() {
            return destinationCityName;
        }
    }
}
