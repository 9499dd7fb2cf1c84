package com.quavalor.checkin.generatebaggagetags.pooling

import com.quavalor.msl.baggage.BaggageService
import com.quavalor.msl.baggage.add.AddBaggageRequest
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Adds a checked-in passenger's bags to a flight (POST check-in/baggage/pieces) and opens the
 * result screen: all tags added, or fewer than asked for (the passenger's allowance is lower than
 * the count the screen allowed), which is also logged as a mismatch.
 */
class GenerateBaggageTagsPresenter @Inject constructor(
    private val baggageService: BaggageService,
    private val schedulerConfiguration: SchedulerConfiguration,
    private val disposables: CompositeDisposable
) {

    private lateinit var view: GenerateBaggageTagsView

    fun attachView(view: GenerateBaggageTagsView) {
        this.view = view
    }

    /** Nothing to load: the passenger and allowance come with the screen's intent. */
    fun onViewCreated() {}

    fun onInfoButtonClicked() {
        view.showInfoDialog()
    }

    fun generateBaggageTags(
        bookingReference: String,
        lastName: String,
        flightId: String,
        passengerId: String,
        numberOfBaggageTags: Int
    ) {
        view.showLoadingSpinner()
        val request = AddBaggageRequest(bookingReference, lastName, flightId, passengerId, numberOfBaggageTags)
        disposables.add(baggageService.addBaggage(request)
            .observeOn(schedulerConfiguration.mainScheduler())
            .subscribe({ response ->
                view.hideLoadingSpinner()
                if (response.passengerId == passengerId && response.noOfBags == numberOfBaggageTags) {
                    view.openResultScreenForResult()
                } else {
                    view.sendCrashlyticsLog(IllegalStateException(
                        "Baggage tags asked for passenger $passengerId: $numberOfBaggageTags, added for ${response.passengerId}: ${response.noOfBags}"))
                    view.openResultScreen()
                }
            }, {
                view.hideLoadingSpinner()
                view.resetTags()
                view.showGenericErrorPopup()
            }))
    }

    fun onViewPaused() {
        disposables.clear()
    }
}
