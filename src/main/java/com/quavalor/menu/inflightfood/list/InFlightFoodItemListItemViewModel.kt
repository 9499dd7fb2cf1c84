/*
 * Describes each row of the in-flight food list as a sealed set of view models. Each subclass
 * fixes its InFlightFoodItemListItemViewType when constructed, so a list adapter can read viewType
 * to choose a layout for the row. Singleton objects stand for rows that carry no data, and data
 * classes carry the text and icons a row shows.
 */
package com.quavalor.menu.inflightfood.list

import androidx.annotation.DrawableRes
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListItemViewType.*

sealed class InFlightFoodItemListItemViewModel(val viewType: InFlightFoodItemListItemViewType) {
  data class Header(
    val header: String,
    val cabinClass: String,
    val writeUp: String?
  ) : InFlightFoodItemListItemViewModel(HEADER)

  object SelectionHeader : InFlightFoodItemListItemViewModel(SELECTION_HEADER)
  data class SelectionHeaderDetails(
    val selectionName: String,
    val selectionDescription: String?
  ) : InFlightFoodItemListItemViewModel(SELECTION_HEADER_DETAILS)

  object SelectionFooter : InFlightFoodItemListItemViewModel(SELECTION_FOOTER)
  data class MealCourse(val category: String?) : InFlightFoodItemListItemViewModel(MEAL_COURSE)
  object MealCourseDivider : InFlightFoodItemListItemViewModel(MEAL_COURSE_DIVIDER)
  // iconId is nullable, so a food item may come with no drawable resource at all.
  data class FoodItem(
    val itemName: String?,
    val itemDescription: String?,
    @DrawableRes val iconId: Int?
  ) : InFlightFoodItemListItemViewModel(FOOD_ITEM)

  // Legend rows report the SELECTION_EXCLUSIVE type rather than one named after the legend, and
  // LegendDivider reports SELECTION_EXCLUSIVE_DIVIDER.
  data class Legend(
    val isFirstItem: Boolean,
    @DrawableRes val iconId: Int?,
    val description: String?
  ) : InFlightFoodItemListItemViewModel(SELECTION_EXCLUSIVE)

  object LegendDivider : InFlightFoodItemListItemViewModel(SELECTION_EXCLUSIVE_DIVIDER)
  data class Footer(
    val footer: String?
  ) : InFlightFoodItemListItemViewModel(FOOTER)

  object PreSelectInFlightMeal : InFlightFoodItemListItemViewModel(PRESELECT_INFLIGHT_MEAL)
}
