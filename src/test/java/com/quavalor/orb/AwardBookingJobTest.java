package com.quavalor.orb;

import static com.quavalor.AppStart.idleUntil;
import static com.quavalor.AppStart.tap;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.handBack;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.laidOut;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.next;
import static com.quavalor.booking.flightsearch.FlightSearchJobsTest.oneWay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.orb.flightselection.OrbFlightSelectionFragment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Award booking with miles (job 13) as a signed-in member runs it from the search tab: the award
 * search, the award flight selection's page of the airline's own flights with its award fare
 * families, the comparison of the award types, another fare family picked, and the flight picked
 * priced on the replacement server: the trip summary with its award conditions and the taxes and
 * fees to pay in cash.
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
                            && ((RecyclerView) page.getView().findViewById(R.id.flightSearchFlights)).getAdapter().getItemCount() > 0) {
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
    public void aMemberComparesTheAwardTypesPicksAFareFamilyAndSeesTheTaxesToPay() throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "award-search-form");
        tap(home.findViewById(R.id.redeem_flights_widget));
        Intent started = AppStart.nextScreen();
        Activity signIn = AppStart.open(started, "award-member-sign-in");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_pin_field)).setText("Orchid#2030");
        tap(signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_btn));
        idleUntil(signIn::isFinishing);
        handBack(home, started, signIn);
        idleUntil(() -> ((RedeemFlightsWidget) home.findViewById(R.id.redeem_flights_widget)).isRedeemFlightSwitchEnabled());
        // QV231 to Sydney flies on Wednesdays, with award seats in Economy Saver and Advantage
        oneWay(home, "syd", "SYD", LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)), false);
        tap(home.findViewById(R.id.flightsearch_search_button));
        OrbFlightSelectionActivity awardFlights = next(OrbFlightSelectionActivity.class, "award-departure");

        // the airline's own tab: its award fare families and the flight in the first of them
        OrbFlightSelectionFragment ownFlights = page(awardFlights);
        AppStart.save(awardFlights, "award-flights");
        View shown = ownFlights.requireView();
        RecyclerView families = laidOut((RecyclerView) shown.findViewById(R.id.flightSearchFareFamilies));
        assertEquals(2, families.getAdapter().getItemCount());
        assertEquals(List.of("Fare Family From", "30,000", "Economy Saver"), HomeScreenTest.texts(families.findViewHolderForAdapterPosition(0).itemView));
        RecyclerView flights = laidOut((RecyclerView) shown.findViewById(R.id.flightSearchFlights));
        List<String> cards = HomeScreenTest.texts(flights);
        assertTrue(cards.toString(), cards.stream().anyMatch(text -> text.contains("231")));
        assertTrue(cards.toString(), cards.contains("30,000"));

        // the award types' conditions side by side
        tap(shown.findViewById(R.id.flightSearchOrbCompareFareTypes));
        OrbCompareFareTypesActivity compare = next(OrbCompareFareTypesActivity.class, "award-compare-fare-types");
        List<String> conditions = HomeScreenTest.texts(laidOut((View) compare.findViewById(R.id.fareConditionsOrb)));
        assertTrue(conditions.toString(), conditions.containsAll(List.of("25kg", "USD 75", "Meals", "Date change")));
        compare.finish();

        // Economy Advantage picked: the flight's card asks its miles
        families.scrollToPosition(1);
        tap(tapped(laidOut(families).findViewHolderForAdapterPosition(1).itemView));
        cards = HomeScreenTest.texts(laidOut(flights));
        assertTrue(cards.toString(), cards.contains("50,000"));

        // QV231 in Economy Advantage, priced on the server: the trip summary shows the flight, its
        // award conditions and the taxes of Singapore to pay in cash
        tap(flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightInfoPassengerPriceInfoSelectButton));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "award-trip-summary");
        List<String> shownSummary = HomeScreenTest.texts(summary.getWindow().getDecorView());
        assertTrue(shownSummary.toString(), shownSummary.contains("73.20"));
        List<String> rows = HomeScreenTest.texts(laidOut((View) summary.findViewById(R.id.tripsummary_list)));
        assertTrue(rows.toString(), rows.containsAll(List.of("Fare family economy advantage", "30kg ^", "Meals", "Included")));
    }
}
