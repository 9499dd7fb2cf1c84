package com.quavalor.booking.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.tripsummary.ReviewTripSummaryActivityV2;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionActivity;
import com.quavalor.splashscreen.SplashScreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Reviewing the booking and choosing seats (job 8): the review opens as the passenger screen
 * leaves it with the booking just made, its seat row opens the seat map of the booked flight from
 * the replacement server, a free seat is tapped and Done hands it back; the review saves it on the
 * server and shows the seats chosen with their price.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class ReviewBookingScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The views of the tree with the id, in layout order. */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static List<View> all(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    @Test
    public void theTripSummaryRowWithItsWordOpensTheTripSummary() throws Exception {
        PassengerDetailsScreenTest.searchedBooking();
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-booking");
        // the word the user taps stands in the row that opens the trip summary
        View row = review.findViewById(R.id.reviewbooking_view_trip_summary);
        View word = HomeScreenTest.showing(review.getWindow().getDecorView(), "Reviewbooking view trip summary button");
        assertTrue(word != null && word.getParent() == row);
        AppStart.tap(row);
        Intent summary = AppStart.nextScreen();
        assertEquals(ReviewTripSummaryActivityV2.class.getName(), summary.getComponent().getClassName());
        AppStart.open(summary, "review-trip-summary");
    }

    @Test
    public void aSeatChosenOnTheSeatMapIsSavedAndShownOnTheReview() throws Exception {
        // As on the device, the splash makes the app's flag provider first: the review reads the
        // bundled defaults (the first seat map call, the seat cards of the airline's own flights).
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppStart.nextScreen();
        BookingSessionProvider session = PassengerDetailsScreenTest.searchedBooking();
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submitTheLeadPassenger(), "review-booking");
        assertEquals("MS Mei Ling Tan", ((TextView) review.findViewById(R.id.reviewbooking_passenger_names)).getText().toString());
        // before a seat is chosen, the seat row offers to add seats, with no seat price and no error
        assertEquals(review.getString(R.string.review_booking_seat_selection_label),
                ((TextView) review.findViewById(R.id.reviewbooking_view_seat_selection)).getText().toString());
        assertEquals(review.getString(R.string.review_booking_add),
                ((TextView) review.findViewById(R.id.reviewbooking_view_seat_selection_add_button)).getText().toString());
        assertEquals(View.GONE, review.findViewById(R.id.reviewbooking_total_seat_price).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.reviewbooking_view_seat_selection_error_message).getVisibility());

        review.findViewById(R.id.reviewbooking_view_seat_selection_add_button).performClick();
        Intent seatMapIntent = AppStart.nextScreen();
        assertEquals(SeatSelectionActivity.class.getName(), seatMapIntent.getComponent().getClassName());
        SeatSelectionActivity seatMap = AppStart.open(seatMapIntent, "seat-map");
        // the seat map's own bar stands at the top, above the flight, with its title and its close mark
        Toolbar bar = seatMap.findViewById(R.id.toolbar);
        int[] barAt = new int[2];
        int[] flightAt = new int[2];
        bar.getLocationInWindow(barAt);
        seatMap.findViewById(R.id.seatmap_aircraft_type).getLocationInWindow(flightAt);
        assertTrue(barAt[1] + " " + flightAt[1], barAt[1] < flightAt[1]);
        assertNotNull(HomeScreenTest.showing(bar, seatMap.getSupportActionBar().getTitle().toString()));
        assertNotNull(bar.getNavigationIcon());
        // scrolling the seats takes the flight's details away above them, so the seats get the screen
        int flightTop = flightAt[1];
        ((RecyclerView) seatMap.findViewById(R.id.seat_map_recycle_view)).nestedScrollBy(0, 400);
        shadowOf(Looper.getMainLooper()).idle();
        seatMap.findViewById(R.id.seatmap_aircraft_type).getLocationInWindow(flightAt);
        assertTrue(flightTop + " " + flightAt[1], flightAt[1] < flightTop);

        // The first free seat behind the exit row (row 40, six seats a row), where the seats are
        // free of charge: a free seat has its cabin's colour, an occupied one the occupied drawable.
        List<View> seats = all(seatMap, R.id.seatmap_list_seat_normal);
        View free = null;
        for (View seat : seats.subList(6, seats.size())) {
            if (free == null && ((View) seat.getParent()).getBackground() instanceof ColorDrawable) {
                free = seat;
            }
        }
        free.performClick();
        AppStart.save(seatMap, "seat-chosen");
        String seatShown = ((TextView) all(seatMap, R.id.seatmap_seat_number).get(0)).getText().toString();
        assertTrue(seatShown, seatShown.matches("4[1-5][A-F]"));
        seatMap.findViewById(R.id.seatmap_bottom_button).performClick();
        assertTrue(seatMap.isFinishing());

        shadowOf(review).receiveResult(seatMapIntent, shadowOf(seatMap).getResultCode(), shadowOf(seatMap).getResultIntent());
        TextView price = review.findViewById(R.id.reviewbooking_total_seat_price);
        for (int i = 0; i < 400 && price.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        AppStart.save(review, "review-seat-saved");
        assertEquals(review.getString(R.string.review_booking_seats_selected_label),
                ((TextView) review.findViewById(R.id.reviewbooking_view_seat_selection)).getText().toString());
        assertEquals(View.VISIBLE, price.getVisibility());
        assertEquals("+ SGD 0.00", price.getText().toString());
        // The server gave the passenger the seat, and the booking keeps it.
        SeatSelectedData.Segment flight = session.getSeatSelectedData().getSegments().get(0);
        assertEquals(seatShown, flight.getSeatDetail().getPassengers().get(0).getSeatNumber());
        assertTrue(flight.getSeatDetail().getPassengers().get(0).getSeatStatus());
    }
}
