/*
 * A compound phone-number field that inflates a country-code dropdown, an area-code field and a
 * mobile-number field into one vertical layout. Setup routes dropdown taps to a host callback and
 * adds a focus listener to the mobile field. When that field loses focus, validateMobileNumber
 * checks the number, shows or hides an error through applyErrorState, and pushes the result into
 * onValidChanges. Hosts must call setCallBack before the dropdown can be tapped, because the
 * callback field is lateinit.
 */
package com.quavalor.krisflyer.ui.formwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quavalor.support.formvalidation.FormValidationMatcherFactory
import com.quavalor.support.formvalidation.FormValidator

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import com.quavalor.krisflyer.ui.R
import com.quavalor.krisflyer.ui.databinding.WidgetContactNumberBinding

class ContactNumberWidget : LinearLayout {

    interface ContactNumberWidgetCallback {
        fun onCountryCodeDropDownClicked()
    }

    /**
     * Reading this before setCallBack has run throws UninitializedPropertyAccessException, so a
     * dropdown tap before then crashes.
     */
    private lateinit var contactNumberWidgetCallback: ContactNumberWidgetCallback

    private lateinit var binding: WidgetContactNumberBinding

    private lateinit var formValidator: FormValidator

    private lateinit var matcherFactory: FormValidationMatcherFactory

    /**
     * Starts at false and keeps the latest mobile-number result, so a new subscriber gets the
     * current state at once.
     */
    private lateinit var onValidChanges: BehaviorSubject<Boolean>

    private lateinit var onEnabledChanges: BehaviorSubject<Boolean>

    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Limit on the combined length of country code, area code and mobile number, not on the mobile
     * number alone.
     */
    private val maxContactNumberLength = 15
    private val minMobileNumberLength = 7

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    private fun setup() {
        // Because attachToRoot is true, the inflated children are added to this layout, and bind
        // then looks them up.
        binding = WidgetContactNumberBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_contact_number, this, true))
        orientation = VERTICAL

        binding.countryCode.setOnEditTextClickListener {
            contactNumberWidgetCallback.onCountryCodeDropDownClicked()
        }

        formValidator = FormValidator()
        matcherFactory = FormValidationMatcherFactory()
        disposables = CompositeDisposable()

        onValidChanges = BehaviorSubject.createDefault(false)
        onEnabledChanges = BehaviorSubject.createDefault(false)

        setupFocusListener()
    }

    private fun setupFocusListener() {
        binding.mobileNumber.editText.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onEditTextFocusChanged(view, hasFocus)
            }
    }

    private fun onEditTextFocusChanged(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            validateMobileNumber()
        }
    }

    /**
     * Uses the country code's selected value rather than its display text, so the label shown to
     * the user never counts toward the limit.
     */
    private fun getContactNumberLength(): Int {
        return getCountryCodeSelectedText().length + getAreaCodeText().length +
            getMobileNumberText().length
    }

    // Only validation types 1, 2 and 4 are accepted
    private fun updateError(valid: Boolean, errorText: String, type: Int) {

        when (type) {

            1 -> {
                applyErrorState(valid, errorText)
            }

            2 -> {
                applyErrorState(valid, errorText)
            }

            4 -> {
                applyErrorState(valid, errorText)
            }

            else -> {
                // Callers in this class pass only 1 or 4, so this branch is reached only if a new
                // caller passes some other type.
                throw IllegalArgumentException(
                    "ContactNumber updateErrorWhenEnabled type $type is not allowed"
                )
            }
        }
    }

    private fun applyErrorState(valid: Boolean, errorText: String) {
        // A disabled widget always hides the error, even for an invalid number, but the caller
        // still publishes the result.
        val enabled = isEnabled
        if (!enabled) {
            binding.mobileNumber.hideError()
            return
        }

        if (valid) {
            binding.mobileNumber.hideError()
        } else {
            binding.mobileNumber.showError(errorText)
        }
    }

    // Runs when the mobile number field loses focus and publishes the result
    private fun validateMobileNumber() {
        if (getMobileNumberText().isEmpty()) {
            val mobileNumberEmptyErrorText = context.getString(R.string.krf_error_mobile_empty)
            updateError(false, mobileNumberEmptyErrorText, 1)
            onValidChanges.onNext(false)
        } else {
            // For example, country code "65", an empty area code and mobile "91234567" give a
            // length of 10. That is within 15, and 8 digits meets the minimum of 7, so the number
            // passes if the format also matches. A mobile of "12345" fails on length.
            val contactNumberLength = getContactNumberLength()

            val mobileNumberValid =
                matcherFactory.matchValidMobileNumberFormat(getMobileNumberText())

            if (contactNumberLength <= maxContactNumberLength && getMobileNumberText().length >= minMobileNumberLength && mobileNumberValid) {
                // The short-number message is passed even on success, but applyErrorState ignores
                // the text when valid is true.
                val mobileNumberValidErrorText = context.getString(R.string.krf_error_mobile_short)
                updateError(true, mobileNumberValidErrorText, 4)
                onValidChanges.onNext(true)
            } else {
                val mobileNumberInvalidErrorText = context.getString(R.string.krf_error_mobile_short)
                updateError(false, mobileNumberInvalidErrorText, 4)
                onValidChanges.onNext(false)
            }
        }
    }

    /**
     * Relays the country-code dropdown's own validity stream, which is separate from the
     * mobile-number result in getOnValidChanges.
     */
    fun observeValidChanges(): Observable<Boolean> {
        return binding.countryCode.onValidChanges()
    }

    /**
     * The subject is returned as an Observable, so callers can subscribe but cannot emit values.
     */
    fun getOnValidChanges(): Observable<Boolean> {
        return onValidChanges
    }

    fun getAreaCode(): FormValidationEditText {
        return binding.joinKrisflyerMobileAreaCode
    }

    fun getAreaCodeText(): String {
        return binding.joinKrisflyerMobileAreaCode.text
    }

    fun setAreaCodeText(areaCode: String) {
        binding.joinKrisflyerMobileAreaCode.setText(areaCode)
    }

    fun getCountryCodeSelectedText(): String {
        return binding.countryCode.getSelectedValue("")
    }

    fun getCountryText(): String {
        return binding.countryCode.text
    }

    fun getMobileNumberText(): String {
        return binding.mobileNumber.text
    }

    fun setMobileNumberText(mobileNo: String) {
        binding.mobileNumber.setText(mobileNo)
    }

    fun validateCountryCodeField() {
        binding.countryCode.validateDropdownField()
    }

    fun validateMobileField() {
        binding.mobileNumber.validateField()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the held subscriptions but keeps the container usable if the view is
        // attached again.
        disposables.clear()
    }

    fun setCallBack(contactNumberWidgetCallback: ContactNumberWidgetCallback) {
        this.contactNumberWidgetCallback = contactNumberWidgetCallback
    }

    /**
     * The display value is what the user sees. The selected value is what
     * getCountryCodeSelectedText returns and what counts toward the length limit.
     */
    fun setCountryCodeText(displayValue: String, selectedValue: String) {
        binding.countryCode.setValue(displayValue, selectedValue)
    }
}
