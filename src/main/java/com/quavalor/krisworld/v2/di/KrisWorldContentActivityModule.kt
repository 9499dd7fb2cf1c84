/*
 * Binds the movie, TV and music presenters to the one KrisWorldContract.Presenter type and tells
 * them apart by PresenterType names; it also binds the content presenter to its contract. Being
 * @Binds, these are only type mappings, so each concrete presenter must itself be constructible by
 * Dagger.
 */
package com.quavalor.krisworld.v2.di

import com.quavalor.krisworld.v2.KrisWorldContentContract
import com.quavalor.krisworld.v2.KrisWorldContentPresenter
import com.quavalor.krisworld.v2.base.KrisWorldContract
import com.quavalor.krisworld.v2.movie.KrisWorldMoviePresenter
import com.quavalor.krisworld.v2.music.KrisWorldMusicPresenter
import com.quavalor.krisworld.v2.tv.KrisWorldTvPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class KrisWorldContentActivityModule {

    /**
     * An injection site gets this presenter only by using exactly this qualifier string.
     */
    @PresenterType("krisWorldMoviePresenter")
    @Binds
    abstract fun providesKrisWorldMovieContentView(krisWorldMoviePresenter: KrisWorldMoviePresenter): KrisWorldContract.Presenter

    @PresenterType("krisWorldTvPresenter")
    @Binds
    abstract fun providesKrisWorldTvContentView(krisWorldTvPresenter: KrisWorldTvPresenter): KrisWorldContract.Presenter

    @PresenterType("krisWorldMusicPresenter")
    @Binds
    abstract fun providesKrisWorldMusicContentView(krisWorldMusicPresenter: KrisWorldMusicPresenter): KrisWorldContract.Presenter

    @Binds
    internal abstract fun providesKrisWorldContentPresenter(krisWorldContentPresenter: KrisWorldContentPresenter): KrisWorldContentContract.Presenter

}
