/*
 * Turns an edit text into a read-only dropdown. Tapping it shows a dialog built from an adapter,
 * and picking an item writes its text into the field and its id into selectedValue. setup creates
 * the subjects and the click hook, but taps do nothing until setDropdownAdapter has built the
 * dialog. Dialog show and dismiss go into a BehaviorSubject, and onUserSelectedValueChanges emits
 * the selected value each time the dialog is reported closed while a value is set.
 */
package com.quavalor.booking.passengerdetails.passenger

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.CallSuper
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.widgets.DropdownAdapter
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.baseui.widgets.SqMaterialEditText
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Suppress("unused")
class PassengerDropdownTextView<T> : SqMaterialEditText {

    private var dialog: Dialog? = null
    private var editTextClickListener: OnEditTextClickListener? = null
    private lateinit var dialogDisplayChanges: BehaviorSubject<Boolean>
    private lateinit var selectedValueChanges: PublishSubject<T>
    private lateinit var userSelectedValueChanges: Observable<T>

    var selectedValue: T? = null
        set(value) {
            field = value
            selectedValueChanges.onNext(getSelectedValue("")!!)
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Falls back to the given string when nothing is selected yet
    @Suppress("UNCHECKED_CAST")
    fun getSelectedValue(defaultValue: String): T = selectedValue ?: defaultValue as T

    /**
     * Passing isShown = false makes onUserSelectedValueChanges emit this value, as if the user had
     * picked it.
     */
    fun setSelectedValue(selectedValue: T, isShown: Boolean) {
        this.selectedValue = selectedValue
        selectedValueChanges.onNext(getSelectedValue("")!!)
        dialogDisplayChanges.onNext(isShown)
    }

    fun onUserSelectedValueChanges() = userSelectedValueChanges

    @Suppress("UNCHECKED_CAST")
    fun setDropdownAdapter(adapter: DropdownAdapter<T>, alertDialogFactory: AlertDialogFactory) {
        // Each click reads the item as a DropdownViewModel; a null item changes nothing.
        dialog = alertDialogFactory.getDialog(context, adapter, { di, which ->
            val item = adapter.getItem(which) as DropdownViewModel?
            item?.let {
                // This item id leaves the field text unchanged but still becomes the selected
                // value.
                if (it.itemId != "A New Nominee") {
                    setText(it.itemText)
                }
                selectedValue = it.itemId as T
            }
        })

        editTextClickListener = object : OnEditTextClickListener {
            override fun onEditTextClicked() {
                dialog?.show()
                dialogDisplayChanges.onNext(true)
            }
        }
        // Each dismissal pushes false, which lets userSelectedValueChanges emit when a value is
        // set.
        dialog?.setOnDismissListener { dialogDisplayChanges.onNext(false) }
    }

    @CallSuper
    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.setup(context, attrs, defStyleAttr)
        editText.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, com.quavalor.baseui.R.drawable.ic_arrow_down_grey, 0)
            // Not focusable, so tapping opens the dialog rather than a keyboard.
            isFocusable = false
            isClickable = true
            isCursorVisible = false
        }
        dialogDisplayChanges = BehaviorSubject.create()
        selectedValueChanges = PublishSubject.create()

        // A BehaviorSubject replays its latest value, so a subscriber that arrives after a
        // dismissal gets the current selection at once.
        userSelectedValueChanges = dialogDisplayChanges.filter { !it && selectedValue != null }
                .map {
                    selectedValueChanges.onNext(getSelectedValue("")!!)
                    selectedValue
                }

        // The listener stays null until setDropdownAdapter runs, so earlier taps are ignored.
        editText.setOnClickListener { editTextClickListener?.onEditTextClicked() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissing here keeps a shown dialog from outliving the view's window.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    interface OnEditTextClickListener {
        fun onEditTextClicked()
    }
}
