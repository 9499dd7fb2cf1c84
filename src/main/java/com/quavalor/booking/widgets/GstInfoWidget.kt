package com.quavalor.booking.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.widgets.ArrayAdapterFactory
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel
import com.quavalor.saa.country.SaaCountryConverter
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider
import dagger.android.DaggerApplication
import databinding.GstInfoWidgetBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * A vertical form for GST details, shown behind a checkbox. Checking the box reveals the content
 * layout. validChanges reports true when the box is unchecked or when the combined field
 * validation reports valid.
 */
class GstInfoWidget : LinearLayout {

    /**
     * These are filled by injectDependencies, which every constructor calls before setup. setup
     * reads formValidatorObservableBuilderProvider through mandatoryAndFormatValidation, so
     * reversing that order would fail on an uninitialized lateinit property.
     */
    @Inject lateinit var formValidatorObservableBuilderProvider: FormValidatorObservableBuilderProvider
    @Inject lateinit var dialogFactory: AlertDialogFactory
    @Inject lateinit var adapterFactory: ArrayAdapterFactory
    @Inject lateinit var countryConverter: SaaCountryConverter

    private lateinit var binding: GstInfoWidgetBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Created with a default of false, so a subscriber sees false until the combined stream first
     * emits.
     */
    private lateinit var validChangesSubject: BehaviorSubject<Boolean>
    private var callback: Callback? = null

    constructor(context: Context) : super(context) {
        injectDependencies()
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        injectDependencies()
        setup(context)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        injectDependencies()
        // The constructor parameter is nullable, so setup receives the view's own context, which
        // the superclass constructor has already set.
        setup(this.context)
    }

    private fun setup(context: Context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        binding = GstInfoWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        // The click is only forwarded. While no callback is set, tapping the country code field
        // does nothing.
        binding.countryCodeField.setOnEditTextClickListener { callback?.onCountryCodeDropDownClicked() }

        disposables = CompositeDisposable()
        validChangesSubject = BehaviorSubject.createDefault(false)
        // combineLatest emits only after both the checkbox stream and the validation stream have
        // emitted at least once. For example, checked=false with valid=false gives true, while
        // checked=true with valid=false gives false.
        disposables.add(
            Observable.combineLatest(
                bindVisibility(
                    RxCompoundButton.checkedChanges(binding.gstCheckBox)),
                mandatoryAndFormatValidation,
                // Valid when GST is not requested or every field is valid
                BiFunction<Boolean, Boolean, Boolean> { checked, valid -> !checked || valid })
                .subscribe { validChangesSubject.onNext(it) }
        )
    }

