/*
 * Loads the food menu when the view resumes, turns it into per-meal view models and passes them to
 * the view, and drops the pending load when the view pauses. The menu id is either passed in or
 * looked up from the booking's trip segment. Loading runs on the IO scheduler and results arrive
 * on the main scheduler. The subscription is kept in the injected CompositeDisposable, which
 * onViewPaused clears. setView must be called before onViewResumed, because view is lateinit and
 * the success callback reads it.
 */
package com.quavalor.menu.inflightfood

import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.menu.inflightmenu.InflightMenuDataProvider
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.trip.details.InFlightMenuHelper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InFlightFoodPresenter @Inject constructor(
        private val inFlightFoodViewModelFactory: InFlightFoodViewModelFactory,
        private val inflightFoodDataProvider: InflightFoodDataProvider,
        private val schedulerConfiguration: SchedulerConfiguration,
        private val compositeDisposable: CompositeDisposable,
        private val inFlightSegmentHelper: InFlightMenuHelper,
        private val inflightMenuDataProvider: InflightMenuDataProvider,
        private val firebaseLogProvider: FirebaseLogProvider) : InFlightFoodContract.Presenter {

    /**
     * Finds the segment by booking reference and index, then asks the menu provider for the id by
     * flight number, departure date, origin and destination. If no segment is found, the initial
     * value is returned.
     */
    private fun getMenuId(bookingReference: String, segmentIndex: Int): String {
        val tripSegment = inFlightSegmentHelper.findTripSegment(bookingReference, segmentIndex)
        var menuId = ""
        tripSegment?.let {
            menuId = inflightMenuDataProvider.getInFlightMenuId(
                    tripSegment.flightNumber,
                    tripSegment.departureDate,
                    tripSegment.origin,
                    tripSegment.destination)
        }
        return menuId
    }

    private lateinit var view: InFlightFoodContract.View

    override fun onViewResumed(menuId: String?, showPreSelectMeal: Boolean, bookingReference: String, segmentIndex: Int) {
        // A passed-in id always wins. The segment lookup runs only when menuId is null, so a
        // non-null id is used exactly as given.
        val inflightMenuId = menuId ?: getMenuId(bookingReference, segmentIndex)
        inflightFoodDataProvider.getFoodData(inflightMenuId)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .subscribe(
                        { foodData ->
                            view.showFoodList(inFlightFoodViewModelFactory.getInFlightFoodViewModel(foodData, showPreSelectMeal))
                        },
                        {}
                )
                .also {
                    // Tracking the disposable here lets onViewPaused cancel a load that has not
                    // finished yet.
                    compositeDisposable.add(it)
                }
    }

    override fun onPreSelectInFlightMealClicked() {
        // Only logs an analytics event with a fixed name. Any navigation for pre-selection is
        // handled elsewhere.
        firebaseLogProvider.logEvent("meals_digitalmenu_preselectmeal")
    }

    override fun onViewPaused() {
        // clear() disposes every tracked subscription but leaves the container usable, so the next
        // resume can add to it again.
        compositeDisposable.clear()
    }

    override fun setView(view: InFlightFoodContract.View) {
        this.view = view
    }
}
