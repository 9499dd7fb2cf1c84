/*
 * Models an in-flight menu as nested immutable data classes with no behaviour of their own. The
 * top-level response holds a menu id, a snack-bag flag, an optional icon and error message, and
 * four optional sections. Beverages go through subcategories and specialties down to items. Food
 * goes through selection details to meal courses and items, with legend entries alongside. Snacks
 * go through subcategories to items, while amenities list their items directly.
 */
package com.quavalor.msl.meals.digitalmenu

import androidx.annotation.Keep

@Keep
data class InFlightMenuResponse(
        val menuId: String,
        val isSnackBagFlight: Boolean,
        val amenitiesIcon: String?,
        val errorMessage: String?,
        val beverages: List<Beverage>?,
        val food: List<Food>?,
        val snacks: List<Snack>?,
        val amenities: List<Amenities>?
) {

    @Keep
    data class Beverage(
            val id: Int,
            val categoryName: String,
            val header: String,
            val cabinClass: String,
            val categoryFooter: String?,
            val writeUp: String?,
            val subcategories: List<SubCategory>?
    )


    @Keep
    data class SubCategory(
            val id: Int,
            val name: String,
            val description: String?,
            val footer: String?,
            val specialities: List<Specialty>?
    )


    @Keep
    data class Specialty(
            val id: Int,
            val itemType: String?,
            val itemTypeDescription: String?,
            val items: List<BeverageSpecialtyItem>?
    )


    /**
     * intensity and maxIntensity are separately nullable, and nothing here requires intensity to
     * stay at or below maxIntensity.
     */
    @Keep
    data class BeverageSpecialtyItem(
            val id: Int,
            val name: String,
            val description: String?,
            val orIndicator: Boolean,
            val intensity: Int?,
            val maxIntensity: Int?
    )


    /**
     * Unlike the other section types, Food takes a String id rather than an Int.
     */
    @Keep
    data class Food(
            val id: String,
            val mealName: String,
            val header: String,
            val cabinClass: String,
            val writeUp: String?,
            val footer: String?,
            val selectionDetails: List<SelectionDetail>?,
            val mealCode: String?
    )


    @Keep
    data class SelectionDetail(
            val id: Int,
            val name: String,
            val description: String?,
            val mealCourses: List<MealCourse>?,
            val legend: List<Legend>?
    )


    @Keep
    data class MealCourse(
            val id: Int,
            val category: String,
            val items: List<FoodItem>?
    )


    @Keep
    data class FoodItem(
            val id: Int,
            val name: String,
            val description: String?,
            val iconId: String?
    )


    @Keep
    data class Legend(
            val description: String?,
            val iconId: String?
    )


    /**
     * cabinClass is nullable here, while it is required on Beverage and Food.
     */
    @Keep
    data class Snack(
            val id: Int,
            val legInfo: String?,
            val header: String,
            val cabinClass: String?,
            val writeUp: String?,
            val subcategories: List<SnackSubCategory>?
    )


    /**
     * items is non-null, so a subcategory always has a list, which may still be empty.
     */
    @Keep
    data class SnackSubCategory(
            val id: Int,
            val name: String,
            val items: List<SnackItem>
    )


    @Keep
    data class SnackItem(
            val id: Int,
            val name: String,
            val description: String?
    )


    /**
     * header is nullable here, while Beverage, Food and Snack require one.
     */
    @Keep
    data class Amenities(
            val id: Int,
            val header: String?,
            val legInfo: String?,
            val cabinClass: String?,
            val writeUp: String?,
            val items: List<AmenitiesItem>?
    )


    @Keep
    data class AmenitiesItem(
            val id: Int,
            val name: String,
            val description: String?,
            val iconId: String?
    )
}
