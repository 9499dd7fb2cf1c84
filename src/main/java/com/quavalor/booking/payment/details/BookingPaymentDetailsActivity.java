/*
 * Runs the card payment form of a booking: a saved-card dropdown, card fields, billing address,
 * surcharge notice and currency option, with each decision left to an injected presenter that
 * reaches back through the view contract methods below. Launch data lives only in intent extras,
 * which the static starters write and the private getters read back on each use. The presenter is
 * injected when the session is ready, then attached and loaded in onCreateView, and it gets fresh
 * Rx streams from the card number field on every resume. Pay now passes field validity streams to
 * the presenter. The 3-D Secure, country and currency screens report back through
 * onActivityResult, matched by request code.
 */
package com.quavalor.booking.payment.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.ExpiryDateTextWatcher;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.baseui.widgets.SqWarningMessage;
import com.quavalor.booking.ClickThrottle;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.threeds.ThreeDSActivity;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyActivity;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.mismatch.MismatchException;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.ui.ArrayAdapterFactory;
import com.quavalor.ui.picker.country.CountryPickerActivity;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the presenter's view contract, so most public methods here only change widgets or
 * start another screen when the presenter asks.
 */
public class BookingPaymentDetailsActivity extends BaseBookingPaymentDetailsActivity
        implements BookingPaymentDetailsContract.BookingPaymentDetailsView {

    @BindView(R.id.payment_details_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.payment_multi_currency)
    LinearLayout paymentMultiCurrency;
    @BindView(R.id.payment_multi_currency_base_currency_text)
    TextView selectedMultiCurrencyCodeText;
    @BindView(R.id.payment_details_saved_card_checkbox)
    CheckBox savedCardCheckbox;
    @BindView(R.id.payment_details_pay_now_button)
    AppCompatButton payNowButton;
    @BindView(R.id.payment_details_payment_details_container)
    LinearLayout paymentDetailsContainer;
    /**
     * Dropdown whose selected value is the chosen saved card's ID; resetSavedCard sets it to "0"
     * with the pay-with-another-card label.
     */
    @BindView(R.id.payment_details_saved_card)
    FormValidationDropdownField savedCardField;
    @BindView(R.id.payment_details_name)
    FormValidationEditText nameField;
    @BindView(R.id.payment_details_card_number)
    FormValidationCardEditText cardNumberField;
    @BindView(R.id.payment_details_expiry_date)
    FormValidationExpiryDateEditText expiryDateField;
    @BindView(R.id.payment_details_cvv)
    FormValidationEditText cvvField;
    @BindView(R.id.payment_details_billing_address_line1)
    FormValidationEditText addressLine1Field;
    @BindView(R.id.payment_details_billing_address_line2)
    FormValidationEditText addressLine2Field;
    @BindView(R.id.payment_details_billing_address_city)
    FormValidationEditText cityField;
    @BindView(R.id.payment_details_billing_address_state)
    FormValidationEditText stateField;
    /**
     * Dropdown that shows the country name as text and keeps the country code as its selected
     * value, which buildBillingAddress sends.
     */
    @BindView(R.id.payment_details_billing_address_country)
    FormValidationDropdownField countryField;
    @BindView(R.id.payment_details_accept_conditions_checkbox_error_message)
    TextView acceptConditionsWarningMessage;
    @BindView(R.id.payment_details_billing_address_postal_code)
    FormValidationEditText postalCodeField;
    @BindView(R.id.payment_details_ccsf_warning_message)
    SqWarningMessage ccsfWarningMessage;

    /**
     * Stays null until injectDependency runs, which is why onResume and onPause check it before
     * use.
     */
    @Inject
    BookingPaymentDetailsContract.BookingPaymentDetailsPresenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    ArrayAdapterFactory adapterFactory;
    @Inject
    FirebaseLogProvider firebaseLogProvider;
    @Inject
    SaaCountryConverter countryConverter;
    @Inject
    ScrollViewHelper scrollViewHelper;
    @Inject
    KeyboardManager keyboardManager;
    @Inject
    BookingFeatureFlag bookingFeatureFlag;

    /**
     * Request codes for startActivityForResult; they must stay distinct because onActivityResult
     * tells the three results apart only by this value.
     */
    private static final int CODE_THREE_DS_COMPATIBILITY_BROWSER = 100;
    private static final int CODE_COUNTRY_SELECTION = 101;
    private static final int CODE_MULTI_CURRENCY_SELECTION = 109;

    /**
     * Launches the form for a plain card payment; the payment data travels as extras, and the
     * lists are copied into ArrayLists because the Intent array-list extras need that type.
     */
    public static void startPaymentDetails(Context context,
                                           List<TokenPaymentDetail> tokenPaymentDetails,
                                           SurchargeDetails surchargeDetails,
                                           Address address,
                                           List<String> segmentList) {
        Intent intent = createIntent(context, new ArrayList<>(segmentList));
        intent.putParcelableArrayListExtra("tokenPaymentDetails", new ArrayList<>(tokenPaymentDetails));
        intent.putExtra("surchargeDetails", surchargeDetails);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * Same launch as startPaymentDetails, plus the two miles extras that getPayWithMiles and
     * getAllocateMilesDetails read later.
     */
    public static void startPaymentDetailsWithMiles(Context context,
                                                    List<TokenPaymentDetail> tokenPaymentDetails,
                                                    SurchargeDetails surchargeDetails,
                                                    Address address,
                                                    List<String> segmentList,
                                                    PayWithMiles payWithMiles,
                                                    AllocateMilesDetails allocateMilesDetails) {

        Intent intent = createIntent(context, new ArrayList<>(segmentList));
        intent.putParcelableArrayListExtra("tokenPaymentDetails", new ArrayList<>(tokenPaymentDetails));
        intent.putExtra("surchargeDetails", surchargeDetails);
        intent.putExtra("address", address);
        intent.putExtra("payWithMiles", payWithMiles);
        intent.putExtra("allocateMilesDetails", allocateMilesDetails);
        context.startActivity(intent);
    }

    /**
     * Puts only the segment IDs in the intent, so every other getter returns null for a screen
     * started this way, e.g. getTokenPaymentDetails and getSurchargeDetails.
     */
    public static void startForSegments(Context context, List<String> segmentList) {
        context.startActivity(createIntent(context, new ArrayList<>(segmentList)));
    }

    /**
     * Injection is deferred to the session callback, so the presenter and the other injected
     * fields do not exist before this runs.
     */
    @Override
    public void onSessionReady() {
        injectDependency();
    }

    /** The award payment screen is injected from the flight search scope with its own presenter. */
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.payment_details_page_title;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        onCreateView(savedInstanceState);
    }

    /**
     * The order matters: the presenter gets its listener, the dialog factory and this view before
     * any load call, so callbacks from the load calls find the view attached.
     */
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        setClickListener(presenter);
        setDialogFactory(dialogFactory);
        presenter.attachView(this);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.proxima_nova_regular);
        acceptConditionsCheckbox.setTypeface(typeface);

        // Each load call takes its input from the launch intent; for a screen opened with
        // startForSegments these arguments are null.
        presenter.loadInitialState();
        presenter.loadSavedCards(getBaseContext(), getTokenPaymentDetails());
        presenter.showPayWithMiles(getPayWithMiles());

        // Each show or hide of the saved-card dropdown emits; only on hide (false) is the current
        // choice refreshed against the token list and miles allocation, but every emission reports
        // the selection to the presenter.
        savedCardField.onDisplayChanges()
                .subscribe(isDisplaying -> {
                    if (!isDisplaying) {
                        presenter.refreshSavedCard(savedCardField.getSelectedValue(), getTokenPaymentDetails(), getAllocateMilesDetails());
                    }
                    presenter.onCardSelected(savedCardField.getSelectedValue());
                });

        presenter.loadPaymentData(getTokenPaymentDetails(), getAddress(), getSurchargeDetails(), getAllocateMilesDetails());
        // Formats the expiry date as it is typed; the watcher is attached to the inner EditText,
        // the same view the field's getText reads.
        expiryDateField.getEditText().addTextChangedListener(new ExpiryDateTextWatcher(expiryDateField.getEditText()));

        countryField.setOnEditTextClickListener(this::onCountryFieldClicked);

        // Reports the initial dropdown selection once, so the presenter knows the selection even
        // if the dropdown is never opened.
        presenter.onCardSelected(savedCardField.getSelectedValue());
    }

    private void onCountryFieldClicked() {
        presenter.openCountryPicker();
    }

    @Override
    public void showMultiCurrency() {
        paymentMultiCurrency.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMultiCurrency() {
        paymentMultiCurrency.setVisibility(View.GONE);
    }

    @Override
    public void showBaseCurrencyCode(String currencyCode) {
        selectedMultiCurrencyCodeText.setText(currencyCode);
    }

    @Override
    public void showMultiCurrencyPicker(List<MultiCurrencyDetail> currencyDetails) {
        SelectMultiCurrencyActivity.start(this, CODE_MULTI_CURRENCY_SELECTION, currencyDetails);
    }

    @Override
    public void showCurrencyLoadingError() {
        Dialog okDialog = dialogFactory.getOkDialog(this,
                R.string.payment_details_payment_currency_loading_error_popup_title,
                R.string.payment_details_payment_currency_loading_error_popup_message,
                true,
                null);
        okDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Intercepts the toolbar up button so it asks for confirmation like the back key;
        // returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            showLeaveConfirmation(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume can come before the session callback has injected the presenter; without this
        // check the bindings below would throw on a null presenter.
        if (presenter == null) {
            return;
        }
        // textChanges emits the current text as soon as it is subscribed; skipInitialValue drops
        // that value so only edits reach the presenter. share lets bindNameField and
        // bindMilesAllocation use one listener on the field.
        final Observable<CharSequence> cardNumberTextObservable
                = RxTextView.textChanges(cardNumberField.getEditText())
                .skipInitialValue()
                .share();
        // Shared because both bindCardNumber and bindExpiryDate subscribe to the issuer stream.
        final Observable<String> cardNumberIssuerObservable = cardNumberField.onIssuerChanges().share();
        final Observable<Boolean> cardNumberFocusChangesObservable = cardNumberField.onFocusChanges();
        final Observable<Boolean> cardNumberValidChangesObservable = cardNumberField.onValidChanges();
        presenter.onViewResumed();
        // The button is re-enabled on every resume, so a state set before the screen went to the
        // background does not carry over.
        payNowButton.setEnabled(true);
        // These bindings are made again on each resume and paired with onViewPaused in onPause, so
        // a pause and resume cycle binds fresh streams.
        presenter.bindCardNumber(cardNumberFocusChangesObservable, cardNumberValidChangesObservable, cardNumberIssuerObservable);
        presenter.bindNameField(cardNumberTextObservable);
        presenter.bindExpiryDate(cardNumberIssuerObservable);
        presenter.bindMilesAllocation(cardNumberTextObservable, getAllocateMilesDetails());
    }

    @Override
    protected void onPause() {
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    /**
     * The back key also goes through the leave confirmation; the real back action runs only from
     * its listener.
     */
    @Override
    public void onBackPressed() {
        showLeaveConfirmation(false);
    }

    /**
     * Reads the form as it is at call time, so each caller (submit, fraud challenge, 3-D Secure
     * result) sends whatever the fields hold at that moment.
     */
    @NonNull
    private CreditCardInputModel buildPaymentDetailsRequest() {
        AddressInputModel billingAddressInputModel = buildBillingAddress();
        // The save-card choice is read from the checkbox that setPayNowEnabled shows or hides.
        boolean shouldSave = savedCardCheckbox.isChecked();

        return new CreditCardInputModel(cardNumberField.getText(),
                nameField.getText(),
                expiryDateField.getText(),
                cvvField.getText(),
                billingAddressInputModel,
                shouldSave);
    }

    @OnClick(R.id.payment_details_pay_now_button)
    public void onPayNowButtonClicked() {
        // The event is logged before the throttle check, so taps that the throttle ignores are
        // logged too.
        firebaseLogProvider.logEvent("cib_pay_now");

        if (ClickThrottle.isDebounced()) {
            return;
        }

        // The warning appears here, but the method goes on; the unchecked state still reaches the
        // presenter as Observable.just(false).
        if (!acceptConditionsCheckbox.isChecked()) {
            acceptConditionsWarningMessage.setVisibility(View.VISIBLE);
        }
        // The country is valid only when the field validates and a value is selected
        Observable<Boolean> countryValidation =
                Observable.combineLatest(countryField.onValidChanges(),
                        Observable.just(!TextUtils.isEmpty(countryField.getSelectedValue())),
                        BookingPaymentDetailsActivity::bothValid);

        // Each stream reports one field's validity; the presenter gets the streams themselves, so
        // fields keep reporting through them after this call.
        presenter.validateAndSubmit(savedCardField.onValidChanges(),
                nameField.onValidChanges(),
                cardNumberField.onValidChanges(),
                cardNumberField.onIssuerChanges(),
                expiryDateField.onValidChanges(),
                cvvField.onValidChanges(),
                addressLine1Field.onValidChanges(),
                addressLine2Field.onValidChanges(),
                cityField.onValidChanges(),
                stateField.onValidChanges(),
                postalCodeField.onValidChanges(),
                countryValidation,
                Observable.just(acceptConditionsCheckbox.isChecked()),
                getAllocateMilesDetails());
    }

    /**
     * Joins the two country checks for combineLatest; e.g. a field that reports valid but has an
     * empty selected value gives true && false = false.
     */
    private static Boolean bothValid(Boolean countryValid, Boolean hasSelection) throws Exception {
        return countryValid && hasSelection;
    }

    @OnClick(R.id.payment_multi_currency)
    public void onSelectMultiCurrencyCardClicked() {
        presenter.onSelectMultiCurrencyClicked();
    }

    /**
     * Hides the terms warning when the box is checked and shows it again when unchecked, so it
     * tracks the box rather than only the last pay-now tap.
     */
    @OnCheckedChanged(R.id.checkbox_terms_condition)
    public void onCheckChanged(boolean isChecked) {
        acceptConditionsWarningMessage.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * Called once the form may be sent; the surcharge amount is null when the screen was launched
     * without a surcharge extra.
     */
    @Override
    public void submitPayment() {
        SurchargeDetails surchargeDetails = getSurchargeDetails();
        onAuthorizationRequired(new AuthorizationDetailsInputModel(buildPaymentDetailsRequest()),
                surchargeDetails != null ? surchargeDetails.getAmount() : null);
    }

    /**
     * The card entered is to be paid with: this screen's presenter pays the booking; the award
     * payment screen has its taxes authorised instead.
     */
    public void onAuthorizationRequired(AuthorizationDetailsInputModel authorizationDetailsInputModel, @Nullable BigDecimal currentSurcharge) {
        // Takes the card model out of the wrapper and sends it with the segment IDs from the
        // intent and any miles allocation; the third argument is passed as null.
        presenter.submitPaymentRequest(getSegmentIdList(), authorizationDetailsInputModel.getCreditCardInputModel(), null, getAllocateMilesDetails());
    }

    // The steps of a payment that the award payment screen hands to its own presenter; this
    // screen's presenter takes them itself (saved card, miles and surcharge in submitPaymentRequest).
    public void onAuthorizationWithToken(AuthorizationDetailsInputModel authorizationDetailsInputModel, @Nullable BigDecimal currentSurcharge, TokenPaymentDetail tokenPaymentDetail) {
    }

    public void onPayWithMilesRequested(String orderInfo, @Nullable BigDecimal currentSurcharge, @Nullable AllocateMilesDetails allocateMilesDetails) {
    }

    public void onMilesAllocated(AllocateMilesDetails allocateMilesDetails) {
    }

    public void onSurchargeConfirmed(@Nullable BigDecimal surcharge) {
    }

    public void onTokenPaymentSurcharge(@Nullable BigDecimal surcharge, TokenPaymentDetail tokenPaymentDetail) {
    }

    public void onTokenPaymentRequested(String orderInfo, @Nullable BigDecimal currentSurcharge, TokenPaymentDetail tokenPaymentDetail, @Nullable AllocateMilesDetails allocateMilesDetails) {
    }

    /** What this screen was opened with, for the award payment's presenter. */
    public BookingPaymentData getBookingPaymentData() {
        return new BookingPaymentData(getSegmentIdList(), getAllocateMilesDetails());
    }

    /**
     * Validates every field first, so all errors show at once, then scrolls only to the field the
     * result names.
     */
    @Override
    public void showValidationErrors(FormValidatorObservableMapBuilder.ValidationResult validationResult) {
        savedCardField.validateDropdownField();
        nameField.validateField();
        cardNumberField.validateField();
        expiryDateField.validateField();
        cvvField.validateField();
        addressLine1Field.validateField();
        addressLine2Field.validateField();
        cityField.validateField();
        stateField.validateField();
        countryField.validateDropdownField();
        postalCodeField.validateField();
        // The identifier strings must match the ones the validation result uses; any other value
        // reaches the default branch and throws, e.g. "cvv" scrolls to cvvField while an unlisted
        // name crashes.
        switch (validationResult.getIdentifier()) {
            case "savedCardNumber":
                scrollViewHelper.scrollToView(scrollView, savedCardField);
                break;
            case "name":
                scrollViewHelper.scrollToView(scrollView, nameField);
                break;
            case "cardNumber":
                scrollViewHelper.scrollToView(scrollView, cardNumberField);
                break;
            case "expiryDate":
                scrollViewHelper.scrollToView(scrollView, expiryDateField);
                break;
            case "cvv":
                scrollViewHelper.scrollToView(scrollView, cvvField);
                break;
            case "addressLine1":
                scrollViewHelper.scrollToView(scrollView, addressLine1Field);
                break;
            case "addressLine2":
                scrollViewHelper.scrollToView(scrollView, addressLine2Field);
                break;
            case "city":
                scrollViewHelper.scrollToView(scrollView, cityField);
                break;
            case "state":
                scrollViewHelper.scrollToView(scrollView, stateField);
                break;
            case "country":
                scrollViewHelper.scrollToView(scrollView, countryField);
                break;
            case "postalCode":
                scrollViewHelper.scrollToView(scrollView, postalCodeField);
                break;
            case "confirmCheckbox":
                scrollViewHelper.scrollToView(scrollView, acceptConditionsCheckbox);
                break;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }

        // The keyboard is closed after the scroll, using the scroll view's window token, so it
        // does not cover the field just scrolled to.
        IBinder token = scrollView.getWindowToken();
        keyboardManager.closeKeyboard(this, token);
    }

    /**
     * Loads a saved card into the form; guessedCardType is passed on to the card field so its
     * issuer display matches the saved number.
     */
    @Override
    public void fillSavedCard(DropdownViewModel<String> savedCard,
                              String name,
                              String creditCardNumber,
                              String expiryDate,
                              String guessedCardType) {

        // Name, number and expiry are locked while a saved card is shown; enableFieldsForEntry and
        // showExpiryDateError are the calls here that unlock them.
        nameField.setFieldEnabled(false);
        cardNumberField.setFieldEnabled(false);
        expiryDateField.setFieldEnabled(false);

        savedCardField.setText(savedCard.getItemText());
        savedCardField.setSelectedValue(savedCard.getItemId());
        nameField.setText(name);
        cardNumberField.setText(creditCardNumber);
        cardNumberField.updateIssuer(guessedCardType);
        expiryDateField.setText(expiryDate);
        // The CVV is never filled from a saved card: it is cleared and focused so it has to be
        // typed again.
        cvvField.clearText();
        cvvField.requestFocus();

        // Reports the new selection to the presenter, as the dropdown subscription does for
        // choices made by hand.
        presenter.onCardSelected(savedCardField.getSelectedValue());
    }

    @Override
    public void hidePaymentDetails() {
        // Focus is cleared from the CVV as well, so the focused view is not left inside the hidden
        // container.
        paymentDetailsContainer.setVisibility(View.GONE);
        cvvField.clearFocus();
    }

    @Override
    public void navigateToConfirmation() {
        // After starting confirmation this screen finishes, so back from confirmation does not
        // return to the filled payment form.
        BookingConfirmationActivity.startInstanceWithMiles(this, 1, getAllocateMilesDetails());
        finish();
    }

    @Override
    public void fillAddress(Address address) {
        addressLine1Field.setText(address.getAddressLine1());
        addressLine2Field.setText(address.getAddressLine2());
        // The display text comes from converting the country code and the selected value is the
        // raw code, matching the pair that the country picker result sets.
        countryField.setText(countryConverter.toCountry(address.getCountryCode()));
        countryField.setSelectedValue(address.getCountryCode());
        cityField.setText(address.getCity());
        stateField.setText(address.getState());
        postalCodeField.setText(address.getPostalCode());
    }

    @Override
    public void showSavedCardField() {
        savedCardField.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSavedCardField() {
        savedCardField.setVisibility(View.GONE);
    }

    @Override
    public void showTicketingFailure() {
        TicketingFailureActivity.startInstance(this, 1);
    }

    @Override
    public void show3DSError() {
        Dialog okDialog = dialogFactory.getOkDialog(this,
                R.string.payment_details_3DS_error_popup_title,
                R.string.payment_details_3DS_error_popup_message);
        okDialog.show();
    }

    @Override
    public void showGenericError() {
        Dialog dialog = dialogFactory.getOkDialog(this,
                R.string.payment_generic_error_popup_title,
                R.string.payment_generic_error_popup_message);

        dialog.show();
    }

    /**
     * Sets the dropdown to the value "0" with the pay-with-another-card label.
     */
    @Override
    public void resetSavedCard() {
        savedCardField.setText(R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_pay_with_another_card_dropdown);
        savedCardField.setSelectedValue("0");
    }

    @Override
    public void setSavedCardOptions(List<DropdownViewModel<String>> dataSource) {
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(
                BookingPaymentDetailsActivity.this,
                dataSource);

        savedCardField.setDropdownAdapter(adapter, dialogFactory);
    }

    /**
     * Clears only the card fields and the service fee warning; the billing address and the
     * saved-card choice are left as they are.
     */
    @Override
    public void clearForm() {
        nameField.clearText();
        cardNumberField.clearText();
        expiryDateField.clearText();
        cvvField.clearText();
        ccsfWarningMessage.setVisibility(View.GONE);
    }

    /**
     * The issuer and fee are formatted into the string resource, e.g. an issuer name and 2.50 fill
     * the message's two placeholders in that order.
     */
    @Override
    public void showCcsfWarning(String issuer, BigDecimal cardFee) {
        ccsfWarningMessage.setVisibility(View.VISIBLE);
        String ccsfWarning = getString(R.string.payment_details_credit_debit_card_details_credit_card_service_fee_message, issuer, cardFee);
        ccsfWarningMessage.setWarning(ccsfWarning);
    }

    @Override
    public void hideCcsfWarning() {
        ccsfWarningMessage.setVisibility(View.GONE);
    }

    @Override
    public void openCostBreakdown(@Nullable BigDecimal fee, @Nullable MultiCurrencyDetail multiCurrencyDetail) {
        CostBreakdownActivity.start(this, fee, getAllocateMilesDetails(), multiCurrencyDetail);
    }

    @Override
    public void showDefaultTicketingFailure() {
        TicketingFailureActivity.startInstance(this);
    }

    @Override
    public void showTicketingFailureCode3() {
        TicketingFailureActivity.startInstance(this, 3);
    }

    @Override
    public void showTicketingFailureCode4() {
        TicketingFailureActivity.startInstance(this, 4);
    }

    /**
     * Codes 1A and 1B, and showTicketingFailure, all open the failure screen with 1;
     * showDefaultTicketingFailure passes no code.
     */
    @Override
    public void showTicketingFailureCode1A() {
        TicketingFailureActivity.startInstance(this, 1);
    }

    @Override
    public void showTicketingFailureCode1B() {
        TicketingFailureActivity.startInstance(this, 1);
    }

    /**
     * Records a non-fatal exception carrying the offers cache ID, so the mismatch is reported
     * without crashing the app.
     */
    @Override
    public void sendCrashlyticsLog(String offersCacheId) {
        Crashlytics.logException(new MismatchException(offersCacheId));
    }

    /**
     * The dialog has pay-now and change-card buttons, and both go to onFdsChallengeResponse with
     * the challenge reference.
     */
    @Override
    public void showFdsChallengeDialog(String reference) {
        Dialog dialog = dialogFactory.getAlertDialog(this,
                R.string.payment_fds_challenge_popup_title,
                R.string.payment_fds_challenge_popup_message,
                R.string.pay_now,
                R.string.change_card,
                (popup, i) -> onFdsChallengeResponse(reference, popup, i));

        dialog.show();
    }

    /**
     * Rebuilds the card request from the current fields and resubmits it with the challenge
     * reference, the segment IDs and any miles allocation; the button index is not read.
     */
    private void onFdsChallengeResponse(final String reference, DialogInterface popup, int i) {
        CreditCardInputModel buildPaymentDetailsRequest = buildPaymentDetailsRequest();
        presenter.submitPaymentWithChallenge(getSegmentIdList(), buildPaymentDetailsRequest, reference, getAllocateMilesDetails());
    }

    /**
     * Besides showing the message, this unlocks the expiry field, which fillSavedCard may have
     * disabled, so the date can be corrected.
     */
    @Override
    public void showExpiryDateError() {
        expiryDateField.showFormatErrorMessage(getString(R.string.payment_details_credit_debit_card_details_expiry_date_textfield_empty_error));
        expiryDateField.setFieldEnabled(true);
    }

    @Override
    public void hideExpiryDateError() {
        expiryDateField.hideFormatErrorMessage();
    }

    /**
     * Sets the dropdown's validation state to false and shows the message; hideSavedCardError
     * turns the state back to true and removes the message.
     */
    @Override
    public void showSavedCardNotSupportedError() {
        savedCardField.updateValidation(false);
        String error = getString(R.string.payment_details_credit_debit_card_details_credit_debit_card_number_textfield_not_supported_error);
        savedCardField.showError(error);
    }

    @Override
    public void hideSavedCardError() {
        savedCardField.updateValidation(true);
        savedCardField.hideError();
    }

    @Override
    public void showCardUnsupportedMessage() {
        String error = getString(R.string.payment_details_credit_debit_card_details_credit_debit_card_number_textfield_not_supported_error);
        cardNumberField.showUnsupportedMessage(error);
    }

    @Override
    public void hideCardUnsupportedMessage() {
        cardNumberField.hideUnsupportedMessage();
    }

    /**
     * Starts the 3-D Secure screen with the currency code and rate; its result comes back under
     * CODE_THREE_DS_COMPATIBILITY_BROWSER.
     */
    @Override
    public void showCurrencyRate(String currencyCode, String multiCurrRate) {
        ThreeDSActivity.start(this, currencyCode, multiCurrRate, CODE_THREE_DS_COMPATIBILITY_BROWSER);
    }

    /**
     * Unlocks the fields that fillSavedCard disabled, plus the CVV, and moves focus to the name so
     * entry starts at the top.
     */
    @Override
    public void enableFieldsForEntry() {
        cardNumberField.setFieldEnabled(true);
        expiryDateField.setFieldEnabled(true);
        cvvField.setFieldEnabled(true);
        nameField.setFieldEnabled(true);
        nameField.requestFocus();
    }

    @Override
    public void hideCvvError() {
        cvvField.hideError();
    }

    @Override
    public void clearCvv() {
        cvvField.clearText();
    }

    /**
     * The given number is applied as the CVV field's maximum length.
     */
    @Override
    public void showSelectedCardIndex(int index) {
        cvvField.setMaxLength(index);
    }

    /**
     * Each call unchecks the save-card checkbox first, so a box hidden while checked cannot send
     * shouldSave as true later; it is shown only when isCardToken is true.
     */
    @Override
    public void setPayNowEnabled(boolean isCardToken) {
        savedCardCheckbox.setChecked(false);
        if (isCardToken) {
            savedCardCheckbox.setVisibility(View.VISIBLE);
        } else {
            savedCardCheckbox.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCountryOptions(List<DropdownViewModel<String>> dataSource) {
        DropdownAdapter<String> adapter = adapterFactory.getDropdownAdapter(
                BookingPaymentDetailsActivity.this,
                dataSource);

        countryField.setDropdownAdapter(adapter, dialogFactory);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelling any of the three screens leaves the form
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_THREE_DS_COMPATIBILITY_BROWSER) {
                // The 3-D Secure response is read from the "pasRes" extra and sent with a request
                // rebuilt from the current fields.
                String paRes = data.getStringExtra("pasRes");
                presenter.submitThreeDsResult(paRes, getSegmentIdList(), buildPaymentDetailsRequest(), getAllocateMilesDetails());
            } else if (requestCode == CODE_COUNTRY_SELECTION) {
                String countryName = data.getStringExtra("COUNTRY_NAME");
                String countryCode = data.getStringExtra("COUNTRY_CODE");
                // Sets the country name as text and the code as the selected value, the same pair
                // that fillAddress sets.
                countryField.setValue(countryName, countryCode);
                // Revalidates at once, so a country error shown before the picker opened clears
                // when a country is chosen.
                countryField.validateDropdownField();
            } else if (requestCode == CODE_MULTI_CURRENCY_SELECTION) {
                MultiCurrencyDetail multiCurrencyDetail = data.getParcelableExtra("multiCurrencyDetail");
                presenter.showMultiCurrencyDetail(multiCurrencyDetail);
            }
        }
    }

    @OnClick(R.id.payment_details_total_fare_layout)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    /**
     * The cast requires the presenter to pass an ArrayList, because the list goes into a
     * parcelable array-list extra.
     */
    @Override
    public void showCountryPicker(List<SaaCountry> countries) {
        startCountryPicker(CODE_COUNTRY_SELECTION,
                R.string.passenger_details_passport_country_region_page_title,
                R.string.passenger_details_passport_country_region_search,
                (ArrayList<SaaCountry>) countries);
    }

    /**
     * Sends the title and hint as string resource IDs, not text, with the country list; the choice
     * comes back in onActivityResult under requestCode.
     */
    private void startCountryPicker(int requestCode,
                                    @StringRes int titleString,
                                    @StringRes int searchHintString,
                                    ArrayList<SaaCountry> countries) {
        Intent intent = new Intent(BookingPaymentDetailsActivity.this,
                CountryPickerActivity.class);

        intent.putExtra("ACTIVITY_TITLE", titleString);
        intent.putExtra("SEARCH_HINT", searchHintString);
        intent.putParcelableArrayListExtra("DATA_LIST", countries);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each getter reads the launch intent on every call, so nothing is cached; an extra the
     * starter did not put returns null.
     */
    private List<TokenPaymentDetail> getTokenPaymentDetails() {
        return getIntent().getParcelableArrayListExtra("tokenPaymentDetails");
    }

    private List<String> getSegmentIdList() {
        return getIntent().getStringArrayListExtra("segmentIdList");
    }

    private Address getAddress() {
        return getIntent().getParcelableExtra("address");
    }

    private PayWithMiles getPayWithMiles() {
        return getIntent().getParcelableExtra("payWithMiles");
    }

    @Override
    public AllocateMilesDetails getAllocateMilesDetails() {
        return getIntent().getParcelableExtra("allocateMilesDetails");
    }

    /**
     * Null when the screen was opened with startForSegments; submitPayment checks for that before
     * reading the amount.
     */
    @Nullable
    private SurchargeDetails getSurchargeDetails() {
        return getIntent().getParcelableExtra("surchargeDetails");
    }

    /**
     * The dialog gets one listener chosen by source: the up button leads to navigateUp and the
     * back key to the default back action.
     */
    private void showLeaveConfirmation(boolean isActionBarButton) {
        DialogInterface.OnClickListener backOnClickListener =
                (popup, which) -> confirmBackPressed(popup, which);

        DialogInterface.OnClickListener navigateUpOnClickListener =
                (popup, which) -> confirmNavigateUp(popup, which);
        Dialog leaveConfirmationDialog = dialogFactory.getLeaveConfirmation(this,
                R.string.payment_details_back_button_popup,
                isActionBarButton ? navigateUpOnClickListener : backOnClickListener);
        leaveConfirmationDialog.show();
    }

    private void confirmBackPressed(DialogInterface popup, int which) {
        // This calls the superclass directly, since calling this class's onBackPressed would only
        // show the dialog again.
        super.onBackPressed();
    }

    private void confirmNavigateUp(DialogInterface popup, int which) {
        navigateUp();
    }

    /**
     * Builds the address from the current field text; the country comes from the dropdown's
     * selected code, not its displayed name.
     */
    @NonNull
    private AddressInputModel buildBillingAddress() {
        String countryCode = getCountryCode();

        return new AddressInputModel(addressLine1Field.getText(),
                addressLine2Field.getText(),
                cityField.getText(),
                stateField.getText(),
                countryCode,
                postalCodeField.getText());
    }

    private String getCountryCode() {
        return countryField.getSelectedValue();
    }

    private static Intent createIntent(Context context, ArrayList<String> segmentIdList) {
        Intent intent = new Intent(context, BookingPaymentDetailsActivity.class);
        // Every starter goes through here, so the segment IDs that getSegmentIdList reads are
        // always stored under "segmentIdList".
        intent.putStringArrayListExtra("segmentIdList", segmentIdList);
        return intent;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
