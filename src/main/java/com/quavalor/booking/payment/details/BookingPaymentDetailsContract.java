/*
 * Declares the contract between the payment details screen and its presenter as two pairs of
 * interfaces that translate method names. BookingPaymentDetailsPresenter holds the names the
 * screen calls, and Presenter extends it with the presenter's own names plus defaults that forward
 * each screen-side call unchanged to one of them. In the other direction, View2 holds the names
 * the presenter calls, and BookingPaymentDetailsView extends it with the screen's own names, again
 * bridged by forwarding defaults. A class implementing Presenter or BookingPaymentDetailsView
 * therefore implements the own-named methods plus the inherited ones left without a default. View
 * is a separate interface outside this chain.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Declares no members besides the nested interfaces; extending the base contract lets the base's
 * nested types be reached through this class as well.
 */
public class BookingPaymentDetailsContract extends BaseBookingPaymentDetailsContract {

  /**
   * What the payment screen asks of its presenter, by the names the screen calls.
   */
  public interface BookingPaymentDetailsPresenter extends BaseBookingPaymentDetailsContract.ConditionsClickListener {

    /**
     * Typed to View2, so the presenter sees only the presenter-side names; an activity
     * implementing BookingPaymentDetailsView can pass itself because that interface extends View2.
     */
    void attachView(View2 view);

    /**
     * Reaches populateCountryDropdown through Presenter's default; a class implementing only
     * BookingPaymentDetailsPresenter gets no defaults and must implement every method itself.
     */
    void loadInitialState();

    void loadSavedCards(Context context, List<TokenPaymentDetail> savedTokens);

    /**
     * No default forwards this one, so every Presenter implementation supplies it directly. The
     * same holds for attachView, onCardSelected, onViewResumed, onViewPaused, the three bind
     * methods for name, expiry date and miles, showMultiCurrencyDetail and onTotalFareClicked.
     */
    void showPayWithMiles(PayWithMiles payWithMiles);

    /**
     * Saved-card pair: loadSavedCards reaches showSavedCards with the token list, and
     * refreshSavedCard reaches onSavedCardSelected with the chosen item, the same list and the
     * miles details.
     */
    void refreshSavedCard(String item, List<TokenPaymentDetail> savedTokens, AllocateMilesDetails allocateMilesDetails);

    void onCardSelected(String cardIssuer);

    /**
     * Address, surcharge and miles may each be null; the default in Presenter passes them on as
     * they are, so null handling is left to onPaymentDataLoaded.
     */
    void loadPaymentData(List<TokenPaymentDetail> availableTokens, @Nullable Address address, @Nullable SurchargeDetails surchargeDetails, @Nullable AllocateMilesDetails allocateMilesDetails);

    void openCountryPicker();

    void onViewResumed();

    void onViewPaused();

    void bindCardNumber(Observable<Boolean> focusChanges, Observable<Boolean> validChanges, Observable<String> issuerChanges);

    void bindNameField(Observable<CharSequence> nameChanges);

    void bindExpiryDate(Observable<String> issuerChanges);

    void bindMilesAllocation(Observable<CharSequence> cardNumberChanges, AllocateMilesDetails allocateMilesDetails);

    /**
     * Twelve of the fourteen parameters are Observable<Boolean>, so the compiler cannot catch two
     * of them being swapped at a call site. Callers, this declaration, the default below and
     * bindFormValidation must keep the same order. Issuer is the one String stream, and
     * allocateMilesDetails may be null.
     */
    void validateAndSubmit(Observable<Boolean> savedCardNumber,
                           Observable<Boolean> name,
                           Observable<Boolean> cardNumber,
                           Observable<String> issuer,
                           Observable<Boolean> expiryDate,
                           Observable<Boolean> cvv,
                           Observable<Boolean> addressLine1,
                           Observable<Boolean> addressLine2,
                           Observable<Boolean> city,
                           Observable<Boolean> state,
                           Observable<Boolean> postalCode,
                           Observable<Boolean> country,
                           Observable<Boolean> acceptConditions,
                           @Nullable AllocateMilesDetails allocateMilesDetails);

    void onSelectMultiCurrencyClicked();

