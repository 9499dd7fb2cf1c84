/*
 * Finds the booked segment, requests its meals, turns the response into InFlightMealData and gives
 * the view one page per passenger plus each tab's name. The view must be attached first, since it
 * is lateinit. Requests join the injected CompositeDisposable, which onViewPaused clears, dropping
 * any pending result. Resetting a passenger's meals reloads the screen with the full-screen
 * spinner, and choosing a meal leads to dish or category selection depending on the category
 * count.
 */
package com.quavalor.meals.inflightmeals

import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.menu.inflightmenu.InFlightMenuDataFactory
import com.quavalor.msl.meals.MealsService
import com.quavalor.msl.meals.getMeal.GetMealsRequest
import com.quavalor.msl.meals.getMeal.GetMealsResponse
import com.quavalor.msl.meals.resetMeal.ResetMealRequest
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.trip.details.InFlightMenuHelper
import com.quavalor.trip.details.TripSegment2
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Loads the meals of a booked flight (the flight found in the trips store by booking reference and
 * segment index) and opens the meal choice of a passenger's meal service.
 */
class InFlightMealsPresenter @Inject constructor(
    private val mealsService: MealsService,
    private val inFlightMenuHelper: InFlightMenuHelper,
    private val inFlightMenuDataFactory: InFlightMenuDataFactory,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable
) {

    private lateinit var view: InFlightMealsView

    fun attachView(view: InFlightMealsView) {
        this.view = view
    }

    /**
     * A first load assumes the network is up and uses the pull-to-refresh spinner with no toast.
     */
    fun start(bookingReference: String, segmentIndex: Int) {
        loadMeals(true, bookingReference, segmentIndex, false, false)
    }

    fun loadMeals(isNetworkAvailable: Boolean, bookingReference: String, segmentIndex: Int) {
        loadMeals(isNetworkAvailable, bookingReference, segmentIndex, false, false)
    }

    /**
     * fullScreenSpinner shows the app's loading dialog instead of the pull-to-refresh one;
     * mealSelected shows the toast that a meal was chosen once the meals are back.
     */
    fun loadMeals(isNetworkAvailable: Boolean, bookingReference: String, segmentIndex: Int,
                  fullScreenSpinner: Boolean, mealSelected: Boolean) {
        val segment = inFlightMenuHelper.findSegment(bookingReference, segmentIndex)
        if (!isNetworkAvailable || segment == null) {
            view.hideLoadingSpinner()
            // The spinner is hidden first because a pull to refresh may be showing it. A missing
            // segment gives a generic error with true; only a missing network shows the load
            // failure.
            if (segment == null) view.showGenericError(true) else view.showLoadFailure()
            return
        }
        // Built once from the segment and shared by the screen and every passenger page.
        val flightInfo = inFlightMenuDataFactory.generateFlightInfoWidget(segment)
        // Any failure of this request shows the error container, whatever its kind.
        compositeDisposable.add(mealsService.getMeals(getMealsRequest(bookingReference, segment))
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .doOnSubscribe { if (fullScreenSpinner) view.showSqLoadingSpinner() else view.showLoadingSpinner() }
            .doFinally { if (fullScreenSpinner) view.hideSqLoadingSpinner() else view.hideLoadingSpinner() }
            .subscribe({ response ->
                val mealData = toMealData(response)
                val passengers = mealData.passengers
                view.showContent(InFlightMealsViewModel(flightInfo, passengers.map {
                    PassengerPageViewModel(bookingReference, segmentIndex, it, mealData.catalogs, flightInfo)
                }))
                // Tab names follow the order of the passenger pages just shown, index for index.
                passengers.forEachIndexed { index, passenger -> view.setPassengerTabName(index, passenger.name, passenger.infant) }
                if (mealSelected) view.showMealSelectionToast()
            }, { view.showErrorContainer() }))
    }

    fun onViewPaused() {
        compositeDisposable.clear()
    }

    fun resetMeals(bookingReference: String, segmentId: Int, passengerId: String?, isInfant: Boolean) {
        // A missing segment gives a generic error with false, and no reset is sent.
        val segment = inFlightMenuHelper.findSegment(bookingReference, segmentId) ?: return view.showGenericError(false)
        // No spinner is shown here. On success the meals reload with the full-screen spinner and
        // no toast, and any failure shows the default error.
        compositeDisposable.add(mealsService.resetMeal(ResetMealRequest(bookingReference, flightId(segment), passengerId.orEmpty(), segment.origin, isInfant))
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe({ loadMeals(true, bookingReference, segmentId, true, false) }, { view.showDefaultError() }))
    }

    /**
     * A meal service whose catalogue has one category opens its dishes at once; with more, the
     * passenger picks the category first.
     */
    fun updateMeal(
        mealName: String, passengerName: String, mealCode: String, mealCategoryCode: String?,
        catalogs: List<InFlightMealData.Catalog>, flightInfoWidgetInput: FlightInfoWidgetInput,
        isInfant: Boolean, bookingReference: String, segmentId: Int, passengerId: String?,
        inFlightMealList: List<InFlightMealData.Meal>, mealServiceCode: String, passengerType: String?
    ) {
        // Categories come from the catalogue whose meal code matches. No match gives an empty list
        // and so leads to the category screen. Example: exactly one category opens its dishes with
        // that category's name and code, while zero or two categories open the category choice.
        val categories = catalogs.firstOrNull { it.mealCode == mealCode }?.mealCategories.orEmpty()
        if (categories.size == 1) {
            view.launchDishSelection(categories[0].name, mealCode, mealCategoryCode, categories[0].code,
                isInfant, passengerId, inFlightMealList, passengerType)
        } else {
            view.launchMenuSelection(mealName, passengerName, mealCode, mealCategoryCode, catalogs, flightInfoWidgetInput,
                isInfant, passengerId, inFlightMealList, mealServiceCode, passengerType)
        }
    }

    /**
     * Sends the flight number without its airline prefix and the device's time zone id, in the
     * same way as the dish list request.
     */
    private fun getMealsRequest(bookingReference: String, segment: TripSegment2) = GetMealsRequest(
        bookingReference, segment.airlineCode, segment.flightNumber.removePrefix(segment.airlineCode),
        segment.origin, segment.destination, segment.cabinClass, segment.departureDate, TimeZone.getDefault().id
    )

    /**
     * flightId is also used by the dish selection presenter to build its update request.
     */
    companion object {
        /** The flight a meal request names: airline code and flight number, as "QV322". */
        fun flightId(segment: TripSegment2) = segment.airlineCode + segment.flightNumber.removePrefix(segment.airlineCode)
    }

    /**
     * The last field is the current time, formatted when the response is converted, in the default
     * time zone with US locale.
     */
    private fun toMealData(response: GetMealsResponse) = InFlightMealData(
        response.bookingReference, response.airlineCode, response.flightNumber,
        response.passengers.map { passenger ->
            InFlightMealData.Passenger(passenger.name, passenger.infant, passenger.reset, passenger.meals.map { meal ->
                InFlightMealData.Meal(meal.mealDetails.map {
                    InFlightMealData.MealDetails(it.serviceType, it.category, it.name, it.mealCode, it.categoryCode, it.mealServiceCode, it.mealTypeCode)
                }, meal.originAirportCode, meal.destinationAirportCode)
            }, passenger.passengerID, passenger.passengerType)
        },
        response.catalogs.map { catalog ->
            InFlightMealData.Catalog(catalog.mealCode, catalog.mealCategories.map {
                InFlightMealData.MealCategory(it.name, it.code, it.description, it.imageUrl, it.availableFrom)
            })
        },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US).format(Date())
    )
}
