package com.evsanor.pressreader.android.radio.v2.di

import com.evsanor.pressreader.android.di.CoreDependencies
import com.evsanor.pressreader.android.radio.v2.service.RadioService
import com.evsanor.pressreader.android.radio.v2.ui.RadioFragment
import dagger.Component
import javax.inject.Singleton

/**
 * The radio's graph: its screen and its media service, on top of the core graph.
 */
@Singleton
@Component(
    dependencies = [CoreDependencies::class],
    modules = [RadioModule::class, RadioNetworkModule::class, RadioMapperModule::class]
)
interface RadioComponent {
    fun inject(fragment: RadioFragment)
    fun inject(service: RadioService)

    companion object {
        /** Null until the SDK is set up; the radio's service stops when it finds none. */
        @JvmStatic
        var component: RadioComponent? = null
    }
}