    /**
     * The three submission routes share segment ids, card and miles details and differ in their
     * String argument: a last name for a plain request, a reference after a challenge, and the 3-D
     * Secure result for submitThreeDsResult.
     */
    void submitPaymentRequest(List<String> segmentIds, CreditCardInputModel card, String lastName, AllocateMilesDetails allocateMilesDetails);

    void submitPaymentWithChallenge(List<String> segmentIds, CreditCardInputModel card, String reference, AllocateMilesDetails allocateMilesDetails);

    void submitThreeDsResult(String paRes, List<String> segmentIds, CreditCardInputModel card, AllocateMilesDetails allocateMilesDetails);

    void showMultiCurrencyDetail(MultiCurrencyDetail multiCurrencyDetail);

    void onTotalFareClicked();
  }

  /**
   * The presenter's own names (PaymentDetailsPresenter); the screen's calls reach them through
   * the defaults below.
   */
  public interface Presenter extends BookingPaymentDetailsPresenter {

    /**
     * Receives loadPaymentData's four arguments unchanged through its default.
     */
    void onPaymentDataLoaded(List<TokenPaymentDetail> availableTokens, @Nullable Address address, @Nullable SurchargeDetails surchargeDetails, @Nullable AllocateMilesDetails allocateMilesDetails);

    /**
     * Two country paths: the dropdown is filled from loadInitialState and the full picker list
     * from openCountryPicker; the view side offers showCountryDropdown and showCountryList for the
     * two results.
     */
    void populateCountryDropdown();

    void populateCountryList();

    void showSavedCards(Context context, List<TokenPaymentDetail> savedTokens);

    void onSavedCardSelected(String item, List<TokenPaymentDetail> savedTokens, AllocateMilesDetails allocateMilesDetails);

    /**
     * Receives bindCardNumber's streams in the same order: focus, validity, issuer.
     */
    void bindCardAddressValidity(Observable<Boolean> focusChanges, Observable<Boolean> validChanges, Observable<String> issuerChanges);

    void bindFormValidation(Observable<Boolean> savedCardNumber,
                            Observable<Boolean> name,
                            Observable<Boolean> cardNumber,
                            Observable<String> issuer,
                            Observable<Boolean> expiryDate,
                            Observable<Boolean> cvv,
                            Observable<Boolean> addressLine1,
                            Observable<Boolean> addressLine2,
                            Observable<Boolean> city,
                            Observable<Boolean> state,
                            Observable<Boolean> postalCode,
                            Observable<Boolean> country,
                            Observable<Boolean> acceptConditions,
                            @Nullable AllocateMilesDetails allocateMilesDetails);

    /**
     * Reached from onSelectMultiCurrencyClicked and takes no arguments, so anything it needs comes
     * from the presenter itself.
     */
    void fetchMultiCurrencyRates();

    /**
     * Target of submitPaymentRequest; the String forwarded is the last name.
     */
    void submitNewCardPayment(List<String> segmentIds, CreditCardInputModel card, String lastName, AllocateMilesDetails allocateMilesDetails);

    /**
     * Target of submitPaymentWithChallenge; the String forwarded is the reference.
     */
    void submitCardPaymentWithReference(List<String> segmentIds, CreditCardInputModel card, String reference, AllocateMilesDetails allocateMilesDetails);

    /**
     * The first argument is the 3-D Secure result (PaRes) the bank's page returned.
     */
    void submitPaymentWithAddress(String paRes, List<String> segmentIds, CreditCardInputModel card, AllocateMilesDetails allocateMilesDetails);

    /**
     * Every default here is a one-line forward with no logic of its own. An implementation that
     * overrides one of these screen-side names bypasses the own-named method it points to, so
     * behaviour belongs in the own-named methods.
     */
    @Override
    default void loadInitialState() {
      populateCountryDropdown();
    }

    @Override
    default void loadSavedCards(Context context, List<TokenPaymentDetail> savedTokens) {
      showSavedCards(context, savedTokens);
    }

    @Override
    default void refreshSavedCard(String item, List<TokenPaymentDetail> savedTokens, AllocateMilesDetails allocateMilesDetails) {
      onSavedCardSelected(item, savedTokens, allocateMilesDetails);
    }

