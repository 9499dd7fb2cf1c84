/*
 * Checks how SeatMapResponse is filled from JSON by the converter of the replacement API's
 * Retrofit instance, the same converter setup network calls would go through. One test reads a
 * full nested answer from segment down to flight, row, seat, passenger and price legend. The other
 * leaves fields out and pins each default: empty strings, -1 numbers, false flags, empty lists,
 * and nulls for some passenger parts.
 */
package com.quavalor.msl.seatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.msl.ReplacementApi;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A seat map answer read by the app's Retrofit converter into SeatMapResponse: the fields by their
 * API names, and the defaults of what the answer leaves out.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatMapResponseParsingTest {

    /**
     * Wraps the text in a JSON response body and asks Retrofit for the SeatMapResponse converter
     * with no annotations, so the parse uses whichever converter factory the instance registered.
     */
    private static SeatMapResponse parse(String json) throws Exception {
        return ReplacementApi.retrofit()
                .<SeatMapResponse>responseBodyConverter(SeatMapResponse.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void fieldsAreReadByTheirApiNames() throws Exception {
        SeatMapResponse response = parse("{\"bookingReference\": \"QV7K2M\", \"segments\": [{"
                + "\"flight\": {\"flightNumber\": 322, \"operatingAirlineCode\": \"QV\", \"origin\": {\"airportCode\": \"SIN\"}},"
                + "\"rows\": [{\"number\": 31, \"seats\": [{\"column\": \"A\", \"occupied\": true, \"zone\": \"F\"}]}],"
                + "\"passengers\": [{\"passengerId\": 2, \"lastName\": \"Tan\", \"seatPriceLegend\": [{\"amount\": 45.50, \"currency\": \"SGD\", \"zone\": \"F\"}]}]}]}");

        assertEquals("QV7K2M", response.getBookingReference());
        SeatMapResponse.Segments segment = response.getSegments().get(0);
        assertEquals(322, segment.getFlight().getFlightNumber());
        // The getter is named getOperatingAirlingCode, yet it is filled from the JSON key
        // operatingAirlineCode.
        assertEquals("QV", segment.getFlight().getOperatingAirlingCode());
        assertEquals("SIN", segment.getFlight().getOrigin().getAirportCode());
        SeatMapResponse.Seat seat = segment.getRows().get(0).getSeats().get(0);
        assertEquals(31, segment.getRows().get(0).getNumber());
        assertEquals("A", seat.getColumn());
        assertTrue(seat.getOccupied());
        SeatMapResponse.Passenger passenger = segment.getPassengers().get(0);
        assertEquals(2, passenger.getPassengerId());
        // BigDecimal.equals compares scale as well as value, so the amount must keep both decimals
        // of 45.50; a value read as 45.5 would fail here.
        assertEquals(new BigDecimal("45.50"), passenger.getSeatPriceLegend().get(0).getAmount());
    }

    @Test
    public void missingFieldsReadAsDefaults() throws Exception {
        SeatMapResponse response = parse("{\"segments\": [{\"rows\": [{\"seats\": [{}]}], \"passengers\": [{}]}]}");

        // An absent string reads as "" rather than null.
        assertEquals("", response.getBookingReference());
        SeatMapResponse.Segments segment = response.getSegments().get(0);
        // A segment with no compartments key gets an empty list rather than null.
        assertTrue(segment.getCompartments().isEmpty());
        // A missing flight is the empty one, whose number reads as -1.
        assertEquals(-1, segment.getFlight().getFlightNumber());
        // Defaults nest: the empty flight's destination is itself an object, and its city name is
        // empty.
        assertEquals("", segment.getFlight().getDestination().getCityName());
        // A seat with no occupied key reads as false.
        assertFalse(segment.getRows().get(0).getSeats().get(0).getOccupied());
        SeatMapResponse.Passenger passenger = segment.getPassengers().get(0);
        assertEquals(-1, passenger.getPassengerId());
        // Infant, seat selection and price legend stay null when the answer has none.
        assertNull(passenger.getInfant());
        assertNull(passenger.getSeatPriceLegend());
        // An answer without a segments key yields an empty segment list rather than null.
        assertTrue(parse("{}").getSegments().isEmpty());
    }
}
