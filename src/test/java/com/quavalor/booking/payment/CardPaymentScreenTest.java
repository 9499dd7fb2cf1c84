package com.quavalor.booking.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.flightsearch.FlightSearchJobsTest;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.BookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.threeds.ThreeDSActivity;
import com.quavalor.booking.payment.multicurrency.SelectMultiCurrencyActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.ui.widgets.FormValidationDropdownField;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying by card (job 9): from the review of a booking just made, the payment choice (where the
 * Google Pay client, which is never ready to pay, leaves only the card: job 10's unpaid path), the
 * card screen with the card's details; the replacement server accepts a card of its data and the
 * app goes on to the booking's confirmation; it refuses a card it does not know, and the app tells
 * of the failed payment on the ticketing-failure screen; a card enrolled in 3-D Secure goes to its
 * bank's page first, whose verified result pays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class CardPaymentScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    private static void type(BookingPaymentDetailsActivity screen, int id, String text) {
        ((SqMaterialEditText) screen.findViewById(id)).setText(text);
    }

    /** The bank's page as its screen loaded it: the page is handed to the web view base64-encoded. */
    private static String loadedPage(WebView web) {
        return new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** The payment choice of a booking just made, opened from its review. */
    static SelectPaymentActivity paymentChoice() throws Exception {
        PassengerDetailsScreenTest.searchedBooking();
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-booking");
        review.findViewById(R.id.reviewbooking_goto_payment_button).performClick();
        Intent choice = AppStart.nextScreen();
        assertEquals(SelectPaymentActivity.class.getName(), choice.getComponent().getClassName());
        return AppStart.open(choice, "select-payment");
    }

    @Test
    public void googlePayIsNotOfferedWhileItsClientCannotPay() throws Exception {
        // The booking may be paid with Google Pay (its origin's payment types), but the Google Pay
        // client answers that this device cannot pay: the choice hides it and the card stays.
        SelectPaymentActivity select = paymentChoice();
        CompoundButton googlePay = select.findViewById(R.id.select_payment_method_google_pay_button);
        assertEquals(View.GONE, googlePay.getVisibility());
        assertFalse(googlePay.isChecked());
        assertEquals(View.GONE, select.findViewById(R.id.select_payment_method_ali_pay_button).getVisibility());
        // the total shows the fare and the passengers, and no miles line where no miles are used
        assertEquals(java.util.Arrays.asList("2,615.00", "SGD",
                        "1 " + select.getString(R.string.search_flight_passenger_type_adult).toUpperCase()),
                HomeScreenTest.texts(select.findViewById(R.id.select_payment_total_fare)));
    }

    /** The card screen of a booking just made, reached from its review and the payment choice. */
    static BookingPaymentDetailsActivity cardScreen() throws Exception {
        SelectPaymentActivity select = paymentChoice();
        select.findViewById(R.id.select_payment_method_go_to_payment_details_button).performClick();
        return AppStart.open(AppStart.nextScreen(), "card-details");
    }

    /** Enters the card and the billing address and pays. */
    public static void pay(BookingPaymentDetailsActivity card, String number, String expiry) {
        type(card, R.id.payment_details_name, "MEI LING TAN");
        type(card, R.id.payment_details_card_number, number);
        type(card, R.id.payment_details_expiry_date, expiry);
        type(card, R.id.payment_details_cvv, "123");
        type(card, R.id.payment_details_billing_address_line1, "10 Anson Road");
        type(card, R.id.payment_details_billing_address_city, "Singapore");
        type(card, R.id.payment_details_billing_address_postal_code, "079903");
        ((FormValidationDropdownField) card.findViewById(R.id.payment_details_billing_address_country)).setValue("Singapore", "SG");
        card.findViewById(R.id.payment_details_accept_conditions_checkbox).performClick();
        // The pay button takes one tap a second (ClickThrottle): the user fills the form first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        card.findViewById(R.id.payment_details_pay_now_button).performClick();
    }

    @Test
    public void aCardTheServerKnowsPaysAndTheBookingIsConfirmed() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        // the name field shows its label alone, with no hint of its own drawn over it
        SqMaterialEditText name = card.findViewById(R.id.payment_details_name);
        assertEquals(card.getString(R.string.payment_details_name_hint), String.valueOf(name.getHint()));
        assertNull(name.getEditText().getHint());
        pay(card, "4111111111111111", "12/31");

        Intent next = AppStart.nextScreen();
        assertEquals(BookingConfirmationActivity.class.getName(), next.getComponent().getClassName());
        AppStart.open(next, "booking-confirmed");
        // The card screen leaves the back stack once the booking is ticketed.
        assertTrue(card.isFinishing());
    }

    @Test
    public void thePayerPicksAnotherCurrencyFromTheServersRatesAndTheCardScreenShowsIt() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        AppStart.tap(card.findViewById(R.id.payment_multi_currency));
        AppStart.idleUntil(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent started = AppStart.nextScreen();
        assertEquals(SelectMultiCurrencyActivity.class.getName(), started.getComponent().getClassName());
        SelectMultiCurrencyActivity currencies = AppStart.open(started, "payment-currencies");
        // the rates' rows alone, each with its currency's name, code and the total in it
        RecyclerView list = FlightSearchJobsTest.laidOut((RecyclerView) currencies.findViewById(R.id.select_multi_currency_list));
        List<String> shown = HomeScreenTest.texts(currencies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("US Dollar", "USD", "1,938.24")));
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Select multi currency")));
        AppStart.tap(list.findViewHolderForAdapterPosition(0).itemView);
        FlightSearchJobsTest.handBack(card, started, currencies);
        assertEquals("USD", ((TextView) card.findViewById(R.id.payment_multi_currency_base_currency_text)).getText().toString());
    }

    @Test
    public void aCardTheServerDoesNotKnowIsRefusedAndTheTicketingFailureScreenSaysSo() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        pay(card, "4000056655665556", "12/31");

        Intent next = AppStart.nextScreen();
        assertEquals(TicketingFailureActivity.class.getName(), next.getComponent().getClassName());
        TicketingFailureActivity failure = AppStart.open(next, "ticketing-failure");
        assertEquals(failure.getString(R.string.payment_ticketing_failure_for_timeout_screen_message_apologise),
                ((TextView) failure.findViewById(R.id.ticketingfailure_error_message)).getText().toString());
        assertFalse(card.isFinishing());
    }

    @Test
    public void anUnfinishedExpiryDateIsNotPaidAndItsFieldShowsAnError() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        pay(card, "4111111111111111", "12/3");

        SqMaterialEditText expiry = card.findViewById(R.id.payment_details_expiry_date);
        AppStart.idleUntil(expiry::isErrorEnabled);
        assertNull(shadowOf(card).peekNextStartedActivity());
    }

    @Test
    public void aCardEnrolledInThreeDSecureIsVerifiedOnItsBanksPageAndTheBookingConfirmed() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        pay(card, "5555555555554444", "08/30");

        // The server answers that the bank must verify the payment, with its page.
        Intent started = AppStart.nextScreen();
        assertEquals(ThreeDSActivity.class.getName(), started.getComponent().getClassName());
        ThreeDSActivity bank = AppStart.open(started, "three-d-secure");
        WebView web = bank.findViewById(R.id.threedsWebView);
        String page = loadedPage(web);
        assertTrue(page, page.contains(ReplacementApi.server().getBaseUrl() + "3ds/verify"));

        // The page's form posts the bank's result to the return address: the parser the app
        // injects into the page hands each form's address and fields to the page's bridge.
        Matcher form = Pattern.compile("action=\"([^\"]*)\"").matcher(page);
        assertTrue(page, form.find());
        StringBuilder fields = new StringBuilder();
        for (Matcher input = Pattern.compile("name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page); input.find(); ) {
            fields.append(input.group(1)).append('=').append(input.group(2)).append('&');
        }
        Object bridge = shadowOf(web).getJavascriptInterface("ThreeDSFormData");
        Method post = bridge.getClass().getMethod("processFormData", String.class, String.class);
        post.setAccessible(true);
        post.invoke(bridge, form.group(1), fields.toString());
        assertTrue(bank.isFinishing());
        FlightSearchJobsTest.handBack(card, started, bank);

        // The verified payment is authorised and the booking ticketed.
        AppStart.idleUntil(() -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals(BookingConfirmationActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
    }

    @Test
    public void theThreeDSecurePagesCloseButtonGoesUpToTheCardScreen() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        pay(card, "5555555555554444", "08/30");
        ThreeDSActivity bank = AppStart.open(AppStart.nextScreen(), "three-d-secure");

        // the up goes to the declared parent (the host starts no screen for it)
        shadowOf(bank).clickMenuItem(android.R.id.home);
        assertEquals(BookingPaymentDetailsActivity.class.getName(), NavUtils.getParentActivityIntent(bank).getComponent().getClassName());
    }

    @Test
    public void aPaymentItsBankDoesNotVerifyIsRefusedAndTheCardScreenStaysWithTheCard() throws Exception {
        BookingPaymentDetailsActivity card = cardScreen();
        pay(card, "5555555555554444", "08/30");
        Intent started = AppStart.nextScreen();
        ThreeDSActivity bank = AppStart.open(started, "three-d-secure-refused");
        WebView web = bank.findViewById(R.id.threedsWebView);
        Matcher form = Pattern.compile("action=\"([^\"]*)\"").matcher(loadedPage(web));
        assertTrue(form.find());

        // the bank's page posts another result than the one it was sent for
        Object bridge = shadowOf(web).getJavascriptInterface("ThreeDSFormData");
        Method post = bridge.getClass().getMethod("processFormData", String.class, String.class);
        post.setAccessible(true);
        post.invoke(bridge, form.group(1), "PaRes=0000&");
        FlightSearchJobsTest.handBack(card, started, bank);

        // the refusal's dialog, not the loading dialog shown while the payment is sent
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                        .contains(card.getString(R.string.payment_generic_error_popup_title)));
        assertEquals(null, shadowOf(card).peekNextStartedActivity());
        assertFalse(card.isFinishing());
        assertEquals("5555555555554444", ((SqMaterialEditText) card.findViewById(R.id.payment_details_card_number)).getText().replace(" ", ""));
    }
}
