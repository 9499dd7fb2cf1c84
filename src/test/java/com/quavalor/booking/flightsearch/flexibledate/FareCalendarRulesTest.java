/*
 * Drives FlexibleDatePresenter against a recording view. setUp wires the presenter with real
 * builders, mapper, selector and formatter, then attaches a dynamic proxy for
 * FlexibleDateContract.View that appends each view call to shown as its method name followed by
 * its arguments. Each test calls searched first, which fetches the flexible-dates calendar over
 * ReplacementApi's Retrofit and saves its segments and currency in the shared
 * BookingSessionProvider. Only then does the test call loadFlexibleDates, so the session already
 * holds the calendar when the presenter loads. The assertions read back the latest recorded lists
 * through last and selectedFares.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.emptyheader.EmptyHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.FooterItem;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceItem;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderItem;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The fare calendar's rules (FlexibleDatePresenter with the list builders and the selector the
 * graph gives it) on the replacement server's calendar of a return trip: the grid under its
 * departure-date headers, the searched pair of days marked, and a search only once a fare is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class FareCalendarRulesTest {
    /**
     * Each entry is an Object array: element 0 is the view method's name and the rest are its
     * arguments in order. Entries are appended in call order, so the final entry is the most
     * recent view call.
     */
    private final List<Object[]> shown = new ArrayList<>();
    private DateFormatter dateFormatter;
    private FlexibleDatePresenter presenter;
    private BookingSessionProvider session;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // Settings come from a private SharedPreferences file of the Robolectric application, and
        // one store is shared by SettingsPreferenceProvider and DateHelper.
        SettingsPreferencesStore settingsStore = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(settingsStore, null, null);
        DateHelper dateHelper = new DateHelper(dateFormatter, settingsStore);
        // Kept in a field so searched can write the calendar into the same session the presenter
        // is given.
        session = new BookingSessionProvider();
        presenter = new FlexibleDatePresenter(session,
                new RoundTripFlexibleDateBuilder(context, dateFormatter, new CurrencyFormatter(), settings, dateHelper),
                new FlexibleDateListMapper(context, dateFormatter, new CurrencyFormatter(), settings, dateHelper),
                new FlexibleDateSelector(), dateFormatter);
        presenter.attachView((FlexibleDateContract.View) Proxy.newProxyInstance(FlexibleDateContract.View.class.getClassLoader(),
                new Class<?>[] {FlexibleDateContract.View.class}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    // args is null for a method without parameters, so such a call is recorded as
                    // its name alone.
                    if (args != null) {
                        call.addAll(List.of(args));
                    }
                    shown.add(call.toArray());
                    return null;
                }));
    }

    private static FlightSearchParams roundTrip(LocalDate departure, LocalDate returnDate) {
        // A return search with trip type "R", SIN to LHR, cabin "Y" and one adult, built from the
        // given departure and return days.
        return new FlightSearchParams("R", "SIN", "LHR", departure, returnDate, "Y", true, new PassengerCountModel(1, 0, 0), null);
    }

    /** The calendar the loading dialog keeps in the search's session. */
    private void searched(FlightSearchParams params) throws Exception {
        // blockingFirst waits for the first response, so the calendar is in the session before
        // this method returns; a failed request throws out of the test.
        FlightsService flights = new FlightObjectGraph(ReplacementApi.retrofit()).flightSearchService();
        FlexibleDatesTripSegment calendar = new FlexibleDatesTripSegmentModelMapper()
                .mapFrom(flights.getFlexibleDatesV2(new FlexibleDatesRequestFactory(dateFormatter).generate(params)).blockingFirst());
        session.saveFlexibleDatesTripSegments(calendar);
        session.saveFlexibleDatesCurrency(calendar.getCurrency());
    }

    @SuppressWarnings("unchecked")
    private List<FlexibleDateViewModel> last(String viewCall) {
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i)[0].equals(viewCall)) {
                return (List<FlexibleDateViewModel>) shown.get(i)[1];
            }
        }
        // With no matching call, the test fails naming the view method it expected.
        throw new AssertionError("the view got no " + viewCall);
    }

    private static List<PriceItem> selectedFares(List<FlexibleDateViewModel> grid) {
        // Keeps only PriceItem cells whose isSelected is true, dropping headers, footers and
        // unselected fares.
        return grid.stream().filter(item -> item instanceof PriceItem && ((PriceItem) item).isSelected())
                .map(item -> (PriceItem) item).collect(Collectors.toList());
    }

    @Test
    public void theGridOfAReturnTripMarksTheSearchedDaysAndSearchesThePickedPair() throws Exception {
        FlightSearchParams params = roundTrip(LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 10));
        searched(params);

        presenter.loadFlexibleDates("R", params.getDepartureDate(), params.getReturnDate());

        // a corner cell, then the five departure days, the searched one marked
        List<FlexibleDateViewModel> departures = last("showDepartureDates");
        // Six items: one EmptyHeaderViewModel corner plus five departure-day headers.
        assertEquals(6, departures.size());
        assertTrue(departures.get(0) instanceof EmptyHeaderViewModel);
        // The departure dates of the selected headers; exactly one is expected, the searched
        // departure day.
        List<String> marked = departures.stream().filter(item -> item instanceof DepartDateHeaderItem && ((DepartDateHeaderItem) item).isSelected())
                .map(item -> ((DepartDateHeaderItem) item).getDepartureDate()).collect(Collectors.toList());
        assertEquals(List.of("2030-03-03"), marked);
        // per return day its header and a cell per departure day; days without flights are blank cells
        List<FlexibleDateViewModel> grid = last("showReturnDates");
        // Five return-day rows of six items each, a ReturnDateHeaderItem followed by one cell per
        // departure day, giving 5 × 6 = 30.
        assertEquals(5 * 6, grid.size());
        assertEquals(5, grid.stream().filter(item -> item instanceof ReturnDateHeaderItem).count());
        // At least one FooterItem must appear among the cells, standing for a pair without a
        // flight.
        assertTrue(grid.stream().anyMatch(item -> item instanceof FooterItem));
        List<PriceItem> fare = selectedFares(grid);
        assertEquals(1, fare.size());
        assertEquals("2030-03-10", fare.get(0).getReturnDate());
        // The price arrives already formatted, with a grouping comma and two decimals.
        assertEquals("2,100.00", fare.get(0).getPrice());

        // another pair picked on the grid is the one searched, without the calendar again
        presenter.refreshDates("2030-03-02", "2030-03-09", "R");
        presenter.confirmSearch("R", params);
        // The launch must be the newest recorded view call.
        Object[] search = shown.get(shown.size() - 1);
        assertEquals("launchFlightSearch", search[0]);
        FlightSearchParams next = (FlightSearchParams) search[1];
        assertEquals(LocalDate.of(2030, 3, 2), next.getDepartureDate());
        assertEquals(LocalDate.of(2030, 3, 9), next.getReturnDate());
        // The follow-up search is built with the flexible-dates flag switched off.
        assertFalse(next.getShowFlexibleDates());
    }

    @Test
    public void searchedDaysWithoutAFareLeaveNothingPickedAndTheSearchWaits() throws Exception {
        // no flight back on the 11th: the searched pair has no fare on the grid
        FlightSearchParams params = roundTrip(LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 11));
        searched(params);

        presenter.loadFlexibleDates("R", params.getDepartureDate(), params.getReturnDate());
        // The returned grid has no selected PriceItem when the searched pair has no fare.
        assertTrue(selectedFares(last("showReturnDates")).isEmpty());

        presenter.confirmSearch("R", params);
        // Confirming with nothing picked ends in showNoFlightSelectedError instead of
        // launchFlightSearch.
        assertEquals("showNoFlightSelectedError", shown.get(shown.size() - 1)[0]);
    }
}