    @Override
    default void loadPaymentData(List<TokenPaymentDetail> availableTokens, @Nullable Address address, @Nullable SurchargeDetails surchargeDetails, @Nullable AllocateMilesDetails allocateMilesDetails) {
      onPaymentDataLoaded(availableTokens, address, surchargeDetails, allocateMilesDetails);
    }

    @Override
    default void openCountryPicker() {
      populateCountryList();
    }

    @Override
    default void bindCardNumber(Observable<Boolean> focusChanges, Observable<Boolean> validChanges, Observable<String> issuerChanges) {
      bindCardAddressValidity(focusChanges, validChanges, issuerChanges);
    }

    @Override
    default void validateAndSubmit(Observable<Boolean> savedCardNumber, Observable<Boolean> name, Observable<Boolean> cardNumber,
                                   Observable<String> issuer, Observable<Boolean> expiryDate, Observable<Boolean> cvv,
                                   Observable<Boolean> addressLine1, Observable<Boolean> addressLine2, Observable<Boolean> city,
                                   Observable<Boolean> state, Observable<Boolean> postalCode, Observable<Boolean> country,
                                   Observable<Boolean> acceptConditions, @Nullable AllocateMilesDetails allocateMilesDetails) {
      // Arguments pass in declaration order; reordering them here would shift validity streams
      // between fields without a compile error.
      bindFormValidation(savedCardNumber, name, cardNumber, issuer, expiryDate, cvv, addressLine1, addressLine2, city,
          state, postalCode, country, acceptConditions, allocateMilesDetails);
    }

    @Override
    default void onSelectMultiCurrencyClicked() {
      fetchMultiCurrencyRates();
    }

    @Override
    default void submitPaymentRequest(List<String> segmentIds, CreditCardInputModel card, String lastName, AllocateMilesDetails allocateMilesDetails) {
      submitNewCardPayment(segmentIds, card, lastName, allocateMilesDetails);
    }

    @Override
    default void submitPaymentWithChallenge(List<String> segmentIds, CreditCardInputModel card, String reference, AllocateMilesDetails allocateMilesDetails) {
      submitCardPaymentWithReference(segmentIds, card, reference, allocateMilesDetails);
    }

    @Override
    default void submitThreeDsResult(String paRes, List<String> segmentIds, CreditCardInputModel card, AllocateMilesDetails allocateMilesDetails) {
      submitPaymentWithAddress(paRes, segmentIds, card, allocateMilesDetails);
    }
  }

  /**
   * What PaymentDetailsPresenter asks of the payment screen, by the names the presenter calls.
   */
  public interface View2 extends BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView {

    void prefillBillingAddress(Address address);

    void showFullMilesPayment();

    void showMultiCurrencyOption();

    void hideMultiCurrencyOption();

    void showSelectedCurrency(String currencyCode);

    void showGuestState();

    void showCountryDropdown(List<DropdownViewModel<String>> countries);

    void showCountryList(List<SaaCountry> countries);

    void showPayWithMilesSection();

    void showPaymentStatusValid();

    void showPaymentStatusInvalid();

    /**
     * submitPayment, setPayNowEnabled, showSelectedCardIndex, showCurrencyRate and
     * sendCrashlyticsLog get no default in BookingPaymentDetailsView, so the activity implements
     * them under these names.
     */
    void submitPayment();

    void showValidationError(FormValidatorObservableMapBuilder.ValidationResult validationResult);

    void showSavedCardDropdown(List<DropdownViewModel<String>> savedCards);

    void showNewCardEntry();

    void showNewCardEntryOnly();

    void showSavedCardEntry();

    void clearCardInput();

    void clearSavedCardDetails();

    /**
     * The dropdown entry plus four display strings; BookingPaymentDetailsView passes all five on
     * to fillSavedCard in this order.
     */
    void showSelectedCard(DropdownViewModel<String> savedCard, String name, String cardNumber, String expiryDate, String issuer);

    void showCardExpiredError();

    void hideCardExpiredError();

    void showUnsupportedCardError();

    void hideUnsupportedCardError();

    void setPayNowEnabled(boolean isCardToken);

    /**
     * Currency and amount reach showCcsfWarning in that order.
     */
    void showSurcharge(String currency, BigDecimal amount);

