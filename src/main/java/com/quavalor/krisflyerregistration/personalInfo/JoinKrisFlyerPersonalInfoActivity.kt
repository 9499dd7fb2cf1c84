/*
 * Runs the personal-information step of KrisFlyer registration. It shows the form fields, hands
 * every decision to the injected presenter, and exposes View methods that the presenter calls
 * back. onCreate binds the layout, connects the presenter, sets up the title and date-of-birth
 * widgets, asks for cached details and starts NuDetect. The country, state and dial-code pickers
 * are separate activities; each result returns through its own launcher and updates the dropdown
 * or contact widget. The Next button passes each field's validity stream to the presenter, and the
 * screen then scrolls to a failing field or moves on to the login-details or parent-info page.
 */
package com.quavalor.krisflyerregistration.personalInfo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.InlineImageTextFactory
import com.quavalor.baseui.helper.KeyboardManager
import com.quavalor.baseui.helper.ScrollViewHelper
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.registration.persistdata.PersonalDetailInput
import com.quavalor.krisflyer.ui.formwidgets.ContactNumberWidget
import com.quavalor.krisflyerregistration.R
import com.quavalor.krisflyerregistration.databinding.ActivityJoinKrisflyerPersonalInfoBinding
import com.quavalor.krisflyerregistration.logindetails.JoinKrisFlyerLoginDetailsActivity
import com.quavalor.krisflyerregistration.parentinfo.JoinKrisFlyerParentInfoActivity
import com.quavalor.picker.country.CountryPickerActivity
import com.quavalor.picker.country.countrycode.CountryCodePickerActivity
import com.quavalor.picker.state.StatePickerActivity
import com.quavalor.saa.country.SaaCountry
import com.quavalor.saa.state.SaaState
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import dagger.android.AndroidInjection
import java.util.ArrayList
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * Acts as the presenter's View and also as the contact widget's callback, so clicking the
 * dial-code field in the widget routes back here and then on to the presenter.
 */
class JoinKrisFlyerPersonalInfoActivity : BaseActivity(), JoinKrisFlyerPersonalInfoContract.View, ContactNumberWidget.ContactNumberWidgetCallback {

    /**
     * Injected by AndroidInjection in onCreate; it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: JoinKrisFlyerPersonalInfoContract.Presenter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var scrollViewHelper: ScrollViewHelper

    @Inject
    lateinit var arrayAdapterFactory: ArrayAdapterFactory

    @Inject
    lateinit var inlineImageTextFactory: InlineImageTextFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    /**
     * Assigned in setSoftKeyBoardVisibilityListener and read in onDestroy, so onCreate must reach
     * the end before the activity is destroyed, or the lateinit read throws.
     */
    private lateinit var onGlobalLayoutListener: OnGlobalLayoutListener
    /**
     * Bound in onCreate; every View method and picker callback reads through it, so none of them
     * may run before onCreate.
     */
    private lateinit var binding: ActivityJoinKrisflyerPersonalInfoBinding

