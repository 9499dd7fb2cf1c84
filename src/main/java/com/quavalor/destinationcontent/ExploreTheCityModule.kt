/*
 * Tells Dagger which concrete classes satisfy the city screen's presenter contracts and the STB
 * cache. It also builds the STB service from a Retrofit instance. That Retrofit must come from an
 * enclosing component, since this module does not provide one. Because the @Provides methods carry
 * no scope, each request builds a new object graph and asks it for the service.
 */
package com.quavalor.destinationcontent

import com.quavalor.captureanddiscover.widget.page.stb.StbCache
import com.quavalor.captureanddiscover.widget.page.stb.StbCacheProvider
import com.quavalor.destinationcontent.pager.ExploreTheCityPageItemContract
import com.quavalor.destinationcontent.pager.ExploreTheCityPageItemPresenter
import com.quavalor.msl.captureanddiscover.CaptureAndDiscoverObjectGraph
import com.quavalor.msl.captureanddiscover.stb.StbService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ExploreTheCityModule {
    @Binds
    abstract fun providesExploreTheCityPresenter(exploreTheCityPresenter: ExploreTheCityPresenter): ExploreTheCityContract.Presenter

    @Binds
    abstract fun providesExploreTheCityItemPagePresenter(exploreTheCityPageItemPresenter: ExploreTheCityPageItemPresenter):
            ExploreTheCityPageItemContract.Presenter

    @Binds
    abstract fun providesStbSessionProvider(stbCacheProvider: StbCacheProvider): StbCache

    companion object {
        @Provides
        fun providesCaptureAndDiscoverObjectGraph(retrofit: Retrofit): CaptureAndDiscoverObjectGraph =
            CaptureAndDiscoverObjectGraph(retrofit)

        /**
         * The service is taken from the freshly provided object graph rather than being built
         * here.
         */
        @Provides
        fun providesStbService(objectGraph: CaptureAndDiscoverObjectGraph): StbService = objectGraph.stbService()
    }
}
