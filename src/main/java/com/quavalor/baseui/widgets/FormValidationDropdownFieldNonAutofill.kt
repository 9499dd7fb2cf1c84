/*
 * A dropdown text field that checks itself for emptiness and publishes whether it is valid. Setup
 * injects dependencies, reads the validateEmpty and emptyErrorMessage attributes and, when
 * emptiness checking is on, passes the edit text's changes through FormValidator so the empty
 * error is shown or hidden as the dropdown display changes. The validator streams are combined, so
 * the field counts as valid only when every one of them reports true. That result, or a manual
 * value from updateValidation, goes into validStatus for onValidChanges subscribers. Subscriptions
 * are cleared when the view leaves the window.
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

class FormValidationDropdownFieldNonAutofill : SqDropdownTextViewNonAutofill<String> {

    @Inject
    lateinit var formValidator: FormValidator

    lateinit var hasUserInteraction: BehaviorSubject<Boolean>

    private lateinit var disposables: CompositeDisposable
    private var emptyErrorMessage: String? = null
    private lateinit var validStatus: BehaviorSubject<Boolean>

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // Injection runs first so formValidator is set before setupEmptyValidation uses it below.
        setupInjectDependency()

        super.setup(context, attrs, defStyleAttr)

        disposables = CompositeDisposable()

        // share() lets the one text change stream feed several subscribers instead of subscribing
        // to the edit text separately for each.
        val textChanges = RxTextView.textChanges(editText).share()

        // With no XML attributes setup ends here, before hasUserInteraction, validStatus and the
        // validation streams are created.
        attrs ?: return

        hasUserInteraction = BehaviorSubject.createDefault(false)


        val styledAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.FormValidationDropdownField,
                defStyleAttr, 0)

        try {

            val validators = mutableListOf<Observable<Boolean>>()

            val validateEmpty = styledAttributes.shouldValidateEmpty()
            // A field that does not check emptiness starts valid (true). One that does starts
            // invalid (false) until hasValue emits.
            validStatus = BehaviorSubject.createDefault(!validateEmpty)
            if (validateEmpty) {
                emptyErrorMessage = styledAttributes.getEmptyErrorMessage()
                validators += setupEmptyValidation(
                        textChanges,
                        onDisplayChanges(),
                        emptyErrorMessage
                )
            }
            // When validateEmpty is false the list is empty; combineLatest then completes without
            // emitting, so validStatus keeps its default.
            setupCombinedValidStatus(validators)
        } finally {
            styledAttributes.recycle()
        }
    }

    private fun setupInjectDependency() {
        val app = context.applicationContext
        if (app is DaggerApplication)
            app.androidInjector().inject(this)
        else
            throw IllegalStateException("Application context does not extend DaggerApplication: $app")
    }

    private fun setupCombinedValidStatus(validators: List<Observable<Boolean>>) {
        // Each emission holds the latest value of every validator, so [true, false] yields false.
        val combinedValidStatus = Observable.combineLatest(validators) { validData ->
            validData.all { it as Boolean }
        }
        disposables.add(combinedValidStatus.subscribe {
            validStatus.onNext(it)
        })
    }

    private fun setupEmptyValidation(
            textChanges: Observable<CharSequence>,
            displayChanges: Observable<Boolean>,
            errorMessage: String?
    ): Observable<Boolean> {
        // The !! throws if the validator returns null instead of a stream.
        val hasValue = formValidator.hasValue(textChanges)!!
        updateErrorOnDisplayChange(hasValue, displayChanges, errorMessage)
        return hasValue
    }

    private fun updateErrorOnDisplayChange(
            isValid: Observable<Boolean>,
            displayChanges: Observable<Boolean>,
            errorMessage: String?
    ) {

        disposables.add(formValidator
                .isValidWhenNotDisplayed(isValid, displayChanges)
                .subscribe { valid -> updateError(valid, errorMessage) })
    }

    private fun updateError(valid: Boolean, errorMessage: String?) {
        // Only an error whose text matches this message is hidden, so an error with different text
        // stays. An invalid result always shows the message.
        val sameError = error != null && error.toString() == errorMessage
        if (valid && sameError) {
            hideError()
        } else if (!valid) {
            showError(errorMessage)
        }
    }

    override fun getSelectedValue(defaultValue: String): String {
        // Falls back to defaultValue when the parent has no selected value.
        return super.getSelectedValue(defaultValue) ?: defaultValue
    }

    fun setValue(displayValue: String?, selectedValue: String?) {
        setText(displayValue)
        this.selectedValue = selectedValue
        // Subscribers receive the selected value, or "" when it is null.
        selectedValueChanges.onNext(getSelectedValue(""))
    }

    fun updateValidation(manualValid: Boolean) {
        // Overrides the combined status until the combined stream emits again.
        validStatus.onNext(manualValid)
    }

    fun onValidChanges(): Observable<Boolean> = validStatus

    private fun TypedArray.shouldValidateEmpty(): Boolean {
        return getBoolean(R.styleable.FormValidationDropdownField_validateEmpty, false)
    }

    private fun TypedArray.getEmptyErrorMessage(): String? {
        return getString(R.styleable.FormValidationDropdownField_emptyErrorMessage)
    }

    override fun onDetachedFromWindow() {
        // clear() disposes every subscription but leaves the composite usable for later additions.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onInputTextClicked() {
        super.onInputTextClicked()
        // Marks that the user has touched the field, for subscribers of hasUserInteraction.
        hasUserInteraction.onNext(true)
    }

    /**
     * Shows or clears the empty error depending on whether the field has text.
     */
    fun validateDropdownField() {
        // Reads the current text directly, independent of the reactive validators.
        val hasValue = text.isNotEmpty()
        updateError(hasValue, emptyErrorMessage)
    }
}
