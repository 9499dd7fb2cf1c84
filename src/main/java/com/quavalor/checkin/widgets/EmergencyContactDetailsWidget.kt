/*
 * Shows an emergency-contact form in two interchangeable sections, a mandatory one and an optional
 * one, and keeps a single validity stream for whichever section is shown. Next-of-kin records
 * bound through bindNokList fill a shared dropdown in both sections. Picking a record copies its
 * details into the fields, while picking the new-contact entry clears them and reveals a free-text
 * name field. Visibility is the shared state: validation, reading data, refilling and focusing all
 * check which container and which name field are VISIBLE at the moment they run. Callers switch
 * sections with setEmergencyContactFields, which carries entered text across, and read results
 * through getEmergencyContactData and isBindingValid.
 */
package com.quavalor.checkin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.baseui.widgets.FormValidationDropdownField
import com.quavalor.checkin.passengerdetails.EmergencyContactFormData
import com.quavalor.checkin.passengerdetails.NokViewModelMapper
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider

import databinding.PassengerEmergencyContactBinding

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject

import nextofkin.NextOfKinResponse.NextOfKin

class EmergencyContactDetailsWidget : LinearLayout {

    private val alertDialogFactory = AlertDialogFactory()
    private val arrayAdapterFactory = ArrayAdapterFactory()
    /**
     * Built with the view's own context, which is available because property initializers run
     * after the LinearLayout constructor has returned.
     */
    private val nokViewModelMapper = NokViewModelMapper(context)
    private val formValidatorProvider = FormValidatorObservableBuilderProvider()
    /**
     * Holds every subscription this widget makes: the combined validity stream, the per-section
     * stream from setEmergencyContactFields and the two dropdown selection streams. All of them
     * are disposed together on detach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Inflated and attached to this layout as its child. It must be declared before the init
     * block, because bindValidation reads views through it.
     */
    private val binding: PassengerEmergencyContactBinding =
            PassengerEmergencyContactBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at true, so a subscriber to isBindingValid sees a valid form until the first
     * validation result arrives. As a BehaviorSubject it replays only the latest value to each new
     * subscriber.
     */
    private val validitySubject = BehaviorSubject.createDefault(true)
    /**
     * Both country code dropdowns are looked up once here and handed out unchanged by the two
     * getters near the end.
     */
    private val countryCodeField = binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField
    private val countryCodeFieldMandatory = binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory

    /**
     * Holds the last value passed to setEmergencyContactData, or null when none was given or it
     * was cleared. refreshPendingData applies it to whichever section is visible.
     */
    private var pendingContactData: EmergencyContactFormData? = null
    /**
     * Holds the current per-section subscription, which each call to setEmergencyContactFields
     * replaces. It is also held in disposables.
     */
    private var sectionValidationDisposable: Disposable? = null

    /**
     * All three constructors delegate straight to LinearLayout. The setup they share lives in the
     * property initializers and the init block, which Kotlin runs after the super constructor, in
     * declaration order.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Stacks the inflated sections vertically. Validation is wired once here, so it covers the
        // widget from construction onward.
        orientation = VERTICAL
        bindValidation()
    }

    // Emits the validity of whichever section (mandatory or optional) and name field is currently shown.
    private fun bindValidation() {
        // Four separate streams are built up front, one for each combination of section and
        // name-field visibility, because the combiner below only picks among them when it runs.
        val mandatoryValidationWithNameField = getMandatoryValidationWithNameField()
        val mandatoryValidation = getMandatoryValidation()
        val optionalValidationWithNameField = getOptionalValidationWithNameField()
        val optionalValidation = getOptionalValidation()

        // combineLatest emits nothing until all four sources have emitted once. After that it
        // re-runs the choice on each emission from any source. Changing a container's or name
        // field's visibility alone produces no new value; the choice is only re-read when some
        // field's validity changes.
        Observable
                .combineLatest(
                        mandatoryValidationWithNameField,
                        mandatoryValidation,
                        optionalValidationWithNameField,
                        optionalValidation,
                        Function4 { passengerManualMandatoryNameFieldObservable,
                                    passengerManualMandatoryFieldObservable,
                                    passengerManualOptionalNameFieldObservable,
                                    passengerManualOptionalFieldObservable ->
                            if (binding.emergencyContactMandatory.passengerDetailsEmergencyContactContainerMandatory.visibility == View.VISIBLE) {
                                // setupNokDropdowns shows this name field when the new-contact
                                // entry is picked, and callers can also set it. When it is shown
                                // its validity is included; otherwise only relationship, country
                                // code and phone count.
                                if (binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.visibility == View.VISIBLE) {
                                    passengerManualMandatoryNameFieldObservable
                                } else {
                                    passengerManualMandatoryFieldObservable
                                }
                            } else {
                                // The optional section follows the same rule against its own name
                                // field. It is chosen whenever the mandatory container is not
                                // VISIBLE, including when both containers are GONE.
                                if (binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.visibility == View.VISIBLE) {
                                    passengerManualOptionalNameFieldObservable
                                } else {
                                    passengerManualOptionalFieldObservable
                                }
                            }
                        }
                )
                .subscribe { validitySubject.onNext(it) }
                .also { disposables.add(it) }
    }

    /**
     * Covers relationship, country code and phone for the mandatory section, merged by the form
     * validator builder into one Boolean stream. The name field is left out.
     */
    private fun getMandatoryValidation(): Observable<Boolean> {
        return formValidatorProvider
                .get()
                .withValidList(getMandatoryValidationObservables())
                .build()
    }

