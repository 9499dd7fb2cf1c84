/*
 * Holds a booking's in-flight meal data as nested immutable Parcelable types: passengers with meal
 * selections per origin–destination pair, plus catalogs of meal categories grouped under a meal
 * code. Parcelize generates the parceling code for every level.
 */
package com.quavalor.meals.inflightmeals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize only compiles if every property type, including each nested list's element type, is
 * itself parcelable.
 */
@Parcelize
data class InFlightMealData(
    val bookingReference: String,
    val airlineCode: String,
    val flightNumber: String,
    val passengers: List<Passenger>,
    val catalogs: List<Catalog>,
    val lastUpdatedTime: String
) : Parcelable {

    @Parcelize
    data class Passenger(
        val name: String,
        val infant: Boolean,
        val reset: Boolean,
        val meals: List<Meal>,
        val passengerId: String?,
        val passengerType: String?
    ) : Parcelable

    /**
     * Each Meal covers one origin–destination pair, so a passenger's list can hold one entry per
     * leg.
     */
    @Parcelize
    data class Meal(
        val mealDetails: List<MealDetails>,
        val originAirportCode: String,
        val destinationAirportCode: String
    ) : Parcelable

    @Parcelize
    data class MealDetails(
        val serviceType: String,
        val category: String,
        val name: String?,
        val mealCode: String,
        val categoryCode: String?,
        val mealServiceCode: String?,
        val mealTypeCode: String?
    ) : Parcelable

    @Parcelize
    data class Catalog(
        val mealCode: String,
        val mealCategories: List<MealCategory>
    ) : Parcelable

    /**
     * Only description and availableFrom are nullable, so imageUrl must always be supplied.
     */
    @Parcelize
    data class MealCategory(
        val name: String,
        val code: String,
        val description: String?,
        val imageUrl: String,
        val availableFrom: String?
    ) : Parcelable
}
