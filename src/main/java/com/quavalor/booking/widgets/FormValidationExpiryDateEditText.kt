/*
 * Implements an expiry-date text field that checks its input reactively and publishes one combined
 * validity stream. setup injects dependencies, reads styled attributes and builds shared text and
 * focus streams from the inner edit text. Each enabled rule (empty, minimum length, and always
 * format) maps text to a Boolean, updates its error message through the form validator's focus
 * logic, and feeds the combined status. Every subscription goes into one CompositeDisposable that
 * is cleared on detach, and currentErrorType records which rule owns the visible error.
 */
package com.quavalor.booking.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.R
import com.quavalor.baseui.widgets.SqMaterialEditText
import com.quavalor.booking.payment.details.ExpiryDateValidator
import com.quavalor.support.formvalidation.FormValidationMatcherFactory
import com.quavalor.support.formvalidation.FormValidator
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class FormValidationExpiryDateEditText : SqMaterialEditText {
    companion object {
        /**
         * Identifies the rule that raised the currently shown error; NONE means no rule owns it.
         */
        private const val ERROR_VALIDATION_NONE = 0
        private const val ERROR_VALIDATION_EMPTY = 1
        private const val ERROR_VALIDATION_MINIMUM_LENGTH = 2
        private const val ERROR_VALIDATION_FORMAT = 3
    }

    @Inject
    lateinit var formValidator: FormValidator

    @Inject
    lateinit var matcherFactory: FormValidationMatcherFactory

    @Inject
    lateinit var expiryDateValidator: ExpiryDateValidator

    /**
     * Set whenever a rule or markInvalid shows an error; updateError and clearFormatError compare
     * against it so one rule's success does not hide another rule's message.
     */
    private var currentErrorType = ERROR_VALIDATION_NONE
    private lateinit var hasUserInteraction: BehaviorSubject<Boolean>
    private lateinit var disposables: CompositeDisposable
    /**
     * Held as a BehaviorSubject so a subscriber to onValidChanges gets the latest state at once.
     */
    private lateinit var validStatus: BehaviorSubject<Boolean>

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr)

    private fun getEmptyErrorMessage(array: TypedArray): String? {
        return array.getString(R.styleable.FormValidationEditText_emptyErrorMessage)
    }

    private fun getFormatErrorMessage(array: TypedArray): String? {
        return array.getString(R.styleable.FormValidationEditText_formatErrorMessage)
    }

    /**
     * Defaults to 0 when the attribute is absent, which turns the minimum-length rule off in
     * setup.
     */
    private fun getMinimumLength(array: TypedArray): Int {
        return array.getInt(R.styleable.FormValidationEditText_minLength, 0)
    }

    private fun getMinimumLengthErrorMessage(array: TypedArray): String? {
        return array.getString(R.styleable.FormValidationEditText_minLengthErrorMessage)
    }

    /**
     * Defaults to false, so the empty rule only runs when the attribute asks for it.
     */
    private fun shouldValidateEmpty(array: TypedArray): Boolean {
        return array.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false)
    }

    /**
     * combineLatest emits only after every source has emitted once; every source reports for the
     * initial text, so the combined status follows the input from the start.
     */
    private fun setupCombinedValidStatus(validObservables: List<Observable<Boolean>>) {
        Observable.combineLatest(
                validObservables
        ) { t -> t.all { it as Boolean } }
                .subscribe { isValid ->
                    validStatus.onNext(isValid)
                }.let { disposables.add(it) }
    }

    private fun setupEmptyValidation(
            textChanges: Observable<CharSequence>,
            focusChanges: Observable<Boolean>,
            error: String?
    ): Observable<Boolean> {
        val isValid = formValidator.hasValue(textChanges)

        // The same stream drives this rule's error display and is returned for the combined
        // status.
        updateErrorWhenFocusChange(isValid, focusChanges, error, ERROR_VALIDATION_EMPTY)
        return isValid
    }

    /**
     * Injection must succeed before any validator is used, because the lateinit fields would
     * otherwise throw on first access.
     */
    private fun setupInjectDependency() {
        val applicationContext = context.applicationContext
        if (applicationContext is DaggerApplication) {
            applicationContext.androidInjector()
                    .inject(this)
        } else {
            throw IllegalStateException("Application context does not extend DaggerApplication: $applicationContext")
        }
    }

    private fun setupMinimumLengthValidation(
            textChanges: Observable<CharSequence>,
            focusChanges: Observable<Boolean>,
            minimumLength: Int,
            error: String?
    ): Observable<Boolean> {
        val isValid = formValidator.hasMinimumLengthValidator(textChanges, minimumLength)

        updateErrorWhenFocusChange(isValid, focusChanges, error, ERROR_VALIDATION_MINIMUM_LENGTH)
        return isValid
    }

    private fun setupUserInteractionListener(focusChanges: Observable<Boolean>) {
        // Starts false and becomes true on the first focus change, since the initial focus value
        // is skipped in setup.
        hasUserInteraction = BehaviorSubject.createDefault(false)

        focusChanges.subscribe {
            hasUserInteraction.onNext(true)
        }.let {
            disposables.add(it)
        }
    }

    private fun updateError(valid: Boolean, error: String?, formValidationType: Int) {
        // Example: the empty rule shows its error, so currentErrorType becomes 1. A later valid
        // report from the format rule (type 3) neither matches nor is invalid, so the empty
        // message stays. Only a valid report of type 1 hides it.
        when {
            valid && formValidationType == currentErrorType -> hideError()
            !valid -> {
                showError(error)
                currentErrorType = formValidationType
            }
        }
    }

    private fun updateErrorWhenEnabled(
            valid: Boolean,
            error: String?,
            formValidationType: Int
    ) {
        // A disabled field shows no error whatever the rule reports, and currentErrorType is left
        // as it was.
        if (!isEnabled) {
            hideError()
        } else {
            updateError(valid, error, formValidationType)
        }
    }

    private fun updateErrorWhenFocusChange(
            isValid: Observable<Boolean>,
            focusChanges: Observable<Boolean>,
            error: String?,
            formValidationType: Int
    ) {
        // isValidWhenNotFocused decides which validity values reach the error display. Each value
        // it emits updates the error for this rule's type.
        formValidator.isValidWhenNotFocused(isValid, focusChanges)
                .subscribe {
                    updateErrorWhenEnabled(it, error, formValidationType)
                }.let {
                    disposables.add(it)
                }
    }

    private fun setupFormatValidation(
            textChanges: Observable<CharSequence>,
            focusChanges: Observable<Boolean>,
            error: String?
    ): Observable<Boolean> {
        // Empty input passes this check; other input must be a complete, valid five-character date
        val isValid = textChanges.map {
            // Example: "12/2" has length 4 and fails without calling the validator, while a
            // five-character entry is passed to expiryDateValidator.
            it.isEmpty() || (it.length == 5 && expiryDateValidator.validate(it.toString()))
        }

        updateErrorWhenFocusChange(isValid, focusChanges, error, ERROR_VALIDATION_FORMAT)
        return isValid
    }

    fun clearFormatError() {
        // Only an error raised by the format rule or by markInvalid is cleared; messages from the
        // empty or length rules stay visible.
        if (currentErrorType == ERROR_VALIDATION_FORMAT) {
            hideError()
            currentErrorType = ERROR_VALIDATION_NONE
        }
    }

    override fun onDetachedFromWindow() {
        // clear disposes every subscription but leaves the container usable for later additions.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun onValidChanges(): Observable<Boolean> {
        return validStatus
    }

    fun markInvalid(message: String) {
        // Pushes false straight into the combined status; the next combined emission will
        // overwrite it. The error is tagged as format-owned, so clearFormatError or a valid format
        // report can hide it.
        validStatus.onNext(false)
        showError(message)
        currentErrorType = ERROR_VALIDATION_FORMAT
    }

    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Runs first so the injected validators exist before any rule is built.
        setupInjectDependency()
        super.setup(context, attrs, defStyleAttr)
        disposables = CompositeDisposable()
        // Defaults to invalid, and is replaced below once attributes are read.
        validStatus = BehaviorSubject.createDefault(false)
        currentErrorType = ERROR_VALIDATION_NONE

        disableSelectionActionMode()

        // Without attributes no rules are built, so validStatus stays false and validation never
        // shows an error.
        if (attrs == null) {
            return
        } else {

            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.FormValidationEditText,
                    defStyleAttr, 0)
            // share() lets every rule subscribe to one text listener instead of each adding its
            // own.
            val textChanges = RxTextView.textChanges(this@FormValidationExpiryDateEditText.editText).share()
            // skipInitialValue drops the focus state reported on subscription, so only real focus
            // changes count.
            val focusChanges = RxView.focusChanges(this@FormValidationExpiryDateEditText.editText).skipInitialValue().share()

            setupUserInteractionListener(focusChanges)

            try {
                val validObservables: MutableList<Observable<Boolean>> = mutableListOf()
                val hasMinimumLength = getMinimumLength(array) > 0
                val shouldValidateEmpty = shouldValidateEmpty(array)

                // When empty input is not checked, the field starts valid, since the format rule
                // accepts empty text.
                validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty)

                if (shouldValidateEmpty) {
                    validObservables.add(
                            setupEmptyValidation(
                                    textChanges,
                                    focusChanges,
                                    getEmptyErrorMessage(array)))
                }

                if (hasMinimumLength) {
                    validObservables.add(
                            setupMinimumLengthValidation(
                                    textChanges,
                                    focusChanges,
                                    getMinimumLength(array),
                                    getMinimumLengthErrorMessage(array)))
                }

                // The format rule is added in every case, so combineLatest always has at least one
                // source.
                validObservables.add(
                        setupFormatValidation(
                                textChanges,

                                focusChanges,

                                getFormatErrorMessage(array)))

                setupCombinedValidStatus(validObservables)

            } finally {
                // Recycling in finally releases the TypedArray even if a setup step throws.
                array.recycle()
            }
        }
    }

    fun validateField() {
        // Gaining and then losing focus feeds a focus-lost event into each rule's focus-driven
        // error update without any user input.
        requestFocus()
        clearFocus()
    }
}
