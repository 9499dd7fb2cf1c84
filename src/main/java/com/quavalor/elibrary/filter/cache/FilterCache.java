/*
 * Holds the filter screen's two filter lists in memory and builds each one lazily from the
 * CatalogueManager whenever it is null or empty. Each lazily built list holds fresh ELibraryFilter
 * copies, so toggling selection in the cache leaves the source's objects untouched. Callers can
 * replace either list through the setters, and areAllSelected then reads whatever lists are
 * currently stored.
 */
package com.quavalor.elibrary.filter.cache;

import android.content.Context;

import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterCache {
    private CatalogueManager filterSource;
    private List<ELibraryFilter> languageFilters;
    private List<ELibraryFilter> categoryFilters;

    @Inject
    public FilterCache(CatalogueManager filterSource) {
        this.filterSource = filterSource;
    }

    /**
     * Reads the source's category filters and falls back to building them with the context when
     * the source has none. A cached non-empty list is returned as is, the same object on every
     * call.
     */
    public List<ELibraryFilter> getLanguageFilters(Context context) {

        if (languageFilters == null || languageFilters.size() == 0) {
            List<ELibraryFilter> languages = filterSource.getCategoryFilters();
            if (languages == null || languages.size() == 0) {
                languages = filterSource.buildCategoryFilters(context);
            }
            languageFilters = new ArrayList<>();
            for (ELibraryFilter language : languages) {
                ELibraryFilter lang = new ELibraryFilter(
                        language.getFilterItemCode(),
                        language.getFilterItemName(),
                        language.isSelected());
                languageFilters.add(lang);

            }
        }
        return languageFilters;
    }

    /**
     * Mirrors getLanguageFilters but draws from the source's language filters and their builder.
     */
    public List<ELibraryFilter> getCategoryFilters(Context context) {

        if (categoryFilters == null || categoryFilters.size() == 0) {
            List<ELibraryFilter> categories = filterSource.getLanguageFilters();
            if (categories == null || categories.size() == 0) {
                categories = filterSource.buildLanguageFilters(context);
            }
            categoryFilters = new ArrayList<>();
            for (ELibraryFilter category : categories) {
                ELibraryFilter cat = new ELibraryFilter(
                        category.getFilterItemCode(),
                        category.getFilterItemName(),
                        category.isSelected());

                categoryFilters.add(cat);

            }
        }
        return categoryFilters;
    }

    /**
     * A null or empty list counts as fully selected, so with nothing loaded the result is true.
     * Example: languages [selected, unselected] give false without the category list being read.
     */
    public boolean areAllSelected() {
        boolean allSelected = true;
        if (languageFilters != null && languageFilters.size() > 0) {
            for (ELibraryFilter language : languageFilters) {
                if (!language.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        if (allSelected) {
            if (categoryFilters != null && categoryFilters.size() > 0) {
                for (ELibraryFilter category : categoryFilters) {
                    if (!category.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
        }
        return allSelected;
    }

    /**
     * Stores the caller's list itself, not a copy; passing an empty list makes the next
     * getCategoryFilters rebuild from the source.
     */
    public void setCategoryFilters(List<ELibraryFilter> selectedCategories) {
        categoryFilters = selectedCategories;
    }

    public void setLanguageFilters(List<ELibraryFilter> selectedLanguages) {
        languageFilters = selectedLanguages;
    }
}
