/*
 * Optional GST details section of a form whose overall validity is published through
 * onValidChanges. setup injects collaborators, inflates and binds the layout, and then
 * subscribeValidity combines the checkbox state with the validity of ten form fields. An unchecked
 * box counts as valid, while a checked one requires the fields to pass. The same stream shows or
 * hides the detail fields as the box changes. The subscription is held in disposables, dropped on
 * detach and created again on re-attach; the host handles country-code choice through the callback
 * and setCountryCodeValue.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableBuilderProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GstInfoWidget extends LinearLayout {

    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    FormValidatorObservableBuilderProvider formValidatorObservableBuilderProvider;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R.id.gstinfo_checkbox)
    CheckBox gstCheckbox;

    @BindView(R.id.gstinfo_container)
    View gstContainer;

    @BindView(R.id.gstinfo_info_container)
    LinearLayout gstInfoContainer;

    @BindView(R.id.gstinfo_registration_number)
    FormValidationEditText gstRegistrationNumber;
    @BindView(R.id.gstinfo_business_name)
    FormValidationEditText gstBusinessName;
    @BindView(R.id.gstinfo_business_email)
    FormValidationEditText gstBusinessEmail;
    @BindView(R.id.gstinfo_country_code)
    FormValidationDropdownField gstCountryCode;
    @BindView(R.id.gstinfo_phone_number)
    FormValidationEditText gstPhoneNumber;
    @BindView(R.id.gstinfo_area_code)
    SqMaterialEditText gstAreaCode;
    @BindView(R.id.gstinfo_business_address_line1)
    FormValidationEditText addressLine1;
    @BindView(R.id.gstinfo_business_address_line2)
    FormValidationEditText addressLine2;
    @BindView(R.id.gstinfo_city_town)
    FormValidationEditText cityTown;
    @BindView(R.id.gstinfo_state_province)
    FormValidationEditText stateProvince;
    @BindView(R.id.gstinfo_postal_code)
    FormValidationEditText postalCode;

    /**
     * Holds the one validity subscription; its size tells onAttachedToWindow whether that
     * subscription is still live.
     */
    private CompositeDisposable disposables;
    /**
     * Starts false, so callers see an invalid section until the combined stream first emits.
     */
    private BehaviorSubject<Boolean> onValidChanges;
    /**
     * May stay null, in which case taps on the country-code field are ignored.
     */
    private GstInfoWidgetCallback gstInfoWidgetCallback;

    public GstInfoWidget(Context context) {
        super(context);
        setup(context);
    }

    public GstInfoWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GstInfoWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already subscribed, so the first attach finds one entry and skips. After
        // a detach has cleared the set, its size is 0 and validity is wired again; for example,
        // attach, detach, attach leaves exactly one live subscription.
        if (disposables.size() == 0) {
            subscribeValidity();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes and empties the set, which is what lets onAttachedToWindow subscribe
        // again later.
        disposables.clear();
    }

    public void setCallback(GstInfoWidgetCallback gstInfoWidgetCallback) {
        this.gstInfoWidgetCallback = gstInfoWidgetCallback;
    }

    public void enable() {
        // gstContainer wraps the whole section, while gstInfoContainer inside it follows the
        // checkbox.
        gstContainer.setVisibility(VISIBLE);
    }

    public void disable() {
        gstContainer.setVisibility(GONE);
    }

    public Observable<Boolean> onValidChanges() {
        return onValidChanges;
    }

    public boolean isChecked() {
        return gstCheckbox.isChecked();
    }

    public GstInformationModel getGstInformationModel() {
        // Reads the current text of every field, including gstAreaCode, regardless of their
        // validity.
        return new GstInformationModel(
            gstRegistrationNumber.getText(),
            gstBusinessName.getText(),
            gstBusinessEmail.getText(),
            gstCountryCode.getSelectedValue(),
            gstAreaCode.getText(),
            gstPhoneNumber.getText(),
            addressLine1.getText(),
            addressLine2.getText(),
            cityTown.getText(),
            stateProvince.getText(),
            postalCode.getText()
        );
    }

    public void setGstInformation(GstInformationModel gstInformationModel) {
        // Checking the box first makes the combined validity depend on the fields and, while
        // subscribed, shows them.
        gstCheckbox.setChecked(true);
        gstRegistrationNumber.setText(gstInformationModel.getRegistrationNumber());
        gstBusinessName.setText(gstInformationModel.getBusinessName());
        gstBusinessEmail.setText(gstInformationModel.getBusinessEmail());
        // The dropdown keeps the raw code as its value and shows the converter's formatted dialing
        // code as its text, so both have to be set.
        String dialingCodeWithFlag = countryConverter.convertCountryDialingCodeToFormattedDialingCode(gstInformationModel.getCountryCode());
        gstCountryCode.setSelectedValue(gstInformationModel.getCountryCode());
        gstCountryCode.setText(dialingCodeWithFlag);
        gstAreaCode.setText(gstInformationModel.getAreaCode());
        gstPhoneNumber.setText(gstInformationModel.getPhoneNumber());
        addressLine1.setText(gstInformationModel.getAddressLine1());
        addressLine2.setText(gstInformationModel.getAddressLine2());
        cityTown.setText(gstInformationModel.getCityTown());
        stateProvince.setText(gstInformationModel.getStateProvince());
        postalCode.setText(gstInformationModel.getPostalCode());
    }

    public void validateDropdownField() {
        gstCountryCode.validateDropdownField();
    }

    /**
     * Asks each of the ten validated fields to validate in turn, with the country code using its
     * dropdown method; gstAreaCode is not included.
     */
    public void validateGstInfo() {
        gstRegistrationNumber.validateField();
        gstBusinessName.validateField();
        gstBusinessEmail.validateField();
        gstCountryCode.validateDropdownField();
        gstPhoneNumber.validateField();
        addressLine1.validateField();
        addressLine2.validateField();
        cityTown.validateField();
        stateProvince.validateField();
        postalCode.validateField();
    }

    public void setCountryCodeValue(String value, String dialingCode) {
        gstCountryCode.setValue(value, dialingCode);
    }

    private void setup(Context context) {
        ((SqApplication) ((Activity) getContext()).getApplication()).getAppComponent().inject(this);
        // With attachToRoot true the layout's views become children of this widget, so
        // ButterKnife.bind(this) below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_gst_information, this, true);
        this.setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(this);
        // The listener reads the callback field at tap time, so setCallback may be called after
        // construction.
        gstCountryCode.setOnEditTextClickListener(() -> {
            if (gstInfoWidgetCallback != null) {
                gstInfoWidgetCallback.onCountryCodeDropDownClicked();
            }
        });

        // Both objects must exist before subscribeValidity, which adds to disposables and pushes
        // into onValidChanges.
        disposables = new CompositeDisposable();
        onValidChanges = BehaviorSubject.createDefault(false);

        subscribeValidity();
    }

    private void subscribeValidity() {
        // Example: an unchecked box gives true whatever the fields report; a checked box with
        // invalid fields gives false, and with valid fields gives true. combineLatest waits until
        // both streams have emitted once.
        Disposable onValidChanges = Observable.combineLatest(
            setupGstCheckboxCallback(RxCompoundButton.checkedChanges(gstCheckbox)),
            getMandatoryAndFormatValidation(),
            (isChecked, isValid) -> !isChecked || isValid
        ).subscribe(this.onValidChanges::onNext);

        disposables.add(onValidChanges);
    }

    private Observable<Boolean> setupGstCheckboxCallback(Observable<Boolean> checkboxObservable) {
        // doOnNext runs only while the validity stream is subscribed. RxBinding's checkedChanges
        // emits the current state on subscription, so the detail fields' visibility is synced as
        // soon as subscribeValidity runs.
        return checkboxObservable.doOnNext(
            isChecked -> {
                if (isChecked) {
                    gstInfoContainer.setVisibility(VISIBLE);
                } else {
                    gstInfoContainer.setVisibility(GONE);
                }
            }
        );
    }

    /**
     * The ten fields' validity streams go to a builder taken fresh from the provider on each call,
     * and its result becomes the isValid side of subscribeValidity; gstAreaCode has no entry here.
     */
    private Observable<Boolean> getMandatoryAndFormatValidation() {
        List<Observable<Boolean>> validations = new ArrayList<>();
        validations.add(gstRegistrationNumber.onValidChanges());
        validations.add(gstBusinessName.onValidChanges());
        validations.add(gstBusinessEmail.onValidChanges());
        validations.add(gstCountryCode.onValidChanges());
        validations.add(gstPhoneNumber.onValidChanges());
        validations.add(addressLine1.onValidChanges());
        validations.add(addressLine2.onValidChanges());
        validations.add(cityTown.onValidChanges());
        validations.add(stateProvince.onValidChanges());
        validations.add(postalCode.onValidChanges());
        return formValidatorObservableBuilderProvider.get().withValidList(validations).build();
    }

    /**
     * Implemented by the host to react when the country-code field is tapped.
     */
    public interface GstInfoWidgetCallback {
        void onCountryCodeDropDownClicked();
    }
}
