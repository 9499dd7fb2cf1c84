/*
 * Turns the state held in the booking session into calls on the attached view, and handles the
 * in-app review prompt. showSummary shows the booking reference and only the optional sections the
 * session calls for. It then shows the payment mode's subtitle and either the paid amount or, for
 * a zero fare, hides the card block. Review work runs as Rx subscriptions on the version store,
 * collected in one CompositeDisposable, and onViewPaused clears them, which cancels a delayed
 * prompt or a pending store lookup. The dialog's three answers are recorded through the review
 * helper, and rate now also opens the store URL.
 */
package com.quavalor.booking.payment.summary;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.MilesFormatter;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.inappreview.InAppReviewHelper;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionStoreResult;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BookingSummaryPresenterImpl implements BookingSummaryContract.BookingSummaryPresenter {

    private final BookingSessionProvider bookingSessionProvider;
    private final CurrencyFormatter currencyFormatter;
    private final SchedulerConfiguration schedulerConfiguration;
    private final AppFeatureFlag appFeatureFlag;
    private final InAppReviewHelper inAppReviewHelper;
    private final DateProvider dateProvider;
    private final VersionStore versionStore;
    private final MilesFormatter numberFormatter;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by attachView, and every method that reports back uses it directly, so attachView must
     * run first.
     */
    private BookingSummaryContract.BookingSummaryView view;

    @Inject
    public BookingSummaryPresenterImpl(BookingSessionProvider bookingSessionProvider,
                                       CurrencyFormatter currencyFormatter,
                                       SchedulerConfiguration schedulerConfiguration,
                                       AppFeatureFlag appFeatureFlag,
                                       InAppReviewHelper inAppReviewHelper,
                                       DateProvider dateProvider,
                                       VersionStore versionStore,
                                       MilesFormatter numberFormatter,
                                       CompositeDisposable compositeDisposable) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.currencyFormatter = currencyFormatter;
        this.schedulerConfiguration = schedulerConfiguration;
        this.appFeatureFlag = appFeatureFlag;
        this.inAppReviewHelper = inAppReviewHelper;
        this.dateProvider = dateProvider;
        this.versionStore = versionStore;
        this.numberFormatter = numberFormatter;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void attachView(BookingSummaryContract.BookingSummaryView view) {
        this.view = view;
    }

    @Override
    public void showSummary(int paymentMode, AllocateMilesDetails details) {
        view.showBookingReference(bookingSessionProvider.getPnrNumber());

        // The ccv and emd checks are independent, so both warnings can appear together.
        if (bookingSessionProvider.isCcvRequired()) {
            view.showCcvWarning();
        }

        if (!bookingSessionProvider.isIssueEmdSuccess()) {
            view.showEmdFailureWarning();
        }

        // Any saved-card state other than SUCCESSFUL or FAILED leads to no call, so the status row
        // stays as the layout set it.
        if (bookingSessionProvider.getSavedCardState() == BookingSessionProvider.SAVED_CARD_STATE.SUCCESSFUL) {
            view.showSavedCardStatus(true);
        } else if (bookingSessionProvider.getSavedCardState() == BookingSessionProvider.SAVED_CARD_STATE.FAILED) {
            view.showSavedCardStatus(false);
        }

        if (bookingSessionProvider.getSummaryMaskedCard() != null) {
            view.showSummaryCard(bookingSessionProvider.getSummaryMaskedCard());
        }

        if (details != null) {
            String formattedMiles = numberFormatter.format(details.getAllocatedMiles());
            view.showKfMiles(formattedMiles);
        }

        // These run after the optional sections. The review check subscribes last, and it only
        // reaches the view after its delay.
        showPaymentSubtitle(paymentMode);
        showTotalFare();
        showInAppReviewIfEligible();
    }

    @Override
    public void onViewPaused() {
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // rateNowSelected or showSummary can still add new ones.
        compositeDisposable.clear();
    }

    @Override
    public void goToTripDetails() {
        view.openTripDetails(bookingSessionProvider.getPnrNumber(), bookingSessionProvider.getLastName());
    }

    @Override
    public void doNotAskAgainSelected() {
        inAppReviewHelper.setDoNotAskAgain(true);
    }

    @Override
    public void laterSelected() {
        // Records the date provider's today as the review helper's later time.
        inAppReviewHelper.setLaterTime(dateProvider.today());
    }

    @Override
    public void rateNowSelected() {

        // Only a Success result passes the filter, and any other result ends the chain without
        // recording a rate-now time or opening the store.
        compositeDisposable.add(
                versionStore
                        .version()
                        .filter(versionStoreResult -> versionStoreResult instanceof VersionStoreResult.Success)
                        .subscribe(this::handleRateNowSuccess)
        );
    }

    private void handleRateNowSuccess(VersionStoreResult versionStoreResult) throws Exception {
        inAppReviewHelper.setRateNowTime(dateProvider.today());

        // The cast cannot fail, because the upstream filter lets only Success instances through.
        VersionStoreResult.Success success = (VersionStoreResult.Success) versionStoreResult;
        view.openAppStore(success.getAppUrl());
    }

    // Payment modes: 1 = credit/debit card, 2 = Google Pay, 3 = Alipay
    private void showPaymentSubtitle(int paymentMode) {
        // Any other mode, such as 0 or 4, matches none of the branches, so no payment type is
        // shown.
        if (paymentMode == 1) {
            view.showPaymentType(R.string.booking_summary_paid_with_credit_debit_card_subtitle);
        } else if (paymentMode == 2) {
            view.showPaymentType(R.string.booking_summary_paid_with_google_pay_subtitle);
        } else if (paymentMode == 3) {
            view.showPaymentType(R.string.booking_summary_paid_with_alipay_subtitle);
        }
    }

    private void showTotalFare() {
        TotalFare totalFare = bookingSessionProvider.getTotalFare();
        // compareTo is used instead of equals so that zero at any scale counts as zero. For
        // example, 0.00 compared with BigDecimal.ZERO gives 0, while equals would return false
        // because the scales differ.
        if (totalFare.getAmount().compareTo(BigDecimal.ZERO) == 0) {
            view.hidePayWithCard();
        } else {
            // The amount is formatted using the fare's own precision, and the currency code is
            // passed separately for its own field.
            view.showPaidAmount(
                    currencyFormatter.format(totalFare.getAmount(), totalFare.getPrecision()),
                    totalFare.getCurrencyCode()
            );
        }
    }

    private void showInAppReviewIfEligible() {
        // With the feature flag off, there is no version lookup and no delayed prompt.
        if (appFeatureFlag.enableInAppReviewCib()) {
            // Keeps only a Success result, asks the review helper whether today is allowed, waits
            // three seconds on the io scheduler, and then moves to the main scheduler, because the
            // dialog must be built on the UI thread.
            compositeDisposable.add(
                    versionStore
                            .version()
                            .filter(versionStoreResult -> versionStoreResult instanceof VersionStoreResult.Success)
                            .filter(this::isReviewAllowed)
                            .delay(3L, TimeUnit.SECONDS, schedulerConfiguration.ioScheduler())
                            .observeOn(schedulerConfiguration.mainScheduler())
                            .subscribe(this::showInAppReviewDialog)
            );
        }
    }

    private boolean isReviewAllowed(VersionStoreResult versionStoreResult) throws Exception {
        // The version result is ignored, and the parameter exists only so that this method can
        // serve as the filter predicate.
        return inAppReviewHelper.isInAppReviewAllowed(dateProvider.today());
    }

    private void showInAppReviewDialog(VersionStoreResult versionStoreResult) throws Exception {
        // The argument is ignored, and the method only matches the subscribe consumer's signature.
        view.showInAppReviewDialog();
    }
}
