package com.quavalor.meals.inflightmeals

import com.quavalor.baseui.widgets.FlightInfoWidgetInput

/**
 * What the meals screen shows: the flight, and one page per passenger.
 */
data class InFlightMealsViewModel(
    val flightInfoWidgetInput: FlightInfoWidgetInput,
    val pageViewModels: List<PassengerPageViewModel>
)

/**
 * One passenger's page: each meal service of the flight with the meal chosen for it (name null
 * while none is).
 */
data class PassengerPageViewModel(
    val bookingReference: String,
    val segmentIndex: Int,
    val passenger: InFlightMealData.Passenger,
    val catalogs: List<InFlightMealData.Catalog>,
    val flightInfoWidgetInput: FlightInfoWidgetInput
)
