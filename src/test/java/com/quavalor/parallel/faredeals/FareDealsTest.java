/*
 * Drives the fare deals presenter against the API replacement server and checks, through a view
 * that only records what it is handed, four things: the grouped rows, the destination list, the
 * destination filter, and the opening of a listing from a fare-deal link. Each test gets a fresh
 * presenter from the setup step, with a Singapore member in the settings and every menu flag off.
 * It then calls one presenter entry point and asserts on the recorded fields straight away, so the
 * checks rely on results reaching the view before that call returns. The deep-link helper is
 * shared with the presenter so a test can hand it a link.
 */
package com.quavalor.parallel.faredeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.faredeals.FareDeals;
import com.quavalor.faredeals.FareDealsApi;
import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.preferences.UserPreferences;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: fare deals. The deals from the member's origin come from the API replacement server, one
 * row a destination city and cabin with its cheapest fare; the list is filtered by destination on
 * the device, and a fare-deal link opens the listing of the deal it names.
 */
@RunWith(RobolectricTestRunner.class)
public class FareDealsTest {

    /**
     * Passed into the presenter in setup, so a link a test sets here is the one the presenter sees
     * and follows.
     */
    private final BranchDeepLinkNavigationHelper deepLinks = new BranchDeepLinkNavigationHelper();
    private final ShownDeals view = new ShownDeals();
    private FareDealsPresenter presenter;

    /**
     * Records the last value each view call was given instead of drawing anything, and calls the
     * tests do not check do nothing; a field still null after a step means that view call never
     * came.
     */
    private static class ShownDeals implements FareDealsContract.View {
        List<FareDealsListViewModel> deals;
        List<Airport> destinations;
        boolean empty;
        String error;
        FareDealsFareDetailsResponse listing;
        FareDealsListViewModel listedGroup;
        String listingOrigin;

        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
        @Override public void showDefaultOrigin(Airport airport) { }
        @Override public void showFareDeal(boolean originAvailable) { }
        @Override public void showFareDeals(List<FareDealsListViewModel> fareDeals) { deals = fareDeals; }
        /**
         * Both overloads store into the same field, so the assertions hold whichever one the
         * presenter uses after a load or a filter.
         */
        @Override public void showFareDeals(List<FareDealsListViewModel> fareDeals, Airport airport) { deals = fareDeals; }
        @Override public void resetDestination() { }
        /**
         * Flipped back by hideEmptyState, so the flag tells which of the two calls came last.
         */
        @Override public void setEmptyState() { empty = true; }
        @Override public void hideEmptyState() { empty = false; }
        @Override public void setAirportList(ArrayList<Airport> airportList) { destinations = airportList; }
        @Override public void showError(String errorMessage) { error = errorMessage; }

        @Override
        public void launchFareListing(FareDealsFareDetailsResponse fareDetailsResponse, FareDealsListViewModel selectedDeal, String originCityName) {
            listing = fareDetailsResponse;
            listedGroup = selectedDeal;
            listingOrigin = originCityName;
        }
    }

