/*
 * Drives the more menu through the app's real start: AppStart.prepare runs once for the class, and
 * each test opens the home shell and taps its more tab. Rows are found by their title text,
 * clicked, and the started intent is taken from the activity's shadow and opened with
 * AppStart.open under a screen name. Sign-in and picker results are handed back by hand with
 * receiveResult, since each screen is built on its own. The tests rely on the replacement server's
 * member data (inbox counts, airports, push state). After each test the teardown resets the
 * statics a test can change.
 */
package com.quavalor.moremenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.common.modules.AppModule;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.moremenu.inbox.messagedetails.InboxMessageDetailsActivity;
import com.quavalor.moremenu.inbox.notificationcontent.NotificationContentActivity;
import com.quavalor.moremenu.settings.locale.city.SettingsCityPickerActivity;
import com.quavalor.moremenu.settings.locale.country.SettingsLocationPickerActivity;
import com.quavalor.parallel.ParallelFeaturesModule;
import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.support.push.status.PushStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The more menu's jobs as a user reaches them in the app's own start (SqApplication, its graph, the
 * API replacement server): the home shell's more tab and its rows, and the inbox (a notification's
 * content, a message's details), settings (country and city, language, notifications) and feedback screens
 * they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class MoreMenuJobsTest {

    /**
     * Read when the class loads, before any test sets a new default, so the teardown can put the
     * device's locale back.
     */
    private static final Locale DEVICE_LOCALE = Locale.getDefault();

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * Statics that outlive the test: the click throttles (the settings row's tap would hold back the
     * next test's taps), the locale-changed mark and the default locale.
     */
    @After
    public void forgetTheLastTapAndTheLocale() {
        AppStart.forgetTaps();
        // The language test waits for this mark to turn true, so if it stayed true a later wait on
        // it would pass at once.
        LocaleHook.setIsLocaleChanged(false);
        Locale.setDefault(DEVICE_LOCALE);
    }

    /** The home shell with its more tab tapped. */
    private static FoundationActivity moreTab() throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), "home");
        home.findViewById(R.id.action_more).performClick();
        // Runs the work the tab click posted, such as the fragment change, before the screen is
        // saved and read.
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(home, "more-menu");
        return home;
    }

    /** The more menu's list, laid out whole. */
    private static ListView rows(FoundationActivity home) {
        // ListView makes child views only for rows that fit, so laying the list out 8000 tall
        // gives every row a child and lets row() and texts see them all.
        ListView list = home.findViewById(R.id.more_menu_options);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** The more menu's row that reads the title. */
    public static View row(FoundationActivity home, int title) {
        ListView list = rows(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.more_menu_item_text);
            // Matches the row's item text to the string resource exactly; rows without that text
            // view are skipped.
            if (text != null && text.getText().toString().equals(home.getString(title))) {
                return list.getChildAt(i);
            }
        }
        // The failure lists the texts the list did show.
        throw new AssertionError("no row " + home.getString(title) + " in " + HomeScreenTest.texts(list));
    }

    /** The screen the more menu's row opens. */
    private static FoundationOverflowActivity open(FoundationActivity home, int title, String name) throws Exception {
        row(home, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each row tested through this helper opens a FoundationOverflowActivity; any other
        // started screen fails here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FoundationOverflowActivity.class.getName(), next.getComponent().getClassName());
        return AppStart.open(next, name);
    }


    /** The screen's bar: shown, reading the screen's title, with a back or close mark where the screen has one. */
    public static void barReads(Activity screen, int title, boolean backOrClose) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // The bar must exist and be shown, meaning it and its ancestors are visible.
        assertTrue("no bar on " + screen.getLocalClassName(), bar != null && bar.isShown());
        // The bar's only shown text is the title.
        assertEquals(List.of(screen.getString(title)), HomeScreenTest.texts(bar));
        // A navigation icon is present exactly when the screen should have back or close.
        assertEquals(backOrClose, bar.getNavigationIcon() != null);
    }

    /** The unread count that the inbox's tab shows. */
    private static String badge(TabLayout tabs, int tab) {
        // The badge sits in the tab's custom view.
        TextView badge = tabs.getTabAt(tab).getCustomView().findViewById(R.id.view_inbox_tab_view_unread_count_badge);
        // A hidden badge reads as an empty string, so the caller's "" means no count is shown.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void theMoreTabListsItsRowsAndTheShopRowOpensThePartnersSite() throws Exception {
        FoundationActivity home = moreTab();
        List<String> shown = HomeScreenTest.texts(rows(home));
        // the default flags: every row but the priority magazine, which is for members of some tiers
        assertEquals(List.of(home.getString(R.string.inbox_page_title), home.getString(R.string.fare_deals_page_title),
                home.getString(R.string.flight_schedules_page_title), home.getString(R.string.more_menu_krisworld),
                home.getString(R.string.more_menu_elibrary), home.getString(R.string.more_menu_krisshop),
                home.getString(R.string.translation_assistant_language_assistant), home.getString(R.string.help_page_title),
                home.getString(R.string.feedback_page_title), home.getString(R.string.settings_page_title)), shown);

        row(home, R.string.more_menu_krisshop).performClick();
        // The shop row starts an outside view intent for the partner's site, not a screen of the
        // app.
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals(Uri.parse("https://www.store.example"), shop.getData());
    }

    @Test
    public void aMemberSignsInFromTheInboxAndReadsTheirNotificationsAndMessages() throws Exception {
        FoundationOverflowActivity inbox = open(moreTab(), R.string.inbox_page_title, "inbox");
        barReads(inbox, R.string.inbox_page_title, false);
        // The sign-in prompt above the inbox's lists.
        TextView login = inbox.findViewById(R.id.login_text);
        // the page opens on its tabs, nothing above them
        assertEquals(List.of(inbox.getString(R.string.inbox_notifications_tab_label), inbox.getString(R.string.inbox_messages_tab_label)),
                HomeScreenTest.texts((View) inbox.findViewById(R.id.inbox_tab_view).getParent()).subList(0, 2));
        // The prompt's first clickable span is clicked directly, as a tap on the link would do.
        ClickableSpan link = ((Spanned) login.getText()).getSpans(0, login.length(), ClickableSpan.class)[0];
        link.onClick(login);
        shadowOf(Looper.getMainLooper()).idle();
        Intent signInRequest = shadowOf(inbox).getNextStartedActivity();
        assertEquals(KrisFlyerLoginActivity.class.getName(), signInRequest.getComponent().getClassName());
        KrisFlyerLoginActivity signIn = AppStart.open(signInRequest, "inbox-sign-in");
        ((EditText) signIn.findViewById(R.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(R.id.login_pin_field)).setText("Orchid#2030");
        // The test types the member's number and pin into their fields, then presses sign-in,
        // which checks them with the replacement server.
        signIn.findViewById(R.id.login_btn).performClick();
        // The sign-in screen finishes once the server has accepted the member.
        AppStart.idleUntil(signIn::isFinishing);
        // The sign-in screen's result code and intent go to the inbox as the result of its
        // request.
        shadowOf(inbox).receiveResult(signInRequest, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        // the member's inbox on the replacement server: three notifications and three messages
        RecyclerView notifications = inbox.findViewById(R.id.notification_list);
        RecyclerView messages = inbox.findViewById(R.id.messages_list);
        // The lists fill only after the signed-in fetch returns, so the test waits for the three
        // notifications.
        AppStart.idleUntil(() -> notifications.getAdapter().getItemCount() == 3);
        AppStart.save(inbox, "inbox-signed-in");
        // the three notifications stand whole on the page, none cut off by the list's frame
        assertEquals(3, notifications.getChildCount());
        // A last child whose bottom is within the list's height is drawn whole.
        assertTrue(notifications.getChildAt(2).getBottom() <= notifications.getHeight());
        // and the three messages stand whole on theirs
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals(3, messages.getChildCount());
        assertTrue(messages.getChildAt(2).getBottom() <= messages.getHeight());
        List<String> shown = HomeScreenTest.texts(inbox.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Gate change", "Your November statement")));
        // the unread counts on the tabs: two notifications, one message
        TabLayout tabs = inbox.findViewById(R.id.inbox_tab_view);
        // The first tab is notifications and the second messages.
        assertEquals("2", badge(tabs, 0));
        assertEquals("1", badge(tabs, 1));

        // a notification opens its content (one already read, so the server's unread counts stay)
        notifications.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        notifications.layout(0, 0, 1080, 4000);
        // Clicks the row whose texts include the read notification's title.
        for (int i = 0; i < notifications.getChildCount(); i++) {
            if (HomeScreenTest.texts(notifications.getChildAt(i)).contains("Trip added")) {
                notifications.getChildAt(i).performClick();
            }
        }
        Intent content = shadowOf(inbox).getNextStartedActivity();
        assertEquals(NotificationContentActivity.class.getName(), content.getComponent().getClassName());
        NotificationContentActivity tripAdded = AppStart.open(content, "inbox-notification");
        // its date and time, as the device reads the server's time
        String sent = ((TextView) tripAdded.findViewById(R.id.activity_notification_content_datetime)).getText().toString();
        // Only the shape is checked, a two-digit day, the month and year, then hours and minutes,
        // because the time shown depends on the device's zone.
        assertTrue(sent, sent.matches("\\d\\d Dec 2026 \\d\\d:\\d\\d"));
        TextView notice = tripAdded.findViewById(R.id.activity_notification_content_content);
        assertTrue(notice.getText().toString().startsWith("Booking QV7K2M is in your trips. SQ 318 from Singapore to London"));
        // read to its end, the long notification scrolls under its bar, which stays on the screen
        View scroller = notice;
        // Climbs from the notice to the ScrollView that holds it.
        while (!(scroller instanceof ScrollView)) {
            scroller = (View) scroller.getParent();
        }
        // Asks to scroll to the child's full height; ScrollView clamps this to its end.
        scroller.scrollTo(0, ((ScrollView) scroller).getChildAt(0).getHeight());
        assertTrue(scroller.getScrollY() > 0);
        View bar = tripAdded.findViewById(R.id.toolbar);
        Rect barShown = new Rect();
        // getGlobalVisibleRect is true when any part is on screen, so the height check adds that
        // no part of the bar is cut off.
        assertTrue(bar.getGlobalVisibleRect(barShown) && barShown.height() == bar.getHeight());

        // the message opens in the message details, its body on the page
        messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 1080, 4000);
        // The first message row opens its details.
        messages.getChildAt(0).performClick();
        Intent details = AppStart.nextScreen();
        assertEquals(InboxMessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        InboxMessageDetailsActivity statement = AppStart.open(details, "inbox-message");
        WebView page = statement.findViewById(R.id.messageDetailsWebView);
        // The message body the web view last loaded with a base URL.
        String body = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("Miles earned: 2,400"));
    }

    @Test
    public void aMemberSignedInFromTheMoreMenusLoginPromptGetsTheirMembershipCard() throws Exception {
        FoundationActivity home = moreTab();
        // The more menu's fragment, found by its tag, so the test can call its login prompt
        // directly.
        MoreMenuFragment more = (MoreMenuFragment) home.getSupportFragmentManager().findFragmentByTag(MoreMenuFragment.TAG);
        // the prompt the more menu shows a member who must sign in before the card
        more.startLoginActivity();
        Intent signInRequest = AppStart.nextScreen();
        assertEquals(KrisFlyerLoginActivity.class.getName(), signInRequest.getComponent().getClassName());
        KrisFlyerLoginActivity signIn = AppStart.open(signInRequest, "more-menu-sign-in");
        ((EditText) signIn.findViewById(R.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(R.id.login_pin_field)).setText("Orchid#2030");
        signIn.findViewById(R.id.login_btn).performClick();
        AppStart.idleUntil(signIn::isFinishing);
        // Giving the fragment's host the sign-in result is what leads it on to the card.
        shadowOf(home).receiveResult(signInRequest, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        // After a successful sign-in the more menu starts the membership card screen.
        Intent card = AppStart.nextScreen();
        assertEquals(MembershipCardActivity.class.getName(), card.getComponent().getClassName());
    }

    /** A tap on what the screen shows, as the first view under it that takes taps gets it. */
    private static void tapShown(View shown) {
        View view = shown;
        // Climbs until a view with a click listener is found; if none has one, the root is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // AppStart.tap is used rather than performClick, as other tests here do for screens that
        // allow one tap a second.
        AppStart.tap(view);
    }

    /** The picker's row that reads the text, once the picker's list has come. */
    public static View pick(Activity picker, String text) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.settings_preference_picker_list);
        // The picker's list arrives after a load, so the test waits until the adapter has rows.
        AppStart.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Laid out 4000 tall so every row has a child view to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (HomeScreenTest.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + HomeScreenTest.texts(list));
    }

    @Test
    public void settingsTakeTheCountryPickedAndItsCity() throws Exception {
        FoundationActivity home = moreTab();
        // settings takes one tap a second (ClickThrottle)
        AppStart.tap(row(home, R.string.settings_page_title));
        // started for a result by the more menu's fragment
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings");
        barReads(settings, R.string.settings_page_title, true);
        // The starting country from the replacement server's data.
        assertEquals("Singapore", ((TextView) settings.findViewById(R.id.settings_preferences_location)).getText().toString());

        settings.findViewById(R.id.settings_preferences_location_container).performClick();
        Intent pickerRequest = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsLocationPickerActivity.class.getName(), pickerRequest.getComponent().getClassName());
        SettingsLocationPickerActivity countries = AppStart.open(pickerRequest, "settings-country");
        // The picker finishes as soon as a row is clicked, carrying the choice in its result.
        pick(countries, "Japan").performClick();
        assertTrue(countries.isFinishing());
        // The picker's result goes back to settings, which then looks up the city for Japan.
        shadowOf(settings).receiveResult(pickerRequest, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // the country's first airport of the replacement server gives the city
        AppStart.idleUntil(() -> "Tokyo".equals(((TextView) settings.findViewById(R.id.settings_preferences_city)).getText().toString()));
        AppStart.save(settings, "settings-japan");
        // each preference's title stands clear of its edit mark on the row
        int[][] titleAndEdit = {{R.id.settings_preferences_location_title, R.id.settings_preferences_location_edit},
                {R.id.settings_preferences_city_title, R.id.settings_preferences_city_edit},
                {R.id.settings_preferences_language_title, R.id.settings_preferences_language_edit}};
        // Each title's right edge must not pass its edit mark's left edge.
        for (int[] row : titleAndEdit) {
            assertTrue(settings.findViewById(row[0]).getRight() <= settings.findViewById(row[1]).getLeft());
        }
        assertEquals("Japan", ((TextView) settings.findViewById(R.id.settings_preferences_location)).getText().toString());
        assertEquals("Tokyo", ((TextView) settings.findViewById(R.id.settings_preferences_city)).getText().toString());
    }

    @Test
    public void settingsOfferTheCitiesOfTheUsersCountryAndTakeTheOnePicked() throws Exception {
        FoundationActivity home = moreTab();
        AppStart.tap(row(home, R.string.settings_page_title));
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings-city");

        // The city's value text may not take taps itself, so the tap goes to the first ancestor
        // that does.
        tapShown(settings.findViewById(R.id.settings_preferences_city));
        Intent pickerRequest = AppStart.nextScreen();
        assertEquals(SettingsCityPickerActivity.class.getName(), pickerRequest.getComponent().getClassName());
        SettingsCityPickerActivity cities = AppStart.open(pickerRequest, "settings-cities");
        View singapore = pick(cities, "Singapore");
        // the country's cities with flights to book: Seletar's airport has none
        assertEquals(1, ((RecyclerView) cities.findViewById(R.id.settings_preference_picker_list)).getAdapter().getItemCount());
        singapore.performClick();
        assertTrue(cities.isFinishing());
        // The picked city returns as its airport code.
        assertEquals("SIN", shadowOf(cities).getResultIntent().getStringExtra("airportCode"));
        shadowOf(settings).receiveResult(pickerRequest, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // Settings shows the city for the airport code it was given.
        assertEquals("Singapore", ((TextView) settings.findViewById(R.id.settings_preferences_city)).getText().toString());
    }

    @Test
    public void settingsTakeTheLanguagePickedForTheCountry() throws Exception {
        FoundationActivity home = moreTab();
        // settings takes one tap a second (ClickThrottle)
        AppStart.tap(row(home, R.string.settings_page_title));
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings-language");

        // the languages of the user's country, Singapore
        AppStart.tap(settings.findViewById(R.id.settings_preferences_language_container));
        // The language choices appear in the latest dialog shown.
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = languages.getListView();
        List<String> offered = new ArrayList<>();
        int chinese = -1;
        // Builds each choice's view from the adapter, keeps its first text, and notes the position
        // of the Simplified Chinese entry.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            offered.add(HomeScreenTest.texts(choices.getAdapter().getView(i, null, choices)).get(0));
            if (offered.get(i).equals("简体中文")) {
                chinese = i;
            }
        }
        assertTrue(offered.toString(), chinese >= 0);
        // Clicks the choice by position and id; the view argument can be null.
        choices.performItemClick(null, chinese, chinese);

        SharedPreferences chosen = settings.getSharedPreferences(AppModule.SETTINGS_PREFERENCES_SHARED_PREFS, Context.MODE_PRIVATE);
        // The locale-changed mark turns true once the choice is applied.
        AppStart.idleUntil(LocaleHook::isIsLocaleChanged);
        // The stored locale joins the language with the country's code.
        assertEquals("zh_SG", chosen.getString("locale", null));
    }

    @Test
    public void settingsSendTheNotificationsChosenToTheAirlineAndKeepThem() throws Exception {
        FoundationActivity home = moreTab();
        // settings takes one tap a second (ClickThrottle)
        AppStart.tap(row(home, R.string.settings_page_title));
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings-notifications");
        // Reads the same push preferences the settings screen writes.
        PushSharedPrefs store = new PushSharedPrefs(settings.getSharedPreferences(ParallelFeaturesModule.PUSH_SHARED_PREFS, Context.MODE_PRIVATE));
        // the device allows notifications: the screen has told the airline so, every kind on
        AppStart.idleUntil(store::getDeviceNotificationState);
        // The switch inside the app's own switch widget is the one that holds the checked state.
        SwitchCompat marketing = ((SqMaterialSwitch) settings.findViewById(R.id.settings_marketing_switch)).getSwitchCompat();
        assertTrue(marketing.isChecked());
        // each switch row reads the label the screen gives it, and nothing else; the calendar's
        // title stands in the calendar row, over its switch
        int[] rows = {R.id.settings_calendar_sync_switch_root, R.id.settings_flight_alerts_switch, R.id.settings_marketing_switch, R.id.settings_reminder_switch};
        List<List<String>> labels = List.of(List.of("Settings calendar sync switch title", "Settings calendar sync switch"),
                List.of("Settings flight alerts switch"), List.of("Settings marketing switch"), List.of("Settings reminder switch"));
        for (int i = 0; i < rows.length; i++) {
            List<String> shown = HomeScreenTest.texts(settings.findViewById(rows[i]));
            // Empty text views are dropped so only real labels are compared.
            shown.removeIf(String::isEmpty);
            assertEquals(labels.get(i), shown);
        }

        // the screen sends a choice once the switches have rested half a second, the first state aside
        Thread.sleep(1_000);
        marketing.performClick();
        // Waits until the stored status shows marketing off, meaning the change was sent and kept.
        AppStart.idleUntil(() -> !store.getPushStatus().isMarketing());
        PushStatus kept = store.getPushStatus();
        // The other kinds stay on, so only the tapped switch changed.
        assertTrue(kept.isFlightAlerts());
        assertFalse(kept.isMarketing());
        assertTrue(kept.isReminders());
    }

    @Test
    public void aMemberSignsInFromSettingsAndLogsOutAfterConfirming() throws Exception {
        FoundationActivity home = moreTab();
        AppStart.tap(row(home, R.string.settings_page_title));
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings-signed-out");
        // Login and logout buttons swap visibility with the member's state.
        View login = settings.findViewById(R.id.settings_login_button);
        View logout = settings.findViewById(R.id.settings_logout_button);
        // The login button shows once the screen knows no member is signed in.
        AppStart.idleUntil(() -> login.getVisibility() == View.VISIBLE);
        // the device has no fingerprint reader: no fingerprint sign-in switch
        assertFalse(settings.findViewById(R.id.settings_security_switch).isShown());

        AppStart.tap(login);
        Intent signInRequest = AppStart.nextScreen();
        assertEquals(KrisFlyerLoginActivity.class.getName(), signInRequest.getComponent().getClassName());
        KrisFlyerLoginActivity signIn = AppStart.open(signInRequest, "settings-sign-in");
        ((EditText) signIn.findViewById(R.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(R.id.login_pin_field)).setText("Orchid#2030");
        signIn.findViewById(R.id.login_btn).performClick();
        AppStart.idleUntil(signIn::isFinishing);
        // The sign-in result goes back to settings, which then shows logout in place of login.
        shadowOf(settings).receiveResult(signInRequest, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        AppStart.idleUntil(() -> logout.getVisibility() == View.VISIBLE && login.getVisibility() == View.GONE);
        AppStart.save(settings, "settings-signed-in");

        AppStart.tap(logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logging out needs the dialog's confirm button; the buttons swap back only after it.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idleUntil(() -> login.getVisibility() == View.VISIBLE && logout.getVisibility() == View.GONE);
    }

    @Test
    public void feedbackOpensTheFeedbackForm() throws Exception {
        FoundationOverflowActivity feedback = open(moreTab(), R.string.feedback_page_title, "feedback");
        barReads(feedback, R.string.feedback_page_title, true);
        // the programme's feedback option is on in the default flags
        assertTrue(feedback.findViewById(R.id.feedback_menu_app_engagement_title).isShown());
        // The option's text is tapped through its first tappable ancestor.
        tapShown(feedback.findViewById(R.id.feedback_menu_sia));
        Intent form = shadowOf(feedback).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), form.getComponent().getClassName());
        // The form opens in the web view screen, with its address passed as the url extra.
        assertEquals("https://www.airline.example/feedback", form.getStringExtra("url"));
        AppStart.open(form, "feedback-form");
    }
}
