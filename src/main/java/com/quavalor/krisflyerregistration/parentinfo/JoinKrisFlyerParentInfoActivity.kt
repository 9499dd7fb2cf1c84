/*
 * Collects a parent or guardian's title, names, relationship, membership number and two
 * checkboxes, acting as the view half of a presenter pair. onCreate injects dependencies, gives
 * itself to the presenter and asks it for dropdown contents, which come back through showTitles
 * and showRelationship. It then refills the form from any details the presenter saved. The Next
 * button hands each field's validity stream to the presenter, which answers through scrollToView,
 * setEnableFirstNameField, the popups or proceedToLoginDetailsPage. Editing the text fields or
 * tapping consent calls setFFPValidationSuccess(false), and leaving by back or up saves the form
 * through getParentDetails.
 */
package com.quavalor.krisflyerregistration.parentinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.ScrollViewHelper
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.ui.formwidgets.FormValidationEditText
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityJoinKrisflyerParentInfoBinding
import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import dagger.android.AndroidInjection
import javax.inject.Inject

class JoinKrisFlyerParentInfoActivity : BaseActivity(), JoinKrisFlyerParentInfoContract.View {

    @Inject
    lateinit var presenter: JoinKrisFlyerParentInfoContract.Presenter

    @Inject
    lateinit var arrayAdapterFactory: ArrayAdapterFactory

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var scrollViewHelper: ScrollViewHelper

    @Inject
    lateinit var keyboardManager: KeyboardManager

    private lateinit var binding: ActivityJoinKrisflyerParentInfoBinding

