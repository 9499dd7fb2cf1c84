/*
 * Emergency contact form with two parallel sets of four fields (name, relation, country code,
 * phone number): one in an optional container and one in a mandatory container, with callers
 * showing one set at a time. Switching sets copies the text across, so entered data follows the
 * visible set. Reads, writes and on-demand validation all act on the visible set. Each set's
 * validity is combined from the fields' own valid streams and pushed into one subject that starts
 * true, and the subscriptions live in a CompositeDisposable that is cleared on detach and rebuilt
 * on reattach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.checkin.passengerdetails.EmergencyContactInfo;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.saa.usstatecity.SaaUsStateCityProvider;
import com.quavalor.support.formvalidation.FormValidator;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmergencyContactDetailsWidget extends LinearLayout {

    /**
     * Holds both the combined validation and the current visible-set subscription. It is cleared
     * on detach, not disposed, so it can take new subscriptions after reattach.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.passengerdetails_emergency_contact_name_field) FormValidationEditText emergencyContactNameField;
    @BindView(R.id.passengerdetails_emergency_contact_name_field_mandatory) FormValidationEditText emergencyContactNameFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_country_code_field) FormValidationDropdownField emergencyCountryCodeField;
    @BindView(R.id.passengerdetails_emergency_contact_country_code_field_mandatory) FormValidationDropdownField emergencyCountryCodeFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_phone_number_field) FormValidationEditText emergencyContactPhoneNumberField;
    @BindView(R.id.passengerdetails_emergency_contact_phone_number_field_mandatory) FormValidationEditText emergencyContactPhoneNumberFieldMandatory;
    @BindView(R.id.passengerdetails_emergency_contact_relation_field) FormValidationEditText emergencyRelationNameField;
    @BindView(R.id.passengerdetails_emergency_contact_relation_field_mandatory) FormValidationEditText emergencyRelationNameFieldMandatory;

    @BindView(R.id.passengerdetails_emergency_contact_details_container_optional) LinearLayout optionalEmergencyContactFields;
    @BindView(R.id.passengerdetails_emergency_contact_details_container_mandatory) LinearLayout mandatoryEmergencyContactFields;

    @Inject SaaCountryProvider countryProvider;
    @Inject SaaUsStateCityProvider stateCityProvider;
    @Inject CountryPickerBuilder countryViewModelFactory;
    @Inject ArrayAdapterFactory adapterFactory;
    @Inject AlertDialogFactory dialogFactory;
    @Inject FormValidator formValidator;
    @Inject FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;

    /**
     * Starts true, so the form counts as valid until a field reports otherwise. It is fed by the
     * combined subscription and by the one made in setEmergencyContactFields.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    private EmergencyContactInfo emergencyContactFormData;
    /**
     * The validation made by the last setEmergencyContactFields call; each call replaces it rather
     * than adding another.
     */
    private Disposable visibleValidationSubscription;
    /**
     * Kept so onAttachedToWindow can tell whether clear() on detach disposed it.
     */
    private Disposable combinedValidationSubscription;

    public EmergencyContactDetailsWidget(Context context) {
        super(context);
        setup();
    }

    public EmergencyContactDetailsWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public EmergencyContactDetailsWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public FormValidationDropdownField getEmergencyCountryCodeField() {
        return emergencyCountryCodeField;
    }

    public FormValidationDropdownField getEmergencyCountryCodeFieldMandatory() {
        return emergencyCountryCodeFieldMandatory;
    }

    /**
     * True shows the mandatory set and false the optional one. Text is copied only when the target
     * container was not already visible, so repeated calls with the same flag keep edits; calling
     * true twice copies once.
     */
    public void setEmergencyContactFields(boolean shouldEdit) {
        Disposable subscription;
        if (shouldEdit) {
            if(mandatoryEmergencyContactFields.getVisibility() != VISIBLE) {
                mandatoryEmergencyContactFields.setVisibility(VISIBLE);
                emergencyContactNameFieldMandatory.setText(emergencyContactNameField.getText());
                emergencyRelationNameFieldMandatory.setText(emergencyRelationNameField.getText());
                emergencyCountryCodeFieldMandatory.setText(emergencyCountryCodeField.getText());
                emergencyContactPhoneNumberFieldMandatory.setText(emergencyContactPhoneNumberField.getText());
            }

            optionalEmergencyContactFields.setVisibility(GONE);
            // Subscribed directly because the combined stream picks a branch only when a field
            // emits, and swapping visibility alone emits nothing.
            subscription = getMandatoryValidation().subscribe(onValidChanges::onNext);
        } else {
            if(optionalEmergencyContactFields.getVisibility() != VISIBLE) {
                optionalEmergencyContactFields.setVisibility(VISIBLE);
                emergencyContactNameField.setText(emergencyContactNameFieldMandatory.getText());
                emergencyRelationNameField.setText(emergencyRelationNameFieldMandatory.getText());
                emergencyCountryCodeField.setText(emergencyCountryCodeFieldMandatory.getText());
                emergencyContactPhoneNumberField.setText(emergencyContactPhoneNumberFieldMandatory.getText());
            }
            mandatoryEmergencyContactFields.setVisibility(GONE);
            subscription = getOptionalValidation().subscribe(onValidChanges::onNext);
        }
        // CompositeDisposable.remove also disposes the old subscription, so at most one
        // visible-set subscription feeds onValidChanges next to the combined one.
        if (visibleValidationSubscription != null) {
            compositeDisposable.remove(visibleValidationSubscription);
        }
        visibleValidationSubscription = subscription;
        compositeDisposable.add(subscription);
    }

    /**
     * Each call builds new text-change observables in the order name, relation, country code,
     * phone. Each subscription attaches its own watcher and first emits the current text.
     */
    public List<Observable<CharSequence>> getOptionalEmergencyContactFields() {
        List<Observable<CharSequence>> emergencyContactFormFields = new ArrayList<>();
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyContactNameField.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyRelationNameField.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyCountryCodeField.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyContactPhoneNumberField.getEditText()));
        return emergencyContactFormFields;
    }

    /**
     * Same order as the optional list, taken from the mandatory fields.
     */
    public List<Observable<CharSequence>> getMandatoryEmergencyContactFields() {
        List<Observable<CharSequence>> emergencyContactFormFields = new ArrayList<>();
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyContactNameFieldMandatory.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyRelationNameFieldMandatory.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyCountryCodeFieldMandatory.getEditText()));
        emergencyContactFormFields.add(RxTextView.textChanges(emergencyContactPhoneNumberFieldMandatory.getEditText()));
        return emergencyContactFormFields;
    }

    /**
     * Only the visible set is touched. Each text field gains and then loses focus in turn, and the
     * country code dropdown is validated through its own method.
     */
    public void validateEmergencyContactWidget() {
        if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            emergencyContactNameField.requestFocus();
            emergencyContactNameField.clearFocus();
            emergencyRelationNameField.requestFocus();
            emergencyRelationNameField.clearFocus();
            emergencyContactPhoneNumberField.requestFocus();
            emergencyContactPhoneNumberField.clearFocus();
            emergencyCountryCodeField.validateDropdownField();
        } else {
            emergencyContactNameFieldMandatory.requestFocus();
            emergencyContactNameFieldMandatory.clearFocus();
            emergencyRelationNameFieldMandatory.requestFocus();
            emergencyRelationNameFieldMandatory.clearFocus();
            emergencyContactPhoneNumberFieldMandatory.requestFocus();
            emergencyContactPhoneNumberFieldMandatory.clearFocus();
            emergencyCountryCodeFieldMandatory.validateDropdownField();
        }
    }

    /**
     * Order matters: injection comes before inflation and binding, and binding comes before the
     * validation setup reads the bound fields' valid streams.
     */
    private void setup() {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(EmergencyContactDetailsWidget.this);
        // Inflates with attach set to true, so the bound views become children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_emergency_contact_details, this, true);
        ButterKnife.bind(this);

        onValidChanges = BehaviorSubject.createDefault(true);

        setOrientation(LinearLayout.VERTICAL);
        setupValidationFields();
    }

    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    /**
     * Chooses by the optional container only: any visibility other than VISIBLE, including both
     * containers GONE, reads the mandatory set.
     */
    public EmergencyContactInfo getEmergencyContactData() {
        if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            return new EmergencyContactInfo(emergencyContactNameField.getText(),
                    emergencyRelationNameField.getText(),
                    emergencyCountryCodeField.getText(),
                    emergencyContactPhoneNumberField.getText()
            );
        } else {
            return new EmergencyContactInfo(emergencyContactNameFieldMandatory.getText(),
                    emergencyRelationNameFieldMandatory.getText(),
                    emergencyCountryCodeFieldMandatory.getText(),
                    emergencyContactPhoneNumberFieldMandatory.getText()
            );
        }
    }

    /**
     * The stored value is read only by populateEmergencyContactDetails. A later set switch copies
     * field text instead of using it.
     */
    public void setEmergencyContactData(EmergencyContactInfo emergencyContactFormData) {
        this.emergencyContactFormData = emergencyContactFormData;
        populateEmergencyContactDetails();
    }

    /**
     * A null form clears only the optional set. Visibility is checked now, but the text is set
     * later on the UI queue. The posted code uses the emergencyContactFormData captured when it
     * was posted.
     */
    private void populateEmergencyContactDetails() {
        final EmergencyContactInfo emergencyContactFormData = this.emergencyContactFormData;
        if (emergencyContactFormData == null) {
            emergencyContactNameField.post(() -> {
                emergencyContactNameField.setText(null);
                emergencyRelationNameField.setText(null);
                emergencyCountryCodeField.setText(null);
                emergencyContactPhoneNumberField.setText(null);
            });
        } else if (optionalEmergencyContactFields.getVisibility() == VISIBLE) {
            emergencyContactNameField.post(() -> {
                emergencyContactNameField.setText(emergencyContactFormData.getName());
                emergencyRelationNameField.setText(emergencyContactFormData.getRelation());
                emergencyCountryCodeField.setText(emergencyContactFormData.getCountryCode());
                emergencyContactPhoneNumberField.setText(emergencyContactFormData.getPhoneNumber());
            });
        } else {
            emergencyContactNameFieldMandatory.post(() -> {
                emergencyContactNameFieldMandatory.setText(emergencyContactFormData.getName());
                emergencyRelationNameFieldMandatory.setText(emergencyContactFormData.getRelation());
                emergencyCountryCodeFieldMandatory.setText(emergencyContactFormData.getCountryCode());
                emergencyContactPhoneNumberFieldMandatory.setText(emergencyContactFormData.getPhoneNumber());
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After detach, clear() has disposed the combined subscription, so reattaching rebuilds
        // it. On first attach it already exists from setup and is kept. The visible-set
        // subscription is not rebuilt here.
        if (combinedValidationSubscription == null || combinedValidationSubscription.isDisposed()) {
            setupValidationFields();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    private void setupValidationFields() {
        // combineLatest emits only after both validations have emitted once. The combiner reads
        // mandatory visibility at emission time, so with mandatory VISIBLE the pair (false, true)
        // gives false.
        Disposable subscription = Observable.combineLatest(getMandatoryValidation(),
                getOptionalValidation(),
                (valid1, valid2) -> mandatoryEmergencyContactFields.getVisibility() == VISIBLE ? valid1 : valid2)
                .subscribe(onValidChanges::onNext);

        combinedValidationSubscription = subscription;
        compositeDisposable.add(subscription);
    }

    /**
     * A new builder is taken from the provider on each call, so each call returns a new observable
     * over the mandatory fields' valid streams.
     */
    private Observable<Boolean> getMandatoryValidation() {
        List<Observable<Boolean>> emergencyContactFormEmptyFields = new ArrayList<>();
        emergencyContactFormEmptyFields.add(emergencyContactNameFieldMandatory.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyRelationNameFieldMandatory.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyCountryCodeFieldMandatory.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyContactPhoneNumberFieldMandatory.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(emergencyContactFormEmptyFields)
                .build();
    }

    /**
     * Mirrors getMandatoryValidation, using the optional fields' valid streams.
     */
    private Observable<Boolean> getOptionalValidation() {
        List<Observable<Boolean>> emergencyContactFormEmptyFields = new ArrayList<>();
        emergencyContactFormEmptyFields.add(emergencyContactNameField.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyRelationNameField.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyCountryCodeField.onValidChanges());
        emergencyContactFormEmptyFields.add(emergencyContactPhoneNumberField.onValidChanges());
        return formValidatorObservableBuilderProvider.get()
                .withValidList(emergencyContactFormEmptyFields)
                .build();
    }
}
