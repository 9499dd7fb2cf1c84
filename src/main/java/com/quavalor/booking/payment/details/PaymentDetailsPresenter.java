/*
 * Runs the booking payment details screen. It chooses between saved-card and new-card entry, keeps
 * the card surcharge and payable total current, validates the form and submits payment or
 * authorization requests through BookingPaymentProcessor. Shared state sits in the presenter: the
 * savedCardSelected flag, the selected token, the chosen multi-currency detail and the surcharge
 * holder, and every fare refresh reads them through currentSurchargeAmount and
 * calculatePayableTotal. attachView must run before onPaymentDataLoaded, which sets up the first
 * card state, and the bind methods then subscribe to view streams. Payment results reach
 * onPaymentResult, where an authorize timeout starts a loop of FDS authorization calls capped by a
 * shared counter; the loop can be resumed by the retry timer through onAuthorize.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.payment.BookingPaymentProcessor;
import com.quavalor.booking.payment.MultiCurrencyState;
import com.quavalor.booking.payment.PaymentResult;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.surcharge.CardInputValidator;
import com.quavalor.booking.payment.details.surcharge.CardNumberSurchargeState;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeFetcher;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeState;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyRateLoader;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.payment.CreditCardSurcharge;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the timer's AuthorizeListener so that retryHandler can hand a stored request back to
 * this class for another authorization attempt.
 */
public class PaymentDetailsPresenter extends BaseBookingPaymentDetailsPresenter implements BookingPaymentDetailsContract.Presenter, FdsAuthorizeTimer.AuthorizeListener {

    private BookingPaymentDetailsContract.View2 view;
    /**
     * Whether a saved token is the active payment method. It starts as false, so getValue never
     * returns null. Form validation observes it to skip the card number check, and
     * currentSurchargeAmount and every submit method read it to choose the token or card path.
     */
    private BehaviorSubject<Boolean> savedCardSelected = BehaviorSubject.createDefault(false);
    /**
     * Last token passed to showSelectedToken. It is not cleared when the user switches to a new
     * card, so code that uses it also checks savedCardSelected, as the submit methods and
     * currentSurchargeAmount do.
     */
    private TokenPaymentDetail selectedToken;
    private final TokenPaymentSelector tokenRepository;
    private final SaaCountryProvider countryProvider;
    private final CountryPickerBuilder countryViewModelFactory;
    private final SavedCardDropdownBuilder countryDropdownFactory;
    private final FormValidatorObservableMapBuilderProvider formValidatorProvider;
    private final CardExpiryValidator expiryDateValidator;
    private final CardSurchargeFetcher surchargeUseCase;
    private final BookingPaymentProcessor paymentProcessor;
    private final CardLabelFormatter cardFormatter;
    /**
     * Holds the surcharge figures. setFullAmount is fed from the loaded payment data and
     * setPartialAmount from the card-number lookup, and selectAmount chooses the amount that
     * currentSurchargeAmount returns.
     */
    private final PaymentAmountHolder surchargeState;
    private final CardInputValidator cardSurchargeChecker;
    private final DateFormatter dateFormatter;
    private final FareSummaryBuilder fareViewModelFactory;
    private final BookingFeatureFlag bookingFeatureFlag;
    private final SeatChargeCalculator seatFeeCalculator;
    private final FdsAuthorizeTimer retryHandler;
    private final SupportedIssuerFilter cardTypeValidator;
    private final PaymentStatusCombiner validationCombiner;
    private final LoyaltyEligibilityChecker cardAvailabilityChecker;
    private final KrisFlyerAuth authenticationProvider;
    private final CardIssuerLogoResolver maskedCardFactory;
    private final MultiCurrencyRateLoader multiCurrencyConverter;
    private final DeviceFingerprintProvider deviceFingerprintProvider;
    /**
     * Currency detail the user picked from the multi-currency list, or null for the fare's own
     * currency. refreshFareDisplay replaces it with a detail for the new total whenever the
     * surcharge changes.
     */
    private MultiCurrencyDetail multiCurrencyDetail;
    /**
     * Latest surcharge fetch, kept so that the next card-number event can remove it from
     * disposables before starting another.
     */
    private Disposable pendingSurchargeDisposable;
    /**
     * Counts FDS authorization calls made by authorizeCard, authorizeToken and
     * retryTokenAuthorization. It is reset when a payment request starts. Once it is nonzero,
     * onPaymentRequestFinished leaves the spinner visible for the authorization handlers to hide.
     */
    private int authAttempts = 0;

