/*
 * Turns the bound Retrofit into an MslVersionObjectGraph and asks that graph for the
 * MslVersionService.
 */
package com.quavalor.support.version

import com.quavalor.msl.version.MslVersionObjectGraph
import com.quavalor.msl.version.MslVersionService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class VersionSupportModule {

    @Provides
    fun providesMslVersionObjectGraph(retrofit: Retrofit): MslVersionObjectGraph = MslVersionObjectGraph(retrofit)

    /**
     * Unscoped, so each request builds a fresh object graph first.
     */
    @Provides
    fun providesVersionUpdateService(mslVersionObjectGraph: MslVersionObjectGraph): MslVersionService = mslVersionObjectGraph.versionUpdateService()
}
