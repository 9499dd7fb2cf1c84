/*
 * Loads either the language or the category filters (building defaults when none are stored) into
 * new view models and keeps them as the current list. It redraws that list with Done enabled only
 * while a choice is kept. Each tap flips one view model and redraws. applyFilter copies the chosen
 * states onto the stored filters by code and closes; cancelSelection closes without writing.
 */
package com.quavalor.elibrary.v3.filter

import android.content.Context
import com.quavalor.elibrary.common.catalogue.CatalogueManager
import javax.inject.Inject

/**
 * The filter's language or category list: taps change a copy of the choices, which only applying
 * writes back; at least one choice must stay kept.
 */
class ELibraryFilterSelectionPresenter @Inject constructor(
    private val context: Context,
    private val catalogueManager: CatalogueManager
) {
    private var view: ELibraryFilterSelectionView? = null
    private var filters: List<ELibraryFilterViewModel> = emptyList()

    fun attachView(view: ELibraryFilterSelectionView) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpUI()
    }

    fun loadLanguages() {
        val languages = catalogueManager.languageFilters.takeUnless { it.isNullOrEmpty() }
            ?: catalogueManager.buildLanguageFilters(context)
        show(languages.map { ELibraryFilterViewModel(it.filterItemCode, it.filterItemName, it.isSelected) })
    }

    fun loadCategories() {
        val categories = catalogueManager.categoryFilters.takeUnless { it.isNullOrEmpty() }
            ?: catalogueManager.buildCategoryFilters(context)
        show(categories.map { ELibraryFilterViewModel(it.filterItemCode, it.filterItemName, it.isSelected) })
    }

    private fun show(filters: List<ELibraryFilterViewModel>) {
        this.filters = filters
        view?.showFilters(filters)
        if (filters.any { it.selected }) view?.enableDoneButton() else view?.disableDoneButton()
    }

    fun onFilterSelected(viewModel: ELibraryFilterViewModel) {
        viewModel.selected = !viewModel.selected
        show(filters)
    }

    fun applyFilter(filterType: String) {
        val chosen = filters.associate { it.code to it.selected }
        // Any type other than "FILTER_LANGUAGE" writes the category filters. A null stored list
        // leaves nothing written, and a stored code absent from the choices keeps its state.
        val stored = if (filterType == "FILTER_LANGUAGE") catalogueManager.languageFilters else catalogueManager.categoryFilters
        stored.orEmpty().forEach { filter -> chosen[filter.filterItemCode]?.let { filter.isSelected = it } }
        view?.closeScreen()
    }

    fun cancelSelection() {
        view?.closeScreen()
    }

    fun onViewDestroyed() {
        view = null
    }
}
