/*
 * Walks the app's first start screen by screen. Each step takes the intent the current screen
 * started, checks which activity it names, opens that activity through AppStart and presses a
 * button on it, so the calls follow the order of the screens. The first test goes from the splash
 * through locale choice, terms and onboarding to the home screen, then checks that the accepted
 * terms are stored. The second picks a country and language, checks the saved settings and the
 * layout of the field labels, and follows both links on the terms screen.
 */
package com.quavalor.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.internal.CollapsingTextHelper;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.common.modules.AppModule;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.moremenu.MoreMenuJobsTest;
import com.quavalor.onboarding.OnBoardingActivity;
import com.quavalor.splashscreen.localisation.PreferenceLocalizationActivity;
import com.quavalor.termsandconditions.TermsAndConditionsActivity;
import com.quavalor.termsandconditions.TermsAndConditionsPrefs;
import com.quavalor.termsandconditions.TermsState;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start (job 1) under the manifest's SqApplication, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class AppStartTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        // Runs once before the tests of this class, before any activity is built.
        AppStart.prepare();
    }

    /**
     * Names the activity an intent starts by its class name, which the assertions compare with
     * each expected screen's class.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartGoesFromTheSplashThroughLocaleChoiceTermsAndOnboardingToTheHomeScreen() throws Exception {
        // @Config asks Robolectric to build SqApplication as the application, and this check
        // confirms it before any screen starts.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SqApplication);
        // the manifest's Picasso provider, which Robolectric does not start (the home page's banners use it)
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The splash goes through setup (create, start and resume) before the screen it leads to
        // is asked for.
        AppStart.save(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), "splash");

        Intent next = AppStart.nextScreen();
        assertEquals(PreferenceLocalizationActivity.class.getName(), screen(next));
        // Submitting without changing any field moves the start on to the terms screen.
        AppStart.open(next, "locale").findViewById(R.id.localization_preference_submit_button).performClick();

        next = AppStart.nextScreen();
        assertEquals(TermsAndConditionsActivity.class.getName(), screen(next));
        AppStart.open(next, "terms").findViewById(R.id.termsandconditions_accept_button).performClick();

        next = AppStart.nextScreen();
        assertEquals(OnBoardingActivity.class.getName(), screen(next));
        Activity onboarding = AppStart.open(next, "onboarding");
        // its bar, with the close mark, stands at the top, above the picture
        AppStart.barAbove(onboarding, R.id.onboarding_image);
        onboarding.findViewById(R.id.get_started_button).performClick();

        next = AppStart.nextScreen();
        // Accepting onboarding's get-started button leads to the home screen, the last step of the
        // start.
        assertEquals(FoundationActivity.class.getName(), screen(next));
        AppStart.open(next, "home");

        // the terms accepted on the way read back as accepted
        TermsAndConditionsPrefs terms = new TermsAndConditionsPrefs(RuntimeEnvironment.getApplication()
                .getSharedPreferences("TermsAndConditionsSharedPrefs", Context.MODE_PRIVATE));
        // loadTermsResult emits one value. An Accepted state shows that the accept button wrote to
        // the same preferences file read here.
        assertTrue(terms.loadTermsResult().blockingGet() instanceof TermsState.Accepted);
    }

    /**
     * Reads the text a dropdown field currently shows; the wildcard cast fits each of the three
     * fields on the locale screen.
     */
    private static String shown(Activity screen, int id) {
        return ((SqDropdownTextView<?>) screen.findViewById(id)).getText();
    }

    @Test
    public void anotherCountryAndLanguageChosenAtTheStartAreKeptAndTheTermsOpenTheirPages() throws Exception {
        // Robolectric builds the application afresh for each test, so the content provider is set
        // up again here.
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppStart.save(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), "splash-2");
        PreferenceLocalizationActivity locale = AppStart.open(AppStart.nextScreen(), "locale-2");

        ((SqDropdownTextView<?>) locale.findViewById(R.id.localization_preference_location)).onInputTextClicked();
        // Tapping the location field started the country picker, and its intent is kept so the
        // picker's result can be routed back to the locale screen.
        Intent pickerRequest = AppStart.nextScreen();
        Activity countries = AppStart.open(pickerRequest, "locale-country");
        MoreMenuJobsTest.pick(countries, "Japan").performClick();
        // Robolectric does not pass a finished activity's result back on its own, so the picker's
        // result code and intent are handed to the locale screen, keyed by the request intent.
        shadowOf(locale).receiveResult(pickerRequest, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // The city is filled in after the country arrives, so the test waits until it reads
        // 'Tokyo' before checking the country.
        AppStart.idleUntil(() -> "Tokyo".equals(shown(locale, R.id.localization_preference_city)));
        assertEquals("Japan", shown(locale, R.id.localization_preference_location));

        ((SqDropdownTextView<?>) locale.findViewById(R.id.localization_preference_language)).onInputTextClicked();
        // The language choice opens as an AlertDialog rather than a new activity, so it is read
        // from the latest dialog.
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = languages.getListView();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Each entry's label is the first text found in its row view.
            offered.add(HomeScreenTest.texts(choices.getAdapter().getView(i, null, choices)).get(0));
        }
        // The last language offered is chosen; the saved locale checked below shows that this
        // entry is English for Japan.
        int second = offered.size() - 1;
        choices.performItemClick(null, second, second);
        // The item click is handled on the main looper, which is idled before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The offered list is the failure message, so a mismatch shows what the dialog held.
        assertEquals(offered.toString(), offered.get(second), shown(locale, R.id.localization_preference_language));
        AppStart.save(locale, "locale-japan");
        // each field's label stands above the value it names, not over it
        for (int id : new int[]{R.id.localization_preference_location, R.id.localization_preference_city, R.id.localization_preference_language}) {
            SqDropdownTextView<?> field = locale.findViewById(id);
            // Receives the collapsed label's bounds in the field's own coordinates.
            RectF label = new RectF();
            ((CollapsingTextHelper) ReflectionHelpers.getField(field, "collapsingTextHelper")).getCollapsedTextActualBounds(label, field.getWidth(), Gravity.START);
            View value = field.getEditText();
            // The value's text starts at the parent's top plus the edit text's top plus its top
            // padding; for example, 40 + 8 + 12 puts it at 68. The label's bottom must not pass
            // that line.
            assertTrue(label + " over " + value.getTop(), label.bottom <= ((View) value.getParent()).getTop() + value.getTop() + value.getPaddingTop());
        }
        AppStart.tap(locale.findViewById(R.id.localization_preference_submit_button));

        // The chosen country, city and locale are read from the settings preferences that
        // AppModule names; the submit has written them before the next screen is asked for.
        SharedPreferences chosen = locale.getSharedPreferences(AppModule.SETTINGS_PREFERENCES_SHARED_PREFS, Context.MODE_PRIVATE);
        assertEquals("JP", chosen.getString("countryCode", null));
        assertEquals(chosen.getAll().toString(), "Tokyo", chosen.getString("city", null));
        // Japan offers Japanese first and English after it
        assertEquals("en_JP", chosen.getString("locale", null));
        // After the locale screen, the start still goes on to the terms.
        Intent next = AppStart.nextScreen();
        assertEquals(TermsAndConditionsActivity.class.getName(), screen(next));
        TermsAndConditionsActivity terms = AppStart.open(next, "terms-2");

        // Each link on the terms screen starts a WebViewProgressActivity.
        AppStart.tap(terms.findViewById(R.id.termsandconditions_terms_and_conditions));
        Intent page = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), screen(page));
        AppStart.open(page, "terms-page");
        // The terms screen stays open behind the first page, so its second link is tapped on the
        // same screen.
        AppStart.tap(terms.findViewById(R.id.termsandconditions_privacy_policy));
        page = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), screen(page));
        AppStart.open(page, "privacy-page");
    }
}