    /**
     * The launchers are property initializers, so they are registered while the activity is being
     * constructed, before it starts, which registerForActivityResult requires.
     */
    private val countryPickerActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The double bang throws if the picker returns RESULT_OK without a COUNTRY_CODE
                // extra.
                val countryCode = activityResult.data?.getStringExtra("COUNTRY_CODE")!!
                binding.joinKrisflyerCountryDropDown.setValue(activityResult.data?.getStringExtra("COUNTRY_NAME")!!, countryCode)
                // The state list is reloaded for the newly chosen country; the presenter answers
                // through enableState or disableAndClearState and setUpStateDropDown.
                presenter.loadStateList(countryCode)
            }
            // Runs even when the picker was cancelled, so the field's error display always matches
            // its current value.
            binding.joinKrisflyerCountryDropDown.validateDropdownField()
        }

    private val statePickerActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Both STATE_NAME and STATE_CODE are forced non-null, so an OK result missing
                // either extra throws.
                binding.joinKrisflyerStateDropDown.setValue(activityResult.data?.getStringExtra(
                    "STATE_NAME")!!, activityResult.data?.getStringExtra("STATE_CODE")!!)
            }
            binding.joinKrisflyerStateDropDown.validateDropdownField()
        }

    private val countryCodePickerActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Unlike the country and state callbacks, missing extras fall back to empty
                // strings here instead of throwing.
                binding.joinKrisflyerPersonalInfoContactWidget.setCountryCodeText(
                    activityResult.data?.getStringExtra("COUNTRY_NAME") ?:"",
                    activityResult.data?.getStringExtra("COUNTRY_DIAL_CODE") ?:"")

                // The presenter gets the dial code so it can enable the area-code field or disable
                // and clear it through enableAreaCode or disableAndClearAreaCode.
                presenter.setupAreaCode(activityResult.data?.getStringExtra("COUNTRY_DIAL_CODE") ?:"")
            }
            binding.joinKrisflyerPersonalInfoContactWidget.validateCountryCodeField()
        }

    override fun getLayoutResId(): Int {
        return R.layout.activity_join_krisflyer_personal_info
    }

    /**
     * The base class receives this fixed screen name in place of the class name.
     */
    override fun changeActivityNameTo(): String {
        return "KFRegistrationPersonalInfoPage"
    }

    override fun enableCloseButton(): Boolean {
        return true
    }

    override fun getToolbarTitle(): Int {
        return R.string.krisflyer_registration_page_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is set before super.onCreate, so the window is protected from screenshots
        // and recent-app previews from the moment it exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate but before the first presenter or helper access.
        AndroidInjection.inject(this)

        // bind attaches to a view hierarchy that already exists rather than inflating a new one.
        binding =
            ActivityJoinKrisflyerPersonalInfoBinding.bind(childView)

        // setView must come before every presenter call below, because those calls can call back
        // into this view.
        presenter.setView(this)
        presenter.setupTitle()
        presenter.setUpDateOfBirthPicker()
        // The extra is only present when the screen was started through startInstance(context,
        // flowFrom).
        intent.getStringExtra(FLOW_FROM)?.let {
            presenter.saveRegisterFlowIndicator(it)
        }

        setSpanForResidentEU()
        // Sets the "no" default before fetchPersonalDetailCache, so a cached residency value shown
        // afterwards can override it.
        setDefaultSelectionForResidentEU()

        binding.joinKrisflyerPersonalInfoContactWidget.setCallBack(this)
        binding.joinKrisflyerDobDateWidget.setDateTimeHelper(dateTimeHelper)

        // initView disables the state dropdown; displayPersonalDetailCache enables it again only
        // when a cached state list is non-empty.
        initView()

        presenter.fetchPersonalDetailCache()

        // The session id is saved before initialization starts; if initialization fails, the
        // presenter reports it through showNuDetectInitializeError.
        presenter.saveNuDetectSessionId()

        presenter.initializeNuDetect()

        setSoftKeyBoardVisibilityListener()
    }

    override fun onDestroy() {
        // Detaches the keyboard listener so the view tree no longer holds a reference to this
        // activity.
        binding.joinKrisflyerPersonalInfoContactWidget.viewTreeObserver.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        super.onDestroy()
    }

    private fun launchContactWebView() {
        val contactUrl = getString(R.string.krisflyer_registration_error_popup_message_contact_us_url)
        webViewLauncher.launchWebView(this, contactUrl)
    }

    override fun onBackPressed() {
        // Back never leaves the screen directly; the default back action only runs from the
        // confirmation dialog's positive button.
        showLeaveConfirmation(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up button also asks for confirmation, but with isFromUp true the dialog
            // uses navigateUp instead of the back action.
            showLeaveConfirmation(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The presenter is told before the base class pauses.
        presenter.onViewPaused()
        super.onPause()
    }

    /**
     * Wraps the presenter's salutation options in an adapter; the dialog factory is passed so the
     * dropdown can present its choices in a dialog.
     */
    override fun showTitle(dropDownViewModels: MutableList<DropdownViewModel<String>>) {
        val dropdownAdapter =
            arrayAdapterFactory.getDropdownAdapter(this, dropDownViewModels)

        binding.joinKrisflyerSalutationDropDown.setDropdownAdapter(
            dropdownAdapter,
            alertDialogFactory
        )
    }

    /**
     * Used when the selected country has no states: the field stays disabled and its text and
     * selected code are both cleared.
     */
    override fun disableAndClearState() {
        binding.joinKrisflyerStateDropDown.isEnabled = false
        binding.joinKrisflyerStateDropDown.clearText()
        binding.joinKrisflyerStateDropDown.setSelectedValue(null)
    }

    /**
     * Clears both the visible text and the selected code, so getPersonalDetails cannot submit a
     * stale state.
     */
    private fun clearState() {
        binding.joinKrisflyerStateDropDown.clearText()
        binding.joinKrisflyerStateDropDown.setSelectedValue(null)
    }

    /**
     * Only disables the field and leaves its contents; called once from initView before any
     * country is chosen.
     */
    private fun disableStateCityDropdown() {
        binding.joinKrisflyerStateDropDown.isEnabled = false
    }

    /**
     * Enabling also clears the field, so a state picked for the previous country is not kept.
     */
    override fun enableState() {
        binding.joinKrisflyerStateDropDown.isEnabled = true
        clearState()
    }

    override fun onCountryCodeDropDownClicked() {
        presenter.setupMobileCountryCodePicker()
    }

    /**
     * Despite its name, this opens no dialog; it only sets the widget's date bounds and spinner
     * mode, which the widget uses when the user opens it.
     */
    override fun showDateOfBirthPickerDialog(maxDate: LocalDate, minDate: LocalDate, showSpinner: Boolean) {
        val dobDateWidget = binding.joinKrisflyerDobDateWidget
        dobDateWidget.setMaxDate(maxDate)
        dobDateWidget.setMinDate(minDate)
        dobDateWidget.setShowSpinner(showSpinner)
    }

    override fun displayCountryListPicker(countries: ArrayList<SaaCountry>) {
        setupCountryListPicker(
            R.string.krisflyer_registration_country_page_title,
            R.string.krisflyer_registration_country_search,
            countries
        )
    }

    /**
     * When disabled, the text is emptied and any error is hidden, so getPersonalDetails reads an
     * empty first name and no stale error stays visible.
     */
    override fun setEnableFirstNameField(enable: Boolean) {
        if (enable){
            binding.joinKrisflyerFirstNameEditText.isEnabled = true
        } else {
            binding.joinKrisflyerFirstNameEditText.setText("")
            binding.joinKrisflyerFirstNameEditText.isEnabled = false
            binding.joinKrisflyerFirstNameEditText.hideError()
        }
    }

    override fun proceedToLoginDetailsPage() {
        JoinKrisFlyerLoginDetailsActivity.startInstance(this)
    }

    /**
     * The message is shown with a single OK button and has no action of its own.
     */
    override fun showResidentEUPopUp() {
        alertDialogFactory.getOkDialog(
            activity = this,
            messageId = R.string.krisflyer_registration_resident_eu_ch_disclaimer_popup_message
        ).show()
    }

    override fun showGenericErrorPopup() {
        alertDialogFactory.getOkDialog(
            activity = this,
            messageId = R.string.generic_error_message
        ).show()
    }

    override fun disableAndClearAreaCode() {
        // The area-code view is fetched twice; both lines act on the same view returned by the
        // widget.
        binding.joinKrisflyerPersonalInfoContactWidget.getAreaCode().isEnabled = false
        binding.joinKrisflyerPersonalInfoContactWidget.getAreaCode().clearText()
    }

    override fun enableAreaCode() {
        binding.joinKrisflyerPersonalInfoContactWidget.getAreaCode().isEnabled = true
    }

    override fun showNuDetectInitializeError() {
        // A non-fatal exception is recorded in Crashlytics before the dialog appears, so the
        // failure is logged whichever button the user picks.
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("InitializeNuDetectSdk has Failed in registration"))
        alertDialogFactory.getAlertDialogNegativeNotDismiss(
            context = this,
            titleId = R.string.generic_error_popup_title,
            messageId = R.string.krisflyer_registration_technical_error_popup_message,
            positiveButtonLabelId = R.string.okay,
            negativeButtonLabelId = R.string.contact,
            positiveButtonEvent = { _: DialogInterface, _: Int ->
                run {
                    // OK leaves the flow and then clears the registration cache; the Contact
                    // button keeps the user on this screen.
                    navigateUp()
                    presenter.clearRegisterCache()
                }
            },
            negativeButtonEvent = { _: DialogInterface, _: Int ->
                run {
                    launchContactWebView()
                }
            },
            false
        ).show()
    }
    override fun displayMobileCountryCodePicker(countries: ArrayList<SaaCountry>) {
        setupCountryCodePicker(
            R.string.krisflyer_registration_country_code_page_title,
            R.string.krisflyer_registration_country_code_search,
            countries
        )
    }

    /**
     * Restores the form from cache. firstName and mobileAreaCode are forced non-null, so a cache
     * entry with either one null throws here.
     */
    override fun displayPersonalDetailCache(personalDetail: PersonalDetailInput, stateList: List<SaaState>) {
        binding.joinKrisflyerSalutationDropDown.setText(personalDetail.title)
        binding.joinKrisflyerFirstNameEditText.setText(personalDetail.firstName!!)
        binding.joinKrisflyerLastNameEditText.setText(personalDetail.lastName)
        binding.joinKrisflyerNoFirstNameCheckbox.isChecked = personalDetail.hasNoFirstName
        binding.joinKrisflyerDobDateWidget.setText(personalDetail.dateOfBirth)
        binding.residentSelectionYes.isChecked = personalDetail.isResidence
        binding.joinKrisflyerCountryDropDown.setValue(personalDetail.country.name, personalDetail.country.code)
        // With an empty state list, the state field keeps the disabled state set by initView and
        // the cached state is not shown.
        if (stateList.isNotEmpty()) {
            binding.joinKrisflyerStateDropDown.setValue(personalDetail.state.name, personalDetail.state.code)
            binding.joinKrisflyerStateDropDown.isEnabled = true
            setUpStateDropDown(stateList)
        }
        binding.joinKrisflyerPersonalInfoContactWidget.setCountryCodeText(
            personalDetail.mobileCountryName,
            personalDetail.mobileCountryCode
        )
        binding.joinKrisflyerPersonalInfoContactWidget.setAreaCodeText(personalDetail.mobileAreaCode!!)
        binding.joinKrisflyerPersonalInfoContactWidget.setMobileNumberText(personalDetail.mobileNumber)
    }

    /**
     * The click listener captures the list, so every later tap reopens the picker with this list
     * until it is called again. The list must be an ArrayList at runtime, or the cast throws when
     * the field is tapped.
     */
    override fun setUpStateDropDown(state: List<SaaState>) {
        binding.joinKrisflyerStateDropDown.setOnEditTextClickListener {
            setupStatePicker(
                R.string.krisflyer_registration_state_page_title,
                R.string.krisflyer_registration_state_search,
                state as ArrayList<SaaState>
            )
        }
    }

    /**
     * Sends the presenter both the selected codes and the display texts for country and state, and
     * the contact widget's country text, dial code, area code and number.
     */
    override fun getPersonalDetails() {
        presenter.savePersonalDetails(
            binding.joinKrisflyerSalutationDropDown.getText(),
            binding.joinKrisflyerFirstNameEditText.getText(),
            binding.joinKrisflyerLastNameEditText.getText(),
            binding.joinKrisflyerNoFirstNameCheckbox.isChecked,
            binding.joinKrisflyerDobDateWidget.getText(),
            binding.residentSelectionYes.isChecked,
            binding.joinKrisflyerCountryDropDown.getSelectedValue(),
            binding.joinKrisflyerCountryDropDown.getText(),
            binding.joinKrisflyerStateDropDown.getSelectedValue(),
            binding.joinKrisflyerStateDropDown.getText(),
            binding.joinKrisflyerPersonalInfoContactWidget.getCountryText(),
            binding.joinKrisflyerPersonalInfoContactWidget.getCountryCodeSelectedText(),
            binding.joinKrisflyerPersonalInfoContactWidget.getAreaCodeText(),
            binding.joinKrisflyerPersonalInfoContactWidget.getMobileNumberText()
        )
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun proceedToParentInfoPage() {
        JoinKrisFlyerParentInfoActivity.startInstance(this)
    }

    /**
     * All three picker helpers put the same three extras (title, search hint, data list), and the
     * result is delivered to the launcher that started the picker.
     */
    private fun setupStatePicker(@StringRes pickerTitleRes: Int, @StringRes searchHintRes: Int, states: ArrayList<SaaState>) {
        val intent = Intent(this, StatePickerActivity::class.java)
        intent.putExtra("ACTIVITY_TITLE", pickerTitleRes)
        intent.putExtra("SEARCH_HINT", searchHintRes)
        intent.putParcelableArrayListExtra("DATA_LIST", states)
        statePickerActivityResultLauncher.launch(intent)
    }

    private fun setupCountryCodePicker(pickerTitleRes: Int, searchHintRes: Int, countries: ArrayList<SaaCountry>) {
        val intent = Intent(this, CountryCodePickerActivity::class.java)
        intent.putExtra("ACTIVITY_TITLE", pickerTitleRes)
        intent.putExtra("SEARCH_HINT", searchHintRes)
        intent.putParcelableArrayListExtra("DATA_LIST", countries)
        countryCodePickerActivityResultLauncher.launch(intent)
    }

    /**
     * Wires the Next button, the residency info text and the country field, then disables the
     * state field until a country with states is loaded.
     */
    private fun initView() {
        with(binding) {
            joinKrisflyerPersonalInfoNextButton.setOnClickListener {
                setUpNextButtonValidation()
            }

            joinKrisflyerResidentEuText.setOnClickListener {
                presenter.onResidentEUClicked()
            }

            joinKrisflyerCountryDropDown.setOnEditTextClickListener {
                presenter.setUpCountryListPicker()
            }
        }

        setUpPassengerHasNoFirstNameCheckBox()

        disableStateCityDropdown()
    }

    /**
     * Both actions clear the registration cache only after navigating.
     */
    private fun showLeaveConfirmation(isFromUp: Boolean) {
        val positiveButtonEvent = { _: DialogInterface?, _: Int ->
            super.onBackPressed()
            presenter.clearRegisterCache()
        }

        val positiveButtonUpEvent = { _: DialogInterface?, _: Int ->
            navigateUp()
            presenter.clearRegisterCache()
        }

        val dialog = alertDialogFactory.getLeaveConfirmation(this,
                R.string.krisflyer_registration_leave_page_popup_title,
                R.string.krisflyer_registration_leave_page_popup_message,
                if (isFromUp) positiveButtonUpEvent else positiveButtonEvent)
        // The double bang throws if the factory returns no dialog.
        dialog!!.show()
    }

    private fun setupCountryListPicker(@StringRes pickerTitleRes: Int, @StringRes searchHintRes: Int, countries: ArrayList<SaaCountry>) {
        val intent = Intent(this, CountryPickerActivity::class.java)
        intent.putExtra("ACTIVITY_TITLE", pickerTitleRes)
        intent.putExtra("SEARCH_HINT", searchHintRes)
        intent.putParcelableArrayListExtra("DATA_LIST", countries)
        countryPickerActivityResultLauncher.launch(intent)
    }

    /**
     * Every field is validated first so that all errors are shown together, not only the first
     * failing one. State is checked only while the field is enabled, so an unused state field
     * shows no error.
     */
    override fun scrollToView(validationResult: FormValidatorObservableMapBuilder.ValidationResult) {
        binding.joinKrisflyerDobDateWidget.validateDateWidget()
        binding.joinKrisflyerLastNameEditText.validateField()
        binding.joinKrisflyerFirstNameEditText.validateField()
        binding.joinKrisflyerSalutationDropDown.validateDropdownField()
        binding.joinKrisflyerPersonalInfoContactWidget.validateMobileField()
        binding.joinKrisflyerPersonalInfoContactWidget.validateCountryCodeField()
        binding.joinKrisflyerCountryDropDown.validateDropdownField()
        if(binding.joinKrisflyerStateDropDown.isEnabled){
            binding.joinKrisflyerStateDropDown.validateDropdownField()
        }

        // Both "countryCode" and "phoneNumber" scroll to the contact widget; any identifier not
        // listed here throws IllegalArgumentException.
        when (validationResult.identifier) {
            "countryCode" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerPersonalInfoContactWidget
                )
            }
            "lastName" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerLastNameEditText
                )
            }
            "phoneNumber" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerPersonalInfoContactWidget
                )
            }
            "dateOfBirth" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerDobDateWidget
                )
            }
            "state" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerStateDropDown
                )
            }
            "title" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerSalutationDropDown
                )
            }
            "firstName" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerFirstNameEditText
                )
            }
            "country" -> {
                scrollViewHelper.scrollToView(
                    binding.joinKrisflyerScrollView,
                    binding.joinKrisflyerCountryDropDown
                )
            }
            else -> throw IllegalArgumentException("Unknown field type")
        }
        binding.joinKrisflyerPersonalInfoContactWidget.getAreaCode()
        // Closes the keyboard after the scroll so the target field is not hidden behind it.
        keyboardManager.closeKeyboard(this, binding.joinKrisflyerScrollView.windowToken)
    }

    private fun setSpanForResidentEU() {
        // The residency label gets an info icon appended at its end; tapping the label goes to
        // presenter.onResidentEUClicked.
        val imageSpan: SpannableString = inlineImageTextFactory.getTextWithInlineEndImage(
            getString(R.string.krisflyer_registration_resident_eu_ch_text),
            R.drawable.ic_info_grey
        )
        binding.joinKrisflyerResidentEuText.setText(imageSpan)
    }

    companion object {
        /**
         * Intent extra key read in onCreate and passed to saveRegisterFlowIndicator.
         */
        private const val FLOW_FROM = "flow_from"

        fun startInstance(context: Context) {
            val intent = Intent(context, JoinKrisFlyerPersonalInfoActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Only this entry point sets FLOW_FROM; the other two start the screen without a flow
         * indicator.
         */
        fun startInstance(context: Context, flowFrom: String) {
            val intent = Intent(context, JoinKrisFlyerPersonalInfoActivity::class.java)
            intent.putExtra(FLOW_FROM, flowFrom)
            context.startActivity(intent)
        }

        fun startNewInstance(context: Context) {
            val intent = Intent(context, JoinKrisFlyerPersonalInfoActivity::class.java)
            // With CLEAR_TOP, an existing instance in the task has every activity above it
            // finished before the intent is delivered.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private fun setUpNextButtonValidation() {
        // The mobile field is validated right away so its error shows, and then all validity
        // streams are handed to the presenter.
        binding.joinKrisflyerPersonalInfoContactWidget.validateMobileField()
        presenter.onNextButtonClicked(
            binding.joinKrisflyerCountryDropDown.onValidChanges(),
            binding.joinKrisflyerStateDropDown.isEnabled ,
            binding.joinKrisflyerStateDropDown.onValidChanges(),
            binding.joinKrisflyerDobDateWidget.onValidChanges(),
            binding.joinKrisflyerLastNameEditText.onValidChanges(),
            binding.joinKrisflyerFirstNameEditText.onValidChanges(),
            binding.joinKrisflyerSalutationDropDown.onValidChanges(),
            binding.joinKrisflyerNoFirstNameCheckbox.isChecked,
            binding.joinKrisflyerDobDateWidget.getText(),
            binding.joinKrisflyerPersonalInfoContactWidget.observeValidChanges(),
            binding.joinKrisflyerPersonalInfoContactWidget.getOnValidChanges()
        )
    }

    private fun setUpPassengerHasNoFirstNameCheckBox() {
        // Each toggle goes to the presenter, which can respond through setEnableFirstNameField.
        binding.joinKrisflyerNoFirstNameCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onPassengerHasNoFirstNameChecked(isChecked)
        }
    }

    private fun setDefaultSelectionForResidentEU() {
        // "No" is the residency answer until the user or the cache changes it.
        binding.residentSelectionGroup.check(R.id.resident_selection_no)
    }

    /**
     * Runs on every layout pass of the contact widget's tree and treats the keyboard as closed
     * when the hidden strip at the bottom is small. Example: root height 2000 and visible bottom
     * 1900 give a difference of 100, which is below 300 (15 percent), so focus is cleared. With
     * visible bottom 1200 the difference is 800, so the keyboard counts as open and focus stays.
     */
    private fun setSoftKeyBoardVisibilityListener() {
        onGlobalLayoutListener = OnGlobalLayoutListener {
            val r = Rect()
            // r = will be populated with the coordinates of your view that area still visible.
            binding.joinKrisflyerPersonalInfoContactWidget.getWindowVisibleDisplayFrame(r)
            val heightDiff =
                binding.joinKrisflyerPersonalInfoContactWidget.rootView.height - r.bottom
            // less than 15% of the screen covered means the keyboard is closed
            if (heightDiff < binding.joinKrisflyerPersonalInfoContactWidget.rootView.height * 0.15) {
                // Clearing focus once the keyboard closes stops the contact widget from keeping
                // its focused state.
                binding.joinKrisflyerPersonalInfoContactWidget.clearFocus()
            }
        }

        binding.joinKrisflyerPersonalInfoContactWidget.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }
}
