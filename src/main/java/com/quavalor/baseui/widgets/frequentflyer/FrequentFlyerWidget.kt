/*
 * Wraps a programme dropdown and a membership-number field in a vertical LinearLayout whose
 * helpers come from the application's Dagger android injector. After construction, setupViews
 * wires Rx streams from focus, text and dropdown selection into validationMembership. That method
 * pushes each result to validChanges and shows or hides the field error. Callers read that result
 * through onValidChanges and the entered data through getFrequentFlyer, and both map the "none"
 * dropdown id to an empty key. Subscriptions live in the injected CompositeDisposable and are
 * cleared when the view detaches.
 */
package com.quavalor.baseui.widgets.frequentflyer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.R
import com.quavalor.baseui.databinding.WidgetFrequentFlyerBinding
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.baseui.widgets.SqDropdownTextView
import com.quavalor.baseui.widgets.SqMaterialEditText
import dagger.android.DaggerApplication
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern
import javax.inject.Inject

class FrequentFlyerWidget : LinearLayout {

    /**
     * Resolved on first use inside the constructors, so an application that is not a
     * DaggerApplication makes building the view throw IllegalStateException.
     */
    private val application: DaggerApplication by lazy {
        context.applicationContext as? DaggerApplication
                ?: throw IllegalStateException("Application context does not extend DaggerApplication: $context")
    }

    @Inject
    lateinit var adapterFactory: ArrayAdapterFactory

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    private lateinit var binding: WidgetFrequentFlyerBinding
    private lateinit var programmeDropdown: SqDropdownTextView<String>
    private lateinit var membershipNumberField: SqMaterialEditText

    /**
     * Starts at true, so a subscriber to onValidChanges sees valid before any validation has run;
     * BehaviorSubject replays the latest result to late subscribers.
     */
    private var validChanges = BehaviorSubject.createDefault(true)

    constructor(context: Context) : super(context) {
        // Injection runs first so adapterFactory, disposables and dialogFactory are set before
        // setupViews uses them.
        application.androidInjector().inject(this)
        binding = WidgetFrequentFlyerBinding.inflate(LayoutInflater.from(context), this)
        // Unchecked cast of the bound view; the generic type is not checked at run time.
        programmeDropdown = binding.frequentflyerProgrammeDropdown as SqDropdownTextView<String>
        membershipNumberField = binding.frequentflyerMembershipNumber
        orientation = VERTICAL
    }

    /**
     * Same steps as the single-argument constructor, used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        application.androidInjector().inject(this)
        binding = WidgetFrequentFlyerBinding.inflate(LayoutInflater.from(context), this)
        programmeDropdown = binding.frequentflyerProgrammeDropdown as SqDropdownTextView<String>
        membershipNumberField = binding.frequentflyerMembershipNumber
        orientation = VERTICAL
    }

    /**
     * @param noneItemId the id of the "none" option in the dropdown to indicate lack of FFN
     */
    fun setupViews(noneItemId: String, viewModels: List<DropdownViewModel<String>>) {
        // Each call adds a new set of subscriptions to the same disposables, and they are all made
        // before the adapter is attached to the dropdown.
        setupProgramUpdateAction(programmeDropdown.onDisplayChanges())
        setupMembershipFocusValidation(RxView.focusChanges(membershipNumberField.editText), noneItemId)
        setupMembershipTextChangeValidation(RxTextView.textChanges(membershipNumberField.editText), noneItemId)
        setupProgrammeValidation(programmeDropdown.onUserSelectedValueChanges(), noneItemId)
        setupFrequentFlyerDropdown(viewModels)
    }

    private fun setupProgramUpdateAction(onProgrammeUpdate: Observable<Boolean>) {
        val disposable = onProgrammeUpdate
                .subscribe({
                    displayValue ->

                    // Once the dropdown is no longer displayed and a programme is selected,
                    // the membership field is enabled again
                    var disableMembership = TextUtils.isEmpty(programmeDropdown.selectedValue)

                    // This only enables: a false emission with a programme selected turns the
                    // field on, and nothing in this handler turns it off again.
                    if (!displayValue && !disableMembership) {
                        setMembershipFieldEnabled()
                    }
                })
        disposables.add(disposable)
    }


