/*
 * Defines the two-sided contract of the payment-selection screen: PaymentSelectPresenterImpl
 * implements Presenter and drives a View through it, and both sides extend the session-expiry
 * contract. The View receives fares, payment details, surcharge and wallet availability, while the
 * Presenter takes lifecycle and click events.
 */
package com.quavalor.booking.payment.select;

import androidx.annotation.Nullable;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.base.SessionExpiryContract;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeItem;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.List;

public class PaymentSelectContract {

    public interface View extends SessionExpiryContract.View {

        void showRefreshTokenExpiryDialog();

        void showFareDetails(List<TravellingPassenger> passengers, FareDetailModel fareDetail, SeatSelectedData seatSelectedData);

        /**
         * surchargeDetails is null whenever the selection state carries no surcharge, including
         * the empty-list cases for no payment methods and for errors.
         */
        void showPaymentDetails(List<TokenPaymentDetail> paymentDetails,
                                @Nullable SurchargeDetails surchargeDetails,
                                Address address);

        void showPaymentTypes(List<PaymentTypeItem> paymentTypeItems);

        void showPassengerFare(PassengerCountModel passengerCountModel, FareViewModel fareViewModel);

        void showCreditCardSurchargeUrl(String url);

        void showCreditCardSurcharge(String currencyCode, BigDecimal potentialCreditCardSurcharge);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void navigateToNextStep();

        /**
         * Receives the message of an ErrorState before the payment details are shown.
         */
        void sendCrashlyticsLog(String message);

        void hideCreditCardSurcharge();

        void showError();

        /**
         * Gets false whenever the feature flag or the session disables Google Pay, or when the
         * readiness check fails.
         */
        void setGooglePayAvailable(boolean isAvailable);

        void showAliPayOption();

        /**
         * hasCreditCardSurcharge reflects only whether the session's potential surcharge is
         * non-null, so a zero surcharge still counts as true.
         */
        void showMilesRequirement(int miles, boolean hasCreditCardSurcharge);

        void showMilesAllocation(AllocateMilesDetails allocateMilesDetails);
    }

    public interface Presenter extends SessionExpiryContract.Presenter {

        /**
         * Must come before the other calls, which use the stored view.
         */
        void setView(View view);

        void onViewCreated();

        void onCreditCardSurchargeMessageClicked();

        void onPaymentDetailsClicked();

        /**
         * Clears the shared CompositeDisposable, so requests still in flight stop updating the
         * view.
         */
        void onViewPaused();

        void onTotalFareClicked();

        void loadPaymentTypes();

        void checkGooglePayReadiness();

        void checkAliPayAvailability();

        void onPayWithMilesClicked(PayWithMiles payWithMiles);

        void onPayWithMilesSelected(PayWithMiles payWithMiles);
    }
}
