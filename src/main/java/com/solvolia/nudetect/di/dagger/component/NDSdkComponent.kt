/*
 * Declares the singleton Dagger graph, assembled from seven modules. The builder takes a Context
 * as a bound instance, so any module can request it. build() then yields a component that injects
 * NuDetectSDK fields and exposes the RemoteDataSource binding directly. Singleton-scoped bindings
 * live as long as the component instance.
 */
package com.solvolia.nudetect.di.dagger.component

import android.content.Context
import com.solvolia.nudetect.NuDetectSDK
import com.solvolia.nudetect.di.dagger.module.DataSourceModule
import com.solvolia.nudetect.di.dagger.module.IPREventsModule
import com.solvolia.nudetect.di.dagger.module.LocationModule
import com.solvolia.nudetect.di.dagger.module.NetworkModule
import com.solvolia.nudetect.di.dagger.module.SharedPreferenceModule
import com.solvolia.nudetect.di.dagger.module.TaskModule
import com.solvolia.nudetect.di.dagger.module.UseCaseModule
import com.solvolia.nudetect.domain.source.RemoteDataSource
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        LocationModule::class,
        TaskModule::class,
        UseCaseModule::class,
        DataSourceModule::class,
        IPREventsModule::class,
        SharedPreferenceModule::class
    ]
)
interface NDSdkComponent {
    fun inject(nuDetectSDK: NuDetectSDK)
    fun getRemoteSource(): RemoteDataSource
    @Component.Builder
    interface Builder {
        fun build(): NDSdkComponent

        @BindsInstance
        fun bindsContext(context: Context): Builder
    }
}
