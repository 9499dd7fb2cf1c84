package com.quavalor.meals.dishselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The dishes of one meal category of a booked flight (the airline API's dish list), as the dish
 * selection pages show them: the category's subcategories, each with its meals. A meal is handed
 * to the dish details screen and to the meal update, so it is Parcelable.
 */
@Parcelize
data class DishListData(
    val bookingReference: String,
    val categoryName: String,
    val mealServiceCode: String,
    val subcategories: List<Subcategory>
) : Parcelable {

    @Parcelize
    data class Subcategory(
        val name: String,
        val meals: List<Meal>
    ) : Parcelable

    /** A dish; mealTypeCode and orangeTag may be absent, items and dishExclusiveList empty. */
    @Parcelize
    data class Meal(
        val mealName: String,
        val mealShortName: String,
        val mealDescription: String,
        val mealTypeCode: String?,
        val items: List<MealItem>,
        val orangeTag: String?,
        val dishExclusiveList: List<DishExclusiveItem>
    ) : Parcelable

    @Parcelize
    data class MealItem(
        val itemName: String,
        val itemDescription: String
    ) : Parcelable

    @Parcelize
    data class DishExclusiveItem(
        val dishUrl: String,
        val dishExclusiveNote: String
    ) : Parcelable
}
