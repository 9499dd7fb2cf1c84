/*
 * Dagger module binding the presenter interface to KrisWorldPlaylistSeeAllPresenter, the
 * implementation injected into the see-all activity.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import dagger.Binds
import dagger.Module

@Module
abstract class KrisWorldPlaylistSeeAllActivityModule {

    @Binds
    abstract fun providesKrisWorldPlaylistSeeAllPresenter(krisWorldPlaylistSeeAllPresenter: KrisWorldPlaylistSeeAllPresenter):
            KrisWorldPlaylistSeeAllContract.Presenter
}
