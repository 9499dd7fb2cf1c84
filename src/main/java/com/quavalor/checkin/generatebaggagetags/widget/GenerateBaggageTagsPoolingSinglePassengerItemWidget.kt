/*
 * Shows one passenger's baggage tag count with increment and decrement buttons, plus an alternate
 * layout that can be swapped in for those count controls. Button clicks are subscribed only while
 * the widget is attached to a window. Each click changes baggageCount and goes through
 * refreshCount, which rewrites the count text, enables or disables the buttons against
 * minBaggageTags and baggageAllowanceLimit, and pushes the new count into countSubject. The count
 * and the lower bound survive recreation through a custom saved-state Parcelable, but the
 * allowance limit does not.
 */
package com.quavalor.checkin.generatebaggagetags.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.jakewharton.rxbinding2.view.RxView

import dagger.android.DaggerApplication

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import com.quavalor.databinding.GenerateBaggageTagsWidgetBinding

class GenerateBaggageTagsPoolingSinglePassengerItemWidget : FrameLayout {

    /**
     * Holds the click subscriptions made in onAttachedToWindow. It is injected, so each
     * constructor runs inject before the widget can attach.
     */
    @Inject lateinit var disposables: CompositeDisposable
    private var minBaggageTags = 0

    /**
     * Receives every count produced by refreshCount. As a PublishSubject it replays nothing to
     * subscribers that join later.
     */
    private val countSubject: Subject<Int> = PublishSubject.create()

    private lateinit var binding: GenerateBaggageTagsWidgetBinding
    /**
     * Resolved once, on first use. It throws if the application object is not a DaggerApplication,
     * which makes every constructor fail because each one injects through it.
     */
    private val applicationLazy: Lazy<DaggerApplication> = lazy {
        val application = context.applicationContext
        if (application is DaggerApplication) {
            application
        } else {
            throw IllegalStateException(
                "Application context does not extend DaggerApplication: $context"
            )
        }
    }

    private fun getApplication(): DaggerApplication {
        return applicationLazy.value
    }

    /**
     * Readable from outside, but changed only by the buttons and by state restore.
     */
    var baggageCount: Int = 0
        private set
    private var baggageAllowanceLimit: Int = 0

    /**
     * Injection runs before inflation in each constructor. Passing this with attachToRoot true
     * places the bound layout directly inside this FrameLayout.
     */
    constructor(context: Context) : super(context) {
        getApplication().androidInjector().inject(this)
        binding = GenerateBaggageTagsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getApplication().androidInjector().inject(this)
        binding = GenerateBaggageTagsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        getApplication().androidInjector().inject(this)
        binding = GenerateBaggageTagsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun addCountTextWatcher(textWatcher: TextWatcher) {
        binding.baggageCountText.addTextChangedListener(textWatcher)
    }

    fun showAlternateView() {
    	binding.countControlsLayout.visibility = GONE
        binding.alternateLayout.visibility = VISIBLE
    }

    fun showCountControls() {
    	binding.countControlsLayout.visibility = VISIBLE
        binding.alternateLayout.visibility = GONE
    }

    private fun onIncrementClicked(any: Any) {
        incrementCount()
    }

    private fun onDecrementClicked(any: Any) {
        decrementCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing here ties clicks to the window lifetime. onDetachedFromWindow clears these
        // subscriptions, so re-attaching adds a fresh pair.
        val incrementDisposable = RxView.clicks(binding.incrementButton)
            .subscribe { onIncrementClicked(it) }
        val decrementDisposable = RxView.clicks(binding.decrementButton)
            .subscribe { onDecrementClicked(it) }
        disposables.addAll(incrementDisposable,
            decrementDisposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscriptions but leaves the container usable, so the next attach can
        // add to it again.
        disposables.clear()
    }

    /**
     * A restored count goes through refreshCount, so the text, the button states and countSubject
     * all update. A Parcelable of any other type is only passed on to the superclass.
     */
    override fun onRestoreInstanceState(stateParam: Parcelable) {
        if (stateParam is CountWidgetRowState) {
            val state: CountWidgetRowState = stateParam

            baggageCount = state.currentNumberOfPassengers
            minBaggageTags = state.minNumberOfBaggageTags
            refreshCount()
        }
        super.onRestoreInstanceState(stateParam)
    }

    /**
     * Wraps the FrameLayout's own state so onRestoreInstanceState can recognise it by type.
     * baggageAllowanceLimit is not stored, so the caller has to set it again.
     */
    override fun onSaveInstanceState(): Parcelable {
        return CountWidgetRowState(super.onSaveInstanceState()).apply {
            currentNumberOfPassengers = baggageCount
            minNumberOfBaggageTags = minBaggageTags
        }
    }

    /**
     * There is no bound check here. It depends on updateButtonStates having disabled the increment
     * button at the limit, since a disabled view emits no clicks.
     */
    private fun incrementCount() {
        ++baggageCount
        refreshCount()
    }

    private fun decrementCount() {
        --baggageCount
        refreshCount()
    }

    private fun updateButtonStates() {
        // Example: with minBaggageTags 0 and a limit of 2, a count of 0 disables decrement, 1
        // enables both buttons, and 2 disables increment.
        binding.decrementButton.isEnabled = baggageCount > minBaggageTags
        binding.incrementButton.isEnabled = baggageCount < baggageAllowanceLimit
    }

    /**
     * Only stores the value. The buttons reflect it after the next refreshCount.
     */
    fun setBaggageAllowanceLimit(baggageAllowanceLimit: Int) {
        this.baggageAllowanceLimit = baggageAllowanceLimit
    }

    fun setPassengerName(passengerName: String) {
        binding.passengerNameText.text = passengerName
    }

    /**
     * The text and buttons are updated before the emission, so observers of countSubject see the
     * UI already refreshed.
     */
    private fun refreshCount() {
        binding.baggageCountText.text = "$baggageCount"
        updateButtonStates()
        countSubject.onNext(baggageCount)
    }

    /**
     * The parcel holds the superclass state, then the count, then the minimum. The Parcel
     * constructor must read the fields in the same order writeToParcel writes them.
     */
    private class CountWidgetRowState : View.BaseSavedState {
        constructor(superState: Parcelable?) : super(superState)

        constructor(input: Parcel) : super(input) {
            currentNumberOfPassengers = input.readInt()
            minNumberOfBaggageTags = input.readInt()
        }

        var currentNumberOfPassengers: Int = 0
        var minNumberOfBaggageTags: Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentNumberOfPassengers)
            dest.writeInt(minNumberOfBaggageTags)
        }

        /**
         * Named CREATOR so the Parcelable machinery can find it and rebuild this state from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<CountWidgetRowState> {
            override fun createFromParcel(source: Parcel): CountWidgetRowState {
                return CountWidgetRowState(source)
            }

            override fun newArray(size: Int): Array<CountWidgetRowState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
