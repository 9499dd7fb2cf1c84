/*
 * Drives the detail screen by subscribing to provider streams and pushing their results into the
 * view. setView must come before any other call, because every method reaches the lateinit view.
 * Each subscription goes into one CompositeDisposable, and onDestroyed clears it to stop pending
 * work. Every request shows the spinner on subscribe and hides it on termination. Success results
 * reach the view; other results show an unavailable message for a fetch and are ignored for
 * favourite updates.
 */
package com.quavalor.krisworld.v2.detail

import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

internal class KrisWorldContentDetailPresenter @Inject constructor(
    private var compositeDisposable: CompositeDisposable,
    private val krisWorldContentDetailProvider: KrisWorldContentDetailProvider,
    private val schedulerProvider: AppSchedulerProvider
) : KrisWorldContentDetailContract.Presenter {

    /**
     * Reading this before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: KrisWorldContentDetailContract.View

    override fun setView(view: KrisWorldContentDetailContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        view.setUpUiTheme()
    }

    override fun onDestroyed() {
        // clear disposes current subscriptions but leaves the container usable, so requests made
        // after this are still tracked.
        compositeDisposable.clear()
    }

    override fun fetchMediaItemDetails(krisWorldContentDetail: KrisWorldContentDetail, mediaCode: Int) {
        compositeDisposable.add(
            krisWorldContentDetailProvider.fetchMediaItemDetails(krisWorldContentDetail, mediaCode)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .subscribe {
                    // Any result that is not Success, whatever its kind, shows the unavailable
                    // message instead of details.
                    when (it) {
                        is KrisWorldMediaDetailResult.Success -> view.showContentDetail(it.krisWorldContentDetail)
                        else -> view.showContentUnavailableMessage()
                    }
                }
        )
    }

    override fun updateDetailFavoriteStatus(krisWorldContentDetail: KrisWorldContentDetail) {
        // subscribeOn places the provider work on the io scheduler, and observeOn delivers results
        // to the subscriber on the ui scheduler.
        compositeDisposable.add(
            krisWorldContentDetailProvider.updateDetailFavoriteStatus(krisWorldContentDetail)
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    // A non-Success result leaves the displayed detail as it was; the spinner is
                    // still hidden by doOnTerminate.
                    when (it) {
                        is KrisWorldMediaDetailResult.Success -> view.updateContentDetail(it.krisWorldContentDetail)
                        else -> Unit
                    }
                }
        )
    }

    override fun updateDetailSubItemFavoriteStatus(
        krisWorldContentDetail: KrisWorldContentDetail,
        krisWorldSubItemDetail: KrisWorldSubItemDetail
    ) {
        // The media code comes from the content detail itself, whereas fetchMediaItemDetails takes
        // it as a separate argument.
        compositeDisposable.add(
            krisWorldContentDetailProvider.updateSubDetailFavoriteStatus(
                krisWorldContentDetail,
                krisWorldSubItemDetail,
                krisWorldContentDetail.mediaCode
            )
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnTerminate { view.hideLoadingSpinner() }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    when (it) {
                        is KrisWorldMediaDetailResult.Success -> view.updateContentDetail(it.krisWorldContentDetail)
                        else -> Unit
                    }
                }
        )
    }
}
