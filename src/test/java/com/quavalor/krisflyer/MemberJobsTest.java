package com.quavalor.krisflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialSwitch;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.booking.flightsearch.FlightSearchJobsTest;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.LoginDetailsFragment;
import com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion.JoinKrisFlyerSecurityQuestionActivity;
import com.quavalor.krisflyer.ui.login.registration.parentinfo.ParentInfoFragment;
import com.quavalor.krisflyer.ui.login.registration.personal.RegistrationFragment;
import com.quavalor.krisflyer.ui.login.verification.VerificationActivity;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity;
import com.quavalor.ui.formwidgets.DateWidget;
import com.quavalor.ui.formwidgets.FormValidationDropdownField;
import com.quavalor.ui.formwidgets.FormValidationEditText;
import com.quavalor.ui.formwidgets.FormValidationKfNumberEditText;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.profile.ProfileFragment;
import com.quavalor.moremenu.MoreMenuJobsTest;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

/**
 * The member programme's jobs as a member reaches them from the home screen of the app's own start
 * (SqApplication, its graph, the API replacement server): signing in from the home screen's avatar
 * (and a number or password the screen's rules refuse, or a wrong password), the forgotten password's reset page and joining the programme
 * from the sign-in screen, the signed-in member's dashboard with their miles statement,
 * filtered by transaction type, membership card and its more details, personal details and log out, a new
 * password set with the one-time password sent to the member (and a wrong code, a password outside the rules
 * and the current one refused), and fingerprint sign-in turned on in settings with the member's password
 * (a wrong one refused) and used to sign in again,
 * and a member whose session has ended signing in again on the expired-session screen that booking
 * opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class MemberJobsTest {

    private static final String MEMBER = "8898765432";
    private static final String PASSWORD = "Harbour-77";

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The home screen as the start opens it. */
    private static FoundationActivity home() throws Exception {
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), "home");
    }

    /** Taps the avatar in the home screen's toolbar. */
    private static void tapAvatar(FoundationActivity home) throws Exception {
        // the avatar takes one tap a second from the start of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View avatar = home.findViewById(R.id.home_menu_login_loggedout);
        assertTrue("the home screen's toolbar shows no avatar", avatar != null && avatar.isShown());
        AppStart.tap(avatar);
    }

    /** The intent the home screen sent for the sign-in screen. */
    private Intent signInRequest;

    /** The sign-in screen, opened by the home screen's avatar. */
    private KrisFlyerLoginActivity signInFrom(FoundationActivity home) throws Exception {
        tapAvatar(home);
        signInRequest = shadowOf(home).getNextStartedActivity();
        assertEquals(KrisFlyerLoginActivity.class.getName(), signInRequest.getComponent().getClassName());
        return AppStart.open(signInRequest, "sign-in");
    }

    private static void typeAndSignIn(KrisFlyerLoginActivity screen, String number, String password) throws Exception {
        ((EditText) screen.findViewById(R.id.login_appliance_number)).setText(number);
        ((EditText) screen.findViewById(R.id.login_pin_field)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
        AppStart.idleUntil(() -> screen.isFinishing() || errorShown() != null);
    }

    /** The error dialog the screen shows, if any (the loading dialog has no message). */
    private static Dialog errorShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(android.R.id.message) != null ? latest : null;
    }


    /** The home screen with the member signed in through its avatar and the sign-in screen. */
    private FoundationActivity signedIn() throws Exception {
        FoundationActivity home = home();
        KrisFlyerLoginActivity signIn = signInFrom(home);
        typeAndSignIn(signIn, MEMBER, PASSWORD);
        assertTrue(signIn.isFinishing());
        shadowOf(home).receiveResult(signInRequest, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        return home;
    }

    @Test
    public void aMemberSignsInFromTheHomeScreenAndTheHomeScreenGreetsThem() throws Exception {
        FoundationActivity home = signedIn();

        String welcome = home.getString(R.string.homepage_krisflyer_bar_welcome_logged_in, "Mr", "James", "Whitfield");
        List<String> shown = HomeScreenTest.waitForText(home, welcome);
        AppStart.save(home, "home-signed-in");
        assertTrue(shown.toString(), shown.contains(welcome));
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.homepage_krisflyer_bar_krisflyer_number, MEMBER)));
        assertFalse(home.findViewById(R.id.home_profile_bar_login_or_register).isShown());
        // the member bar's texts read on its tier's background
        TextView name = home.findViewById(R.id.home_profile_bar_name);
        int bar = HomeScreenTest.colourOf(home.findViewById(R.id.home_profile_bar_logged_in_container).getBackground());
        assertTrue(HomeScreenTest.contrast(name.getCurrentTextColor(), bar) >= 3);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheErrorAndTheScreenStays() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        // a number with a space and no password are refused on the screen, and nothing is sent
        ((EditText) signIn.findViewById(R.id.login_appliance_number)).setText("88987 65432");
        signIn.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeScreenTest.texts(signIn.getWindow().getDecorView()).containsAll(List.of(
                signIn.getString(R.string.krisflyer_login_id_and_email_textfield_invalid_error),
                signIn.getString(R.string.krisflyer_login_password_textfield_invalid_error))));
        assertEquals(null, errorShown());

        typeAndSignIn(signIn, MEMBER, "Harbour-78");

        Dialog error = errorShown();
        assertEquals(signIn.getString(R.string.krisflyer_login_error_popup_invalid_password_email_v2),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(signIn.isFinishing());
    }

    /** The dashboard that the signed-in member's avatar opens. */
    private static KrisFlyerDashboardActivity dashboardOf(FoundationActivity home) throws Exception {
        tapAvatar(home);
        Intent next = AppStart.nextScreen();
        assertEquals(KrisFlyerDashboardActivity.class.getName(), next.getComponent().getClassName());
        return AppStart.open(next, "dashboard");
    }

    @Test
    public void theSignedInMembersAvatarOpensTheirDashboard() throws Exception {
        KrisFlyerDashboardActivity dashboard = dashboardOf(signedIn());
        // the replacement server's dashboard: 25,000 elite miles for silver, 8,400 flown since July
        String toSilver = dashboard.getString(R.string.krisflyer_dials_required_by_date_label, "16,600", "Jun 2027");
        AppStart.idleUntil(() -> HomeScreenTest.texts(dashboard.getWindow().getDecorView()).contains(toSilver));
        AppStart.save(dashboard, "dashboard-account");
        List<String> shown = HomeScreenTest.texts(dashboard.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Mr James Whitfield", MEMBER, "1,200", toSilver,
                dashboard.getString(R.string.krisflyer_dashboard_my_account_tier_basic),
                // the miles that expire next, with their date
                dashboard.getString(R.string.krisflyer_dashboard_my_account_miles_expiring, "800", "31 May 2027"))));
        // the expiring miles, in the colour that highlights them, read on the member card
        TextView expiry = dashboard.findViewById(R.id.account_masthead_kfmiles_expiry_label);
        int highlight = ((Spanned) expiry.getText()).getSpans(0, expiry.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        assertTrue(HomeScreenTest.contrast(highlight, HomeScreenTest.colourOf(dashboard.findViewById(R.id.account_masthead).getBackground())) >= 3);
        // the member card stands whole above the tab row, whose titles are shown in full, and no
        // copy of the tabs' own views stands on the screen with its placeholder
        View masthead = dashboard.findViewById(R.id.account_masthead);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(seen.toString(), masthead.getGlobalVisibleRect(seen) && seen.height() == masthead.getHeight());
        TabLayout tabs = dashboard.findViewById(R.id.krisflyer_tab_view);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = (TextView) tabs.getTabAt(i).getCustomView();
            assertTrue(title.getText().toString(), title.getLayout().getHeight() <= title.getHeight());
        }
        assertEquals(shown.toString(), 1, shown.stream().filter("Profile logout button"::equals).count());
        assertFalse(shown.toString(), shown.contains("Miles and profile text"));

        // the miles tab's statement
        ListView milesMenu = null;
        for (Fragment tab : dashboard.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MilesFragment) {
                milesMenu = tab.requireView().findViewById(R.id.miles_tab_options);
            }
        }
        milesMenu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        milesMenu.layout(0, 0, 1080, 2000);
        milesMenu.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent statementRequest = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MilesDetailActivity.class.getName(), statementRequest.getComponent().getClassName());
        MilesDetailActivity statement = AppStart.open(statementRequest, "miles-statement");
        AppStart.idleUntil(() -> HomeScreenTest.texts(statement.getWindow().getDecorView()).contains("SQ 322 Singapore - London"));
        AppStart.save(statement, "miles-statement-shown");
        // the newest transactions of the member's statement on the replacement server, under their year
        List<String> rows = HomeScreenTest.texts(statement.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("2026", "20 Nov", "SQ 322 Singapore - London", "1,200",
                "05 Oct", "Upgrade award SQ 308")));
        // the redemptions alone, picked from the transaction types
        AppStart.tap(((SqDropdownTextView) statement.findViewById(R.id.transaction_type_drop_down)).getEditText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        rows = HomeScreenTest.texts(statement.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("05 Oct", "Upgrade award SQ 308", "-4,500")));
        assertFalse(rows.toString(), rows.contains("SQ 322 Singapore - London"));
        // its miles calculator is the programme's page, opened in a web view through its sign-in form
        milesMenu.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent calculator = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(WebViewProgressActivity.class.getName(), calculator.getComponent().getClassName());
        assertTrue(calculator.getStringExtra("url"), calculator.getStringExtra("url").endsWith("/mobileDeepLinkLogin.form"));
        // the page to open and the member's number, encrypted by the server, go with it
        assertTrue(calculator.getStringExtra("params"), calculator.getStringExtra("params").matches("pageName=mileageCalculator&channel=SMN&mobileKFNumber=.+"));

        dashboard.findViewById(R.id.account_masthead_ecard_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MembershipCardActivity.class.getName(), card.getComponent().getClassName());
        MembershipCardActivity membershipCard = AppStart.open(card, "membership-card");
        AppStart.idleUntil(() -> HomeScreenTest.texts(membershipCard.getWindow().getDecorView()).contains("KF " + MEMBER));
        AppStart.save(membershipCard, "membership-card-shown");
        assertTrue(HomeScreenTest.texts(membershipCard.getWindow().getDecorView()).containsAll(List.of("KF " + MEMBER, "James Whitfield")));
        // the card's QR code, drawn from the code the server gave
        assertNotNull(((ImageView) membershipCard.findViewById(R.id.qr_code)).getDrawable());

        // the card's more details: the programme, its services and how to reach them
        AppStart.tap(membershipCard.findViewById(R.id.view_more_details));
        AppStart.save(membershipCard, "membership-card-details");
        List<String> details = HomeScreenTest.texts(membershipCard.getWindow().getDecorView());
        assertTrue(details.toString(), details.containsAll(List.of("1,200", "Membership services", "+65 5555 0199")));
        // the service's number stands whole beside its name, and each line of the contact link fits
        // the screen as it is drawn
        View number = HomeScreenTest.showing(membershipCard.getWindow().getDecorView(), "+65 5555 0199");
        assertTrue(seen.toString(), number.getGlobalVisibleRect(seen) && seen.width() == number.getWidth());
        TextView link = membershipCard.findViewById(R.id.contact_us_link);
        TextPaint drawn = new TextPaint(link.getPaint());
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].updateDrawState(drawn);
        for (int i = 0; i < link.getLayout().getLineCount(); i++) {
            String line = link.getText().subSequence(link.getLayout().getLineStart(i), link.getLayout().getLineEnd(i)).toString();
            assertTrue(line, drawn.measureText(line) <= link.getWidth() - link.getTotalPaddingLeft() - link.getTotalPaddingRight());
        }
        // the member's basic tier has no tier value, so none of its lines is shown
        for (int line : new int[] {R.id.tier_value, R.id.tier_title, R.id.tier_value_description}) {
            assertFalse(details.toString(), membershipCard.findViewById(line).isShown());
        }
        assertTrue(details.toString(), ((TextView) membershipCard.findViewById(R.id.about_section_description)).getText().toString()
                .endsWith(membershipCard.getString(R.string.krisflyer_description_link)));
        // the links to the programme's social pages show
        for (int icon : new int[] {R.id.fb_icon, R.id.instagram_icon, R.id.twitter_icon}) {
            assertNotNull(((ImageView) membershipCard.findViewById(icon)).getDrawable());
        }
        membershipCard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(membershipCard.findViewById(R.id.qr_code));
        assertFalse(membershipCard.isFinishing());

        // offline, the statement says it can't be had and shows none of its content
        shadowOf(dashboard.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppStart.tap(milesMenu.getChildAt(0));
        MilesDetailActivity offline = AppStart.open(shadowOf(dashboard).getNextStartedActivity(), "miles-statement-offline");
        assertEquals(offline.getString(R.string.krisflyer_dashboard_miles_statement_access_statement_error_popup_message),
                ((TextView) errorShown().findViewById(android.R.id.message)).getText().toString());
        assertFalse(offline.findViewById(R.id.transaction_type_drop_down).isShown());
    }

    @Test
    public void theMembershipCardRecreatedOnItsMoreDetailsGoesUpToTheCardAndThenCloses() throws Exception {
        signedIn();
        ActivityController<MembershipCardActivity> opened = Robolectric.buildActivity(MembershipCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MembershipCardActivity.class)).setup();
        opened.get().onViewMoreDetailsClicked();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen turned on the more details: up leads back to the card, and up again leaves it
        MembershipCardActivity card = opened.recreate().get();
        card.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.isFinishing());
        card.onBackPressed();
        assertTrue(card.isFinishing());
    }

    @Test
    public void theProfileTabsPersonalDetailsShowTheMembersDetails() throws Exception {
        KrisFlyerDashboardActivity dashboard = dashboardOf(signedIn());
        // the dashboard opens on the member card, whose texts read on their tier's background
        TextView name = dashboard.findViewById(R.id.account_masthead_name);
        AppStart.idleUntil(() -> name.getText().toString().equals("Mr James Whitfield"));
        int card = HomeScreenTest.colourOf(dashboard.findViewById(R.id.account_masthead).getBackground());
        assertTrue(HomeScreenTest.contrast(name.getCurrentTextColor(), card) >= 3);
        View profileTab = null;
        for (Fragment tab : dashboard.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ProfileFragment) {
                profileTab = tab.requireView();
            }
        }
        ListView profileMenu = profileTab.findViewById(R.id.profile_tab_options);
        profileMenu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        profileMenu.layout(0, 0, 1080, 2000);
        profileMenu.getChildAt(0).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals(ProfileDetailActivity.class.getName(), next.getComponent().getClassName());
        ProfileDetailActivity details = AppStart.open(next, "personal-details");
        AppStart.idleUntil(() -> HomeScreenTest.texts(details.getWindow().getDecorView()).contains("30 Nov 1979"));
        AppStart.save(details, "personal-details-shown");
        assertTrue(HomeScreenTest.texts(details.getWindow().getDecorView()).containsAll(
                List.of("Mr James Whitfield", "30 Nov 1979", "Male", "j.whitfield@mail.example")));
        // the contact details' card below comes into view as the member scrolls down to it
        View email = HomeScreenTest.showing(details.getWindow().getDecorView(), "j.whitfield@mail.example");
        email.requestRectangleOnScreen(new android.graphics.Rect(0, 0, email.getWidth(), email.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(email.getGlobalVisibleRect(new android.graphics.Rect()));

        // the profile tab's log out, confirmed, ends the session and closes the dashboard
        AppStart.tap(profileTab.findViewById(R.id.profile_logout_button));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idleUntil(dashboard::isFinishing);
        TokenStore tokens = ((SqApplication) RuntimeEnvironment.getApplication()).getAppComponent().tokenStore();
        assertTrue(tokens.token().blockingGet() instanceof TokenStoreResult.NotFound);
    }

    /** The join step the screen's container shows now. */
    private static Fragment step(JoinKrisFlyerActivity join) {
        shadowOf(Looper.getMainLooper()).idle();
        return join.getSupportFragmentManager().findFragmentById(R.id.join_krisflyer_container);
    }

    /** Picks the dropdown field's entry at the position from the list its tap shows. */
    private static void choose(FormValidationDropdownField field, int position) {
        AppStart.tap(field.getEditText());
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joiningTheProgrammeFromTheSignInScreenLeadsThroughTheStepsAndTheSecurityQuestion() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        AppStart.tap(signIn.findViewById(R.id.login_join_now));
        Intent next = AppStart.nextScreen();
        assertEquals(JoinKrisFlyerActivity.class.getName(), next.getComponent().getClassName());
        JoinKrisFlyerActivity join = AppStart.open(next, "join");
        assertEquals(join.getString(R.string.krisflyer_registration_page_title), join.getSupportActionBar().getTitle().toString());

        // the personal details: title, names and the date of birth from its picker
        assertTrue(step(join) instanceof JoinKrisFlyerPersonalInfoFragment);
        FormValidationDropdownField title = join.findViewById(R.id.join_krisflyer_salutation_drop_down);
        // the step's form stands on the screen, with no calendar before it and no other step's buttons
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(seen.toString(), title.getGlobalVisibleRect(seen) && seen.height() == title.getHeight());
        List<String> shown = HomeScreenTest.texts(join.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.contains("Join krisflyer login details next button") || shown.contains("Join krisflyer parent next button"));
        // the resident question offers both answers, "no" picked
        RadioButton notResident = join.findViewById(R.id.resident_selection_no);
        assertTrue(notResident != null && notResident.isShown() && notResident.isChecked());
        assertTrue(join.findViewById(R.id.resident_selection_yes).isShown());
        // next with the fields empty shows each one's error, and the step stays
        FormValidationEditText firstName = join.findViewById(R.id.join_krisflyer_first_name_edit_text);
        FormValidationEditText lastName = join.findViewById(R.id.join_krisflyer_last_name_edit_text);
        DateWidget birth = join.findViewById(R.id.join_krisflyer_dob_date_widget);
        AppStart.tap(join.findViewById(R.id.join_krisflyer_personal_info_next_button));
        assertTrue(step(join) instanceof JoinKrisFlyerPersonalInfoFragment);
        assertEquals(join.getString(R.string.krisflyer_registration_title_dropdown_empty_error), String.valueOf(title.getError()));
        assertEquals(join.getString(R.string.krisflyer_registration_first_name_textfield_empty_error), String.valueOf(firstName.getError()));
        assertEquals(join.getString(R.string.krisflyer_registration_last_name_textfield_empty_error), String.valueOf(lastName.getError()));
        assertEquals(join.getString(R.string.krisflyer_registration_date_of_birth_empty_error), String.valueOf(birth.getError()));
        firstName.setText("Priya");
        lastName.setText("Raman");
        AppStart.tap(birth.getEditText());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1994, 2, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(birth.getEditText().getText().toString().isEmpty());
        // the title alone still missing: the step stays on it
        AppStart.tap(join.findViewById(R.id.join_krisflyer_personal_info_next_button));
        assertTrue(step(join) instanceof JoinKrisFlyerPersonalInfoFragment);
        choose(title, 1);
        assertEquals("Mrs", title.getEditText().getText().toString());
        AppStart.save(join, "join-personal-details");
        AppStart.tap(join.findViewById(R.id.join_krisflyer_personal_info_next_button));

        // the parent's details, then the login details
        assertTrue(step(join) instanceof ParentInfoFragment);
        AppStart.tap(join.findViewById(R.id.join_krisflyer_parent_next_button));
        assertTrue(step(join) instanceof LoginDetailsFragment);
        Fragment loginDetails = step(join);
        AppStart.save(join, "join-login-details");
        // the password is typed masked in its input layout, with its reveal icon shown beside it
        EditText password = join.findViewById(R.id.join_krisflyer_login_details_text_input_edittext);
        assertEquals(password, ((TextInputLayout) join.findViewById(R.id.join_krisflyer_login_details_text_input_layout)).getEditText());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertNotNull(((ImageView) join.findViewById(R.id.join_krisflyer_login_details_confirm_password_reveal)).getDrawable());

        // the security question's list, started for a result, hands the question picked back
        FormValidationDropdownField question = join.findViewById(R.id.join_krisflyer_security_question_drop_down);
        AppStart.tap(question.getEditText());
        Intent questionsRequest = shadowOf(join).getNextStartedActivity();
        assertEquals(JoinKrisFlyerSecurityQuestionActivity.class.getName(), questionsRequest.getComponent().getClassName());
        JoinKrisFlyerSecurityQuestionActivity questions = AppStart.open(questionsRequest, "join-security-questions");
        RecyclerView list = questions.findViewById(R.id.act_join_kf_security_list);
        assertEquals(9, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(2).findViewById(R.id.layout_join_kf_security_question_txt).performClick();
        assertTrue(questions.isFinishing());
        shadowOf(join).receiveResult(questionsRequest, shadowOf(questions).getResultCode(), shadowOf(questions).getResultIntent());
        assertEquals(join.getString(R.string.krisflyer_registration_kf_security_question_3), question.getEditText().getText().toString());

        // on to the last step, the news and promotions
        AppStart.tap(loginDetails.requireView().findViewById(R.id.join_krisflyer_login_details_next_button));
        assertTrue(step(join) instanceof RegistrationFragment);
        AppStart.save(join, "join-news-and-promotions");
        // its join button checks the membership number of a friend who referred the new member
        ((FormValidationKfNumberEditText) join.findViewById(R.id.join_krisflyer_referral_kf_number_edit_text)).getEditText().setText("1234");
        AppStart.tap(join.findViewById(R.id.join_krisflyer_register_button));
        assertTrue(HomeScreenTest.texts(join.getWindow().getDecorView()).contains(
                join.getString(R.string.krisflyer_registration_referral_referred_to_kf_friend_subtitle_textfield_format_error)));
    }

    @Test
    public void aForgottenPasswordIsResetOnTheProgrammesPasswordPage() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        AppStart.tap(signIn.findViewById(R.id.reset_password));

        Intent page = AppStart.nextScreen();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://www.airline.example/kfResetPIN-flow.form"), page.getData());
    }

    @Test
    public void aMemberWhoStillHasAPinIsAskedToSignInAgainWithAPassword() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        typeAndSignIn(signIn, "8834567890", "246810");

        // with the no-grace flag on (the default), a six-digit PIN no longer signs in
        assertTrue(signIn.isFinishing());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(KrisFlyerPinLoginActivity.class.getName(), next.getComponent().getClassName());
        KrisFlyerPinLoginActivity noGrace = AppStart.open(next, "pin-no-grace");
        Dialog prompt = errorShown();
        assertEquals(noGrace.getString(R.string.homepage_login_popup_page_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idleUntil(noGrace::isFinishing);
        assertTrue(noGrace.isFinishing());
    }

    @Test
    public void aSignedInMemberCreatesANewPasswordWithTheCodeSentToThem() throws Exception {
        FoundationActivity home = home();
        KrisFlyerLoginActivity signIn = signInFrom(home);
        typeAndSignIn(signIn, "8845678901", "Juniper*Lane4");
        assertTrue(signIn.isFinishing());

        // the home screen's create-password banner opens the one-time password screen this way
        VerifyOtpActivity.Companion.startInstance(home);
        Intent next = AppStart.nextScreen();
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        VerifyOtpActivity codeScreen = AppStart.open(next, "create-password-code");
        TextView prefix = codeScreen.findViewById(R.id.create_password_otp_prefix);
        AppStart.idleUntil(() -> prefix.length() == 4);
        // the code went to the member's mobile number by SMS; its prefix is on the screen
        String bySms = ReplacementApi.server().lastMessageTo("351912345678");
        assertEquals(bySms.substring(0, 4), prefix.getText().toString());

        // the member asks for it by e-mail instead
        TextView byEmail = codeScreen.findViewById(R.id.create_password_resend_otp_secondary_text_field);
        assertEquals(codeScreen.getString(R.string.homepage_create_password_resend_email_text), byEmail.getText().toString());
        AppStart.tap(byEmail);
        AppStart.idleUntil(() -> ReplacementApi.server().lastMessageTo("rafael.costa@mail.example") != null
                && prefix.getText().toString().equals(ReplacementApi.server().lastMessageTo("rafael.costa@mail.example").substring(0, 4)));
        String message = ReplacementApi.server().lastMessageTo("rafael.costa@mail.example");

        ((EditText) codeScreen.findViewById(R.id.create_password_otp_field)).setText(message.substring(5));
        codeScreen.findViewById(R.id.create_password_verify_button).performClick();
        AppStart.idleUntil(codeScreen::isFinishing);
        next = AppStart.nextScreen();
        assertEquals(CreatePasswordActivity.class.getName(), next.getComponent().getClassName());
        CreatePasswordActivity passwordScreen = AppStart.open(next, "create-password");
        // the form's submit button stands on the screen
        assertTrue(passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button).getGlobalVisibleRect(new android.graphics.Rect()));
        // both passwords are typed masked, each with its reveal icon shown beside it
        for (int field : new int[] {R.id.create_password_field, R.id.confirm_password_field}) {
            assertTrue(((EditText) passwordScreen.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        assertNotNull(((ImageView) passwordScreen.findViewById(R.id.create_password_reveal)).getDrawable());
        assertNotNull(((ImageView) passwordScreen.findViewById(R.id.confirm_password_reveal)).getDrawable());
        ((EditText) passwordScreen.findViewById(R.id.create_password_field)).setText("Cedar#Grove21");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password_field)).setText("Cedar#Grove21");
        passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button).performClick();
        AppStart.idleUntil(passwordScreen::isFinishing);

        next = AppStart.nextScreen();
        assertEquals(CreatePasswordSuccessActivity.class.getName(), next.getComponent().getClassName());
        CreatePasswordSuccessActivity done = AppStart.open(next, "create-password-done");
        assertEquals(View.GONE, done.findViewById(R.id.create_password_successful_error).getVisibility());
        assertEquals("Your password has been created",
                ((TextView) done.findViewById(R.id.create_password_successful_title)).getText().toString());
    }

    @Test
    public void aWrongCodeAndPasswordsOutsideTheRulesOrLikeTheCurrentOneAreRefused() throws Exception {
        FoundationActivity home = home();
        KrisFlyerLoginActivity signIn = signInFrom(home);
        typeAndSignIn(signIn, "8812345678", "Orchid#2030");
        VerifyOtpActivity.Companion.startInstance(home);
        VerifyOtpActivity codeScreen = AppStart.open(AppStart.nextScreen(), "create-password-code-e-mail");
        TextView prefix = codeScreen.findViewById(R.id.create_password_otp_prefix);
        AppStart.idleUntil(() -> prefix.length() == 4);
        String code = ReplacementApi.server().lastMessageTo("meiling.tan@mail.example").substring(5);

        // a wrong code is refused with the invalid-code message, then the right one leads on
        EditText codeField = codeScreen.findViewById(R.id.create_password_otp_field);
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        codeScreen.findViewById(R.id.create_password_verify_button).performClick();
        AppStart.idleUntil(() -> errorShown() != null);
        assertEquals(codeScreen.getString(R.string.homepage_create_password_invalid_otp_popup_message),
                ((TextView) errorShown().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) errorShown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        codeField.setText(code);
        codeScreen.findViewById(R.id.create_password_verify_button).performClick();
        AppStart.idleUntil(codeScreen::isFinishing);
        CreatePasswordActivity passwordScreen = AppStart.open(AppStart.nextScreen(), "create-password-rules");

        // a password outside the rules, and a confirmation that differs, are shown on their fields
        ((EditText) passwordScreen.findViewById(R.id.create_password_field)).setText("lotus");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password_field)).setText("lotus2");
        passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(passwordScreen, "create-password-rules-shown");
        assertEquals(passwordScreen.getString(R.string.homepage_create_password_confirm_password_textfield_format_error),
                String.valueOf(((TextInputLayout) passwordScreen.findViewById(R.id.create_password_text)).getError()));
        assertEquals(passwordScreen.getString(R.string.homepage_create_password_confirm_password_textfield_format_match_error),
                String.valueOf(((TextInputLayout) passwordScreen.findViewById(R.id.confirm_password_text)).getError()));
        // each error stands on the field it tells of
        assertEquals(passwordScreen.findViewById(R.id.create_password_field), ((TextInputLayout) passwordScreen.findViewById(R.id.create_password_text)).getEditText());
        assertEquals(passwordScreen.findViewById(R.id.confirm_password_field), ((TextInputLayout) passwordScreen.findViewById(R.id.confirm_password_text)).getEditText());
        assertFalse(passwordScreen.isFinishing());
        // scrolled down to its submit button, the form keeps its bar whole at the top
        View submit = passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button);
        submit.requestRectangleOnScreen(new android.graphics.Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View bar = passwordScreen.findViewById(R.id.toolbar);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(seen.toString(), bar.getGlobalVisibleRect(seen) && seen.height() == bar.getHeight());

        // the current password again: the server refuses it, and the result screen says why
        ((EditText) passwordScreen.findViewById(R.id.create_password_field)).setText("Orchid#2030");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password_field)).setText("Orchid#2030");
        passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button).performClick();
        AppStart.idleUntil(passwordScreen::isFinishing);
        CreatePasswordSuccessActivity refused = AppStart.open(AppStart.nextScreen(), "create-password-refused");
        assertEquals(View.VISIBLE, refused.findViewById(R.id.create_password_successful_error).getVisibility());
        assertEquals(refused.getString(R.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_message),
                ((TextView) refused.findViewById(R.id.create_password_successful_error)).getText().toString());
    }

    @Test
    public void aMemberTurnsOnFingerprintSignInWithTheirPasswordInSettingsAndSignsInAgainByFingerprint() throws Exception {
        // a device with a fingerprint sensor and a fingerprint enrolled
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FoundationActivity home = signedIn();
        home.findViewById(R.id.action_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // settings takes one tap a second (ClickThrottle)
        AppStart.tap(MoreMenuJobsTest.row(home, R.string.settings_page_title));
        FoundationOverflowActivity settings = AppStart.open(shadowOf(home).getNextStartedActivity(), "settings-signed-in");

        // the security switch, offered to a signed-in member on such a device, asks for the password
        SqMaterialSwitch fingerprint = settings.findViewById(R.id.settings_security_switch);
        AppStart.idleUntil(() -> settings.findViewById(R.id.settings_security_switch_root).getVisibility() == View.VISIBLE);
        assertFalse(fingerprint.getSwitchCompat().isChecked());
        fingerprint.getSwitchCompat().performClick();
        Intent verificationRequest = AppStart.nextScreen();
        assertEquals(VerificationActivity.class.getName(), verificationRequest.getComponent().getClassName());
        VerificationActivity verification = AppStart.open(verificationRequest, "fingerprint-password");
        // its password's reveal icon shows
        assertNotNull(((ImageView) verification.findViewById(R.id.password_reveal)).getDrawable());
        // a wrong password is refused, and the screen stays
        ((EditText) verification.findViewById(R.id.account_verification_pin_field)).setText("Harbour-78");
        verification.findViewById(R.id.account_verification_proceed_button).performClick();
        AppStart.idleUntil(() -> errorShown() != null || verification.isFinishing());
        assertFalse(verification.isFinishing());
        assertEquals(verification.getString(R.string.enter_password_verification_error_popup_invalid),
                ((TextView) errorShown().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) errorShown()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) verification.findViewById(R.id.account_verification_pin_field)).setText(PASSWORD);
        verification.findViewById(R.id.account_verification_proceed_button).performClick();
        AppStart.idleUntil(verification::isFinishing);

        // the password checked by the server, kept encrypted with the device's key, turns the switch on
        assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());
        shadowOf(settings).receiveResult(verificationRequest, shadowOf(verification).getResultCode(), shadowOf(verification).getResultIntent());
        assertTrue(fingerprint.getSwitchCompat().isChecked());
        AppStart.save(settings, "settings-fingerprint-on");

        // signed out, the member signs in again with their fingerprint: the stored password is
        // decrypted with the device's key and sent to the server
        AppStart.tap(settings.findViewById(R.id.settings_logout_button));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View signInItem = settings.findViewById(R.id.settings_login_button);
        AppStart.idleUntil(() -> signInItem.getVisibility() == View.VISIBLE);
        AppStart.tap(signInItem);
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("FingerprintDialogFragment"));
        sensor.authenticationSucceeds();
        AppStart.idleUntil(() -> signInItem.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_logout_button).getVisibility());
    }

    @Test
    public void aMemberWhoseSessionHasEndedSignsInAgainOnTheExpiredSessionScreenWhenBooking() throws Exception {
        signedIn();
        FoundationActivity search = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        FlightSearchJobsTest.oneWay(search, "tok", "NRT", LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)), false);
        AppStart.tap(search.findViewById(R.id.flightsearch_search_button));
        RecyclerView flights = FlightSearchJobsTest.next(FlightSelectionActivityV2.class, "flight-selection").findViewById(R.id.flightsearch_flights);
        AppStart.idleUntil(() -> FlightSearchJobsTest.laidOut(flights).findViewHolderForAdapterPosition(0) != null);
        AppStart.tap(flights.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        TripSummaryActivityV2 summary = FlightSearchJobsTest.next(TripSummaryActivityV2.class, "trip-summary");
        AppStart.idleUntil(() -> HomeScreenTest.texts(summary.getWindow().getDecorView()).contains("813.20"));

        // half an hour on, the access token is at its end, and the member has signed out on another
        // device: the server no longer takes the refresh token
        TokenStore tokens = ((SqApplication) RuntimeEnvironment.getApplication()).getAppComponent().tokenStore();
        Token token = ((TokenStoreResult.Success) tokens.token().blockingGet()).getToken();
        HttpURLConnection signOut = (HttpURLConnection) new URL(ReplacementApi.server().getBaseUrl() + "oauth/revoke-token").openConnection();
        signOut.setRequestMethod("DELETE");
        signOut.setRequestProperty("Authorization", "Bearer " + token.getAccessToken());
        assertEquals(200, signOut.getResponseCode());
        tokens.save(new Token(token.getAccessToken(), token.getRefreshToken(), System.currentTimeMillis()));

        RecyclerView rows = summary.findViewById(R.id.tripsummary_list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        FlightSearchJobsTest.laidOut(rows);
        AppStart.tap(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.add_passenger_details));
        AppStart.idleUntil(() -> errorShown() != null);
        Dialog expired = errorShown();
        assertEquals(summary.getString(R.string.trip_summary_refresh_kf_login_session_expired_message),
                ((TextView) expired.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) expired).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent again = AppStart.nextScreen();
        LoginExpiredActivity expiredSignIn = AppStart.open(again, "session-expired-sign-in");
        EditText number = expiredSignIn.findViewById(R.id.login_appliance_number);
        assertEquals(MEMBER, number.getText().toString());
        assertFalse(number.isEnabled());

        typeAndSignIn(expiredSignIn, MEMBER, PASSWORD);
        assertEquals(Activity.RESULT_OK, shadowOf(expiredSignIn).getResultCode());
        FlightSearchJobsTest.handBack(summary, again, expiredSignIn);
        // signed in again, the trip summary goes on to the passengers with the member as the lead
        Intent passengers = AppStart.nextScreen();
        assertEquals(PassengerDetailsSummaryActivity.class.getName(), passengers.getComponent().getClassName());
        assertTrue(passengers.hasExtra("leadingPassengerModel"));
    }
}
