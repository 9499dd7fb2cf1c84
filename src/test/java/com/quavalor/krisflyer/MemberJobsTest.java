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
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordActivity;
import com.quavalor.krisflyer.ui.login.createpassword.CreatePasswordSuccessActivity;
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity;
import com.quavalor.krisflyer.ui.login.pinlogin.KrisFlyerPinLoginActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerActivity;
import com.quavalor.krisflyer.ui.login.registration.JoinKrisFlyerPersonalInfoFragment;
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardActivity;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesDetailActivity;
import com.quavalor.krisflyerdashboard.pageview.miles.MilesFragment;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.msl.ReplacementApi;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The member programme's jobs as a member reaches them from the home screen of the app's own start
 * (SqApplication, its graph, the API replacement server): signing in from the home screen's avatar
 * (and a wrong password refused), the forgotten password's reset page and joining the programme
 * from the sign-in screen, the signed-in member's dashboard with their miles statement and
 * membership card, and a new password set with the one-time password sent to the member.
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
        Robolectric.setupContentProvider(PicassoProvider.class);
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), "home");
    }

    /** The intent the home screen sent for the sign-in screen. */
    private Intent signInRequest;

    /** The sign-in screen, opened by the home screen's avatar. */
    private KrisFlyerLoginActivity signInFrom(FoundationActivity home) throws Exception {
        // the avatar takes one tap a second from the start of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(home).clickMenuItem(R.id.home_menu_login_loggedout);
        shadowOf(Looper.getMainLooper()).idle();
        signInRequest = shadowOf(home).getNextStartedActivity();
        assertEquals(KrisFlyerLoginActivity.class.getName(), signInRequest.getComponent().getClassName());
        return AppStart.open(signInRequest, "sign-in");
    }

    private static void typeAndSignIn(KrisFlyerLoginActivity screen, String number, String password) throws Exception {
        ((EditText) screen.findViewById(R.id.login_appliance_number)).setText(number);
        ((EditText) screen.findViewById(R.id.login_pin_field)).setText(password);
        screen.findViewById(R.id.login_btn).performClick();
        idleUntil(() -> screen.isFinishing() || errorShown() != null);
    }

    /** The error dialog the screen shows, if any (the loading dialog has no message). */
    private static Dialog errorShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(android.R.id.message) != null ? latest : null;
    }

    /** Runs the main thread until the background calls have brought what is asked (at most 20 s). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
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

        String welcome = home.getString(R.string.homepage_krisflyer_bar_welcome_logged_in, "MR", "James", "Whitfield");
        List<String> shown = HomeScreenTest.waitForText(home, welcome);
        AppStart.save(home, "home-signed-in");
        assertTrue(shown.toString(), shown.contains(welcome));
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.homepage_krisflyer_bar_krisflyer_number, MEMBER)));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheErrorAndTheScreenStays() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        typeAndSignIn(signIn, MEMBER, "Harbour-78");

        Dialog error = errorShown();
        assertEquals(signIn.getString(R.string.krisflyer_login_error_popup_invalid_password_email_v2),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void theSignedInMembersAvatarOpensTheirDashboard() throws Exception {
        FoundationActivity home = signedIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(home).clickMenuItem(R.id.home_menu_login_loggedout);
        Intent next = AppStart.nextScreen();
        assertEquals(KrisFlyerDashboardActivity.class.getName(), next.getComponent().getClassName());
        KrisFlyerDashboardActivity dashboard = AppStart.open(next, "dashboard");
        // the replacement server's dashboard: 25,000 elite miles for silver, 8,400 flown since July
        String toSilver = dashboard.getString(R.string.krisflyer_dials_required_by_date_label, "16,600", "Jun 2027");
        idleUntil(() -> HomeScreenTest.texts(dashboard.getWindow().getDecorView()).contains(toSilver));
        AppStart.save(dashboard, "dashboard-account");
        List<String> shown = HomeScreenTest.texts(dashboard.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("MR James Whitfield", MEMBER, "1,200", toSilver,
                dashboard.getString(R.string.krisflyer_dashboard_my_account_tier_basic))));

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
        idleUntil(() -> HomeScreenTest.texts(statement.getWindow().getDecorView()).contains("QV 322 Singapore - London"));
        AppStart.save(statement, "miles-statement-shown");
        // the newest transaction of the member's statement on the replacement server, under its year
        List<String> rows = HomeScreenTest.texts(statement.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(List.of("2026", "20 Nov", "QV 322 Singapore - London", "1,200")));

        dashboard.findViewById(R.id.account_masthead_ecard_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent card = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MembershipCardActivity.class.getName(), card.getComponent().getClassName());
        MembershipCardActivity membershipCard = AppStart.open(card, "membership-card");
        idleUntil(() -> HomeScreenTest.texts(membershipCard.getWindow().getDecorView()).contains("KF " + MEMBER));
        AppStart.save(membershipCard, "membership-card-shown");
        assertTrue(HomeScreenTest.texts(membershipCard.getWindow().getDecorView()).containsAll(List.of("KF " + MEMBER, "James Whitfield")));
        // the card's QR code, drawn from the code the server gave
        assertNotNull(((ImageView) membershipCard.findViewById(R.id.qr_code)).getDrawable());
    }

    @Test
    public void joiningTheProgrammeFromTheSignInScreen() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        // lets ButterKnife's click guard (one click at a time, app-wide) take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        signIn.findViewById(R.id.login_join_now).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals(JoinKrisFlyerActivity.class.getName(), next.getComponent().getClassName());
        JoinKrisFlyerActivity join = AppStart.open(next, "join");
        // the first step, the personal details, in the screen's container
        assertTrue(join.getSupportFragmentManager().findFragmentById(R.id.join_krisflyer_container) instanceof JoinKrisFlyerPersonalInfoFragment);
        assertNotNull(join.findViewById(R.id.join_krisflyer_first_name_edit_text));
        assertEquals(join.getString(R.string.krisflyer_registration_page_title), join.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aForgottenPasswordIsResetOnTheProgrammesPasswordPage() throws Exception {
        KrisFlyerLoginActivity signIn = signInFrom(home());
        // lets ButterKnife's click guard (one click at a time, app-wide) take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        signIn.findViewById(R.id.reset_password).performClick();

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
        idleUntil(noGrace::isFinishing);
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
        idleUntil(() -> prefix.length() == 4);
        // the code went to the member's e-mail address; its prefix is on the screen
        String message = ReplacementApi.server().lastMessageTo("arjun.nair@mail.example");
        assertEquals(message.substring(0, 4), prefix.getText().toString());

        ((EditText) codeScreen.findViewById(R.id.create_password_otp_field)).setText(message.substring(5));
        codeScreen.findViewById(R.id.create_password_verify_button).performClick();
        idleUntil(codeScreen::isFinishing);
        next = AppStart.nextScreen();
        assertEquals(CreatePasswordActivity.class.getName(), next.getComponent().getClassName());
        CreatePasswordActivity passwordScreen = AppStart.open(next, "create-password");
        ((EditText) passwordScreen.findViewById(R.id.create_password_field)).setText("Cedar#Grove21");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password_field)).setText("Cedar#Grove21");
        passwordScreen.findViewById(R.id.krisflyer_create_password_submit_button).performClick();
        idleUntil(passwordScreen::isFinishing);

        next = AppStart.nextScreen();
        assertEquals(CreatePasswordSuccessActivity.class.getName(), next.getComponent().getClassName());
        CreatePasswordSuccessActivity done = AppStart.open(next, "create-password-done");
        assertEquals(View.GONE, done.findViewById(R.id.create_password_successful_error).getVisibility());
        assertEquals("Your password has been created",
                ((TextView) done.findViewById(R.id.create_password_successful_title)).getText().toString());
    }
}
