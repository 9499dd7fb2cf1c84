/*
 * Drives the in-flight menu screen for one trip segment, choosing a branch by the segment's
 * airline code. The MI and TR branches build the meal list straight from the view-model factory.
 * The SQ branch fetches menu data through the data provider on the io scheduler, shows a spinner,
 * and turns the result into a meal list, a snack-bag notice or a fallback list. Each handler
 * finishes by showing the flight info widget. setView must run before onViewCreated because the
 * view is lateinit, and onViewPaused drops any pending fetch held in the shared
 * CompositeDisposable.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.menu.inflightmenu.InFlightMenuResult.GenericFailure
import com.quavalor.menu.inflightmenu.InFlightMenuResult.MenuNotAvailableFailure
import com.quavalor.menu.inflightmenu.InFlightMenuResult.Success
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.trip.details.InFlightMenuHelper
import com.quavalor.trip.details.TripSegment2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InFlightMenuPresenter @Inject constructor(private val inFlightMenuViewModelFactory: InFlightMenuViewModelFactory,
                                                private val inFlightMenuDataFactory: InFlightMenuDataFactory,
                                                private val inFlightMenuHelper: InFlightMenuHelper,
                                                private val inFlightMenuDataProvider: InflightMenuDataProvider,
                                                private val compositeDisposable: CompositeDisposable,
                                                private val schedulerConfiguration: SchedulerConfiguration) : InFlightMenuContract.Presenter {

    /**
     * Calling onViewCreated before setView throws UninitializedPropertyAccessException when a
     * handler touches this field.
     */
    private lateinit var view: InFlightMenuContract.View

    override fun onViewCreated(bookingReference: String, segmentIndex: Int, isNetworkAvailable: Boolean, isMenuAvailable: Boolean) {
        val segment = inFlightMenuHelper.findSegment(bookingReference, segmentIndex)
        // If findSegment returns null, or the airline code is none of the three matched, nothing
        // is shown on the view.
        segment?.run {
            when (segment.airlineCode) {
                "MI" -> handleMIFlightView(segment)
                "SQ" -> handleSQFlightView(segment, isNetworkAvailable, isMenuAvailable)
                "TR" -> handleTRFlightView(segment)
            }
        }
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable, so a later
     * onViewCreated can add a new fetch to it.
     */
    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    private fun handleMIFlightView(segment: TripSegment2) {
        // The two flags come from the segment mode. For example, mode "EDIT" gives (true, false)
        // and mode "VIEW" gives (true, true).
        val inflightMenuListViewModels = inFlightMenuViewModelFactory.generateInflightMenuListViewModelsForMIFlight(shouldShowPreOrderMenu(segment), segment.mode == "VIEW")
        view.showMealsMenu(inflightMenuListViewModels)

        val flightInfoWidget = inFlightMenuDataFactory.generateFlightInfoWidget(segment)
        view.showFlightInfoWidget(flightInfoWidget)
    }

    private fun handleTRFlightView(segment: TripSegment2) {
        val inflightMenuListViewModels = inFlightMenuViewModelFactory.generateInflightMenuListViewModelsForTRFlight(segment.departureDate)
        view.showMealsMenu(inflightMenuListViewModels)

        val flightInfoWidget = inFlightMenuDataFactory.generateFlightInfoWidget(segment)
        view.showFlightInfoWidget(flightInfoWidget)
    }

    private fun handleSQFlightView(segment: TripSegment2, isNetworkAvailable: Boolean, isMenuAvailable: Boolean) {
        // The fetch runs on the io scheduler, and results are delivered on the main scheduler, so
        // the view callbacks below run on the main thread.
        val inFlightMenuObservable = inFlightMenuDataProvider.getInFlightMenu(segment.airlineCode,
                segment.flightNumber, segment.departureDate, segment.cabinClass, isNetworkAvailable, isMenuAvailable)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())

        // The spinner appears when the subscription starts and is hidden when the stream
        // completes.
        val disposable = inFlightMenuObservable
                .doOnSubscribe { view.showSqLoadingSpinner() }
                .doOnComplete { view.hideSqLoadingSpinner() }
                .subscribe { inFlightMenuResult ->
                    when (inFlightMenuResult) {
                        is GenericFailure -> handleGenericFailure(segment)
                        is MenuNotAvailableFailure -> handleGenericFailure(segment, isMenuAvailable)
                        is Success -> inFlightMenuResult.run {
                            handleGetInFlightMenuSuccess(segment, this.isFoodAvailable, this.isBeverageAvailable,
                                    this.isSnackAvailable, this.isAmenityAvailable, this.menuId, this.isSnackBagFlight, this.errorMessage, this.amenitiesIcon)
                        }
                    }
                }
        // The subscription is tracked here so onViewPaused can cancel it.
        compositeDisposable.add(disposable)
    }

    private fun handleGenericFailure(segment: TripSegment2, isMenuAvailable: Boolean = true) {
        val mealsMenu = inFlightMenuViewModelFactory.generateInflightMenuListViewModelsForFailure(
                shouldShowPreOrderMenu(segment), segment.mode == "VIEW", segment.departureDate, isMenuAvailable)
        view.showMealsMenu(mealsMenu)

        val flightInfoWidget = inFlightMenuDataFactory.generateFlightInfoWidget(segment)
        view.showFlightInfoWidget(flightInfoWidget)
    }

    private fun handleGetInFlightMenuSuccess(segment: TripSegment2,
                                             isFoodAvailable: Boolean, isBeverageAvailable: Boolean,
                                             isSnackAvailable: Boolean, isAmenityAvailable: Boolean, menuId: String,
                                             isSnackBagFlight: Boolean, errorMessage: String?, amenitiesIcon: String?) {
        // A snack-bag flight skips the meal list entirely. The flight info widget is shown in both
        // cases.
        if (isSnackBagFlight) {
            view.showSnackBagFlight()
        } else {
            val mealsMenu = inFlightMenuViewModelFactory.generateInflightMenuListViewModels(shouldShowPreOrderMenu(segment), segment.mode == "VIEW",
                    isFoodAvailable, isBeverageAvailable, isSnackAvailable, isAmenityAvailable,
                    menuId, segment.departureDate, errorMessage, amenitiesIcon)
            view.showMealsMenu(mealsMenu)
        }

        val flightInfoWidget = inFlightMenuDataFactory.generateFlightInfoWidget(segment)
        view.showFlightInfoWidget(flightInfoWidget)
    }

    override fun setView(view: InFlightMenuContract.View) {
        this.view = view
    }

    /**
     * This is true only for modes "EDIT" and "VIEW". Any other mode hides the pre-order menu.
     */
    private fun shouldShowPreOrderMenu(segment: TripSegment2): Boolean {
        return segment.mode == "EDIT" || segment.mode == "VIEW"
    }
}