    override fun onDetachedFromWindow() {
        // This disposes the single combined subscription, after which validChangesSubject stops
        // receiving values from the checkbox and the fields.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    /**
     * The getter builds a new observable on every read, and setup reads it once. areaCodeField is
     * not in this list, so its state does not affect validity.
     */
    private val mandatoryAndFormatValidation get(): Observable<Boolean> =
        formValidatorObservableBuilderProvider
            .get()
            .withValidList(
                arrayListOf(
                    binding.registrationNumberField.onValidChanges(),
                    binding.businessNameField.onValidChanges(),
                    binding.businessEmailField.onValidChanges(),
                    binding.countryCodeField.onValidChanges(),
                    binding.phoneNumberField.onValidChanges(),
                    binding.addressLine1Field.onValidChanges(),
                    binding.addressLine2Field.onValidChanges(),
                    binding.cityTownField.onValidChanges(),
                    binding.stateProvinceField.onValidChanges(),
                    binding.postalCodeField.onValidChanges()))
            .build()

    private fun bindVisibility(checkChanges: Observable<Boolean>): Observable<Boolean> =
        checkChanges
            .doOnNext { binding.contentLayout.visibility = if (it) View.VISIBLE else View.GONE }

    private fun injectDependencies() {
        val application = context.applicationContext
        // This throws IllegalStateException, naming the actual application object, when the
        // application context is not a DaggerApplication.
        check(application is DaggerApplication) {
            "Application context does not extend DaggerApplication: $application"
        }
        application.androidInjector().inject(this)
    }

    val gstInformationModel: GstInformationModel
        get() =
            GstInformationModel(
                binding.registrationNumberField.text,
                binding.businessNameField.text,
                binding.businessEmailField.text,
                binding.countryCodeField
                    .selectedValue
                    .orEmpty(),
                binding.areaCodeField.text,
                binding.phoneNumberField.text,
                binding.addressLine1Field.text,
                binding.addressLine2Field.text,
                binding.cityTownField.text,
                binding.stateProvinceField.text,
                binding.postalCodeField.text
            )

    fun setGstInformation(model: GstInformationModel) {
        // Checking the box emits through the checkbox stream, which shows the content layout
        // before the fields are filled.
        binding.gstCheckBox.isChecked = true
        with(model) {
            binding.registrationNumberField.text = registrationNumber
            binding.businessNameField.text = businessName
            binding.businessEmailField.text = businessEmail
            // The dropdown keeps the raw countryCode as its selected value but displays the
            // dialing code formatted by the converter.
            val dialingCode = countryConverter.convertCountryDialingCodeToFormattedDialingCode(countryCode)
            binding.countryCodeField.selectedValue = countryCode
            binding.countryCodeField.text = dialingCode
            binding.areaCodeField.text = areaCode
            binding.phoneNumberField.text = phoneNumber
            binding.addressLine1Field.text = addressLine1
            binding.addressLine2Field.text = addressLine2
            binding.cityTownField.text = cityTown
            binding.stateProvinceField.text = stateProvince
            binding.postalCodeField.text = postalCode
        }
    }

    /**
     * The subject is exposed only as an Observable, so callers cannot push values. New subscribers
     * receive the latest emitted value first.
     */
    val validChanges: Observable<Boolean> get() = validChangesSubject
    val isGstChecked get() = binding.gstCheckBox.isChecked

    fun showProgress(): Unit = binding.progressView.run { visibility = View.VISIBLE }
    /**
     * Every text field has its error hidden, but the country code dropdown is run through
     * validateDropdownField instead.
     */
    fun clearErrors() {
        with(binding) {
            registrationNumberField.hideError()
            businessNameField.hideError()
            businessEmailField.hideError()
            countryCodeField.validateDropdownField()
            phoneNumberField.hideError()
            addressLine1Field.hideError()
            addressLine2Field.hideError()
            cityTownField.hideError()
            stateProvinceField.hideError()
            postalCodeField.hideError()
        }
    }

    fun setCallback(gstInfoWidgetCallback: Callback?) {
        this.callback = gstInfoWidgetCallback
    }

    /**
     * Sets the dropdown's visible text and its underlying selected value separately, matching the
     * pair that gstInformationModel and setGstInformation use.
     */
    fun setCountryCodeValue(displayValue: String?, selectedValue: String?) =
        binding.countryCodeField.setValue(displayValue, selectedValue)

    fun hideProgress(): Unit = binding.progressView.run { visibility = View.GONE }

    /**
     * This runs validation on each of the ten fields that feed mandatoryAndFormatValidation.
     * areaCodeField is not validated here.
     */
    fun validateAll() {
        with(binding) {
            registrationNumberField.validateField()
            businessNameField.validateField()
            businessEmailField.validateField()
            countryCodeField.validateDropdownField()
            phoneNumberField.validateField()
            addressLine1Field.validateField()
            addressLine2Field.validateField()
            cityTownField.validateField()
            stateProvinceField.validateField()
            postalCodeField.validateField()
        }
    }

    fun validateCountryCode() {
        binding.countryCodeField.validateDropdownField()
    }

    /**
     * Implemented by the host so it can present a country code picker, which can then report the
     * chosen value back through setCountryCodeValue.
     */
    interface Callback {
        fun onCountryCodeDropDownClicked()
    }
}
