/*
 * Turns one flight card's origin, destination and departure-date state into a single validity
 * stream read through getValidStatus. setUp creates the subjects and the disposable container,
 * then feeds the text-change streams and the date-error subject into combineStatuses. Because
 * these fields are lateinit, setDepartureDateErrorText and getValidStatus need setUp to have run.
 * All subscriptions are released when the view detaches.
 */
package com.quavalor.booking.flightsearch.multicity.widget

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class MultiCityValidationWidget(context: Context) : MultiCityWidget(context) {
    /**
     * Fed by setDepartureDateErrorText; true means the chosen departure date is flagged invalid.
     */
    private lateinit var isInValidDepartureDate: BehaviorSubject<Boolean>
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var validStatus: BehaviorSubject<Boolean>

    fun getValidStatus(): Observable<Boolean> = validStatus

    // Each source emits true on an error; the card is valid only when none of them does
    private fun combineStatuses(vararg observables: Observable<Boolean>) {
        val combinedObservable = Observable.combineLatest(observables) {
            // Example: sources emitting false, false and true give false, so one failing check
            // marks the card invalid.
            it.all { !(it as Boolean) }
        }

        compositeDisposable.add(combinedObservable.subscribe {
            validStatus.onNext(it)
        })
    }

    override fun onDetachedFromWindow() {
        // Disposing here stops text and date streams from emitting into validStatus once the card
        // leaves the window.
        compositeDisposable.dispose()
        super.onDetachedFromWindow()
    }

    override fun setDepartureDateErrorText(isInValidDate: Boolean) {
        super.setDepartureDateErrorText(isInValidDate)
        isInValidDepartureDate.onNext(isInValidDate)
    }

    override fun setUp() {
        super.setUp()

        compositeDisposable = CompositeDisposable()
        // Starting at false lets the container's combineLatest get a value from this card straight
        // away, and the card counts as invalid until its sources report otherwise.
        validStatus = BehaviorSubject.createDefault(false)
        isInValidDepartureDate = BehaviorSubject.createDefault(false)


        val originEmpty = RxTextView.textChangeEvents(originAirportCode).map { it.count() == 0 }
        val destinationEmpty = RxTextView.textChangeEvents(destinationAirportCode).map { it.count() == 0 }
        // True when either airport field is flagged empty.
        val originDestinationEmpty = Observable.combineLatest(originEmpty, destinationEmpty, BiFunction { isOriginEmpty: Boolean, isDestinationEmpty: Boolean ->
            isOriginEmpty || isDestinationEmpty
        })

        // The date_select placeholder text counts the same as an empty date.
        val isDepartureDateEmpty = RxTextView.textChangeEvents(departureDate).map { it.count() == 0 || it.text().toString() == context.getString(com.quavalor.baseui.R.string.date_select) }
        combineStatuses(originDestinationEmpty, isDepartureDateEmpty, isInValidDepartureDate)
    }
}
