/*
 * Drives LanguageAssistantPresenter against the replacement API server, with a recording Screen as
 * its view, and checks what the view is told. Before each test, setUp points both service host
 * settings at that server's base URL, builds the translate and speech services, and attaches a
 * fresh presenter to a fresh screen. Answers can arrive through the main looper, so each test
 * polls with waitFor, idling the looper until the screen has recorded the expected call. The
 * picker test then feeds the languages the screen received into a LanguagePickerPresenter and
 * searches them.
 */
package com.quavalor.translator.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.translator.assistant.main.LanguageAssistantContract;
import com.quavalor.translator.assistant.main.LanguageAssistantFactory;
import com.quavalor.translator.assistant.main.LanguageAssistantPresenter;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.module.LanguageModule;
import com.quavalor.translator.assistant.picker.LanguagePickerFactory;
import com.quavalor.translator.assistant.picker.LanguagePickerPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The language assistant's presenter and picker against the stand-ins of the translation and
 * speech services (the API replacement server, reached through the services' host settings): a
 * translation into a language with speech is shown and then spoken, one into a language without
 * speech is only shown, and the picker's languages come named in the language asked for and are
 * found by the start of their name.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAssistantTest {
    /**
     * Upper bound on each waitFor poll; a view that is never told fails after 10 seconds instead
     * of hanging the run.
     */
    private static final long WAIT_MILLIS = 10_000;

    private final Screen screen = new Screen();
    private LanguageAssistantPresenter presenter;

    @Before
    public void setUp() throws Exception {
        ReplacementApi.retrofit();
        // Both host properties are set before the LanguageModule provide calls below build the
        // services.
        System.setProperty(LanguageModule.TRANSLATE_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        System.setProperty(LanguageModule.SPEECH_HOST_SETTING, ReplacementApi.server().getBaseUrl());
        // One SchedulerConfiguration serves both services.
        SchedulerConfiguration config = ReplacementApi.SAME_THREAD;
        LanguageAssistantFactory factory = new LanguageAssistantFactory(LanguageModule.provideTranslateCloudService(config, null),
                LanguageModule.provideTextToSpeechCloudService(config, null), null);
        presenter = new LanguageAssistantPresenter(factory, new CompositeDisposable());
        presenter.setView(screen);
    }

    @Test
    public void aTranslationIntoASpokenLanguageIsShownThenSpoken() {
        presenter.translateAndSpeech("Good morning", "en", "fr");

        // enableVoiceButton is the call waited on; the assertions after it expect the translation
        // and sound to be recorded by then.
        waitFor(() -> screen.voiceButtonEnabled);
        assertEquals("bon matin", screen.translated);
        // a WAV of silence from the speech stand-in
        assertTrue(screen.sound.startsWith("UklGR"));
    }

    @Test
    public void aTranslationIntoALanguageWithoutSpeechIsOnlyShown() {
        presenter.translateAndSpeech("Thank you", "en", "zh");

        waitFor(() -> screen.voiceButtonEnabled);
        assertEquals("谢谢 你", screen.translated);
        // With zh, the screen records the translation but playSoundResult is never called, so
        // sound stays null.
        assertNull(screen.sound);
    }

    @Test
    public void thePickersLanguagesAreNamedInTheAskedLanguageAndFoundByTheStartOfTheirName() {
        // Asks for picker 2 with names in French; the screen records the list and the id it is
        // handed back.
        presenter.navigateLanguagePicker(2, "fr");
        waitFor(() -> screen.languages != null);
        assertEquals(2, screen.pickerId);
        // The first entry is English named in French, with its code still en.
        assertEquals("Anglais", screen.languages.get(0).getName());
        assertEquals("en", screen.languages.get(0).getCode());

        LanguagePickerPresenter picker = new LanguagePickerPresenter(new LanguagePickerFactory());
        List<PickerViewModel> shown = new ArrayList<>();
        // The view is a lambda that replaces the shown list on each update, so after a search it
        // holds only the latest result.
        picker.setView((BasePickerContract.View) viewModels -> {
            shown.clear();
            shown.addAll(viewModels);
        });
        picker.setDataList(screen.languages);
        // The capitals FR still find Français, so the search ignores case; exactly one entry
        // matches.
        picker.onSearchKeywordChanged("FR");

        assertEquals(1, shown.size());
        assertEquals("Français", shown.get(0).getMainText());
        assertEquals("fr", shown.get(0).getValue());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        // The condition is checked first, so an already-true condition returns at once; otherwise
        // the main looper runs its queued tasks and the thread sleeps 20 ms between checks.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen was not told");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // waitFor declares no checked exceptions, so an interrupt is rethrown as a test
                // failure.
                throw new AssertionError(e);
            }
        }
    }

    /** What the assistant screen was told to show. */
    private static final class Screen implements LanguageAssistantContract.View {
        /**
         * Each field keeps its default of null, false or 0 until the presenter calls the matching
         * method.
         */
        String translated;
        String sound;
        boolean voiceButtonEnabled;
        List<LanguageEntity> languages;
        int pickerId;

        /**
         * Default languages are not checked by these tests.
         */
        @Override
        public void displayDefaultLanguage(LanguageEntity top, LanguageEntity bottom, String locale) {
        }

        @Override
        public void displayError() {
            // Throws on any error the presenter reports; none of these tests expects one.
            throw new AssertionError("error shown");
        }

        @Override
        public void displayTranslated(String translatedText) {
            translated = translatedText;
        }

        @Override
        public void enableVoiceButton() {
            voiceButtonEnabled = true;
        }

        @Override
        public void playSoundResult(String audioContent) {
            sound = audioContent;
        }

        @Override
        public void navigateLanguagePicker(List<LanguageEntity> list, int id) {
            languages = list;
            pickerId = id;
        }
    }
}
