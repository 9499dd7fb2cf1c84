/*
 * Runs the search form's request path and the flight selection built on it against the API
 * replacement server, using real factories, mappers and presenters. The search helper turns
 * FlightSearchParams into an input and blocks on the provider's Single. Later tests feed the
 * result into the card builder, the sorter and a FlightSelectionPresenter whose view is a dynamic
 * proxy that records calls and captures the trip summary arguments. A session is seeded with the
 * search's CslSession and trip segments before selection, because the presenter prices from that
 * session. Each monetary check uses BigDecimal.compareTo, because equals would also compare scale
 * and "1090" would then differ from "1090.00".
 */
package com.quavalor.flightsearchresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.flightsearch.FareDetailsMapper;
import com.quavalor.booking.flightselection.FlightRecommendationFinder;
import com.quavalor.booking.flightselection.FlightSelectionContract;
import com.quavalor.booking.flightselection.FlightSelectionPresenter;
import com.quavalor.booking.flightselection.TripSummaryRequestBuilder;
import com.quavalor.booking.showflights.FlightModelMapper;
import com.quavalor.booking.showflights.SegmentSelector;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.flights.summary.FareCondition;
import io.reactivex.disposables.CompositeDisposable;
import com.quavalor.booking.AirlineCarrierChecker;
import com.quavalor.booking.FlightDateFormatter;
import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.showflights.DateTimeMapper;
import com.quavalor.booking.showflights.EarliestFlightFinder;
import com.quavalor.booking.showflights.FareFamilyMapper;
import com.quavalor.booking.showflights.FlightListBuilder;
import com.quavalor.booking.showflights.FlightListBuilderFactory;
import com.quavalor.booking.showflights.FlightListSorter;
import com.quavalor.booking.showflights.FlightRecommendationMatcher;
import com.quavalor.booking.showflights.FlightViewModelMapper;
import com.quavalor.booking.showflights.PriceInfoMapperFactory;
import com.quavalor.booking.showflights.PromoCodeDetailsMapper;
import com.quavalor.booking.showflights.RecommendationSelectorFactory;
import com.quavalor.booking.showflights.RemainingSeatInfoMapperFactory;
import com.quavalor.booking.showflights.SegmentInfoMapper;
import com.quavalor.booking.showflights.StopInfoMapper;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.trip.FareFamilyFinder;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchKfDetails;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The search of the search form as the loading dialog runs it: FlightSearchParams into
 * FlightSearchInputFactory, FlightSearchResultProvider (request factory, FlightsService,
 * FlightSearchResultModelMapperV3) against the API replacement server; and the flexible-dates
 * search (FlexibleDatesRequestFactory, FlexibleDatesTripSegmentModelMapper).
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchResultProviderTest {
    /**
     * Kept as a field because the flexible-dates test and the selection presenter call the service
     * directly, outside the provider.
     */
    private FlightsService flightsService;
    private DateFormatter dateFormatter;
    private FlightSearchResultProvider provider;

    /**
     * Built before each test, so every test starts with a new provider and formatter over the
     * replacement server.
     */
    @Before
    public void setUp() throws Exception {
        flightsService = new FlightObjectGraph(ReplacementApi.retrofit()).flightSearchService();
        dateFormatter = new DateFormatter(new LocaleFormatPattern());
        provider = new FlightSearchResultProvider(flightsService, new FlightSearchRequestFactory(dateFormatter),
                new FlightSearchResultModelMapperV3(new FareFamilyMinimumPriceHelperV3()));
    }

    /**
     * One-way or return by the trip type, with flexible dates off and a party of adults only.
     */
    private static FlightSearchParams params(String tripType, String origin, String destination, LocalDate departure,
                                             LocalDate returnDate, String cabin, int adults) {
        return new FlightSearchParams(tripType, origin, destination, departure, returnDate, cabin, false,
                new PassengerCountModel(adults, 0, 0), null);
    }

    /**
     * blockingGet waits for the Single, so each test reads the mapped result synchronously; an
     * error from the provider would surface as an exception here.
     */
    private FlightSearchResultV2 search(FlightSearchParams params) {
        return provider.provideV2(new FlightSearchInputFactory().getInput(params, new FlightSearchKfDetails())).blockingGet();
    }

    /**
     * A linear scan by fare family code; it throws rather than returning null, so a missing family
     * fails with its code named.
     */
    private static TripSegment.FareFamily family(TripSegment segment, String code) {
        for (TripSegment.FareFamily family : segment.getFareFamilies()) {
            if (family.getFareFamilyCode().equals(code)) {
                return family;
            }
        }
        throw new AssertionError("no fare family " + code);
    }

    @Test
    public void aOneWayDateWithFlightsGivesTheFlightsAndEachFamilysLowestFare() {
        FlightSearchResultV2 result = search(params("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", 2));

        assertEquals(ResultType.FLIGHT_RESULT, result.getResultType());
        // The server's session id has to be present, because later pricing calls go through the
        // session saved from this result.
        assertFalse(result.getCslSession().getSessionId().isEmpty());
        assertEquals(1, result.getTripSegments().size());
        TripSegment segment = result.getTripSegments().get(0);
        assertEquals("SIN", segment.getOrigin().getAirportCode());
        assertEquals("LHR", segment.getDestination().getAirportCode());
        assertEquals("SGD", segment.getCurrency().getCurrencyCode());
        // Two flights on the day, each carrying its own fares per family.
        assertEquals(2, segment.getAvailableFlights().size());
        // Economy Lite costs 1150 on one flight and 1090 on the other: the family shows the lower
        assertEquals(0, new BigDecimal("1090").compareTo(family(segment, "FF4").getMinimumFare()));
        // Economy Standard's lowest fare, found in the same way as Economy Lite's.
        assertEquals(0, new BigDecimal("1380").compareTo(family(segment, "FF3").getMinimumFare()));
        // Economy Lite is sold on both flights, so both are allowed flights of the family.
        assertEquals(2, family(segment, "FF4").getAllowedFlights().size());
    }

    @Test
    public void aReturnDateWithoutFlightsGivesTheFareCalendarOfTheDaysAround() {
        // A return search whose return day has no flights, for a single adult.
        FlightSearchResultV2 result = search(params("R", "SIN", "LHR", LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 11), "Y", 1));

        assertEquals(ResultType.CALENDER_RESULT, result.getResultType());
        // A calendar result carries no trip segments; its data sits in the flexible-dates segment
        // instead.
        assertTrue(result.getTripSegments().isEmpty());
        FlexibleDatesTripSegment calendar = result.getFlexibleDateTripSegment();
        assertEquals("SIN", calendar.getOriginAirportCode());
        assertEquals("LHR", calendar.getDestinationAirportCode());
        // the departure dates' header row, then a row for each return day
        assertEquals(6, calendar.getFlexibleDates().size());
        Column lowest = cell(calendar, "2030-03-09", "2030-03-03");
        // 1090 out on the 3rd and 1010 back on the 9th
        assertEquals(0, new BigDecimal("2100").compareTo(lowest.getPrice()));
        // The lowest flag marks the cheapest sum in the grid.
        assertTrue(lowest.getLowestPrice());
        // The requested return day itself has no fare, so its cell is marked not available rather
        // than given a price.
        assertTrue(cell(calendar, "2030-03-11", "2030-03-03").getNotAvailable());
    }

    /**
     * Skips the header row with subList from index one, then matches the return date and the
     * departure date as strings in the form the server sends.
     */
    private static Column cell(FlexibleDatesTripSegment calendar, String returnDate, String departureDate) {
        for (FlexibleDate row : calendar.getFlexibleDates().subList(1, calendar.getFlexibleDates().size())) {
            if (row.getReturnDate().equals(returnDate)) {
                for (Column column : row.getColumns()) {
                    if (column.getDepartureDate().equals(departureDate)) {
                        return column;
                    }
                }
            }
        }
        throw new AssertionError("no cell " + returnDate + " / " + departureDate);
    }

    @Test
    public void onlyOneWayAndReturnTripsCanBeSearched() {
        try {
            // Only "O" and "R" are mapped to an input; "M" makes the factory throw, which the
            // loading presenter turns into its error.
            new FlightSearchInputFactory().getInput(params("M", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", 1), null);
            fail("a multi-city search has no input");
        } catch (IllegalArgumentException expected) {
            // the loading presenter shows its error
        }
    }

    @Test
    public void kfDetailsTravelOnlyWithAToken() {
        // A profile with a name but no token counts as signed out.
        FlightSearchKfDetails signedOut = new FlightSearchKfDetails();
        signedOut.setFirstName("Mei Ling");
        FlightSearchInput input = new FlightSearchInputFactory().getInput(
                params("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", 1), signedOut);
        // Without a token the factory drops the profile entirely, so a name alone never reaches
        // the request.
        assertNull(input.getKfDetails());
        // The provider reads the token from the profile, and with no profile it has none to give.
        assertNull(provider.getToken(input.getKfDetails()));

        FlightSearchKfDetails signedIn = new FlightSearchKfDetails();
        // With a token set, the whole profile goes into the input, including the last name.
        signedIn.setToken("token-1");
        signedIn.setLastName("Tan");
        input = new FlightSearchInputFactory().getInput(params("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", 1), signedIn);
        assertEquals("Tan", input.getKfDetails().getLastName());
        assertEquals("token-1", provider.getToken(input.getKfDetails()));
    }

    @Test
    public void flexibleDatesOfAOneWayTripAreOneRowOfDepartureDaysUnderTheirHeaders() {
        // The form still holds a return day although the trip is one-way.
        FlightSearchParams oneWay = params("O", "SIN", "SYD", LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 20), "Y", 1);
        FlexibleDatesRequest request = new FlexibleDatesRequestFactory(dateFormatter).generate(oneWay);
        // a one-way trip sends no return date, whatever the form still holds
        assertEquals("", request.getTripSegments().get(0).getReturnDate());
        assertEquals("2030-03-03", request.getTripSegments().get(0).getDepartureDate());

        // blockingFirst takes the service's first emission, which the mapper turns into the
        // calendar model.
        FlexibleDatesTripSegment calendar = new FlexibleDatesTripSegmentModelMapper()
                .mapFrom(flightsService.getFlexibleDatesV2(request).blockingFirst());

        assertEquals("SGD", calendar.getCurrency().getCurrencyCode());
        // Two rows for a one-way trip: the header of departure days and one row of prices.
        assertEquals(2, calendar.getFlexibleDates().size());
        List<String> lowestDays = new ArrayList<>();
        for (Column column : calendar.getFlexibleDates().get(1).getColumns()) {
            if (column.getLowestPrice()) {
                lowestDays.add(column.getDepartureDate());
            }
        }
        // Two days tie for the lowest fare and both are flagged, so the flag marks every cell at
        // the minimum, not just the first.
        assertEquals(List.of("2030-03-02", "2030-03-04"), lowestDays);
        // The requested departure day itself has no fare in the calendar.
        assertTrue(cell(calendar, "", "2030-03-03").getNotAvailable());
    }

    /** The flight selection's card builder, as the graph builds it, with every booking flag off. */
    private FlightListBuilder flightListBuilder() {
      // Settings come from the app's shared preferences file under the Robolectric application, so
      // date and time formatting follows the default settings.
      Context context = RuntimeEnvironment.getApplication();
      SettingsPreferencesStore settingsStore = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
          context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
      DateTimeMapper dateTimes = new DateTimeMapper(new FlightDateFormatter(dateFormatter,
          new SettingsPreferenceProvider(settingsStore, null, null), new DateHelper(dateFormatter, settingsStore)));
      SegmentInfoMapper segments = new SegmentInfoMapper(new FlightNumberFormatter(), new CarrierIconMapper());
      StopInfoMapper stops = new StopInfoMapper(new StopsLabelFormatter(context));
      // A proxy that answers false to every method of BookingFeatureFlag, so every booking flag is
      // off.
      BookingFeatureFlag flagsOff = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
          new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> Boolean.FALSE);
      // The factory gets the same mappers, finders and selectors the app's graph gives it, so the
      // cards are built by production code.
      FlightListBuilder builder = FlightListBuilderFactory.newInstance(dateTimes, segments, stops,
          new TripFlightFinder(new FareFamilyFinder()), new FlightRecommendationMatcher(),
          PriceInfoMapperFactory.createPriceInfoMapperInstance(), new EarliestFlightFinder(dateFormatter), new FareFamilyMapper(),
          RemainingSeatInfoMapperFactory.newMapper(), RecommendationSelectorFactory.createRecommendationSelectorInstance(),
          new FlightViewModelMapper(stops, dateTimes, segments), new PromoCodeDetailsMapper(), flagsOff);
      return builder;
    }

    @Test
    public void theFlightSelectionCardsOfAFareFamilyShowEachPriceFlagTheCheapestAndSortByTheChosenKey() {
      // Two adults, no children, one-way: the same search as the first test's flights.
      FlightSearchParams params = new FlightSearchParams("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", false,
          new PassengerCountModel(2, 0, 0), null);
      TripSegment segment = provider.provideV2(new FlightSearchInputFactory().getInput(params, new FlightSearchKfDetails()))
          .blockingGet().getTripSegments().get(0);

      // Economy Lite: 1150 on one flight, 1090 on the other
      List<FlightViewModelV2> cards = flightListBuilder().buildFlights(segment, "FF4");
      // One card per flight on which the family is sold.
      assertEquals(2, cards.size());
      for (FlightViewModelV2 card : cards) {
        assertFalse(card.isNotAvailableFlight());
        assertEquals("FF4", card.getFareFamily().getFareFamilyCode());
        // Exactly one card is recommended, the one at 1090; the card at 1150 is not.
        assertEquals(card.getPriceInfo().getPrice().compareTo(new BigDecimal("1090")) == 0, card.isRecommended());
      }

      FlightListSorter sorter = new FlightListSorter(dateFormatter, new AirlineCarrierChecker());
      // "PRICE" sorts from the cheapest up: 1090 first, then 1150.
      List<FlightViewModelV2> byPrice = sorter.sortByFilter(cards, "PRICE");
      assertEquals(0, new BigDecimal("1090").compareTo(byPrice.get(0).getPriceInfo().getPrice()));
      assertEquals(0, new BigDecimal("1150").compareTo(byPrice.get(1).getPriceInfo().getPrice()));
      List<FlightViewModelV2> byDeparture = sorter.sortByFilter(cards, "DEPARTURE_TIME");
      // ISO date-time strings in one format sort as the times do, so comparing the strings checks
      // the chronological order.
      assertTrue(byDeparture.get(0).getDepartureDateTime().getIsoDate()
          .compareTo(byDeparture.get(1).getDepartureDateTime().getIsoDate()) <= 0);
    }

    @Test
    public void theFlightPickedForTheLastSegmentPricesTheTripForTheWholePartyAndOpensTheTripSummary() {
      // Two adults and one child, so pricing covers a mixed party.
      FlightSearchParams params = new FlightSearchParams("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", false,
          new PassengerCountModel(2, 1, 0), null);
      FlightSearchResultV2 result = search(params);
      BookingSessionProvider session = new BookingSessionProvider();
      // The session is seeded as the loading dialog leaves it: the server's session first, then
      // the trip segments to choose from.
      session.saveSession(result.getCslSession());
      session.saveSearchResult(result.getTripSegments());
      List<Object[]> summaries = new ArrayList<>();
      List<String> calls = new ArrayList<>();
      // Records every view call by name and keeps the arguments of navigateToTripSummary; null is
      // a fine answer for the view's void methods.
      FlightSelectionContract.View view = (FlightSelectionContract.View) Proxy.newProxyInstance(
          FlightSelectionContract.View.class.getClassLoader(), new Class<?>[] {FlightSelectionContract.View.class},
          (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("navigateToTripSummary")) {
              summaries.add(args);
            }
            return null;
          });
      // A one-way presenter, so the only segment is also the last one.
      FlightSelectionPresenter presenter = oneWaySelection(session, view);

      // Economy Standard on the cheaper of the two flights: 1380 a seat
      FlightViewModelV2 picked = flightListBuilder().buildFlights(result.getTripSegments().get(0), "FF3").stream()
          .filter(card -> card.getPriceInfo().getPrice().compareTo(new BigDecimal("1380")) == 0).findFirst().get();
      // Picking on the last segment prices the trip with the server and then opens the trip
      // summary.
      presenter.selectFlight(picked);

      // The recorded calls are the failure message, so a missing navigation shows what the
      // presenter called instead.
      assertEquals(calls.toString(), 1, summaries.size());
      @SuppressWarnings("unchecked")
      List<FareCondition> conditions = (List<FareCondition>) summaries.get(0)[1];
      assertEquals("FF3", conditions.get(0).getFareFamilyCode());
      FareDetailModel fare = session.getFareDetail();
      // two adults at 1380 and a child at three quarters (1035), each with Singapore's 73.20 of taxes
      assertEquals(0, new BigDecimal("3795.00").compareTo(fare.getFareAmount()));
      // Traced: fares 1380 + 1380 + 1035 (1380 × 0.75) = 3795.00; taxes 3 × 73.20 = 219.60.
      assertEquals(0, new BigDecimal("219.60").compareTo(fare.getTaxAmount()));
      // The total is the fare plus the taxes: 3795.00 + 219.60 = 4014.60.
      assertEquals(0, new BigDecimal("4014.60").compareTo(fare.getTotalAmount()));
      // Two breakdown entries, matching the party's two kinds of passenger, adults and a child.
      assertEquals(2, fare.getCostBreakdown().size());
      assertEquals(1, session.getFlights().size());
      // The session keeps the recommendation of the card picked, which the trip summary request is
      // built from.
      assertEquals(picked.getRecommendationId(), session.getRecommendationId());
    }

    @Test
    public void aReturnTripsFlightsArePricedTogetherAndTheTripSummaryGetsTheFareConditionsOfEachFlight() {
      // A return trip for one adult, with flights on both days.
      FlightSearchResultV2 result = search(params("R", "SIN", "LHR", LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 9), "Y", 1));
      BookingSessionProvider session = new BookingSessionProvider();
      session.saveSession(result.getCslSession());
      session.saveSearchResult(result.getTripSegments());
      List<Object[]> summaries = new ArrayList<>();
      FlightSelectionContract.View view = (FlightSelectionContract.View) Proxy.newProxyInstance(
          FlightSelectionContract.View.class.getClassLoader(), new Class<?>[] {FlightSelectionContract.View.class},
          (proxy, method, args) -> {
            if (method.getName().equals("navigateToTripSummary")) {
              summaries.add(args);
            }
            return null;
          });
      FlightSelectionPresenter presenter = oneWaySelection(session, view);
      // Overrides the "O" set by the helper, so the presenter expects two segments before it
      // prices the trip.
      presenter.initTripType("R");

      // Economy Lite both ways. The outbound card shows the cheapest fare of the whole trip; the
      // return page lists the return flights priced together with the outbound flight picked.
      FlightViewModelV2 outbound = flightListBuilder().buildFlights(result.getTripSegments().get(0), "FF4").get(0);
      // The first pick only stores the outbound flight; no summary opens until the return flight
      // is picked.
      presenter.selectFlight(outbound);
      // The recommendation ids that include the outbound flight in Economy Lite, which limit the
      // return flights that can be offered with it.
      List<Integer> recommendations = new FlightRecommendationFinder().findRecommendationIds(result.getTripSegments().get(0),
          outbound.getFlightId(), "FF4").blockingFirst();
      // The return cards are priced against the outbound card's price and filtered to those
      // recommendations.
      List<FlightViewModelV2> returns = flightListBuilder().buildFlightsWithRecommendations(false, result.getTripSegments().get(1),
          "FF4", outbound.getPriceInfo().getPrice(), recommendations);
      // One return flight fits the outbound flight picked, and it can be booked.
      assertEquals(1, returns.size());
      assertFalse(returns.get(0).isNotAvailableFlight());
      // The second pick is on the last segment, so the trip is priced and the summary opens.
      presenter.selectFlight(returns.get(0));

      assertEquals(1, summaries.size());
      // The fare priced for the whole trip equals the outbound card's price, since that card
      // already showed the full trip's fare.
      assertEquals(0, outbound.getPriceInfo().getPrice().compareTo(session.getFareDetail().getFareAmount()));
      // the trip summary lists the conditions of each flight by the flight's index
      @SuppressWarnings("unchecked")
      List<FareCondition> conditions = (List<FareCondition>) summaries.get(0)[1];
      // One condition entry per flight: the outbound flight first, then the return.
      assertEquals(2, conditions.size());
      assertEquals("FF4", conditions.get(1).getFareFamilyCode());
      // Both flights are Economy Lite, so they list the same number of conditions.
      assertEquals(conditions.get(0).getConditions().size(), conditions.get(1).getConditions().size());
    }

    /** The flight selection presenter of a one-way search, with the search flags off, showing on the view. */
    private FlightSelectionPresenter oneWaySelection(BookingSessionProvider session, FlightSelectionContract.View view) {
      // A proxy that answers false to every search flag method.
      FlightSearchFeatureFlag flagsOff = (FlightSearchFeatureFlag) Proxy.newProxyInstance(FlightSearchFeatureFlag.class.getClassLoader(),
          new Class<?>[] {FlightSearchFeatureFlag.class}, (proxy, method, args) -> Boolean.FALSE);
      FlightSelectionPresenter presenter = new FlightSelectionPresenter(session, new SegmentSelector(), new FlightRecommendationFinder(),
          flightsService, new TripSummaryRequestBuilder(session), new FareDetailsMapper(),
          new FlightModelMapper(dateFormatter, new FlightNumberFormatter()), flagsOff, new CompositeDisposable());
      // The view is attached before the trip type is set, so the presenter has its view before the
      // first selection.
      presenter.attachView(view);
      // One-way by default; the return trip test sets "R" afterwards.
      presenter.initTripType("O");
      return presenter;
    }

    @Test
    public void aTripSummaryOfASearchTheServerNoLongerHoldsTellsTheScreenTheSessionTimedOut() {
      FlightSearchResultV2 result = search(params("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, "Y", 1));
      BookingSessionProvider session = new BookingSessionProvider();
      // A session id the server does not know, so pricing the trip fails as it would after the
      // server dropped the search.
      session.saveSession(new CslSession("expired-session", "1"));
      session.saveSearchResult(result.getTripSegments());
      List<String> calls = new ArrayList<>();
      FlightSelectionContract.View view = (FlightSelectionContract.View) Proxy.newProxyInstance(
          FlightSelectionContract.View.class.getClassLoader(), new Class<?>[] {FlightSelectionContract.View.class},
          (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
          });
      FlightSelectionPresenter presenter = oneWaySelection(session, view);

      // The first Economy Lite card is a one-way pick on the last segment, so it triggers the
      // pricing call right away.
      presenter.selectFlight(flightListBuilder().buildFlights(result.getTripSegments().get(0), "FF4").get(0));

      assertTrue(calls.toString(), calls.contains("showSessionTimeoutError"));
      // The timeout stops the flow before the summary opens.
      assertFalse(calls.contains("navigateToTripSummary"));
      // Nothing is priced, so no fare detail is saved in the session.
      assertNull(session.getFareDetail());
    }
}
