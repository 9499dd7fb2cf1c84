package com.quavalor.orb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.flights.support.OrbFareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearchresults.orb.FlightLeg;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchInput;
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestKfInfoHelper;
import com.quavalor.flightsearchresults.orb.TripSegment;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchRequestFactoryV3;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultV3;
import com.quavalor.flightsearchresults.orb.v3.OrbFlightSearchResultsModelMapperV3;
import com.quavalor.foundation.home.KrisFlyerMilesFormatter;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flights.OrbFlightsService;
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType;
import com.quavalor.network.MslException;
import com.quavalor.reauthentication.EncryptionProvider;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
/**
 * The award search as the award loading dialog and the flight selection run it: the v3 request
 * factory, OrbFlightsService against the API replacement server, the v3 mapper, the award session,
 * and the fare family tabs that OrbFareFamilyViewModelsFactory builds from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardFlightSearchTest {
    private OrbFlightSearchRequestFactoryV3 requests;
    private OrbFlightsService service;
    private final OrbFlightSearchResultsModelMapperV3 mapper = new OrbFlightSearchResultsModelMapperV3();
    private final OrbBookingSession session = new OrbBookingSession();
    private OrbFareFamilyViewModelsFactory fareFamilies;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EncryptionProvider plainText = (EncryptionProvider) Proxy.newProxyInstance(EncryptionProvider.class.getClassLoader(),
                new Class<?>[] {EncryptionProvider.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("encrypt")) {
                        return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
                    }
                    if (method.getName().startsWith("decrypt")) {
                        return new String((byte[]) args[0], StandardCharsets.UTF_8);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        KrisFlyerProfileStore profiles = new KrisFlyerProfileStore(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)), plainText);
        requests = new OrbFlightSearchRequestFactoryV3(new DateFormatter(new LocaleFormatPattern()),
                new OrbFlightSearchRequestKfInfoHelper(profiles));
        service = ReplacementApi.retrofit().create(OrbFlightsService.class);
        fareFamilies = new OrbFareFamilyViewModelsFactory(new FareFamilyBackgroundConverter(), new KrisFlyerMilesFormatter(),
                new OrbFareFamilyCodeConverter(), new FareFamilyPromoValidator(context), session);
    }

    private OrbFlightSearchResultV3.Success search(OrbFlightSearchInput.Return input, OrbFlightSearchCarrierType carrier) {
        return mapper.mapFrom(service.getOrbFlightsV3(requests.getReturnRequest(input, carrier)).blockingFirst());
    }

    private static OrbFlightSearchInput.Return economy(int adults, LocalDate out, LocalDate back) {
        return new OrbFlightSearchInput.Return("Y", new OrbFlightSearchInput.PassengerCountModel(adults, 0, 0), "SIN", "LHR", out, back);
    }

    @Test
    public void searchesAwardFlightsAndShowsTheFareFamiliesOfEachLeg() {
        OrbFlightSearchResultV3.Success result = search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM);
        session.saveSQFareFamily(result.getFareFamily());
        session.saveSQTripSegment(result.getTripSegments());

        List<TripSegment> legs = session.getSmTripSegments();
        assertEquals(2, legs.size());
        TripSegment outbound = legs.get(0);
        assertEquals("LHR", outbound.getDestinationAirportCode());
        assertEquals(2, outbound.getFlights().size());
        FlightLeg leg = outbound.getFlights().get(0).getLegs().get(0);
        assertEquals("322", leg.getFlightNumber());
        assertEquals("2030-03-03 23:15:00", leg.getDepartureDateTime());
        assertEquals("GB", leg.getDestinationCountryCode());

        // Outbound: both economy award types are sold, none picked yet, so the first is selected.
        List<OrbFareFamilyViewModel> tabs = fareFamilies.generateViewModels("", outbound, false, false, OrbFlightSearchCarrierType.SM);
        assertEquals(2, tabs.size());
        assertEquals("Economy Saver", tabs.get(0).getFareFamilyName());
        assertEquals("30,000", tabs.get(0).getMiles());
        assertEquals(R.drawable.card_economy_class, tabs.get(0).getFareFamilyBackground());
        assertTrue(tabs.get(0).isSelected());
        assertEquals("Economy Advantage", tabs.get(1).getFareFamilyName());
        assertEquals("50,000", tabs.get(1).getMiles());

        // Picking the other tab selects it.
        tabs = fareFamilies.generateViewModels("Economy Advantage", outbound, false, false, OrbFlightSearchCarrierType.SM);
        assertFalse(tabs.get(0).isSelected());
        assertTrue(tabs.get(1).isSelected());

        // The return flight sells only the saver.
        tabs = fareFamilies.generateViewModels("Economy Advantage", legs.get(1), false, true, OrbFlightSearchCarrierType.SM);
        assertEquals(1, tabs.size());
        assertEquals("Economy Saver", tabs.get(0).getFareFamilyName());
        assertTrue(tabs.get(0).isSelected());
    }

    @Test
    public void awardSeatsAreWaitlistedForALargerPartyAndPartnersAndUnsoldCabinsHaveNoFlights() {
        OrbFlightSearchResultV3.Success party = search(economy(3, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM);
        FlightLeg leg = party.getTripSegments().get(0).getFlights().get(0).getLegs().get(0);
        assertEquals("X", leg.getCabinClassAvailability().get(0).getSellingClass());
        assertEquals("Waitlist", leg.getCabinClassAvailability().get(0).getStatus());
        assertEquals("Available", leg.getCabinClassAvailability().get(1).getStatus());

        OrbFlightSearchResultV3.Success partners = search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SA);
        assertTrue(partners.getTripSegments().get(0).getFlights().isEmpty());

        try {
            search(new OrbFlightSearchInput.Return("F", new OrbFlightSearchInput.PassengerCountModel(1, 0, 0), "SIN", "LHR",
                    LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)), OrbFlightSearchCarrierType.SM);
            fail("a cabin with no award fares is refused");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            assertEquals("INVALID_SEARCH", ((MslException) (cause instanceof MslException ? cause : e)).getExceptionModel().getCode());
        }
    }
}