    @Inject
    PaymentDetailsPresenter(DeviceFingerprintProvider deviceFingerprintProvider,
                            TokenPaymentSelector tokenRepository,
                            SaaCountryProvider countryProvider,
                            CountryPickerBuilder countryViewModelFactory,
                            SavedCardDropdownBuilder countryDropdownFactory,
                            BookingSessionProvider bookingSessionProvider,
                            FullFareConditionsRequestFactory fullFareConditionsRequestFactory,
                            FareConditionsService fareConditionsService,
                            FormValidatorObservableMapBuilderProvider formValidatorProvider,
                            BookingService bookingService,
                            CardSurchargeFetcher surchargeUseCase,
                            BookingPaymentProcessor paymentProcessor,
                            CardLabelFormatter cardFormatter,
                            PaymentAmountHolder surchargeState,
                            CardInputValidator cardSurchargeChecker,
                            DateFormatter dateFormatter,
                            FareSummaryBuilder fareViewModelFactory,
                            BookingFeatureFlag bookingFeatureFlag,
                            SeatChargeCalculator seatFeeCalculator,
                            FdsAuthorizeTimer retryHandler,
                            SupportedIssuerFilter cardTypeValidator,
                            PaymentStatusCombiner validationCombiner,
                            CardExpiryValidator expiryDateValidator,
                            CompositeDisposable disposable,
                            LoyaltyEligibilityChecker cardAvailabilityChecker,
                            KrisFlyerAuth authenticationProvider,
                            CardIssuerLogoResolver maskedCardFactory,
                            MultiCurrencyRateLoader multiCurrencyConverter) {
        super(bookingSessionProvider, fullFareConditionsRequestFactory, fareConditionsService,
                bookingService, bookingFeatureFlag, disposable);
        this.deviceFingerprintProvider = deviceFingerprintProvider;
        this.tokenRepository = tokenRepository;
        this.countryProvider = countryProvider;
        this.countryViewModelFactory = countryViewModelFactory;
        this.countryDropdownFactory = countryDropdownFactory;
        this.formValidatorProvider = formValidatorProvider;
        this.expiryDateValidator = expiryDateValidator;
        this.surchargeUseCase = surchargeUseCase;
        this.paymentProcessor = paymentProcessor;
        this.cardFormatter = cardFormatter;
        this.surchargeState = surchargeState;
        this.cardSurchargeChecker = cardSurchargeChecker;
        this.dateFormatter = dateFormatter;
        this.fareViewModelFactory = fareViewModelFactory;
        this.bookingFeatureFlag = bookingFeatureFlag;
        this.seatFeeCalculator = seatFeeCalculator;
        this.retryHandler = retryHandler;
        this.cardTypeValidator = cardTypeValidator;
        this.validationCombiner = validationCombiner;
        this.cardAvailabilityChecker = cardAvailabilityChecker;
        this.authenticationProvider = authenticationProvider;
        this.maskedCardFactory = maskedCardFactory;
        this.multiCurrencyConverter = multiCurrencyConverter;

        // Registering here gives the timer its listener before any result handler can call
        // startTimer.
        retryHandler.setListener(this);
    }

    @Override
    public void attachView(BookingPaymentDetailsContract.View2 view) {
        super.attachView(view);
        // The base class keeps its own view reference. view is the View2-typed reference used
        // here and must be set before any callback arrives.
        this.view = view;
    }

    @Override
    public void onPaymentDataLoaded(List<TokenPaymentDetail> availableTokens, @Nullable Address address, @Nullable SurchargeDetails surchargeDetails, @Nullable AllocateMilesDetails allocateMilesDetails) {
        // The surcharge amount and currency are stored before the card state is shown, because
        // showSavedCardState and showNewCardState both build a fare view model that reads
        // currentSurchargeAmount.
        if (address != null) {
            view.prefillBillingAddress(address);
        }
        if (surchargeDetails != null) {
            surchargeState.setFullAmount(surchargeDetails.getAmount());
            surchargeState.setCurrency(surchargeDetails.getCurrency());
        }

        // A null or empty token list goes straight to new-card entry. Otherwise the default token
        // is tried, and showSavedCardState falls back to new-card entry if that token's issuer is
        // not supported.
        if (hasSavedTokens(availableTokens)) {
            showSavedCardState(availableTokens, allocateMilesDetails);
        } else {
            showNewCardState(allocateMilesDetails);
        }

        sendDeviceFingerprint();

        // A remaining amount of exactly zero, at any scale, means miles cover the whole fare.
        if (isRemainingZero(allocateMilesDetails)) {
            view.showFullMilesPayment();
        }

        // The currency picker is offered only when the feature flag is on, the session has
        // multi-currency enabled and there is no miles allocation. That is why
        // showMultiCurrencyDetail and fetchMultiCurrencyRates build totals without miles details.
        if (bookingFeatureFlag.enablePaymentDetailsMultiCurrency() && allocateMilesDetails == null && bookingSessionProvider.isMultiCurrencyEnabled()) {
            view.showMultiCurrencyOption();
            view.showSelectedCurrency(bookingSessionProvider.getFareDetail().getCurrency().getCode());
        } else {
            view.hideMultiCurrencyOption();
        }
    }

    @Override
    public void onViewResumed() {
        // For a logged-in user the login state is watched, and only a change to logged out
        // switches the screen to the guest state. onViewPaused drops this subscription, so each
        // resume subscribes again.
        if (!bookingSessionProvider.isContinueAsGuest()) {
            disposables.add(
                    authenticationProvider.observeLoginState()
                            .filter(PaymentDetailsPresenter::isNotAuthenticated)
                            .subscribe(this::onAuthenticationChanged));
        } else {
            view.showGuestState();
        }
    }

    private static boolean isNotAuthenticated(Boolean authenticated) throws Exception {
        return !authenticated;
    }

    private void onAuthenticationChanged(Boolean unused) throws Exception {
        view.showGuestState();
    }

    @Override
    public void onViewPaused() {
        // Clearing disposes every subscription in the shared container, including in-flight
        // payment, surcharge and authorization streams. The timer is cancelled as well, so no
        // authorization restarts while the view is paused.
        disposables.clear();
        retryHandler.cancelTimer();
    }

    @Override
    public void populateCountryDropdown() {
        List<SaaCountry> countries = countryProvider.getCountries();
        List<DropdownViewModel<String>> countryViewModels = countryViewModelFactory.buildCountryDropdownItems(countries);

        view.showCountryDropdown(countryViewModels);
    }

    @Override
    public void showPayWithMiles(PayWithMiles payWithMiles) {
        if (payWithMiles != null) {
            view.showPayWithMilesSection();
        }
    }

    @Override
    public void bindCardAddressValidity(Observable<Boolean> loyaltyObservable, Observable<Boolean> ccsfObservable, Observable<String> nationalityObservable) {
        // The nationality string is turned into a supported-issuer flag before it is combined with
        // the loyalty and ccsf flags.
        Observable<Boolean> nationalityOks = cardTypeValidator.filterSupportedIssuers(nationalityObservable);
        Disposable disposable = validationCombiner.combineStatus(loyaltyObservable, ccsfObservable, nationalityOks)
                .doOnNext(this::onValidationFlagChanged)
                .subscribe();

        disposables.add(disposable);
    }