    void hideSurcharge();

    void showMultiCurrencyList(List<MultiCurrencyDetail> multiCurrencyDetails);

    void showMultiCurrencyError();

    /**
     * Either argument may be null; the default passes both to openCostBreakdown, which is declared
     * to accept nulls too.
     */
    void showFareBreakdown(@Nullable BigDecimal surcharge, @Nullable MultiCurrencyDetail multiCurrencyDetail);

    void onNameTextChanged();

    void showSelectedCardIndex(int cvvLength);

    void showPaymentAborted();

    void showPaymentAbortedWithMiles();

    void showPaymentAbortedWithRemainingAmount();

    void showPaymentProcessing();

    void showPaymentPending();

    void showPaymentUnknownState();

    void showPaymentIdleState();

    void showPaymentFailed();

    void showChallengeCardFailure(String reference);

    void showSessionTimeout(String errorCode);

    void showCurrencyRate(String htmlContent, String redirectUrl);

    void sendCrashlyticsLog(String message);

    void showBookingConfirmation();
  }

  /**
   * The payment screen's own names (BookingPaymentDetailsActivity); the presenter's calls reach
   * them through the defaults below.
   */
  public interface BookingPaymentDetailsView extends View2 {

    void fillAddress(Address address);

    void hidePaymentDetails();

    void showMultiCurrency();

    void hideMultiCurrency();

    void showBaseCurrencyCode(String currencyCode);

    /**
     * setCountryOptions takes the dropdown form and showCountryPicker the SaaCountry list, so the
     * presenter's two country calls stay apart on the screen side.
     */
    void setCountryOptions(List<DropdownViewModel<String>> dataSource);

    void showCountryPicker(List<SaaCountry> countries);

    void showValidationErrors(FormValidatorObservableMapBuilder.ValidationResult validationResult);

    void setSavedCardOptions(List<DropdownViewModel<String>> dataSource);

    /**
     * Reached from showNewCardEntry, which leaves the saved card field as it is; hiding that field
     * is a separate call.
     */
    void enableFieldsForEntry();

    void showSavedCardField();

    /**
     * Two presenter-side calls land here, showGuestState and showNewCardEntryOnly, so changing
     * what it hides affects both the guest case and new-card-only entry.
     */
    void hideSavedCardField();

    /**
     * clearForm and resetSavedCard are reached from clearCardInput and clearSavedCardDetails
     * respectively, so a presenter can clear one without the other.
     */
    void clearForm();

    void resetSavedCard();

    void fillSavedCard(DropdownViewModel<String> savedCard, String name, String creditCardNumber, String expiryDate, String guessedCardType);

    /**
     * Expiry and saved-card errors each come as a show/hide pair, reached from
     * showCardExpiredError and hideCardExpiredError, and from showUnsupportedCardError and
     * hideUnsupportedCardError.
     */
    void showExpiryDateError();

    void hideExpiryDateError();

    void showSavedCardNotSupportedError();

    void hideSavedCardError();

    /**
     * Reached from showPaymentStatusInvalid, while hideCardUnsupportedMessage is reached from
     * showPaymentStatusValid; this pair is separate from the saved-card error above.
     */
    void showCardUnsupportedMessage();

    void hideCardUnsupportedMessage();

    void showCcsfWarning(String issuer, BigDecimal cardFee);

    void hideCcsfWarning();

    void showMultiCurrencyPicker(List<MultiCurrencyDetail> currencyDetails);

    void showCurrencyLoadingError();

    void openCostBreakdown(@Nullable BigDecimal fee, @Nullable MultiCurrencyDetail multiCurrencyDetail);

    void clearCvv();

    void hideCvvError();

    /**
     * Failure screens and the View2 calls that reach them: showPaymentFailed goes to
     * showTicketingFailure, showPaymentAborted to showDefaultTicketingFailure,
     * showPaymentProcessing to Code1A, showPaymentPending to Code1B, showPaymentAbortedWithMiles
     * to Code3 and showPaymentAbortedWithRemainingAmount to Code4.
     */
    void showTicketingFailure();

    void showDefaultTicketingFailure();

    void showTicketingFailureCode1A();

