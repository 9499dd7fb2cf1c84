/*
 * Flattens FoodData into one entry per meal, each holding an ordered list of typed rows for a
 * nested list. Every meal starts with a header. Each selection then adds a block opened by
 * SelectionHeader and closed by SelectionFooter, holding optional details, courses with their food
 * items, and an optional legend. An optional pre-select row and a footer come last. Icons go
 * through FoodIconMapper only when an icon id is present.
 */
package com.quavalor.menu.inflightfood

import com.quavalor.menu.inflightfood.list.InFlightFoodItemListItemViewModel
import javax.inject.Inject

class InFlightFoodViewModelFactory @Inject constructor(private val foodIconMapper: FoodIconMapper) {

    fun getInFlightFoodViewModel(foodData: FoodData, showPreSelectMeal: Boolean): List<InFlightFoodViewModel> {
        return arrayListOf<InFlightFoodViewModel>().apply {
            foodData.foodList.forEach {
                val inFlightFoodList = arrayListOf<InFlightFoodItemListItemViewModel>().apply {
                    // The header row always comes first in each meal's list, even when the meal
                    // has no selections.
                    add(InFlightFoodItemListItemViewModel.Header(it.header, it.cabinClass, it.writeUp))
                    it.selectionDetails.forEach { selectionDetail ->
                        add(InFlightFoodItemListItemViewModel.SelectionHeader)
                        val selectionDescription = selectionDetail.selectionDescription
                        // The details row is added only if the name is non-empty or the
                        // description is non-empty. Its trailing divider separates it from the
                        // first course, which never gets a leading divider of its own.
                        if (selectionDetail.selectionName.isNotEmpty() || !selectionDescription.isNullOrEmpty()) {
                            add(InFlightFoodItemListItemViewModel.SelectionHeaderDetails(selectionDetail.selectionName, selectionDetail.selectionDescription))
                            add(InFlightFoodItemListItemViewModel.MealCourseDivider)
                        }
                        // Dividers go between courses, not before the first one. Three courses
                        // give course, divider, course, divider, course, with each course's food
                        // items following its course row.
                        selectionDetail.mealCourses.forEachIndexed { index, mealCourse ->
                            if (index != 0) add(InFlightFoodItemListItemViewModel.MealCourseDivider)
                            add(InFlightFoodItemListItemViewModel.MealCourse(mealCourse.category))
                            mealCourse.items.forEach { foodItem ->
                                add(InFlightFoodItemListItemViewModel.FoodItem(
                                        foodItem.itemName,
                                        foodItem.itemDescription,
                                        foodItem.iconId?.let { foodIconMapper.getFoodIconDrawable(it) }
                                ))
                            }
                        }
                        // A null or empty legend adds nothing, not even the LegendDivider.
                        // Otherwise the first entry is flagged true and later entries false.
                        selectionDetail.legend?.let { list ->
                            if (list.isNotEmpty()) {
                                add(InFlightFoodItemListItemViewModel.LegendDivider)
                                add(InFlightFoodItemListItemViewModel.Legend(
                                        true,
                                        list[0].iconId?.let { foodIconMapper.getFoodIconDrawable(it) },
                                        list[0].description
                                ))
                                // Index 0 was already added above with the true flag, so the loop
                                // skips it.
                                list.forEachIndexed { index: Int, legend ->
                                    if (index == 0) return@forEachIndexed
                                    add(InFlightFoodItemListItemViewModel.Legend(
                                            false,
                                            legend.iconId?.let { foodIconMapper.getFoodIconDrawable(it) },
                                            legend.description
                                    ))
                                }

                            }
                        }
                        add(InFlightFoodItemListItemViewModel.SelectionFooter)
                    }
                    // The cabin class check ignores case, so "ECONOMY" gets no pre-select row. A
                    // "Business" meal gets one only when showPreSelectMeal is true.
                    if (!it.cabinClass.equals("Economy", true) && showPreSelectMeal) {
                        add(InFlightFoodItemListItemViewModel.PreSelectInFlightMeal)
                    }
                    // The footer is always the last row of a meal.
                    add(InFlightFoodItemListItemViewModel.Footer(it.footer))
                }
                // Meals keep their foodList order, and an empty foodList yields an empty result.
                add(InFlightFoodViewModel(it.mealName, inFlightFoodList, it.mealCode))
            }
        }
    }
}