    private void onValidationFlagChanged(Integer value) throws Exception {
        // Only the combined values 1 and 0 change the status. Any other value leaves the current
        // status on screen.
        if (value.intValue() == 1) {
            view.showPaymentStatusValid();
        } else if (value.intValue() == 0) {
            view.showPaymentStatusInvalid();
        }
    }

    @Override
    public void bindFormValidation(Observable<Boolean> savedCardNumberObservable,
                                   Observable<Boolean> nameObservable,
                                   Observable<Boolean> cardNumberObservable,
                                   Observable<String> nationalityObservable,
                                   Observable<Boolean> expiryDateObservable,
                                   Observable<Boolean> cvvObservable,
                                   Observable<Boolean> addressObservable,
                                   Observable<Boolean> optionalAddressObservable,
                                   Observable<Boolean> cityObservable,
                                   Observable<Boolean> stateObservable,
                                   Observable<Boolean> postalCodeObservable,
                                   Observable<Boolean> countryObservable,
                                   Observable<Boolean> checkboxObservable,
                                   @Nullable AllocateMilesDetails allocateMilesDetails) {
        // When miles cover the whole fare no card fields are needed, so the form is submitted
        // without validation.
        if (isRemainingZero(allocateMilesDetails)) {
            view.submitPayment();
        } else {
            Observable<Boolean> nationalityOks = cardTypeValidator.filterSupportedIssuers(nationalityObservable);
            // The card number counts as valid only when both the number flag and the issuer flag
            // are true, and that check is skipped while a saved card is selected. take(1) keeps
            // only the first list the builder emits, so a later check needs another call to this
            // method.
            Disposable disposable = formValidatorProvider.get()
                    .withValid("savedCardNumber", savedCardNumberObservable)
                    .withValid("name", nameObservable)
                    .withValidIfNotSelected("cardNumber", combineCardValidity(cardNumberObservable, nationalityOks), savedCardSelected)
                    .withValid("expiryDate", expiryDateObservable)
                    .withValid("cvv", cvvObservable)
                    .withValid("addressLine1", addressObservable)
                    .withValid("addressLine2", optionalAddressObservable)
                    .withValid("city", cityObservable)
                    .withValid("state", stateObservable)
                    .withValid("country", countryObservable)
                    .withValid("postalCode", postalCodeObservable)
                    .isChecked("confirmCheckbox", checkboxObservable)
                    .buildMap()
                    .take(1)
                    .subscribe(this::onFormValidated);

            disposables.add(disposable);
        }
    }

    private void onFormValidated(List<FormValidatorObservableMapBuilder.ValidationResult> validationResult) throws Exception {
        // An empty list means every field passed. Otherwise only the first failure in the list is
        // shown.
        if (validationResult.isEmpty()) {
            view.submitPayment();
        } else {
            view.showValidationError(validationResult.get(0));
        }
    }

