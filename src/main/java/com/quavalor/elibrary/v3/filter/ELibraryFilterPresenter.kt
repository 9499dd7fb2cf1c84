/*
 * Reads the language and category filters from CatalogueManager, building defaults when the stored
 * list is null or empty, and turns them into the screen's summaries and Apply state. resetFilters
 * marks every filter kept again and asks the view to refresh. The view is dropped on destroy.
 */
package com.quavalor.elibrary.v3.filter

import android.content.Context
import com.quavalor.R
import com.quavalor.elibrary.common.catalogue.CatalogueManager
import com.quavalor.elibrary.filter.model.ELibraryFilter
import javax.inject.Inject

/**
 * The filter screen: what the catalogue's language and category filters keep (all of them reads
 * "All"), and whether there is a narrowing to clear.
 */
class ELibraryFilterPresenter @Inject constructor(
    private val context: Context,
    private val catalogueManager: CatalogueManager
) {
    private var view: ELibraryFilterView? = null

    fun attachView(view: ELibraryFilterView) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpUI()
    }

    private fun languages(): List<ELibraryFilter> =
        catalogueManager.languageFilters.takeUnless { it.isNullOrEmpty() } ?: catalogueManager.buildLanguageFilters(context)

    private fun categories(): List<ELibraryFilter> =
        catalogueManager.categoryFilters.takeUnless { it.isNullOrEmpty() } ?: catalogueManager.buildCategoryFilters(context)

    /**
     * all() is also true for an empty list, so that too reads "All". Otherwise the kept names are
     * joined: English and French kept out of three gives "English, French".
     */
    private fun summary(filters: List<ELibraryFilter>) =
        if (filters.all { it.isSelected }) context.getString(R.string.elibrary_v3_all)
        else filters.filter { it.isSelected }.joinToString(", ") { it.filterItemName }

    fun loadLanguageSummary() {
        view?.setLanguageSummary(summary(languages()))
    }

    fun loadCategorySummary() {
        view?.setCategorySummary(summary(categories()))
    }

    fun loadApplyState() {
        if ((languages() + categories()).all { it.isSelected }) view?.disableApplyButton() else view?.enableApplyButton()
    }

    fun resetFilters() {
        (languages() + categories()).forEach { it.isSelected = true }
        view?.refreshFilters()
    }

    fun onViewDestroyed() {
        view = null
    }
}
