package com.quavalor.meals.menuselection

import android.os.Parcelable
import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.meals.inflightmeals.InFlightMealData
import kotlinx.parcelize.Parcelize

/**
 * What the meal category choice of one passenger's meal service is opened with.
 */
@Parcelize
data class MenuSelectionInput(
    val mealName: String,
    val passengerName: String,
    val mealCode: String,
    val catalogs: List<InFlightMealData.Catalog>,
    val flightInfoWidgetInput: FlightInfoWidgetInput,
    val bookingReference: String,
    val segmentIndex: Int,
    val isInfant: Boolean,
    val passengerId: String?,
    val inFlightMealList: List<InFlightMealData.Meal>,
    val mealServiceCode: String,
    val passengerType: String?
) : Parcelable
