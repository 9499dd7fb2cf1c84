/*
 * Presenter for the music tab. It keeps all of the inherited base presenter's behaviour and only
 * supplies the music provider, through its constructor, and a fixed media code of 3.
 */
package com.quavalor.krisworld.v2.music

import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.base.KrisWorldBasePresenter
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Created by the dependency injector. Every argument is passed unchanged to the base presenter,
 * with the music provider filling the provider slot, so music content flows through the shared
 * presenter logic.
 */
class KrisWorldMusicPresenter @Inject constructor(
    compositeDisposable: CompositeDisposable,
    krisWorldContentDataManager: KrisWorldContentDataManager,
    krisWorldMusicProvider: KrisWorldMusicProvider,
    krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
    krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    schedulers: AppSchedulerProvider,
    krisWorldFilterProvider: KrisWorldFilterProvider
) : KrisWorldBasePresenter(
    compositeDisposable,
    krisWorldContentDataManager,
    krisWorldMusicProvider,
    krisWorldContentDetailProvider,
    krisWorldMediaItemViewMapper,
    schedulers,
    krisWorldFilterProvider
) {

    // Media code for music
    override fun getMediaCode(): Int = 3
}
