/*
 * Dropdown field that reports whether its text passes validation, configured from XML attributes
 * when the view is set up. Setup injects the FormValidator, then, if validateEmpty is set, turns
 * text changes into a has-value stream. That stream drives the error shown when the display state
 * changes and feeds a combined stream. The combined result lands in validStatus, which callers
 * read through onValidChanges or override with updateValidation. All subscriptions sit in one
 * CompositeDisposable that is cleared on detach.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.R
import com.quavalor.support.formvalidation.FormValidator
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SuppressWarnings("TooManyFunctions")
class FormValidationDropdownField : SqDropdownTextView<String> {

    @Inject
    lateinit var formValidator: FormValidator

    private lateinit var disposables: CompositeDisposable
    private lateinit var validStatus: BehaviorSubject<Boolean>
    private var emptyErrorMessage: String? = null
    /**
     * Created only when attrs is non-null, as is validStatus; set to true on the first input
     * click.
     */
    lateinit var hasUserInteraction: BehaviorSubject<Boolean>

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getSelectedValue(defaultValue: String): String {
        // Falls back to defaultValue when the parent returns null, so the result is never null.
        return super.getSelectedValue(defaultValue) ?: defaultValue
    }

    private fun getEmptyErrorMessage(typedArray: TypedArray) = typedArray.getString(
        R.styleable.FormValidationDropdownField_emptyErrorMessage)

    private fun setupCombinedValidStatus(validStatusObservables: List<Observable<Boolean>>) {
        // The combiner receives an untyped array, so each entry is cast; the field is valid only
        // if every source is true. With an empty list no value is emitted and validStatus keeps
        // its default.
        val combineLatest = Observable.combineLatest(validStatusObservables) { it.all { status -> status as Boolean } }
        disposables.add(combineLatest.subscribe { validStatus.onNext(it) })
    }

    private fun setupEmptyValidation(
        textChangedEvent: Observable<CharSequence>,
        displayEvent: Observable<Boolean>,
        emptyErrorMessage: String?
    ): Observable<Boolean> {
        val hasValue = formValidator.hasValue(textChangedEvent)
        updateErrorOnDisplayChange(hasValue, displayEvent, emptyErrorMessage)
        return hasValue
    }

    private fun setupInjectDependency() {
        val applicationContext = context.applicationContext
        // Injection needs the application to be a DaggerApplication; otherwise setup fails at once
        // with the context in the message.
        if (applicationContext !is DaggerApplication) {
            throw IllegalStateException(
                "Application context does not extend DaggerApplication: " +
                        "$applicationContext"
            )
        }
        applicationContext.androidInjector().inject(this)
    }

    private fun shouldValidateEmpty(typedArray: TypedArray) =
        typedArray.getBoolean(R.styleable.FormValidationDropdownField_validateEmpty, false)

    private fun updateError(isValid: Boolean, errorMessage: String?) {
        // True only when the error on screen is this same message, so an error set elsewhere is
        // not hidden here.
        val previousErrorMessage = error != null && error.toString() == errorMessage
        when {
            // A valid field with a different or absent error leaves it untouched; an invalid one
            // always shows errorMessage.
            isValid && previousErrorMessage -> hideError()
            !isValid -> showError(errorMessage)
        }
    }

    private fun updateErrorOnDisplayChange(
        isValid: Observable<Boolean>,
        displayEvent: Observable<Boolean>,
        errorMessage: String?
    ) {
        formValidator.isValidWhenNotDisplayed(isValid, displayEvent).subscribe {
            updateError(it, errorMessage)
        }.also { disposables.add(it) }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscriptions but keeps the container usable for later additions.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onInputTextClicked() {
        super.onInputTextClicked()
        hasUserInteraction.onNext(true)
    }

    fun onValidChanges(): Observable<Boolean> = validStatus

    fun setValue(displayValue: String?, selectedValue: String?) {
        this.setText(displayValue)
        this.selectedValue = selectedValue
        // Pushes the new value with an empty-string fallback to anyone watching
        // selectedValueChanges.
        selectedValueChanges.onNext(getSelectedValue(""))
    }

    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Runs first so formValidator is set before the validation streams below use it.
        setupInjectDependency()

        super.setup(context, attrs, defStyleAttr)

        disposables = CompositeDisposable()
        // share lets every validation stream use a single text listener instead of one each.
        val textChangedEvent = RxTextView.textChanges(editText).share()
        attrs?.let {
            hasUserInteraction = BehaviorSubject.createDefault(false)
            context.theme.obtainStyledAttributes(
                it, R.styleable.FormValidationDropdownField, defStyleAttr, 0
            ).run {
                try {
                    val validStatusObservables = mutableListOf<Observable<Boolean>>()
                    val validateEmpty = shouldValidateEmpty(this)

                    // Without empty validation the default is true, e.g. validateEmpty false gives
                    // true and no sources.
                    validStatus = BehaviorSubject.createDefault(!validateEmpty)
                    if (validateEmpty) {
                        emptyErrorMessage = getEmptyErrorMessage(this)
                        validStatusObservables.add(
                            setupEmptyValidation(textChangedEvent, onDisplayChanges(), emptyErrorMessage))
                    }
                    setupCombinedValidStatus(validStatusObservables)

                } finally {
                    // Recycled in finally so the TypedArray is returned even if wiring throws.
                    recycle()
                }
            }
        }
    }

    fun updateValidation(manualValid: Boolean) {
        // A manual value stands until the combined stream emits again and overwrites it.
        validStatus.onNext(manualValid)
    }

    fun validateDropdownField() {
        // Checks the current text directly; emptyErrorMessage is null unless validateEmpty was
        // set.
        val isValidInput = text.isNotEmpty()
        updateError(isValidInput, emptyErrorMessage)
    }
}
