/*
 * Binds KrisWorldSearchPresenter wherever the search screen injects
 * KrisWorldSearchContract.Presenter.
 */
package com.quavalor.krisworld.v2.search

import dagger.Binds
import dagger.Module

@Module
abstract class KrisWorldSearchActivityModule {

    @Binds abstract fun providesKrisWorldSearchPresenter(krisWorldSearchPresenter: KrisWorldSearchPresenter): KrisWorldSearchContract.Presenter

}
