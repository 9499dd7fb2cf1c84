/*
 * Form widget holding an email field and a confirm-email field, and reporting whether the confirm
 * field passes its checks. initViews binds the layout and builds two checks on the confirm field's
 * text: it must not be blank, and it must equal the email field. Each check is also wired to show
 * or hide the field's error depending on focus. Both checks merge into validSubject, exposed as
 * validChanges, which is true only while both pass. All subscriptions sit in one
 * CompositeDisposable that is cleared on detach, and currentConfirmEmailErrorType lets the two
 * checks share the one error slot.
 */
package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.krisflyer.ui.databinding.ConfirmEmailWidgetBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import com.quavalor.krisflyer.ui.R
class ConfirmEmailWidget : LinearLayout {

    private val disposables = CompositeDisposable()

    /**
     * Starts at false, so validChanges subscribers get false until both checks have emitted, and
     * every subscriber gets the latest value at once.
     */
    private val validSubject = BehaviorSubject.createDefault(false)

    private lateinit var binding: ConfirmEmailWidgetBinding

    /**
     * 0 until a check raises an error; after that it holds 1 (blank) or 2 (mismatch), the type of
     * the check that last showed its error.
     */
    private var currentConfirmEmailErrorType: Int = 0

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        binding = ConfirmEmailWidgetBinding.bind(LayoutInflater.from(context).inflate(R.layout.confirm_email_widget, this))

        orientation = VERTICAL

        // share lets the checks, their error bindings and the combined status reuse one text
        // listener on the confirm field instead of one each.
        val textChanges = RxTextView.textChanges(binding.confirmEmailField.editText)
            .share()

        // Dropping the initial focus state means no error can show until the field first gains or
        // loses focus, because bindValidation's combineLatest waits for a focus event.
        val focusChanges = RxView.focusChanges(binding.confirmEmailField.editText)
            .skipInitialValue()
            .share()

        val validObservables = mutableListOf<Observable<Boolean>>().apply {
            add(createNotBlankValidation(textChanges, focusChanges))
            add(createEmailMatchValidation(textChanges, focusChanges))
        }

        setupCombinedValidStatus(validObservables)
    }

    private fun createNotBlankValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>): Observable<Boolean> {
        val error = context.getString(R.string.widget_form_confirm_email_no_blank_error)

        return textChanges
            .map { text -> text.toString().trim().isNotEmpty() }
                .also { isValid -> bindValidation(isValid, focusChanges, error, 1) }
    }

    private fun createEmailMatchValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>): Observable<Boolean> {
        val error = context.getString(R.string.widget_form_confirm_email_match_error)

        return Observable.combineLatest(textChanges, RxTextView.textChanges(binding.emailField.editText),
            BiFunction { text: CharSequence, email: CharSequence -> text.toString() == email.toString() })
            .also { isValid -> bindValidation(isValid, focusChanges, error, 2) }
    }

    // While the field has focus it is treated as valid, so no error is shown during typing
    private fun bindValidation(isValid: Observable<Boolean>, focusChanges: Observable<Boolean>, error: String, formValidationType: Int) {
        Observable.combineLatest(isValid, focusChanges, BiFunction { isFormValid: Boolean, hasFocus: Boolean -> isFormValid || hasFocus })
            .subscribe { isValid ->
                applyValidationState(isValid, error, formValidationType)
            }
            .let { disposables.add(it) }
    }

    private fun applyValidationState(isValid: Boolean, error: String, formValidationType: Int) {
        // A disabled widget hides the error but leaves currentConfirmEmailErrorType unchanged.
        if (!isEnabled) {
            binding.confirmEmailField.hideError()
        } else {
            updateFieldError(isValid, error, formValidationType)
        }
    }

    // An error is only cleared by the same validation type that raised it
    private fun updateFieldError(isValid: Boolean, error: String, formValidationType: Int) {
        // Example: blank text makes type 1 show its error and sets the current type to 1; if type
        // 2 then reports a match, didChangeFieldType is true and the blank error stays until type
        // 1 reports valid.
        val didChangeFieldType = formValidationType != currentConfirmEmailErrorType

        if (isValid && !didChangeFieldType) {
            binding.confirmEmailField.hideError()
        } else if (!isValid) {
            binding.confirmEmailField.showError(error)
            currentConfirmEmailErrorType = formValidationType
        }
    }

    private fun setupCombinedValidStatus(validObservables: List<Observable<Boolean>>) {
        disposables.add(
            Observable.combineLatest(validObservables, Function<Array<Any>, Boolean> { results -> results.none { it == false } })
                .subscribe {
                    validSubject.onNext(it)
                }
        )
    }

    var confirmEmailText: String
        get() = binding.confirmEmailField.text
        set(emailAddress) {
            binding.confirmEmailField.text = emailAddress
        }

    var emailText: String
        get() = binding.emailField.text
        set(emailAddress) {
            binding.emailField.text = emailAddress
        }

    val validChanges: Observable<Boolean>
        get() = validSubject

    val emailValidity: Observable<Boolean>
        get() = binding.emailField.onValidChanges()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    fun validateAndFocus() {
        // Focusing and then unfocusing the confirm field emits focus events, so both checks re-run
        // against an unfocused field and show any error even if the user never touched it.
        binding.emailField.validateField()
        binding.confirmEmailField.requestFocus()
        binding.confirmEmailField.clearFocus()
    }
}
