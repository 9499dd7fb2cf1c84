package com.quavalor.meals.inflightmeals

import android.content.Context

/**
 * Opens the in-flight food menu of a booked segment from the meals screen, for the chosen meal.
 */
interface LaunchInFlightFoods {

    fun launchInFlightFoodsActivity(context: Context, bookingReference: String, segmentIndex: Int, mealCode: String)
}
