/*
 * Presenter for the personal-details step of KrisFlyer registration; it drives the screen through
 * the View contract and keeps entered data in joinKrisFlyerCache for later steps. setView must run
 * first, because almost every method calls the lateinit view. Country selection feeds
 * loadStateList, which fetches, caches and shows the states. onNextButtonClicked validates the
 * form and sends the user to the login page or the parent-info page, depending on whether the date
 * of birth passes the 16-year check. Async work goes into compositeDisposable, which onViewPaused
 * clears; NuDetect setup runs only when the feature flag allows it.
 */
package com.quavalor.krisflyerregistration.personalInfo

import android.annotation.SuppressLint
import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateProvider
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.krisflyer.registration.persistdata.PersonalDetailInput
import com.quavalor.krisflyer.registration.state.KrisFlyerRegistrationState
import com.quavalor.krisflyer.registration.state.StateListResult
import com.quavalor.krisflyerregistration.JoinKrisflyerViewModelFactory
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper
import com.quavalor.krisflyerregistration.nudetect.NuDetectServiceProvider
import com.quavalor.krisflyerregistration.nudetect.RandomIdGenerator
import com.quavalor.saa.country.SaaCountry
import com.quavalor.saa.country.SaaCountryProvider
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class JoinKrisFlyerPersonalInfoPresenter @Inject constructor(
    private val viewModelFactory: JoinKrisflyerViewModelFactory,
    private val dateProvider: DateProvider,
    private val formValidatorObservableMapBuilderProvider: FormValidatorObservableMapBuilderProvider,
    private val countryProvider: SaaCountryProvider,
    private val dateTimeHelper: DateTimeHelper,
    private val dateFormatter: DateFormatter,
    private val joinKrisFlyerCache: JoinKrisFlyerCache,
    private val compositeDisposable: CompositeDisposable,
    private val kFRegistrationStateProvider: KrisFlyerRegistrationState,
    private val joinKrisFlyerStateCityViewModelFactory: JoinKrisFlyerStateViewModelFactory,
    private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
    private val nuDetectServiceProvider: NuDetectServiceProvider,
    private val nuDetectCaptchaHelper: NuDetectCaptchaHelper,
    private val randomIdGenerator: RandomIdGenerator
) : JoinKrisFlyerPersonalInfoContract.Presenter {

    /**
     * Calling any view-using method before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: JoinKrisFlyerPersonalInfoContract.View
    /**
     * Allows a single retry of NuDetect initialisation; nothing in this class sets it back to
     * true, so later calls on this instance never retry.
     */
    private var nuDetectReTry = true

    /**
     * A false result on the first attempt clears the retry flag and calls this method again; a
     * second false result shows the initialise error. A stream error shows the error at once with
     * no retry. The session id is read from the cache again on each attempt.
     */
    private fun initialiseNuDetect() {
        compositeDisposable.add(nuDetectServiceProvider.initializeNuDetectSdk(joinKrisFlyerCache.getNuDetectSessionId(), NUDETECT_PLACEMENT_STRING, NUDETECT_PLACEMENT_PAGE)
            .subscribe({ isSuccess ->
                if (!isSuccess && nuDetectReTry) {
                    // The flag is cleared before recursing so that a second failure reaches the
                    // error branch instead of retrying without end.
                    nuDetectReTry = false
                    initialiseNuDetect()
                } else {
                    // A true result on either attempt lands here and does nothing.
                    if (!isSuccess && !nuDetectReTry) {
                        view.showNuDetectInitializeError()
                    }
                }
            }) {
                view.showNuDetectInitializeError()
            })
    }

    /**
     * Resets the captcha index and type along with the cache, so a new registration starts with no
     * captcha state.
     */
    override fun clearRegisterCache() {
        joinKrisFlyerCache.clear()
        nuDetectCaptchaHelper.setCaptchaIndex(null)
        nuDetectCaptchaHelper.setCaptchaType(null)
    }

    /**
     * Nothing is shown when no personal details are cached; the cached state list is passed with
     * them so the state dropdown can be restored.
     */
    override fun fetchPersonalDetailCache() {
        val personalDetails = joinKrisFlyerCache.getPersonalDetails()

        if(personalDetails!=null) {
            view.displayPersonalDetailCache(personalDetails, joinKrisFlyerCache.getStateList())
        }
    }

    override fun initializeNuDetect() {
        if(krisFlyerFeatureFlag.enableNuDetectRegistration()){
            initialiseNuDetect()
        }
    }

    /**
     * doFinally hides the spinner after success, error or disposal. The error callback is empty,
     * so a stream error only hides the spinner.
     */
    override fun loadStateList(countryCode: String) {
        compositeDisposable.add(kFRegistrationStateProvider.getStates(countryCode)
            .doOnSubscribe { view.showLoadingSpinner() }
            .doFinally { view.hideLoadingSpinner() }
            .subscribe ({ stateListResult ->
                when (stateListResult) {
                    is StateListResult.StateListLoaded -> {
                        // An empty list means the country has no states; the field is then
                        // disabled, and the state list in the cache is left as it was.
                        if (stateListResult.states.isNotEmpty()) {
                            val viewStateList = joinKrisFlyerStateCityViewModelFactory.generateStates(stateListResult.states)
                            joinKrisFlyerCache.saveStateList(viewStateList)
                            view.setUpStateDropDown(viewStateList)
                            view.enableState()
                        } else {
                            view.disableAndClearState()
                        }
                    }
                    is StateListResult.StateListFailed -> {
                        view.showGenericErrorPopup()
                    }
                }
            }, {}))
    }

    /**
     * The subscription is not added to compositeDisposable; take(1) ends it after the first error
     * map.
     */
    @SuppressLint("CheckResult")
    override fun onNextButtonClicked(
        countryValidChanges: Observable<Boolean>,
        isStateEnable: Boolean,
        stateValidChanges: Observable<Boolean>,
        dateOfBirthValidChanges: Observable<Boolean>,
        lastNameValidChanges: Observable<Boolean>,
        firstNameValidChanges: Observable<Boolean>,
        titleValidChanges: Observable<Boolean>,
        hasNoFirstName: Boolean,
        dateOfBirth: String,
        countryCodeValidChanges: Observable<Boolean>,
        phoneNumberValidChanges: Observable<Boolean>
    ) {
        // The string keys here are what scrollToView later receives for the first invalid field.
        val validator = formValidatorObservableMapBuilderProvider.get()
            .withValid("title", titleValidChanges)
            .withValid("lastName", lastNameValidChanges)
            .withValid("dateOfBirth", dateOfBirthValidChanges)
            .withValid("country", countryValidChanges)
            .withValid("countryCode", countryCodeValidChanges)
            .withValid("phoneNumber", phoneNumberValidChanges)

        // First name is validated only when the user has not ticked that they have no first name,
        // and state only when the state field is enabled.
        if (!hasNoFirstName) {
            validator.withValid("firstName", firstNameValidChanges)
        }

        if (isStateEnable) {
            validator.withValid("state", stateValidChanges)
        }

        validator.buildMap()
            .take(1)
            .subscribe({ errors ->
                if (errors.isEmpty()) {
                    // The date is parsed with DATE_WIDGET_FORMAT, so "01 / 02 / 2000" parses but
                    // "01/02/2000" may not. If parsing returns null, isOver16 is false and the
                    // user goes to the parent-info page.
                    val isOver16 = dateFormatter.formatLocalDate(dateOfBirth, DATE_WIDGET_FORMAT)
                        ?.let { dateTimeHelper.isAfterNowMinusNumberOfYear(it, NUMBER_OF_YEAR_FAMILYBENEFITS) } ?: false

                    view.getPersonalDetails()
                    // Stored as the inverse of isOver16, so a date that fails to parse also marks
                    // the user as a child.
                    joinKrisFlyerCache.setChildLessThan16(!isOver16)

                    if (isOver16) {
                        // Parent info is cleared on the adult path, so details entered on an
                        // earlier pass as a child are not kept.
                        joinKrisFlyerCache.clearParentInfo()
                        view.proceedToLoginDetailsPage()
                    } else {
                        view.proceedToParentInfoPage()
                    }
                } else {
                    // Only the first error is acted on.
                    view.scrollToView(errors[0])
                }
            }){}
    }

    override fun onPassengerHasNoFirstNameChecked(checked: Boolean) {
        if (checked) {
            view.setEnableFirstNameField(false)
        } else {
            view.setEnableFirstNameField(true)
        }
    }

    override fun onResidentEUClicked() {
        view.showResidentEUPopUp()
    }

    /**
     * clear, not dispose, so the same CompositeDisposable can still accept subscriptions after the
     * view resumes.
     */
    override fun onViewPaused() {
        compositeDisposable.clear()
    }

    /**
     * An id is created only when none is stored, so repeated calls keep the same session id.
     */
    override fun saveNuDetectSessionId() {
        if (joinKrisFlyerCache.getNuDetectSessionId().isEmpty()) {
            joinKrisFlyerCache.saveNuDetectSessionId(randomIdGenerator.getRandomUUID())
        }
    }

    /**
     * Country and state code/name pairs are wrapped into PersonalDetailInput objects; the codes
     * may be null while the names may not.
     */
    override fun savePersonalDetails(
        title: String,
        firstName: String?,
        lastName: String,
        hasNoFirstName: Boolean,
        dateOfBirth: String,
        isResidence: Boolean,
        countryCode: String?,
        countryName: String,
        stateCode: String?,
        stateName: String,
        mobileCountryName: String,
        mobileCountryCode: String,
        mobileAreaCode: String?,
        mobileNumber: String
    ) {
        joinKrisFlyerCache.savePersonalDetails(
            title,
            firstName,
            lastName,
            hasNoFirstName,
            dateOfBirth,
            isResidence,
            PersonalDetailInput.Country(countryCode, countryName),
            PersonalDetailInput.State(stateCode, stateName),
            mobileCountryName,
            mobileCountryCode,
            mobileAreaCode,
            mobileNumber)
    }

    override fun saveRegisterFlowIndicator(registerFlowIndicatorName: String) {
        joinKrisFlyerCache.saveRegisterFlowIndicator(registerFlowIndicatorName)
    }

    /**
     * Copies the provider's countries into a new list; with no countries the picker gets an empty
     * list.
     */
    override fun setUpCountryListPicker() {
        val storedSaaCountryList = arrayListOf<SaaCountry>()
        if (countryProvider.countries.isNotEmpty()) {
            storedSaaCountryList.addAll(countryProvider.countries)
        }
        view.displayCountryListPicker(storedSaaCountryList)
    }

    /**
     * The picker range runs from today back 100 years.
     */
    override fun setUpDateOfBirthPicker() {
        val currentDate = dateProvider.today()
        val minDateOfBirth = currentDate.minusYears(100)
        view.showDateOfBirthPickerDialog(currentDate, minDateOfBirth, true)
    }

    override fun setView(view: JoinKrisFlyerPersonalInfoContract.View) {
        this.view = view
    }

    /**
     * An exact string match: "65" disables and clears the area code, while any other value,
     * including "+65", enables it.
     */
    override fun setupAreaCode(dialCode: String) {
        val isSingaporeCode = dialCode == SINGAPORE_CODE
        if (isSingaporeCode) {
            view.disableAndClearAreaCode()
        } else {
            view.enableAreaCode()
        }
    }

    /**
     * Same copy as setUpCountryListPicker, but the list goes to the mobile country code picker.
     */
    override fun setupMobileCountryCodePicker() {
        val storedSaaCountryList = arrayListOf<SaaCountry>()
        if (countryProvider.countries.isNotEmpty()) {
            storedSaaCountryList.addAll(countryProvider.countries)
        }
        view.displayMobileCountryCodePicker(storedSaaCountryList)
    }

    override fun setupTitle() {
        view.showTitle(viewModelFactory.generateTitleViewModels())
    }

    companion object {
        private const val DATE_WIDGET_FORMAT = "dd / MM / yyyy"
        /**
         * Age threshold for the parent-info branch in onNextButtonClicked.
         */
        private const val NUMBER_OF_YEAR_FAMILYBENEFITS = 16
        private const val SINGAPORE_CODE = "65"

        /**
         * Placement name and page number passed on each NuDetect initialisation attempt.
         */
        private const val NUDETECT_PLACEMENT_STRING = "CreateAccount"
        private const val NUDETECT_PLACEMENT_PAGE = 1
    }

}
