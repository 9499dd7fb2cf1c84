/*
 * Handles events from the dangerous-goods screen. A proceed tap goes through only when the
 * prohibited-items box is checked. The trip is then written to one of two stores, chosen by a
 * check-in feature flag, and the view navigates by launch source and closes. The view is a
 * lateinit field, so reading it before setView throws.
 */
package com.quavalor.dangerousgoods.v2

import com.quavalor.trip.details.TripRecord
import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.mytrips.contextualjourneyv3.ContextualJourneyStore
import com.quavalor.trip.details.TripDetailsProvider
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsRecord
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DangerousGoodsPresenterV2 @Inject constructor(
    private val tripProvider: TripDetailsProvider,
    private val checkInFeatureFlag: CheckInFeatureFlag,
    private val tripDetailsProvider: ContextualJourneyStore,
    private val compositeDisposable: CompositeDisposable
) : DangerousGoodsContractV2.Presenter {
    private lateinit var view: DangerousGoodsContractV2.View

    override fun setView(view: DangerousGoodsContractV2.View) {
        this.view = view
    }

    private fun insertToTripDetailsProvider(bookingReference: String, origin: String, destination: String) {
        tripDetailsProvider.insert(TripDetailsRecord(bookingReference, origin, destination, true))
    }

    private fun insertToTripProvider(bookingReference: String, origin: String, destination: String) {
        tripProvider.insert(TripRecord(bookingReference, origin, destination, true))
    }

    private fun isValid(isProhibitedItemsChecked: Boolean): Boolean {
        return isProhibitedItemsChecked
    }

    override fun onHereLinkClicked() {
        view.showProhibitedElectronicDevicesInfo()
    }

    override fun onProceedClick(
        launchFrom: Int,
        isProhibitedItemsChecked: Boolean,
        bookingReference: String,
        origin: String,
        destination: String,
        lastName: String
    ) {
        // Runs on every tap, checked or not, so the view gets the current box state before
        // validation decides anything.
        view.showOrHideProhibitedItemsCheckboxError(isProhibitedItemsChecked)
        if (isValid(isProhibitedItemsChecked)) {
            // Exactly one store receives the record: the contextual journey store when the
            // redesign flag is on, otherwise the trip details provider.
            if (checkInFeatureFlag.enableMyTripsRedesign()) {
                insertToTripDetailsProvider(bookingReference, origin, destination)
            } else {
                insertToTripProvider(bookingReference, origin, destination)
            }
            // 0: boarding pass, 1: my trips boarding pass, 2: my trips secondary boarding pass
            when (launchFrom) {
                0 -> view.goToBoardingPass()
                1 -> view.goToMyTripsBoardingPass()
                2 -> view.goToMyTripsBoardingPassSecondary()
            }
            view.finishDangerousGoods()
        }
    }

    override fun onViewPaused() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable if the view resumes.
        compositeDisposable.clear()
    }
}
