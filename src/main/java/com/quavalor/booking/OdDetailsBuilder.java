/*
 * Derives the origin and destination of a selected fare. buildOdDetails takes the first leg of the
 * first segment as the origin and the last leg of the last segment as the destination, and packs
 * their airport and country codes into an OdDetails value. OdDetails compares and hashes on all
 * four codes, treating two nulls as equal.
 */
package com.quavalor.booking;

import java.util.List;

import javax.inject.Inject;

public class OdDetailsBuilder {

    @Inject
    OdDetailsBuilder() {
    }

    /**
     * The list must be non-empty, and each end segment must have at least one leg, or get throws
     * IndexOutOfBoundsException. For example, segments SIN-LHR (legs SIN-DXB, DXB-LHR) and LHR-JFK
     * give origin SIN and destination JFK; connecting airports are ignored.
     */
    public OdDetails buildOdDetails(List<SegmentModel> selectedFareSegmentModels) {
        SegmentModel selectedFareFirstSegment = selectedFareSegmentModels.get(0);
        // With a single segment, the first and last segments are the same object, so its first and
        // last legs are used.
        SegmentModel selectedFareLastSegment = selectedFareSegmentModels.get(selectedFareSegmentModels.size() - 1);
        LegModel firstLeg = selectedFareFirstSegment.getLegs().get(0);
        LegModel lastLeg = selectedFareLastSegment.getLegs().get(selectedFareLastSegment.getLegs().size() - 1);
        return new OdDetails(firstLeg.getDepartureAirportCode(), firstLeg.getDepartureCountryCode(),
                lastLeg.getArrivalAirportCode(), lastLeg.getArrivalCountryCode());
    }

    /**
     * All fields are final and set only in the constructor, so an instance does not change once
     * built.
     */
    public static class OdDetails {
        private final String originAirportCode;
        private final String originCountryCode;
        private final String destinationAirportCode;
        private final String destinationCountryCode;

        /**
         * The constructor is package-private, so instances come from this package, such as from
         * buildOdDetails.
         */
        OdDetails(String originAirportCode, String originCountryCode, String destinationAirportCode, String destinationCountryCode) {
            this.originAirportCode = originAirportCode;
            this.originCountryCode = originCountryCode;
            this.destinationAirportCode = destinationAirportCode;
            this.destinationCountryCode = destinationCountryCode;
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

        @Override
        public String toString() {
            return "OdDetails{" +
                    "originAirportCode='" + originAirportCode + '\'' +
                    ", originCountryCode='" + originCountryCode + '\'' +
                    ", destinationAirportCode='" + destinationAirportCode + '\'' +
                    ", destinationCountryCode='" + destinationCountryCode + '\'' +
                    '}';
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact same class, so a subclass instance is never equal to an
            // OdDetails.
            if (obj == null || getClass() != obj.getClass()) return false;

            OdDetails otherOdDetails = (OdDetails) obj;

            // Each code compares with equals when set, and when null it matches only another null.
            if (originAirportCode != null ? !originAirportCode.equals(otherOdDetails.originAirportCode)
                    : otherOdDetails.originAirportCode != null) {
                return false;
            }

            if (originCountryCode != null ? !originCountryCode.equals(otherOdDetails.originCountryCode)
                    : otherOdDetails.originCountryCode != null) {
                return false;
            }

            if (destinationAirportCode != null ? !destinationAirportCode.equals(otherOdDetails.destinationAirportCode)
                    : otherOdDetails.destinationAirportCode != null) {
                return false;
            }

            return destinationCountryCode != null ? destinationCountryCode.equals(otherOdDetails.destinationCountryCode)
                    : otherOdDetails.destinationCountryCode == null;

        }

        @Override
        public int hashCode() {
            // Combines the four codes with the usual multiplier of 31, counting null as 0. With
            // all four codes null the result is 0, which agrees with equals treating nulls as
            // equal.
            int result = originAirportCode != null ? originAirportCode.hashCode() : 0;
            result = 31 * result + (originCountryCode != null ? originCountryCode.hashCode() : 0);
            result = 31 * result + (destinationAirportCode != null ? destinationAirportCode.hashCode() : 0);
            result = 31 * result + (destinationCountryCode != null ? destinationCountryCode.hashCode() : 0);
            return result;
        }
    }
}
