/*
 * Collects a joining member's title, first name, last name and date of birth, and passes each
 * field's validity stream to JoinKrisFlyerPresenter. onViewCreated attaches itself to the
 * presenter before asking it for the title options and the date range, because the presenter calls
 * straight back into this view. Tapping Next gives the presenter fresh validity streams plus the
 * no-first-name flag. The presenter answers with either showValidationResult, which marks the
 * fields and scrolls to the failing one, or hideLoading, which forwards to the navigator's
 * showParentInfo. Ticking the no-first-name box clears and disables the first-name field through
 * setSubmitEnabled.
 */
package com.quavalor.krisflyer.ui.login.registration

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.InlineImageTextFactory
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.ScrollViewHelper
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.ui.R
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import com.quavalor.ui.formwidgets.DateWidget
import com.quavalor.ui.formwidgets.FormValidationDropdownField
import com.quavalor.ui.formwidgets.FormValidationEditText
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Hosts the personal-info step of KrisFlyer joining. The presenter drives it through
 * RegistrationContract.View, and it hands off to RegistrationNavigator once every validated field passes.
 */
class JoinKrisFlyerPersonalInfoFragment @Inject constructor() : BaseFragment(), RegistrationContract.View {

    /**
     * Set from outside through setClickListener; while it is null, passing validation moves
     * nowhere.
     */
    private var clickListener: RegistrationNavigator? = null

    @Inject
    lateinit var presenter: JoinKrisFlyerPresenter

    @Inject
    lateinit var joinKrisFlyerArrayAdapterFactory: DropdownAdapterFactory

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var scrollViewHelper: ScrollViewHelper

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var inlineImageTextFactory: InlineImageTextFactory


