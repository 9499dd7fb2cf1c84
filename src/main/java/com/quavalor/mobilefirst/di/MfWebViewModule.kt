/*
 * Supplies the logger and the SDK entry point, each held once per MfWebViewScope.
 */
package com.quavalor.mobilefirst.di

import android.content.Context
import com.quavalor.mobilefirst.MfWebViewSdk
import com.quavalor.mobilefirst.MfWebViewSdkImpl
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MfWebViewModule {

    @MfWebViewScope
    @Provides
    fun providesMfWebViewLogger(): MfWebViewLogger = MfWebViewLoggerImpl()

    /**
     * The worker configuration and work-request builder arrive as dagger.Lazy, so neither is built
     * when the SDK is created, only on the first get(), and each Lazy returns that same instance
     * on later calls.
     */
    @Provides
    @MfWebViewScope
    fun providesMfWebViewSdk(context: Context,
                             workerConfiguration: Lazy<MfWebViewWorkerConfiguration>,
                             sqWorkRequestBuilder: Lazy<MfWorkRequestBuilderImpl>
    ): MfWebViewSdk =
        MfWebViewSdkImpl(context, workerConfiguration, sqWorkRequestBuilder)

}
