package com.quavalor.booking.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.alipay.AliPayPaymentDetailsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.foundation.HomeScreenTest;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying with Alipay (job 11): a booking from Shanghai (the replacement server's payment types of
 * China offer Alipay), its review, the payment choice with Alipay, the Alipay screen; the order comes
 * from the server and goes to the Alipay SDK, whose stand-in leaves every payment unpaid: the app
 * says the payment was cancelled and stays on the Alipay screen, from which the user goes back to
 * the payment choice and pays by card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class AlipayScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The pay buttons' tap throttle keeps its last tap in a static: none, as a fresh start has it. */
    @After
    public void noTapLeft() {
        AppStart.forgetTaps();
    }

    @Test
    public void aBookingFromChinaOffersAlipayWhosePaymentEndsUnpaidAndTheCardPaysInstead() throws Exception {
        BookingSessions.shanghaiToSingapore(PassengerDetailsScreenTest.searchedBooking());
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-booking-from-china");
        review.findViewById(R.id.reviewbooking_goto_payment_button).performClick();
        Intent choice = AppStart.nextScreen();
        assertEquals(SelectPaymentActivity.class.getName(), choice.getComponent().getClassName());
        SelectPaymentActivity select = AppStart.open(choice, "select-payment-alipay");

        CompoundButton aliPay = select.findViewById(R.id.select_payment_method_ali_pay_button);
        assertEquals(View.VISIBLE, aliPay.getVisibility());
        aliPay.performClick();
        select.findViewById(R.id.select_payment_method_go_to_payment_details_button).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals(AliPayPaymentDetailsActivity.class.getName(), next.getComponent().getClassName());
        AliPayPaymentDetailsActivity alipayScreen = AppStart.open(next, "alipay-payment");

        alipayScreen.findViewById(R.id.payment_details_accept_conditions_checkbox).performClick();
        AppStart.tap(alipayScreen.findViewById(R.id.payment_details_alipay_button));

        // the order fetched from the server, the SDK's answer: unpaid, which the app tells as cancelled
        String cancelled = alipayScreen.getString(R.string.payment_alipay_cancelled_payment_error_popup_title);
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(cancelled));
        AppStart.save(alipayScreen, "alipay-unpaid");
        assertFalse(alipayScreen.isFinishing());

        // the user goes back to the payment choice and pays by card instead
        ShadowDialog.getLatestDialog().dismiss();
        alipayScreen.onBackPressed();
        assertTrue(alipayScreen.isFinishing());
        select.findViewById(R.id.select_payment_method_credit_debit_button).performClick();
        assertFalse(aliPay.isChecked());
        AppStart.forgetTaps();
        select.findViewById(R.id.select_payment_method_go_to_payment_details_button).performClick();
        Intent card = AppStart.nextScreen();
        assertEquals(BookingPaymentDetailsActivity.class.getName(), card.getComponent().getClassName());
        CardPaymentScreenTest.pay(AppStart.open(card, "card-details-after-alipay"), "4111111111111111", "12/31");
        assertEquals(BookingConfirmationActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
    }
}
