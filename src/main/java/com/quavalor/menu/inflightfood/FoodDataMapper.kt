/*
 * Turns a list of database Food entities into one FoodData tree by copying each level into its
 * matching FoodData type: food, selection detail, legend, meal course and item. mapFrom is the
 * only public entry point. Each private convert overload maps its own child lists with map, so the
 * nesting and order of the entities carry over unchanged.
 */
package com.quavalor.menu.inflightfood

import com.quavalor.inflightmenu.database.entity.Food
import com.quavalor.inflightmenu.database.entity.FoodItem
import com.quavalor.inflightmenu.database.entity.Legend
import com.quavalor.inflightmenu.database.entity.MealCourse
import com.quavalor.inflightmenu.database.entity.SelectionDetail
import javax.inject.Inject

class FoodDataMapper @Inject constructor() {

    private fun convert(food: Food) = FoodData.Food(
        mealName = food.mealName,
        header = food.header,
        cabinClass = food.cabinClass,
        writeUp = food.writeUp,
        footer = food.footer,
        selectionDetails = food.selectionDetails.map { convert(it) },
        mealCode = food.mealCode
    )

    /**
     * Renames fields on the way: name becomes selectionName and description becomes
     * selectionDescription.
     */
    private fun convert(selectionDetail: SelectionDetail) = FoodData.SelectionDetail(
        selectionName = selectionDetail.name,
        selectionDescription = selectionDetail.description,
        legend = selectionDetail.legend.map { convert(it) },
        mealCourses = selectionDetail.mealCourses.map { convert(it) }
    )

    private fun convert(legend: Legend) = FoodData.Legend(
        iconId = legend.iconId,
        description = legend.description
    )

    private fun convert(mealCourse: MealCourse) = FoodData.MealCourse(
        category = mealCourse.category,
        items = mealCourse.items.map { convert(it) }
    )

    /**
     * The entity's description is copied into itemDescription, and iconId is passed through
     * unchanged as the raw id.
     */
    private fun convert(foodItem: FoodItem) = FoodData.FoodItem(
        itemName = foodItem.itemName,
        itemDescription = foodItem.description,
        iconId = foodItem.iconId
    )

    /**
     * An empty input list gives a FoodData wrapping an empty list, not null.
     */
    fun mapFrom(foods: List<Food>) = FoodData(
        foods.map { convert(it) }
    )
}
