/*
 * Parcelable data class that holds the booking, passenger, segment and dish choice the presenter
 * needs to update meals.
 */
package com.quavalor.meals.dishselection

import android.os.Parcelable
import com.quavalor.meals.inflightmeals.InFlightMealData
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateMealsInput(
    val bookingReference: String,
    val passengerId: String?,
    val segmentIndex: Int,
    val meal: DishListData.Meal,
    val mealServiceCode: String?,
    val mealCategoryCode: String?,
    val inFlightMealList: List<InFlightMealData.Meal>,
) : Parcelable
