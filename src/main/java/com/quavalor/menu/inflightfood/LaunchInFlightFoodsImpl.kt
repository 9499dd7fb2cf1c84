/*
 * Implements the LaunchInFlightFoods entry point by passing the booking reference, segment index
 * and meal code straight to InFlightFoodActivity's start helper.
 */
package com.quavalor.menu.inflightfood

import android.content.Context
import com.quavalor.meals.inflightmeals.LaunchInFlightFoods
import javax.inject.Inject

class LaunchInFlightFoodsImpl @Inject constructor() : LaunchInFlightFoods {
    override fun launchInFlightFoodsActivity(context: Context, bookingReference: String, segmentIndex: Int, mealCode: String) {
        InFlightFoodActivity.startInstance(context, bookingReference, segmentIndex, mealCode)
    }
}
