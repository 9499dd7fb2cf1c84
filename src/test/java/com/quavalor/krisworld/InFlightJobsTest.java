package com.quavalor.krisworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.ListView;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aero.panasonic.inflight.services.Aircraft;

import com.quavalor.AppStart;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.elibrary.msl.auth.MslConfig;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.translator.assistant.picker.LanguagePickerActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.solrania.seathost.SeatHost;
import com.tornemex.contentserver.ContentServer;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWifiInfo;

import javax.net.ssl.SSLContext;

/**
 * The in-flight entertainment, e-library and language assistant jobs as a user reaches them: the
 * home shell's more menu tab, a row of it (shown as the default feature flags decide), and the
 * screens the app opens from there, against the API replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class, qualifiers = "h1400dp")
public class InFlightJobsTest {
    /** The app's own IFE services, bindable as on a phone, and the first system's aircraft server. */
    @Rule
    public final Aircraft aircraft = new Aircraft();

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The view that shows the text, or null. */
    private static View showing(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text: the view itself or the row around it that takes the click. */
    private static void tap(Activity screen, String text) {
        View view = showing(screen.getWindow().getDecorView(), text);
        assertTrue("nothing shows " + text + ": " + HomeScreenTest.texts(screen.getWindow().getDecorView()), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Runs the main thread until the condition holds (the app's background calls post back), at most 20 s. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The more menu tab, and the screen its row opens (the row is made as the list makes it, scrolled to or not). */
    private static Intent fromTheMoreMenu(int row) throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", com.quavalor.R.id.action_more), "more-menu");
        idleUntil(() -> home.findViewById(com.quavalor.R.id.more_menu_options) != null);
        ListView menu = home.findViewById(com.quavalor.R.id.more_menu_options);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View view = menu.getAdapter().getView(i, null, menu);
            rows.addAll(HomeScreenTest.texts(view));
            if (showing(view, home.getString(row)) != null) {
                view.performClick();
                return AppStart.nextScreen();
            }
        }
        throw new AssertionError("the more menu has no row " + home.getString(row) + ": " + rows);
    }

    @Test
    public void theEntertainmentCatalogueListsTheMoviesAndATitleOpensItsDetail() throws Exception {
        Intent entertainment = fromTheMoreMenu(com.quavalor.R.string.more_menu_krisworld);
        assertEquals(KrisWorldMediaListActivity.class.getName(), entertainment.getComponent().getClassName());
        KrisWorldMediaListActivity catalogue = AppStart.open(entertainment, "krisworld");

        // Off the aircraft's Wi-Fi, the catalogue comes from the airline's API: the featured title, then a row per category
        List<String> shown = HomeScreenTest.waitForText(catalogue, "Monsoon Market");
        AppStart.save(catalogue, "krisworld-movies");
        assertTrue(shown.toString(), shown.contains("Harbour Lights"));

        tap(catalogue, "Monsoon Market");
        Intent detail = AppStart.nextScreen();
        assertEquals(KrisWorldMediaListItemDetailsActivity.class.getName(), detail.getComponent().getClassName());
        String key = catalogue.getString(R.string.item_detail);
        assertEquals("Monsoon Market", ((Item) detail.getBundleExtra(key).getSerializable(key)).getTitle());
    }

    @Test
    public void theLanguageAssistantTranslatesWhatIsSaidIntoTheChosenLanguage() throws Exception {
        System.setProperty(LanguageModule.TRANSLATE_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        System.setProperty(LanguageModule.SPEECH_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        // the device's speech recogniser
        ComponentName recogniser = new ComponentName("com.example.speech", "com.example.speech.Recogniser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(recogniser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Intent assistant = fromTheMoreMenu(com.quavalor.R.string.translation_assistant_language_assistant);
        assertEquals(LanguageAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        LanguageAssistantActivity screen = AppStart.open(assistant, "language-assistant");
        // the user allows the microphone
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});

        // the other side's language, from the picker the assistant opens
        screen.findViewById(com.quavalor.R.id.languagePickerBottom).performClick();
        Intent pickerIntent = AppStart.nextScreen();
        LanguagePickerActivity picker = AppStart.open(pickerIntent, "language-picker");
        HomeScreenTest.waitForText(picker, "French");
        tap(picker, "French");
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("French", ((TextView) screen.findViewById(com.quavalor.R.id.languageNameBottom)).getText().toString());

        // the user speaks English into the top microphone
        screen.findViewById(com.quavalor.R.id.voiceTop).performClick();
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("Where is the station")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);

        List<String> shown = HomeScreenTest.waitForText(screen, "où est la gare");
        AppStart.save(screen, "language-assistant-translated");
        assertTrue(shown.toString(), shown.contains("Where is the station"));
    }
}