    /**
     * Returns a fresh list on each call, so the WithNameField variants can append to it without
     * changing what other callers get. Each call also asks every field for a new onValidChanges
     * stream.
     */
    private fun getMandatoryValidationObservables(): MutableList<Observable<Boolean>> {
        val mandatoryValidationObservables = mutableListOf<Observable<Boolean>>()
        mandatoryValidationObservables.add(binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.onValidChanges())
        mandatoryValidationObservables.add(binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.onValidChanges())
        mandatoryValidationObservables.add(binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.onValidChanges())
        return mandatoryValidationObservables
    }

    /**
     * Uses the same three fields plus the mandatory name field, giving the builder a four-entry
     * list.
     */
    private fun getMandatoryValidationWithNameField(): Observable<Boolean> {
        val mandatoryValidationObservables = getMandatoryValidationObservables()
        mandatoryValidationObservables.add(binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.onValidChanges())
        return formValidatorProvider
                .get()
                .withValidList(mandatoryValidationObservables)
                .build()
    }

    /**
     * Optional-section counterpart of getMandatoryValidation, over relationship, country code and
     * phone.
     */
    private fun getOptionalValidation(): Observable<Boolean> {
        return formValidatorProvider
                .get()
                .withValidList(getOptionalValidationObservables())
                .build()
    }

    /**
     * As in the mandatory version, this builds a new list per call, with one onValidChanges stream
     * per field.
     */
    private fun getOptionalValidationObservables(): MutableList<Observable<Boolean>> {
        val optionalValidationObservables = mutableListOf<Observable<Boolean>>()
        optionalValidationObservables.add(binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.onValidChanges())
        optionalValidationObservables.add(binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.onValidChanges())
        optionalValidationObservables.add(binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.onValidChanges())
        return optionalValidationObservables
    }

    /**
     * Adds the optional name field as a fourth entry to a freshly built list.
     */
    private fun getOptionalValidationWithNameField(): Observable<Boolean> {
        val optionalValidationObservables = getOptionalValidationObservables()
        optionalValidationObservables.add(binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.onValidChanges())
        return formValidatorProvider
                .get()
                .withValidList(optionalValidationObservables)
                .build()
    }

    /**
     * Returns false for null and for the empty string. A value made only of spaces counts as text.
     */
    private fun String?.hasText(): Boolean {
        return !this.isNullOrEmpty()
    }

    /**
     * Runs when the new-contact entry is picked in the optional dropdown. The dropdown takes that
     * entry's id and text, and relationship, country code and phone are emptied so nothing from a
     * previously picked record remains. The name field's text is left as it was.
     */
    private fun setEmergencyContactFieldNewContact(items: DropdownViewModel<String>) {
        binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.apply {
            setSelectedValue(items.itemId)
            text = items.itemText
            // Uses the same background value that fillOptionalFields gives empty fields, so a
            // background set earlier by setWarningBackgroundColor does not remain on any of the
            // four fields.
            setBackgroundColor(0)
        }

        binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.apply {
            setBackgroundColor(0)
            text = ""
        }

        binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.apply {
            setBackgroundColor(0)
            text = ""
        }

        binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.apply {
            setBackgroundColor(0)
            text = ""
        }
    }

    /**
     * Mandatory-section twin of setEmergencyContactFieldNewContact, with the same resets applied
     * to the mandatory fields.
     */
    private fun setEmergencyContactFieldNewContactMandatory(items: DropdownViewModel<String>) {
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.apply {
            setSelectedValue(items.itemId)
            text = items.itemText
            setBackgroundColor(0)
        }

        binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.apply {
            setBackgroundColor(0)
            text = ""
        }

        binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.apply {
            setBackgroundColor(0)
            text = ""
        }

        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.apply {
            setBackgroundColor(0)
            text = ""
        }
    }

