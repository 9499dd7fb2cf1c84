/*
 * Holds one section's category list and reorders or month-filters it from the injected sort and
 * month-filter state. fillData must run first; it records the incoming order for the DEFAULT sort
 * and decides whether the month filter applies. Later changes go through updateSortType or
 * updateMonthFilterType, and then applyChanges acts only where a state's isChanged flag is set.
 */
package com.quavalor.krisworld.v2.filter

import com.quavalor.krisworld.v2.KrisWorldCategoryView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import java.util.LinkedList
import javax.inject.Inject

open class KrisWorldFilter @Inject constructor(
    val krisWorldSortData: KrisWorldSortData,
    val krisWorldMonthFilterCache: KrisWorldMonthFilterCache
) {

    /**
     * Each sort replaces this with a new list, and reading it before fillData throws.
     */
    lateinit var categoryViews: List<KrisWorldCategoryView>

    /**
     * Category names in the order fillData received them; the DEFAULT sort ranks categories by
     * their position here.
     */
    private lateinit var defaultCategoriesOrder: LinkedList<String>

    private var shouldShowMonthFilter = false


    /**
     * Sets each item's isFiltered from the month-filter cache. Entries that are not
     * KrisWorldMediaItemView are left untouched, and nothing happens while the month filter is
     * hidden.
     */
    private fun applyMonthFilter() {
        if (shouldShowMonthFilter) {
            categoryViews
                .map { it.krisWorldMediaItems.filterIsInstance<KrisWorldMediaItemView>() }
                .forEach {
                    it.forEach { item ->
                        item.isFiltered = krisWorldMonthFilterCache.isFiltered(item)
                    }
                }
        }
    }

    private fun applyMonthFilterIfNeeded() {
        if (!krisWorldMonthFilterCache.isDefault && shouldShowMonthFilter) {
            applyMonthFilter()
        }
    }

    private fun applyOrder() {
        // Any other sortType leaves categoryViews unchanged.
        when (krisWorldSortData.sortType) {
            "DEFAULT" -> {
                // Ranks by first index, so duplicate names tie and keep their order in this stable
                // sort, and a missing name gets -1 and goes first. For example, filled as [B, A,
                // C] and sorted A-Z, DEFAULT gives B, A, C again.
                categoryViews = categoryViews.sortedWith(Comparator { o1, o2 ->
                    return@Comparator compareValues(
                        o1?.let { defaultCategoriesOrder.indexOf(it.categoryName) },
                        o2?.let { defaultCategoriesOrder.indexOf(it.categoryName) })
                })
                krisWorldSortData.isDefault = true
            }
            "A-Z" -> {
                categoryViews = categoryViews.sortedWith(
                    compareBy<KrisWorldCategoryView> {
                        // false sorts before true, so categories with categoryViewType 0 stay
                        // ahead of all others, and names then decide the order.
                        it.categoryViewType != 0
                    }.thenBy {
                        it.categoryName
                    }
                )
            }
            "Z_A" -> {
                categoryViews = categoryViews.sortedWith(
                    compareBy<KrisWorldCategoryView> {
                        it.categoryViewType != 0
                    }.thenByDescending {
                        it.categoryName
                    }
                )
            }
        }
    }


    // The month filter is shown only when schedules of type 1 or 2 and of type 3 both occur
    private fun parseMonthFilter(): Boolean {
        // Scans items only until both kinds have been seen; with no items the result is false.
        var containsFirstKind = false
        var containsSecondKind = false
        categoryViews
            .map { it.krisWorldMediaItems.filterIsInstance<KrisWorldMediaItemView>() }
            .forEach { items ->
                items.forEach { item ->
                    if (!containsFirstKind) {
                        containsFirstKind = item.krisWorldSchedules.any {
                            it.type == 1 || it.type == 2
                        }
                    }
                    if (!containsSecondKind) {
                        containsSecondKind = item.krisWorldSchedules.any {
                            it.type == 3
                        }
                    }
                    if (containsFirstKind && containsSecondKind) {
                        return true
                    }
                }
            }
        return false
    }

    private fun resetOrderIfNeeded() {
        // Recomputed on each fillData, before applyMonthFilterIfNeeded reads it.
        shouldShowMonthFilter = parseMonthFilter()
        if (!krisWorldSortData.isDefault) {
            reapplyOrder()
        }
    }

    private fun saveDefaultCategory() {
        // Runs before any sort, so the saved order is the order passed to fillData.
        categoryViews.map { defaultCategoriesOrder.add(it.categoryName) }
    }

    open fun applyChanges() {
        if (krisWorldSortData.isChanged) {
            applyOrder()
            // Clearing the flag keeps a later applyChanges from repeating the same work.
            krisWorldSortData.isChanged = false
        }
        if (krisWorldMonthFilterCache.isChanged) {
            applyMonthFilter()
            krisWorldMonthFilterCache.isChanged = false
        }
    }

    /**
     * Resets the shared sort and month state; categoryViews itself is not touched here.
     */
    open fun clear() {
        krisWorldSortData.resetSortType()
        krisWorldMonthFilterCache.resetDefaultMonthType()
    }

    open fun fillData(categories: List<KrisWorldCategoryView>) {
        defaultCategoriesOrder = LinkedList()
        defaultCategoriesOrder.clear()
        categoryViews = categories.toMutableList()
        saveDefaultCategory()
        resetOrderIfNeeded()
        applyMonthFilterIfNeeded()
    }

    open fun isChanged(): Boolean = krisWorldSortData.isChanged || krisWorldMonthFilterCache.isChanged

    open fun isDefault(): Boolean = krisWorldSortData.isDefault

    fun reapplyOrder() {
        applyOrder()
    }

    fun shouldShowMonthFilter(): Boolean = shouldShowMonthFilter

    fun updateMonthFilterType(monthType: String) {
        krisWorldMonthFilterCache.updateMonthType(monthType)
    }

    fun updateSortType(sortType: String) {
        krisWorldSortData.updateSortType(sortType)
    }
}
