/*
 * Wraps a material edit text so that layout attributes switch on empty, minimum-length and format
 * checks, each turning one shared text-change stream into a validity stream. Each validity stream
 * feeds two paths: a focus-gated path that shows or hides an inline error, and a combineLatest
 * that publishes overall validity through onValidChanges. Errors are tracked by validation type,
 * so one check passing does not hide a message raised by another check. All wiring happens in
 * setup during construction, and every subscription lives in one CompositeDisposable that is
 * cleared on detach.
 */
package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.AttributeSet
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.widgets.SqMaterialEditText
import com.quavalor.support.formvalidation.FormValidationMatcherFactory
import com.quavalor.support.formvalidation.FormValidator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper
import com.quavalor.krisflyer.ui.StringR
import com.quavalor.krisflyer.ui.StyleableIds
class FormValidationEditText : SqMaterialEditText {

    /**
     * formValidator and matcherFactory are only read while setup builds the streams, so replacing
     * them later changes nothing already wired; loginValidationHelper is read on every password
     * error lookup, so replacing it does affect later messages.
     */
    lateinit var formValidator: FormValidator
    lateinit var matcherFactory: FormValidationMatcherFactory
    lateinit var loginValidationHelper: LoginSupportHelper

    /**
     * Assigned twice in setup: once with false, then again with a default that depends on
     * enableValidateEmpty when attributes are present.
     */
    private lateinit var validStatus: BehaviorSubject<Boolean>
    private lateinit var disposables: CompositeDisposable
    /**
     * Flips to true on the first real focus change and never returns to false.
     */
    private lateinit var hasUserInteraction: BehaviorSubject<Boolean>
    // Read in setup(), which runs from the super constructor. A false default emits no field
    // initializer, so the value read there is kept.
    private var clearErrorOnValid = false

    // Type of the validation whose error was shown last; only that validation may hide the error again
    private var currentErrorType = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * super.setup runs first so the inner editText exists before the streams below are built from
     * it. Without attrs only the base fields are set and no validation is wired.
     */
    override fun setup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.setup(context, attrs, defStyleAttr)

        this.formValidator = FormValidator()
        this.matcherFactory = FormValidationMatcherFactory()
        this.loginValidationHelper = LoginSupportHelper()
        this.disposables = CompositeDisposable()
        this.validStatus = BehaviorSubject.createDefault(false)
        currentErrorType = ErrorUpdateType.DEFAULT

