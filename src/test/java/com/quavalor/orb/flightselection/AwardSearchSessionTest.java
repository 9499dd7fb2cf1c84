/*
 * Follows the award search's data from a hand-built v3 response to what flight selection reads
 * back. The mapping test maps the response and stores its parts through the session's
 * OrbFlightSearchResultCache methods. It then reads them back through the session's own getters,
 * where the chosen carrier type decides which stored segment list getTripSegments returns. Two
 * tests drive FlightSelectionStateManager over a session's trip type and check the next and
 * previous segment indexes, with -1 where there is none. The last test maps award conditions and
 * checks that their order is kept and that an empty input yields an empty list.
 */
package com.quavalor.orb.flightselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavalor.booking.orb.AwardConditionModel;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache;
import com.quavalor.flightsearchresults.orb.FlightLeg;
import com.quavalor.flightsearchresults.orb.TripSegment;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultV3;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultsModelMapperV3;
import com.quavalor.msl.flights.search.orb.OrbFareFamily;
import com.quavalor.msl.flights.search.orb.OrbSellingClass;
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType;
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchResponseV3;
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel;
import com.quavalor.orb.OrbAwardConditionMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The award search's results as the flight selection keeps them: the v3 response mapped to trip
 * segments, stored per carrier in the award booking session, and the selection's steps through the
 * legs of a one-way or a return trip.
 */
