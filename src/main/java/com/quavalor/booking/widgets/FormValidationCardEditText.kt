/*
 * A card-number input field that checks its text as the user types and publishes validity, focus
 * and detected card issuer as Rx streams. setup injects dependencies first, then builds one shared
 * text-change stream and one shared focus stream; the empty check (only when the XML asks for it)
 * and the format check both read them and are merged into one valid status. Error messages are
 * driven by focus events, and currentErrorType records which check owns the message on screen, so
 * that one check does not hide another's error. Every subscription goes into disposables, which is
 * cleared on detach.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.jakewharton.rxbinding2.view.RxView
import com.quavalor.R
import com.quavalor.baseui.widgets.SqMaterialEditText
import com.quavalor.booking.payment.CardIssuerHelper
import com.quavalor.booking.payment.CreditCardNumberValidator
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.support.formvalidation.CreditCardFormatter
import com.quavalor.support.formvalidation.CreditCardFormatterV2
import com.quavalor.support.formvalidation.FormValidator
import com.quavalor.support.formvalidation.creditcard.CreditCardTextWrapper
import com.quavalor.support.formvalidation.creditcard.SqCreditCardRxTextView
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern
import javax.inject.Inject

class FormValidationCardEditText : SqMaterialEditText {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    @Inject lateinit var formValidator: FormValidator
    @Inject lateinit var creditCardNumberValidator: CreditCardNumberValidator
    @Inject lateinit var cardIssuerHelper: CardIssuerHelper
    @Inject lateinit var creditCardFormatter: CreditCardFormatter
    @Inject lateinit var creditCardFormatterV2: CreditCardFormatterV2
    @Inject lateinit var bookingFeatureFlag: BookingFeatureFlag

    private lateinit var focusStatus: BehaviorSubject<Boolean>
    private lateinit var validStatus: BehaviorSubject<Boolean>
    private lateinit var issuer: BehaviorSubject<String>
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds one of the ErrorType codes for the message now shown; NO_ERROR_TYPE means nothing is
     * shown.
     */
    private var currentErrorType = 0

    private companion object ErrorType {
        const val EMPTY_ERROR_TYPE = 1
        const val FORMAT_ERROR_TYPE = 3
        const val BUSINESS_LOGIC_ERROR_TYPE = 4
        const val NO_ERROR_TYPE = 0
    }

    override fun setup(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        // Injection must come first because bookingFeatureFlag and formValidator are read further
        // down in this method, and lateinit fields throw if read before they are set.
        setupInjectDependency()
        super.setup(context, attributeSet, defStyleAttr)
        disposables = CompositeDisposable()
        // This is a placeholder only; it is replaced further down once XML attributes are present.
        validStatus = BehaviorSubject.createDefault(false)
        currentErrorType = NO_ERROR_TYPE
        disableSelectionActionMode()
        // Without attributes, none of the validation, issuer or focus streams are built.
        if (attributeSet == null) {
            return
        }

        val typedArray = context.theme
                .obtainStyledAttributes(attributeSet, R.styleable.FormValidationEditText, defStyleAttr, 0)

        // The feature flag picks the formatter. share() lets the empty, format and issuer
        // pipelines all use one text-change subscription on editText.
        val creditCardTextChanges = if (bookingFeatureFlag.enableBookingSelectPaymentDinersDiscoverMerge()) {
            SqCreditCardRxTextView.textChangesV2(editText, creditCardFormatterV2)
                    .share()
        } else {
            SqCreditCardRxTextView.textChanges(editText, creditCardFormatter)
                    .share()
        }
        // skipInitialValue drops the focus state reported at subscription time, so errors only
        // react to real focus changes.
        val focusChanges = RxView.focusChanges(editText)
                .skipInitialValue()
                .share()

        try {
            val validObservables = mutableListOf<Observable<Boolean>>()

            val shouldValidateEmpty = shouldValidateEmpty(typedArray)
            // With empty validation on, the field starts invalid until text proves otherwise; with
            // it off, the field starts valid.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty)
            if (shouldValidateEmpty) {
                validObservables.add(setupEmptyValidation(creditCardTextChanges, focusChanges, getEmptyErrorMessage(typedArray)))
            }
            validObservables.add(setupFormatValidation(creditCardTextChanges, focusChanges, getFormatErrorMessage(typedArray)))
            setupCombinedValidStatus(validObservables)
            // The issuer stays "VI" until a number passes validation and the helper identifies
            // another issuer.
            issuer = BehaviorSubject.createDefault("VI")
            setupIssuerValidation(creditCardTextChanges)
            focusStatus = BehaviorSubject.createDefault(false)
            setupFocusChanges(focusChanges)
        } finally {
            // The TypedArray is recycled even if building a stream throws.
            typedArray.recycle()
        }
    }

    private fun setupInjectDependency() {
        val applicationContext = context.applicationContext
        if (applicationContext is DaggerApplication) {
            applicationContext.androidInjector().inject(this)
        } else {
            throw IllegalStateException("Application context does not extend DaggerApplication: $applicationContext")
        }
    }

    /**
     * The business-logic type takes ownership of the message. Later valid results from the empty
     * or format checks therefore do not hide it, because updateError only hides when its own type
     * matches.
     */
    fun showFormatError(message: String) {
        if (currentErrorType != BUSINESS_LOGIC_ERROR_TYPE) {
            showError(message)
            currentErrorType = BUSINESS_LOGIC_ERROR_TYPE
        }
    }

    /**
     * This only hides the message if it was set by showFormatError, so an empty or format error
     * stays visible.
     */
    fun clearFormatError() {
        if (currentErrorType == BUSINESS_LOGIC_ERROR_TYPE) {
            hideError()
            currentErrorType = NO_ERROR_TYPE
        }
    }

    /**
     * Gaining and then losing focus emits on focusChanges, which makes the focus-driven error
     * pipelines run again without user input.
     */
    fun validateField() {
        requestFocus()
        clearFocus()
    }

    fun setCardIssuer(cardIssuer: String) {
        issuer.onNext(cardIssuer)
    }

    //remove whitespace from plain number
    override fun getText(): String {
        // For example, "4111 1111" is returned as "41111111".
        val value = super.getText()
        return value.replace(" ", "")
    }

    override fun onDetachedFromWindow() {
        // This disposes every pipeline built in setup, so the subjects stop receiving values after
        // detach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Being a BehaviorSubject, it replays the latest validity to each new subscriber straight
     * away.
     */
    fun onValidChanges(): Observable<Boolean> {
        return validStatus
    }

    fun onFocusChanges(): Observable<Boolean> {
        return focusStatus
    }

    fun onIssuerChanges(): Observable<String> {
        return issuer
    }

    private fun setupFocusChanges(focusChanges: Observable<Boolean>) {
        disposables.add(focusChanges.subscribe { focusStatus.onNext(it) })
    }

    private fun setupCombinedValidStatus(validObservables: List<Observable<Boolean>>) {
        // combineLatest emits only after every listed check has emitted once. The result is true
        // only if all latest values are true, for example [true, false] gives false.
        disposables.add(Observable.combineLatest(validObservables) { results -> results.all { it as Boolean } }.subscribe { validStatus.onNext(it) })
    }

    private fun setupFormatValidation(creditCardTextChanges: Observable<CreditCardTextWrapper>, focusChanges: Observable<Boolean>, errorMessage: String?): Observable<Boolean> {
        // Each text change is mapped through validateCardNumber before formValidator.isValid
        // decides on the stream.
        val isFormatValid = formValidator.isValid(creditCardTextChanges.flatMap { validateCardNumber(it) })
        updateErrorWhenFocusChange(isFormatValid, focusChanges, errorMessage, FORMAT_ERROR_TYPE)
        return isFormatValid
    }

    private fun setupEmptyValidation(creditCardTextChanges: Observable<CreditCardTextWrapper>, focusChanges: Observable<Boolean>, errorMessage: String?): Observable<Boolean> {
        val isNotEmpty = formValidator.hasTextValue(creditCardTextChanges)
        updateErrorWhenFocusChange(isNotEmpty, focusChanges, errorMessage, EMPTY_ERROR_TYPE)
        return isNotEmpty
    }

    private fun setupIssuerValidation(creditCardTextChanges: Observable<CreditCardTextWrapper>) {
        // This is a second, separate format pipeline. The issuer is looked up only on valid
        // results while the view is enabled, and it reads editText's raw text, which may contain
        // spaces.
        val isFormatValid = formValidator.isValid(creditCardTextChanges.flatMap { validateCardNumber(it) })
        disposables.add(isFormatValid.filter { it }.filter { isEnabled }.map { cardIssuerHelper.identifyIssuer(editText.text.toString()) }.subscribe { issuer.onNext(it) })
    }

    private fun updateErrorWhenFocusChange(isValid: Observable<Boolean>, focusChanges: Observable<Boolean>, errorMessage: String?, errorType: Int) {
        disposables.add(formValidator.isValidWhenNotFocused(isValid, focusChanges)
                .subscribe { updateErrorWhenEnabled(it, errorMessage, errorType) })
    }

    /**
     * A disabled field never shows an error, whatever the result.
     */
    private fun updateErrorWhenEnabled(isValid: Boolean, errorMessage: String?, errorType: Int) {
        if (isEnabled) {
            updateError(isValid, errorMessage, errorType)
        } else {
            hideError()
        }
    }

    /**
     * A valid result hides the message only when its own type is showing. For example, if the
     * empty error (type 1) is shown and the format check passes, the empty error stays. An invalid
     * result always shows its message and takes ownership.
     */
    private fun updateError(isValid: Boolean, errorMessage: String?, errorType: Int) {
        val sameError = errorType == currentErrorType
        if (isValid && sameError) {
            hideError()
        } else if (!isValid) {
            showError(errorMessage)
            currentErrorType = errorType
        }
    }

    private fun validateCardNumber(boundValue: CreditCardTextWrapper): Observable<Boolean> {
        // Only non-empty text made of digits and spaces reaches the number validator. Empty text,
        // or text such as "4111a", counts as valid here and is left to the other checks.
        return if (boundValue.charSequence.isNotEmpty() && Pattern.matches("^[0-9 ]*$", boundValue.charSequence)) {
            return Observable.just(creditCardNumberValidator.validate(boundValue.charSequence.toString()))
        } else {
            BehaviorSubject.createDefault(true)
        }
    }

    private fun shouldValidateEmpty(typedArray: TypedArray): Boolean {
        // This is false when the attribute is not set.
        return typedArray.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false)
    }

    private fun getEmptyErrorMessage(typedArray: TypedArray): String? {
        // This returns null when the attribute is missing, and that null is passed on to
        // showError.
        return typedArray.getString(R.styleable.FormValidationEditText_emptyErrorMessage)
    }

    private fun getFormatErrorMessage(typedArray: TypedArray): String? {
        return typedArray.getString(R.styleable.FormValidationEditText_formatErrorMessage)
    }

}
