/*
 * Turns an edit field into a self-validating input: XML attributes pick which checks run (empty,
 * minimum length, format), each check is built from the text stream and shows or hides its error
 * when focus moves, and all checks are ANDed into one validity stream. Text and focus streams are
 * shared so every check listens to the same source. One error slot is shared among the checks,
 * tracked by a numeric type so one check cannot clear another's message. Setup must inject
 * dependencies before any check is built.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.R
import com.quavalor.support.formvalidation.FormValidationMatcherFactory
import com.quavalor.support.formvalidation.FormValidator
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

open class FormValidationEditText : SqMaterialEditText {

    /**
     * Backs onFocusChanges() and is fed only by the editor's own focus events.
     */
    private lateinit var focusStatus: BehaviorSubject<Boolean>
    /**
     * Turns true on the first focus change after setup and never returns to false.
     */
    lateinit var hasUserInteraction: BehaviorSubject<Boolean>
    protected lateinit var validStatus: BehaviorSubject<Boolean>
    protected lateinit var disposables: CompositeDisposable
    lateinit var textChanges: Observable<CharSequence>
    @Inject lateinit var formValidator: FormValidator
    @Inject lateinit var matcherFactory: FormValidationMatcherFactory
    /**
     * Type of the error now shown: 0 means none, 1 empty, 2 minimum length, 3 format.
     */
    protected var currentErrorType: Int = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Maps the formatType attribute to a matcher; 0 accepts everything, codes 6 to 8 or any
     * unlisted value throw.
     */
    private fun findMatcherByFormatType(@FormValidationType formatType: Int, setOfSpecialCharacters: String?): Function<CharSequence, Boolean> {
        return when (formatType) {
            0 -> Function { _ -> true }
            1 -> matcherFactory.matchOnlyEnglishAlphabet()
            // With no characters given in XML, the factory's default set is used.
            2 -> if (TextUtils.isEmpty(setOfSpecialCharacters)) {
                matcherFactory.matchOnlySpecifiedSpecialCharacters()
            } else {
                matcherFactory.matchOnlySpecifiedSpecialCharacters(setOfSpecialCharacters)
            }
            3 -> matcherFactory.matchEmailForRtc5322()
            4 -> matcherFactory.matchAlphaNumericOnly()
            5 -> matcherFactory.matchNumericOnly()
            9 -> matcherFactory.matchAlphanumericWithSpaceOnly()
            else -> throw IllegalArgumentException("Format validation type $formatType is not allowed")
        }
    }

    protected fun getFormatErrorMessage(typedArray: TypedArray): String? =
            typedArray.getString(R.styleable.FormValidationEditText_formatErrorMessage)

    private fun getEmptyErrorMessage(typedArray: TypedArray): String? =
            typedArray.getString(R.styleable.FormValidationEditText_emptyErrorMessage)

    private fun getMinimumLengthErrorMessage(typedArray: TypedArray): String? =
            typedArray.getString(R.styleable.FormValidationEditText_minLengthErrorMessage)

    private fun getFormatType(typedArray: TypedArray): Int =
            typedArray.getInt(R.styleable.FormValidationEditText_formatType, 0)

    private fun getFormatSpecialCharacters(typedArray: TypedArray): String? =
            typedArray.getString(R.styleable.FormValidationEditText_setOfSpecialCharacters)

    private fun shouldValidateEmpty(typedArray: TypedArray): Boolean =
            typedArray.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false)

    private fun getMinimumLength(typedArray: TypedArray): Int =
            typedArray.getInt(R.styleable.FormValidationEditText_minLength, 0)

    /**
     * Runs the full validation wiring; the early defaults stay in place when no attributes are
     * given.
     */
    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Must run first because every setup*Validation call below uses the injected validator and
        // factory.
        setupInjectDependency()
        super.setup(context, attrs, defStyleAttr)
        disposables = CompositeDisposable()

        validStatus = BehaviorSubject.createDefault(false)
        currentErrorType = 0

        textChanges = RxTextView.textChanges(editText)
                .share()
        focusStatus = BehaviorSubject.createDefault(false)
        hasUserInteraction = BehaviorSubject.createDefault(false)

        // Without attributes there are no validators, so validStatus stays false and focusStatus
        // never changes.
        if (attrs == null) return
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FormValidationEditText,
                defStyleAttr,
                0)
        val focusChanges = RxView.focusChanges(editText)
                .skipInitialValue()
                .share()

        setupUserInteractionListener(focusChanges)

        try {
            val validObservables = mutableListOf<Observable<Boolean>>()
            val isMinimumLengthFeatureEnabled = getMinimumLength(typedArray) > 0
            val validateEmptyValue = shouldValidateEmpty(typedArray)

            // A field that may be left empty starts out valid; one that must be filled starts
            // invalid.
            validStatus = BehaviorSubject.createDefault(!validateEmptyValue)

            if (validateEmptyValue) {
                validObservables.add(setupEmptyValidation(
                        textChanges,
                        focusChanges,
                        getEmptyErrorMessage(typedArray)
                ))
            }

            if (isMinimumLengthFeatureEnabled) {
                validObservables.add(setupMinimumLengthValidation(
                        textChanges,
                        focusChanges,
                        getMinimumLength(typedArray),
                        getMinimumLengthErrorMessage(typedArray)
                ))
            }

            // Format validation is always added; with the default type 0 it never fails.
            validObservables.add(setupFormatValidation(
                    textChanges,
                    focusChanges,
                    getFormatType(typedArray),
                    getFormatSpecialCharacters(typedArray),
                    getFormatErrorMessage(typedArray)))

            setupCombinedValidStatus(validObservables)

            focusStatus = BehaviorSubject.createDefault(false)
            setupFocusChanges(focusChanges)
        } finally {
            // Recycled even if a validator setup throws.
            typedArray.recycle()
        }
    }

    protected fun setupCombinedValidStatus(validObservables: List<Observable<Boolean>>) {
        // combineLatest emits nothing until every source has emitted at least once, then ANDs the
        // latest values; for example empty valid and format invalid gives false.
        disposables.add(Observable.combineLatest(validObservables) {
            var isAllValid = true
            for (item in it) {
                // Each element arrives as Any, so it is cast back to Boolean.
                isAllValid = isAllValid && item as Boolean
            }
            isAllValid
        }.subscribe { isAllValid -> validStatus.onNext(isAllValid) })
    }

    private fun setupFocusChanges(focusChanges: Observable<Boolean>) {
        disposables.add(focusChanges.subscribe { focusStatus.onNext(it) })
    }

    private fun setupUserInteractionListener(focusChanges: Observable<Boolean>) {
        hasUserInteraction = BehaviorSubject.createDefault(false)
        disposables.add(focusChanges
                .subscribe { hasUserInteraction.onNext(true) })
    }

    protected open fun setupMinimumLengthValidation(
            textChanges: Observable<CharSequence>,
            focusChanges: Observable<Boolean>?,
            minimumLength: Int,
            error: String?
    ): Observable<Boolean> {
        // The minimum-length check reports error type 2.
        val isValid = formValidator.hasMinimumLengthValidator(textChanges, minimumLength)
        updateErrorWhenFocusChange(isValid, focusChanges, error, 2)

        return isValid;
    }

    private fun setupEmptyValidation(
            textChanges: Observable<CharSequence>,
            focusChanges: Observable<Boolean>,
            errorMessage: String?
    ): Observable<Boolean> {
        // The empty check reports error type 1.
        val isValid = formValidator.hasValue(textChanges)
        updateErrorWhenFocusChange(isValid, focusChanges, errorMessage, 1)

        return isValid;
    }

    private fun setupFormatValidation(textChanges: Observable<CharSequence>,
                                      focusChanges: Observable<Boolean>,
                                      @FormValidationType formatType: Int,
                                      setOfSpecialCharacters: String?,
                                      formatErrorMessage: String?
    ): Observable<Boolean> {
        // The format check reports error type 3.
        val isValid = formValidator.hasFormat(textChanges, findMatcherByFormatType(formatType, setOfSpecialCharacters))
        updateErrorWhenFocusChange(isValid, focusChanges, formatErrorMessage, 3)

        return isValid;
    }

    protected fun updateErrorWhenFocusChange(
            isValid: Observable<Boolean>,
            focusChanges: Observable<Boolean>?,
            error: String?,
            @FormValidationType formValidationType: Int
    ) {
        // Forwards the validator's focus-filtered results to the error display for this check.
        disposables.add(formValidator.isValidWhenNotFocused(isValid, focusChanges)
                .subscribe { isValidValue -> updateErrorWhenEnabled(isValidValue, error, formValidationType) })
    }

    private fun updateErrorWhenEnabled(
            isValidValue: Boolean,
            error: String?,
            @FormValidationType formValidationType: Int
    ) {
        // A disabled field only ever hides its error and leaves currentErrorType as it is.
        when (isEnabled) {
            false -> hideError()
            true -> updateError(isValidValue, error, formValidationType)
        }
    }

    // Only the validation that raised the shown error may clear it.
    private fun updateError(
            isValidValue: Boolean,
            error: String?,
            @FormValidationType formValidationType: Int
    ) {
        // For example, with the empty error (1) shown, a passing format check (3) leaves it in
        // place, while a failing one replaces it and becomes the current type.
        val isCurrentInvalidStateValue = formValidationType == currentErrorType
        if (isValidValue && isCurrentInvalidStateValue) {
            hideError()
        } else if (!isValidValue) {
            showError(error)
            currentErrorType = formValidationType
        }
    }

    /**
     * Emits the combined result, replaying the latest value to new subscribers.
     */
    fun onValidChanges(): Observable<Boolean> = validStatus

    fun onFocusChanges(): Observable<Boolean> = focusStatus

    override fun onDetachedFromWindow() {
        // clear() drops the subscriptions but keeps the container usable; no code here subscribes
        // them again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun setupInjectDependency() {
        // Fails fast with the application context in the message if it is not a DaggerApplication.
        val application = context.applicationContext as? DaggerApplication
                ?: throw IllegalStateException("Application context does not extend DaggerApplication: ${context.applicationContext}")
        application.androidInjector().inject(this)
    }

    /**
     * Requests focus and then clears it, so the focus-driven checks get a focus loss to react to.
     */
    fun validateField() {
        requestFocus()
        clearFocus()
    }
}
