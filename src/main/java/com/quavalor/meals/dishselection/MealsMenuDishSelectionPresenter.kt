/*
 * Looks up the booked segment, asks the meals service for the category's dish list, converts the
 * response into DishListData and hands the view one page per subcategory. Choosing a dish later
 * builds an update request that replaces only that meal service's meal. attachView must run before
 * any other call, since view is lateinit. Both requests run on the IO scheduler, report on the
 * main scheduler, show the spinner while running and route failures through showError; their
 * subscriptions join the injected CompositeDisposable.
 */
package com.quavalor.meals.dishselection

import com.quavalor.meals.dishselection.list.MealsPageViewModel
import com.quavalor.meals.inflightmeals.InFlightMealsPresenter
import com.quavalor.msl.meals.MealsService
import com.quavalor.msl.meals.getDishList.GetDishListRequest
import com.quavalor.msl.meals.getDishList.GetDishListResponse
import com.quavalor.msl.meals.updateMeal.UpdateMealsRequest
import com.quavalor.network.MslException
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.trip.details.InFlightMenuHelper
import io.reactivex.disposables.CompositeDisposable
import java.util.TimeZone
import javax.inject.Inject

/**
 * Loads the dishes of one meal category of a booked flight, one page per subcategory, and saves
 * the dish a passenger chooses as the meal of that meal service.
 */
class MealsMenuDishSelectionPresenter @Inject constructor(
    private val mealsService: MealsService,
    private val inFlightMenuHelper: InFlightMenuHelper,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable
) {

    private lateinit var view: MealsMenuDishSelectionView

    fun attachView(view: MealsMenuDishSelectionView) {
        this.view = view
    }

    fun initialise(bookingReference: String, segmentIndex: Int, mealCode: String, catalogCode: String, isInfant: Boolean,
                   isNetworkAvailable: Boolean, passengerId: String, passengerType: String) {
        val segment = inFlightMenuHelper.findSegment(bookingReference, segmentIndex)
        // Without network or a matching segment no request is sent, and the view shows an error
        // the user can dismiss.
        if (!isNetworkAvailable || segment == null) {
            view.showDismissibleError()
            return
        }
        // The flight number goes without its airline prefix: airline "QV" with flight "QV322"
        // sends "322", and a number without the prefix passes unchanged. The device's time zone id
        // goes along with the departure date.
        val request = GetDishListRequest(segment.airlineCode, bookingReference, segment.cabinClass, segment.departureDate,
            TimeZone.getDefault().id, segment.destination, segment.flightNumber.removePrefix(segment.airlineCode),
            segment.origin, mealCode, catalogCode, isInfant)
        compositeDisposable.add(mealsService.getDishList(request)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .doOnSubscribe { view.showLoadingSpinner() }
            .doFinally { view.hideLoadingSpinner() }
            .subscribe({ response ->
                val dishList = toDishList(response)
                // all is also true for an empty subcategory list, so having no subcategories and
                // having subcategories with no meals both lead to the OK dialog instead of empty
                // pages.
                if (dishList.subcategories.all { it.meals.isEmpty() }) {
                    view.showOkDialog()
                } else {
                    view.showViewModels(dishList.subcategories.map { MealsPageViewModel(it.name, it.meals, dishList.mealServiceCode) })
                }
            }, ::showError))
    }

    fun selectDish(meal: DishListData.Meal) {
        view.openDishDetails(meal)
    }

    /**
     * Only asks the view to confirm; nothing is sent until updateMeals runs.
     */
    fun selectMealService(mealCode: String, input: UpdateMealsInput) {
        view.showUpdateConfirmDialog(input)
    }

    /**
     * Saves the dish as the passenger's meal of its meal service; the passenger's other meals go
     * along as they are.
     */
    fun updateMeals(mealCode: String, input: UpdateMealsInput) {
        val segment = inFlightMenuHelper.findSegment(input.bookingReference, input.segmentIndex) ?: return view.showGenericError()
        // The input's meal service code wins; the meal code passed in is used only when it is
        // null.
        val serviceCode = input.mealServiceCode ?: mealCode
        val selected = UpdateMealsRequest.Meals(serviceCode, input.meal.mealTypeCode, input.meal.mealName, input.mealCategoryCode, segment.origin)
        // The passenger's other chosen meals are sent again. Details with no name (nothing chosen)
        // and those with the same service code are dropped, so the new dish replaces rather than
        // duplicates. Example: with services B and L chosen and L picked again, B's detail is kept
        // and the new L goes as selected.
        val existing = input.inFlightMealList.flatMap { meal ->
            meal.mealDetails.filter { it.name != null && (it.mealServiceCode ?: it.mealCode) != serviceCode }
                .map { UpdateMealsRequest.Meals(it.mealServiceCode ?: it.mealCode, it.mealTypeCode, it.name, it.categoryCode, meal.originAirportCode) }
        }
        // A null passenger id goes as an empty string; flightId joins the airline code and the
        // bare flight number.
        val request = UpdateMealsRequest(input.bookingReference, InFlightMealsPresenter.flightId(segment), input.passengerId.orEmpty(), selected, existing)
        compositeDisposable.add(mealsService.updateMeal(request)
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .doOnSubscribe { view.showLoadingSpinner() }
            .doFinally { view.hideLoadingSpinner() }
            .subscribe({ view.finishWithSuccess() }, ::showError))
    }

    /**
     * Service errors carry a title and message for the view; any other failure gets the generic
     * error.
     */
    private fun showError(error: Throwable) {
        if (error is MslException) {
            view.showMslError(error.exceptionModel.title, error.exceptionModel.message)
        } else {
            view.showGenericError()
        }
    }

    /**
     * Null item and exclusive lists in the response become empty lists, so a Meal never holds null
     * lists.
     */
    private fun toDishList(response: GetDishListResponse) = DishListData(
        response.bookingReference, response.categoryName, response.mealServiceCode,
        response.subcategories.map { subcategory ->
            DishListData.Subcategory(subcategory.subCategoryName, subcategory.meals.map { meal ->
                DishListData.Meal(meal.mealName, meal.mealShortName, meal.mealDescription, meal.mealTypeCode,
                    meal.items.orEmpty().map { DishListData.MealItem(it.itemName, it.itemDescription) }, meal.orangeTag,
                    meal.dishExclusiveList.orEmpty().map { DishListData.DishExclusiveItem(it.dishUrl, it.dishExclusiveNote) })
            })
        }
    )
}