    private fun setupMembershipFocusValidation(onMembershipFocusChange: Observable<Boolean>, noneItemId: String) {
        val disposable = onMembershipFocusChange
                .skip(1)
                .subscribe { focused ->
                    if (focused) {
                        // Gaining focus clears any error so the user can edit; validation waits
                        // until focus leaves.
                        updateMembershipFieldError(true) // By default no error
                    } else {
                        validationMembership(noneItemId, getProgrammeKey(noneItemId))
                    }
                }
        disposables.add(disposable)
    }

    private fun setupMembershipTextChangeValidation(onMembershipTextChange: Observable<CharSequence>, noneItemId: String) {
        val disposable = onMembershipTextChange
                .filter { membershipNumberField.isFocused.not() }
                .subscribe {
                    validationMembership(noneItemId, getProgrammeKey(noneItemId))
                }
        disposables.add(disposable)
    }

    private fun setupProgrammeValidation(onProgrammeChange: Observable<String>, noneItemId: String) {
        val disposable = onProgrammeChange
                .subscribe { programmeCode -> validationMembership(noneItemId, programmeCode) }
        disposables.add(disposable)
    }

    private fun validationMembership(noneItemId: String, programmeCode: String?) {
        // Only the AIRLINE_CODE_SQ programme gets a format check; for any other value, the check
        // is only that a number is not entered without a programme.
        if (AIRLINE_CODE_SQ == programmeCode) {
            // Check Regex
            var verify = validateMembershipNumber(membershipNumberField.text)

            // Send the message to observers.
            validChanges.onNext(verify)

            // if membership number is invalid, then prompt the user is its wrong
            updateMembershipFieldErrorSq(verify)
        } else {
            val isEmpty = TextUtils.isEmpty(membershipNumberField.text)
            // A membership number without a selected programme is invalid
            val verify = !(TextUtils.isEmpty(getProgrammeKey(noneItemId)) && isEmpty.not())
            validChanges.onNext(verify)

            updateMembershipFieldError(verify)
        }
    }

    private fun getProgrammeKey(noneItemId: String): String? {
        val programmeKey = programmeDropdown.selectedValue
        // Maps the none option to an empty string so callers treat it like no selection; null
        // passes through when nothing is selected.
        return if (noneItemId == programmeKey) "" else programmeKey
    }

    private fun updateMembershipFieldError(verify: Boolean) {
        if (verify) {
            membershipNumberField.hideError()
        } else {
            membershipNumberField.showError(context.getString(R.string.passenger_details_name_frequent_flyer_membership_number_textfield_no_programme_error))
        }
    }

    private fun updateMembershipFieldErrorSq(verify: Boolean) {
        if (verify) {
            membershipNumberField.hideError()
        } else {
            membershipNumberField.showError(context.getString(R.string.passenger_details_name_frequent_flyer_membership_number_textfield_wrong_number_error))
            // Keeps a wrong number editable even if prepopulateFrequentFlyer disabled the field
            // just before.
            membershipNumberField.setFieldEnabled(true)
        }
    }

    private fun setupFrequentFlyerDropdown(frequentFlyerProgrammes: List<DropdownViewModel<String>>) {
        val adapter = adapterFactory.getFrequentFlyer(context, frequentFlyerProgrammes)
        programmeDropdown.setDropdownAdapter(adapter, dialogFactory)
    }

    fun validateField() {
        // Focusing then clearing focus sends false through the focus stream, forcing validation as
        // if the user had left the field.
        membershipNumberField.requestFocus()
        membershipNumberField.clearFocus()
    }

    fun getFrequentFlyer(noneItemId: String): FrequentFlyerFormData? {
        val programmeKey = getProgrammeKey(noneItemId)

        val membershipNumber = membershipNumberField.text

        // Returns data only when both parts are non-empty, so a none selection becomes "" and
        // yields null. The number's format is not checked here; onValidChanges reports that.
        return if (programmeKey != null && isFrequentFlyerComplete(programmeKey, membershipNumber)) {
            FrequentFlyerFormData(programmeKey, membershipNumber)
        } else {
            null
        }
    }

