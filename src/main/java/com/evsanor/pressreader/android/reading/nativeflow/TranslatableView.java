package com.evsanor.pressreader.android.reading.nativeflow;

import com.evsanor.pressreader.android.core.resources.TranslationLanguages;

/**
 * A view or screen that shows an article and can show it translated.
 */
public interface TranslatableView {

    /**
     * Language the article is shown in now; null or empty while it is shown as written.
     */
    String getTranslatedLanguageIso();

    void translate(TranslationLanguages.Translation translation);
}
