/*
 * Tracks the chosen sort order as one of three string constants and reports whether it differs
 * from DEFAULT.
 */
package com.quavalor.krisworld.v2.filter

import javax.inject.Inject

class KrisWorldSortData @Inject constructor(): KrisWorldFilterType() {

    var sortType: String = DEFAULT_SORT
        private set

    fun resetSortType() { updateSortType(DEFAULT_SORT) }

    fun updateSortType(sortType: String) {
        // isChanged is set only on a real change, while isDefault is recomputed on every call, so
        // choosing "A-Z" twice changes nothing the second time.
        if (this.sortType != sortType) {
            this.sortType = sortType
            isChanged = true
        }
        isDefault = sortType == DEFAULT_SORT
    }

    companion object {
        const val DEFAULT_SORT = "DEFAULT"
        const val A_Z_SORT = "A-Z"
        const val Z_A_SORT = "Z_A"

        fun getAllSorts(): List<String> {
            return listOf(DEFAULT_SORT, A_Z_SORT, Z_A_SORT)
        }
    }
}
