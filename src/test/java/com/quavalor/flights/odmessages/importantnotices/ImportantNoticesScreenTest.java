/*
 * Builds the important notices screen by hand and checks what it lists and where a notice's link
 * goes. The open helper installs an injector on the test application that fills the screen's
 * members, with a presenter reading from the session the test passes in. It then starts the screen
 * for a carrier and drains the main looper. The test fills a session with an airline notice, a
 * partner notice and the fare family switch, reads the rows, and clicks the airline notice's link
 * to catch the intent it starts.
 */
package com.quavalor.flights.odmessages.importantnotices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewLauncherImpl;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.flights.odmessages.FlightsOdMessagesResult;
import com.quavalor.flights.odmessages.FlightsOdMessagesSessionImpl;
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListAdapter;
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModelFactory;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job: the important notices of the flights chosen. The screen the flight selection opens (its
 * important notices link) shows the notices the flight search kept in the OD messages session for
 * the chosen carrier, the fare family notice first, and opens a notice's link in the app's web page
 * screen. It runs through its own MembersInjector, with a session of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class ImportantNoticesScreenTest {

    /** The web view migration switch off, as the bundled remote config defaults leave it. */
    private static final AppFeatureFlag DEFAULT_FLAGS = (AppFeatureFlag) Proxy.newProxyInstance(
            AppFeatureFlag.class.getClassLoader(), new Class<?>[] {AppFeatureFlag.class}, (proxy, method, args) -> false);

    private ImportantNoticesActivity open(FlightsOdMessagesSessionImpl session, OrbFlightSearchCarrierType carrier) {
        ((InjectingTestApplication) RuntimeEnvironment.getApplication()).injector = instance -> {
            // The injector is stored before the activity is built, so it is in place when the
            // application calls it for this screen.
            ImportantNoticesActivity screen = (ImportantNoticesActivity) instance;
            // The base class's member goes through the base class's MembersInjector, and the
            // screen's own three members go through the screen's.
            BaseActivityV2_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
            // The presenter reads notices through a view model factory bound to the session passed
            // in, so each test decides exactly what the list holds.
            ImportantNoticesActivity_MembersInjector.injectPresenter(screen,
                    new ImportantNoticesPresenter(new ImportantNoticesListViewModelFactory(session)));
            ImportantNoticesActivity_MembersInjector.injectAdapter(screen, new ImportantNoticesListAdapter());
            // DEFAULT_FLAGS answers false to every flag method, so the launcher takes the path the
            // bundled defaults choose.
            ImportantNoticesActivity_MembersInjector.injectWebViewLauncher(screen, new WebViewLauncherImpl(DEFAULT_FLAGS));
        };
        // The screen picks which of the session's message lists to show by this carrier; with SM
        // the airline's notices show and the partner's do not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportantNoticesActivity.class)
                .putExtra(ImportantNoticesActivity.CARRIER_TYPE, carrier);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before they are read.
        ImportantNoticesActivity screen = Robolectric.buildActivity(ImportantNoticesActivity.class, intent).setup().get();
        // Runs whatever is still queued on the main looper, so work posted while the screen
        // started has finished before the caller reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theCarriersNoticesAreListedAndALinkOpensInTheWebPageScreen() {
        FlightsOdMessagesSessionImpl session = new FlightsOdMessagesSessionImpl();
        // The message text contains the label of its one WEB_VIEW redirection, which the screen
        // turns into a link over that label.
        session.setFlightsSQMessages(List.of(new FlightsOdMessagesResult.Message("Entry to Australia",
                "Travellers to Sydney need a visa. Read the entry rules before you fly.",
                List.of(new FlightsOdMessagesResult.Redirection("entry rules", "WEB_VIEW", "https://www.airline.example/entry-rules")))));
        // A partner notice with no redirections, in the session only to prove that the SM carrier
        // leaves it out.
        session.setFlightsOPMessages(List.of(new FlightsOdMessagesResult.Message("Partner baggage", "Partner rules apply.", null)));
        // This adds the fare family notice as the first row, so the list holds two rows and the
        // airline notice sits at position one.
        session.setShouldShowFareFamilyMessage(true);

        ImportantNoticesActivity screen = open(session, OrbFlightSearchCarrierType.SM);
        RecyclerView list = screen.findViewById(R.id.important_notices_list);
        List<String> shown = HomeScreenTest.texts(list);

        // the fare family notice first, then the airline's own notices; the partner's are not shown
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("Entry to Australia") && !shown.contains("Partner baggage"));
        TextView notice = (TextView) list.getChildAt(1).findViewById(R.id.important_notices_list_message);
        ClickableSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.getText().length(), ClickableSpan.class);
        // The span has to cover exactly the redirection's label within the message, not the whole
        // text.
        assertEquals("entry rules", notice.getText().subSequence(((Spanned) notice.getText()).getSpanStart(links[0]),
                ((Spanned) notice.getText()).getSpanEnd(links[0])).toString());

        links[0].onClick(notice);
        // Robolectric records the started intent rather than opening the screen, so the next
        // started activity is the one the link asked for.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.airline.example/entry-rules", page.getStringExtra("url"));
    }
}
