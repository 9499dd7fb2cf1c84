/*
 * Wires the od messages feature into Dagger: one session implementation per singleton component,
 * plus an activity injector whose subcomponent carries the presenter binding.
 */
package com.quavalor.flights.odmessages

import com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
interface FlightsOdMessagesInjectorsModule {
    @Singleton
    @Binds
    fun providesFlightsOdMessagesResultSession(
        presenter: FlightsOdMessagesSessionImpl
    ): FlightsOdMessagesSession

    @ContributesAndroidInjector(modules = [FlightsOdMessagesModule::class])
    fun contributesImportantNoticesActivityInjector(): ImportantNoticesActivity
}
