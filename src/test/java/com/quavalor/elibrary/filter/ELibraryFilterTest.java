/*
 * Drives FilterPresenter directly against a RecordingView that keeps only the last text and reset
 * state it was given. Before each test, setUp builds a catalogue whose two category filters and
 * two language filters are all selected, wraps it in a FilterCache, and attaches the view. The
 * tests cover the summary texts, when reset is offered, how languages come from the loaded titles
 * when the catalogue has none, and that the screen's edits stay in the cache rather than the
 * catalogue. They also cover select-all and the filter lists carried in the result intent.
 */
package com.quavalor.elibrary.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.common.catalogue.CatalogueManagerFactory;
import com.quavalor.elibrary.common.db.ELibraryDatabaseModule;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.favourites.FavouritesManagerFactory;
import com.quavalor.elibrary.filter.cache.FilterCache;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.filter.presenter.FilterContract;
import com.quavalor.elibrary.filter.presenter.FilterPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The e-library's filter screen rules: the summary texts of the selected filters, when reset is
 * offered, select-all, and the lists handed back to the catalogue.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryFilterTest {

    private Context context;
    private CatalogueManager catalogue;
    private FilterCache cache;
    private FilterPresenter presenter;
    private RecordingView view;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test builds its catalogue over the app's e-library database, with favourites read
        // through the DAO.
        ELibraryDatabaseModule db = ELibraryDatabaseModule.create(context);
        FavouritesManager favourites = FavouritesManagerFactory.newFavouritesManager(db::getFavouritesDao);
        catalogue = CatalogueManagerFactory.provideInstance(() -> favourites);
        // The catalogue sync leaves the filters of the loaded titles in the catalogue manager.
        catalogue.setCategoryFilters(new ArrayList<>(Arrays.asList(
                new ELibraryFilter("news", "News", true),
                new ELibraryFilter("business", "Business", true))));
        catalogue.setLanguageFilters(new ArrayList<>(Arrays.asList(
                new ELibraryFilter("en", "English", true),
                new ELibraryFilter("fr", "French", true))));
        // The cache is built over the catalogue; the deselect test shows that edits made through
        // the presenter do not reach the catalogue's own filter objects.
        cache = new FilterCache(catalogue);
        presenter = new FilterPresenter(cache);
        view = new RecordingView();
        // The view is attached before any load, because the presenter pushes its results into the
        // view.
        presenter.attachView(view);
    }

    @Test
    public void loadingShowsTheSelectedNamesAndOffersNoResetWhileEverythingIsSelected() {
        presenter.loadFilters(context);

        assertEquals("English, French", view.languagesText);
        assertEquals("News, Business", view.categoriesText);
        // Reset stays off while every filter is selected.
        assertFalse(view.resetEnabled);
    }

    @Test
    public void beforeAnyChoiceTheLanguagesOfTheLoadedTitlesAreOffered() {
        // Setting the language filters to null makes the presenter build the language list from
        // the titles in the catalogue's categories.
        catalogue.setLanguageFilters(null);
        List<Item> titles = new ArrayList<>();
        // The codes arrive as fr, en, fr, yet the expected text lists each language only once and
        // puts English before French.
        for (String language : new String[] {"fr", "en", "fr"}) {
            // Each title gets an id and uuid suffix from its list position, and its set of
            // languages holds just one code.
            titles.add(new Item(new ELibraryAPXItem("uuid-" + titles.size(), titles.size(), 0, "Title", true,
                    new HashMap<>(), new HashSet<>(Arrays.asList(language)), new HashMap<>()) { }));
        }
        catalogue.setCategories(new ArrayList<>(Arrays.asList(new Category("SIA_NEWSPAPER_OTHERS", titles, 1))));

        presenter.loadFilters(context);

        assertEquals("English, French", view.languagesText);
    }

    @Test
    public void deselectingOneFilterDropsItFromTheSummaryAndOffersReset() {
        presenter.loadFilters(context);
        // The list returned is the one the screen edits; index 0 is News.
        List<ELibraryFilter> categories = presenter.getCategoryFilters(context);
        categories.get(0).setSelected(false);

        presenter.applyCategorySelection(context, categories);
        // The reset state is refreshed by a separate call after the selection is applied.
        presenter.updateResetState();

        assertEquals("Business", view.categoriesText);
        assertTrue(view.resetEnabled);
        // The screen's choices stay in the filter cache: the catalogue's own filters are untouched.
        assertTrue(catalogue.getCategoryFilters().get(0).isSelected());
    }

    @Test
    public void nothingSelectedGivesNoSummaryAndSelectAllRestoresEveryName() {
        presenter.loadFilters(context);
        List<ELibraryFilter> none = presenter.getLanguageFilters(context);
        for (ELibraryFilter filter : none) {
            filter.setSelected(false);
        }
        // Unlike applyCategorySelection, this call takes no context.
        presenter.applyLanguageSelection(none);
        // With nothing selected, the summary is null, not an empty string.
        assertNull(view.languagesText);

        // selectAll restores both the language list and the category list.
        presenter.selectAll(context);
        presenter.updateResetState();

        assertEquals("English, French", view.languagesText);
        assertEquals("News, Business", view.categoriesText);
        assertFalse(view.resetEnabled);
    }

    @Test
    public void theResultHandsBothListsBackUnderTheKeysTheCatalogueReads() {
        presenter.loadFilters(context);
        // Business is unselected directly on the list the presenter returns, with no apply call;
        // the result intent below still shows the change, so that list holds the cache's own
        // filter objects.
        presenter.getCategoryFilters(context).get(1).setSelected(false);

        Intent result = presenter.buildResultIntent(context);

        List<ELibraryFilter> languages = result.getParcelableArrayListExtra("INTENT_FILTER_LANGUAGES_DATA");
        List<ELibraryFilter> categories = result.getParcelableArrayListExtra("INTENT_FILTER_CATEGORIES_DATA");
        // Both languages are returned even though only the selection is shown, so the intent
        // carries every filter with its flag, not only the selected ones.
        assertEquals(2, languages.size());
        assertEquals("en", languages.get(0).getFilterItemCode());
        assertEquals(2, categories.size());
        assertFalse(categories.get(1).isSelected());
    }

    /**
     * Fields start as null and false, so an assertion on a value that was never pushed sees those
     * defaults.
     */
    private static final class RecordingView implements FilterContract.FilterView {
        String languagesText;
        String categoriesText;
        boolean resetEnabled;

        @Override
        public void setLanguagesText(String languageText) {
            languagesText = languageText;
        }

        @Override
        public void setCategoriesText(String categoryText) {
            categoriesText = categoryText;
        }

        @Override
        public void enableReset() {
            resetEnabled = true;
        }

        @Override
        public void disableReset() {
            resetEnabled = false;
        }
    }
}
