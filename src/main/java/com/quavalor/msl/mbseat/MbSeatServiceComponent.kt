/*
 * Dagger component whose one exposed binding is MbSeatService, supplied by MbSeatServiceModule.
 */
package com.quavalor.msl.mbseat

import dagger.Component
import javax.inject.Singleton

@Component(modules = [(MbSeatServiceModule::class)])
@Singleton
interface MbSeatServiceComponent {
    fun mbSeatService() : MbSeatService
}
