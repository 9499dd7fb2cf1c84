package com.quavalor.flights.odmessages.importantnotices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;
import com.quavalor.booking.flightsearch.FlightSearchJobsTest;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;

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
 * Job: the important notices of the flights chosen, as a member reaches them in the app: the award
 * flight search of the home screen's search tab, the award flight selection's notice banner and its
 * "see all notices" link, under SqApplication against the API replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class ImportantNoticesJobTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    @Test
    public void theAwardFlightsToSydneyListTheirNoticesAndOpenANoticesLink() throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        AppStart.tap(home.findViewById(R.id.redeem_flights_widget));
        Intent started = AppStart.nextScreen();
        Activity signIn = AppStart.open(started, "member-sign-in");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_pin_field)).setText("Orchid#2030");
        AppStart.tap(signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_btn));
        AppStart.idleUntil(signIn::isFinishing);
        FlightSearchJobsTest.handBack(home, started, signIn);
        AppStart.idleUntil(() -> ((RedeemFlightsWidget) home.findViewById(R.id.redeem_flights_widget)).isRedeemFlightSwitchEnabled());
        // QV231 to Sydney flies on Wednesdays, with award seats
        FlightSearchJobsTest.oneWay(home, "syd", "SYD", LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)), false);
        AppStart.tap(home.findViewById(R.id.flightsearch_search_button));
        OrbFlightSelectionActivity awardFlights = FlightSearchJobsTest.next(OrbFlightSelectionActivity.class, "award-flight-selection");

        // the first of Australia's two notices on the flight list, and the link to all of them
        List<String> shown = HomeScreenTest.waitForText(awardFlights, "Entry to Australia");
        assertTrue(shown.toString(), shown.contains("Entry to Australia"));
        AppStart.tap(awardFlights.findViewById(R.id.collapsibleMessage_see_all_notices));
        ImportantNoticesActivity notices = FlightSearchJobsTest.next(ImportantNoticesActivity.class, "important-notices");

        RecyclerView list = notices.findViewById(R.id.important_notices_list);
        List<String> listed = HomeScreenTest.texts(list);
        assertTrue(listed.toString(), listed.contains("Entry to Australia") && listed.contains("Biosecurity on arrival"));
        // the entry rules link of the first notice
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.important_notices_list_message);
            if (message != null && message.getText() instanceof Spanned) {
                for (ClickableSpan link : ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)) {
                    link.onClick(message);
                }
            }
        }

        Intent page = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/notices/entry-australia"));
        AppStart.open(page, "important-notice-page");
    }
}
