/*
 * A per-passenger row with a checkbox and a baggage counter. The count can move only while the box
 * is checked, and only between a floor and an allowance limit. Constructors run Dagger injection
 * through the application's android injector, then inflate the layout. On attach, clicks on the
 * checkbox and on both buttons are subscribed, and each path ends in refreshBaggageCount, which
 * writes countText, re-gates the buttons and emits the count on countSubject. Saved state holds
 * only the count and the floor.
 */
package com.quavalor.checkin.generatebaggagetags.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.jakewharton.rxbinding2.view.RxView

import dagger.android.DaggerApplication

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

import com.quavalor.databinding.GenerateBaggageTagsPoolingPassengerItemWidgetBinding

class GenerateBaggageTagsPoolingPassengerItemWidget : FrameLayout {

    /**
     * Resolved by the first statement of each constructor; a context that is not a
     * DaggerApplication makes construction throw IllegalStateException.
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
    /**
     * Forced to 0 whenever a refresh finds the checkbox unchecked.
     */
    private var baggageCount: Int = 0
    private val countSubject: Subject<Int> = PublishSubject.create()
    private lateinit var binding: GenerateBaggageTagsPoolingPassengerItemWidgetBinding
    /**
     * Stays 0 until setBaggageAllowanceLimit runs, which keeps increment disabled.
     */
    private var baggageAllowanceLimit = 0

    constructor(context: Context) : super(context) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsPoolingPassengerItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsPoolingPassengerItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        application.androidInjector().inject(this)
        binding = GenerateBaggageTagsPoolingPassengerItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * There is no bounds check here; the floor holds only because the decrement button is disabled
     * once the count reaches it.
     */
    private fun decrementBaggage() {
        baggageCount--
        refreshBaggageCount()
    }

    private fun incrementBaggage() {
        baggageCount++
        refreshBaggageCount()
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so this refresh sees the new
     * checked state.
     */
    private fun onSelectedClicked(widget: GenerateBaggageTagsPoolingPassengerItemWidget, o: Any) = widget.onCheckChanged()

    private fun onIncrementClicked(widget: GenerateBaggageTagsPoolingPassengerItemWidget, o: Any) = widget.incrementBaggage()

    private fun onDecrementClicked(widget: GenerateBaggageTagsPoolingPassengerItemWidget, o: Any) = widget.decrementBaggage()

    private fun onCheckChanged() = refreshBaggageCount()

    private fun updateButtonEnablement() {
        // While the box is unchecked, both buttons are disabled. With floor 0, limit 3 and the box
        // checked, a count of 0 enables only increment and a count of 3 enables only decrement.
        binding.decrementButton.isEnabled = baggageCount > minNumberOfBaggageTags && binding.selectCheckBox.isChecked
        binding.incrementButton.isEnabled = baggageCount < baggageAllowanceLimit && binding.selectCheckBox.isChecked
    }

    /**
     * Unchecking discards the count: with the box cleared, a count of 2 becomes 0 even when the
     * floor is above 0. Both branches emit, so subscribers see every refresh.
     */
    private fun refreshBaggageCount() {
        if (binding.selectCheckBox.isChecked) {
            binding.countText.text = Integer.toString(baggageCount)
            updateButtonEnablement()
            countSubject.onNext(baggageCount)
        } else {
            baggageCount = 0
            binding.countText.text = Integer.toString(0)
            updateButtonEnablement()
            countSubject.onNext(baggageCount)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val disposableCheckChanged = RxView.clicks(binding.selectCheckBox).subscribe { onSelectedClicked(this, it) }
        val disposableIncrement = RxView.clicks(binding.incrementButton).subscribe { onIncrementClicked(this, it) }
        val disposableDecrement = RxView.clicks(binding.decrementButton).subscribe { onDecrementClicked(this, it) }

        disposables.addAll(disposableCheckChanged, disposableIncrement, disposableDecrement)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear keeps the CompositeDisposable reusable, and the next attach subscribes all three
        // click streams again.
        disposables.clear()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is CountWidgetRowState) {
            // The saved field named currentNumberOfPassengers carries this widget's baggage count.
            baggageCount = state.currentNumberOfPassengers
            minNumberOfBaggageTags = state.minNumberOfBaggageTags
            // The refresh is posted so that it reads the checkbox after the child views have
            // restored their own state.
            post { refreshBaggageCount() }
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wrapping the superclass state lets super.onRestoreInstanceState unwrap its own part.
        return CountWidgetRowState(super.onSaveInstanceState()).also {
            it.currentNumberOfPassengers = baggageCount
            it.minNumberOfBaggageTags = minNumberOfBaggageTags
        }
    }

    fun setPassengerName(passengerName: String) {
        binding.passengerNameText.text = passengerName
        // Vertical padding depends on how many lines the name wraps to
        binding.passengerNameText.post {
            // lineCount is valid only after layout, which is why this runs inside a post.
            when (binding.passengerNameText.lineCount) {
                // Fewer lines get more padding: one line gets 28dp top and bottom, two lines get
                // 22dp and 20dp, and three or more get 20dp and 15dp.
                1 -> binding.passengerNameText.setPadding(0, dpToPx(28), 0, dpToPx(28))
                2 -> binding.passengerNameText.setPadding(0, dpToPx(22), 0, dpToPx(20))
                else -> binding.passengerNameText.setPadding(0, dpToPx(20), 0, dpToPx(15))
            }
        }
    }

    fun setBaggageAllowanceLimit(baggageAllowanceLimit: Int) {
        this.baggageAllowanceLimit = baggageAllowanceLimit
    }

    /**
     * Returns the field rather than parsing countText; after any refresh with the box unchecked,
     * this is 0.
     */
    fun getBaggageCount(): Int = baggageCount

    /**
     * Every refresh calls setText on countText, even when the number is unchanged, so the watcher
     * fires on each click.
     */
    fun addTextWatcher(param: TextWatcher) {
        binding.countText.addTextChangedListener(param)
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates the result: 28dp at 480 dpi is
     * 28 × 3 = 84 px, and 15dp at 240 dpi is 22.5, which truncates to 22 px.
     */
    private fun dpToPx(dp: Int): Int = (dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

    /**
     * The parcel constructor must read the two ints in the order that writeToParcel writes them.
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
