/*
 * Loads debug config rows from the provider, shows loading on subscribe and hides it on
 * termination, and passes only Success results to the view. setView must be called before
 * fetchConfig. Each fetch stays in the composite until onViewPaused clears it.
 */
package com.quavalor.debug.remoteconfig

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RemoteConfigPresenter @Inject constructor(
    private val debugRemoteConfigProvider: DebugRemoteConfigProvider,
    private val compositeDisposable: CompositeDisposable
) : RemoteConfigContract.Presenter {

    private lateinit var view: RemoteConfigContract.View

    override fun setView(view: RemoteConfigContract.View) {
        this.view = view
    }

    override fun fetchConfig(queryString: String) {
        val disposable = debugRemoteConfigProvider.fetchDebugConfig(queryString)
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe { result ->
                if (result is DebugRemoteConfigResult.Success) {
                    view.setData(result.viewModels)
                }
            }

        compositeDisposable.add(disposable)
    }

    override fun setRemoteConfig(key: String, value: Boolean) {
        debugRemoteConfigProvider.setRemoteConfig(key, value)
    }

    override fun onViewPaused() {
        // Uses clear rather than dispose, so later fetchConfig calls can still add to the
        // composite.
        compositeDisposable.clear()
    }
}