        attrs?.let {
            // defStyleRes is 0, so defaults come only from defStyleAttr and the theme; the array
            // is recycled in the finally block and must not be read after it.
            val styledAttrs: TypedArray = context.theme.obtainStyledAttributes(it, StyleableIds.FormValidationEditText, defStyleAttr, 0)
            // share() lets the validators reuse one text watcher instead of each subscription
            // adding its own.
            val textChanges: Observable<CharSequence> = RxTextView.textChanges(editText).share()
            // skipInitialValue drops the focus state emitted at subscribe time, so only real focus
            // changes count as interaction or trigger error updates.
            val focusChanges: Observable<Boolean> = RxView.focusChanges(editText).skipInitialValue().share()
            setupUserInteractionListener(focusChanges)

            try {
                clearErrorOnValid = readClearErrorOnValid(styledAttrs)

                val validityObservables: MutableList<Observable<Boolean>> = mutableListOf()
                val minimumLength: Int = getMinimumLength(styledAttrs)
                val formatType: Int = getFormatType(styledAttrs)
                val enableValidateEmpty: Boolean = shouldValidateEmpty(styledAttrs)
                val uppercaseOnly: Boolean = readUppercaseOnly(styledAttrs)

                // Initial input state including initial empty input state is valid by default
                // This state might be updated when validation is added (in the next part) or when
                // user enter some characters in the field
                validStatus = BehaviorSubject.createDefault(!enableValidateEmpty)

                if (enableValidateEmpty) {
                    setupEmptyValidation(textChanges, focusChanges, getEmptyErrorMessage(styledAttrs))
                        .apply(validityObservables::add)
                }

                if (minimumLength > 0) {
                    setupMinimumLengthValidation(textChanges, focusChanges, minimumLength, getMinimumLengthErrorMessage(styledAttrs))
                        .apply(validityObservables::add)
                }

                // Format validation is always added, with type 0 matching everything, so
                // validityObservables is never empty when it reaches combineLatest.
                setupFormatValidation(textChanges, focusChanges, formatType, getFormatSpecialCharacters(styledAttrs), getFormatErrorMessage(styledAttrs))
                    .apply(validityObservables::add)

                setupCombinedValidStatus(validityObservables)

                if (uppercaseOnly) {
                    // Appending new input filter, not replacing the existing input filter
                    val currentFilters = editText.filters
                    // plus keeps any filters already set, such as a length limit, and adds AllCaps
                    // at the end.
                    val newFilters = currentFilters.plus(InputFilter.AllCaps())
                    editText.filters = newFilters
                }
            } finally {
                styledAttrs.recycle()
            }
        }
    }

    private fun setupCombinedValidStatus(validityObservables: List<Observable<Boolean>>) {
        // combineLatest emits only after every source has emitted at least once; until then
        // validStatus keeps the default set in setup.
        Observable.combineLatest(validityObservables, { allInputValid(it) })
            .subscribe(validStatus::onNext)
            .apply(disposables::add)
    }

    /**
     * New subscribers get the latest validity at once because the subject replays its current
     * value.
     */
    fun onValidChanges(): Observable<Boolean> {
        return validStatus
    }

    /**
     * Checks run in a fixed order and the first match wins. For "abc": no space, length 3 is under
     * 8, so the under-eight-characters message is used. For "abcdefgh": it has lowercase but no
     * uppercase or number, so the only_alphabet_and_number message is used.
     */
    private fun resolvePasswordError(defaultErrorMessage: String?): String? {
        // Copies the current text into a char array so the helper checks work on plain chars.
        val passwordArray = CharArray(editText.length())
        editText.text.getChars(0, editText.length(), passwordArray, 0)
        val errorMessage: Int

        errorMessage =
                // Password with space
            if (passwordArray.contains(' '))
                StringR.tap_password_error_space

                // Password with length less than 8 checking
            else if (passwordArray.size < 8)
                StringR.tap_password_error_under_eight_characters

            else if (!loginValidationHelper.hasUppercase(passwordArray) && !loginValidationHelper.hasLowercase(passwordArray) && !loginValidationHelper.hasNumber(passwordArray))
                StringR.tap_password_error_only_alphabet

            else if (!loginValidationHelper.hasUppercase(passwordArray) && !loginValidationHelper.hasNumber(passwordArray))
                StringR.tap_password_error_only_alphabet_and_number

            else if (!loginValidationHelper.hasUppercase(passwordArray) && !loginValidationHelper.hasLowercase(passwordArray))
                StringR.tap_password_error_only_alphabet_and_special

            else if (!loginValidationHelper.hasLowercase(passwordArray) && !loginValidationHelper.hasNumber(passwordArray))
                StringR.tap_password_error_need_uppercase_lowercase_and_number

                // Password including at least one uppercase
            else if (!loginValidationHelper.hasUppercase(passwordArray))
                StringR.tap_password_error_need_uppercase

                // Password including at least one lowercase
            else if (!loginValidationHelper.hasLowercase(passwordArray))
                StringR.tap_password_error_need_lowercase

                // Password including at least one number
            else if (!loginValidationHelper.hasNumber(passwordArray))
                StringR.tap_password_error_need_number

                // Password including at least one special character
            else if (!loginValidationHelper.hasSpecialCharacter(passwordArray))
                StringR.tap_password_error_need_special_character
            else
                0

        // Zero means no rule matched, so the attribute's format message, which may be null, is
        // used.
        return if (errorMessage != 0) resources.getString(errorMessage) else defaultErrorMessage
    }

    private fun setupEmptyValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>, errorMessage: String?): Observable<Boolean> {
        val validObservable = formValidator.hasValue(textChanges)
        updateErrorWhenFocusChange(validObservable, focusChanges, errorMessage, ErrorUpdateType.EMPTY)

        return validObservable
    }

    private fun setupMinimumLengthValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>, minimumLength: Int, errorMessage: String?): Observable<Boolean> {
        val validObservable = formValidator.hasMinimumLengthValidator(textChanges, minimumLength)
        updateErrorWhenFocusChange(validObservable, focusChanges, errorMessage, ErrorUpdateType.MINIMUM_LENGTH)

        return validObservable
    }

    private fun setupFormatValidation(textChanges: Observable<CharSequence>, focusChanges: Observable<Boolean>, matcherType: Int, specialCharacters: String?, errorMessage: String?): Observable<Boolean> {
        val matcherFunction: Function<CharSequence, Boolean> = findMatcherByFormatType(matcherType, specialCharacters)
        val validObservable: Observable<Boolean> = formValidator.hasFormat(textChanges, matcherFunction)
        // Type 7 routes to the password path, where the format attribute message only serves as a
        // fallback.
        if (matcherType == 7) {
            setupPasswordValidation(validObservable, focusChanges, errorMessage)
        } else {
            updateErrorWhenFocusChange(validObservable, focusChanges, errorMessage, ErrorUpdateType.FORMAT)
        }

        return validObservable
    }

    /**
     * Maps the format attribute to a matcher; type 2 falls back to the factory's default character
     * set when specialCharacters is null or empty, and any value outside 0 to 8 throws while the
     * view is being constructed.
     */
    private fun findMatcherByFormatType(formatType: Int, specialCharacters: String?): Function<CharSequence, Boolean> {
        return when (formatType) {
            // No format validation
            0 -> Function { _ -> true }
            1 -> matcherFactory.matchOnlyEnglishAlphabet()
            2 -> if (TextUtils.isEmpty(specialCharacters)) matcherFactory.matchOnlySpecifiedSpecialCharacters() else matcherFactory.matchOnlySpecifiedSpecialCharacters(specialCharacters)
            3 -> matcherFactory.matchEmailForRtc5322()
            4 -> matcherFactory.matchAlphaNumericOnly()
            5 -> matcherFactory.matchNumericOnly()
            6 -> matcherFactory.matchNumericForKFNumber()
            7 -> matcherFactory.matchPasswordWithNoSpecialCharacter()
            8 -> matcherFactory.matchPassword()
            else -> throw IllegalArgumentException("Format validation type $formatType is not allowed")
        }
    }

    /**
     * The message is resolved again on every emission from the current text, so it describes the
     * text at that moment; it is only shown when the value is invalid.
     */
    private fun setupPasswordValidation(validObservable: Observable<Boolean>, focusChanges: Observable<Boolean>, defaultErrorMessage: String?) {
        val validFormat = formValidator.isValidWhenNotFocused(validObservable, focusChanges)
        validFormat
                .subscribe({
                    updateErrorWhenEnabled(it, resolvePasswordError(defaultErrorMessage), ErrorUpdateType.FORMAT)
                })
                .apply(disposables::add)
    }

    /**
     * Gates each validity stream by focus through the validator, then applies the result under the
     * given validation type.
     */
    private fun updateErrorWhenFocusChange(determineFormatValid: Observable<Boolean>, focusChanges: Observable<Boolean>, errorMessage: String?, formValidationTypeId: Int) {
            formValidator.isValidWhenNotFocused(determineFormatValid, focusChanges)
                    .subscribe { updateErrorWhenEnabled(it, errorMessage, formValidationTypeId) }
                    .apply(disposables::add)
    }

    /**
     * A disabled field always has its error hidden, whatever the validity.
     */
    private fun updateErrorWhenEnabled(isValid: Boolean, errorMessage: String?, validationTypeId: Int) {
        if (isEnabled) {
            updateError(isValid, errorMessage, validationTypeId)
        } else {
            hideError()
        }
    }

    private fun setupUserInteractionListener(focusChanges: Observable<Boolean>) {
        hasUserInteraction = BehaviorSubject.createDefault(false)
        focusChanges
                .subscribe { hasUserInteraction.onNext(true) }
                .apply(disposables::add)
    }

    private fun shouldValidateEmpty(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(StyleableIds.FormValidationEditText_enableValidateEmpty, false)
    }

    /**
     * Each value comes from a Boolean stream, so the cast holds; the result is true only when
     * every check passes.
     */
    private fun allInputValid(values: Array<Any>): Boolean {
        return values.all { it as Boolean }
    }

    /**
     * Defaults to true when the attribute is absent, unlike the field default of false, which only
     * remains when setup gets no attrs.
     */
    private fun readClearErrorOnValid(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(StyleableIds.FormValidationEditText_clearErrorOnValid, true)
    }

    private fun readUppercaseOnly(typedArray: TypedArray): Boolean {
        return typedArray.getBoolean(StyleableIds.FormValidationEditText_uppercaseOnly, false)
    }

    private fun getFormatType(typedArray: TypedArray): Int {
        return typedArray.getInt(StyleableIds.FormValidationEditText_formatValidationType, 0)
    }

    private fun getFormatErrorMessage(typedArray: TypedArray): String? {
        return typedArray.getString(StyleableIds.FormValidationEditText_formatErrorMessage)
    }

    private fun getFormatSpecialCharacters(typedArray: TypedArray): String? {
        return typedArray.getString(StyleableIds.FormValidationEditText_formatAdditionalCharacters)
    }

    private fun getMinimumLength(typedArray: TypedArray): Int {
        return typedArray.getInt(StyleableIds.FormValidationEditText_minimumLength, 0)
    }

    private fun getMinimumLengthErrorMessage(typedArray: TypedArray): String? {
        return typedArray.getString(StyleableIds.FormValidationEditText_minimumLengthErrorMessage)
    }

    private fun getEmptyErrorMessage(typedArray: TypedArray): String? {
        return typedArray.getString(StyleableIds.FormValidationEditText_emptyErrorMessage)
    }

    /**
     * A passing check hides the error only if it raised the current one. For example, if the empty
     * check showed type 1 and then the minimum-length check reports valid (type 2), the error
     * stays; when the empty check later reports valid, it is hidden. A passing check of another
     * type does nothing.
     */
    private fun updateError(isValidWhenNotFocused: Boolean, errorMessage: String?, formValidationType: Int) {
        val isTheSameError = formValidationType == currentErrorType
        if (isValidWhenNotFocused && isTheSameError && clearErrorOnValid) {
            hideError()
        } else if (!isValidWhenNotFocused) {
            showError(errorMessage)
            // Recorded after showing so that only this check can clear the message later.
            currentErrorType = formValidationType
        }
    }

    /**
     * Validate Form by turn the focus off and on again
     */
    fun validateField() {
        // Gaining focus first means the following clearFocus is a focus loss, which the
        // focus-gated checks react to.
        requestFocus()
        clearFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear, unlike dispose, leaves the container able to accept new subscriptions.
        disposables.clear()
    }

    /**
     * Keeps no copy; reads and writes go straight to the inner editText.
     */
    var transformationMethod: TransformationMethod?
        get() = editText.transformationMethod
        set(transformationMethod) {
            editText.transformationMethod = transformationMethod
        }

    companion object {
        /**
         * DEFAULT matches no validation type, so no passing check hides an error before one has
         * been shown.
         */
        private object ErrorUpdateType {
            const val DEFAULT = 0
            const val EMPTY = 1
            const val MINIMUM_LENGTH = 2
            const val FORMAT = 3
        }
    }
}
