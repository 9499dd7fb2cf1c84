/*
 * Runs the in-flight menu data path against the API replacement server and a Room store.
 * InflightMenuDataProvider fetches through the retrofit MealsService and writes through
 * InflightMenuStore. The beverage, snack and amenity providers, and the cache helper, all read
 * that same store. Every test that reads stored data first fetches the menu online, so the store
 * holds it. setUp runs before each test and wires the store, the formatter and the provider
 * afresh. The screen test swaps the test application's injector before it builds the activity, so
 * the activity's presenter reads the same store.
 */
package com.quavalor.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateProvider;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.basesupport.LocaleFormatPattern;
import com.quavalor.inflightmenu.database.InflightMenuDatabaseLibrary;
import com.quavalor.inflightmenu.database.InflightMenuStore;
import com.quavalor.inflightmenu.database.entity.DigitalMenu;
import com.quavalor.menu.inflightamenities.InFlightAmenitiesData;
import com.quavalor.menu.inflightamenities.InFlightAmenitiesDataMapper;
import com.quavalor.menu.inflightamenities.InFlightAmenitiesDataProvider;
import com.quavalor.menu.inflightbeverage.BeverageDataMapper;
import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity;
import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity.Companion.IntentExtras;
import com.quavalor.menu.inflightbeverage.InFlightBeverageActivity_MembersInjector;
import com.quavalor.menu.inflightbeverage.InFlightBeverageListPageAdapter;
import com.quavalor.menu.inflightbeverage.InFlightBeveragePresenter;
import com.quavalor.menu.inflightbeverage.InFlightBeverageDataProvider;
import com.quavalor.menu.inflightbeverage.InFlightBeverageViewModel;
import com.quavalor.menu.inflightbeverage.InFlightBeverageViewModelFactory;
import com.quavalor.menu.inflightbeverage.list.InFlightBeverageItemListItemViewModel;
import com.quavalor.menu.inflightmenu.InFlightMenuResult;
import com.quavalor.menu.inflightmenu.InflightMenuDataProvider;
import com.quavalor.menu.inflightmenu.InflightMenuEntityConverter;
import com.quavalor.menu.inflightmenu.InflightMenuIdHelper;
import com.quavalor.menu.inflightmenu.InflightMenuRequestFactory;
import com.quavalor.menu.inflightsnacks.InFlightSnacksData;
import com.quavalor.menu.inflightsnacks.InFlightSnacksDataMapper;
import com.quavalor.menu.inflightsnacks.InFlightSnacksDataProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.meals.MealsService;
import com.quavalor.network.configurations.SchedulerConfiguration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The digital in-flight menu against the API replacement server and its Room database: fetched
 * online it is stored and read back, offline the stored copy answers, a flight the server has no
 * menu for ends as GenericFailure, an unavailable menu asks nothing, the stored beverages come
 * back as the rows the beverage screen shows and the snacks and amenities with their items, and the
 * cache clean-up drops the menus of flights that left more than 48 hours ago. The beverage screen,
 * injected by its members injector, shows the stored wine list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class InFlightMenuStoreTest {
    /**
     * The departure passed with every fetch; the id helper and request factory both work from it
     * through the shared formatter.
     */
    private static final String DEPARTURE = "2030-03-03T23:15";
    /**
     * The menu id each reader asks for; it follows the pattern of carrier, zero-padded flight
     * number, departure day and cabin, the same pattern the clean-up test uses for its hand-made
     * menu.
     */
    private static final String MENU_ID = "SQ_0322_2030-03-03_J";

    /**
     * Shared by the fetching provider, the readers and the cache helper, so what one writes the
     * others see.
     */
    private InflightMenuStore store;
    private InflightMenuDataProvider menus;
    /**
     * One formatter instance serves the request factory, the id helper and the clean-up's
     * validator, so all three read the departure alike.
     */
    private DateFormatter dates;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the Room database on the test application's context.
        store = new InflightMenuDatabaseLibrary(context).inflightMenuDatabaseProvider();
        dates = new DateFormatter(new LocaleFormatPattern());
        // The real MealsService from ReplacementApi's retrofit, so every online fetch goes to the
        // replacement server.
        menus = new InflightMenuDataProvider(ReplacementApi.retrofit().create(MealsService.class),
                new InflightMenuRequestFactory(dates), store, new InflightMenuEntityConverter(), new InflightMenuIdHelper(dates));
    }

    @Test
    public void aMenuFetchedOnlineIsStoredAndReadBackOffline() {
        // Arguments run carrier, flight number, cabin, departure, then the online and availability
        // flags; blockingFirst waits for the first emission only.
        InFlightMenuResult online = menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, true).blockingFirst();

        // The comparison uses Success's equals, so each field, including the menu id and the
        // amenity code, must match.
        assertEquals(new InFlightMenuResult.Success(true, true, true, true, false, null, MENU_ID, "amenity_kit"), online);
        // The same call with the online flag false must answer from the store with an equal
        // result.
        assertEquals(online, menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, false, true).blockingFirst());
    }

    @Test
    public void aFlightWithoutAMenuEndsAsGenericFailure() {
        // The server has no menu for this cabin.
        assertEquals(InFlightMenuResult.GenericFailure.INSTANCE,
                menus.getInFlightMenu("SQ", "322", "Y", DEPARTURE, true, true).blockingFirst());
        // Offline with nothing stored yet, because this test never fetched the J menu, the
        // provider also ends as GenericFailure.
        assertEquals(InFlightMenuResult.GenericFailure.INSTANCE,
                menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, false, true).blockingFirst());
    }

    @Test
    public void anUnavailableMenuIsNotFetched() {
        // With the availability flag false the provider answers MenuNotAvailableFailure without
        // fetching.
        assertEquals(InFlightMenuResult.MenuNotAvailableFailure.INSTANCE,
                menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, false).blockingFirst());
        // The empty store shows that no fetch wrote anything.
        assertTrue(store.getAllDigitalMenus().blockingFirst().isEmpty());
    }

    @Test
    public void storedBeveragesBecomeTheBeverageScreensRows() {
        menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, true).blockingFirst();

        // The data provider reads the stored menu by id and maps it, and the factory turns that
        // data into one view model per beverage page.
        List<InFlightBeverageViewModel> pages = new InFlightBeverageViewModelFactory().generateInFlightBeverageViewModels(
                new InFlightBeverageDataProvider(store, new BeverageDataMapper()).getBeverageData(MENU_ID).blockingFirst());

        assertEquals(1, pages.size());
        assertEquals("Wines", pages.get(0).getBeverageName());
        List<InFlightBeverageItemListItemViewModel> rows = pages.get(0).getInFlightBeverageList();
        // Order matters here: the category header is the first row and the sub-category header the
        // second.
        assertEquals(new InFlightBeverageItemListItemViewModel.CategoryHeader("Wine list", "Business Class", null), rows.get(0));
        assertEquals(new InFlightBeverageItemListItemViewModel.SubCategoryHeader("White wine", "From our cellar"), rows.get(1));
        assertTrue(rows.contains(new InFlightBeverageItemListItemViewModel.SpecialtyItem(
                "Margaret River Chardonnay 2026", "Western Australia", false, 3, 5)));
        // A footer with a null text must not be among the rows.
        assertFalse(rows.contains(new InFlightBeverageItemListItemViewModel.CategoryFooter(null)));
    }

    @Test
    public void theBeverageScreenShowsTheStoredWineList() {
        // Fills the store first, then sets the test application's injector. When the activity is
        // created, its members injector gives it null for the first two providers, a presenter
        // over the same store with ReplacementApi.SAME_THREAD, and a fresh page adapter.
        menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, true).blockingFirst();
        ((InjectingTestApplication) RuntimeEnvironment.getApplication()).injector = instance ->
                InFlightBeverageActivity_MembersInjector.create(() -> null, () -> null,
                        () -> new InFlightBeveragePresenter(new InFlightBeverageViewModelFactory(),
                                new InFlightBeverageDataProvider(store, new BeverageDataMapper()), sameThread(), new CompositeDisposable()),
                        InFlightBeverageListPageAdapter::new).injectMembers((InFlightBeverageActivity) instance);
        // The activity finds the stored menu by this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InFlightBeverageActivity.class)
                .putExtra(IntentExtras.MENU_ID, MENU_ID);

        // setup drives the activity through create, start and resume, and visible attaches its
        // window so views can be shown.
        InFlightBeverageActivity screen = Robolectric.buildActivity(InFlightBeverageActivity.class, intent).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // Each pass runs work the main looper holds, then measures and lays out the window at 1080
        // by 1920, so views added by the previous pass are laid out and shown too.
        for (int pass = 0; pass < 3; pass++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }

        List<String> shown = texts(root, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Wines"));
        assertTrue(shown.toString(), shown.contains("Wine list"));
        assertTrue(shown.toString(), shown.contains("White wine"));
        assertTrue(shown.toString(), shown.contains("Margaret River Chardonnay 2026"));
    }

    /**
     * Depth-first walk that adds the text of each TextView whose isShown is true, meaning it and
     * its ancestors are visible. It returns the list it was given, so a caller can pass a new list
     * and use the result directly.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static SchedulerConfiguration sameThread() {
        return ReplacementApi.SAME_THREAD;
    }

    @Test
    public void storedSnacksAndAmenitiesComeBackWithTheirItems() {
        menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, true).blockingFirst();

        // The first snack category of the stored menu.
        InFlightSnacksData.Snack snacks = new InFlightSnacksDataProvider(store, new InFlightSnacksDataMapper())
                .getSnacksData(MENU_ID).blockingFirst().getSnackList().get(0);
        assertEquals("Savoury", snacks.getSubCategory().get(0).getSubCategoryName());
        assertEquals(new InFlightSnacksData.SnackItem("Kaya toast", "Coconut jam on toast"), snacks.getSubCategory().get(0).getItems().get(0));

        // The first amenities group; its second item must have a null third field.
        InFlightAmenitiesData.Amenities kit = new InFlightAmenitiesDataProvider(store, new InFlightAmenitiesDataMapper())
                .getAmenitiesData(MENU_ID).blockingFirst().getAmenitiesList().get(0);
        assertEquals("Amenity kit", kit.getHeader());
        assertEquals(2, kit.getItems().size());
        assertEquals(new InFlightAmenitiesData.AmenitiesItem("Socks", "One size", null), kit.getItems().get(1));
    }

    @Test
    public void theCleanUpDropsMenusOfFlightsThatLeftMoreThanTwoDaysAgo() {
        menus.getInFlightMenu("SQ", "322", "J", DEPARTURE, true, true).blockingFirst();
        // A second menu written straight into the store, with empty lists and a departure far in
        // the past; blockingAwait waits for the insert to finish.
        store.insertOrUpdateDigitalMenu(new DigitalMenu("QV_0321_2020-01-01_J", "2020-01-01T10:00",
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false, null, null))
                .blockingAwait();

        // The validator judges departures against the current clock through DateTimeHelper and
        // DateProvider, with the shared formatter.
        new InflightMenuCacheHelper(store, new InflightMenuValidator(new DateTimeHelper(new DateProvider()), dates), sameThread())
                .cleanUpInflightMenuCache();

        // Only the fetched menu survives, so the clean-up removed just the old one.
        List<DigitalMenu> left = store.getAllDigitalMenus().blockingFirst();
        assertEquals(1, left.size());
        assertEquals(MENU_ID, left.get(0).getMenuId());
    }
}
