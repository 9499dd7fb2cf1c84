/*
 * Filters media items by month: it holds one of three labels and lets an item pass when any of its
 * schedule types matches that label. Updating the label also sets the isChanged and isDefault
 * flags inherited from KrisWorldFilterType.
 */
package com.quavalor.krisworld.v2.filter

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import javax.inject.Inject

class KrisWorldMonthFilterCache @Inject constructor() : KrisWorldFilterType() {

  companion object {
    const val ALL_MONTH = "All"
    const val CURRENT_MONTH = "Current Month"
    const val NEXT_MONTH = "Next Month"

    fun getFilterSelections() = listOf(ALL_MONTH, CURRENT_MONTH, NEXT_MONTH)
  }

  var filterType: String = ALL_MONTH
    private set


  /**
   * For example, under NEXT_MONTH an item with schedules of types 1 and 3 passes, because the
   * type-3 schedule matches.
   */
  fun isFiltered(krisWorldMediaItemView: KrisWorldMediaItemView): Boolean {
    // Under ALL_MONTH every item passes; otherwise an item with no schedules never passes.
    return filterType == ALL_MONTH || krisWorldMediaItemView.krisWorldSchedules.any { schedule ->
      isFiltered(schedule.type)
    }
  }

  // Schedule types 1 and 2 count as the current month, type 3 as the next month.
  private fun isFiltered(monthType: Int): Boolean {
    // updateMonthType accepts any string, so a label other than the three constants makes this
    // throw.
    return when (filterType) {
      KrisWorldMonthFilterCache.ALL_MONTH -> true
      KrisWorldMonthFilterCache.CURRENT_MONTH -> {
        monthType == 1 || monthType == 2
      }
      KrisWorldMonthFilterCache.NEXT_MONTH -> monthType == 3
      else -> throw IllegalArgumentException("No such this $monthType")
    }
  }

  fun resetDefaultMonthType() {
    updateMonthType(ALL_MONTH)
  }

  /**
   * isChanged is only ever set to true here, never cleared, while isDefault is recomputed on every
   * call. For example, All to Next Month gives changed and not default, and a later reset gives
   * default while isChanged stays true.
   */
  fun updateMonthType(filterType: String) {
    if (this.filterType != filterType) {
      this.filterType = filterType
      isChanged = true
    }

    isDefault = this.filterType == ALL_MONTH
  }

}
