/*
 * Combines the validity streams of this container's MultiCityValidationWidget children into one
 * Boolean that says whether search can run. Each time a flight card is added or removed, or the
 * default card is set, the subscription is rebuilt from the children present at that moment. The
 * latest result is held in a replaying subject, so late subscribers get the current status at
 * once.
 */
package com.quavalor.booking.flightsearch.multicity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class MultiCityContainerValidationWidget : MultiCityContainerBaseWidget {

    /**
     * BehaviorSubject replays its last value, so observers of validSearchStatus get the current
     * state without waiting for a change.
     */
    private val validSearchSubject = BehaviorSubject.create<Boolean>()
    private var searchDisposable: Disposable? = null

    val validSearchStatus: Observable<Boolean>
        get() = validSearchSubject

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun getSearchEnableStatus() {
        // The old subscription is dropped first so card sets that no longer apply stop emitting
        // into validSearchSubject.
        searchDisposable?.dispose()
        val observableList: MutableList<Observable<Boolean>> = arrayListOf()
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is MultiCityValidationWidget) {
                val validStatus = child.getValidStatus()
                observableList.add(validStatus)
            }
        }

        // Search is enabled only while every flight card reports a valid state
        val searchReadyObservable = Observable.combineLatest(observableList) {
            // combineLatest waits for a first value from each card; with cards at true and false
            // the result is false, and distinctUntilChanged keeps equal results from being emitted
            // twice in a row.
            return@combineLatest it.all { it as? Boolean == true }
        }.distinctUntilChanged()
        searchDisposable = searchReadyObservable.subscribe{ validSearchSubject.onNext(it) }
    }

    fun disposeSearchStatus() {
        searchDisposable?.dispose()
    }

    override fun onRemoveFlightCardClicked(multiCityWidget: MultiCityWidget) {
        // super runs first so the child list already reflects the change before the streams are
        // rebuilt.
        super.onRemoveFlightCardClicked(multiCityWidget)
        getSearchEnableStatus()
    }

    override fun onAddFlightClick(v: View) {
        super.onAddFlightClick(v)
        getSearchEnableStatus()
    }

    override fun setDefaultFlightCard() {
        super.setDefaultFlightCard()
        getSearchEnableStatus()
    }
}
