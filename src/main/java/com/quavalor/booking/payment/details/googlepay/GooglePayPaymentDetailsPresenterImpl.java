/*
 * Drives the Google Pay booking flow. requestPayment opens the Google Pay sheet for the fare plus
 * seat charges, and handlePaymentData authorizes the returned token through the payment flow and
 * sends the result to the view. A ConfirmPnrTimeoutFailure starts PNR polling through
 * submitPayment, which counts attempts in the shared attemptCount and retries either at once or
 * through the payment timer, whose onTimeout calls submitPayment again. Every subscription goes
 * into the shared disposables, so onViewPaused stops both the timer and any pending call.
 * attachView must come before the other calls, which use the stored view.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.GooglePayResult;
import com.quavalor.booking.payment.GooglePayResult.ConfirmPnrBookingFailure;
import com.quavalor.booking.payment.GooglePayResult.ConfirmPnrGenericFailure;
import com.quavalor.booking.payment.GooglePayResult.ConfirmPnrTimeoutFailure;
import com.quavalor.booking.payment.GooglePayResult.ErrorCodeFailure;
import com.quavalor.booking.payment.GooglePayResult.GenericFailure;
import com.quavalor.booking.payment.GooglePayResult.MismatchFailure;
import com.quavalor.booking.payment.GooglePayResult.PnrTimeoutFailure;
import com.quavalor.booking.payment.GooglePayResult.Success;
import com.quavalor.booking.payment.GooglePayPaymentFlow;
import com.quavalor.booking.payment.details.PaymentTimeoutTimer;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract.GooglePayPaymentDetailsPresenter;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract.GooglePayPaymentDetailsView;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.select.CardTypeMapper;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.googlepay.GooglePayDataResponse;
import com.quavalor.googlepay.GooglePayDataTransformer;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class GooglePayPaymentDetailsPresenterImpl extends BaseBookingPaymentDetailsPresenter implements GooglePayPaymentDetailsPresenter, PaymentTimeoutTimer.TimeoutListener {

    private final CardTypeMapper cardTypeMapper;
    private final GooglePayApi googlePayApi;
    private final GooglePayPaymentFlow paymentService;
    private final GooglePayDataTransformer dataTransformer;
    private final FareSummaryBuilder fareViewModelMapper;
    private final SeatChargeCalculator seatCostCalculator;
    private final PaymentTimeoutTimer paymentTimer;

    /**
     * Counts getPnr calls for the current authorization. handlePaymentData resets it to 0 and
     * handleSubmitResult checks it against 3; a value of 0 also tells hideSpinnerOnTerminate that
     * no polling has started.
     */
    private int attemptCount = 0;
    private GooglePayPaymentDetailsView view;

    @Inject
    public GooglePayPaymentDetailsPresenterImpl(BookingSessionProvider bookingSessionProvider,
        FullFareConditionsRequestFactory requestFactory,
        FareSummaryBuilder fareViewModelMapper,
        SeatChargeCalculator seatCostCalculator,
        FareConditionsService fareConditionsService,
        BookingService bookingService,
        GooglePayApi googlePayApi,
        GooglePayPaymentFlow paymentService,
        GooglePayDataTransformer dataTransformer,
        PaymentTimeoutTimer paymentTimer,
        BookingFeatureFlag bookingFeatureFlag,
        CompositeDisposable compositeDisposable,
        CardTypeMapper cardTypeMapper) {
        super(bookingSessionProvider, requestFactory, fareConditionsService, bookingService, bookingFeatureFlag, compositeDisposable);
        this.fareViewModelMapper = fareViewModelMapper;
        this.seatCostCalculator = seatCostCalculator;
        this.googlePayApi = googlePayApi;
        this.paymentService = paymentService;
        this.dataTransformer = dataTransformer;
        this.paymentTimer = paymentTimer;
        this.cardTypeMapper = cardTypeMapper;

        // Registers this presenter so that when the timer expires, onTimeout runs and starts the
        // next PNR attempt.
        paymentTimer.setListener(this);
    }

    @Override
    public void attachView(GooglePayPaymentDetailsView view) {
        super.attachView(view);
        // Stored with the Google Pay view type so the Google Pay specific show methods can be
        // called.
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        showDefaultFare(bookingSessionProvider.getPassengerCount(), createFareViewModel());
    }

    @Override
    public void onTotalFareClicked() {
        List<TravellingPassenger> travellingPassengerList = bookingSessionProvider.getPassengers();
        FareDetailModel fareDetailList = bookingSessionProvider.getFareDetail();
        SeatSelectedData seatSelectedData = bookingSessionProvider.getSeatSelectedData();

        view.showFareBreakdown(travellingPassengerList, fareDetailList, seatSelectedData);
    }

    @Override
    public void requestPayment(Activity activity, int loadPaymentDataRequestCode) {
        // Without Google Play services no sheet is opened and the generic error dialog is shown
        // instead.
        if (googlePayApi.isGooglePlayServiceAvailable(activity)) {
            FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
            // The session's supported card types are mapped to card codes for the Google Pay
            // request.
            List<String> cards = cardTypeMapper.mapCardCodes(bookingSessionProvider.getPaymentCardTypeSupports());

            // The amount comes from calculateTotalAmount, the same sum onViewCreated displays, so
            // the amount charged matches the fare shown.
            googlePayApi.loadPaymentData(activity,
                loadPaymentDataRequestCode,
                cards,
                calculateTotalAmount(fareDetail),
                fareDetail.getCurrency().getCode());
        } else {
            view.showGenericError();
        }
    }

    @Override
    public void handlePaymentData(List<String> segmentIdList, PaymentData paymentData) {
        GooglePayDataResponse googlePayDataResponse = dataTransformer.transform(paymentData);
        // Resetting here starts a fresh count of three PNR attempts for this authorization.
        attemptCount = 0;

        // The spinner is shown on subscribe and hidden on termination unless polling has taken it
        // over. Results go to handlePaymentData's dispatcher handlePaymentResult, and an
        // authorization error shows the generic error.
        Disposable disposable = paymentService.authorize(segmentIdList, googlePayDataResponse)
            .doOnSubscribe(this::onSubscribeLoading)
            .doOnTerminate(this::hideSpinnerOnTerminate)
            .subscribe(this::handlePaymentResult, throwable -> view.showGenericError());
        disposables.add(disposable);
    }

    private void onSubscribeLoading(Disposable d) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideSpinnerOnTerminate() throws Exception {
        // Polling hides the spinner itself when it ends, so the spinner is hidden here only while
        // attemptCount is still 0.
        if (attemptCount == 0) {
            view.hideLoadingSpinner();
        }
    }

    @Override
    public void onTimeout(String issuer, TotalFare totalFare) {
        // Called when the payment timer expires; each call counts as another PNR attempt.
        submitPayment(issuer, totalFare);
    }

    @Override
    public void onViewPaused() {
        // clear disposes the pending calls but leaves the composite usable for later
        // subscriptions.
        paymentTimer.cancelTimer();
        disposables.clear();
    }

    private void handlePaymentResult(GooglePayResult googlePayResult) {
        // Result types not matched below, such as PnrTimeoutFailure, leave the view unchanged.
        if (googlePayResult instanceof Success) {
            handleBookingSuccess((Success) googlePayResult);
        } else if (googlePayResult instanceof ConfirmPnrBookingFailure) {
            view.showTicketingFailure();
        } else if (googlePayResult instanceof ConfirmPnrGenericFailure) {
            view.showTicketingFailureRetry();
        } else if (googlePayResult instanceof ConfirmPnrTimeoutFailure) {
            // The spinner is shown again so it stays visible while the PNR is polled.
            view.showLoadingSpinner();
            ConfirmPnrTimeoutFailure failure = (ConfirmPnrTimeoutFailure) googlePayResult;
            submitPayment(failure.getIssuer(), failure.getTotalFare());
        } else if (googlePayResult instanceof ErrorCodeFailure) {
            ErrorCodeFailure failure = (ErrorCodeFailure) googlePayResult;
            view.showSessionTimeoutError(failure.getErrorCode());
        } else if (googlePayResult instanceof GenericFailure) {
            view.showGenericError();
        } else if (googlePayResult instanceof MismatchFailure) {
            // A mismatch shows the ticketing failure screen and also reports the session id to
            // Crashlytics.
            view.showTicketingFailureFromBooking();
            view.sendCrashlyticsLog(getPnrMismatchMessage());
        }
    }

    private void handleBookingSuccess(Success googlePayResult) {
        // The booking reference, total fare and flags are saved to the session before the app
        // moves to the confirmation screen.
        bookingSessionProvider.savePnrNumber(googlePayResult.getBookingReference());
        bookingSessionProvider.saveTotalFare(googlePayResult.getTotalFare());
        bookingSessionProvider.saveCcvRequired(googlePayResult.isCcvRequired());
        bookingSessionProvider.saveIssueEmdSuccess(googlePayResult.isIssueEmdSuccess());

        view.showBookingConfirmation();
    }

    private void submitPayment(String issuer, TotalFare totalFare) {
        // Incremented before the call so that handleSubmitResult sees the number of this attempt.
        attemptCount++;
        Disposable disposable = paymentService.getPnr(issuer, totalFare)
            .subscribe(googlePayResult -> handleSubmitResult(issuer, totalFare, googlePayResult),
                throwable -> {
                    view.hideLoadingSpinner();
                    view.showTicketingFailureFromBooking();
                });
        disposables.add(disposable);
    }

    private void handleSubmitResult(String issuer, TotalFare totalFare, GooglePayResult googlePayResult) throws Exception {
        if (googlePayResult instanceof Success) {
            view.hideLoadingSpinner();
            handleBookingSuccess((Success) googlePayResult);
        } else if (googlePayResult instanceof MismatchFailure) {
            view.hideLoadingSpinner();
            view.showTicketingFailureFromBooking();
            view.sendCrashlyticsLog(getPnrMismatchMessage());
        } else if (attemptCount == 3) {
            view.hideLoadingSpinner();
            view.showTicketingFailureFromBooking();
        } else if (googlePayResult instanceof PnrTimeoutFailure) {
            submitPayment(issuer, totalFare);
        } else {
            paymentTimer.startTimer(issuer, totalFare);
        }
    }

    private FareViewModel createFareViewModel() {
        FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
        return fareViewModelMapper.formatFareViewModel(
            calculateTotalAmount(fareDetail),
            fareDetail.getCurrency().getPrecision(),
            fareDetail.getCurrency().getCode());
    }

    /**
     * Adds the seat charges to the fare total, or returns the fare total alone when the calculator
     * returns null. For example, a 450.00 fare plus 35.50 in seats gives 485.50.
     */
    private BigDecimal calculateTotalAmount(FareDetailModel fareDetail) {
        SeatSelectedData selectedSeats = bookingSessionProvider.getSeatSelectedData();
        BigDecimal totalAmount = fareDetail.getTotalAmount();
        BigDecimal totalSeatCharges = seatCostCalculator.calculateTotal(selectedSeats);

        if (totalSeatCharges != null) {
            return totalAmount.add(totalSeatCharges);
        }

        return totalAmount;
    }

    private String getPnrMismatchMessage() {
        // The message includes the CSL session id of the current booking session.
        return "PNR from confirmPNR response not matching with the value in the request for SessionID: " +
            bookingSessionProvider.getCslSession().getSessionId();
    }

    private static void handleError(Throwable throwable) throws Exception {
        // Errors are ignored
    }
}
