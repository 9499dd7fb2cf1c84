/*
 * Shows and validates the US APIS part of check-in: redress and known traveller numbers, country
 * of residence, a visa or citizenship status dropdown and a permanent resident card section.
 * bindUsApis fills the fields from a UsApis model. The chosen status decides which blocks are
 * visible, whether it comes from the user's dropdown selection or from populateVisaStatus, and
 * both paths go through the same apply state methods. setupValidation merges each field's validity
 * into one Boolean, published by validityChanges, and every status change is published through
 * visaStatusChanges. prCardDetails and visaCitizenShipStatus turn the displayed text back into
 * request codes and formats.
 */
package com.quavalor.checkin.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.LocaleFormatPattern
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.baseui.widgets.FormValidationDropdownField
import com.quavalor.baseui.widgets.FormValidationEditText
import com.quavalor.checkin.StringRes
import com.quavalor.checkin.passengerdetails.CheckInLayouts
import com.quavalor.checkin.passengerdetails.VisaStatusOptionsProvider
import com.quavalor.msl.checkin.segment.PrCardDetails
import com.quavalor.msl.checkin.segment.UsApis
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider

import databinding.UsApisBinding

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.LocalDate

/**
 * Silences lint warnings on unused subscribe results; each Disposable is still added to
 * disposables through also.
 */
@SuppressLint("CheckResult")
internal class UsApisWidget : LinearLayout {

    private val alertDialogFactory: AlertDialogFactory = AlertDialogFactory()
    private val arrayAdapterFactory: ArrayAdapterFactory = ArrayAdapterFactory()
    /**
     * Supplies the items for the PR card type dropdown in setupPrCardTypeDropdown.
     */
    private val prCardTypeListProvider: CheckInLayouts = CheckInLayouts(context)
    private val visaStatusOptionsProvider: VisaStatusOptionsProvider = VisaStatusOptionsProvider(context)
    /**
     * Inflated with attachToParent true, so the views become children of this layout. Kotlin runs
     * property initializers and init blocks in declaration order, so this is ready before init
     * calls the setup methods that use it.
     */
    private val binding: UsApisBinding = UsApisBinding.inflate(LayoutInflater.from(context), this, true)
    private val dateFormatter = DateFormatter(LocaleFormatPattern())
    private val validatorObservableBuilderProvider: FormValidatorObservableBuilderProvider = FormValidatorObservableBuilderProvider()
    /**
     * Applied to the PR card issuing country dropdown whenever the PR state is applied.
     * setupValidation also reads it to choose between the two PR card rules. It starts VISIBLE,
     * and bindUsApis sets it to GONE when flyingToUs.
     */
    private var prCardVisibility = View.VISIBLE
    /**
     * Starts with TRANSIT, so a new subscriber receives a status at once. It is a var because
     * setDefaultUsCitizenShipObservable swaps in a new subject.
     */
    private var visaStatusSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(STATUS_TRANSIT)
    /**
     * Starts false, so validityChanges reports invalid until setupValidation's combine has
     * received a first value from every source.
     */
    private val validitySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val disposables = CompositeDisposable()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Runs after the property initializers, so the binding and providers already exist. The
     * validation sources are wired once here, not on each bind.
     */
    init {
        orientation = VERTICAL
        setupVisaSelection()
        setupPrCardTypeDropdown()
        setupValidation()
        binding.infoButton.setOnClickListener { showInfoDialog() }
    }

    private fun setupVisaSelection() {
        val items = visaStatusOptionsProvider.getVisaStatusOptions()
        val adapter = arrayAdapterFactory.getDropdownAdapter(context, items)
        binding.visaCitizenshipStatusDropdown.setDropdownAdapter(adapter, alertDialogFactory)
        val visaStatusChanges = binding.visaCitizenshipStatusDropdown.onUserSelectedValueChanges()
        // Only the four known status codes change the layout; any other selected value is ignored.
        visaStatusChanges.subscribe { value ->
            when (value) {
                STATUS_CITIZEN -> applyCitizenState()
                STATUS_PR -> applyPrState()
                STATUS_VISITING -> applyVisitingState()
                STATUS_TRANSIT -> applyTransitState()
            }
        }.also { disposables.add(it) }
    }