    void showTicketingFailureCode1B();

    void showTicketingFailureCode3();

    void showTicketingFailureCode4();

    /**
     * show3DSError and showGenericError are reached from showPaymentUnknownState and
     * showPaymentIdleState respectively.
     */
    void show3DSError();

    void showGenericError();

    /**
     * The reference passed to showChallengeCardFailure reaches this dialog unchanged.
     */
    void showFdsChallengeDialog(String reference);

    void showSessionTimeoutError(String errorCode);

    void navigateToConfirmation();

    /**
     * Each default below forwards one presenter-side call to exactly one screen method, except
     * showPayWithMilesSection, which does nothing, and onNameTextChanged, which calls two.
     */
    @Override
    default void prefillBillingAddress(Address address) {
      fillAddress(address);
    }

    /**
     * Miles pay the whole total: no card is asked for.
     */
    @Override
    default void showFullMilesPayment() {
      hidePaymentDetails();
    }

    @Override
    default void showMultiCurrencyOption() {
      showMultiCurrency();
    }

    @Override
    default void hideMultiCurrencyOption() {
      hideMultiCurrency();
    }

    @Override
    default void showSelectedCurrency(String currencyCode) {
      showBaseCurrencyCode(currencyCode);
    }

    /**
     * A guest has no saved cards.
     */
    @Override
    default void showGuestState() {
      hideSavedCardField();
    }

    @Override
    default void showCountryDropdown(List<DropdownViewModel<String>> countries) {
      setCountryOptions(countries);
    }

    @Override
    default void showCountryList(List<SaaCountry> countries) {
      showCountryPicker(countries);
    }

    /**
     * The miles were chosen on the pay-with-miles screen before this one; the card form has no
     * section of its own for them.
     */
    @Override
    default void showPayWithMilesSection() {
    }

    /**
     * The card number's focus, validity and issuer together: an issuer the airline does not take
     * is shown under the field.
     */
    @Override
    default void showPaymentStatusValid() {
      hideCardUnsupportedMessage();
    }

    @Override
    default void showPaymentStatusInvalid() {
      showCardUnsupportedMessage();
    }

    @Override
    default void showValidationError(FormValidatorObservableMapBuilder.ValidationResult validationResult) {
      showValidationErrors(validationResult);
    }

    @Override
    default void showSavedCardDropdown(List<DropdownViewModel<String>> savedCards) {
      setSavedCardOptions(savedCards);
    }

    @Override
    default void showNewCardEntry() {
      enableFieldsForEntry();
    }

    @Override
    default void showNewCardEntryOnly() {
      hideSavedCardField();
    }

    @Override
    default void showSavedCardEntry() {
      showSavedCardField();
    }

    @Override
    default void clearCardInput() {
      clearForm();
    }

    @Override
    default void clearSavedCardDetails() {
      resetSavedCard();
    }

    @Override
    default void showSelectedCard(DropdownViewModel<String> savedCard, String name, String cardNumber, String expiryDate, String issuer) {
      fillSavedCard(savedCard, name, cardNumber, expiryDate, issuer);
    }

    @Override
    default void showCardExpiredError() {
      showExpiryDateError();
    }

    @Override
    default void hideCardExpiredError() {
      hideExpiryDateError();
    }

    @Override
    default void showUnsupportedCardError() {
      showSavedCardNotSupportedError();
    }

    @Override
    default void hideUnsupportedCardError() {
      hideSavedCardError();
    }

    @Override
    default void showSurcharge(String currency, BigDecimal amount) {
      showCcsfWarning(currency, amount);
    }

    @Override
    default void hideSurcharge() {
      hideCcsfWarning();
    }

    @Override
    default void showMultiCurrencyList(List<MultiCurrencyDetail> multiCurrencyDetails) {
      showMultiCurrencyPicker(multiCurrencyDetails);
    }

    @Override
    default void showMultiCurrencyError() {
      showCurrencyLoadingError();
    }

    @Override
    default void showFareBreakdown(@Nullable BigDecimal surcharge, @Nullable MultiCurrencyDetail multiCurrencyDetail) {
      openCostBreakdown(surcharge, multiCurrencyDetail);
    }