    // This function checks if a correct Regex of the membership number is entered
    // It is considered valid if it starts by 8 and all the number is only [0-9]
    // and the length is 10
    private fun validateMembershipNumber(membershipNumber: String): Boolean {
        return if (membershipNumber.isNotEmpty()) {
            // Pattern.matches needs the whole string to match: "8123456789" passes, while
            // "81234567890" and "7123456789" fail.
            Pattern.matches("^[8]\\d{9}", membershipNumber)
        } else {
            false
        }
    }

    fun prepopulateFrequentFlyer(noneItemId: String, programmeAirlineCode: String?, membershipNumber: String?, programmeName: String?) {
        // Does nothing unless both code and number are non-empty, so a partial record leaves the
        // fields untouched.
        if (isFrequentFlyerComplete(programmeAirlineCode, membershipNumber)) {

            programmeDropdown.setText(programmeName)
            programmeDropdown.setSelectedValue(programmeAirlineCode)

            if (membershipNumber != null) {
                membershipNumberField.setText(membershipNumber)
            }

            // A prefilled number is locked; the validation below enables it again if it fails the
            // AIRLINE_CODE_SQ format check.
            membershipNumberField.setFieldEnabled(false)

            validationMembership(noneItemId, programmeAirlineCode)
        }
    }

    private fun isFrequentFlyerComplete(programmeCode: String?, membershipNumber: String?): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so either one makes this false.
        return !TextUtils.isEmpty(programmeCode) && !TextUtils.isEmpty(membershipNumber)
    }

    // Emits whether the entered frequent flyer details are valid
    fun onValidChanges(): Observable<Boolean> {
        return validChanges
    }

    fun setHint(programmeHint: Int, membershipHint: Int) {
        programmeDropdown.setHint(context.getString(programmeHint))
        membershipNumberField.setHint(context.getString(membershipHint))
    }

    fun resetFrequentFlyer() {
        programmeDropdown.setText("")
        programmeDropdown.setSelectedValue(null)
        programmeDropdown.setFieldEnabled(true)
        // The dropdown text is left non-focusable and without a cursor while staying clickable.
        programmeDropdown.editText.isFocusable = false
        programmeDropdown.editText.isClickable = true
        programmeDropdown.editText.isCursorVisible = false

        // If the field is unfocused, this also passes the text-change filter and revalidates; with
        // no programme and an empty number the result is valid and the error is hidden.
        membershipNumberField.setText(null)
        membershipNumberField.setFieldEnabled(true)
        membershipNumberField.isFocusable = true
        membershipNumberField.isClickable = true
    }

    fun clearServerErrorTextIfNeeded() {
        // Hides only the server mismatch message that setErrorTextServer shows; validation errors
        // stay.
        if (membershipNumberField.error != null
                && membershipNumberField.error == context.getString(R.string.passenger_details_ffp_name_mismatch_textfield_validation_error)) {
            membershipNumberField.hideError()
        }
    }

    fun setMembershipFieldDisabled() {
        membershipNumberField.setFieldEnabled(false)
    }

    fun isMembershipNumberFieldEnabled(): Boolean =
            membershipNumberField.isEnabled

    fun setFrequentFlyerProgrammeDisable() {
        programmeDropdown.setFieldEnabled(false)
    }

    fun setMembershipFieldEnabled() {
        membershipNumberField.setFieldEnabled(true)
    }

    fun setErrorTextServer() {
        membershipNumberField.showError(context.getString(R.string.passenger_details_ffp_name_mismatch_textfield_validation_error))
    }

    fun hideError() {
        membershipNumberField.hideError()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the current subscriptions but keeps the container usable, so later adds
        // still take effect.
        disposables.clear()
    }

    companion object {
        private const val AIRLINE_CODE_SQ = "SQ"
    }
}
