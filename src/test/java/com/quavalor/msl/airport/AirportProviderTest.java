/*
 * Asks AirportProvider, built by AirportObjectGraph on the ReplacementApi Retrofit, for airports
 * in the categories "ST" and "BO" and checks the codes, their order and their fields. Each lookup
 * returns an Observable that is read with blockingFirst, because answers arrive on the caller's
 * thread. Lists are compared through their airport codes, so the order matters. "XX" is a category
 * the server refuses. In those cases the lookups answer empty or not found, while the two-airport
 * search passes the error on.
 */
package com.quavalor.msl.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.msl.ReplacementApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The airport lists the pickers and the start read: GET airports by category through the real
 * AirportService, parsed into Airport and filtered by AirportProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportProviderTest {
    /**
     * Rebuilt before each test, while ReplacementApi starts the server only once and reuses it.
     */
    private AirportProvider provider;

    @Before
    public void setUp() throws Exception {
        provider = new AirportObjectGraph(ReplacementApi.retrofit()).airportProvider();
    }

    /**
     * Keeps the provider's order, so assertions on these lists also check the order in which the
     * airports arrive.
     */
    private static List<String> codes(List<Airport> airports) {
        List<String> codes = new ArrayList<>();
        for (Airport airport : airports) {
            codes.add(airport.getAirportCode());
        }
        return codes;
    }

    @Test
    public void originsAndDestinationsOfACategoryFollowTheAirportsFlags() {
        // XSP is flagged as a destination but not as an origin, so it appears only in the second
        // list.
        assertEquals(Arrays.asList("SIN", "LHR", "SYD", "NRT"), codes(provider.getOriginAirportsByCategory("ST").blockingFirst()));
        assertEquals(Arrays.asList("SIN", "LHR", "SYD", "NRT", "XSP"), codes(provider.getDestinationAirportsByCategory("ST").blockingFirst()));
    }

    @Test
    public void destinationsFromAnOriginLeaveOutTheOriginAndWhatItExcludes() {
        // From origin NRT, NRT itself is left out, and so is SYD because NRT's excluded
        // destinations list it; that leaves SIN, LHR and XSP of the five destinations.
        assertEquals(Arrays.asList("SIN", "LHR", "XSP"), codes(provider.getDestinationAirportsByCategory("ST", "NRT").blockingFirst()));
    }

    @Test
    public void missingFieldsReadAsEmptyAndFlagsAsFalse() {
        // XSP is served without an origin flag or an excluded list, which read back as false and
        // as an empty list rather than null.
        Airport seletar = provider.findAirport("ST", "XSP").blockingFirst().getAirport();

        assertEquals("Seletar Airport", seletar.getAirportName());
        assertFalse(seletar.isOrigin());
        assertTrue(seletar.isDestination());
        assertTrue(seletar.getExcludedDestinations().isEmpty());
        assertEquals(Arrays.asList("SYD"), provider.findAirport("ST", "NRT").blockingFirst().getAirport().getExcludedDestinations());
    }

    @Test
    public void lookupsFindByCodeCityAndCountry() {
        AirportSearchResult byCode = provider.findByAirportCode("BO", "LHR").blockingFirst();
        assertTrue(byCode.isFound());
        assertEquals("London", byCode.getAirport().getCityName());

        // Two airports in Singapore: the first in the list wins.
        assertEquals("SIN", provider.findAirportByCityName("ST", "Singapore").blockingFirst().getAirport().getAirportCode());
        // Both SG airports are returned, in list order: SIN, then XSP.
        assertEquals(Arrays.asList("SIN", "XSP"), codes(provider.findAirportByCountryCode("ST", "SG").blockingFirst()));
        // The same lookup with the names of a locale asked for.
        assertEquals(Arrays.asList("SIN", "XSP"), codes(provider.findAirportByCountryCode("ST", "SG", "en_UK").blockingFirst()));

        // ZZZ matches nothing and is simply absent from the map keyed by airport code, so two
        // entries remain.
        Map<String, Airport> byCodes = provider.getAirportsByAirportCodes("BO", Arrays.asList("SYD", "NRT", "ZZZ")).blockingFirst();
        assertEquals(2, byCodes.size());
        assertEquals("Tokyo", byCodes.get("NRT").getCityName());
    }

    @Test
    public void notFoundAndServerErrorsGiveEmptyAnswers() {
        // An unknown code gives a result with isFound false and a null airport, not an error.
        AirportSearchResult notFound = provider.findAirport("BO", "ZZZ").blockingFirst();
        assertFalse(notFound.isFound());
        assertNull(notFound.getAirport());

        // The server refuses an unknown category; the provider answers as if nothing matched.
        assertTrue(provider.getOriginAirportsByCategory("XX").blockingFirst().isEmpty());
        assertFalse(provider.findAirport("XX", "SIN").blockingFirst().isFound());
        assertTrue(provider.getAirportsByAirportCodes("XX", Arrays.asList("SIN")).blockingFirst().isEmpty());
        assertTrue(provider.findAirportByCountryCode("XX", "SG", "en_UK").blockingFirst().isEmpty());
    }

    @Test
    public void theTwoAirportsOfADeepLinkAreFoundByCityOrCodeAndAnErrorReachesTheCaller() {
        // Each side is searched on its own: Atlantis matches no city, so only the to airport is
        // null and the result as a whole still arrives.
        AirportsSearchResult byCities = provider.findAirportsByCityNames("ST", "Singapore", "Atlantis", "en_UK").blockingFirst();
        assertEquals("SIN", byCities.getFromAirport().getAirportCode());
        assertNull(byCities.getToAirport());

        // A null origin leaves the from airport null while the destination is still looked up by
        // its code.
        AirportsSearchResult byCodes = provider.findAirportsByAirportCodes("ST", null, "NRT", "en_UK").blockingFirst();
        assertNull(byCodes.getFromAirport());
        assertEquals("Tokyo", byCodes.getToAirport().getCityName());

        // The deep link's helper falls back to the origin airport on an error, so it is not hidden.
        assertTrue(provider.findAirportsByCityNames("XX", "Singapore", "Tokyo", "en_UK").materialize().blockingFirst().isOnError());
    }
}
