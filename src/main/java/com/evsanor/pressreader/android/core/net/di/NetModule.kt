/*
 * Tells Dagger how to create the pieces of the delivery-queue connection. The host resolver, the
 * network manager and the service mapper are built first and passed into DqRequestHelper. The
 * helper writes its messages to the log under the file logger's tag.
 */
package com.evsanor.pressreader.android.core.net.di

import android.content.Context
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.logger.FileLoggerTree
import com.evsanor.pressreader.android.core.utils.Serializer
import com.evsanor.pressreader.android.network.NetworkManager
import com.evsanor.pressreader.android.network.config.HostResolver
import com.evsanor.pressreader.android.network.config.PRHostResolver
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import com.evsanor.pressreader.android.network.requesthelper.ServiceMapper
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton
import timber.log.Timber

/**
 * The delivery queue's connection: its server (from the settings), the service path on it, and
 * the request helper every command goes through.
 */
@Module
class NetModule {

    /**
     * The resolver reads the server from the app configuration.
     */
    @Provides
    @Singleton
    fun provideHostResolver(context: Context, appConfiguration: AppConfiguration): HostResolver =
        PRHostResolver(context, appConfiguration)

    /**
     * One manager is shared by every request helper user.
     */
    @Provides
    @Singleton
    fun provideNetworkManager() = NetworkManager()

    /**
     * The mapper reads the default preferences file named after the package, for example
     * "a.b_preferences" for package a.b, in private mode.
     */
    @Provides
    @Singleton
    fun provideServiceMapper(context: Context): ServiceMapper =
        ServiceMapper.getInstance(PRODUCTIVE_SERVICE, context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))

    /**
     * The default locale is read once, when the singleton is created, so a later change of locale
     * does not reach the helper.
     */
    @Provides
    @Singleton
    fun provideDqRequestHelper(
        context: Context,
        hostResolver: HostResolver,
        networkManager: NetworkManager,
        serviceMapper: ServiceMapper,
        generalInfo: GeneralInfo
    ) = DqRequestHelper(
        context, hostResolver, networkManager, serviceMapper, generalInfo, "",
        Locale.getDefault(), context.packageName
    ) { message -> Timber.tag(FileLoggerTree::class.java.simpleName).d(message) }

    /**
     * Not scoped, but each call returns the same shared Serializer.gson.
     */
    @Provides
    fun provideGson(): Gson = Serializer.gson

    /**
     * Handed to ServiceMapper as the service path.
     */
    companion object {
        /** The path of the delivery queue's services on the server. */
        const val PRODUCTIVE_SERVICE = "services"
    }
}
