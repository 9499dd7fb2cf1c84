/*
 * Binds the important notices presenter contract to its concrete class; this module is installed
 * only in the activity's injector subcomponent, so the binding exists only there.
 */
package com.quavalor.flights.odmessages

import com.quavalor.flights.odmessages.importantnotices.ImportantNoticesContract
import com.quavalor.flights.odmessages.importantnotices.ImportantNoticesPresenter
import dagger.Binds
import dagger.Module

@Module
interface FlightsOdMessagesModule {

    @Binds
    fun providesImportantNoticesPresenter(presenter: ImportantNoticesPresenter): ImportantNoticesContract.Presenter
}
