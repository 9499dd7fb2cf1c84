/*
 * Enumerates four row kinds: category, disabled category, footer and flight info.
 */
package com.quavalor.meals.menuselection.list

enum class MealsMenuSelectionCategoryViewType {
    CATEGORY,
    CATEGORY_DISABLED,
    FOOTER,
    FLIGHT_INFO,
}
