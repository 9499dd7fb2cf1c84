package com.quavalor.booking.payment.paywithmiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.payment.paywithmiles.moredetails.PayWithMilesMoreDetailsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.Authentication;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Paying part with miles (job 12) as the app takes it for the replacement server's flights: miles
 * are offered only on flights the airline operates itself (ReviewBookingHelper: its own carrier
 * codes), and the data's flights carry their own code, so a signed-in member (8812345678, 48,250
 * miles) booking one gets the card and no miles on the payment choice. The miles screen itself is
 * tested at screen level (PayWithMilesTest); its breakdown of the miles spent is opened here by its
 * intent, as the miles screen starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class PayWithMilesScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    @Test
    public void aMemberBookingAnotherCarriersFlightIsNotOfferedMiles() throws Exception {
        // The member signs in as the login screen does: the token goes to the app's token store.
        SqApplication app = (SqApplication) RuntimeEnvironment.getApplication();
        new AuthenticationObjectGraph(ReplacementApi.retrofit(), app.getAppComponent().tokenStore())
                .getAuthenticationProvider().authenticate(new Authentication("8812345678", "Orchid#2030")).blockingGet();
        PassengerDetailsScreenTest.searchedBooking();
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-member");
        review.findViewById(R.id.reviewbooking_goto_payment_button).performClick();
        Intent choiceIntent = AppStart.nextScreen();
        assertEquals(SelectPaymentActivity.class.getName(), choiceIntent.getComponent().getClassName());
        SelectPaymentActivity choice = AppStart.open(choiceIntent, "select-payment-member");

        assertEquals(View.GONE, choice.findViewById(R.id.select_payment_method_pay_with_miles_button).getVisibility());
        assertEquals(View.GONE, choice.findViewById(R.id.select_payment_method_pay_with_miles_description).getVisibility());
        // The review shows the other carriers' notice instead.
        assertEquals(View.VISIBLE, review.findViewById(R.id.reviewbooking_oal_seat_warning_container).getVisibility());
    }

    @Test
    public void theBreakdownListsEachPassengersMilesAndTheGrandTotal() throws Exception {
        BookingSessionProvider session = PassengerDetailsScreenTest.searchedBooking();
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-miles");
        TravellingPassenger lead = session.getPassengers().get(0);
        // 20,000 miles spent on the lead passenger's fare, as the server allocates them in blocks
        AllocateMilesDetails.FareDetail none = new AllocateMilesDetails.FareDetail(0, BigDecimal.ZERO);
        AllocateMilesDetails spent = new AllocateMilesDetails(48000, 20000, new BigDecimal("2415.00"), new BigDecimal("200.00"),
                Collections.singletonList(new AllocateMilesDetails.Passenger(Integer.parseInt(lead.getTravellerID()), lead.getType(),
                        null, new AllocateMilesDetails.FareDetail(20000, new BigDecimal("1220.00")), none, new BigDecimal("200.00"))));
        PayWithMilesMoreDetailsActivity.Companion.start(review,
                new PayWithMiles(1000, 500, new BigDecimal("0.01"), 48000, 48250, BigDecimal.ZERO, null), spent);

        PayWithMilesMoreDetailsActivity details = AppStart.open(AppStart.nextScreen(), "miles-breakdown");
        RecyclerView list = details.findViewById(R.id.paywithmiles_moredetails_recyclerview);
        TextView title = (TextView) PassengerDetailsScreenTest.row(list, R.id.paywithmiles_moredetails_title);
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("1. "));
        TextView total = (TextView) PassengerDetailsScreenTest.row(list, R.id.paywithmiles_moredetails_milesbreakdown_grand_total_miles);
        assertTrue(total.getText().toString(), total.getText().toString().contains("20,000"));
        // each row shows its own lines alone: no other row's views with their placeholder names
        List<String> shown = HomeScreenTest.texts(list);
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("Costbreakdown") || text.startsWith("Paywithmiles moredetails")));
    }
}
