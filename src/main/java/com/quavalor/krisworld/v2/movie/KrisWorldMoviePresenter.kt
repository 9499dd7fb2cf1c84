/*
 * Presenter for the movie tab. It reuses all of the inherited base presenter's behaviour and adds
 * only two things: the movie provider, passed in through its constructor, and a fixed media code
 * of 1.
 */
package com.quavalor.krisworld.v2.movie

import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.base.KrisWorldBasePresenter
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Built by the dependency injector. Each argument is forwarded unchanged to the base presenter,
 * with the movie provider in the provider slot, so movie data reaches the shared presenter logic.
 */
class KrisWorldMoviePresenter @Inject constructor(
    compositeDisposable: CompositeDisposable,
    krisWorldContentDataManager: KrisWorldContentDataManager,
    krisWorldMovieProvider: KrisWorldMovieProvider,
    krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
    krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    schedulers: AppSchedulerProvider,
    krisWorldFilterProvider: KrisWorldFilterProvider
) : KrisWorldBasePresenter(
    compositeDisposable,
    krisWorldContentDataManager,
    krisWorldMovieProvider,
    krisWorldContentDetailProvider,
    krisWorldMediaItemViewMapper,
    schedulers,
    krisWorldFilterProvider
) {

    // Media code for movies
    override fun getMediaCode(): Int = 1
}
