/*
 * Presenter for the trips screen: each entry point subscribes to a repository stream on the I/O
 * scheduler, observes on the main scheduler, and routes the emitted TripListState into view calls.
 * Results pass either through handleMyTripsResult or through the narrower handleRefreshResult.
 * Every subscription goes into one CompositeDisposable, which onViewPaused and searchTrip clear.
 * attachView must run first because view is lateinit, and it resets firstLoad. An empty trip list
 * leads to a logout, followed by PIN entry or PIN creation.
 */
package com.quavalor.mytrips.contextualjourney

import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.database.trip.TripListWrapper
import com.quavalor.database.trip.entity.MyTripsUpdatedTime
import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.mytrips.MslErrorClassifier
import com.quavalor.network.MslException
import com.quavalor.network.configurations.SchedulerConfiguration
import com.quavalor.mytrips.repository.CalendarSyncManager
import com.quavalor.mytrips.repository.MyTripsRepository

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ContextualJourneyPresenterV2 @Inject constructor(
    private val myTripsProvider: MyTripsContextualJourneyRepository,
    private val compositeDisposable: CompositeDisposable,
    private val myTripsErrorValidator: MslErrorClassifier,
    private val loadingSpinnerHelper: ContextualJourneyGuard,
    tripDetailsCalendarSyncFactory: CalendarSyncManager,
    private val checkInFeatureFlag: CheckInFeatureFlag,
    private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    private val authenticationProvider: KrisFlyerAuth,
    private val tripProvider: MyTripsRepository,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val firebaseLogProvider: FirebaseLogProvider
) : ContextualJourneyContract.ContextualJourneyPresenter {
    /**
     * Set only by attachView; reading it before attachView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ContextualJourneyContract.ContextualJourneyView
    private val tripDetailsCalendarSync = tripDetailsCalendarSyncFactory
    /**
     * Passed to the view with the first trip details and then cleared; attachView and a successful
     * search set it back to true.
     */
    private var firstLoad = true

    override fun attachView(view: ContextualJourneyContract.ContextualJourneyView) {
        firstLoad = true
        this.view = view
    }

    /**
     * Reads trips without forcing a refresh and shows only displayable states. When forceRefresh
     * is true, a load with refresh starts after that first result arrives, so the first result is
     * shown before the refreshed one. A stream error shows the generic error.
     */
    override fun loadNextTrip(forceRefresh: Boolean) {
        firebaseLogProvider.logEvent(EVENT_NEXT_TRIP)

        val nextTripDisposable = myTripsProvider.loadTrips()
            .subscribeOn(schedulerConfiguration.ioScheduler())
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe({ myTripsResult ->
                handleRefreshResult(myTripsResult)
                if (forceRefresh){
                    loadTrips()
                }
            }) { view.showGenericError() }
        compositeDisposable.add(nextTripDisposable)

    }

    /**
     * With refresh true, forces a refresh with the spinner shown while subscribed and hidden on
     * termination, and the result goes through full handling, including errors.
     */
    override fun refreshTrips(refresh: Boolean) {
        firebaseLogProvider.logEvent(EVENT_NEXT_TRIP)

        if (refresh) {
            val nextTripDisposable = myTripsProvider.forceRefreshTrips()
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .doOnSubscribe { showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe { myTripsResult ->
                    handleMyTripsResult(myTripsResult) }
            compositeDisposable.add(nextTripDisposable)
        } else {
            view.hideLoadingSpinner()
        }
    }

    override fun onViewPaused() {
        // clear disposes every pending subscription, so in-flight results never reach a paused
        // view, and the container stays usable for later calls.
        compositeDisposable.clear()
    }

    override fun searchTrip(bookingRef: String, lastName: String, secondaryRef: String?, refresh: Boolean) {
        // Cancels any running load first so its late result cannot overwrite the search outcome.
        compositeDisposable.clear()

        val searchDisposable = myTripsProvider.lookupTrip(bookingRef, lastName, secondaryRef)
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe { tripsResult -> handleTripsResult(tripsResult) }
        compositeDisposable.add(searchDisposable)
    }

    override fun trackTripsView() {
        firebaseLogProvider.logEvent(EVENT_NEXT_TRIP)
    }

    private fun loadTrips() {
        val tripsDisposable = myTripsProvider.loadTripsWithRefresh()
                .subscribeOn(schedulerConfiguration.ioScheduler())
                .observeOn(schedulerConfiguration.mainScheduler())
                .doOnSubscribe { showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe { myTripsResult -> handleMyTripsResult(myTripsResult) }
        compositeDisposable.add(tripsDisposable)
    }

    /**
     * A successful search resets firstLoad so the found trip's details count as a first load; any
     * other result, such as EmptyTripResult, shows the empty state.
     */
    private fun handleTripsResult(result: TripFetchResult) {
        when (result) {
            is TripFetchResult.Success -> {
                firstLoad = true
                handleMyTripsResult(result.myTripsResult)
            }
            else -> {
                view.showEmptyState()
            }
        }
    }

    /**
     * Full handling after refreshes and searches: unlike handleRefreshResult, it reports errors
     * and reacts to an empty list.
     */
    private fun handleMyTripsResult(myTripsResult: TripListState) {
        when (myTripsResult) {
            is TripListState.TripListEmpty -> {
                // Clears the session and marks trips for a forced refresh before asking for a PIN.
                logout()
                // blockingGet waits for the PIN check on the calling thread, which here is the
                // main scheduler.
                if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
                    view.showPinEntry()
                } else {
                    view.showPinCreation()
                }
            }
            is TripListState.ShowTripList -> {
                handleTripFailure(myTripsResult)
                handleError(myTripsResult.throwable)
            }
            is TripListState.TripListFailure -> handleTripError(myTripsResult)
            is TripListState.ShowTripListAndTripDetails -> handleTripDetails(myTripsResult.tripListWrapper, myTripsResult.tripDetailsWrapper)
            is TripListState.ShowTripListAndTripDetailsWithError -> {
                handleTripDetails(myTripsResult.tripListWrapper, myTripsResult.tripDetailsWrapper)
                handleError(myTripsResult.throwable)
            }
            is TripListState.NoTrips -> {
                showLastUpdated(myTripsResult.myTripsUpdatedTime)
            }
            is TripListState.TripListLoading -> Unit
        }
    }

    /**
     * Used for the non-forced load: only states with something to show are rendered. Empty,
     * failure, loading and error-carrying detail states are ignored, and the error inside
     * ShowTripList is not reported here.
     */
    private fun handleRefreshResult(myTripsResult: TripListState) {
        when (myTripsResult) {
            is TripListState.ShowTripList -> handleTripFailure(myTripsResult)
            is TripListState.ShowTripListAndTripDetails -> handleTripDetails(myTripsResult.tripListWrapper, myTripsResult.tripDetailsWrapper)
            is TripListState.NoTrips -> {
                showLastUpdated(myTripsResult.myTripsUpdatedTime)
            }
            else -> Unit
        }
    }

    private fun logout() {
        // Set before logout starts, so the flag holds even if logout fails.
        tripProvider.setForceRefreshFlag(true)
        // onErrorComplete treats a failed logout as completed, so setLoggingOut(false) runs either
        // way.
        val disposable = authenticationProvider.logout()
            .onErrorComplete()
            .doAfterTerminate { view.setLoggingOut(false) }
            .subscribe()

        compositeDisposable.add(disposable)
    }

    private fun handleTripError(failure: TripListState.TripListFailure) {
        val exception = failure.throwable
        // A gateway timeout is not reported while cached trips are present
        if (!failure.isCachePresent || !myTripsErrorValidator.isGatewayTimeout(exception)) {
            handleError(exception)
        }
    }

    private fun handleTripFailure(state: TripListState.ShowTripList) {
        view.showTripList(state.tripListWrapper)
    }

    private fun handleTripDetails(tripList: TripListWrapper, tripDetails: TripDetailsHolder) {
        val tripsList = tripList.tripList
        view.showTripList(tripList)

        // The last name comes from the first trip, so the list must be non-null and non-empty or
        // this throws.
        view.showTripDetails(tripDetails, tripsList!![0].lastName, firstLoad)
        // Later details shown before the next attachView or successful search carry false.
        firstLoad = false

        // Calendar sync runs only when the check-in flag enables it and details are present.
        if (checkInFeatureFlag.enableCalendarSync() && tripDetails.details != null) {
            tripDetailsCalendarSync.syncTripDetails(tripDetails.details!!)
        }
    }

    private fun showLastUpdated(updatedTime: MyTripsUpdatedTime?) {
        // Subscribed without the presenter's schedulers; a null updatedTime or lastUpdatedTime
        // shows an empty last-updated text.
        val disposable = authenticationProvider.hasValidToken()
                .subscribe { isLoggedIn ->
                    val lastUpdatedTime = updatedTime?.lastUpdatedTime ?: EMPTY_STRING
                    view.showLoginStatus(isLoggedIn, lastUpdatedTime)
                }
        compositeDisposable.add(disposable)
    }

    private fun showLoadingSpinner() {
        // When the guard reports unavailable, the full loading state is shown; otherwise content
        // stays visible.
        if (loadingSpinnerHelper.isUnavailable()) {
            view.showLoading()
        } else {
            view.showContent()
        }
    }

    /**
     * Only an MslException that is not a gateway timeout produces a dialog, built from its model's
     * title and message; timeouts and every other throwable show the generic error.
     */
    private fun handleError(e: Throwable) {
        if (e is MslException) {
            val exceptionModel = e.exceptionModel
            if (myTripsErrorValidator.isGatewayTimeout(e)) {
                view.showGenericError()
            } else {
                view.showErrorDialog(exceptionModel.title, exceptionModel.message)
            }
        } else {
            view.showGenericError()
        }
    }

    companion object {
        /**
         * Logged alike by loadNextTrip, refreshTrips and trackTripsView.
         */
        private const val EVENT_NEXT_TRIP = "trip_next_trip"
        private const val EMPTY_STRING = ""
    }

}
