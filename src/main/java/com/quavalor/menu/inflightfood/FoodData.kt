/*
 * Models an in-flight meal menu as a nested tree (FoodData, then Food, SelectionDetail,
 * MealCourse, FoodItem) that Parcelize can write into a Parcel as a single object.
 */
package com.quavalor.menu.inflightfood

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodData(val foodList: List<Food>): Parcelable {
    /**
     * Each nested class is also Parcelable, so the generated code can serialize the lists that
     * hold them.
     */
    @Parcelize
    data class Food(val mealName: String,
                    val header: String,
                    val cabinClass: String,
                    val writeUp: String?,
                    val footer: String?,
                    val selectionDetails: List<SelectionDetail>,
                    val mealCode: String?): Parcelable


    /**
     * legend may be null, whereas mealCourses must be present, though it may be empty.
     */
    @Parcelize
    data class SelectionDetail(val selectionName: String,
                               val selectionDescription: String?,
                               val legend: List<Legend>?,
                               val mealCourses: List<MealCourse>): Parcelable

    @Parcelize
    data class Legend(val iconId: String?,
                      val description: String?): Parcelable

    @Parcelize
    data class MealCourse(val category: String?,
                          val items: List<FoodItem>): Parcelable

    /**
     * Only itemName is required here; itemDescription and iconId may be null.
     */
    @Parcelize
    data class FoodItem(val itemName: String,
                        val itemDescription: String?,
                        val iconId: String?): Parcelable
}
