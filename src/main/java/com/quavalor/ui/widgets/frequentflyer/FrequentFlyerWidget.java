/*
 * A vertical form row where the user picks a frequent flyer programme from a dropdown and types a
 * membership number. setup injects collaborators, inflates the layout, binds the two views and
 * wires four Rx subscriptions whose handlers all end in validationMembership. That method pushes a
 * validity flag into validChanges and shows or hides the membership field's error. All
 * subscriptions share one CompositeDisposable that is cleared on detach. getFrequentFlyer hands
 * back the key and number only when both are present.
 */
package com.quavalor.ui.widgets.frequentflyer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerConverter;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgramme;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgrammeProvider;
import com.quavalor.ui.ArrayAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class FrequentFlyerWidget extends LinearLayout {

    private static final String AIRLINE_CODE_SQ = "SQ";

    @BindView(R.id.frequentflyer_programme_dropdown)
    SqDropdownTextView<String> programmeDropdown;

    @BindView(R.id.frequentflyer_membership_number)
    SqMaterialEditText membershipNumberField;

    @Inject
    ArrayAdapterFactory adapterFactory;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    SaaFrequentFlyerProgrammeProvider frequentFlyerProgrammeProvider;

    @Inject
    FrequentFlyerDropdownViewModelFactory frequentFlyerViewModelFactory;

    @Inject
    SaaFrequentFlyerConverter frequentFlyerConverter;

    private CompositeDisposable disposables;
    /**
     * Starts at true, so a subscriber to onValidChanges at once gets the latest validity, which is
     * true before any validation has run.
     */
    private BehaviorSubject<Boolean> validChanges;

    public FrequentFlyerWidget(Context context) {
        super(context);
        setup();
    }

    public FrequentFlyerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes all four view subscriptions so the listeners stop. The container itself stays
        // usable.
        disposables.clear();
    }

    private void setup() {
        disposables = new CompositeDisposable();
        Context context = getContext();
        validChanges = BehaviorSubject.createDefault(true);
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
        LayoutInflater.from(context).inflate(R.layout.widget_frequent_flyer, this, true);
        setOrientation(VERTICAL);
        // Binding must come after inflate, because it looks up the dropdown and membership field
        // inside the inflated layout, and every subscription below reads those views.
        ButterKnife.bind(this);

        setupProgramUpdateAction(programmeDropdown.onDisplayChanges());
        setupMembershipFocusValidation(RxView.focusChanges(membershipNumberField.getEditText()));
        setupMembershipTextChangeValidation(RxTextView.textChanges(membershipNumberField.getEditText()));
        setupProgrammeValidation(programmeDropdown.onUserSelectedValueChanges());

        setupFrequentFlyerDropdown();
    }

    public void prepopulateFrequentFlyer(@Nullable String frequentFlyerKey, @Nullable String membershipNumber) {
        // Acts only when both key and number are non-empty; partial input leaves the widget
        // unchanged. It shows the programme name, selects the key, fills and locks the number,
        // then validates so validChanges reflects the prefilled pair.
        if (isFrequentFlyerComplete(frequentFlyerKey, membershipNumber)) {
            programmeDropdown.setText(frequentFlyerConverter.getProgrammeName(frequentFlyerKey));
            programmeDropdown.setSelectedValue(frequentFlyerKey);
            membershipNumberField.setText(membershipNumber);
            membershipNumberField.setFieldEnabled(false);
            validationMembership(frequentFlyerKey);
        }
    }

    /**
     * Clears and re-enables both fields without pushing into validChanges. The dropdown's edit
     * text stays non-focusable but clickable with a hidden cursor, so a tap opens the list rather
     * than allowing typing.
     */
    public void resetFrequentFlyer() {
        programmeDropdown.setText("");
        programmeDropdown.setSelectedValue(null);
        programmeDropdown.setFieldEnabled(true);
        programmeDropdown.getEditText().setFocusable(false);
        programmeDropdown.getEditText().setClickable(true);
        programmeDropdown.getEditText().setCursorVisible(false);
        membershipNumberField.setText(null);
        membershipNumberField.setFieldEnabled(true);
        membershipNumberField.setFocusable(true);
        membershipNumberField.setClickable(true);
    }

    @Nullable
    public FrequentFlyerFormData getFrequentFlyer() {
        // getProgrammeKey maps the None entry to "", which isFrequentFlyerComplete rejects, so
        // choosing None returns null, just as an empty number does.
        String frequentFlyerKey = getProgrammeKey();
        String membershipNumber = membershipNumberField.getText();

        if (frequentFlyerKey != null && isFrequentFlyerComplete(frequentFlyerKey, membershipNumber)) {
            return new FrequentFlyerFormData(frequentFlyerKey, membershipNumber);
        }
        return null;
    }

    public Observable<Boolean> onValidChanges() {
        return validChanges;
    }

    /**
     * When the field takes focus, the requestFocus and clearFocus pair makes the focus stream emit
     * false, which validates against the current programme without any user typing.
     */
    public void validateField() {
        membershipNumberField.requestFocus();
        membershipNumberField.clearFocus();
    }

    private void setupProgramUpdateAction(Observable<Boolean> onDisplayChanges) {
        Disposable programmeDropdownSubscription = onDisplayChanges
                .subscribe(isDisplayed -> {
                    boolean hasProgramme = !TextUtils.isEmpty(programmeDropdown.getSelectedValue());

                    // When the dropdown closes with any value selected, None included, the
                    // membership field is re-enabled. This undoes the lock that
                    // prepopulateFrequentFlyer applies.
                    if (!isDisplayed && hasProgramme) {
                        membershipNumberField.setFieldEnabled(true);
                    }
                });
        disposables.add(programmeDropdownSubscription);
    }

    private void setupMembershipFocusValidation(Observable<Boolean> focusChanges) {
        // RxView.focusChanges emits the current focus state on subscribe; skip(1) drops it so only
        // real changes count. Gaining focus hides the error by passing true, and losing focus runs
        // full validation.
        Disposable membershipFocusSubscription = focusChanges.skip(1).subscribe(isFocused -> {
            if (isFocused) {
                updateMembershipFieldError(true);
            } else {
                validationMembership(getProgrammeKey());
            }
        });
        disposables.add(membershipFocusSubscription);
    }

    private void setupMembershipTextChangeValidation(Observable<CharSequence> onChange) {
        // Text changes are validated only while the field is unfocused, as with setText from
        // prepopulate or reset. Typed text is validated when focus is lost instead.
        Disposable typingSubscription = onChange
                .filter(charSequence -> !membershipNumberField.isFocused())
                .subscribe(chars -> validationMembership(getProgrammeKey()));
        disposables.add(typingSubscription);
    }

    private void setupProgrammeValidation(Observable<String> textChanges) {
        // Validates against the key the user just picked. The non-SQ branch still reads the
        // selection through getProgrammeKey.
        Disposable programmeTextChangeSubscription = textChanges
                .subscribe(key -> validationMembership(key));
        disposables.add(programmeTextChangeSubscription);
    }

    private void validationMembership(String key) {
        // For SQ the number must be exactly 10 characters, so "1234567890" is valid and "12345" is
        // not.
        if (AIRLINE_CODE_SQ.equals(key)) {
            boolean valid = membershipNumberField.getText().length() == 10;
            validChanges.onNext(valid);
            updateMembershipFieldErrorSq(valid);
        } else {
            boolean hasProgramme = !TextUtils.isEmpty(getProgrammeKey());
            boolean hasMembershipNumber = !TextUtils.isEmpty(membershipNumberField.getText());
            // Invalid only when a number is entered with no programme, where null, "" or None
            // count as no programme. For example, None with "ABC" gives false, None with "" gives
            // true, and any other code with "" gives true.
            boolean valid = hasProgramme || !hasMembershipNumber;
            validChanges.onNext(valid);
            updateMembershipFieldError(valid);
        }
    }

    @Nullable
    private String getProgrammeKey() {
        String key = programmeDropdown.getSelectedValue();
        // Maps None to "" so callers treat it like no selection. The result may still be null when
        // nothing is selected.
        if (FrequentFlyerDropdownViewModelFactory.NONE_ITEM_ID.equals(key)) {
            key = "";
        }
        return key;
    }

    private void updateMembershipFieldErrorSq(boolean valid) {
        if (valid) {
            membershipNumberField.hideError();
        } else {
            membershipNumberField.showError(getContext().getString(R.string.passenger_details_name_frequent_flyer_membership_number_textfield_wrong_number_error));
            // On failure the field is also re-enabled, so a locked prefilled number can be
            // corrected.
            membershipNumberField.setFieldEnabled(true);
        }
    }

    /**
     * Used for non-SQ results and also with true on focus gain, which hides any error while the
     * user edits.
     */
    private void updateMembershipFieldError(boolean valid) {
        if (valid) {
            membershipNumberField.hideError();
        } else {
            membershipNumberField.showError(getContext().getString(R.string.passenger_details_name_frequent_flyer_membership_number_textfield_no_programme_error));
        }
    }

    private void setupFrequentFlyerDropdown() {
        // Builds the entries as None followed by each programme from the provider, keyed by
        // airline code. dialogFactory is passed along with the adapter to the dropdown.
        List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes = frequentFlyerProgrammeProvider.getFrequentFlyerProgrammes();
        List<DropdownViewModel<String>> items = frequentFlyerViewModelFactory.getDropdownViewModels(frequentFlyerProgrammes);
        DropdownAdapter<String> programmeDropdownAdapter = adapterFactory.getFrequentFlyer(getContext(), items);
        programmeDropdown.setDropdownAdapter(programmeDropdownAdapter, dialogFactory);
    }

    private boolean isFrequentFlyerComplete(String frequentFlyerKey, String membershipNumber) {
        // TextUtils.isEmpty treats null and "" alike, so both values must be non-null and
        // non-empty.
        return !TextUtils.isEmpty(frequentFlyerKey) && !TextUtils.isEmpty(membershipNumber);
    }
}