    /**
     * A CVV belongs to the card number it was typed for.
     */
    @Override
    default void onNameTextChanged() {
      // Both steps run: the value is cleared and its error hidden, which leaves the field empty
      // and unflagged.
      clearCvv();
      hideCvvError();
    }

    /**
     * The PNR stays pending after payment (ticketing failure type 2; 3 and 4 when miles paid all
     * or part of it).
     */
    @Override
    default void showPaymentAborted() {
      showDefaultTicketingFailure();
    }

    @Override
    default void showPaymentAbortedWithMiles() {
      showTicketingFailureCode3();
    }

    @Override
    default void showPaymentAbortedWithRemainingAmount() {
      showTicketingFailureCode4();
    }

    /**
     * The payment's outcome is not known yet (ticketing failure type 1, the timeout page).
     */
    @Override
    default void showPaymentProcessing() {
      showTicketingFailureCode1A();
    }

    @Override
    default void showPaymentPending() {
      showTicketingFailureCode1B();
    }

    /**
     * The 3-D Secure check was cancelled.
     */
    @Override
    default void showPaymentUnknownState() {
      show3DSError();
    }

    @Override
    default void showPaymentIdleState() {
      showGenericError();
    }

    @Override
    default void showPaymentFailed() {
      showTicketingFailure();
    }

    @Override
    default void showChallengeCardFailure(String reference) {
      showFdsChallengeDialog(reference);
    }

    @Override
    default void showSessionTimeout(String errorCode) {
      showSessionTimeoutError(errorCode);
    }

    @Override
    default void showBookingConfirmation() {
      navigateToConfirmation();
    }
  }

  /**
   * Stands apart from the View2 chain and has no defaults. Where a method has the same signature
   * as one in View2, such as setPayNowEnabled(boolean), showCurrencyRate(String, String),
   * showSelectedCardIndex(int) or sendCrashlyticsLog(String), one method satisfies both in a class
   * implementing the two. showFareBreakdown() takes no arguments, so it is a separate overload of
   * View2's two-argument form.
   */
  public interface View extends BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView {

    void showCvvError(String cvvFieldError);

    void showMultiCurrencyAmount(@Nullable BigDecimal amount, @Nullable MultiCurrencyDetail multiCurrencyDetail);

    void showCardNumberError(String cardNumberFieldError);

    void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult cvvFieldValidationState);

    void showTotalFare(String totalFare, BigDecimal values);

    void showNameError();

    void showExpiryError();

    void showCvvFieldError();

    void showAddressLine1Error();

    void showAddressLine2Error();

    void showCityError();

    void showStateError();

    void showPostalCodeError();

    void showCountryError();

    void showAcceptConditionsError();

    void clearErrors();

    void showSavedCardCheckbox();

    void enableCardFields();

    void disableCardFields();

    void showCardTypeIcon();

    void hideCardTypeIcon();

    void showSecureCardWarning();

    void hideSecureCardWarning();

    void showSurchargeInfo();

    void hideSurchargeInfo();

    void showMilesPayment();

    void hideMilesPayment();

    void showPayWithMilesOption();

    void hidePayWithMilesOption();

    void showConditionsCheckbox();

    void hideConditionsCheckbox();

    void showFareBreakdown();

    void hideFareBreakdown();

    void showPaymentSummary();

    @Override
    void hideLoadingSpinner();

    void sendCrashlyticsLog(String crashlyticsLog);

    @Override
    void showLoadingSpinner();

    void showCurrencyRate(String currencyCode, String baseCurrencyCode);


    void showSelectedCardIndex(int index);

    void setPayNowEnabled(boolean isEnabled);

    void showMultiCurrencyOptions(List<MultiCurrencyDetail> multiCurrencyDetails);

    void showCountryOptions(List<DropdownViewModel<String>> countries);

    void showSelectedCountry(String countryCode);

    void showStateOptions(List<DropdownViewModel<String>> states);

    void setCountries(List<SaaCountry> countries);

    /**
     * Takes the address parts one by one, while fillSavedAddress takes a whole Address.
     */
    void fillBillingAddress(DropdownViewModel<String> country, String line1, String line2, String city, String postalCode);

    void fillSavedAddress(Address address);

  }
}
