/*
 * Holds a map of named selections for one filter category and answers whether a list of item
 * values passes it; in the default state everything passes.
 */
package com.quavalor.krisworld.v2.filter

import androidx.annotation.Keep

import java.io.Serializable

import javax.inject.Inject

@Keep class KrisWorldSelectedFilterCache @Inject constructor() : KrisWorldFilterType(), Serializable {

    private var selectedFiltersCache = linkedMapOf<String, KrisWorldSelection>()

    /**
     * Marks every selection as selected and the cache as default, leaving isChanged as it is.
     */
    fun clear() {
        selectedFiltersCache.forEach {
            it.value.isSelected = true
        }
        isDefault = true
    }

    /**
     * Equality and hashCode depend only on the map, so the name and isSelected of every entry both
     * count.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is KrisWorldSelectedFilterCache) {
             other.selectedFiltersCache == selectedFiltersCache
        } else {
            false
        }
    }

    fun getFilterString(): String {
        return selectedFiltersCache.filterValues { it.isSelected }.values.joinToString(", ") { it.name }
    }

    /**
     * Returns the live map, so toggling an entry's isSelected changes this cache directly.
     */
    fun getSelectionMap(): Map<String, KrisWorldSelection> {
        return selectedFiltersCache
    }

    override fun hashCode(): Int {
        return selectedFiltersCache.hashCode()
    }

    /**
     * In the default state every list passes; otherwise at least one value must be a known,
     * selected key, so an empty list fails.
     */
    fun isFiltered(values: List<String>): Boolean {
        if (isDefault) return true

        return values.any {
            if (selectedFiltersCache.containsKey(it)) {
                selectedFiltersCache[it]!!.isSelected
            } else {
                false
            }
        }
    }

    fun updateData(krisWorldSelectedFilterCache: KrisWorldSelectedFilterCache) {
        if (krisWorldSelectedFilterCache.selectedFiltersCache != selectedFiltersCache) {
            // Takes the other cache's map object itself, so later edits through either cache show
            // in both. isDefault becomes true when all entries are selected, which includes an
            // empty map.
            selectedFiltersCache = krisWorldSelectedFilterCache.selectedFiltersCache
            isChanged = true
            isDefault = selectedFiltersCache.all { it.value.isSelected }
        }
    }

    fun updateSelectedMap(selectedFiltersData: LinkedHashMap<String, KrisWorldSelection>) {
        selectedFiltersCache = selectedFiltersData
    }

}
