/*
 * Runs the award search the way the app does, inside one process. A v3 request built from a return
 * search input goes through OrbFlightsService to the replacement server, the v3 mapper turns the
 * reply into a Success result, and the result's fare families and trip segments are saved into one
 * OrbBookingSession. The fare family tab factory, the flight card factory and the fare summary
 * factory all read from that same session, so each test saves the search result into it before
 * calling them. The cards are then passed to the details converter, the fare summary request and
 * the award condition helper, and the return test checks the server's price against them.
 */
package com.quavalor.orb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.FlightDateFormatter;
import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.orb.AwardConditionModel;
import com.quavalor.booking.orb.OrbBookingSession;
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter;
import com.quavalor.flights.support.OrbCaacHelper;
import com.quavalor.flights.support.OrbFareFamilyCodeConverter;
import com.quavalor.flights.support.SupportRequestFactoryOrb;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearchresults.orb.FareFamily;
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
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.orb.faresummary.FareSummaryService;
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel;
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryRequestV4;
import com.quavalor.msl.orb.faresummary.flightsummary.FlightSummaryResponseV2;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flights.OrbFlightsService;
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType;
import com.quavalor.orb.flightselection.FlightSummaryRequestFactory;
import com.quavalor.orb.flightselection.OrbAwardConditionHelper;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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
 * the fare family tabs that OrbFareFamilyViewModelsFactory builds from it, and the flight cards of a
 * tab (OrbFlightListViewModelFactory) with what the details screen and the fare summary request
 * make of them.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardFlightSearchTest {
    /**
     * Built in setUp because it needs the profile store, and the profile store needs the
     * application's shared preferences.
     */
    private OrbFlightSearchRequestFactoryV3 requests;
    private OrbFlightsService service;
    private final OrbFlightSearchResultsModelMapperV3 mapper = new OrbFlightSearchResultsModelMapperV3();
    /**
     * Shared state for both factories. JUnit makes a new instance for each test, so every test
     * starts with an empty session.
     */
    private final OrbBookingSession session = new OrbBookingSession();
    private OrbFareFamilyViewModelsFactory fareFamilies;
    private OrbFlightListViewModelFactory flightCards;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A dynamic proxy for the encryption interface. Any method whose name starts with
        // "encrypt" turns its first String argument into UTF-8 bytes, and any "decrypt" method
        // turns bytes back into a String, so stored profile data round-trips as plain text.
        EncryptionProvider plainText = (EncryptionProvider) Proxy.newProxyInstance(EncryptionProvider.class.getClassLoader(),
                new Class<?>[] {EncryptionProvider.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("encrypt")) {
                        return ((String) args[0]).getBytes(StandardCharsets.UTF_8);
                    }
                    if (method.getName().startsWith("decrypt")) {
                        return new String((byte[]) args[0], StandardCharsets.UTF_8);
                    }
                    // Every other method returns false if it returns boolean, and null otherwise.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // The profile store reads the "KrisFlyerSharedPrefs" preferences; the request factory's
        // info helper takes member data for the request from it.
        KrisFlyerProfileStore profiles = new KrisFlyerProfileStore(new KrisFlyerPersistentStorageImpl(
                context.getSharedPreferences("KrisFlyerSharedPrefs", Context.MODE_PRIVATE)), plainText);
        requests = new OrbFlightSearchRequestFactoryV3(new DateFormatter(new LocaleFormatPattern()),
                new OrbFlightSearchRequestKfInfoHelper(profiles));
        // Retrofit is bound to the replacement server, so every search in this class gets that
        // server's reply for the request it sends.
        service = ReplacementApi.retrofit().create(OrbFlightsService.class);
        fareFamilies = new OrbFareFamilyViewModelsFactory(new FareFamilyBackgroundConverter(), new KrisFlyerMilesFormatter(),
                new OrbFareFamilyCodeConverter(), new FareFamilyPromoValidator(context), session);
        // The baseui DateFormatter and LocaleFormatPattern share their simple names with the
        // basesupport ones used for the requests, so they are written with full names here.
        com.quavalor.baseui.DateFormatter dates = new com.quavalor.baseui.DateFormatter(new com.quavalor.baseui.LocaleFormatPattern());
        SettingsPreferencesStore settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // One validator instance is given to both the card factory and its helper.
        FareFamilyPromoValidator promos = new FareFamilyPromoValidator(context);
        flightCards = new OrbFlightListViewModelFactory(session, promos, new OrbFlightListViewModelFactoryHelper(
                new FlightDateFormatter(dates, new SettingsPreferenceProvider(settings, null, null), new DateHelper(dates, settings)),
                new StopsLabelFormatter(context), new CarrierIconMapper(), new FlightNumberFormatter(),
                new OrbFlightLegInfoViewModelFactory(), new DateFormatter(new LocaleFormatPattern()), promos),
                new OrbFareFamilyCodeConverter());
    }

    private OrbFlightSearchResultV3.Success search(OrbFlightSearchInput.Return input, OrbFlightSearchCarrierType carrier) {
        // blockingFirst waits on the calling thread for the first emission, so each search has
        // finished before the test reads the session.
        return mapper.mapFrom(service.getOrbFlightsV3(requests.getReturnRequest(input, carrier)).blockingFirst());
    }

    private static OrbFlightSearchInput.Return economy(int adults, LocalDate out, LocalDate back) {
        // Economy cabin "Y" from SIN to LHR; only the adult count varies, and the other two counts
        // are zero.
        return new OrbFlightSearchInput.Return("Y", new OrbFlightSearchInput.PassengerCountModel(adults, 0, 0), "SIN", "LHR", out, back);
    }

    @Test
    public void searchesAwardFlightsAndShowsTheFareFamiliesOfEachLeg() {
        OrbFlightSearchResultV3.Success result = search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM);
        session.saveSQFareFamily(result.getFareFamily());
        session.saveSQTripSegment(result.getTripSegments());

        // Segments saved through saveSQTripSegment are read back with getSmTripSegments: the first
        // is the outbound flight to LHR and the second is the return.
        List<TripSegment> legs = session.getSmTripSegments();
        assertEquals(2, legs.size());
        TripSegment outbound = legs.get(0);
        assertEquals("LHR", outbound.getDestinationAirportCode());
        assertEquals(2, outbound.getFlights().size());
        FlightLeg leg = outbound.getFlights().get(0).getLegs().get(0);
        assertEquals("322", leg.getFlightNumber());
        // The departure is kept as the server's local date-time string, with no zone attached.
        assertEquals("2030-03-03T23:15:00", leg.getDepartureDateTime());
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
        // The picked name "Economy Advantage" is not among this leg's tabs, yet the leg's only tab
        // is still selected.
        assertEquals(1, tabs.size());
        assertEquals("Economy Saver", tabs.get(0).getFareFamilyName());
        assertTrue(tabs.get(0).isSelected());
    }

    @Test
    public void aFareFamilysFlightCardsCarryTheirLegsMilesAndWaitlistForTheDetailsAndTheFareSummary() {
        OrbFlightSearchResultV3.Success result = search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM);
        session.saveSQFareFamily(result.getFareFamily());
        session.saveSQTripSegment(result.getTripSegments());
        session.setTripType("R");
        TripSegment outbound = session.getSmTripSegments().get(0);

        // Only the flight that sells the saver is listed; a return trip shows the return miles.
        List<OrbFlightViewModel> cards = flightCards.getViewModelList("X", outbound, false, OrbFlightSearchCarrierType.SM, "Economy Saver");
        // Only one of the outbound leg's two flights sells the saver; asking for "Economy
        // Advantage" below lists both of them.
        assertEquals(1, cards.size());
        OrbFlightViewModel card = cards.get(0);
        // The trip type "R" makes the card carry the return miles: 60000, which is twice the
        // 30,000 shown on the saver's outbound tab.
        assertEquals(60000, card.getMilesInfo());
        // The selling class is the code passed as the first argument.
        assertEquals("X", card.getSellingClass());
        assertFalse(card.isNotAvailableFlight());
        assertFalse(card.isWaitListAvailable());
        OrbFlightViewModel.LegInfo leg = card.getLegInfos().get(0);
        assertEquals("Airbus A350-900", leg.getPlaneType());
        OrbFlightViewModel.FlightLegOrStopInfo hop = leg.getFlightLegOrStopInfos().get(0);
        assertEquals("SIN", hop.getOrigin().getAirportCode());
        assertEquals("3", hop.getOrigin().getTerminal());
        assertEquals("GB", hop.getDestination().getCountryCode());
        assertEquals(2, flightCards.getViewModelList("B", outbound, false, OrbFlightSearchCarrierType.SM, "Economy Advantage").size());

        // The details screen gets the legs as segments, with the fare family picked.
        FlightViewModelV2 details = new OrbFlightViewModelConverter().convert(card);
        // The converter turns each leg into a segment that keeps its marketing flight number and
        // destination, and it carries over the card's selling class as the fare family code.
        assertEquals(leg.getMarketingFlightNumber(), details.getSegmentInfos().get(0).getFlightNumber());
        assertEquals("LHR", details.getSegmentInfos().get(0).getLegInfos().get(0).getDestination().getAirportCode());
        assertEquals("X", details.getFareFamily().getFareFamilyCode());
        assertFalse(new OrbCaacHelper().isCaacFlight(details));

        // The fare summary request names each leg as the server sent it.
        OrbGetFareAndTripSummarySupportModel.TripSegmentV2 requested = new SupportRequestFactoryOrb().createFlightIds(cards).get(0);
        // The fare summary's leg carries the server's time string unchanged, so the server can
        // match it against its own flights.
        assertEquals("2030-03-03T23:15:00", requested.getDepartureDateTime());
        assertEquals("322", requested.getFlightNumber());
        assertEquals("X", requested.getSellingClass());

        // Three travellers are more than the saver's seats: the card offers the waitlist.
        session.saveSQTripSegment(search(economy(3, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM).getTripSegments());
        // The fare families from the first save are kept; only the segments come from the
        // three-adult search, and that search's saver card now offers the waitlist.
        OrbFlightViewModel waitlisted = flightCards.getViewModelList("X", session.getSmTripSegments().get(0), false,
                OrbFlightSearchCarrierType.SM, "Economy Saver").get(0);
        assertTrue(waitlisted.isWaitListAvailable());
    }

    @Test
    public void aReturnAwardIsPricedWithTheAwardConditionsOfEachFlight() throws Exception {
        OrbFlightSearchResultV3.Success result = search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM);
        session.saveSQFareFamily(result.getFareFamily());
        session.saveSQTripSegment(result.getTripSegments());
        // The fare summary factory reads the session, so the session id, trip type and passenger
        // counts are stored before the request is built.
        session.saveSessionId(result.getCslSessionId());
        session.setTripType("R");
        session.setPassengerCounts(new PassengerCountModel(1, 0, 0));
        List<OrbFlightViewModel> picked = new ArrayList<>();
        // One card for each leg, in leg order: the first saver card of each. The award conditions
        // are later paired with the cards by this order.
        for (TripSegment leg : session.getSmTripSegments()) {
            picked.add(flightCards.getViewModelList("X", leg, false, OrbFlightSearchCarrierType.SM, "Economy Saver").get(0));
        }
        Context context = RuntimeEnvironment.getApplication();
        FlightSummaryRequestV4 request = new FlightSummaryRequestFactory(session, new SupportRequestFactoryOrb(),
                new OrbFlightViewModelPromoValidator(new FareFamilyPromoValidator(context)))
                .generateV4(picked, "K", null, false, "Y", "SQMI");
        FlightSummaryResponseV2 response = ReplacementApi.retrofit().create(FareSummaryService.class)
                .getFlightSummaryV4(request).blockingFirst();
        // The replacement server prices the saver in both directions at 60000 miles in total.
        assertEquals(60000, response.getFareDetails().getTotalMiles());

        // The saver both ways: the award conditions are paired with the flights by their order
        AwardConditionModel conditions = new OrbAwardConditionHelper(context, new OrbCaacHelper(), new OrbFlightViewModelConverter())
                .updateModelWithInflightMealsCondition(picked, new OrbAwardConditionMapper().mapFrom(response.getAwardConditions()));
        // One condition set for each picked card; index 1 is the return flight's.
        assertEquals(2, conditions.getAwardConditions().size());
        assertEquals("Economy Saver", conditions.getAwardConditions().get(1).getFareFamilyName());
        assertFalse(conditions.getAwardConditions().get(1).getConditions().isEmpty());
    }

    @Test
    public void aFlightCardCarriesTheDescriptionOfThePickedFareFamily() {
        session.saveSQTripSegment(search(economy(1, LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9)),
                OrbFlightSearchCarrierType.SM).getTripSegments());
        // Here the segments are saved first and the fare family afterwards, as one custom family
        // whose selling class "X" carries the description "Economy Saver PPS" with 30000 and 60000
        // miles.
        session.saveSQFareFamily(new FareFamily("Y", "Economy", Arrays.asList(
                new FareFamily.SellingClass("Economy Saver PPS", "X", 30000, 60000))));
        session.setTripType("R");
        OrbFlightViewModel card = flightCards.getViewModelList("X", session.getSmTripSegments().get(0), false,
                OrbFlightSearchCarrierType.SM, "Economy Saver").get(0);
        // The card takes the description of the session's selling class "X", not the "Economy
        // Saver" name passed to the factory.
        assertEquals("Economy Saver PPS", card.getFareFamily().getFareFamilyName());
    }
}
