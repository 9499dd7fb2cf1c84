/*
 * A read-only text field that opens a date picker dialog when clicked and writes the chosen date
 * as "dd / MM / yyyy". During setup, XML attributes decide whether an empty check and a date range
 * check are built. Each check's Boolean stream drives error display through the dialog-visibility
 * subject, and all the checks are combined into the valid-status subject. setMinDate and
 * setMaxDate must be called before the field is clicked, and setDateTimeHelper before non-empty
 * text is range-checked, because those lateinit fields are read at that point. Subscriptions
 * collected in disposables are cleared when the view detaches.
 */
package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.content.DialogInterface
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.basesupport.LocaleFormatPattern
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.DatePickerDialogFactory
import com.quavalor.baseui.DatePickerFactory
import com.quavalor.baseui.helper.MaxDateHelper
import com.quavalor.baseui.widgets.SqMaterialEditText
import com.quavalor.support.formvalidation.FormValidator

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import com.quavalor.krisflyer.ui.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class DateWidget : SqMaterialEditText {

    companion object {
        /**
         * The year count passed to isAfterNowMinusNumberOfYear by the range check.
         */
        const val yearsToDisableExpiryDateSelection = 2
    }

    private lateinit var datePickerDialogFactory: DatePickerDialogFactory
    private lateinit var dateFormatter: DateFormatter
    private lateinit var dateTimeHelper: DateTimeHelper

    private lateinit var formValidator: FormValidator
    /**
     * Assigned only when setup receives an AttributeSet, so onValidChanges relies on the widget
     * being inflated with attributes.
     */
    private lateinit var validStatus: BehaviorSubject<Boolean>
    /**
     * Emits true when a picker dialog is shown and false when it is dismissed; the validators
     * combine it with their validity streams to decide when errors update.
     */
    private lateinit var datePickerDialogDisplayChanges: BehaviorSubject<Boolean>
    private lateinit var hasUserInteraction: BehaviorSubject<Boolean>
    private lateinit var dateChanges: BehaviorSubject<String>

    private lateinit var disposables: CompositeDisposable

    /**
     * Read from the widget_isSpinnerStyleEnabled attribute and defaults to false.
     */
    private var spinnerStyleEnabled: Boolean = false
    // the spinner dialog is only used when both this flag and spinnerStyleEnabled are set
    private var showSpinner: Boolean = false
    /**
     * Assigned only when empty validation is enabled; validateDateWidget checks isInitialized
     * before reading it.
     */
    private lateinit var emptyErrorMessage: String
    /**
     * minDate and maxDate are both passed to the dialog factory on every click, so both must be
     * set beforehand.
     */
    private lateinit var minDate: LocalDate
    private lateinit var maxDate: LocalDate

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.setup(context, attrs, defStyleAttr)

        with(this.context.obtainStyledAttributes(attrs, R.styleable.DateWidget)) {
            spinnerStyleEnabled = getBoolean(R.styleable.DateWidget_widget_isSpinnerStyleEnabled, false)
            recycle()
        }
        datePickerDialogFactory = DatePickerDialogFactory(DatePickerFactory(MaxDateHelper()), AlertDialogFactory())
        dateFormatter = DateFormatter(LocaleFormatPattern())
        formValidator = FormValidator()
        disposables = CompositeDisposable()

        // Stops keyboard focus and the cursor so that a tap goes to the click listener and opens
        // the picker instead of editing the text.
        editText.apply {
            isFocusable = false
            isClickable = true
            isCursorVisible = false
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
        }

        datePickerDialogDisplayChanges = BehaviorSubject.create()
        hasUserInteraction = BehaviorSubject.createDefault(false)
        dateChanges = BehaviorSubject.create()

        editText.setOnClickListener {
            onDateFieldClicked()
            hasUserInteraction.onNext(true)
        }

        // share() lets both validators use one upstream text-change subscription on the EditText
        // instead of each registering its own.
        val editTextChanges = RxTextView.textChanges(editText).share()

        // With no attributes, no validation is wired and validStatus stays unassigned.
        attrs ?: return

        with(context.theme.obtainStyledAttributes(attrs, R.styleable.DateWidget, defStyleAttr, 0)) {
            try {
                val widgetObservableList = mutableListOf<Observable<Boolean>>()
                val shouldValidateEmpty = shouldValidateEmpty(this)
                // Starts as valid when no empty check is needed and invalid when one is, until the
                // combined stream first emits.
                validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty)

                if (shouldValidateEmpty) {
                    emptyErrorMessage = getEmptyErrorMessage(this)
                    val emptyObservable = setupEmptyValidation(editTextChanges, onDisplayChanges(), emptyErrorMessage)
                    widgetObservableList.add(emptyObservable)
                }

                if (shouldValidateDateRange(this)) {
                    val dateRangeObservable = setupDateRangeValidation(editTextChanges, onDisplayChanges(), getInvalidErrorMessage(this))
                    widgetObservableList.add(dateRangeObservable)
                }

                // If neither check is enabled the list is empty, combineLatest emits nothing, and
                // validStatus keeps its default of true.
                setupCombinedValidStatus(widgetObservableList)
            } finally {
                recycle()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    fun onValidChanges(): Observable<Boolean> = validStatus

    fun onDisplayChanges(): Observable<Boolean> = datePickerDialogDisplayChanges

    fun setDateTimeHelper(dateTimeHelper: DateTimeHelper) {
        this.dateTimeHelper = dateTimeHelper
    }

    fun setMinDate(minDate: LocalDate) {
        this.minDate = minDate
    }

    fun setMaxDate(maxDate: LocalDate) {
        this.maxDate = maxDate
    }

    fun setShowSpinner(showSpinner: Boolean) {
        this.showSpinner = showSpinner
    }

    /**
     * monthValue is 1-based, while formatDate takes the 0-based month that DatePicker.month
     * supplies; for example, a LocalDate in March has monthValue 3 and is passed as 2.
     */
    fun setSelectedDate(localDate: LocalDate) {
        val formattedDate = dateFormatter.formatDate(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth, "dd / MM / yyyy")
        editText.setText(formattedDate)
        dateChanges.onNext(formattedDate)
    }

    /**
     * Does nothing unless empty validation is configured. shouldShowEmptyError is true when text
     * is present and is passed to updateError as isValid, so empty text shows the empty error and
     * non-empty text clears that error if it is showing.
     */
    fun validateDateWidget() {
        if (!::emptyErrorMessage.isInitialized) return
        val dateText = text
        val shouldShowEmptyError = dateText.isNotEmpty()
        updateError(shouldShowEmptyError, emptyErrorMessage)
    }

    private fun getEmptyErrorMessage(typedArray: TypedArray) = typedArray.getString(R.styleable.DateWidget_widget_expectedDateEmpty_text) ?: ""

    private fun getInvalidErrorMessage(typedArray: TypedArray) = typedArray.getString(R.styleable.DateWidget_widget_expectedDateInvalid_text) ?: ""

    private fun shouldValidateEmpty(typedArray: TypedArray) = typedArray.getBoolean(R.styleable.DateWidget_widget_shouldValidateEmpty, false)

    private fun shouldValidateDateRange(typedArray: TypedArray) = typedArray.getBoolean(R.styleable.DateWidget_widget_shouldValidateExpiryDate, false)

    /**
     * The same non-empty stream both drives this check's error display and is returned to be
     * combined into the overall valid status.
     */
    private fun setupEmptyValidation(textChanges: Observable<CharSequence>, displayChanges: Observable<Boolean>, errorMessage: String): Observable<Boolean> {
        val notEmptyObservable = formValidator.hasValue(textChanges)
        updateErrorOnDisplayChange(notEmptyObservable, displayChanges, errorMessage)
        return notEmptyObservable
    }

    private fun setupDateRangeValidation(textChanges: Observable<CharSequence>, displayChanges: Observable<Boolean>, errorMessage: String): Observable<Boolean> {
        val datesRangeCheck = observeDateInValidRange(textChanges)
        updateErrorOnDisplayChange(datesRangeCheck, displayChanges, errorMessage)
        return datesRangeCheck
    }

    /**
     * Trims the text and parses it with the widget's display pattern. Empty text and a
     * DateTimeParseException both map to false; any other text gets the result of
     * dateTimeHelper.isAfterNowMinusNumberOfYear with yearsToDisableExpiryDateSelection.
     */
    fun observeDateInValidRange(textChange: Observable<CharSequence>): Observable<Boolean> {
        return textChange.map { TrimText(it) }.map { date ->
            try {
                if (date.isNotEmpty()) dateTimeHelper.isAfterNowMinusNumberOfYear(LocalDate.parse(date, DateTimeFormatter.ofPattern("dd / MM / yyyy")), yearsToDisableExpiryDateSelection) else false
            } catch (ex: DateTimeParseException) {
                false
            }
        }
    }

    /**
     * Each value from the stream that FormValidator builds from the validity and display streams
     * is passed to updateError. The subscription is kept in disposables so that detaching clears
     * it.
     */
    private fun updateErrorOnDisplayChange(isValid: Observable<Boolean>, displayChanges: Observable<Boolean>, errorMessage: String) {
        val numberCheck = formValidator.isValidWhenNotDisplayed(isValid, displayChanges)
        disposables.add(numberCheck.subscribe {
            updateError(it, errorMessage)
        })
    }

    /**
     * Hides the error only when the one showing is this check's own message, so one check passing
     * does not clear another check's error. A failing check always shows its message and replaces
     * any other error.
     */
    private fun updateError(isValid: Boolean, errorMessage: String) {
        val hasError = error != null && error.toString() == errorMessage
        if (isValid && hasError) {
            hideError()
        } else if (!isValid) {
            showError(errorMessage)
        }
    }

    private fun setupCombinedValidStatus(validObservables: List<Observable<Boolean>>) {
        // combineLatest waits until every check has emitted once, then applies AllTrueChecker to
        // the latest values; for example, empty check true and range check false give false.
        val combineValidFormStatus = Observable.combineLatest(validObservables) {
            AllTrueChecker(it)
        }
        disposables.add(combineValidFormStatus.subscribe {
            validStatus.onNext(it)
        })
    }

    /**
     * Parses the field text with the same pattern that setDate uses to write it.
     */
    fun getSelectedDate(): LocalDate? {
        val selectedDateString = editText.text.toString()
        return dateFormatter.formatLocalDate(selectedDateString, "dd / MM / yyyy")
    }

    private fun onDateFieldClicked() {
        // The spinner dialog is used only when both flags are set. The current text, if any, is
        // parsed and passed as the initial selection; otherwise null is passed.
        val datePickerDialog = if (spinnerStyleEnabled && showSpinner) {
            datePickerDialogFactory.getDatePickerSpinnerDialog(context, minDate, maxDate, if (text.isNotEmpty()) {
                dateFormatter.formatLocalDate(text, "dd / MM / yyyy")
            } else {
                null
            }) { dialog, _ ->
                setDate(dialog)
            }
        } else {
            datePickerDialogFactory.getDatePickerDialog(context, minDate, maxDate, if (text.isNotEmpty()) {
                dateFormatter.formatLocalDate(text, "dd / MM / yyyy")
            } else {
                null
            }) { dialog, _ ->
                setDate(dialog)
            }
        }

        // The shown state is emitted after show(), and the dismiss listener later emits false, so
        // the display stream alternates true and false for each dialog.
        datePickerDialog.show()
        datePickerDialogDisplayChanges.onNext(true)
        datePickerDialog.setOnDismissListener {
            datePickerDialogDisplayChanges.onNext(false)
        }
    }

    /**
     * Looks up the picker by R.id.datePicker inside the dialog; if no such view is found, the
     * field is left unchanged.
     */
    private fun setDate(dialog: DialogInterface) {
        dialog as AlertDialog
        val datePicker = dialog.findViewById<DatePicker>(R.id.datePicker)
        datePicker?.let {
            setDate(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
    }

    /**
     * month is 0-based as supplied by DatePicker. setText fires a text change, which reruns every
     * validator.
     */
    private fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val formattedDate = dateFormatter.formatDate(year, month, dayOfMonth, "dd / MM / yyyy")
        editText.setText(formattedDate)
        dateChanges.onNext(formattedDate)
    }
}
