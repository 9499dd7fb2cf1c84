/*
 * Lists the kinds of rows the dish details list can show.
 */
package com.quavalor.meals.dishdetails.list

enum class MealsMenuDishDetailsItemViewType {
  DISH_DETAILS_ORANGE_TAG,
  DISH_INFO,
  DISH_ITEM,
  EXCLUSIVE_INFO_DIVIDER,
  EXCLUSIVE_INFO,
  FOOTER
}
