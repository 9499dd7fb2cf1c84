/*
 * Turns screen actions into factory calls and reports outcomes through the View. Every
 * subscription goes into one CompositeDisposable, and onViewPause clears it, cancelling in-flight
 * requests while leaving the container usable for later calls. setView must run first, because
 * every handler dereferences view. Translated text reaches the view through translateText, which
 * shows each result before any later step sees it.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.translator.assistant.model.TranslatorResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LanguageAssistantPresenter implements LanguageAssistantContract.Presenter {
  private LanguageAssistantContract.View view;
  private LanguageAssistantFactory factory;
  private CompositeDisposable disposable;

  @Inject
  public LanguageAssistantPresenter(LanguageAssistantFactory factory, CompositeDisposable disposable) {
    this.factory = factory;
    this.disposable = disposable;
  }

  @Override
  public void setView(LanguageAssistantContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewPause() {
    // clear, unlike dispose, leaves the CompositeDisposable open, so new subscriptions can be
    // added after the screen resumes.
    disposable.clear();
  }

  @Override
  public void translate(String content, String sourceLang, String targetLang) {
    // The view is updated in translateText's doOnNext, so the subscriber's own handlers do nothing
    // more.
    disposable.add(translateText(content, sourceLang, targetLang)
        .subscribe(
            translatorResponse -> {},
            throwable -> {}
        ));
  }

  @Override
  public void translateAndSpeech(String content, String sourceLang, String targetLang) {
    // Without speech support for the target language only the text is translated
    if (!factory.getSpeechLanguageCodeSupport().contains(targetLang)) {
      disposable.add(translateText(content, sourceLang, targetLang)
        .doOnTerminate(() -> view.enableVoiceButton())
        .subscribe(
          translatorResponse -> {

          },
          throwable -> view.displayError()
        ));
      return;
    }
    disposable.add(translateText(content, sourceLang, targetLang)
        .concatMap(translatorResponse -> factory.textToSpeech(translatorResponse.getTranslateText(), targetLang))
        .doOnTerminate(() -> view.enableVoiceButton())
        .subscribe(
            textToSpeechResponse -> view.playSoundResult(textToSpeechResponse.getAudioContent()),
            throwable -> view.displayError()
        )
    );
  }

  public Observable<TranslatorResponse> translateText(String content, String sourceLang, String targetLang) {
    return factory.translate(content, sourceLang, targetLang)
        .doOnNext(translatorResponse -> view.displayTranslated(translatorResponse.getTranslateText()));
  }

  @Override
  public void navigateLanguagePicker(int id, String languageCode) {
    // The id passes through unchanged so the view knows which picker opened the list.
    disposable.add(factory.getLanguageListBy(languageCode)
        .subscribe(
            languageResponse -> view.navigateLanguagePicker(languageResponse.getLanguages(), id),
            throwable -> view.displayError()
        ));
  }

  @Override
  public void initDefaultLanguage(String topLanguageCode, String bottomLanguageCode) {
    // The preferences supply only the locale; both language entities are built from the codes
    // given here.
    disposable.add(factory.getPreferencesStore()
        .subscribe(
            userPreferences -> view.displayDefaultLanguage(
                factory.getTopLanguage(topLanguageCode),
                factory.getBottomLanguage(bottomLanguageCode),
                userPreferences.getLocale()
            ),
            throwable -> view.displayError()
        ));
  }
}