    private fun showInfoDialog(){
        alertDialogFactory.getOkDialog(context, StringRes.infoDialogTitle, StringRes.infoDialogMessage).show()
    }

    private fun setupPrCardTypeDropdown() {
        binding.prCardTypeDropdown.setDropdownAdapter(arrayAdapterFactory.getDropdownAdapter(context, prCardTypeListProvider.getItems()), alertDialogFactory)
    }

    /**
     * Builds one validity stream for the fields that count whatever the status is.
     */
    private fun getOriginalValidations(): Observable<Boolean> {
        val validations = mutableListOf<Observable<Boolean>>()
        validations.add(binding.redressNumber.onValidChanges())
        validations.add(binding.knownTravellerNumber.onValidChanges())
        validations.add(binding.countryOfResidenceDropdown.onValidChanges())
        // The dropdown counts only while it is visible. Visibility is read each time its validity
        // changes, so a later change in bindUsApis is followed.
        validations.add(binding.visaCitizenshipStatusDropdown.onValidChanges()
                .map { valid -> valid || binding.visaCitizenshipStatusDropdown.visibility != View.VISIBLE })
        return validatorObservableBuilderProvider
                .get()
                .withValidList(validations)
                .build()
    }

    /**
     * The full PR card rule, which includes the issuing country. It is used when the issuing
     * country dropdown is visible.
     */
    private fun getPrCardSectionValidations(): Observable<Boolean> {
        val validations = mutableListOf<Observable<Boolean>>()
        validations.add(binding.prCardTypeDropdown.onValidChanges())
        validations.add(binding.prCardDocumentNumber.onValidChanges())
        validations.add(binding.prCardIssuingCountryDropdown.onValidChanges())
        validations.add(binding.prCardExpiryDate.onValidChanges())
        return validatorObservableBuilderProvider
                .get()
                .withValidList(validations)
                .build()
    }

    //PR card validation without the country of issue, used when flying to the US.
    private fun getPrCardSectionValidationsToUS(): Observable<Boolean> {
        val validations = mutableListOf<Observable<Boolean>>()
        validations.add(binding.prCardTypeDropdown.onValidChanges())
        validations.add(binding.prCardDocumentNumber.onValidChanges())
        validations.add(binding.prCardExpiryDate.onValidChanges())
        return validatorObservableBuilderProvider
                .get()
                .withValidList(validations)
                .build()
    }

    private fun setupValidation() {
        // combineLatest emits only after all four sources have emitted once, and then on every
        // change of any of them. The selected value is cast to String, so a non-String selection
        // would throw ClassCastException inside the combiner.
        Observable.combineLatest(
                getOriginalValidations(),
                getPrCardSectionValidations(),
                getPrCardSectionValidationsToUS(),
                binding.visaCitizenshipStatusDropdown.getSelectedValueChanges(),
                Function4 { originalValidations: Boolean,
                        prCardSectionValidations: Boolean,
                        prCardSectionValidationsToUS: Boolean,
                        currentValue: Any? ->
                    val selectedStatus = currentValue as String
                    // prCardVisibility is read at each emission, so a later bindUsApis call takes
                    // effect on the next change. Example: status PR with flyingToUs true sets it
                    // to GONE, so the result is the original validity and the PR rule without the
                    // issuing country. For CITIZEN, VISITING, TRANSIT or DEFAULT, only the
                    // original fields count.
                    if (selectedStatus == STATUS_PR) {
                        if (prCardVisibility == View.GONE) {
                            originalValidations && prCardSectionValidationsToUS
                        } else {
                            originalValidations && prCardSectionValidations
                        }
                    } else {
                        originalValidations
                    }
                })
                .subscribe { valid -> validitySubject.onNext(valid) }
                .also { disposables.add(it) }
    }

