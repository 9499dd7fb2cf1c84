/*
 * Dagger module that provides two separately named singleton ArticlePreviewLayoutManager
 * instances, one for background work and one for the UI. Both are built by the same helper from
 * the usable screen size minus the status bar height.
 */
package com.evsanor.pressreader.android.di

import android.content.Context
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class ArticleLayoutManagerModule {
    /**
     * Each name gets its own instance, so the background and UI managers are distinct objects even
     * though they are built the same way.
     */
    @Provides
    @Named("BackgroundLayoutManager")
    @Singleton
    fun providesBackgroundArticlePreviewLayoutManager(context: Context): ArticlePreviewLayoutManager {
        return createArticlePreviewLayoutManager(context)
    }

    @Provides
    @Named("UiLayoutManager")
    @Singleton
    fun providesUiArticlePreviewLayoutManager(context: Context): ArticlePreviewLayoutManager {
        return createArticlePreviewLayoutManager(context)
    }

    private fun createArticlePreviewLayoutManager(context: Context): ArticlePreviewLayoutManager {
        // The screen size comes from the ServiceLocator context, while the status bar height comes
        // from the injected one.
        val screenSize = GlobalConfiguration.getAppUsableScreenSize(ServiceLocator.getInstance().context)
        // The returned point is adjusted in place, so a usable height of 2000 with a status bar of
        // 60 gives a layout height of 1940. The width is passed on unchanged.
        screenSize.y = screenSize.y - GlobalConfiguration.getStatusBarHeight(context)

        return ArticlePreviewLayoutManager(context, screenSize.x, screenSize.y)
    }

}
