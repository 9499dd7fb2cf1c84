/*
 * Drives the filter screen: it reads both filter lists from FilterCache, turns the selected
 * entries into comma-separated summaries for the view, and keeps the reset control enabled only
 * while some entry is unselected. attachView must run before any method that touches the view,
 * because view is null until then and every view update calls view.get() without a check.
 * Selections returned by the picker screens are stored back into the cache, and buildResultIntent
 * packages the current lists for the caller.
 */
package com.quavalor.elibrary.filter.presenter;

import android.content.Context;
import android.content.Intent;

import com.quavalor.elibrary.filter.cache.FilterCache;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterPresenter {
    /**
     * Held weakly so the presenter does not keep the screen alive; get() returns null once the
     * view is collected.
     */
    private WeakReference<FilterContract.FilterView> view;
    private FilterCache filterCache;

    @Inject
    public FilterPresenter(FilterCache filterCache) {
        this.filterCache = filterCache;
    }

    public void attachView(FilterContract.FilterView filterView) {
        view = new WeakReference<>(filterView);
    }

    /**
     * An empty or missing list leaves its text untouched; the reset state is refreshed in every
     * case.
     */
    public void loadFilters(Context context) {

        List<ELibraryFilter> languages = getLanguageFilters(context);
        if (languages != null && languages.size() > 0) {
            String languageText = buildLanguageSummary(languages);
            view.get().setLanguagesText(languageText);
        }

        List<ELibraryFilter> categories = getCategoryFilters(context);
        if (categories != null && categories.size() > 0) {
            String categorytext = buildCategorySummary(categories);
            view.get().setCategoriesText(categorytext);
        }

        updateResetState();

    }

    /**
     * Disables reset when every loaded entry is selected, since a reset would change nothing, and
     * enables it otherwise.
     */
    public void updateResetState() {
        boolean allSelected = filterCache.areAllSelected();
        if (allSelected) {
            view.get().disableReset();
        } else {
            view.get().enableReset();
        }

    }

    // The language list is held in the cache's category slot
    public ArrayList<ELibraryFilter> getLanguageFilters(Context context) {
        // The cast relies on the stored list being an ArrayList: the lists the cache builds are
        // ArrayLists, and so are selections read back with getParcelableArrayListExtra.
        return (ArrayList<ELibraryFilter>) filterCache.getCategoryFilters(context);
    }

    // The category list is held in the cache's language slot
    public ArrayList<ELibraryFilter> getCategoryFilters(Context context) {
        return (ArrayList<ELibraryFilter>)  filterCache.getLanguageFilters(context);
    }

    /**
     * Joins the names of selected entries with ", " in list order and returns null when none is
     * selected. Example: English selected, French not, German selected gives "English, German".
     */
    private String buildLanguageSummary(List<ELibraryFilter> languages) {
        String languageText = null;
        for (ELibraryFilter language : languages) {
            if (language.isSelected()) {
                if (languageText == null) {
                    languageText = language.getFilterItemName();
                } else {
                    languageText = languageText + "," + " " + language.getFilterItemName();
                }
            }
        }
        return languageText;
    }

    private String buildCategorySummary(List<ELibraryFilter> categories) {
        String categoryText = null;
        for (ELibraryFilter category : categories) {
            if (category.isSelected()) {
                if (categoryText == null) {
                    categoryText = category.getFilterItemName();
                } else {
                    categoryText = categoryText + "," + " " + category.getFilterItemName();
                }
            }
        }
        return categoryText;
    }

    public void applyLanguageSelection(List<ELibraryFilter> selectedLanguages) {
        // The new list replaces the cached one as is, so later reads and the reset check use these
        // very objects.
        filterCache.setCategoryFilters(selectedLanguages);

        String languageText = buildLanguageSummary(selectedLanguages);
        view.get().setLanguagesText(languageText);
    }

    public void applyCategorySelection(Context context, List<ELibraryFilter> selectedCategories) {
        filterCache.setLanguageFilters(selectedCategories);

        String categoryText = buildCategorySummary(selectedCategories);
        view.get().setCategoriesText(categoryText);
    }

    /**
     * Marks every cached entry selected in place, so a following areAllSelected returns true, then
     * rewrites both summaries from the updated lists.
     */
    public void selectAll(Context context) {
        List<ELibraryFilter> categories = filterCache.getCategoryFilters(context);
        for (ELibraryFilter categ : categories) {
            categ.setSelected(true);
        }
        List<ELibraryFilter> languagess = filterCache.getLanguageFilters(context);
        for (ELibraryFilter lang : languagess) {
            lang.setSelected(true);
        }
        String languagesText = buildLanguageSummary(categories);
        view.get().setLanguagesText(languagesText);
        String categoryText = buildCategorySummary(languagess);
        view.get().setCategoriesText(categoryText);

    }

    public Intent buildResultIntent(Context context) {
        Intent resultIntent = new Intent();
        // Both values are the cached lists themselves, written as Parcelable lists under fixed
        // keys.
        resultIntent.putParcelableArrayListExtra("INTENT_FILTER_LANGUAGES_DATA", getLanguageFilters(context));
        resultIntent.putParcelableArrayListExtra("INTENT_FILTER_CATEGORIES_DATA", getCategoryFilters(context));
        return resultIntent;
    }
}