    @Override
    public void submitNewCardPayment(List<String> orderedPnrs, CreditCardInputModel creditCardInputModel, String lnameNoSpace, AllocateMilesDetails allocateMilesDetails) {
        Observable<PaymentResult> paymentResult;
        // There are three paths: a full miles payment, a saved token or a newly entered card. Both
        // card paths store the masked card on the session before the payment stream is built, so
        // the summary shows the card just used.
        if (isRemainingZero(allocateMilesDetails)) {
            paymentResult = paymentProcessor.payWithAllocatedMiles(orderedPnrs, allocateMilesDetails);
        } else {
            if (savedCardSelected.getValue()) {
                // On the token path the issuer comes from the selected token and is passed
                // alongside the entered number.
                BookingSessionProvider.SummaryMaskedCard paymentCardInfo = maskedCardFactory.buildPaymentCardInfoWithIssuer(
                        creditCardInputModel.getCardNumber(), selectedToken.getIssuer());
                bookingSessionProvider.setSummaryMaskedCard(paymentCardInfo);
                paymentResult = paymentProcessor.processTokenPayment(orderedPnrs, creditCardInputModel, selectedToken, currentSurchargeAmount(),
                        bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
            } else {
                BookingSessionProvider.SummaryMaskedCard paymentCardInfo = maskedCardFactory.buildPaymentCardInfo(
                        creditCardInputModel.getCardNumber());
                bookingSessionProvider.setSummaryMaskedCard(paymentCardInfo);
                paymentResult = paymentProcessor.processCardPayment(orderedPnrs, creditCardInputModel, currentSurchargeAmount(),
                        bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
            }
        }

        processPayment(paymentResult, allocateMilesDetails);
    }

    @Override
    public void submitCardPaymentWithReference(List<String> orderedPnrs, CreditCardInputModel creditCardInputModel, String contactId, AllocateMilesDetails allocateMilesDetails) {
        Observable<PaymentResult> paymentResult;
        // Makes the same token-or-card choice as submitNewCardPayment but through the authorize
        // requests, with contactId passed on. There is no separate full-miles branch here.
        if (savedCardSelected.getValue()) {
            paymentResult = paymentProcessor.authorizeTokenPayment(orderedPnrs, creditCardInputModel, selectedToken,
                    currentSurchargeAmount(), contactId, bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
        } else {
            paymentResult = paymentProcessor.authorizeCardPayment(orderedPnrs, creditCardInputModel,
                    currentSurchargeAmount(), contactId, bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
        }

        processPayment(paymentResult, allocateMilesDetails);
    }

    @Override
    public void showSavedCards(Context context, List<TokenPaymentDetail> savedTokens) {
        List<DropdownViewModel<String>> dropdownContent = countryDropdownFactory.buildDropdownItems(context, savedTokens);
        view.showSavedCardDropdown(dropdownContent);
    }

    @Override
    public void onSavedCardSelected(String item, List<TokenPaymentDetail> savedTokens, AllocateMilesDetails allocateMilesDetails) {
        // Item "0" switches to new-card entry. Any other item is a token string, matching the key
        // that showSelectedToken gives each dropdown entry.
        if ("0".equals(item)) {
            savedCardSelected.onNext(false);
            view.showNewCardEntry();
            view.clearCardInput();
            view.clearSavedCardDetails();
            view.hideUnsupportedCardError();
        } else {
            savedCardSelected.onNext(true);
            TokenPaymentDetail selectedToken = tokenRepository.findByToken(savedTokens, item);

            // If no token matches, the flag is still set to true while selectedToken and the fare
            // display stay as they were.
            if (selectedToken != null) {
                showSelectedToken(selectedToken);
                refreshFareDisplay(allocateMilesDetails);
            }
        }
    }

    @Override
    public void onCardSelected(String cardIssuer) {
        // Each call adds a new subscription, and results from any of them set the Pay Now button.
        Disposable disposable = cardAvailabilityChecker.checkEligibleForLoyalty(cardIssuer)
                .subscribe(this::onCardAvailabilityChanged);
        disposables.add(disposable);
    }

    private void onCardAvailabilityChanged(Boolean status) throws Exception {
        view.setPayNowEnabled(status);
    }

    @Override
    public void fetchMultiCurrencyRates() {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        // Rates are requested for the total without miles, in the fare's currency code. That total
        // is the fare plus seat fees plus any current surcharge.
        Disposable disposable = multiCurrencyConverter.loadDetails(calculatePayableTotal(null), fareDetailModel.getCurrency().getCode())
                .doOnSubscribe(this::onMultiCurrencyRequestStarted)
                .doOnTerminate(this::onMultiCurrencyRequestFinished)
                .subscribe(this::onMultiCurrencyResult);
        disposables.add(disposable);
    }

    private void onMultiCurrencyRequestStarted(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onMultiCurrencyRequestFinished() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onMultiCurrencyResult(MultiCurrencyState multiCurrencyState) throws Exception {
        // Any state other than success, including a failed load, shows the error view.
        if (multiCurrencyState instanceof MultiCurrencyState.MultiCurrencySuccess) {
            List<MultiCurrencyDetail> multiCurrencyDetails = ((MultiCurrencyState.MultiCurrencySuccess) multiCurrencyState).getMultiCurrencyDetails();
            view.showMultiCurrencyList(multiCurrencyDetails);
        } else {
            view.showMultiCurrencyError();
        }
    }

    @Override
    public void onTotalFareClicked() {
        // Passes the current surcharge and the selected currency detail, which can be null.
        view.showFareBreakdown(currentSurchargeAmount(), multiCurrencyDetail);
    }

    @Override
    public void bindNameField(Observable<CharSequence> nameObservable) {
        Disposable disposable = nameObservable.subscribe(this::onAmountEdited);
        disposables.add(disposable);
    }

    private void onAmountEdited(CharSequence charSequence) throws Exception {
        view.onNameTextChanged();
    }

    @Override
    public void bindExpiryDate(Observable<String> nationalityObservable) {
        Disposable disposable = nationalityObservable.subscribe(this::onNationalityChanged);
        disposables.add(disposable);
    }

    private void onNationalityChanged(String cardNationality) throws Exception {
        // The index is 4 only for a string exactly equal to "AX", and 3 for every other value.
        view.showSelectedCardIndex(cardNationality.equals("AX") ? 4 : 3);
    }

    @Override
    public void bindMilesAllocation(Observable<CharSequence> cardNumberObservable, AllocateMilesDetails allocateMilesDetails) {
        BigDecimal potentialCreditCardSurcharge = bookingSessionProvider.getPotentialCreditCardSurcharge();
        // compareTo ignores scale, so a surcharge of 0.00 counts as zero. Null or a zero surcharge
        // of any scale skips the lookup.
        if (potentialCreditCardSurcharge != null && potentialCreditCardSurcharge.compareTo(BigDecimal.ZERO) != 0) {
            // Each card-number state goes to onCardNumberEvent. When this block is skipped, the
            // card number never sets the partial surcharge amount.
            Disposable disposable = cardSurchargeChecker.validateCardInput(savedCardSelected, cardNumberObservable)
                    .subscribe(cardNumberSurchargeState -> onCardNumberEvent(allocateMilesDetails, cardNumberSurchargeState));
            disposables.add(disposable);
        }
    }

    private void onCardNumberEvent(AllocateMilesDetails allocateMilesDetails, CardNumberSurchargeState cardNumberSurchargeState) throws Exception {
        // A CardNumberSurcharge state starts a fetch. A NoCardNumberSurcharge state clears the
        // partial amount and refreshes at once. Any other state changes nothing.
        if (cardNumberSurchargeState instanceof CardNumberSurchargeState.CardNumberSurcharge) {
            CardNumberSurchargeState.CardNumberSurcharge cardNumberSurcharge = (CardNumberSurchargeState.CardNumberSurcharge) cardNumberSurchargeState;
            requestCardSurcharge(cardNumberSurcharge.getCardNumber(), allocateMilesDetails);
        } else if (cardNumberSurchargeState instanceof CardNumberSurchargeState.NoCardNumberSurcharge) {
            surchargeState.setPartialAmount(null);
            refreshFareDisplay(allocateMilesDetails);
        }
    }

    @Override
    public void submitPaymentWithAddress(String creditCardError, List<String> orderedPnrs, CreditCardInputModel creditCardInputModel, AllocateMilesDetails allocateMilesDetails) {
        Observable<PaymentResult> paymentResult;
        if (savedCardSelected.getValue()) {
            // A null creditCardError is replaced before the validate call. The token-or-card
            // choice matches the other submit methods.
            paymentResult = paymentProcessor.validateTokenPayment(nullToEmpty(creditCardError), orderedPnrs, currentSurchargeAmount(), selectedToken,
                    creditCardInputModel, bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
        } else {
            paymentResult = paymentProcessor.validateCardPayment(nullToEmpty(creditCardError), orderedPnrs, currentSurchargeAmount(), creditCardInputModel,
                    bookingSessionProvider.getSeatSelectedData(), allocateMilesDetails);
        }

        processPayment(paymentResult, allocateMilesDetails);
    }

    @Override
    public void populateCountryList() {
        List<SaaCountry> saas = countryProvider.getCountries();
        // A null country list becomes an empty one, and the result is copied into a new ArrayList
        // before it reaches the view.
        List<SaaCountry> safeSaas = saas != null ? saas : Collections.emptyList();
        view.showCountryList(new ArrayList<>(safeSaas));
    }

    @Override
    public void onAuthorize(BaseBookingPaymentFdsAuthorizeRequest request, AuthorizeDetails details) {
        // Receives the request and details that were passed to retryHandler.startTimer. Card
        // requests go back to authorizeCard and token requests to authorizeToken, including those
        // that started in retryTokenAuthorization. Other request types are ignored. authAttempts
        // keeps counting across these calls.
        if (request instanceof BaseBookingPaymentFdsAuthorizeRequestForCard) {
            authorizeCard((BaseBookingPaymentFdsAuthorizeRequestForCard) request, details);
        } else if (request instanceof BaseBookingPaymentFdsAuthorizeRequestForToken) {
            authorizeToken((BaseBookingPaymentFdsAuthorizeRequestForToken) request, details);
        }
    }

    @Override
    public void showMultiCurrencyDetail(MultiCurrencyDetail selectedMultiCurrencyDetail) {
        this.multiCurrencyDetail = selectedMultiCurrencyDetail;

        FareViewModel fareViewModel = buildFareViewModel(null);
        showFareSummary(bookingSessionProvider.getPassengerCount(), fareViewModel, selectedMultiCurrencyDetail);

        // With a null detail, the label returns to the fare's own currency code.
        String currency = selectedMultiCurrencyDetail != null ? selectedMultiCurrencyDetail.getCurrencyCode() : bookingSessionProvider.getFareDetail().getCurrency().getCode();
        view.showSelectedCurrency(currency);
    }

    private boolean isRemainingZero(AllocateMilesDetails allocateMilesDetails) {
        // compareTo ignores scale, so 0.00 counts as zero, and null details never count as zero.
        // isRemainingPositive uses the same test with greater than zero, so a negative remaining
        // amount is neither zero nor positive.
        return allocateMilesDetails != null && allocateMilesDetails.getRemainingAmount().compareTo(BigDecimal.ZERO) == 0;
    }

    private boolean isRemainingPositive(AllocateMilesDetails allocateMilesDetails) {
        return allocateMilesDetails != null && allocateMilesDetails.getRemainingAmount().compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Each card-number event starts a new fetch. The earlier fetch is cancelled, so only the
     * latest result updates the surcharge.
     */
    private void requestCardSurcharge(String cardNumber, AllocateMilesDetails allocateMilesDetails) {
        if (pendingSurchargeDisposable != null) {
            disposables.remove(pendingSurchargeDisposable);
        }
        // The spinner shows when a fetch is subscribed and hides when it terminates. A fetch
        // removed before it finishes does not reach doOnTerminate, so the fetch that replaces it
        // hides the spinner.
        Disposable surchargeDisposable = surchargeUseCase.fetchSurcharge(cardNumber, allocateMilesDetails)
                .doOnSubscribe(this::onSurchargeRequestStarted)
                .doOnTerminate(this::onSurchargeRequestFinished)
                .subscribe(cardSurchargeState -> onSurchargeEvent(allocateMilesDetails, cardSurchargeState));
        disposables.add(surchargeDisposable);
        pendingSurchargeDisposable = surchargeDisposable;
    }

    private void onSurchargeRequestStarted(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void onSurchargeRequestFinished() throws Exception {
        view.hideLoadingSpinner();
    }

    private void onSurchargeEvent(AllocateMilesDetails allocateMilesDetails, CardSurchargeState cardSurchargeState) throws Exception {
        // A Surcharge result sets both the partial amount and the currency, and any other result
        // clears the partial amount. The fare display is refreshed in both cases, so the total
        // follows the card number.
        if (cardSurchargeState instanceof CardSurchargeState.Surcharge) {
            CreditCardSurcharge creditCardSurcharge = ((CardSurchargeState.Surcharge) cardSurchargeState).getCreditCardSurcharge();
            surchargeState.setPartialAmount(creditCardSurcharge.getAmount());
            surchargeState.setCurrency(creditCardSurcharge.getCurrencyCode());
        } else {
            surchargeState.setPartialAmount(null);
        }
        refreshFareDisplay(allocateMilesDetails);
    }

    private boolean hasSavedTokens(List<TokenPaymentDetail> availableTokens) {
        return availableTokens != null && !availableTokens.isEmpty();
    }

    private void showNewCardState(AllocateMilesDetails allocateMilesDetails) {
        // The flag is set to false before the fare is built, so currentSurchargeAmount selects
        // with the new-card setting.
        savedCardSelected.onNext(false);
        view.showNewCardEntryOnly();
        view.clearCardInput();

        PassengerCountModel passengerCount = bookingSessionProvider.getPassengerCount();
        FareViewModel fareViewModel = buildFareViewModel(allocateMilesDetails);
        showDefaultFare(passengerCount, fareViewModel);
    }

    private void showSavedCardState(List<TokenPaymentDetail> availableTokens, AllocateMilesDetails allocateMilesDetails) {
        // The flag is set to true before the token is shown and the fare refreshed. If the token
        // is not usable, showNewCardState sets it back to false.
        savedCardSelected.onNext(true);
        view.showSavedCardEntry();

        TokenPaymentDetail defaultPayment = tokenRepository.getDefaultPayment(availableTokens);
        if (isIssuerSupported(defaultPayment)) {
            showSelectedToken(defaultPayment);
            refreshFareDisplay(allocateMilesDetails);
        } else {
            showNewCardState(allocateMilesDetails);
        }
    }

    private void showSelectedToken(TokenPaymentDetail selectedToken) {
        this.selectedToken = selectedToken;
        String cardNumber = cardFormatter.formatCardLabel(selectedToken.getMaskedCardNumber(), selectedToken.getIssuer(), selectedToken.isDefaultPayment());
        String savedCardNumber = cardFormatter.formatMaskedNumber(selectedToken.getMaskedCardNumber());
        // The expiry is reformatted from year-month to MM/yy, and the expiry check receives that
        // formatted string.
        String expiryDate = dateFormatter.formatYearMonth(selectedToken.getExpiryDate(), "yyyy-MM", "MM/yy");

        // The dropdown item is keyed by the token string, the same key that onSavedCardSelected
        // receives and looks up.
        DropdownViewModel<String> cardItem = new DropdownViewModel<>(selectedToken.getToken(), cardNumber);
        view.showSelectedCard(cardItem, selectedToken.getNameOnCard(), savedCardNumber, expiryDate, selectedToken.getIssuer());

        if (expiryDateValidator.isExpiryDateValid(expiryDate)) {
            view.hideCardExpiredError();
        } else {
            view.showCardExpiredError();
        }
        // The issuer is checked here as well because onSavedCardSelected calls this method for any
        // matched token, without the check that showSavedCardState applies first.
        if (isIssuerSupported(selectedToken)) {
            view.hideUnsupportedCardError();
        } else {
            view.showUnsupportedCardError();
        }
    }

    private void refreshFareDisplay(AllocateMilesDetails allocateMilesDetails) {
        BigDecimal currentSurchargeAmount = currentSurchargeAmount();
        // A null amount from currentSurchargeAmount hides the surcharge row.
        if (currentSurchargeAmount != null) {
            view.showSurcharge(surchargeState.getCurrency(), currentSurchargeAmount);
        } else {
            view.hideSurcharge();
        }

        // Looks up the chosen currency's detail again for the new payable total, keeping the same
        // currency code, so the converted amount follows surcharge changes. This has to happen
        // before showFareSummary reads multiCurrencyDetail below.
        if (multiCurrencyDetail != null) {
            BigDecimal payableTotal = calculatePayableTotal(allocateMilesDetails);
            multiCurrencyDetail = multiCurrencyConverter.findDetail(payableTotal, multiCurrencyDetail.getCurrencyCode());
        }

        PassengerCountModel passengerCount = bookingSessionProvider.getPassengerCount();
        FareViewModel fareViewModel = buildFareViewModel(allocateMilesDetails);
        showFareSummary(passengerCount, fareViewModel, multiCurrencyDetail);
    }

    private FareViewModel buildFareViewModel(AllocateMilesDetails allocateMilesDetails) {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        BigDecimal payableTotal = calculatePayableTotal(allocateMilesDetails);
        // Formats with the fare currency's precision and code even when another display currency
        // is selected.
        return fareViewModelFactory.formatFareViewModel(payableTotal, fareDetailModel.getCurrency().getPrecision(), fareDetailModel.getCurrency().getCode());
    }

    private BigDecimal calculatePayableTotal(AllocateMilesDetails allocateMilesDetails) {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();
        BigDecimal creditCardSurcharge = currentSurchargeAmount();

        // Example with no miles details: a fare of 500, seat fees of 30 and a surcharge of 10 give
        // 540. With miles details whose remaining amount is 120, the fare and seat fees are
        // replaced by 120, and the same surcharge gives 130. A null seat fee or surcharge adds
        // nothing.
        BigDecimal fareTotal = fareDetailModel.getTotalAmount();

        if (allocateMilesDetails != null) {
            fareTotal = allocateMilesDetails.getRemainingAmount();
        } else {
            BigDecimal seatFee = seatFeeCalculator.calculateTotal(seatSelectedData);
            if (seatFee != null) {
                fareTotal = fareTotal.add(seatFee);
            }
        }

        if (creditCardSurcharge != null) {
            fareTotal = fareTotal.add(creditCardSurcharge);
        }

        return fareTotal;
    }

    private void processPayment(Observable<PaymentResult> paymentResult, AllocateMilesDetails allocateMilesDetails) {
        // The spinner shows on subscribe and hides on completion or error, unless onPaymentResult
        // has started an authorization. Errors go to ignoreError, which makes no view call.
        Disposable disposable = paymentResult
                .doOnSubscribe(this::onPaymentRequestStarted)
                .doOnTerminate(this::onPaymentRequestFinished)
                .subscribe(
                        (PaymentResult result) -> onPaymentResult(allocateMilesDetails, result),
                        PaymentDetailsPresenter::ignoreError
                );
        disposables.add(disposable);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void onPaymentRequestStarted(Disposable disposable) throws Exception {
        // Reset for each payment, so the three-attempt limit counts only the authorizations
        // started by this request.
        authAttempts = 0;
        view.showLoadingSpinner();
    }

    private void onPaymentRequestFinished() throws Exception {
        // onNext runs before doOnTerminate on the same stream. An AuthorizeTimeoutFailure has
        // therefore already raised authAttempts by this point, and the authorization handlers take
        // over the spinner.
        if (authAttempts == 0) {
            view.hideLoadingSpinner();
        }
    }

    private void onPaymentResult(AllocateMilesDetails allocateMilesDetails, PaymentResult result) throws Exception {
        if (result instanceof PaymentResult.PaymentSuccess) {
            onPaymentSucceeded((PaymentResult.PaymentSuccess) result);
        } else if (result instanceof PaymentResult.PaymentAborted) {

            // The aborted message depends on miles: a remaining amount above zero, exactly zero,
            // or anything else, which covers missing miles details and a negative remaining
            // amount.
            if (isRemainingPositive(allocateMilesDetails)) {
                view.showPaymentAbortedWithRemainingAmount();
            } else if (isRemainingZero(allocateMilesDetails)) {
                view.showPaymentAbortedWithMiles();
            } else {
                view.showPaymentAborted();
            }

        } else if (result instanceof PaymentResult.PaymentProcessing) {

            view.showPaymentProcessing();
        } else if (result instanceof PaymentResult.PaymentPending) {
            view.showPaymentPending();
        } else if (result instanceof PaymentResult.ChallengeCardFailure) {
            PaymentResult.ChallengeCardFailure challengeCardFailure = (PaymentResult.ChallengeCardFailure) result;
            view.showChallengeCardFailure(challengeCardFailure.getOrderInfo());
        } else if (result instanceof PaymentResult.AuthorizeTimeoutFailure) {
            onAuthorizationNeeded((PaymentResult.AuthorizeTimeoutFailure) result, allocateMilesDetails);
        } else if (result instanceof PaymentResult.SessionTimeoutFailure) {
            PaymentResult.SessionTimeoutFailure sessionTimeoutFailure = (PaymentResult.SessionTimeoutFailure) result;
            view.showSessionTimeout(sessionTimeoutFailure.getErrorCode());
        } else if (result instanceof PaymentResult.Accept3dsRequiredFailure) {
            PaymentResult.Accept3dsRequiredFailure accept3DsRequiredFailure = (PaymentResult.Accept3dsRequiredFailure) result;
            // Both 3DS results store the order info on the session before the view is given the
            // returned HTML and redirect URL. Result types not matched in this chain cause no view
            // change.
            bookingSessionProvider.saveOrderInfo(accept3DsRequiredFailure.getOrderInfo());
            view.showCurrencyRate(accept3DsRequiredFailure.getHtmlContent(), accept3DsRequiredFailure.getRedirectUrl());
        } else if (result instanceof PaymentResult.Challenge3dsRequiredFailure) {
            PaymentResult.Challenge3dsRequiredFailure challenge3DsRequiredFailure = (PaymentResult.Challenge3dsRequiredFailure) result;
            bookingSessionProvider.saveOrderInfo(challenge3DsRequiredFailure.getOrderInfo());
            view.showCurrencyRate(challenge3DsRequiredFailure.getHtmlContent(), challenge3DsRequiredFailure.getRedirectUrl());
        } else if (result instanceof PaymentResult.PaymentUnknownState) {
            view.showPaymentUnknownState();
        } else if (result instanceof PaymentResult.PaymentIdleState) {
            view.showPaymentIdleState();
        } else if (result instanceof PaymentResult.MismatchFailure) {
            view.sendCrashlyticsLog(((PaymentResult.MismatchFailure) result).getMessage());
            view.showPaymentFailed();
        }
    }

    private void onAuthorizationNeeded(PaymentResult.AuthorizeTimeoutFailure result, AllocateMilesDetails allocateMilesDetails) {
        // The spinner stays up through the authorization attempts and is hidden only by their
        // result handlers. When miles cover the whole fare, the request is cast to a token request
        // and sent through the deferred call. Otherwise its runtime type chooses authorizeCard or
        // authorizeToken.
        view.showLoadingSpinner();
        if (isRemainingZero(allocateMilesDetails)) {
            retryTokenAuthorization((BaseBookingPaymentFdsAuthorizeRequestForToken) result.getAuthorizeRequest(), result.getDetails());
        } else {
            if (result.getAuthorizeRequest() instanceof BaseBookingPaymentFdsAuthorizeRequestForCard) {
                authorizeCard((BaseBookingPaymentFdsAuthorizeRequestForCard) result.getAuthorizeRequest(), result.getDetails());
            } else {
                authorizeToken((BaseBookingPaymentFdsAuthorizeRequestForToken) result.getAuthorizeRequest(), result.getDetails());
            }
        }
    }

    private void authorizeCard(BaseBookingPaymentFdsAuthorizeRequestForCard authorizeRequestForCard, AuthorizeDetails details) {
        // The counter is raised before the call, so the result handler sees this attempt. Example:
        // the first call makes it 1, and a cancelled result retries at once to make it 2. A
        // further non-success result starts the timer, and the next onAuthorize call makes it 3. A
        // non-success result after that shows the failure.
        authAttempts++;
        Disposable cardDisposable = paymentProcessor.authorizeCardWithFds(authorizeRequestForCard, details)
                .subscribe(result -> {
                    onCardAuthorizationResult(authorizeRequestForCard, details, result);
                });
        disposables.add(cardDisposable);
    }

    private void onCardAuthorizationResult(BaseBookingPaymentFdsAuthorizeRequestForCard authorizeRequestForCard, AuthorizeDetails details, PaymentResult result) throws Exception {
        // Success or a mismatch ends the loop at once. Other results retry: a cancelled result
        // calls authorizeCard again immediately, and anything else waits for the retry timer.
        if (result instanceof PaymentResult.PaymentSuccess) {
            view.hideLoadingSpinner();
            onPaymentSucceeded((PaymentResult.PaymentSuccess) result);
        } else if (result instanceof PaymentResult.MismatchFailure) {
            view.hideLoadingSpinner();
            view.showPaymentFailed();
            view.sendCrashlyticsLog(((PaymentResult.MismatchFailure) result).getMessage());
        } else {
            // Give up after the third authorization attempt
            if (authAttempts == 3) {
                view.hideLoadingSpinner();
                view.showPaymentFailed();
            } else {
                if (result instanceof PaymentResult.PaymentCancelled) {
                    authorizeCard(authorizeRequestForCard, details);
                } else {
                    retryHandler.startTimer(authorizeRequestForCard, details);
                }
            }
        }
    }

    private void authorizeToken(BaseBookingPaymentFdsAuthorizeRequestForToken authorizeRequestForToken, AuthorizeDetails details) {
        authAttempts++;
        Disposable tokenDisposable = paymentProcessor.authorizeTokenWithFds(authorizeRequestForToken, details)
                .subscribe(result -> {
                    onTokenAuthorizationResult(authorizeRequestForToken, details, result);
                });
        disposables.add(tokenDisposable);
    }

    /**
     * Follows the same rules as onCardAuthorizationResult for token requests, sharing the same
     * counter and three-attempt limit.
     */
    private void onTokenAuthorizationResult(BaseBookingPaymentFdsAuthorizeRequestForToken authorizeRequestForToken, AuthorizeDetails details, PaymentResult result) throws Exception {
        if (result instanceof PaymentResult.PaymentSuccess) {
            view.hideLoadingSpinner();
            onPaymentSucceeded((PaymentResult.PaymentSuccess) result);
        } else if (result instanceof PaymentResult.MismatchFailure) {
            view.hideLoadingSpinner();
            view.showPaymentFailed();
            view.sendCrashlyticsLog(((PaymentResult.MismatchFailure) result).getMessage());
        } else {
            if (authAttempts == 3) {
                view.hideLoadingSpinner();
                view.showPaymentFailed();
            } else {
                if (result instanceof PaymentResult.PaymentCancelled) {
                    authorizeToken(authorizeRequestForToken, details);
                } else {
                    retryHandler.startTimer(authorizeRequestForToken, details);
                }
            }
        }
    }

    /**
     * Reached only when miles cover the whole fare. A cancelled result retries through this
     * method, but a result sent to the timer comes back through onAuthorize, which calls
     * authorizeToken instead.
     */
    private void retryTokenAuthorization(BaseBookingPaymentFdsAuthorizeRequestForToken authorizeRequestForToken, AuthorizeDetails details) {
        authAttempts++;
        Disposable tokenDisposable = paymentProcessor.deferTokenWithFds(authorizeRequestForToken, details)
                .subscribe(result -> {
                    onTokenRetryResult(authorizeRequestForToken, details, result);
                });
        disposables.add(tokenDisposable);
    }

    private void onTokenRetryResult(BaseBookingPaymentFdsAuthorizeRequestForToken authorizeRequestForToken, AuthorizeDetails details, PaymentResult result) throws Exception {
        // Success or a mismatch ends the loop. Cancellation repeats the deferred call, and other
        // results wait for the timer, until the shared counter reaches three.
        if (result instanceof PaymentResult.PaymentSuccess) {
            view.hideLoadingSpinner();
            onPaymentSucceeded((PaymentResult.PaymentSuccess) result);
        } else if (result instanceof PaymentResult.MismatchFailure) {
            view.hideLoadingSpinner();
            view.showPaymentFailed();
            view.sendCrashlyticsLog(((PaymentResult.MismatchFailure) result).getMessage());
        } else {
            if (authAttempts == 3) {
                view.hideLoadingSpinner();
                view.showPaymentFailed();
            } else {
                if (result instanceof PaymentResult.PaymentCancelled) {
                    retryTokenAuthorization(authorizeRequestForToken, details);
                } else {
                    retryHandler.startTimer(authorizeRequestForToken, details);
                }
            }
        }
    }

    private void onPaymentSucceeded(PaymentResult.PaymentSuccess paymentSuccess) {
        // All booking outcome values are saved to the session before the confirmation is shown.
        bookingSessionProvider.savePnrNumber(paymentSuccess.getBookingReference());
        bookingSessionProvider.saveTotalFare(paymentSuccess.getTotalFare());
        bookingSessionProvider.saveCcvRequired(paymentSuccess.isCcvRequired());
        bookingSessionProvider.saveIssueEmdSuccess(paymentSuccess.isIssueEmdSuccess());
        bookingSessionProvider.saveSavedCardState(paymentSuccess.getSavedCardState());
        view.showBookingConfirmation();
    }

    private BigDecimal currentSurchargeAmount() {
        // Without a selected token, ccsf is treated as not applicable. The holder then selects an
        // amount from the saved-card flag and this value. A null result means no surcharge, and
        // callers skip adding or showing it.
        boolean ccsfApplicable = selectedToken != null ? selectedToken.isCcsfApplicable() : false;
        return surchargeState.selectAmount(savedCardSelected.getValue(), ccsfApplicable);
    }

    private boolean isIssuerSupported(TokenPaymentDetail selectedToken) {
        // Compares the token's issuer with the card types the session lists as supported.
        return cardTypeValidator.isSupportedIssuer(selectedToken.getIssuer(), bookingSessionProvider.getPaymentCardTypeSupports());
    }

    private Observable<Boolean> combineCardValidity(Observable<Boolean> cardNumberObservable, Observable<Boolean> nationalityObservable) {
        // combineLatest emits only after both streams have emitted, then again on each new value
        // from either. The card number entry therefore has no result until the nationality stream
        // has produced one.
        return Observable.combineLatest(cardNumberObservable, nationalityObservable, PaymentDetailsPresenter::bothTrue);
    }

    private static Boolean bothTrue(Boolean cardNumberOk, Boolean nationalityOk) throws Exception {
        return cardNumberOk && nationalityOk;
    }

    private void sendDeviceFingerprint() {
        // Stored on the session once for each onPaymentDataLoaded call.
        String deviceFingerprint = deviceFingerprintProvider.getDeviceFingerprint();
        bookingSessionProvider.saveDeviceFingerprint(deviceFingerprint);
    }

    @NotNull
    private String nullToEmpty(String contactId) {
        return contactId != null ? contactId : "";
    }

}
