/*
 * Lists every row kind of the in-flight food list, one for each view-model subclass.
 */
package com.quavalor.menu.inflightfood.list

enum class InFlightFoodItemListItemViewType {
  HEADER,
  SELECTION_HEADER,
  SELECTION_HEADER_DETAILS,
  MEAL_COURSE,
  MEAL_COURSE_DIVIDER,
  FOOD_ITEM,
  SELECTION_EXCLUSIVE_DIVIDER,
  SELECTION_EXCLUSIVE,
  SELECTION_FOOTER,
  PRESELECT_INFLIGHT_MEAL,
  FOOTER
}
