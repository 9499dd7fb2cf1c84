/*
 * Dagger component that takes a Retrofit instance bound through its builder and yields a
 * CalendarService from CalendarServiceModule.
 */
package com.quavalor.msl.calendar

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit
import javax.inject.Singleton

@Singleton
@Component(modules = [
    CalendarServiceModule::class
])
internal interface CalendarServiceComponent {

    fun getCalendarService(): CalendarService

    @Component.Builder
    interface Builder {

        fun build(): CalendarServiceComponent

        /**
         * Must be called before build(), because Dagger's build() throws if the Retrofit instance
         * is unset.
         */
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder
    }
}
