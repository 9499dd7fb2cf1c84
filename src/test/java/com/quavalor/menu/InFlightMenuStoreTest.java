package com.quavalor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.inflightmenu.database.InflightMenuDatabaseLibrary;
import com.quavalor.inflightmenu.database.InflightMenuStore;
import com.quavalor.menu.inflightbeverage.BeverageDataMapper;
import com.quavalor.menu.inflightbeverage.InFlightBeverageDataProvider;
import com.quavalor.menu.inflightbeverage.InFlightBeverageViewModel;
import com.quavalor.menu.inflightbeverage.InFlightBeverageViewModelFactory;
import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemListItemViewModel;
import com.quavalor.menu.inflightmenu.InFlightMenuResult;
import com.quavalor.menu.inflightmenu.InflightMenuDataProvider;
import com.quavalor.menu.inflightmenu.InflightMenuEntityConverter;
import com.quavalor.menu.inflightmenu.InflightMenuIdHelper;
import com.quavalor.menu.inflightmenu.InflightMenuRequestFactory;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.meals.MealsService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The digital in-flight menu against the API replacement server and its Room database: fetched
 * online it is stored and read back, offline the stored copy answers, a flight the server has no
 * menu for ends as GenericFailure, an unavailable menu asks nothing, and the stored beverages come
 * back as the rows the beverage screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InFlightMenuStoreTest {
    private static final String DEPARTURE = "2030-03-03T23:15";
    private static final String MENU_ID = "QV_0322_2030-03-03_J";

    private InflightMenuStore store;
    private InflightMenuDataProvider menus;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        store = new InflightMenuDatabaseLibrary(context).inflightMenuDatabaseProvider();
        DateFormatter dates = new DateFormatter(new LocaleFormatPattern());
        menus = new InflightMenuDataProvider(ReplacementApi.retrofit().create(MealsService.class),
                new InflightMenuRequestFactory(dates), store, new InflightMenuEntityConverter(), new InflightMenuIdHelper(dates));
    }

    @Test
    public void aMenuFetchedOnlineIsStoredAndReadBackOffline() {
        InFlightMenuResult online = menus.getInFlightMenu("QV", "322", "J", DEPARTURE, true, true).blockingFirst();

        assertEquals(new InFlightMenuResult.Success(true, true, true, true, false, null, MENU_ID, "amenity_kit"), online);
        assertEquals(online, menus.getInFlightMenu("QV", "322", "J", DEPARTURE, false, true).blockingFirst());
    }

    @Test
    public void aFlightWithoutAMenuEndsAsGenericFailure() {
        assertEquals(InFlightMenuResult.GenericFailure.INSTANCE,
                menus.getInFlightMenu("QV", "322", "Y", DEPARTURE, true, true).blockingFirst());
        assertEquals(InFlightMenuResult.GenericFailure.INSTANCE,
                menus.getInFlightMenu("QV", "322", "J", DEPARTURE, false, true).blockingFirst());
    }

    @Test
    public void anUnavailableMenuIsNotFetched() {
        assertEquals(InFlightMenuResult.MenuNotAvailableFailure.INSTANCE,
                menus.getInFlightMenu("QV", "322", "J", DEPARTURE, true, false).blockingFirst());
        assertTrue(store.getAllDigitalMenus().blockingFirst().isEmpty());
    }

    @Test
    public void storedBeveragesBecomeTheBeverageScreensRows() {
        menus.getInFlightMenu("QV", "322", "J", DEPARTURE, true, true).blockingFirst();

        List<InFlightBeverageViewModel> pages = new InFlightBeverageViewModelFactory().generateInFlightBeverageViewModels(
                new InFlightBeverageDataProvider(store, new BeverageDataMapper()).getBeverageData(MENU_ID).blockingFirst());

        assertEquals(1, pages.size());
        assertEquals("Wines", pages.get(0).getBeverageName());
        List<InFlightBeverageItemListItemViewModel> rows = pages.get(0).getInFlightBeverageList();
        assertEquals(new InFlightBeverageItemListItemViewModel.CategoryHeader("Wine list", "Business Class", null), rows.get(0));
        assertEquals(new InFlightBeverageItemListItemViewModel.SubCategoryHeader("White wine", "From our cellar"), rows.get(1));
        assertTrue(rows.contains(new InFlightBeverageItemListItemViewModel.SpecialtyItem(
                "Margaret River Chardonnay 2026", "Western Australia", false, 3, 5)));
        assertFalse(rows.contains(new InFlightBeverageItemListItemViewModel.CategoryFooter(null)));
    }
}
