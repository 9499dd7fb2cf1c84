/*
 * Hosts a bottom sheet with a title, a skip-meal checkbox and a proceed button, inflated and bound
 * in each constructor before the sheet is set up. Setup measures the collapsed height after the
 * first layout and blocks dragging with BottomSheetStateCallback. It also makes the checkbox
 * expand or collapse the sheet. Checkbox and proceed clicks are forwarded to callbacks the caller
 * must register beforehand. Callers get the measured peek height through measurePeekHeight, which
 * reports it after a layout pass.
 */
package com.quavalor.meals.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.quavalor.meals.AnimationResources
import com.quavalor.meals.LayoutIds
import com.quavalor.meals.StringResources
import com.quavalor.databinding.SkipMealsWidgetBinding

import java.util.Locale

class SkipMealsWidget : CoordinatorLayout {

    private lateinit var onSkipMealCheckboxClickedCallback: OnSkipMealCheckboxClickedCallback
    private lateinit var onSkipMealProceedClickedCallback: OnSkipMealProceedClickedListener
    /**
     * Zero until the first layout of the sheet runs the listener added in setPeekHeight.
     */
    private var peekHeight = 0
    private val binding: SkipMealsWidgetBinding

    constructor(context: Context) : super(context) {
        binding = SkipMealsWidgetBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.skipMealsWidget, this))

        setupBottomSheet()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = SkipMealsWidgetBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.skipMealsWidget, this))

        setupBottomSheet()
    }

    constructor(context: Context, attributeSet: AttributeSet, defaultStyle: Int) : super(context, attributeSet, defaultStyle) {
        binding = SkipMealsWidgetBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.skipMealsWidget, this))

        setupBottomSheet()
    }

    /**
     * Public view of peekHeight; the setter only stores the value and does not change the sheet
     * behavior's peek height.
     */
    var skipMealPeekHeight: Int
        get() = peekHeight
        set(skipMealPeekHeight) {
            peekHeight = skipMealPeekHeight
        }

    fun playEntryAnimation() {
        animation = AnimationUtils.loadAnimation(context, AnimationResources.skipMealEntry)
    }

    fun setOnSkipMealCheckboxClickedCallback(checkboxClickedCallback: OnSkipMealCheckboxClickedCallback) {
        this.onSkipMealCheckboxClickedCallback = checkboxClickedCallback
    }

    fun setOnSkipMealProceedClickedCallback(callback: OnSkipMealProceedClickedListener) {
        onSkipMealProceedClickedCallback = callback
    }

    fun setSkipMealTitle(mealServiceName: String) {
        // The format string's placeholder receives the service name lowercased for the default
        // locale, so "Dinner" becomes "dinner".
        binding.skipMealTitle.text = String.format(context.getString(StringResources.skipMealTitle), mealServiceName.lowercase(Locale.getDefault()))
    }

    /**
     * Both notify methods use lateinit callbacks, so a click before the matching setter has run
     * throws UninitializedPropertyAccessException.
     */
    private fun notifyCheckboxChanged() {
        onSkipMealCheckboxClickedCallback.onCheckboxChanged(binding.skipMealCheckbox.isChecked)
    }

    private fun notifyProceedClicked() {
        onSkipMealProceedClickedCallback.onProceedClicked()
    }

    private fun setProceedClickListener() {
        binding.skipMealProceedButton.setOnClickListener { binder -> notifyProceedClicked() }
    }

    /**
     * The peek height is only scheduled here and is set after the first layout, while the drag
     * blocker and click listeners are attached at once.
     */
    private fun setupBottomSheet() {
        val behavior = BottomSheetBehavior.from(binding.skipMealBottomSheet)

        setPeekHeight(behavior)
        setBottomSheetBehavior(behavior)
        setSkipMealCheckboxListener(behavior)
        setProceedClickListener()
    }

    private fun storePeekHeight(peekHeight: Int) {
        skipMealPeekHeight = peekHeight
    }

    private fun setBottomSheetBehavior(skipMealBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>) {
        skipMealBottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback(skipMealBottomSheetBehavior))
    }

    private fun setPeekHeight(behavior: BottomSheetBehavior<ConstraintLayout>) {
        binding.skipMealBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this run once, for the first layout only.
                binding.skipMealBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The collapsed sheet shows everything above its third child.
                val title = binding.skipMealBottomSheet.getChildAt(2)
                behavior.peekHeight = title.top
                // Mirrors the value just set on the behavior into skipMealPeekHeight, which
                // measurePeekHeight reports.
                storePeekHeight(behavior.peekHeight)
            }
        })
    }

    /**
     * Callers hear the new checked state before the sheet moves; checked expands and unchecked
     * collapses. These state changes are not drags, so BottomSheetStateCallback records them as
     * the settled state.
     */
    private fun onSkipMealCheckboxClicked(skipMealBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>, binder: View) {
        notifyCheckboxChanged()

        if (binding.skipMealCheckbox.isChecked) {
            skipMealBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            skipMealBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setSkipMealCheckboxListener(skipMealBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>) {
        binding.skipMealCheckbox.setOnClickListener({ binder -> onSkipMealCheckboxClicked(skipMealBottomSheetBehavior, binder) })
    }

    /**
     * Returns the current value at once, which is 0 if no layout has run yet, and calls callback
     * with skipMealPeekHeight at the next global layout of the sheet.
     */
    fun measurePeekHeight(callback: OnSkipMealPeekHeightCallback): Int {
        binding.skipMealBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.skipMealBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback.onPeekHeightMeasured(skipMealPeekHeight)
            }

        })
        return peekHeight
    }

    interface OnSkipMealCheckboxClickedCallback {
        fun onCheckboxChanged(isSkipMealChecked: Boolean)
    }

    interface OnSkipMealProceedClickedListener {
        fun onProceedClicked()
    }

    interface OnSkipMealPeekHeightCallback {
        fun onPeekHeightMeasured(peekHeight: Int)
    }

    companion object
}
