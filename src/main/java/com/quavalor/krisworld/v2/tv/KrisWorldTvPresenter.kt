/*
 * TV version of the shared presenter: the constructor hands every dependency, including the TV
 * provider, to KrisWorldBasePresenter, and this class adds only its media code. The TV content
 * view registers with it and calls getMediaCode when the filter button is tapped.
 */
package com.quavalor.krisworld.v2.tv

import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.base.KrisWorldBasePresenter
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailProvider
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class KrisWorldTvPresenter @Inject constructor(
        compositeDisposable: CompositeDisposable,
        krisWorldContentDataManager: KrisWorldContentDataManager,
        krisWorldTvProvider: KrisWorldTvProvider,
        krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
        krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
        schedulers: AppSchedulerProvider,
        krisWorldFilterProvider: KrisWorldFilterProvider) :
        KrisWorldBasePresenter(compositeDisposable, krisWorldContentDataManager, krisWorldTvProvider, krisWorldContentDetailProvider,
                krisWorldMediaItemViewMapper, schedulers, krisWorldFilterProvider) {
    /**
     * 2 here, for the filter screen, matches the provider's code and the value the view passes to
     * the search screen.
     */
    override fun getMediaCode(): Int = 2
}