    /**
     * Applies pendingContactData through View.post, so the fields change on a later pass of the UI
     * thread's message queue rather than during this call. A getEmergencyContactData call made
     * right after setEmergencyContactData still reads the old text.
     */
    private fun refreshPendingData() {
        val pendingData = pendingContactData
        // With no pending data only the optional section is cleared; the mandatory fields keep
        // their text.
        if (pendingData == null) {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.post { clearOptionalContact() }
            return
        }
        // The target section is chosen now, from the optional container's visibility at this call.
        // If visibility changes before the posted task runs, the data still goes to the section
        // chosen here.
        if (binding.emergencyContactOptional.passengerDetailsEmergencyContactContainer.visibility == View.VISIBLE) {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.post { fillOptionalContactData(pendingData) }
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.post { fillMandatoryContactData(pendingData) }
        }
    }

    /**
     * Writes all four values into the optional fields as given. The person dropdown and the name
     * field's visibility are not changed.
     */
    private fun fillOptionalContactData(data: EmergencyContactFormData) {
        binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.text = data.name
        binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.text = data.relationship
        binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.text = data.countryCode
        binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.text = data.phoneNumber
    }

    /**
     * Mandatory counterpart of fillOptionalContactData.
     */
    private fun fillMandatoryContactData(data: EmergencyContactFormData) {
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.text = data.name
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.text = data.relationship
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.text = data.countryCode
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.text = data.phoneNumber
    }

    /**
     * Sets null rather than empty text on all four optional fields.
     */
    private fun clearOptionalContact() {
        binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.text = null
        binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.text = null
        binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.text = null
        binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.text = null
    }