    companion object {
        /**
         * Returns a bare instance; the injected fields are only filled later in onCreate.
         */
        fun createFragment(): JoinKrisFlyerPersonalInfoFragment =
            JoinKrisFlyerPersonalInfoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills every lateinit field before onViewCreated reads them; touching one earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the next two calls, which call back into this view through the
        // presenter's lateinit view field.
        presenter.attachView(this)
        presenter.loadDropdownOptions()
        presenter.setupDateRange()
        observeFormValidity()

        setupCloseButton(true)
        setupResidentEuText(view)
        setupResidentSelection(view)
        setupClickListeners(view)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_join_krisflyer_personal_info

    override fun showDropdownOptions(dropDownViewModels: List<DropdownViewModel<String>>) {
        // When the fragment is detached, context is null and the dropdown is left without options.
        context?.let {
            val adapter = joinKrisFlyerArrayAdapterFactory.createDropdownAdapter(it, dropDownViewModels)
            val salutationDropdown = requireView().findViewById<FormValidationDropdownField>(R.id.join_krisflyer_salutation_drop_down)
            salutationDropdown.setDropdownAdapter(adapter, dialogFactory)
        }
    }

    override fun getToolbarTitle(): Int = R.string.krisflyer_registration_page_title

    /**
     * The presenter passes today as maxDate and the same day 100 years earlier as minDate, with
     * showSpinner true.
     */
    override fun showDateRange(maxDate: LocalDate, minDate: LocalDate, showSpinner: Boolean) {
        requireView().findViewById<DateWidget>(R.id.join_krisflyer_dob_date_widget).apply {
            setMaxDate(maxDate)
            setMinDate(minDate)
            showDateSpinner(showSpinner)
        }
    }

    override fun showLoading() {
        // Shows the EU/Switzerland resident disclaimer as an OK dialog; the presenter calls this
        // from onEuChDisclaimerClicked when the resident text is tapped.
        context?.let {
            val alertDialog = dialogFactory.getOkDialog(
                it,
                R.string.krisflyer_registration_resident_eu_ch_disclaimer_popup_title,
                R.string.krisflyer_registration_resident_eu_ch_disclaimer_popup_message
            )
            alertDialog.show()
        }
    }

    override fun showValidationResult(validationResult: FormValidatorObservableMapBuilder.ValidationResult) {
        with(requireView()) {
            val scrollView = findViewById<ScrollView>(R.id.join_krisflyer_scroll_view)
            val lastNameEditText = findViewById<FormValidationEditText>(R.id.join_krisflyer_last_name_edit_text)
            val dateWidget = findViewById<DateWidget>(R.id.join_krisflyer_dob_date_widget)
            val firstNameEditText = findViewById<FormValidationEditText>(R.id.join_krisflyer_first_name_edit_text)
            val titleDropdown = findViewById<FormValidationDropdownField>(R.id.join_krisflyer_salutation_drop_down)
            // Every field runs its own validation, not just the reported one, so all invalid
            // fields show their error state at once.
            dateWidget.validateDateWidget()
            lastNameEditText.validateField()
            firstNameEditText.validateField()
            titleDropdown.validateDropdownField()

            // These identifiers are the keys used in the presenter's
            // observeFormValidityWithNoFirstName; any other identifier throws, so a key renamed
            // there must be renamed here too.
            when (validationResult.identifier) {
                "firstName"   -> scrollViewHelper.scrollToView(scrollView, firstNameEditText)
                "lastName"    -> scrollViewHelper.scrollToView(scrollView, lastNameEditText)
                "dateOfBirth" -> scrollViewHelper.scrollToView(scrollView, dateWidget)
                "title"       -> scrollViewHelper.scrollToView(scrollView, titleDropdown)
                else          -> throw IllegalArgumentException("Unknown field type")
            }

            // The keyboard is closed only after the scroll has been requested, using the scroll
            // view's window token.
            keyboardManager.closeKeyboard(activity, scrollView.windowToken)
        }

    }

    override fun hideLoading() {
        // The presenter calls this only when no field failed, so here it moves the flow on to the
        // parent-info step.
        notifyClickListener()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Re-enabling does not restore the text that was cleared when the field was disabled.
        if (enabled) {
            val firstNameEditText = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_first_name_edit_text)
            firstNameEditText.isEnabled = true
        } else {
            val firstNameEditText = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_first_name_edit_text)
            // Clearing the text and hiding the error keeps the disabled first-name field from
            // showing a stale value or error while the box is ticked.
            firstNameEditText.setText("")
            firstNameEditText.isEnabled = false
            firstNameEditText.hideError()
        }
    }

    fun setClickListener(clickListener: RegistrationNavigator) {
        this.clickListener = clickListener
    }

    private fun setupResidentEuText(rootView: View) {
        val text = getString(R.string.krisflyer_registration_resident_eu_ch_text)
        val spannableTextWithImage = inlineImageTextFactory.getTextWithInlineEndImage(text, R.drawable.ic_info_grey)
        rootView.findViewById<TextView>(R.id.join_krisflyer_resident_eu_text).text = spannableTextWithImage
    }

    /**
     * Runs on every onViewCreated, so a recreated view starts on "No" again.
     */
    private fun setupResidentSelection(rootView: View) {
        // Set "No" as default selection
        rootView.findViewById<RadioGroup>(R.id.resident_selection_group).check(R.id.resident_selection_no)
    }

    private fun notifyClickListener() {
        // Safe call: with no navigator set, this does nothing.
        clickListener?.showParentInfo()
    }

    private fun setupClickListeners(rootView: View) {
        with(rootView) {
            findViewById<Button>(R.id.join_krisflyer_personal_info_next_button).setOnClickListener { onNextClicked() }
            findViewById<TextView>(R.id.join_krisflyer_resident_eu_text).setOnClickListener { presenter.onEuChDisclaimerClicked() }
        }
        // Reads its view through requireView(), which here is the same view passed in as rootView.
        setupNoFirstNameCheckbox()
    }

    private fun setupNoFirstNameCheckbox() {
        val noFirstNameCheckbox: CheckBox = requireView().findViewById(R.id.join_krisflyer_no_first_name_checkbox)
        // Each toggle goes to the presenter, which calls setSubmitEnabled with the opposite of
        // isChecked.
        noFirstNameCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onNoFirstNameChecked(isChecked)
        }
    }

    private fun observeFormValidity() {
        // These streams come from the views of the current layout, so this is called again
        // whenever onViewCreated runs.
        val dateOfBirthValidChanges = requireView().findViewById<DateWidget>(R.id.join_krisflyer_dob_date_widget).onValidChanges()
        val lastNameValidChanges = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_last_name_edit_text).onValidChanges()
        val firstNameValidChanges = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_first_name_edit_text).onValidChanges()
        val titleValidChanges = requireView().findViewById<FormValidationDropdownField>(R.id.join_krisflyer_salutation_drop_down).onValidChanges()
        presenter.observeFormValidity(dateOfBirthValidChanges, lastNameValidChanges, firstNameValidChanges, titleValidChanges)
    }

    private fun onNextClicked() {
        // The checkbox is read at tap time and decides whether first name is validated on this
        // tap.
        val checkBox = requireView().findViewById<CheckBox>(R.id.join_krisflyer_no_first_name_checkbox)
        // Fresh streams are taken on every tap; the presenter reacts only to their first combined
        // emission.
        val dateOfBirthValidChanges = requireView().findViewById<DateWidget>(R.id.join_krisflyer_dob_date_widget).onValidChanges()
        val lastNameValidChanges = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_last_name_edit_text).onValidChanges()
        val firstNameValidChanges = requireView().findViewById<FormValidationEditText>(R.id.join_krisflyer_first_name_edit_text).onValidChanges()
        val titleValidChanges = requireView().findViewById<FormValidationDropdownField>(R.id.join_krisflyer_salutation_drop_down).onValidChanges()
        presenter.observeFormValidityWithNoFirstName(
            dateOfBirthValidChanges,
            lastNameValidChanges,
            firstNameValidChanges,
            titleValidChanges,
            checkBox.isChecked
        )
    }
}
