/*
 * Singleton-scoped Dagger component that injects a NewspaperView. It takes core objects from a
 * CoreDependencies instance and builds the rest from its five listed modules.
 */
package com.evsanor.pressreader.android.di

import com.evsanor.pressreader.android.NewspaperView
import com.evsanor.pressreader.android.core.net.di.ApiModule
import com.evsanor.pressreader.android.radio.v2.di.RadioMapperModule
import com.evsanor.pressreader.android.radio.v2.di.RadioNetworkModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [CoreDependencies::class],
    modules = [
        ViewModelModule::class,
        RadioNetworkModule::class,
        RadioMapperModule::class,
        RepositoryModule::class,
        ApiModule::class,
    ]
)
interface NewspaperViewComponent {
    companion object {
        /**
         * Reading this lateinit property before it is assigned throws
         * UninitializedPropertyAccessException, so it must be set before anything injects through
         * it.
         */
        lateinit var component: NewspaperViewComponent
    }

    fun inject(newspaperView: NewspaperView)
}
