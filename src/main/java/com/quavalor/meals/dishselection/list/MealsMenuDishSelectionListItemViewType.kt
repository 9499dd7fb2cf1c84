/*
 * Two kinds of row a dish selection list item can be: dish info or footer.
 */
package com.quavalor.meals.dishselection.list

enum class MealsMenuDishSelectionListItemViewType {
    DISH_INFO,
    FOOTER
}
