/*
 * Shows three FormValidationEditText fields for travel, redress and known-traveller numbers, each
 * with an info button that opens an OK dialog, and publishes their combined validity. Each
 * constructor inflates the binding first, then creates validationSubject, and only then
 * subscribes, because the subscription reads the bound fields and pushes into the subject.
 * Validity flows from each field's onValidChanges stream, through the form validator builder, into
 * validationSubject, which callers read as validationObservable. Callers fill the fields from a
 * UsApis segment and can force all three to validate.
 */
package com.quavalor.checkin.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.widgets.FormValidationEditText
import com.quavalor.checkin.StringRes2
import com.quavalor.msl.checkin.segment.UsApis
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import com.quavalor.databinding.CaApisWidgetBinding

class CaApisWidget : ConstraintLayout {

    private lateinit var binding: CaApisWidgetBinding
    private val alertDialogFactory = AlertDialogFactory()
    private val validatorBuilderProvider = FormValidatorObservableBuilderProvider()
    private val disposables = CompositeDisposable()
    /**
     * Starts at false, so subscribers see the form as invalid until the validator emits. Being a
     * BehaviorSubject, it replays its latest value to anyone who subscribes later.
     */
    private lateinit var validationSubject: BehaviorSubject<Boolean>

    /**
     * All three constructors run the same steps in the same order. Moving subscribeToValidations
     * above the inflate or above the subject creation would touch an uninitialised lateinit
     * property.
     */
    constructor(context: Context) : super(context) {
        binding = CaApisWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        validationSubject = BehaviorSubject.createDefault(false)
        subscribeToValidations()
        binding.caApisFirstInfo.setOnClickListener { showFirstInfoDialog() }
        binding.caApisSecondInfo.setOnClickListener { showSecondInfoDialog() }
        binding.caApisThirdInfo.setOnClickListener { showThirdInfoDialog() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CaApisWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        validationSubject = BehaviorSubject.createDefault(false)
        subscribeToValidations()
        binding.caApisFirstInfo.setOnClickListener { showFirstInfoDialog() }
        binding.caApisSecondInfo.setOnClickListener { showSecondInfoDialog() }
        binding.caApisThirdInfo.setOnClickListener { showThirdInfoDialog() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CaApisWidgetBinding.inflate(LayoutInflater.from(this.context), this, true)
        validationSubject = BehaviorSubject.createDefault(false)
        subscribeToValidations()
        binding.caApisFirstInfo.setOnClickListener { showFirstInfoDialog() }
        binding.caApisSecondInfo.setOnClickListener { showSecondInfoDialog() }
        binding.caApisThirdInfo.setOnClickListener { showThirdInfoDialog() }
    }

    /**
     * Hands the three fields' onValidChanges streams to a fresh builder from the provider. How
     * they are merged into one Boolean is decided by the builder's build().
     */
    private fun getOriginalValidations(): Observable<Boolean> =
        validatorBuilderProvider.get().withValidList(
            arrayListOf(
                binding.caApisTravelNumber.onValidChanges(),
                binding.caApisUsRedressNumber.onValidChanges(),
                binding.caApisKnownTravellerNumber.onValidChanges()
            )
        ).build()

    /**
     * The subscription is kept in disposables so that onDetachedFromWindow can drop it.
     */
    private fun subscribeToValidations() {
        disposables.add(
            getOriginalValidations()
                .subscribe { isValid -> validationSubject.onNext(isValid!!) }
        )
    }

    private fun showFirstInfoDialog() {
        alertDialogFactory.getOkDialog(context, StringRes2.trn_label, StringRes2.trn_explanation).show()
    }

    private fun showSecondInfoDialog() {
        alertDialogFactory.getOkDialog(context, StringRes2.exemption_id_label, StringRes2.exemption_id_explanation).show()
    }

    private fun showThirdInfoDialog() {
        alertDialogFactory.getOkDialog(context, StringRes2.ktn_label, StringRes2.ktn_explanation).show()
    }

    /**
     * Writes each UsApis value straight into its field; the fields themselves handle any
     * validation that follows.
     */
    fun populateFields(usApis: UsApis) {
        binding.caApisTravelNumber.setText(usApis.canadianTravelNumber)
        binding.caApisUsRedressNumber.setText(usApis.redressNumber)
        binding.caApisKnownTravellerNumber.setText(usApis.knownTravellerNumber)
    }

    val travelNumberTextView: FormValidationEditText
        get() = binding.caApisTravelNumber

    val redressTextView: FormValidationEditText
        get() = binding.caApisUsRedressNumber

    val knownTravellerTextView: FormValidationEditText
        get() = binding.caApisKnownTravellerNumber

    /**
     * Exposed only as an Observable, so callers can read validity but cannot push values into the
     * subject.
     */
    val validationObservable: Observable<Boolean>
        get() = validationSubject

    /**
     * Clearing disposes the validity subscription, after which validationSubject keeps its last
     * emitted value.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
    }

    /**
     * Each call is unconditional, so all three fields validate even when an earlier one fails.
     */
    fun validateAllFields() {
        binding.caApisTravelNumber.validateField()
        binding.caApisUsRedressNumber.validateField()
        binding.caApisKnownTravellerNumber.validateField()
    }

    /**
     * GONE rather than INVISIBLE, so a hidden widget takes up no layout space.
     */
    fun setCaApiInformationWidget(isCaApisRequired: Boolean) {
        if (isCaApisRequired) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