public class AwardSearchSessionTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so every test that uses this mapper
     * gets a fresh one.
     */
    private final OrbFlightSearchResultsModelMapperV3 mapper = new OrbFlightSearchResultsModelMapperV3();

    /**
     * Builds a one-way answer with one outbound flight. That flight holds one trip segment, which
     * holds one leg from Singapore to London with one stop in Bangkok and a single cabin
     * availability. The answer also carries a fare family of two selling classes, the second with
     * a null description. Several fields are left null so that the mapping test can check that
     * they come back as empty strings.
     */
    private static OrbFlightSearchResponseV3 response(String sessionId) {
        OrbFlightSearchResponseV3.Stop stop = new OrbFlightSearchResponseV3.Stop(
                "BKK", null, "Bangkok", "2030-03-03 10:00:00", "2030-03-03 09:00:00", 3600000L, null, null);
        OrbFlightSearchResponseV3.Leg leg = new OrbFlightSearchResponseV3.Leg(
                "322", "SIN", "SG", "LHR", "GB", "Changi", "Heathrow", "Singapore", "London",
                "3", null, "2030-03-03 08:00:00", "2030-03-03 15:00:00", 50400000, null, false, 7,
                "SQ", "Quavalor", "359", "A350", "SQ", "Quavalor", false, true,
                Collections.singletonList(stop),
                Collections.singletonList(new OrbFlightSearchResponseV3.CabinClassAvailability("Y", "X", 4, "Available")));
        OrbFlightSearchResponseV3.TripSegment segment = new OrbFlightSearchResponseV3.TripSegment(
                11, "2030-03-03 08:00:00", "2030-03-03 15:00:00", null, 1, Collections.singletonList(leg));
        OrbFlightSearchResponseV3.Flight outbound = new OrbFlightSearchResponseV3.Flight(
                "SIN", "LHR", "Changi", "Heathrow", "Singapore", "London", Collections.singletonList(segment));
        // Each selling class carries two mile amounts; the mapping test reads the first class's
        // second amount, 60000, back as its return miles.
        OrbFareFamily fareFamily = new OrbFareFamily("Y", null, Arrays.asList(
                new OrbSellingClass("Economy Saver", "X", 30000, 60000),
                new OrbSellingClass(null, "B", 45000, 90000)));
        return new OrbFlightSearchResponseV3(sessionId, fareFamily, Collections.singletonList(outbound));
    }

    @Test
    public void mapsTheAwardSearchAndKeepsEachCarriersResultsApart() {
        // The session id passed in here is checked both on the mapped result and, further down, on
        // the session after it has been saved through the cache.
        OrbFlightSearchResultV3.Success result = mapper.mapFrom(response("J-1"));

        assertEquals("J-1", result.getCslSessionId());
        // Null descriptions in the response, both the fare family's and the second selling
        // class's, are expected back as empty strings rather than null.
        assertEquals("", result.getFareFamily().getDescription());
        assertEquals("", result.getFareFamily().getSellingClass().get(1).getDesc());
        assertEquals(60000, result.getFareFamily().getSellingClass().get(0).getReturnMiles());
        TripSegment tripSegment = result.getTripSegments().get(0);
        assertEquals("SIN", tripSegment.getOriginAirportCode());
        // The mapped flight's trip duration is expected to be 0.
        assertEquals(0, tripSegment.getFlights().get(0).getTripDuration());
        FlightLeg flightLeg = tripSegment.getFlights().get(0).getLegs().get(0);
        assertEquals("GB", flightLeg.getDestinationCountryCode());
        assertEquals("", flightLeg.getArrivalTerminal());
        assertEquals(0, flightLeg.getLayoverDuration());
        // The leg id 7 and the promo flag are read straight from the response's leg.
        assertEquals(7, flightLeg.getLegId());
        assertTrue(flightLeg.getPromoAvailable());
        assertEquals("BKK", flightLeg.getStops().get(0).getAirportCode());
        assertEquals("", flightLeg.getStops().get(0).getAirportName());

        // Stored as the award search stores it: through the scope's result cache, carrier by carrier.
        OrbBookingSession session = new OrbBookingSession();
        // The session itself is the cache: this variable only narrows its type, so the getters
        // read below see the state these saves wrote.
        OrbFlightSearchResultCache cache = session;
        cache.saveSQFareFamily(result.getFareFamily());
        cache.saveSQTripSegment(result.getTripSegments());
        // An empty list is saved for the alliance carrier and nothing at all for the other
        // partners, which is why the checks below expect an empty list for one and null for the
        // other.
        cache.saveSATripSegment(Collections.emptyList());
        cache.saveSessionId(result.getCslSessionId());

        // The fare family saved by saveSQFareFamily is read back by getSmFareFamily as the very
        // same instance.
        assertSame(result.getFareFamily(), session.getSmFareFamily());
        assertEquals("J-1", session.getSessionId());
        assertNull("the other partners were not searched yet", session.getOpTripSegments());
        assertTrue("the alliance search found no flights", session.getSaTripSegments().isEmpty());

        // The flights picked are those of the carrier the traveller chose.
        assertSame(result.getTripSegments(), session.getTripSegments());
        // Before this switch, getTripSegments returned the first carrier's saved list itself;
        // setting the carrier type to SA makes it return the empty list saved for the alliance.
        session.setCarrierType(OrbFlightSearchCarrierType.SA);
        assertEquals(OrbFlightSearchCarrierType.SA, session.getCarrierType());
        assertTrue(session.getTripSegments().isEmpty());
    }

    @Test
    public void oneWayTripSkipsTheReturnLegBothWays() {
        OrbBookingSession session = new OrbBookingSession();
        session.setTripType("O");
        // The trip type is set on the session before the manager is built over it.
        FlightSelectionStateManager states = new FlightSelectionStateManager(session);

        states.setCurrentState(0);
        // On a one-way trip the state after 0 is 2, which skips 1. From 2 the way back is 0, and a
        // missing next step is reported as -1.
        assertEquals(2, states.getNextSegment());
        states.setCurrentState(2);
        assertEquals(0, states.getPreviousSegment());
        assertEquals(-1, states.getNextSegment());
    }

    @Test
    public void returnTripGoesThroughEachLegAndNoStateLeadsNowhere() {
        OrbBookingSession session = new OrbBookingSession();
        session.setTripType("R");
        FlightSelectionStateManager states = new FlightSelectionStateManager(session);

        states.setCurrentState(0);
        // A return trip steps 0 to 1 to 2 going forward and 2 to 1 to 0 going back.
        assertEquals(1, states.getNextSegment());
        states.setCurrentState(1);
        assertEquals(2, states.getNextSegment());
        assertEquals(0, states.getPreviousSegment());
        states.setCurrentState(2);
        assertEquals(1, states.getPreviousSegment());

        // After the reset neither direction has a segment, and both calls give -1 whatever state
        // was current before.
        states.resetFlightSelectionState();
        assertEquals(-1, states.getNextSegment());
        assertEquals(-1, states.getPreviousSegment());
    }

    @Test
    public void awardConditionsKeepTheFareSummarysOrder() {
        // Two award conditions are built, holding two and one conditions respectively; the mapper
        // is expected to keep both the outer order and the inner order.
        List<OrbGetFareAndTripSummarySupportModel.Condition> first = new ArrayList<>(Arrays.asList(
                new OrbGetFareAndTripSummarySupportModel.Condition("BAGGAGE", "30kg"),
                new OrbGetFareAndTripSummarySupportModel.Condition("CANCELLATION", "No")));
        List<OrbGetFareAndTripSummarySupportModel.Condition> second = new ArrayList<>(Collections.singletonList(
                new OrbGetFareAndTripSummarySupportModel.Condition("EARN_MILES", "50%")));

        AwardConditionModel model = new OrbAwardConditionMapper().mapFrom(Arrays.asList(
                new OrbGetFareAndTripSummarySupportModel.AwardCondition("Economy Saver", first),
                new OrbGetFareAndTripSummarySupportModel.AwardCondition("Business Advantage", second)));

        assertEquals(2, model.getAwardConditions().size());
        assertEquals("Business Advantage", model.getAwardConditions().get(1).getFareFamilyName());
        // Index 1 inside the first award condition is its second entry, the cancellation
        // condition, so this checks that both the type and the value survive mapping in position.
        AwardConditionModel.Condition cancellation = model.getAwardConditions().get(0).getConditions().get(1);
        assertEquals("CANCELLATION", cancellation.getType());
        assertEquals("No", cancellation.getValue());
        // An empty input yields a model whose award condition list is empty but not null, since
        // isEmpty is called on it.
        assertTrue(new OrbAwardConditionMapper().mapFrom(Collections.emptyList()).getAwardConditions().isEmpty());
    }
}
