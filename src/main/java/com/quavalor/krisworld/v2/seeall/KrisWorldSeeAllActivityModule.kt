/*
 * Tells Dagger to supply KrisWorldSeeAllPresenter wherever the contract's Presenter interface is
 * injected.
 */
package com.quavalor.krisworld.v2.seeall

import dagger.Binds
import dagger.Module

@Module
abstract class KrisWorldSeeAllActivityModule {

    @Binds
    abstract fun providesKrisWorldContentPresenter(krisWorldPresenter: KrisWorldSeeAllPresenter): KrisWorldSeeAllContract.Presenter
}
