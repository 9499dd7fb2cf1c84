/*
 * A tag counter that lets the user step a count between a floor and an allowance limit. Each
 * constructor runs Dagger injection through the application's android injector before it inflates
 * the layout. Clicks on the two buttons are subscribed on attach and cleared on detach. Every
 * change goes through refreshCount, which redraws the text, re-gates the buttons and emits the
 * count on countSubject. Only the count and the floor are written to saved instance state.
 */
package com.quavalor.checkin.generatebaggagetags.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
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

import com.quavalor.databinding.GenerateBaggageTagsCountWidgetBinding

class GenerateBaggageTagsCountWidget : FrameLayout {

    /**
     * Resolved by the first statement of every constructor, so an application context that is not
     * a DaggerApplication makes construction throw IllegalStateException.
     */
    private val applicationLazy: Lazy<DaggerApplication> = lazy {
        when (context.applicationContext) {
            is DaggerApplication -> context.applicationContext as DaggerApplication
            else -> throw IllegalStateException("Application context does not extend DaggerApplication: $context")
        }
    }

    private val application: DaggerApplication get() = applicationLazy.value

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Only onRestoreInstanceState assigns it, so otherwise it stays 0.
     */
    private var minNumberOfBaggageTags: Int = 0
    private var currentNumberOfPassengers: Int = 0
    private val countSubject: Subject<Int> = PublishSubject.create()
    private lateinit var binding: GenerateBaggageTagsCountWidgetBinding
    /**
     * Stays 0 until setBaggageAllowanceLimit runs, so until then increment is disabled after any
     * refresh.
     */
    private var baggageAllowanceLimit = 0

    constructor(context: Context) : super(context) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsCountWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsCountWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsCountWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * There is no bounds check here; the count stays at or above the floor only because
     * updateButtonStates disables decrement once the floor is reached.
     */
    private fun decrementCount() {
        currentNumberOfPassengers--
        refreshCount()
    }

    /**
     * Each increment also swaps the add-tags layout for the counter layout, undoing
     * showCountControls.
     */
    private fun incrementCount() {
        currentNumberOfPassengers++
        refreshCount()
        binding.addTagsLayout.visibility = View.GONE
        binding.counterLayout.visibility = View.VISIBLE
    }

    private fun onIncrementClicked(widget: GenerateBaggageTagsCountWidget, o: Any) = widget.incrementCount()

    private fun onDecrementClicked(widget: GenerateBaggageTagsCountWidget, o: Any) = widget.decrementCount()

    /**
     * With floor 0 and limit 2, a count of 0 enables only increment, 1 enables both, and 2 enables
     * only decrement; the icon follows the decrement button's state.
     */
    private fun updateButtonStates() {
        binding.decrementIcon.isEnabled = currentNumberOfPassengers > minNumberOfBaggageTags
        binding.decrementButton.isEnabled = currentNumberOfPassengers > minNumberOfBaggageTags
        binding.incrementButton.isEnabled = currentNumberOfPassengers < baggageAllowanceLimit
    }

    /**
     * The text and buttons are updated before the count is emitted, so a subscriber that reads
     * numberOfBaggageTags sees the new value.
     */
    private fun refreshCount() {
        binding.countText.text = Integer.toString(currentNumberOfPassengers)
        updateButtonStates()
        countSubject.onNext(currentNumberOfPassengers)
    }

    /** Back to the minimum count, with the add-tags layout in place of the counter. */
    fun resetTags() {
        currentNumberOfPassengers = minNumberOfBaggageTags
        refreshCount()
        showCountControls()
    }

    fun showCountControls() {
        binding.addTagsLayout.visibility = View.VISIBLE
        binding.counterLayout.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val disposableIncrement = RxView.clicks(binding.incrementButton).subscribe { onIncrementClicked(this, it) }
        val disposableDecrement = RxView.clicks(binding.decrementButton).subscribe { onDecrementClicked(this, it) }

        disposables.addAll(disposableIncrement, disposableDecrement)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike dispose, clear keeps the CompositeDisposable usable for the next attach, where
        // onAttachedToWindow subscribes again.
        disposables.clear()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state of any other type skips the field restore and goes straight to super;
        // refreshCount then redraws from the restored values.
        if (state is CountWidgetRowState) {
            currentNumberOfPassengers = state.currentNumberOfPassengers
            minNumberOfBaggageTags = state.minNumberOfBaggageTags
            refreshCount()
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return CountWidgetRowState(super.onSaveInstanceState()).also {
            it.currentNumberOfPassengers = currentNumberOfPassengers
            it.minNumberOfBaggageTags = minNumberOfBaggageTags
        }
    }

    fun setPassengerName(name: String) {
        binding.passengerNameText.text = name
    }

    fun setBaggageAllowanceLimit(baggageAllowanceLimit: Int) {
        this.baggageAllowanceLimit = baggageAllowanceLimit
    }

    val numberOfBaggageTags: Int
        get() = binding.countText.text.toString().toIntOrNull() ?: 0

    /**
     * The parcel constructor must read the two ints in the same order that writeToParcel writes
     * them.
     */
    private class CountWidgetRowState : View.BaseSavedState {

        var currentNumberOfPassengers: Int = 0
        var minNumberOfBaggageTags: Int = 0

        constructor(input: Parcel) : super(input) {
            currentNumberOfPassengers = input.readInt()
            minNumberOfBaggageTags = input.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentNumberOfPassengers)
            out.writeInt(minNumberOfBaggageTags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountWidgetRowState> = object : Parcelable.Creator<CountWidgetRowState> {

                override fun createFromParcel(parcel: Parcel): CountWidgetRowState {
                    return CountWidgetRowState(parcel)
                }

                override fun newArray(size: Int): Array<CountWidgetRowState?> = arrayOfNulls(size)
            }
        }
    }
}
