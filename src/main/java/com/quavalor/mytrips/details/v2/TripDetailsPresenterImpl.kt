/*
 * Loads one booking's trip details for the trip-details view and passes the outcome to that view.
 * It can read the cache and optionally refresh from the network, or load straight from the
 * network. Both update paths check for a last-updated time, which picks the state shown on
 * subscribe and how errors are handled. Results go to handleTripResult and errors go to
 * handleError. The view is lateinit, so setView must be called before any update. Every
 * subscription, logout included, joins the shared CompositeDisposable, which onViewPaused clears.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.mytrips.MyTripsRefreshChecker
import com.quavalor.mytrips.repository.MyTripsRepository
import com.quavalor.mytrips.repository.TripDetailsResult
import com.quavalor.network.MslException

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TripDetailsPresenterImpl @Inject constructor(
    private val compositeDisposable: CompositeDisposable,
    private val tripProvider: MyTripsRepository,
    private val refreshHelper: MyTripsRefreshChecker,
    private val krisFlyerPersistentStorage : KrisFlyerPersistentStorage,
    private val authenticationProvider: KrisFlyerAuth
) : TripDetailsContracts.Presenter {

    private lateinit var view: TripDetailsContracts.View
    /**
     * Passed to updateTrip; setView sets it to true, and it stays true until a Details result with
     * non-null details has been shown.
     */
    private var firstLoad = true

    override fun setView(view: TripDetailsContracts.View) {
        this.firstLoad = true
        this.view = view
    }

    override fun updateFlightStatus(refresh: Boolean, bookingReference: String, lastName: String) {
        // True when the repository returns a non-null last-updated time for this booking; it
        // drives both showRefreshState and handleError.
        val refreshing = (tripProvider.getTripDetailsLastUpdatedTime(bookingReference) != null)

        val disposable = tripProvider.getCachedTripDetails(bookingReference)
            .doOnSubscribe { showRefreshState(refreshing) }
            .flatMap { tripDetailsHolder: TripDetailsHolder ->
                if(refresh && refreshHelper.shouldRefreshFromRecord(tripDetailsHolder)) {
                    // Show the cached details while fresh ones are loaded
                    showTripDetails(tripDetailsHolder)
                    // Refreshes only when the caller asked and refreshHelper approves the cached
                    // record; the network results then reach handleTripResult after the cached
                    // details were shown.
                    tripProvider.loadTripDetails(bookingReference, lastName)
                } else {
                    // Wraps the cached holder as Details so that both branches emit
                    // TripDetailsResult.
                    Observable.just(TripDetailsResult.Details(tripDetailsHolder))
                }
            }
            .doOnTerminate { view.hideLoadingSpinner() }
            .subscribe({ tripDetailsResult-> handleTripResult(tripDetailsResult) }, { throwable -> handleError(refreshing, throwable) })

        // Held here so that onViewPaused cancels it.
        compositeDisposable.add(disposable)
    }

    override fun updateCheckInStatus(refresh: Boolean, bookingReference: String, lastName: String) {
        // Without refresh nothing is loaded and the spinner is only hidden.
        if (refresh) {
            val refreshing = (tripProvider.getTripDetailsLastUpdatedTime(bookingReference) != null)

            val disposable = tripProvider.loadTripDetails(bookingReference, lastName)
                .doOnSubscribe { showRefreshState(refreshing) }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe({ tripDetailsResult-> handleTripResult(tripDetailsResult) }, { throwable -> handleError(refreshing, throwable) })


            compositeDisposable.add(disposable)
        } else {
            view.hideLoadingSpinner()
        }
    }

    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    private fun showRefreshState(refreshing: Boolean) {
        if (refreshing) {
            view.navigateBack()
        } else {
            view.showEmptyState()
        }
    }

    private fun showTripDetails(tripDetailsWrapper: TripDetailsHolder) {
        // Forwards only when details are non-null and leaves firstLoad unchanged, so the fresh
        // result that follows is still shown as a first load.
        tripDetailsWrapper.details?.let {
            view.updateTrip(tripDetailsWrapper, firstLoad)
        }
    }

    private fun handleTripResult(result: TripDetailsResult) {
        when (result) {
            is TripDetailsResult.Details -> {
                val tripDetailsWrapper = result.tripDetailsWrapper
                if (tripDetailsWrapper.details != null) {
                    view.updateTrip(tripDetailsWrapper, firstLoad)
                    // The first shown result clears the flag, so later updates pass false.
                    firstLoad = false
                }
                else {
                    view.showError()
                }
            }
            is TripDetailsResult.Failure -> {
                // A failure logs out first; retry is offered only if an encrypted pin is stored,
                // and blockingGet blocks the calling thread until storage answers.
                logout()
                val isPinExist = krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()
                if (isPinExist){
                    view.showRetry()
                }
            }
            is TripDetailsResult.Loading -> {}
        }
    }

    private fun handleError(refreshing: Boolean, e: Throwable) {
        if (e is MslException) {
            val exceptionModel = e.exceptionModel
            // Code "504" shows the spinner only when not refreshing; other MslException codes show
            // a dialog with the model's title and message, and any other throwable shows the
            // spinner.
            if (exceptionModel.getCode() == "504") {
                if (!refreshing) {
                    view.showLoadingSpinner()
                }
            } else {
                view.showDialog(exceptionModel.title, exceptionModel.message)
            }
        } else {
            view.showLoadingSpinner()
        }
    }

    private fun logout() {
        val disposable = authenticationProvider.logout()
            .onErrorComplete()
            .subscribe()

        compositeDisposable.add(disposable)
    }
}