    companion object {
        /**
         * Starts the screen with no extras, so any prefilled values come from
         * presenter.fetchParentDetails rather than the intent.
         */
        fun startInstance(context: Context) {
            val intent = Intent(context, JoinKrisFlyerParentInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun changeActivityNameTo(): String = "KFRegistrationParentGuardianInfoPage"

    override fun getLayoutResId() = R.layout.activity_join_krisflyer_parent_info

    override fun getToolbarTitle(): Int = R.string.krisflyer_registration_page_title

    override fun enableBackButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the window secure so its contents stay out of screenshots and non-secure displays;
        // it is added before super.onCreate builds the layout.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)

        // Injection has to run before any lateinit field is touched; reading one earlier throws
        // UninitializedPropertyAccessException. The binding wraps childView, so it comes after
        // super.onCreate.
        AndroidInjection.inject(this)
        binding = ActivityJoinKrisflyerParentInfoBinding.bind(childView)

        // setView must come before the fetch calls so the presenter has a view to pass titles and
        // relationships back to.
        presenter.setView(this)
        presenter.fetchTitles()
        presenter.fetchRelationship()
        binding.joinKrisflyerParentNextButton.setOnClickListener { setUpNextButtonValidation() }
        setUpPassengerHasNoFirstNameCheckBox()
        setUpParentalLinkConsentCheckBox()
        // Saved details are restored before the text watchers below are attached, so refilling the
        // fields does not call setFFPValidationSuccess(false). The no-first-name listener is
        // already attached, so restoring a checked box still reaches
        // onPassengerHasNoFirstNameChecked.
        setParentDetails()
        setTextChangeListener(binding.joinKrisflyerParentInfoLastNameEditText)
        setTextChangeListener(binding.joinKrisflyerParentInfoFirstNameEditText)
        setTextChangeListener(binding.joinKrisflyerKfMembershipNumberEditText)
    }

    override fun onBackPressed() {
        // Saves the current form to the presenter so it can be refilled if the screen is opened
        // again.
        getParentDetails()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    /**
     * The toolbar up arrow saves the form and then follows the same path as the back key.
     */
    override fun navigateUp() {
        getParentDetails()
        onBackPressed()
    }

    override fun showTitles(dropDownViewModels: List<DropdownViewModel<String>>) {
        // A new adapter is built on every call, replacing whatever the dropdown held before.
        val adapter = arrayAdapterFactory.getDropdownAdapter(this, dropDownViewModels)
        binding.joinKrisflyerParentInfoSalutationDropDown.setDropdownAdapter(adapter, dialogFactory)
    }

    override fun showRelationship(dropDownViewModels: List<DropdownViewModel<String>>) {
        val adapter = arrayAdapterFactory.getDropdownAdapter(this, dropDownViewModels)
        binding.joinKrisflyerRelationshipDropDown.setDropdownAdapter(adapter, dialogFactory)
    }

    private fun setUpParentalLinkConsentCheckBox() {
        // A click listener fires only on user taps, not when setParentDetails sets isChecked in
        // code, so restoring consent leaves the presenter's flag alone.
        binding.joinKrisflyerParentInfoParentalLinkConsentCheckbox.setOnClickListener {
            presenter.setFFPValidationSuccess(false)
        }
    }

    private fun setUpPassengerHasNoFirstNameCheckBox() {
        binding.joinKrisflyerParentInfoNoFirstNameCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPassengerHasNoFirstNameChecked(isChecked)
        }
    }

    /**
     * Each field supplies its onValidChanges stream rather than a single result, and the presenter
     * combines them. The no-first-name state is passed as a plain boolean.
     */
    private fun setUpNextButtonValidation() {

        presenter.onNextButtonClicked(
            binding.joinKrisflyerParentInfoSalutationDropDown.onValidChanges(),
            binding.joinKrisflyerParentInfoLastNameEditText.onValidChanges(),
            binding.joinKrisflyerParentInfoFirstNameEditText.onValidChanges(),
            binding.joinKrisflyerRelationshipDropDown.onValidChanges(),
            binding.joinKrisflyerKfMembershipNumberEditText.onValidChanges(),
            binding.joinKrisflyerParentInfoNoFirstNameCheckbox.isChecked)
    }

    /**
     * When disabled, the field's text is cleared and its error hidden so no stale message stays on
     * a field the user cannot edit. Clearing the text also fires the field's text watcher, which
     * calls setFFPValidationSuccess(false).
     */
    override fun setEnableFirstNameField(enable: Boolean) {
        if (enable) {
            binding.joinKrisflyerParentInfoFirstNameEditText.isEnabled = true
        } else {
            binding.joinKrisflyerParentInfoFirstNameEditText.setText("")
            binding.joinKrisflyerParentInfoFirstNameEditText.isEnabled = false
            binding.joinKrisflyerParentInfoFirstNameEditText.hideError()
        }
    }

    override fun proceedToLoginDetailsPage() {
        JoinKrisFlyerLoginDetailsActivity.startInstance(this)
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun getInvalidMismatchErrorPopup() {
        dialogFactory.getOkDialog(this,
                R.string.krisflyer_registration_parent_guardian_invalid_details_error_popup_title,
                R.string.krisflyer_registration_parent_guardian_invalid_details_error_popup_message).show()
    }

    override fun getGenericErrorPopup() {
        dialogFactory.getOkDialog(this,
                R.string.krisflyer_registration_parent_guardian_generic_failure_error_popup_title,
                R.string.krisflyer_registration_parent_guardian_generic_failure_error_popup_message).show()
    }

    /**
     * Returns whatever validateParentInfo gives for the current values. Here last name comes
     * before first name, while saveParentDetails takes first name first.
     */
    override fun getFFPFormValues() = presenter.validateParentInfo(binding.joinKrisflyerParentInfoLastNameEditText.text,
                                                                   binding.joinKrisflyerParentInfoFirstNameEditText.text,
                                                                   binding.joinKrisflyerKfMembershipNumberEditText.text,
                                                                   binding.joinKrisflyerParentInfoNoFirstNameCheckbox.isChecked)

    /**
     * The relationship is saved both as its shown text and as its selected code, with a missing
     * code stored as an empty string. setParentDetails restores both.
     */
    override fun getParentDetails() = presenter.saveParentDetails(binding.joinKrisflyerParentInfoSalutationDropDown.text,
                                                                  binding.joinKrisflyerParentInfoFirstNameEditText.text,
                                                                  binding.joinKrisflyerParentInfoLastNameEditText.text,
                                                                  binding.joinKrisflyerParentInfoNoFirstNameCheckbox.isChecked,
                                                                  binding.joinKrisflyerRelationshipDropDown.text,
                                                                  binding.joinKrisflyerRelationshipDropDown.selectedValue.orEmpty(),
                                                                  binding.joinKrisflyerKfMembershipNumberEditText.text,
                                                                  binding.joinKrisflyerParentInfoParentalLinkConsentCheckbox.isChecked)


    /**
     * All five fields are validated first so each shows its own error, and only then does the view
     * scroll. For example, with title and last name both invalid and identifier "lastName", both
     * errors show but the view scrolls to the last-name field.
     */
    override fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult) {
        binding.joinKrisflyerParentInfoSalutationDropDown.validateDropdownField()
        binding.joinKrisflyerParentInfoLastNameEditText.validateField()
        binding.joinKrisflyerParentInfoFirstNameEditText.validateField()
        binding.joinKrisflyerRelationshipDropDown.validateDropdownField()
        binding.joinKrisflyerKfMembershipNumberEditText.validateField()
        // These identifier strings must match the ones the presenter's validation uses, since any
        // other value throws IllegalArgumentException.
        when (validationResult.identifier) {
            "title" -> scrollViewHelper.scrollToView(binding.joinKrisflyerParentScrollView, binding.joinKrisflyerParentInfoSalutationDropDown)
            "lastName" -> scrollViewHelper.scrollToView(binding.joinKrisflyerParentScrollView, binding.joinKrisflyerParentInfoLastNameEditText)
            "firstName" -> scrollViewHelper.scrollToView(binding.joinKrisflyerParentScrollView, binding.joinKrisflyerParentInfoFirstNameEditText)
            "relationship" -> scrollViewHelper.scrollToView(binding.joinKrisflyerParentScrollView, binding.joinKrisflyerRelationshipDropDown)
            "kfnumber" -> scrollViewHelper.scrollToView(binding.joinKrisflyerParentScrollView, binding.joinKrisflyerKfMembershipNumberEditText)
            else -> throw IllegalArgumentException("Unknown field type")
        }

        // The keyboard is closed after scrolling so it does not cover the field being shown.
        keyboardManager.closeKeyboard(this, binding.joinKrisflyerParentScrollView.windowToken)
    }

    private fun setParentDetails() {
        // When the presenter has nothing saved, the call returns null and the form keeps its
        // default state.
        presenter.fetchParentDetails()?.apply {
            binding.joinKrisflyerParentInfoSalutationDropDown.setText(title)
            binding.joinKrisflyerParentInfoFirstNameEditText.setText(firstName)
            binding.joinKrisflyerParentInfoLastNameEditText.setText(lastName)
            binding.joinKrisflyerRelationshipDropDown.setText(relationship)
            binding.joinKrisflyerRelationshipDropDown.setSelectedValue(relationshipCode)
            binding.joinKrisflyerKfMembershipNumberEditText.setText(kfNumber!!)
            binding.joinKrisflyerParentInfoNoFirstNameCheckbox.isChecked = hasNoFirstName
            binding.joinKrisflyerParentInfoParentalLinkConsentCheckbox.isChecked = isLinked
        }
    }

    /**
     * Only afterTextChanged acts, so every change to the text, whether typed or set in code, calls
     * setFFPValidationSuccess(false).
     */
    private fun setTextChangeListener(editText: FormValidationEditText) {
        editText.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                presenter.setFFPValidationSuccess(false)
            }

            override fun beforeTextChanged(p0: CharSequence?, startIndex: Int, pre: Int, post: Int) {}

            override fun onTextChanged(p0: CharSequence?, startIndex: Int, pre: Int, post: Int) {}
        })
    }
}