    /**
     * Forces every visible field to show its own validation state. Hidden fields are skipped,
     * matching the rules in setupValidation.
     */
    fun validateAll() {
        binding.redressNumber.validateField()
        binding.knownTravellerNumber.validateField()
        binding.countryOfResidenceDropdown.validateDropdownField()

        if(binding.visaCitizenshipStatusDropdown.visibility == View.VISIBLE) {
            binding.visaCitizenshipStatusDropdown.validateDropdownField()
        }

        if (binding.prCardSection.visibility == View.VISIBLE) {
            binding.prCardTypeDropdown.validateDropdownField()
            if(binding.prCardIssuingCountryDropdown.visibility == View.VISIBLE) {
                binding.prCardIssuingCountryDropdown.validateDropdownField()
            }
            binding.prCardDocumentNumber.validateField()
            binding.prCardExpiryDate.validateDateWidget()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes every subscription added in the setup methods. clear keeps the container
        // usable, but init does not run again, so those subscriptions are not recreated.
        disposables.clear()
    }

    val redressTextView: FormValidationEditText
        get() = binding.redressNumber

    val knownTravellerTextView: FormValidationEditText
        get() = binding.knownTravellerNumber

    val countryOfResidenceDropdownView: FormValidationDropdownField
        get() = binding.countryOfResidenceDropdown

    val permanentResidentCardCountryOfIssueDropdown: FormValidationDropdownField
        get() = binding.prCardIssuingCountryDropdown

    /**
     * Exposes the subject held at the time of reading. A caller that read it before
     * setDefaultUsCitizenShipObservable keeps the earlier subject.
     */
    val visaStatusChanges: Observable<String>
        get() = visaStatusSubject

    val validityChanges: Observable<Boolean>
        get() = validitySubject

    /**
     * Call this before reading visaStatusChanges; otherwise subscribers do not see the DEFAULT
     * start value.
     */
    fun setDefaultUsCitizenShipObservable() {
        visaStatusSubject = BehaviorSubject.createDefault(STATUS_DEFAULT)
    }

    /**
     * Maps the displayed label back to a status code by comparing it with the localized labels.
     * Any other text returns null, including the DEFAULT text set by populateVisaStatus.
     */
    val visaCitizenShipStatus: String?
        get() {
            val citizenshipText = binding.visaCitizenshipStatusDropdown.getText()
            return when (citizenshipText) {
                resources.getString(StringRes.citizenStatusLabel) -> STATUS_CITIZEN
                resources.getString(StringRes.prStatusLabel) -> STATUS_PR
                resources.getString(StringRes.visitingStatusLabel) -> STATUS_VISITING
                resources.getString(StringRes.transitStatusLabel) -> STATUS_TRANSIT
                else -> null
            }
        }

    /**
     * Text that matches none of the first three labels, including empty text, maps to REENTRY.
     */
    private val prCardType: String
        get() {
            val cardTypeText = binding.prCardTypeDropdown.getText()
            return when (cardTypeText) {
                resources.getString(StringRes.militaryCardTypeLabel) -> CARD_TYPE_MILITARY
                resources.getString(StringRes.prCardTypeLabel) -> CARD_TYPE_PR
                resources.getString(StringRes.alienCardTypeLabel) -> CARD_TYPE_ALIEN
                else -> CARD_TYPE_REENTRY
            }
        }

    /**
     * Returns null while the PR card section is hidden, which is the case for every status except
     * PR. The expiry date is converted from the UI pattern back to the request pattern.
     */
    val prCardDetails: PrCardDetails?
        get() = if (binding.prCardSection.visibility == View.GONE) {
            null
        } else PrCardDetails(prCardType,
                binding.prCardDocumentNumber.getText(),
                binding.prCardIssuingCountryDropdown.getSelectedValue(),
                dateFormatter.formatDate(
                        binding.prCardExpiryDate.getText(),
                        UI_DATE_FORMAT, REQUEST_DATE_FORMAT))

    fun setUsApiInformationWidget(isUsApisRequired: Boolean) {
        if (isUsApisRequired) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * This method is used to bind the data received from MSL to the fields of the widget.
     *
     * The visa citizenship value decides which blocks are shown:
     *
     * PR: the PR card section and the status note
     *
     * visiting: only the status note
     *
     * transit: neither the PR card section nor the status note
     *
     * Nothing is bound when usApis is null.
     *
     * @param usApis a model that holds the data to bind
     */
    fun bindUsApis(usApis: UsApis?, countryNameOfResidence: String?,
                   prIssuingCountryName: String?,
                   minDate: LocalDate?,
                   showUsVisaCitizenshipStatusDropdown: Boolean,
                   flyingToUs: Boolean) {
        // With a null model, no field changes, including prCardVisibility and the dropdown
        // visibility.
        if (usApis != null) {
            binding.redressNumber.setText(usApis.redressNumber)
            binding.knownTravellerNumber.setText(usApis.knownTravellerNumber)
            binding.countryOfResidenceDropdown.setValue(countryNameOfResidence, usApis.countryOfResidence)
            binding.prCardExpiryDate.setMinDate(minDate)
            // Must be set before populateVisaStatus, because applyPrState copies this value onto
            // the issuing country dropdown.
            prCardVisibility = if (flyingToUs) View.GONE else View.VISIBLE
            if(showUsVisaCitizenshipStatusDropdown){
                binding.visaCitizenshipStatusDropdown.visibility = View.VISIBLE
            } else {
                binding.visaCitizenshipStatusDropdown.visibility = View.GONE
            }
            // Runs last, so the visibility of the status dropdown is already set when its else
            // branch checks it.
            populateVisaStatus(usApis, prIssuingCountryName)
        }
    }

    /**
     * The PR card fields are filled whatever the status is. Each known status then sets both the
     * dropdown value and the matching layout state directly, not through the user selection
     * subscription.
     */
    private fun populateVisaStatus(usApis: UsApis, prIssuingCountryName: String?) {
        populatePrCard(usApis.prCardDetails, prIssuingCountryName)
        val visaCitizenship = usApis.visaCitizenShip
        if (STATUS_CITIZEN == visaCitizenship) {
            binding.visaCitizenshipStatusDropdown.setValue(context.getString(StringRes.citizenStatusLabel), STATUS_CITIZEN)
            applyCitizenState()
        } else if (STATUS_PR == visaCitizenship) {
            binding.visaCitizenshipStatusDropdown.setValue(context.getString(StringRes.prStatusLabel), STATUS_PR)
            applyPrState()
        } else if (STATUS_VISITING == visaCitizenship) {
            binding.visaCitizenshipStatusDropdown.setValue(context.getString(StringRes.visitingStatusLabel), STATUS_VISITING)
            applyVisitingState()
        } else if (STATUS_TRANSIT == visaCitizenship) {
            binding.visaCitizenshipStatusDropdown.setValue(context.getString(StringRes.transitStatusLabel), STATUS_TRANSIT)
            applyTransitState()
        } else {
            // With an unknown status and a hidden dropdown, the value becomes DEFAULT. The status
            // is then not PR, so setupValidation counts only the original fields.
            if(binding.visaCitizenshipStatusDropdown.visibility != View.VISIBLE) {
                binding.visaCitizenshipStatusDropdown.setValue("DEFAULT", "DEFAULT")
            }
        }
    }

    /**
     * Makes the PR card section and its note visible, and shows or hides the issuing country
     * according to prCardVisibility.
     */
    private fun applyPrState() {
        binding.prCardIssuingCountryDropdown.visibility = prCardVisibility
        binding.prCardSection.visibility = View.VISIBLE
        binding.visaStatusNote.visibility = View.VISIBLE
        binding.visaStatusNote.setText(StringRes.prStatusNote)
        visaStatusSubject.onNext(STATUS_PR)
    }

    /**
     * Hides the PR card section, so prCardDetails returns null and validateAll skips the card
     * fields.
     */
    private fun applyVisitingState() {
        binding.visaStatusNote.visibility = View.VISIBLE
        binding.visaStatusNote.setText(StringRes.visitingStatusNote)
        visaStatusSubject.onNext(STATUS_VISITING)
        binding.prCardSection.visibility = View.GONE
    }

    private fun applyTransitState() {
        binding.visaStatusNote.visibility = View.GONE
        binding.prCardSection.visibility = View.GONE
        visaStatusSubject.onNext(STATUS_TRANSIT)
    }

    private fun applyCitizenState() {
        binding.visaStatusNote.visibility = View.GONE
        binding.prCardSection.visibility = View.GONE
        visaStatusSubject.onNext(STATUS_CITIZEN)
    }

    /**
     * A null card leaves the PR fields as they are. The type goes through selectPrCardType, which
     * throws for unknown types.
     */
    private fun populatePrCard(prCardDetails: PrCardDetails?, prIssuingCountryName: String?) {
        if (prCardDetails == null) return
        selectPrCardType(prCardDetails.type)
        binding.prCardIssuingCountryDropdown.setValue(prIssuingCountryName, prCardDetails.issuingCountryCode)
        displayExpiryDate(prCardDetails.expiryDate)
        binding.prCardDocumentNumber.setText(prCardDetails.documentNumber)
    }

    /**
     * Converts the model's request date pattern into the UI pattern shown in the date field;
     * prCardDetails does the reverse.
     */
    private fun displayExpiryDate(expiryDate: String) {
        val formattedDate = dateFormatter.formatDate(
                expiryDate,
                REQUEST_DATE_FORMAT,
                UI_DATE_FORMAT
        )
        binding.prCardExpiryDate.setText(formattedDate)
    }

    /**
     * Unlike prCardType, which falls back to REENTRY, any type outside these four throws
     * IllegalArgumentException.
     */
    private fun selectPrCardType(type: String) {
        when (type) {
            CARD_TYPE_MILITARY -> binding.prCardTypeDropdown.setText(StringRes.militaryCardTypeLabel)
            CARD_TYPE_PR -> binding.prCardTypeDropdown.setText(StringRes.prCardTypeLabel)
            CARD_TYPE_ALIEN -> binding.prCardTypeDropdown.setText(StringRes.alienCardTypeLabel)
            CARD_TYPE_REENTRY -> binding.prCardTypeDropdown.setText(StringRes.reentryCardTypeLabel)
            else -> throw IllegalArgumentException("Unknown card type")
        }
    }

    companion object {
        /**
         * Status codes exchanged with UsApis and emitted by visaStatusChanges; DEFAULT marks an
         * unknown status while the dropdown is hidden.
         */
        private const val STATUS_TRANSIT = "TRANSIT"
        private const val STATUS_CITIZEN = "CITIZEN"
        private const val STATUS_PR = "PR"
        private const val STATUS_VISITING = "VISITING"
        private const val STATUS_DEFAULT = "DEFAULT"

        /**
         * Card type codes for PrCardDetails. PR has the same text as the PR status code, but the
         * two sets are compared separately.
         */
        private const val CARD_TYPE_MILITARY = "MILITARY"
        private const val CARD_TYPE_PR = "PR"
        private const val CARD_TYPE_ALIEN = "ALIEN"
        private const val CARD_TYPE_REENTRY = "REENTRY"

        /**
         * Patterns for DateFormatter: UI_DATE_FORMAT is what the date field shows,
         * REQUEST_DATE_FORMAT is what the model carries.
         */
        private const val UI_DATE_FORMAT = "dd / MM / yyyy"
        private const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"
    }
}
