/*
 * Presenter that loads category names on the I/O scheduler, lets the data manager sort them, then
 * hands control back to the view on the main scheduler. setView must run before any other method,
 * because every other call reads the lateinit view and an unset one throws. The subscription lives
 * in the injected CompositeDisposable until onDestroyed clears it.
 */
package com.quavalor.krisworld.v2

import com.quavalor.krisworld.v2.category.KrisWorldContentProvider
import com.quavalor.krisworld.v2.category.KrisWorldMetaDataResult
import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.network.configurations.SchedulerConfiguration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

internal class KrisWorldContentPresenter @Inject constructor(
    private val schedulers: SchedulerConfiguration,
    private val compositeDisposable: CompositeDisposable,
    private val krisWorldContentProvider: KrisWorldContentProvider,
    private val krisWorldContentDataManager: KrisWorldContentDataManager
) : KrisWorldContentContract.Presenter {

    private lateinit var view: KrisWorldContentContract.View

    override fun fetchAllCategories() {
        compositeDisposable.add(
            krisWorldContentProvider.fetchCategoryNames()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .doOnSubscribe {
                    view.showLoadingSpinner()
                }
                .subscribe { result ->
                    if (result is KrisWorldMetaDataResult.Success && result.metas.isNotEmpty()) {
                        krisWorldContentDataManager.sortCategoriesFromMetaData(result.metas)
                    }

                    // Runs for every emitted result, success or not, so the view moves on to
                    // loading content even when no metadata arrived.
                    view.fetchCategoryContent()
                }

        )
    }

    override fun onDestroyed() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the container usable
        // for later adds.
        compositeDisposable.clear()
    }

    override fun onViewCreated() {
        with(view) {
            setUpTheme()
            setUpTabViewPager()
        }
    }

    override fun setUpListener() = view.setUpListener()

    override fun setView(view: KrisWorldContentContract.View) {
        this.view = view
    }
}
