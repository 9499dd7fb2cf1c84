/*
 * Presenter for the payment-selection screen. It reads fare, passenger, surcharge and card-support
 * data from BookingSessionProvider and pushes formatted results to the View. It runs miles
 * allocation, payment outcome resolution, Google Pay readiness and token checks as Rx
 * subscriptions collected in one CompositeDisposable, which onViewPaused clears. setView must run
 * first, because every handler dereferences the stored view. PaymentOutcomeResolver supplies
 * payment details, and its PaymentSelectionState is turned into navigation, a dialog or a
 * payment-details display.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryPresenter;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetailsMapper;
import com.quavalor.booking.payment.paywithmiles.AllocationResult;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesAllocator;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeItem;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeMapper;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentSelectPresenterImpl extends SessionExpiryPresenter implements PaymentSelectContract.Presenter {

    private final BookingSessionProvider sessionProvider;
    private final FareSummaryBuilder fareViewModelFactory;
    private final PaymentOutcomeResolver paymentResolver;
    private final GooglePayApi googlePayApi;
    private final CardTypeMapper googlePayTypeMapper;
    private final SeatChargeCalculator fareCalculator;
    private final PaymentTypeMapper paymentTypeMapper;
    private final UrlFormatter languageUrlFormatter;
    private final BookingFeatureFlag bookingFeatureFlag;
    private final PayWithMilesAllocator milesPaymentService;
    private final AllocateMilesDetailsMapper milesAllocationMapper;
    private final CompositeDisposable disposables;
    /**
     * Set only through setView and never null-checked by the handlers.
     */
    private PaymentSelectContract.View view;
    /**
     * Assigned once in the constructor and read only when pay with miles is selected.
     */
    private KrisFlyerAuth authenticationProvider;

    @Inject
    PaymentSelectPresenterImpl(BookingSessionProvider sessionProvider,
                               FareSummaryBuilder fareViewModelFactory,
                               PaymentOutcomeResolver paymentResolver,
                               GooglePayApi googlePayApi,
                               CardTypeMapper googlePayTypeMapper,
                               SeatChargeCalculator fareCalculator,
                               PaymentTypeMapper paymentTypeMapper,
                               UrlFormatter languageUrlFormatter,
                               BookingFeatureFlag bookingFeatureFlag,
                               PayWithMilesAllocator milesPaymentService,
                               KrisFlyerLoginHelper krisFlyerLoginHelper,
                               AllocateMilesDetailsMapper milesAllocationMapper,
                               CompositeDisposable disposables,
                               KrisFlyerAuth authentication) {
        // The superclass gets the same CompositeDisposable that is held below, so both add to one
        // collection.
        super(sessionProvider, krisFlyerLoginHelper, disposables);
        this.sessionProvider = sessionProvider;
        this.fareViewModelFactory = fareViewModelFactory;
        this.paymentResolver = paymentResolver;
        this.googlePayApi = googlePayApi;
        this.googlePayTypeMapper = googlePayTypeMapper;
        this.fareCalculator = fareCalculator;
        this.paymentTypeMapper = paymentTypeMapper;
        this.languageUrlFormatter = languageUrlFormatter;
        this.bookingFeatureFlag = bookingFeatureFlag;
        this.milesPaymentService = milesPaymentService;
        this.milesAllocationMapper = milesAllocationMapper;
        this.disposables = disposables;
        this.authenticationProvider = authentication;
    }

    @Override
    public void setView(PaymentSelectContract.View view) {
        // The view is handed to the superclass as well as stored here for this class's handlers.
        super.setView(view);
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // The passenger fare is shown first. Then a null potential surcharge hides the surcharge
        // row, while any non-null value, zero included, is shown with the fare's currency code. So
        // 0.00 is displayed here even though PaymentOutcomeResolver treats it like null.
        view.showPassengerFare(sessionProvider.getPassengerCount(), createFareViewModel());

        BigDecimal potentialCreditCardSurcharge = sessionProvider.getPotentialCreditCardSurcharge();
        if (potentialCreditCardSurcharge == null) {
            view.hideCreditCardSurcharge();
        } else {
            String currencyCode = sessionProvider.getFareDetail().getCurrency().getCode();
            view.showCreditCardSurcharge(currencyCode, potentialCreditCardSurcharge);
        }
    }

    @Override
    public void onPayWithMilesClicked(PayWithMiles payWithMiles) {
        milesPaymentService.clear();

        // Allocates the offer's minimum miles after clearing the allocator's earlier state. The
        // spinner shows on subscribe and hides once the stream terminates, whether it succeeded or
        // failed.
        Disposable milesPaymentResultDisposable = milesPaymentService.allocateMiles(payWithMiles.getMinimumMiles(), payWithMiles)
                .doOnSubscribe(this::onMilesPaymentSubscribed)
                .doAfterTerminate(this::hideSpinnerAfterMilesPayment)
                .subscribe(this::handleMilesPaymentResult);
        disposables.add(milesPaymentResultDisposable);

    }

    private void onMilesPaymentSubscribed(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerAfterMilesPayment() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * Only AllocationSuccess is mapped and shown; every other AllocationResult becomes a generic
     * error.
     */
    private void handleMilesPaymentResult(AllocationResult milesPaymentResult) throws Exception {
        if (milesPaymentResult instanceof AllocationResult.AllocationSuccess) {
            AllocateMilesDetails allocateMilesDetails = milesAllocationMapper.toAllocateMilesDetails((AllocationResult.AllocationSuccess) milesPaymentResult);

            view.showMilesAllocation(allocateMilesDetails);
        } else {
            view.showError();
        }
    }

    @Override
    public void onPaymentDetailsClicked() {
        BigDecimal potentialCreditCardSurcharge = sessionProvider.getPotentialCreditCardSurcharge();

        // Null allocation details mean the resolver's timeout and unknown-token checks never apply
        // on this route, so token states always reach the payment delegates. The spinner covers
        // the whole request, including the profile refresh.
        Disposable paymentResultDisposable = paymentResolver.resolve(potentialCreditCardSurcharge, null)
                .doOnSubscribe(this::onPaymentDetailsSubscribed)
                .doAfterTerminate(this::hideSpinnerAfterPaymentDetails)
                .subscribe(result -> handlePaymentResult(result));
        disposables.add(paymentResultDisposable);
    }

    private void onPaymentDetailsSubscribed(Disposable disposable) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerAfterPaymentDetails() throws Exception {
        view.hideLoadingSpinner();
    }

    @Override
    public void onCreditCardSurchargeMessageClicked() {
        // The fixed help-page address is localized by the formatter before the view opens it.
        String url = languageUrlFormatter.formatUrl("https://www.airline.example/en_UK/us/travel-info/charges-changes/" +
                "taxes-service-fees/#Credit");
        view.showCreditCardSurchargeUrl(url);
    }

    @Override
    public void onTotalFareClicked() {
        // All three values are read fresh from the session on each click; seat data may be null,
        // as checkAliPayAvailability expects.
        List<TravellingPassenger> passengers = sessionProvider.getPassengers();
        FareDetailModel fareDetail = sessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = sessionProvider.getSeatSelectedData();
        view.showFareDetails(passengers, fareDetail, seatSelectedData);
    }

    @Override
    public void loadPaymentTypes() {
        // Maps the session's supported card types to the items the view lists.
        List<PaymentTypeItem> paymentTypeItems = paymentTypeMapper.toPaymentTypes(sessionProvider.getPaymentCardTypeSupports());
        view.showPaymentTypes(paymentTypeItems);
    }

    @Override
    public void checkGooglePayReadiness() {
        // Both the feature flag and the session must allow Google Pay; otherwise, or if the
        // readiness check errors, the view is told it is unavailable. The accepted card codes come
        // from the same card-support data as the payment-type list.
        if (bookingFeatureFlag.enableGooglePay() && sessionProvider.isGooglePayEnabled()) {
            List<String> acceptedCardTypes = googlePayTypeMapper.mapCardCodes(sessionProvider.getPaymentCardTypeSupports());
            Disposable readinessDisposable = googlePayApi.isReadyToPay(acceptedCardTypes)
                    .subscribe(this::showGooglePayAvailability, this::onGooglePayError);
            disposables.add(readinessDisposable);
        } else {
            view.setGooglePayAvailable(false);
        }

    }

    private void showGooglePayAvailability(Boolean aBoolean) throws Exception {
        view.setGooglePayAvailable(aBoolean);
    }

    private void onGooglePayError(Throwable throwable) throws Exception {
        view.setGooglePayAvailable(false);
    }

    @Override
    public void checkAliPayAvailability() {
        // The option is shown only when both switches allow AliPay and no seat selection exists;
        // in every other case the view is left untouched rather than told to hide it.
        if (bookingFeatureFlag.enableAliPay() && sessionProvider.isAliPayEnabled()) {
            if (sessionProvider.getSeatSelectedData() == null) {
                view.showAliPayOption();
            }
        }
    }

    @Override
    public void onPayWithMilesSelected(PayWithMiles payWithMiles) {
        // Ignored when the feature is off or no offer is given. The surcharge is read now and
        // captured for the callback.
        if (bookingFeatureFlag.enablePayWithMiles() && payWithMiles != null) {
            BigDecimal potentialCreditCardSurcharge = sessionProvider.getPotentialCreditCardSurcharge();

            // Only a true token result passes the filter, so with no valid token the view gets no
            // miles requirement at all.
            Disposable tokenDisposable = authenticationProvider.hasValidToken()
                    .filter(PaymentSelectPresenterImpl::isTrue)
                    .subscribe(valid -> showMilesAuthenticationResult(payWithMiles, potentialCreditCardSurcharge, valid));

            disposables.add(tokenDisposable);
        }
    }

    /**
     * Unboxes the emitted Boolean for the filter above.
     */
    private static boolean isTrue(Boolean b) throws Exception {
        return b;
    }

    private void showMilesAuthenticationResult(PayWithMiles payWithMiles, BigDecimal potentialCreditCardSurcharge, Boolean hasToken) throws Exception {
        // The flag passed is surcharge != null, so a zero surcharge still reports a card
        // surcharge.
        view.showMilesRequirement(payWithMiles.getMinimumMiles(), potentialCreditCardSurcharge != null);
    }

    @Override
    public void onViewPaused() {
        // clear disposes every pending subscription but keeps the CompositeDisposable usable, so
        // handlers can add new ones after the screen resumes; after dispose, anything added later
        // would be disposed at once.
        disposables.clear();
    }

    /**
     * Loading, returned for guests and for unrecognized profile results, moves straight on. Idle,
     * returned while the profile is still loading, shows the refresh-token expiry dialog when that
     * flag is on and the session is not a guest one, and moves on otherwise. The three
     * payment-method states show details, with surcharge details only for
     * PaymentMethodsWithSurcharge. A state not listed here, such as TimeoutFailure, leaves the
     * view unchanged.
     */
    private void handlePaymentResult(PaymentSelectionState paymentSelectionState) {
        if (paymentSelectionState instanceof PaymentSelectionState.Loading) {
            view.navigateToNextStep();
        } else if (paymentSelectionState instanceof PaymentSelectionState.Idle) {
            if (bookingFeatureFlag.enableCIBRefreshTokenExpiry() && !sessionProvider.isContinueAsGuest()) {
                view.showRefreshTokenExpiryDialog();
            } else {
                view.navigateToNextStep();
            }
        } else if (paymentSelectionState instanceof PaymentSelectionState.NoPaymentMethods) {
            PaymentSelectionState.NoPaymentMethods noPaymentMethods = (PaymentSelectionState.NoPaymentMethods) paymentSelectionState;
            view.showPaymentDetails(Collections.emptyList(), null, noPaymentMethods.getAddress());
        } else if (paymentSelectionState instanceof PaymentSelectionState.PaymentMethodsWithoutSurcharge) {
            PaymentSelectionState.PaymentMethodsWithoutSurcharge payments = (PaymentSelectionState.PaymentMethodsWithoutSurcharge) paymentSelectionState;
            view.showPaymentDetails(payments.getPaymentDetails(), null, payments.getAddress());
        } else if (paymentSelectionState instanceof PaymentSelectionState.PaymentMethodsWithSurcharge) {
            PaymentSelectionState.PaymentMethodsWithSurcharge payments = (PaymentSelectionState.PaymentMethodsWithSurcharge) paymentSelectionState;
            view.showPaymentDetails(payments.getPaymentDetails(), payments.getSurchargeDetails(), payments.getAddress());
        } else if (paymentSelectionState instanceof PaymentSelectionState.ErrorState) {
            // The error message is logged before an empty payment list is shown with the profile
            // address.
            PaymentSelectionState.ErrorState errorState = (PaymentSelectionState.ErrorState) paymentSelectionState;
            view.sendCrashlyticsLog(errorState.getMessage());
            view.showPaymentDetails(Collections.emptyList(), null, errorState.getAddress());
        }
    }

    /**
     * Adds the seat charge total to the fare total when the calculator returns one. For example, a
     * fare of 480.00 and seats of 35.00 give 515.00, formatted with the fare currency's precision
     * and code; a null seat total leaves 480.00.
     */
    private FareViewModel createFareViewModel() {
        FareDetailModel fareDetailModel = sessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = sessionProvider.getSeatSelectedData();

        BigDecimal total = fareDetailModel.getTotalAmount();
        BigDecimal totalSeatCharge = fareCalculator.calculateTotal(seatSelectedData);
        if (totalSeatCharge != null) {
            total = total.add(totalSeatCharge);
        }

        return fareViewModelFactory.formatFareViewModel(total, fareDetailModel.getCurrency().getPrecision(), fareDetailModel.getCurrency().getCode());
    }
}
