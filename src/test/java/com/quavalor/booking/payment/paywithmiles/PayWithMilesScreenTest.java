package com.quavalor.booking.payment.paywithmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.payment.CardPaymentScreenTest;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.splashscreen.SplashScreenActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Paying part with miles (job 12) as a member starts it: signed in on the sign-in screen, the
 * member books a flight the airline operates itself (SQ322: ReviewBookingHelper takes its own
 * carrier codes), the review asks the replacement server which miles the member may pay with (the
 * data's payWithMiles: at least 1,000, in blocks of 500, 0.01 SGD a mile), the payment choice
 * offers them, the miles screen has the server allocate them, the card pays the rest and the
 * booking summary shows the miles and the amount paid. Too few miles get no slider; a flight of
 * another airline (QV833) no miles at all.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class PayWithMilesScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The app started at its splash (it reads the bundled flags) and the member signed in on the sign-in screen. */
    private static void signIn(String number, String password) throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppStart.nextScreen();
        KrisFlyerLoginActivity.startInstance(Robolectric.buildActivity(Activity.class).setup().get());
        KrisFlyerLoginActivity login = AppStart.open(AppStart.nextScreen(), "member-sign-in");
        ((EditText) login.findViewById(R.id.login_appliance_number)).setText(number);
        ((EditText) login.findViewById(R.id.login_pin_field)).setText(password);
        AppStart.tap(login.findViewById(R.id.login_btn));
        AppStart.idleUntil(login::isFinishing);
    }

    /** The payment choice the review of the booking just made opens. */
    private static SelectPaymentActivity paymentChoice(String name) throws Exception {
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-" + name);
        AppStart.tap(review.findViewById(R.id.reviewbooking_goto_payment_button));
        Intent choice = AppStart.nextScreen();
        assertEquals(SelectPaymentActivity.class.getName(), choice.getComponent().getClassName());
        return AppStart.open(choice, "select-payment-" + name);
    }

    /** Miles chosen on the payment choice: the miles screen it opens with the least miles allocated. */
    private static PayWithMilesActivity milesScreen(String name) throws Exception {
        PassengerDetailsScreenTest.searchedBooking();
        SelectPaymentActivity choice = paymentChoice(name);
        View miles = choice.findViewById(R.id.select_payment_method_pay_with_miles_button);
        AppStart.idleUntil(miles::isShown);
        AppStart.tap(miles);
        AppStart.tap(choice.findViewById(R.id.select_payment_method_go_to_payment_details_button));
        Intent next = AppStart.nextScreen();
        assertEquals(PayWithMilesActivity.class.getName(), next.getComponent().getClassName());
        return AppStart.open(next, "pay-with-miles-" + name);
    }

    @Test
    public void aMemberPaysPartOfTheFareWithMilesAndTheRestByCard() throws Exception {
        signIn("8812345678", "Orchid#2030");
        PayWithMilesActivity miles = milesScreen("member");
        // 48,250 miles: the slider starts at the least, 1,000; one block more is 1,500 miles, 15.00 SGD
        // off the adult's 1,420.00 fare and 80.00 taxes
        TextView byCard = miles.findViewById(R.id.paywithmiles_amount_by_card);
        assertEquals("1,490.00", byCard.getText().toString());
        AppStart.tap(miles.findViewById(R.id.paywithmiles_plus_button));
        // the io thread posts the delayed request whenever it runs: the main thread's clock moves on while waiting
        AppStart.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return byCard.isShown() && byCard.getText().toString().equals("1,485.00");
        });
        assertEquals("1,500", ((TextView) miles.findViewById(R.id.paywithmiles_allocated_miles)).getText().toString());

        // the breakdown lists the passenger's miles and their grand total, each row its own lines alone
        AppStart.tap(miles.findViewById(R.id.pay_with_miles_kris_flyer_miles_more_details));
        PayWithMilesMoreDetailsActivity details = AppStart.open(AppStart.nextScreen(), "miles-breakdown");
        RecyclerView list = details.findViewById(R.id.paywithmiles_moredetails_recyclerview);
        TextView title = (TextView) PassengerDetailsScreenTest.row(list, R.id.paywithmiles_moredetails_title);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("1. "));
        TextView total = (TextView) PassengerDetailsScreenTest.row(list, R.id.paywithmiles_moredetails_milesbreakdown_grand_total_miles);
        assertTrue(total.getText().toString(), total.getText().toString().contains("1,500"));
        List<String> shown = HomeScreenTest.texts(list);
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Costbreakdown") || text.startsWith("Paywithmiles moredetails")));

        AppStart.tap(miles.findViewById(R.id.pay_with_miles_next_button));
        Intent cardIntent = AppStart.nextScreen();
        assertEquals(BookingPaymentDetailsActivity.class.getName(), cardIntent.getComponent().getClassName());
        CardPaymentScreenTest.pay(AppStart.open(cardIntent, "card-details-miles"), "4111111111111111", "12/31");
        Intent confirmed = AppStart.nextScreen();
        assertEquals(BookingConfirmationActivity.class.getName(), confirmed.getComponent().getClassName());
        BookingConfirmationActivity confirmation = AppStart.open(confirmed, "booking-confirmed-miles");
        AppStart.tap(confirmation.findViewById(R.id.booking_confirmation_booking_summary_button));
        BookingSummaryActivity summary = AppStart.open(AppStart.nextScreen(), "booking-summary-miles");
        assertEquals("1,500", ((TextView) summary.findViewById(R.id.booking_summary_kf_miles_value)).getText().toString());
        assertEquals("1,485.00", ((TextView) summary.findViewById(R.id.booking_summary_paid_amount)).getText().toString());
    }

    @Test
    public void aMemberWithFewerMilesThanTheLeastAndOneBlockGetsNoSlider() throws Exception {
        // 1,200 miles: the screen takes at least 1,000 and one block of 500 more to slide
        signIn("8898765432", "Harbour-77");
        PayWithMilesActivity miles = milesScreen("few-miles");

        assertFalse(miles.findViewById(R.id.paywithmiles_slider_container).isShown());
        TextView description = miles.findViewById(R.id.pay_with_miles_description);
        assertTrue(description.isShown());
        assertEquals(miles.getString(R.string.payment_pay_with_miles_select_krisflyer_miles_text, 1000), description.getText().toString());
    }

    @Test
    public void aMemberBookingAnotherAirlinesFlightIsNotOfferedMiles() throws Exception {
        signIn("8812345678", "Orchid#2030");
        BookingSessions.shanghaiToSingapore(PassengerDetailsScreenTest.searchedBooking());
        SelectPaymentActivity choice = paymentChoice("other-airline");

        assertEquals(View.GONE, choice.findViewById(R.id.select_payment_method_pay_with_miles_button).getVisibility());
        assertEquals(View.GONE, choice.findViewById(R.id.select_payment_method_pay_with_miles_description).getVisibility());
    }
}
