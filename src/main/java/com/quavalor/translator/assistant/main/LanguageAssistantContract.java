/*
 * Declares the two halves of the language assistant screen's contract. The Presenter receives user
 * actions such as translate, speak, pick a language and load defaults. It answers through the
 * View's display and navigation callbacks, and setView must come before any action so the
 * presenter has a View to report to.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.translator.assistant.model.LanguageEntity;

import java.util.List;

public class LanguageAssistantContract {

  public interface Presenter {
    void setView(View view);
    void onViewPause();
    void translate(String content, String sourceLang, String targetLang);
    void translateAndSpeech(String content, String sourceLang, String targetLang);
    void navigateLanguagePicker(int languagePicker, String languageCode);
    void initDefaultLanguage(String topLanguageCode, String bottomLanguageCode);
  }

  public interface View {
    void displayDefaultLanguage(LanguageEntity languageEntityTop, LanguageEntity languageEntityBottom, String locale);
    void displayError();
    void displayTranslated(String translatedText);
    void enableVoiceButton();
    void playSoundResult(String audioContent);
    void navigateLanguagePicker(List<LanguageEntity> languages, int id);
  }
}
