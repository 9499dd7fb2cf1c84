/*
 * Drives the loading dialog's presenter with the real flight and authentication services, both
 * built on the API replacement server's Retrofit. The scope manager, token store and the two
 * recent-search stores are small in-memory classes, and the tests read their state once the search
 * has run. The view records each callback as a short string in shown, so one assertion tells which
 * way the dialog went. Each test calls onViewResumed once with search parameters and a fare deal
 * switch, then checks the session created through the scope manager and the two recorded-search
 * lists.
 */
package com.quavalor.flightsearch.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchKfDetailsProvider;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FareFamilyMinimumPriceHelperV3;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory_Factory;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import retrofit2.Retrofit;

/**
 * What the loading dialog's presenter does with a search (job: search flights): it runs the search
 * against the API replacement server, keeps the outcome in the search session (BookingSessionProvider),
 * records the search for the form and the home screen, and sends the dialog on to the flights, to the
 * fare calendar, or to its error.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchLoadingPresenterTest {
    /**
     * One entry per view callback, in order: "flights", "calendar" or "error", followed by the
     * trip type where the callback passes one.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Set only when the presenter creates the search scope; it stays null if no scope was created,
     * and the session assertions would then throw.
     */
    private BookingSessionProvider session;
    /**
     * Backs the form's recent-search store; it is kept apart from the home screen's list so a test
     * can tell which of the two a search reached.
     */
    private final List<RecentFlightSearch> recentSearches = new ArrayList<>();
    /**
     * Backs the home screen's store; a search that ends in the calendar leaves it empty.
     */
    private final List<HomeRecentFlightSearch> homeRecentSearches = new ArrayList<>();
    /**
     * Built afresh for each test in setUp, so no result or callback carries over from one test to
     * the next.
     */
    private FlightSearchLoadingPresenter presenter;

    /** The search scope as the app's scope manager keeps it: one session per search. */
    private final FlightSearchScopeManager scopeManager = new FlightSearchScopeManager() {
        @Override
        public void createFlightSearchComponent() {
            // Each created scope gets a new BookingSessionProvider, which replaces any earlier
            // one.
            session = new BookingSessionProvider();
        }

        @Override
        public void releaseFlightSearchComponent() {
            // After a release, scopeCache returns null and the session field can no longer be read
            // by the tests.
            session = null;
        }

        @Override
        public FlightSearchResultCache scopeCache() {
            // The session serves as the result cache, so whatever the presenter writes to the
            // cache is what the tests read back through session.
            return session;
        }
    };

    /** A signed-out member: no token is stored. */
    private final TokenStore signedOut = new TokenStore() {
        @Override
        public Single<TokenStoreResult> token() {
            // Answers NotFound on every call, so any token lookup sees a member who is not signed
            // in.
            return Single.just(new TokenStoreResult.NotFound());
        }

        @Override
        public void save(Token token) {
        }

        @Override
        public void clear(boolean isTokenExpired) {
        }

        @Override
        public void setTokenExpired(boolean isExpired) {
        }

        @Override
        public boolean isProfileInSharedPreference() {
            return false;
        }
    };

    /**
     * The searches kept for the form and for the home screen (the Room database of
     * database.flightsearch has no generated FlightSearchDatabase_Impl in the tree).
     */
    private final RecentFlightSearchStore recentSearchStore = new RecentFlightSearchStore() {
        @Override
        public void updateRecentFlightSearch(RecentFlightSearch recentFlightSearch) {
            // Appends rather than replaces, so a second save shows as a second entry and a test
            // can count the saves.
            recentSearches.add(recentFlightSearch);
        }

        @Override
        public Observable<RecentFlightSearch> getRecentFlightSearch() {
            // fromIterable reads the list when subscribed, not when this method is called, so it
            // emits the searches saved up to then.
            return Observable.fromIterable(recentSearches);
        }

        @Override
        public void clearAll() {
            recentSearches.clear();
        }
    };

    private final HomeRecentFlightSearchStore homeRecentSearchStore = new HomeRecentFlightSearchStore() {
        @Override
        public Observable<Boolean> saveHomeRecentSearch(HomeRecentFlightSearch homeRecentFlightSearch) {
            // The search is recorded at once and success is reported straight away, without a
            // database.
            homeRecentSearches.add(homeRecentFlightSearch);
            return Observable.just(true);
        }

        @Override
        public Observable<List<HomeRecentFlightSearch>> getHomeRecentSearchList() {
            // Hands out the live list itself, so saves made later are seen through the same
            // instance.
            return Observable.just(homeRecentSearches);
        }

        @Override
        public Observable<List<HomeRecentFlightSearch>> getHomeRecentSearchTop5Result() {
            return Observable.just(homeRecentSearches);
        }

        @Override
        public void clearAll() {
            homeRecentSearches.clear();
        }

        @Override
        public Observable<HomeRecentFlightSearch> getHomeRecentFlightSearch(int recentSearchId) {
            // Lookups by id find nothing: the stream completes without emitting a value.
            return Observable.empty();
        }
    };

    @Before
    public void setUp() throws Exception {
        // One Retrofit for the replacement server, shared by the flight graph and the
        // authentication graph, so both call the same server.
        Retrofit retrofit = ReplacementApi.retrofit();
        FlightsService flightsService = new FlightObjectGraph(retrofit).flightSearchService();
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // Wired as the app's graph would wire it, with real factories and mappers, so requests are
        // built and responses are mapped by production code.
        presenter = new FlightSearchLoadingPresenter(flightsService, new FlexibleDatesRequestFactory(dateFormatter),
                new FlightSearchResultProvider(flightsService, FlightSearchRequestFactory_Factory.newFlightSearchRequestFactory(dateFormatter),
                        new FlightSearchResultModelMapperV3(new FareFamilyMinimumPriceHelperV3())),
                new FlightSearchInputFactory(), scopeManager, recentSearchStore, homeRecentSearchStore,
                new RecentFlightSearchFactory(), new HomeRecentFlightSearchFactory(), new FlexibleDatesTripSegmentModelMapper(),
                // no promo code is given, so the member profile is never asked for
                new FlightSearchKfDetailsProvider(null),
                new AuthenticationObjectGraph(retrofit, signedOut).getAuthenticationProvider(), new CompositeDisposable());
        // Each callback only records itself, so both the number of navigations and which one
        // happened can be checked in a single assertion.
        presenter.setView(new FlightSearchLoadingContract.View() {
            @Override
            public void proceed(String tripType) {
                shown.add("flights " + tripType);
            }

            @Override
            public void showError() {
                shown.add("error");
            }

            @Override
            public void proceedToFlexibleDates(String tripType) {
                shown.add("calendar " + tripType);
            }
        });
    }

    /**
     * Economy cabin "Y", a party built from the counts two, one and zero, and no final argument;
     * the trip type, route, dates and flexible-dates switch come from the caller.
     */
    private static FlightSearchParams search(String tripType, String origin, String destination, LocalDate departure, LocalDate returnDate,
                                             boolean flexibleDates) {
        return new FlightSearchParams(tripType, origin, destination, departure, returnDate, "Y", flexibleDates,
                new PassengerCountModel(2, 1, 0), null);
    }

    @Test
    public void flightsOnTheDateGoToFlightSelectionWithTheSearchKept() {
        // A one-way search, not a fare deal, for a day the server has flights on.
        presenter.onViewResumed(search("O", "SIN", "LHR", LocalDate.of(2030, 3, 3), null, false), false);

        assertEquals(List.of("flights O"), shown);
        assertEquals(1, session.getTripSegment().size());
        assertEquals("LHR", session.getTripSegment().get(0).getDestination().getAirportCode());
        // The helper's middle passenger count comes back here as the child count.
        assertEquals(1, session.getPassengerCount().getChildCount());
        // A non-empty session id shows that the server's session was stored in the booking session
        // along with the result.
        assertTrue(!session.getCslSession().getSessionId().isEmpty());
        RecentFlightSearch recent = recentSearches.get(0);
        assertEquals("SIN", recent.getOriginAirportCode());
        // The recent search keeps the departure day as an ISO date string.
        assertEquals("2030-03-03", recent.getDepartureDate());
        assertEquals(1, recent.getChildCount());
        assertEquals("LHR", homeRecentSearches.get(0).getDestinationAirportCode());
    }

    @Test
    public void aDateWithoutFlightsGoesToTheFareCalendar() {
        // A return search for a day with no flights, which the server answers with a fare calendar
        // instead of flights.
        presenter.onViewResumed(search("R", "SIN", "LHR", LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 11), false), false);

        assertEquals(List.of("calendar R"), shown);
        assertEquals("SGD", session.getFlexibleDatesCurrency().getCurrencyCode());
        // Six rows: the departure header row, followed by one row for each return day the server
        // priced.
        assertEquals(6, session.getFlightSearchFlexibleDatesTripSegment().getFlexibleDates().size());
        // No trip segments are stored when the answer is a calendar.
        assertNull(session.getTripSegment());
        // only searches that found flights reach the home screen
        assertEquals(1, recentSearches.size());
        assertTrue(homeRecentSearches.isEmpty());
    }

    @Test
    public void aFareDealSearchIsNotRecordedAndItsCalendarIsAnError() {
        // The same return search, now marked as a fare deal by the second argument; its calendar
        // answer ends in the error callback and nothing is recorded.
        presenter.onViewResumed(search("R", "SIN", "LHR", LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 11), false), true);

        assertEquals(List.of("error"), shown);
        assertTrue(recentSearches.isEmpty());
    }

    @Test
    public void aRouteTheAirlineDoesNotFlyIsAnError() {
        // The server has no flights on this route, and the presenter reports the error rather than
        // opening a calendar.
        presenter.onViewResumed(search("O", "SYD", "NRT", LocalDate.of(2030, 3, 3), null, false), false);

        assertEquals(List.of("error"), shown);
    }
}
