/*
 * Adjusts each article after loading. An article with no language gets the configured TTS language
 * as both its current and original language. When areBookmarks is set and the configuration hides
 * the bookmark section, the article's collection names are cleared.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import android.content.Context
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.di.ServiceLocator

class OemArticlePostProcessor(val context: Context) : ArticlePostProcessor {

    private val defaultArticleLanguage: String = context.resources.getString(R.string.force_tts_language)
    /**
     * Both values are read once at construction, so later configuration changes are not seen here.
     */
    private val showBookmarkSection: Boolean = appConfiguration.readingSettings.showBookmarkSection

    var areBookmarks = false

    private val appConfiguration: AppConfiguration
        get() = ServiceLocator.getInstance().appConfiguration


    override fun process(article: Article) {
        if (defaultArticleLanguage.isNotEmpty() && (article.languageIso.isNullOrEmpty())) {
            article.languageIso = defaultArticleLanguage
            article.originalLanguageIso = defaultArticleLanguage
        }

        if (areBookmarks && !showBookmarkSection) {
            article.mCollectionNames?.clear()
        }
    }
}
