/*
 * There are two spinner pairs: the plain one for pull to refresh and the Sq one for the
 * full-screen dialog, and the presenter hides whichever one it showed. launchDishSelection and
 * launchMenuSelection are how a meal choice is opened, chosen by the number of categories in the
 * meal's catalogue.
 */
package com.quavalor.meals.inflightmeals

import com.quavalor.baseui.widgets.FlightInfoWidgetInput

/**
 * The meals screen of one booked flight as its presenter drives it.
 */
interface InFlightMealsView {
    fun showLoadingSpinner()
    fun hideLoadingSpinner()
    fun showSqLoadingSpinner()
    fun hideSqLoadingSpinner()
    fun showLoadFailure()
    /**
     * The presenter passes true when the segment is missing on load and false when it is missing
     * on reset.
     */
    fun showGenericError(shouldGoBack: Boolean)
    fun showError(title: String?, message: String, fromGetDishList: Boolean)
    fun showDefaultError()
    fun showContent(viewModel: InFlightMealsViewModel)
    fun showFlightInfoWidget(flightInfoWidgetInput: FlightInfoWidgetInput)
    fun setPassengerTabName(position: Int, passengerName: String, isInfant: Boolean)
    fun sendCrashlyticsLog(mismatchException: Throwable)
    fun showCancelConfirmation(shouldGoBack: Boolean)
    fun showMealSelectionToast()
    fun showErrorContainer()

    fun launchMenuSelection(
        mealName: String, passengerName: String, mealCode: String,
        mealCategoryCode: String?, catalogs: List<InFlightMealData.Catalog>,
        flightInfoWidgetInput: FlightInfoWidgetInput, isInfant: Boolean, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, mealServiceCode: String, passengerType: String?
    )

    fun launchDishSelection(
        categoryName: String, mealCode: String, mealCategoryCode: String?,
        catalogCode: String, isInfant: Boolean, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, passengerType: String?
    )
}
