/*
 * Dagger module that resolves requests for the contract's Presenter to a
 * KrisWorldContentDetailPresenter instance.
 */
package com.quavalor.krisworld.v2.detail

import dagger.Binds
import dagger.Module

@Module
abstract class KrisWorldContentDetailActivityModule {
    @Binds internal abstract fun providesKrisWorldContentDetailPresenter(krisWorldContentDetailPresenter: KrisWorldContentDetailPresenter): KrisWorldContentDetailContract.Presenter
}
