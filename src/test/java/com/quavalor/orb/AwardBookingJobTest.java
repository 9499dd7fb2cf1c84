package com.quavalor.orb;

import static com.quavalor.AppStart.idleUntil;
import static com.quavalor.AppStart.tap;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.laidOut;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.FlightSearchJobsTest;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.passengerdetails.PassengerDetailsScreenTest;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.payment.CardPaymentScreenTest;
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity;
import com.quavalor.booking.payment.details.OrbBookingPaymentDetailsActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.orb.flightselection.OrbFlightSelectionFragment;
import com.quavalor.ui.widgets.FormValidationDropdownField;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Award booking with miles (job 13) as a signed-in member runs it from the search tab: the award
 * search, the award flight selection's page of the airline's own flights with its award fare
 * families, the comparison of the award types, another fare family shown, and the flight picked
 * priced on the replacement server: the trip summary with its award conditions and the taxes and
 * fees to pay in cash; then the member's booking, its review, the taxes paid by card on the award
 * payment screen and the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class AwardBookingJobTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The page of the award flight selection that shows the tab's flights, once it shows them. */
    private static OrbFlightSelectionFragment page(OrbFlightSelectionActivity awardFlights) throws Exception {
        OrbFlightSelectionFragment[] shown = new OrbFlightSelectionFragment[1];
        idleUntil(() -> {
            for (Fragment host : awardFlights.getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    if (page instanceof OrbFlightSelectionFragment && page.getView() != null
                            && ((RecyclerView) page.getView().findViewById(R.id.flightSearchFlights)).getAdapter().getItemCount() > 0
                            && ((RecyclerView) page.getView().findViewById(R.id.flightSearchFareFamilies)).getAdapter().getItemCount() > 0) {
                        shown[0] = (OrbFlightSelectionFragment) page;
                        return true;
                    }
                }
            }
            return false;
        });
        return shown[0];
    }

    /** The view of the row that takes taps. */
    private static View tapped(View row) {
        if (row.hasOnClickListeners()) {
            return row;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View found = tapped(((ViewGroup) row).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aMemberComparesTheAwardTypesAndBooksAnAwardPayingItsTaxesByCard() throws Exception {
        // SQ231 to Sydney, with award seats in Economy Saver and Advantage
        OrbFlightSelectionActivity awardFlights = FlightSearchJobsTest.awardFlightsToSydney();

        // the airline's own tab: its award fare families and the flight in the first of them
        OrbFlightSelectionFragment ownFlights = page(awardFlights);
        AppStart.save(awardFlights, "award-flights");
        // the carriers' tabs stand at their labels' full height
        ViewGroup carriers = awardFlights.findViewById(R.id.orb_flight_selection_departure_tabview);
        assertEquals(carriers.getChildAt(0).getHeight(), carriers.getHeight());
        View shown = ownFlights.requireView();
        // on the screen as it stands, the list shows the flight's card
        RecyclerView onScreen = shown.findViewById(R.id.flightSearchFlights);
        assertTrue(onScreen.getHeight() + " high", onScreen.getChildCount() > 0 && onScreen.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        RecyclerView families = laidOut((RecyclerView) shown.findViewById(R.id.flightSearchFareFamilies));
        assertEquals(2, families.getAdapter().getItemCount());
        assertEquals(List.of("Fare Family From", "30,000", "Economy Saver"), HomeScreenTest.texts(families.findViewHolderForAdapterPosition(0).itemView));
        RecyclerView flights = laidOut((RecyclerView) shown.findViewById(R.id.flightSearchFlights));
        List<String> cards = HomeScreenTest.texts(flights);
        assertTrue(cards.toString(), cards.stream().anyMatch(text -> text.contains("231")));
        assertTrue(cards.toString(), cards.contains("30,000"));
        // an available flight's card: no waitlist or not-available words, and its details link carries its word
        View card = flights.findViewHolderForAdapterPosition(0).itemView;
        for (int words : new int[] {R.id.waitlistAvailableV2, R.id.flightInfoNotAvailableV2}) {
            assertFalse(card.getResources().getResourceEntryName(words), card.findViewById(words).isShown());
        }
        assertFalse(HomeScreenTest.texts(card.findViewById(R.id.flightInfoMoreDetailsContainer)).isEmpty());

        // the award types' conditions side by side, behind a control that carries its word
        View compareTypes = shown.findViewById(R.id.flightSearchOrbCompareFareTypes);
        assertTrue(HomeScreenTest.texts(compareTypes).toString(), compareTypes.getHeight() > 0 && !HomeScreenTest.texts(compareTypes).isEmpty());
        tap(compareTypes);
        OrbCompareFareTypesActivity compare = next(OrbCompareFareTypesActivity.class, "award-compare-fare-types");
        // the bar shows its title and back mark; under it the route, the award types right under
        // it, and right under them the conditions of the type picked
        assertNotNull(HomeScreenTest.showing(compare.getWindow().getDecorView(),
                compare.getString(R.string.select_flights_orb_compare_award_types_page_title)));
        assertNotNull(((Toolbar) compare.findViewById(R.id.toolbar)).getNavigationIcon());
        View route = compare.findViewById(R.id.flightSearchOrbOd);
        View types = compare.findViewById(R.id.flightSearchOrbFareFamilies);
        assertEquals(route.getBottom(), types.getTop());
        assertEquals(types.getBottom(), compare.findViewById(R.id.fareConditionsOrb).getTop());
        List<String> conditions = HomeScreenTest.texts(laidOut((View) compare.findViewById(R.id.fareConditionsOrb)));
        assertTrue(conditions.toString(), conditions.containsAll(List.of("25kg", "USD 75", "Meals", "Date change")));
        compare.finish();

        // Economy Advantage picked: the flight's card asks its miles
        families.scrollToPosition(1);
        tap(tapped(laidOut(families).findViewHolderForAdapterPosition(1).itemView));
        cards = HomeScreenTest.texts(laidOut(flights));
        assertTrue(cards.toString(), cards.contains("50,000"));

        // back to Economy Saver, which the member's 48,250 miles buy: SQ231 priced on the server,
        // the trip summary shows the flight, its award conditions and the taxes of Singapore to pay
        families.scrollToPosition(0);
        tap(tapped(laidOut(families).findViewHolderForAdapterPosition(0).itemView));
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoPassengerPriceInfoSelectButton));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "award-trip-summary");
        List<String> shownSummary = HomeScreenTest.texts(summary.getWindow().getDecorView());
        assertTrue(shownSummary.toString(), shownSummary.contains("73.20"));
        RecyclerView list = laidOut((RecyclerView) summary.findViewById(R.id.tripsummary_list));
        List<String> rows = HomeScreenTest.texts(list);
        assertTrue(rows.toString(), rows.containsAll(List.of("Fare family economy saver", "25kg ^", "Meals", "Included")));

        // the member leads the passengers; the booking made and reviewed, its taxes are paid by a
        // card the server knows, and the award is booked with the member's miles
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        tap(laidOut(list).findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.add_passenger_details));
        Intent passengerDetails = AppStart.nextScreen();
        PassengerDetailsSummaryActivity passengers = AppStart.open(passengerDetails, "award-passengers");
        // the member's profile has no phone number, which the booking needs: the member adds it
        tap(PassengerDetailsScreenTest.row(passengers.findViewById(R.id.passengerdetailssummary_list), R.id.passengerdetailssummary_passenger_container));
        Intent editing = AppStart.nextScreen();
        PassengerDetailsAdultActivity lead = AppStart.open(editing, "award-lead-passenger");
        // the member's own title and gender, which agree
        assertTrue(((android.widget.RadioButton) lead.findViewById(R.id.gender_selection_female)).isChecked());
        assertEquals(View.GONE, lead.findViewById(R.id.gender_selection_error).getVisibility());
        assertEquals("Ms", ((FormValidationDropdownField) lead.findViewById(R.id.passengerdetails_title)).getText());
        ((SqDropdownTextView<String>) lead.findViewById(R.id.passengerdetails_phone_number_type)).setSelectedValue("M");
        ((FormValidationDropdownField) lead.findViewById(R.id.passengerdetails_country_code)).setValue("+65", "65");
        ((SqMaterialEditText) lead.findViewById(R.id.passengerdetails_phone_number)).setText("91234567");
        tap(lead.findViewById(R.id.passengerdetails_form_passenger_save_button));
        idleUntil(lead::isFinishing);
        FlightSearchJobsTest.handBack(passengers, editing, lead);
        ReviewBookingActivity review = AppStart.open(PassengerDetailsScreenTest.submit(passengers), "award-review");
        tap(review.findViewById(R.id.reviewbooking_goto_payment_button));
        tap(next(SelectPaymentActivity.class, "award-payment-choice").findViewById(R.id.select_payment_method_go_to_payment_details_button));
        OrbBookingPaymentDetailsActivity taxes = next(OrbBookingPaymentDetailsActivity.class, "award-taxes-payment");
        CardPaymentScreenTest.pay(taxes, "4111111111111111", "12/31");
        idleUntil(taxes::isFinishing);
        next(BookingConfirmationActivity.class, "award-booked");
        BookingSessionProvider booked = ((SqApplication) taxes.getApplication()).getAppComponent().scopeManager()
                .getFlightSearchComponent().flightSearchSessionProvider();
        assertEquals(new BigDecimal("73.20"), booked.getTotalFare().getAmount());
    }

    @Test
    public void aPartyBeyondTheSaverSeatsSeesTheFlightsDetailsAndIsOfferedTheWaitlistOnTheWebsite() throws Exception {
        // four travellers: SQ231 has three Economy Saver seats, so it is waitlisted
        OrbFlightSelectionActivity awardFlights = FlightSearchJobsTest.awardFlightsToSydney(3);
        RecyclerView flights = laidOut((RecyclerView) page(awardFlights).requireView().findViewById(R.id.flightSearchFlights));

        // its details: nonstop to Sydney, leaving at 09:10
        tap(flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoMoreDetailsContainer));
        FlightDetailsActivityV2 details = next(FlightDetailsActivityV2.class, "award-flight-details");
        List<String> shown = HomeScreenTest.texts(laidOut(details.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of("SYD", "09:10")));

        // asked first, the member goes on to the airline's award booking page with the search, from
        // the card's waitlist control, which carries its words, in place of the price
        View waitlist = flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoWaitlistContainerV2);
        assertFalse(HomeScreenTest.texts(waitlist).isEmpty());
        assertFalse(flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoPassengerPriceInfoSelectButton).isShown());
        tap(waitlist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent web = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/mobileBooking.form"));
        assertTrue(web.getStringExtra("params"), web.getStringExtra("params").contains("&mobileDestination=SYD&")
                && web.getStringExtra("params").contains("&mobileNumOfAdults=4&"));
        assertTrue(awardFlights.isFinishing());
    }

    @Test
    public void theAwardTripSummaryLinksTheFullConditionsOfTheAwardType() throws Exception {
        OrbFlightSelectionActivity awardFlights = FlightSearchJobsTest.awardFlightsToSydney();
        RecyclerView flights = laidOut((RecyclerView) page(awardFlights).requireView().findViewById(R.id.flightSearchFlights));
        tap(flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoPassengerPriceInfoSelectButton));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "award-trip-summary");
        FlightSearchJobsTest.tapFareConditionsLink(summary);
        // Economy Saver's: its cancellation fee, no-show fee and date change fee, each under its title
        FullFareConditionsActivity conditions = next(FullFareConditionsActivity.class, "award-full-fare-conditions");
        List<String> shown = HomeScreenTest.texts(laidOut(conditions.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of(conditions.getString(R.string.fare_family_economy_saver),
                conditions.getString(R.string.full_fare_conditions_cancellation_refund), "USD 75",
                conditions.getString(R.string.full_fare_conditions_no_show_fee), "USD 100",
                conditions.getString(R.string.full_fare_conditions_itinerary_change), "USD 25")));
    }

    @Test
    public void anAwardSearchInBusinessWithoutAwardSeatsSaysThereAreNoFlights() throws Exception {
        // SQ231 has award seats in economy alone
        OrbFlightSelectionActivity awardFlights = FlightSearchJobsTest.awardFlightsToSydney(R.id.cabin_class_selection_business, 0);
        idleUntil(() -> {
            for (Fragment host : awardFlights.getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    if (page instanceof OrbFlightSelectionFragment && page.getView() != null
                            && page.getView().findViewById(R.id.orb_no_flight_container).getVisibility() == View.VISIBLE
                            && page.getView().findViewById(R.id.orb_error_container).getVisibility() == View.GONE) {
                        return true;
                    }
                }
            }
            return false;
        });
        AppStart.save(awardFlights, "award-business-no-flights");
        // no flight, no route: the page names none and offers no award types to compare
        for (Fragment host : awardFlights.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof OrbFlightSelectionFragment && page.getView() != null
                        && page.getView().findViewById(R.id.orb_no_flight_container).getVisibility() == View.VISIBLE) {
                    assertEquals("", ((TextView) page.getView().findViewById(R.id.flightSearchOd)).getText().toString());
                    assertFalse(page.getView().findViewById(R.id.flightSearchOrbCompareFareTypes).isShown());
                }
            }
        }
    }
}