    /**
     * Copies one next-of-kin record into the optional section field by field. A field with text
     * gets the value and setWarningBackgroundColor; a null or empty one gets the background reset
     * and empty text. For a record with a name and phone but no relationship or country code, the
     * person dropdown selects id and shows the name, the phone is filled, and the two middle
     * fields are blanked.
     */
    private fun fillOptionalFields(nok: NextOfKin, id: String) {
        if (nok.name.hasText()) {
            // Only the person dropdown receives the id, which is the record's index in nokList as
            // a string.
            binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.apply {
                setSelectedValue(id)
                text = nok.name
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.relationship.hasText()) {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.apply {
                text = nok.relationship
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.countryCode.hasText()) {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.apply {
                text = nok.countryCode
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.phoneNumber.hasText()) {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.apply {
                text = nok.phoneNumber
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.apply {
                setBackgroundColor(0)
                text = ""
            }
        }
    }

    /**
     * Mandatory-section counterpart of fillOptionalFields, with the same per-field rule and id
     * handling.
     */
    private fun fillMandatoryFields(nok: NextOfKin, id: String) {
        if (nok.name.hasText()) {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.apply {
                setSelectedValue(id)
                text = nok.name
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.relationship.hasText()) {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.apply {
                setWarningBackgroundColor()
                text = nok.relationship
            }
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.countryCode.hasText()) {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.apply {
                text = nok.countryCode
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.apply {
                setBackgroundColor(0)
                text = ""
            }
        }

        if (nok.phoneNumber.hasText()) {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.apply {
                text = nok.phoneNumber
                setWarningBackgroundColor()
            }
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.apply {
                setBackgroundColor(0)
                text = ""
            }
        }
    }

    // A selected value is either "NEW_CONTACT" (the adapter's last entry) or the index of an existing next of kin.
    private fun setupNokDropdowns(context: Context, filteredNokList: List<DropdownViewModel<String>>, nokList: List<NextOfKin>) {
        // One adapter is shared by both dropdowns, so both list the same entries in the same
        // order.
        val nokDropdownAdapter = arrayAdapterFactory.getDropdownAdapter(context, filteredNokList)

        binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.setDropdownAdapter(nokDropdownAdapter, alertDialogFactory)
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.setDropdownAdapter(nokDropdownAdapter, alertDialogFactory)

        // The user's picks drive the optional fields. The new-contact entry clears the other
        // fields and shows the name field. Any other value fills the fields from that record and
        // hides the name field, so the dropdown text takes its place in getEmergencyContactData.
        binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField
                .onUserSelectedValueChanges()
                .subscribe {
                    if (it == "NEW_CONTACT") {
                        // The entry passed is the adapter's last one, at count minus one; with
                        // three entries that is index 2.
                        setEmergencyContactFieldNewContact(filteredNokList[nokDropdownAdapter.count - 1])
                        setEmergencyContactNameFieldVisibility(true)
                    } else {
                        // The selected value is parsed as an index into nokList, so picking "1"
                        // fills from nokList[1] and passes "1" back as the dropdown's selected
                        // value.
                        fillOptionalFields(nokList[Integer.parseInt(it)], it)
                        setEmergencyContactNameFieldVisibility(false)
                    }
                }
                .also { disposables.add(it) }

        // The mandatory dropdown gets its own subscription with the same branching on its own
        // fields, so picks in one section leave the other section unchanged.
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory
                .onUserSelectedValueChanges()
                .subscribe {
                    if (it == "NEW_CONTACT") {
                        setEmergencyContactFieldNewContactMandatory(filteredNokList[nokDropdownAdapter.count - 1])
                        setEmergencyContactNameFieldMandatoryVisibility(true)
                    } else {
                        fillMandatoryFields(nokList[Integer.parseInt(it)], it)
                        setEmergencyContactNameFieldMandatoryVisibility(false)
                    }
                }
                .also { disposables.add(it) }
    }

    /**
     * Cycles focus through the visible section's name, relationship and phone fields, then calls
     * validateDropdownField on its country code dropdown, which gets no focus cycle. Only the
     * optional container's visibility is checked; if it is not VISIBLE, the mandatory section is
     * used.
     */
    fun validateAndFocus() {
        if (binding.emergencyContactOptional.passengerDetailsEmergencyContactContainer.visibility == View.VISIBLE) {
            // View.requestFocus returns false for a view that is GONE, so a hidden name field gets
            // no focus here.
            binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.validateDropdownField()
        } else {
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.apply {
                requestFocus()
                clearFocus()
            }
            binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.validateDropdownField()
        }
    }

    /**
     * Reads the fields of the visible section at call time. The name comes from the free-text name
     * field when it is VISIBLE, otherwise from the person dropdown's text, which
     * fillOptionalFields sets to the chosen record's name. Country code is read from the
     * dropdown's text.
     */
    fun getEmergencyContactData(): EmergencyContactFormData = if (binding.emergencyContactOptional.passengerDetailsEmergencyContactContainer.visibility == View.VISIBLE) {
        EmergencyContactFormData(
                name = if (binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.visibility == View.VISIBLE) {
                    binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.text
                } else {
                    binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.text
                },
                relationship = binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.text,
                countryCode = binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.text,
                phoneNumber = binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.text
        )
    } else {
        // Used whenever the optional container is not VISIBLE, with the same name rule applied to
        // the mandatory fields.
        EmergencyContactFormData(
                name = if (binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.visibility == View.VISIBLE) {
                    binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.text
                } else {
                    binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.text
                },
                relationship = binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.text,
                countryCode = binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.text,
                phoneNumber = binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.text
        )
    }

    /**
     * Both getters return the dropdowns captured in countryCodeField and countryCodeFieldMandatory
     * when the widget was built.
     */
    fun getPassengerDetailsEmergencyContactCountryCodeField(): FormValidationDropdownField = countryCodeField

    fun getPassengerDetailsEmergencyContactCountryCodeFieldMandatory(): FormValidationDropdownField = countryCodeFieldMandatory

    /**
     * CompositeDisposable.clear disposes every current subscription but leaves the container open,
     * so later additions from setEmergencyContactFields or bindNokList are still accepted and
     * tracked.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * Exposed as a plain Observable over validitySubject. A subscriber immediately gets the latest
     * value, which is true before any validation result arrives.
     */
    fun isBindingValid(): Observable<Boolean> = validitySubject

    /**
     * Stores the data, then hands it to refreshPendingData, which applies it on a later pass of
     * the UI thread. Passing null clears only the optional fields.
     */
    fun setEmergencyContactData(emergencyContactFormData: EmergencyContactFormData?) {
        pendingContactData = emergencyContactFormData
        refreshPendingData()
    }

    /**
     * The container states are read before visibility is switched, so the checks below see the previous state.
     */
    fun setEmergencyContactFields(isMandatory: Boolean) {
        val wasMandatoryVisible = binding.emergencyContactMandatory.passengerDetailsEmergencyContactContainerMandatory.visibility == View.VISIBLE
        val wasOptionalVisible = binding.emergencyContactOptional.passengerDetailsEmergencyContactContainer.visibility == View.VISIBLE
        // Visibility is switched before the name-field check further down, but that check reads
        // only the name field, which this call leaves as it is.
        setEmergencyContactFieldsVisibility(isMandatory)
        if (isMandatory) {
            // Text is copied across only when the section is newly shown, so values entered in the
            // optional section carry over. Calling again with the same argument leaves the
            // mandatory fields as they are. For example, phone 12345 typed in the optional section
            // appears in the mandatory phone field.
            if (!wasMandatoryVisible) {
                binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.text = binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.text
                binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.text = binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.text
                binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.text = binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.text
                binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.text = binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.text
            }
            // The variant is fixed by the name field's visibility at call time. This subscription
            // does not switch if the name field is toggled later. It is kept alongside the one
            // from bindValidation until the next call or detach, and both feed validitySubject.
            val validationObservable = if (binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.visibility == View.VISIBLE) {
                getMandatoryValidationWithNameField()
            } else {
                getMandatoryValidation()
            }
            // CompositeDisposable.remove also disposes the removed subscription, so the stream
            // from a previous call stops before the new one starts feeding validitySubject.
            sectionValidationDisposable?.let { disposables.remove(it) }
            sectionValidationDisposable = validationObservable.subscribe { validitySubject.onNext(it) }.also { disposables.add(it) }
        } else {
            // Mirrors the mandatory branch: text is copied from the mandatory fields only when the
            // optional section was not already showing.
            if (!wasOptionalVisible) {
                binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.text = binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.text
                binding.emergencyContactOptional.passengerDetailsEmergencyContactRelationshipField.text = binding.emergencyContactMandatory.passengerDetailsEmergencyContactRelationshipFieldMandatory.text
                binding.emergencyContactOptional.passengerDetailsEmergencyContactCountryCodeField.text = binding.emergencyContactMandatory.passengerDetailsEmergencyContactCountryCodeFieldMandatory.text
                binding.emergencyContactOptional.passengerDetailsEmergencyContactPhoneNumberField.text = binding.emergencyContactMandatory.passengerDetailsEmergencyContactPhoneNumberFieldMandatory.text
            }
            val validationObservable = if (binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.visibility == View.VISIBLE) {
                getOptionalValidationWithNameField()
            } else {
                getOptionalValidation()
            }
            // Both branches share one sectionValidationDisposable, so switching from mandatory to
            // optional also disposes the mandatory stream.
            sectionValidationDisposable?.let { disposables.remove(it) }
            sectionValidationDisposable = validationObservable.subscribe { validitySubject.onNext(it) }.also { disposables.add(it) }
        }
    }

    /**
     * Sets the two containers to opposite states, one VISIBLE and the other GONE. Every later
     * visibility check in the widget relies on this pairing.
     */
    fun setEmergencyContactFieldsVisibility(isMandatory: Boolean) {
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactContainerMandatory.visibility = if (isMandatory) View.VISIBLE else View.GONE
        binding.emergencyContactOptional.passengerDetailsEmergencyContactContainer.visibility = if (!isMandatory) View.VISIBLE else View.GONE
    }

    /**
     * These four setters only change visibility. Validation and getEmergencyContactData pick up
     * the change the next time they read it, and the section subscription from
     * setEmergencyContactFields is not rebuilt.
     */
    fun setEmergencyContactNameFieldMandatoryVisibility(shouldShow: Boolean) {
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactNameFieldMandatory.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setEmergencyContactNameFieldVisibility(shouldShow: Boolean) {
        binding.emergencyContactOptional.passengerDetailsEmergencyContactNameField.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Hiding the person dropdown does not change getEmergencyContactData, which still reads its
     * text when the name field is GONE.
     */
    fun setEmergencyContactPersonMandatoryVisibility(shouldShow: Boolean) {
        binding.emergencyContactMandatory.passengerDetailsEmergencyContactPersonFieldMandatory.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setEmergencyContactPersonVisibility(shouldShow: Boolean) {
        binding.emergencyContactOptional.passengerDetailsEmergencyContactPersonField.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Maps the list for the dropdown entries even when it is null, while filling by index uses the
     * unmapped nokList. Only a non-null list sets up the dropdowns and prefills both sections from
     * its first record with id "0". The result is true on every path.
     */
    fun bindNokList(context: Context, nokList: List<NextOfKin>?): Boolean {
        val filteredNokList = nokViewModelMapper.mapToViewModels(nokList)

        nokList?.let {
            setupNokDropdowns(context, filteredNokList, it)
            fillOptionalFields(it[0], "0")
            fillMandatoryFields(it[0], "0")
        }

        return true
    }
}
