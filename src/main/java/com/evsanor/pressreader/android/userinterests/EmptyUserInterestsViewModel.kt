/*
 * Reduces the shared HomeFeedViewNavigationMenuController instance's state to one loading flag for
 * the empty-interests screen. On creation it sets the flag, subscribes to the controller's
 * isLoading, isLoaded and lastError streams, and starts a load only if nothing is loaded or
 * loading. Each emission recomputes the flag from the controller's current values, not from the
 * emitted one.
 */
package com.evsanor.pressreader.android.userinterests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.HomeFeedViewNavigationMenuController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmptyUserInterestsViewModel @Inject constructor(

) : ViewModel() {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val subscriptions: CompositeDisposable = CompositeDisposable()

    init {
        isLoading.value = resolveLoadingStatus()
        // Subscribing before load() is called lets this view model see the state changes that the
        // load causes.
        subscribe()
        if (needLoad()) {
            HomeFeedViewNavigationMenuController.instance.load()
        }
    }

    private fun needLoad(): Boolean {
        HomeFeedViewNavigationMenuController.instance.run {
            // Missing values count as false, so a controller with no state yet still gets a load.
            val isLoaded = isLoaded.value ?: false
            val isLoading = isLoading.value ?: false
            return !isLoaded && !isLoading
        }
    }

    // Loading while a load runs, or while nothing is loaded yet and no error was reported
    private fun resolveLoadingStatus(): Boolean {
        HomeFeedViewNavigationMenuController.instance.run {
            val isLoaded = isLoaded.value ?: false
            val isLoading = isLoading.value ?: false
            val lastError = lastError.value?.value
            // For example, not loaded, not loading and no error gives true, so the spinner shows.
            // Not loaded with an error gives false, so the fragment shows the empty card.
            return isLoading || (!isLoaded && lastError == null)
        }
    }

    private fun subscribe() {
        HomeFeedViewNavigationMenuController.instance.run {
            subscriptions.add(
                isLoading
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            this@EmptyUserInterestsViewModel.isLoading.value = resolveLoadingStatus()
                        }
                    }
            )
            subscriptions.add(
                this.isLoaded
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            this@EmptyUserInterestsViewModel.isLoading.value = resolveLoadingStatus()
                        }
                    }
            )
            subscriptions.add(
                lastError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            this@EmptyUserInterestsViewModel.isLoading.value = resolveLoadingStatus()
                        }
                    }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The controller is shared and outlives this view model, so clearing these subscriptions
        // stops it from writing to a cleared view model.
        subscriptions.clear()
    }
}
