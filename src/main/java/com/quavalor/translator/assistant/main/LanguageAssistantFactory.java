/*
 * Wraps the translation, text-to-speech and settings sources behind methods the presenter calls.
 * Each network method builds its request object, subscribes on the io scheduler and delivers
 * results on the Android main thread, so callers can update views directly in their handlers. The
 * speech code list decides whether translated text is also spoken.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.preferences.UserPreferences;
import com.quavalor.support.preferences.PreferencesResult;
import com.quavalor.translator.assistant.model.AudioConfig;
import com.quavalor.translator.assistant.model.Input;
import com.quavalor.translator.assistant.model.LanguageEntity;
import com.quavalor.translator.assistant.model.LanguageRequest;
import com.quavalor.translator.assistant.model.LanguageResponse;
import com.quavalor.translator.assistant.model.TextToSpeechRequest;
import com.quavalor.translator.assistant.model.TextToSpeechResponse;
import com.quavalor.translator.assistant.model.TranslatorRequest;
import com.quavalor.translator.assistant.model.TranslatorResponse;
import com.quavalor.translator.assistant.model.Voice;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LanguageAssistantFactory {
  // Language codes for which translated text is also turned into speech
  String[] speechLanguageCodeSupport = {"nl","en", "fr", "de", "it", "ja", "ko", "pt", "es", "sv", "tr"};
  private final TranslateService translateService;
  private final SpeechService speechService;
  SettingsPreferencesStore settingsPreferencesStore;

  /**
   * Returns a fixed-size list view over the array for contains checks; a code not in the array,
   * such as "zh", gets text only.
   */
  public List getSpeechLanguageCodeSupport() {
    return Arrays.asList(speechLanguageCodeSupport);
  }

  @Inject
  public LanguageAssistantFactory(TranslateService translateService, SpeechService speechService, SettingsPreferencesStore settingsPreferencesStore) {
    this.translateService = translateService;
    this.speechService = speechService;
    this.settingsPreferencesStore = settingsPreferencesStore;
  }

  /**
   * The fourth request argument is always "text"; the content and both language codes pass through
   * unchanged.
   */
  Observable<TranslatorResponse> translate(String content, String sourceLang, String targetLang) {
    return translateService.translate(new TranslatorRequest(content, sourceLang, targetLang, "text"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  Observable<TextToSpeechResponse> textToSpeech(String content, String languageCode) {
    // Audio is always requested as "MP3" with "8000" as its second setting; only the text and the
    // voice language change from call to call.
    AudioConfig audioConfig = new AudioConfig("MP3", "8000");
    Input input = new Input(content);
    Voice voice = new Voice(languageCode);

    return speechService.textToSpeechBase64(new TextToSpeechRequest(audioConfig, input, voice))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Requests the language list for the given code, which the presenter forwards to the language
   * picker.
   */
  Observable<LanguageResponse> getLanguageListBy(String languageCode) {
    return translateService.translateList(new LanguageRequest(languageCode))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<UserPreferences> getPreferencesStore() {
    // Assumes the store yields PreferencesResult.Success; any other result fails the cast with
    // ClassCastException, which reaches the subscriber's error handler.
    return settingsPreferencesStore.getPreferencesStoreResult()
        .map(preferencesResult -> ((PreferencesResult.Success) preferencesResult)
            .getPreferences());
  }

  public LanguageEntity getTopLanguage(String languageCode) {
    // The top entity always carries "en" as its first value and the caller's code as its second.
    return new LanguageEntity("en", languageCode);
  }

  public LanguageEntity getBottomLanguage(String languageCode) {
    // The bottom entity always carries the literal "SELECT_LANGUAGE_CODE" first, paired with the
    // caller's code.
    return new LanguageEntity("SELECT_LANGUAGE_CODE", languageCode);
  }
}