    @Before
    public void openTheFareDeals() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPreferencesStoreImpl store = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        // Stored before the presenter is built, since the settings provider handed to it reads the
        // member's preferences from this store.
        store.setPreferenceStore(new UserPreferences("Singapore", "SG", "Singapore", "en_SG", "en", "SIN"));
        // A dynamic proxy whose handler answers false to every call, so each flag the list factory
        // asks about reads as off without a real flag source.
        MoreMenuFeatureFlag flagsOff = (MoreMenuFeatureFlag) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MoreMenuFeatureFlag.class}, (proxy, method, args) -> false);
        presenter = new FareDealsPresenter(
                new FareDealsListViewModelFactory(new FareDealsTransformer(), new CabinClassCodeConverter(), flagsOff),
                ReplacementApi.retrofit().create(FareDealsApi.class), null,
                new SettingsPreferenceProvider(store, null, null), deepLinks, new CompositeDisposable());
        // Set before any test calls the presenter; every result the tests check arrives through
        // this view.
        presenter.setView(view);
    }

    /**
     * Casts to the item type to read city, price and deals; the tests read only the first three
     * rows this way, as the last row is the terms row.
     */
    private static FareDealsItemViewModel row(List<FareDealsListViewModel> deals, int index) {
        return (FareDealsItemViewModel) deals.get(index);
    }

    @Test
    public void theDealsOfAnOriginAreGroupedByCityAndCabinAndFilteredByDestination() {
        presenter.getFareDeals("SIN");

        // London in economy (two deals, the cheaper first), London in business, Tokyo; Sydney's
        // deal can no longer be booked. The terms row closes the list.
        assertFalse(view.empty);
        assertEquals(4, view.deals.size());
        FareDealsItemViewModel londonEconomy = row(view.deals, 0);
        assertEquals("London", londonEconomy.getCityName());
        // 1188 is the fare of deal 4101, the first and cheaper of the two London economy deals, so
        // a group shows its lowest fare.
        assertEquals(1188, londonEconomy.getPrice());
        assertEquals("SGD", londonEconomy.getCurrencyCode());
        assertTrue(londonEconomy.isAppExclusive());
        assertTrue(londonEconomy.isFeatured());
        List<FareDeals> londonDeals = londonEconomy.getFareDeals();
        assertEquals(4101, londonDeals.get(0).getFareDealId());
        assertEquals(4102, londonDeals.get(1).getFareDealId());
        assertEquals(14, londonDeals.get(0).getAdvancePurchaseInDays());
        assertEquals("2030-03-01", londonDeals.get(0).getOutboundPeriods().get(0).getFromDate());
        assertEquals(4388, row(view.deals, 1).getPrice());
        assertEquals("Tokyo", row(view.deals, 2).getCityName());
        // One destination per city even though London has two rows, in the same order as the rows.
        assertEquals(2, view.destinations.size());
        assertEquals("LHR", view.destinations.get(0).getAirportCode());
        assertEquals("NRT", view.destinations.get(1).getAirportCode());

        // The filter keeps only the Tokyo row and still ends with the terms row, giving 2 rows,
        // and the Tokyo fare of 688 heads the list.
        presenter.filterFareDealsByDestination("Tokyo", "NRT");
        assertEquals(2, view.deals.size());
        assertEquals(688, row(view.deals, 0).getPrice());

        presenter.filterFareDealsByDestination("Sydney", "SYD");
        // A city with no bookable deal leaves nothing to show, so the view is switched to the
        // empty state.
        assertTrue(view.empty);

        // The all-destinations label with an empty airport code brings back the full list of 4 and
        // hides the empty state again.
        presenter.filterFareDealsByDestination("All Destinations", "");
        assertFalse(view.empty);
        assertEquals(4, view.deals.size());
    }

    @Test
    public void anOriginWithoutDealsShowsTheEmptyState() {
        // With no deals for this origin, the rows are never handed to the view, so the field stays
        // null, while the destination list still arrives, empty.
        presenter.getFareDeals("NRT");

        assertTrue(view.empty);
        assertNull(view.deals);
        assertTrue(view.destinations.isEmpty());
    }

    @Test
    public void aFareDealLinkOpensTheListingOfItsDeal() {
        // The link in the form the helper takes it: a map of the helper's own keys, naming the
        // deal by id and the route by city names.
        ConcurrentHashMap<String, String> link = new ConcurrentHashMap<>();
        link.put(BranchDeepLinkNavigationHelper.NAV_ID, BranchDeepLinkNavigationHelper.FARE_DEAL);
        link.put(BranchDeepLinkNavigationHelper.FARE_DEAL_ID, "4102");
        link.put(BranchDeepLinkNavigationHelper.FROM_CITY, "Singapore");
        link.put(BranchDeepLinkNavigationHelper.TO_CITY, "London");
        link.put(BranchDeepLinkNavigationHelper.LOCALE, "en_SG");
        deepLinks.setNavigation(link);

        // No destination filter is given; with the link set, the load ends in a listing launch for
        // the named deal rather than only a list.
        presenter.setupFareDeals("SIN", null);

        assertEquals(Integer.valueOf(4102), view.listing.getFareDealId());
        assertEquals("LHR", view.listing.getDestinationAirportCode());
        // 1288 is the fare of deal 4102, the dearer London economy deal, not the group's lowest
        // fare of 1188.
        assertEquals(Integer.valueOf(1288), view.listing.getFromFare());
        assertEquals("2030-07-31", view.listing.getTravelDates().getTravelCompletionDate());
        assertEquals("2030-05-01", view.listing.getTravelDates().getOutboundPeriodsList().get(0).getFromDate());
        assertEquals("7", view.listing.getFareConditions().getAdvancePurchase());
        // The group handed over with the listing is the London economy row, the one holding deal
        // 4102.
        assertEquals("London", ((FareDealsItemViewModel) view.listedGroup).getCityName());
        assertEquals("Singapore", view.listingOrigin);
        // the link is followed once
        assertFalse(deepLinks.isFareDealFlow());
    }
}
