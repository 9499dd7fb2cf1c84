/*
 * Runs the real e-library filter activity under Robolectric and checks what it displays.
 * InjectingTestApplication exposes an injector field that is called with each new activity, and
 * the test fills in the screen's dependencies through the members injector. The static catalogue
 * helper builds a CatalogueManager over the app's e-library database with the given category
 * filters and a single selected English language filter; the v3 screen test reuses it. With News
 * selected and Business not, the screen should show the selection, and its reset control should
 * select every category again.
 */
package com.quavalor.elibrary.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.common.catalogue.CatalogueManagerFactory;
import com.quavalor.elibrary.common.db.ELibraryDatabaseModule;
import com.quavalor.elibrary.common.theme.DarkThemeFactory;
import com.quavalor.elibrary.common.theme.LightThemeFactory;
import com.quavalor.elibrary.common.theme.ThemeManagerFactory;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.favourites.FavouritesManagerFactory;
import com.quavalor.elibrary.filter.cache.FilterCache;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.filter.presenter.FilterPresenter;
import com.quavalor.elibrary.filter.view.CatalogueFilterActivityMembersInjector;
import com.quavalor.elibrary.filter.view.ELibraryCatalogueFilterActivity;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider_Factory;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The e-library's filter screen, injected by its members injector: it shows what is selected and
 * its reset selects everything again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class ELibraryFilterScreenTest {

    /** The catalogue over the app's e-library database, with these categories and English. */
    public static CatalogueManager catalogue(InjectingTestApplication app, ELibraryFilter... categories) {
        // The favourites manager reads its DAO from this database module, and the catalogue
        // manager is built on that favourites manager.
        ELibraryDatabaseModule db = ELibraryDatabaseModule.create(app);
        FavouritesManager favourites = FavouritesManagerFactory.newFavouritesManager(db::getFavouritesDao);
        CatalogueManager catalogue = CatalogueManagerFactory.provideInstance(() -> favourites);
        // The filters are wrapped in new ArrayLists because Arrays.asList returns a fixed-size
        // list.
        catalogue.setCategoryFilters(new ArrayList<>(Arrays.asList(categories)));
        catalogue.setLanguageFilters(new ArrayList<>(Arrays.asList(new ELibraryFilter("en", "English", true))));
        return catalogue;
    }

    @Test
    public void theScreenShowsTheSelectionAndResetSelectsEverything() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        CatalogueManager catalogue = catalogue(app,
                new ELibraryFilter("news", "News", true), new ELibraryFilter("business", "Business", false));
        FilterPresenter presenter = new FilterPresenter(new FilterCache(catalogue));
        // The injector has to be set before the activity is built, because it runs while the
        // screen is being created.
        app.injector = instance -> {
            ELibraryCatalogueFilterActivity screen = (ELibraryCatalogueFilterActivity) instance;
            CatalogueFilterActivityMembersInjector.injectBaseScheduler(screen, AppSchedulerProvider_Factory.newInstance());
            CatalogueFilterActivityMembersInjector.injectDisposableManager(screen, new DisposableManager());
            // The theme manager gets both light and dark themes and a scheduler supplier.
            CatalogueFilterActivityMembersInjector.injectThemeManager(screen, ThemeManagerFactory.newThemeManager(
                    LightThemeFactory.create(), DarkThemeFactory.create(), AppSchedulerProvider_Factory::newInstance));
            // The presenter is created over a FilterCache of this catalogue, so the screen reads
            // the filters set above.
            CatalogueFilterActivityMembersInjector.injectPresenter(screen, presenter);
        };

        // setup() drives the activity through create, start and resume, so the views are already
        // filled in when they are read below.
        ELibraryCatalogueFilterActivity screen = Robolectric.buildActivity(ELibraryCatalogueFilterActivity.class).setup().get();
        TextView languages = screen.findViewById(AppResources.ViewIds.languages_group);
        TextView categories = screen.findViewById(AppResources.ViewIds.categories_group);
        TextView reset = screen.findViewById(AppResources.ViewIds.rest_text_view);

        assertEquals("English", languages.getText().toString());
        assertEquals("News", categories.getText().toString());
        // Reset is offered because one category, Business, is unselected.
        assertTrue(reset.isEnabled());

        reset.performClick();

        // After reset, both category names are joined with ", " in list order, and reset is
        // disabled again because everything is selected.
        assertEquals("News, Business", categories.getText().toString());
        assertFalse(reset.isEnabled());
    }
}
