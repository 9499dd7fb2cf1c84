/*
 * Describes an in-flight menu as nested, Parcelable data classes so the whole menu can be passed
 * between Android components. Food branches into SelectionDetail, then MealCourse, then FoodItem.
 * Beverage branches into SubCategory, then BeverageItem.
 */
package com.quavalor.menu.inflightmenu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code only if every property type can be parceled, so each
 * nested class carries the annotation too.
 */
@Parcelize
data class InFlightMenuData(
    val viewMenuDescription: String,
    val inFlightMenuItems: List<InFlightMenuListItemType>,
    val foodList: List<Food>?,
    val beverageList: List<Beverage>?
) : Parcelable {

    @Parcelize
    data class Food(
        val foodId: String,
        val mealName: String,
        val header: String?,
        val selectionDetails: List<SelectionDetail>?
    ) : Parcelable

    /**
     * Reached through SelectionDetail.mealCourses.
     */
    @Parcelize
    data class MealCourse(
        val mealCourseId: Int,
        val category: String,
        val items: List<FoodItem>?
    ) : Parcelable

    @Parcelize
    data class Beverage(
        val categoryId: Int,
        val categoryName: String,
        val categoryFooter: String?,
        val categoryDescription: String?,
        val subCategory: List<SubCategory>?
    ) : Parcelable

    @Parcelize
    data class SelectionDetail(
        val selectionId: Int,
        val selectionName: String,
        val selectionDescription: String?,
        val mealCourses: List<MealCourse>?
    ) : Parcelable

    /**
     * Reached through Beverage.subCategory.
     */
    @Parcelize
    data class SubCategory(
        val subCategoryId: Int,
        val subCategoryName: String,
        val subCategoryDescription: String?,
        val subCategoryNameFooter: String?,
        val items: List<BeverageItem>?
    ) : Parcelable

    @Parcelize
    data class FoodItem(
        val itemId: Int,
        val name: String,
        val writeup: String?,
        val iconId: String?
    ) : Parcelable

    @Parcelize
    data class BeverageItem(
        val itemId: Int,
        val itemName: String,
        val itemDescription: String?
    ) : Parcelable
}
