/*
 * Binds the preload-backed assets provider as the implementation injected wherever an
 * MfWebAssetsProvider is requested, held once per MfWebViewScope.
 */
package com.quavalor.mobilefirst.di

import com.quavalor.mobilefirst.preload.provider.MfPreloadWebAssetsProvider
import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MfDataSourceModule {

    @Binds
    @MfWebViewScope
    abstract fun bindsWebDataSource(
        preloadDataSource: MfPreloadWebAssetsProvider,
    ): MfWebAssetsProvider

}
