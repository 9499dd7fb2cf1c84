/*
 * Provides a first-name form field paired with a "no first name" checkbox, and reports through Rx
 * streams whether the entry is valid. Construction injects formValidator and matcherProvider from
 * the Dagger application, then inflates the layout and wires text, focus and checkbox streams.
 * Text and focus changes feed an empty check and an English-alphabet format check, and each check
 * shows or hides its own error message. Both checks and the checkbox combine into
 * isFirstNameValid, which onValidChanges exposes. All subscriptions sit in one CompositeDisposable
 * that is cleared on detach and rebuilt on the next attach.
 */
package com.quavalor.baseui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetFirstNameBinding
import com.quavalor.support.formvalidation.FormValidationMatcherFactory
import com.quavalor.support.formvalidation.FormValidator
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class FirstNameWidget : LinearLayout {
    @Inject
    internal lateinit var formValidator: FormValidator
    @Inject
    internal lateinit var matcherProvider: FormValidationMatcherFactory

    /**
     * Created only once because of the isInitialized check, so subscribers keep the same subject
     * when the widget is reattached; it turns true on the first real focus change.
     */
    lateinit var hasUserInteraction: BehaviorSubject<Boolean>
    /**
     * Starts as "" so a subscriber gets a value before any typing; setupTextChanges forwards every
     * edit here.
     */
    val textChanges: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    private lateinit var firstNameField: SqMaterialEditText
    private lateinit var noFirstNameCheckbox: CheckBox
    private lateinit var isFirstNameValid: BehaviorSubject<Boolean>
    private lateinit var disposables: CompositeDisposable

    constructor(context: Context?) : super(context) {
        // Injection must come before setup, because subscribeToChanges reads the lateinit
        // formValidator and matcherProvider and would throw if they were still unset.
        setupInjectDependency()
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupInjectDependency()
        setup()
    }

    fun textChangesAsObservable(): Observable<CharSequence> = textChanges

    private fun disableFirstName() {
        firstNameField.setFieldEnabled(false)
        firstNameField.error = null
    }

    private fun setup() {
        WidgetFirstNameBinding.inflate(LayoutInflater.from(context), this).let {
            firstNameField = it.firstnameNameField
            noFirstNameCheckbox = it.firstnameNoFirstNameCheckbox
        }
        orientation = LinearLayout.VERTICAL
        disposables = CompositeDisposable()
        isFirstNameValid = BehaviorSubject.createDefault(false)
        subscribeToChanges()
    }

    private fun subscribeToChanges() {
        // share() multicasts one text listener to the empty check, the format check and
        // setupTextChanges.
        val firstNameChanges = RxTextView.textChanges(firstNameField.editText).share()
        // skipInitialValue drops the focus state emitted on subscribe, so only actual focus moves
        // reach validation and hasUserInteraction.
        val fieldFocusChanges = RxView.focusChanges(firstNameField.editText).skipInitialValue().share()
        // The combineLatest below is the only subscriber, so the checkbox side effects in
        // setupNoFirstNameCheckboxCallback run only while that subscription is alive.
        val checkChanges = RxCompoundButton.checkedChanges(noFirstNameCheckbox)

        // combineLatest emits once all three sources have a value. For example, with the box
        // checked the result is valid even when the field is empty; with the box unchecked, "Anna"
        // is valid only if it is non-empty and matches the alphabet rule.
        val noFirstNameStatus = setupNoFirstNameCheckboxCallback(checkChanges)
        val hasFirstNameContent = setupFirstNameEmptyValidation(firstNameChanges, fieldFocusChanges)
        val followRule = setupFirstNameFormatValidation(firstNameChanges, fieldFocusChanges)
        setupUserInteractionListener(fieldFocusChanges)

        // Valid when "no first name" is checked, or the field is both filled and well-formed
        val status = Observable.combineLatest(
                noFirstNameStatus,
                hasFirstNameContent,
                followRule,
                Function3 { checkboxEnabled: Boolean, isEmptyFieldValid: Boolean, isFormatValid: Boolean ->
                    checkboxEnabled || (isEmptyFieldValid && isFormatValid)
                })
                .subscribe { isStatusValid -> isFirstNameValid.onNext(isStatusValid) }

        setupTextChanges(firstNameChanges)
        disposables.add(status)
    }

    private fun setupFirstNameEmptyValidation(firstNameChanges: Observable<CharSequence>, fieldFocusChanges: Observable<Boolean>): Observable<Boolean> {
        val isEmptyFieldValid = formValidator.hasValue(firstNameChanges)
        val disposable = formValidator
                .isValidWhenNotFocused(isEmptyFieldValid, fieldFocusChanges)
                .subscribe { isValid ->
                    val error = context.getString(R.string.passenger_details_name_first_textfield_empty_error)
                    updateErrorMessage(isValid, error)
                }
        disposables.add(disposable)
        return isEmptyFieldValid
    }

    private fun setupFirstNameFormatValidation(firstNameChanges: Observable<CharSequence>, fieldFocusState: Observable<Boolean>): Observable<Boolean> {
        val isFormatValid = formValidator
                .hasFormat(firstNameChanges, matcherProvider.matchOnlyEnglishAlphabet())

        val disposable = formValidator.isValidWhenNotFocused(isFormatValid, fieldFocusState)
                .subscribe { isValid ->
                    val error = context.getString(R.string.passenger_details_name_first_textfield_format_error)
                    updateErrorMessage(isValid, error)
                }
        disposables.add(disposable)
        return isFormatValid
    }

    private fun setupInjectDependency() {
        val application = context.applicationContext
        if (application is DaggerApplication) {
            val androidInjector = application.androidInjector()
            androidInjector.inject(this)
        } else {
            throw IllegalStateException(
                    "Application context does not extend DaggerApplication: $application")
        }
    }

    /**
     * Checking the box empties and disables the field and removes its error. Unchecking re-enables
     * the field but leaves it empty, so the empty check then fails.
     */
    private fun setupNoFirstNameCheckboxCallback(checkChanges: Observable<Boolean>) =
        checkChanges.doOnNext { isChecked ->
            if (isChecked == true) {
                firstNameField.setText("")
                disableFirstName()
            } else {
                firstNameField.setFieldEnabled(true)
            }
        }

    private fun setupTextChanges(firstNameChanges: Observable<CharSequence>) {
        val disposable = firstNameChanges.subscribe { newText ->
            textChanges.onNext(newText)
        }
        disposables.add(disposable)
    }

    private fun setupUserInteractionListener(fieldFocusChanges: Observable<Boolean>) {
        // Keeps the existing subject when subscribeToChanges runs again from onAttachedToWindow.
        if (!::hasUserInteraction.isInitialized) {
            hasUserInteraction = BehaviorSubject.createDefault(false)
        }
        val disposable = fieldFocusChanges.subscribe {
            hasUserInteraction.onNext(true)
        }
        disposables.add(disposable)
    }

    /**
     * Both checks share one error slot. A passing check hides the error only if the shown text is
     * its own message, so a passing format check on "" does not clear the empty-field error.
     */
    private fun updateErrorMessage(isValid: Boolean, errorMessage: String) {
        when {
            isValid && errorMessage == firstNameField.error -> firstNameField.hideError()
            !isValid -> firstNameField.showError(errorMessage)
        }
    }

    /**
     * Returns null only when the box is checked; an unchecked empty field yields its text, which
     * may be "".
     */
    fun getFirstName(): String? =
        if (noFirstNameCheckbox.isChecked)
            null
        else
            firstNameField.text

    fun hideError() {
        firstNameField.hideError()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach clears the composite, its size is zero, so subscriptions are rebuilt. The
        // first attach after construction finds them already present and does nothing.
        if (disposables.size() == 0) {
            subscribeToChanges()
        }
    }

    override fun onDetachedFromWindow() {
        // clear() rather than dispose() keeps the composite usable for the next
        // subscribeToChanges.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun onValidChanges(): Observable<Boolean> = isFirstNameValid

    fun resetFirstName() {
        noFirstNameCheckbox.isChecked = false
        firstNameField.setText("")
    }

    /**
     * super.setEnabled is not called, so only the two child views change state.
     */
    override fun setEnabled(enabled: Boolean) {
        firstNameField.isEnabled = enabled
        noFirstNameCheckbox.isEnabled = enabled
    }

    fun setFirstName(name: String?) {
        // A null name checks the box, whose side effect empties and disables the field before
        // setText(null) runs.
        noFirstNameCheckbox.isChecked = name == null
        firstNameField.setText(name)
    }

    fun setFirstNameContainEmpty(name: String?) {
        // Null or "" checks the box, while any other text, such as "Lee", unchecks it.
        val value = if (name == null || name.isEmpty()) true else false
        noFirstNameCheckbox.isChecked = value
        firstNameField.setText(name)
    }

    fun validateFirstNameWidget() {
        // Gaining and then losing focus drives the focus-based checks, so errors show without
        // typing; this also marks hasUserInteraction true.
        firstNameField.requestFocus()
        firstNameField.clearFocus()
    }
}
