/*
 * Maps each domain data-source interface to its implementation class for Dagger. All five bindings
 * are @Singleton, so each interface resolves to one shared instance per component. Each
 * implementation class must itself be constructible by Dagger, since @Binds only delegates and has
 * no body.
 */
package com.solvolia.nudetect.di.dagger.module

import com.solvolia.nudetect.data.local.source.DeviceDataSourceImpl
import com.solvolia.nudetect.data.local.source.LocationDataSourceImpl
import com.solvolia.nudetect.data.local.source.NuCookieDataSourceImpl
import com.solvolia.nudetect.data.local.source.PayloadObfuscatorDataSourceImpl
import com.solvolia.nudetect.data.remote.source.RemoteDataSourceImpl
import com.solvolia.nudetect.domain.source.DeviceDataSource
import com.solvolia.nudetect.domain.source.LocationDataSource
import com.solvolia.nudetect.domain.source.NuCookieDataSource
import com.solvolia.nudetect.domain.source.PayloadObfuscatorDataSource
import com.solvolia.nudetect.domain.source.RemoteDataSource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface DataSourceModule {
    /**
     * The scope sits on the binding, so every request for RemoteDataSource shares one instance
     * even if RemoteDataSourceImpl is unscoped. NDSdkComponent.getRemoteSource returns that same
     * instance.
     */
    @Singleton
    @Binds
    fun bindsRemoteDataSource(nuCookieStoreImpl: RemoteDataSourceImpl): RemoteDataSource

    @Singleton
    @Binds
    fun bindsDeviceDataSource(deviceDataSourceImpl: DeviceDataSourceImpl): DeviceDataSource

    @Singleton
    @Binds
    fun bindsLocationDataSource(locationDataSourceImpl: LocationDataSourceImpl): LocationDataSource

    @Singleton
    @Binds
    fun bindsNuCookieDataSource(nuCookieStoreImpl: NuCookieDataSourceImpl): NuCookieDataSource

    @Singleton
    @Binds
    fun bindsObfuscatorDataSource(payloadObfuscatorDataSourceImpl: PayloadObfuscatorDataSourceImpl): PayloadObfuscatorDataSource
}
