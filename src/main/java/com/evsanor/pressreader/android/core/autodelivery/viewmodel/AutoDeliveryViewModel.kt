/*
 * Holds the screen state for one service's auto-delivery subscriptions. init stores the service id
 * once and calls load, which fetches the subscriptions, keeps those for that service, sorts them
 * and publishes them through data as Loading, then Loaded or an error resource. Cancelling deletes
 * a subscription on the io scheduler while isProgressDialogVisible is true, then drops it from the
 * loaded list; a failure posts an ErrorEvent whose retry action repeats the cancel. Every Rx chain
 * goes into one CompositeDisposable, which onCleared clears.
 */
package com.evsanor.pressreader.android.core.autodelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.ErrorAction
import com.evsanor.pressreader.android.core.ErrorEvent
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.ResourcesManager
import com.evsanor.pressreader.android.core.autodelivery.model.AutoDeliverySubscription
import com.evsanor.pressreader.android.core.autodelivery.repository.AutoDeliverySubscriptionRepository
import com.evsanor.pressreader.android.core.net.exception.ResponseException
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.toError
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AutoDeliveryViewModel @Inject constructor(
    private val resourcesManager: ResourcesManager
) : ViewModel() {
    /**
     * Stays null until the first init call; later init calls leave it unchanged.
     */
    private var serviceId: Long? = null
    val data = MutableLiveData<Resource<List<AutoDeliverySubscription>>>()
    val isProgressDialogVisible = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorEvent>()
    private val compositeSubscriptions = CompositeDisposable()

    private fun buildError(
        aMessage: String?,
        positiveCallback: Runnable?,
        negativeCallback: Runnable?
    ): ErrorEvent {
        // A null message falls back to error_contacting_server, so the dialog always has text; the
        // Retry and Cancel buttons run the given callbacks.
        return ErrorEvent(
            resourcesManager.getString(R.string.error_dialog_title),
            aMessage ?: resourcesManager.getString(R.string.error_contacting_server),
            ErrorAction(resourcesManager.getString(R.string.btn_retry), positiveCallback),
            ErrorAction(resourcesManager.getString(R.string.btn_cancel), negativeCallback)
        )
    }

    private fun cancelSubscription(subscription: AutoDeliverySubscription) {
        isProgressDialogVisible.value = true
        compositeSubscriptions.add(
            Completable
                .fromAction { AutoDeliverySubscriptionRepository.delete(subscription, false, true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Updates the loaded list in place through copyWith, removing every entry
                    // whose id matches the cancelled one, so no reload is needed.
                    data.value = data.value?.copyWith(data.value?.data()?.filter { it.id != subscription.id })
                    isProgressDialogVisible.value = false
                }, {
                    isProgressDialogVisible.value = false
                    // Retry re-runs the whole cancel with the same subscription; the Cancel button
                    // gets no callback.
                    setError(it, Runnable { cancelSubscription(subscription) }, null)
                })
        )
    }

    /**
     * Only a ResponseException's own message is shown; any other throwable gets the
     * error_connection text. A ResponseException with a null message falls through to buildError's
     * default.
     */
    private fun setError(throwable: Throwable, positiveCallback: Runnable?, negativeCallback: Runnable?) {
        error.value = buildError(
            if (throwable is ResponseException) throwable.message
            else resourcesManager.getString(R.string.error_connection),
            positiveCallback, negativeCallback
        )
    }

    fun init(serviceId: Long) {
        // Makes init run only once, so a repeated call does not reset data or start a second load.
        if (this.serviceId == null) {
            this.serviceId = serviceId
            data.value = Resource.Uninitialized()
            load()
        }
    }

    fun load() {
        // If the service manager finds no service for the id, load returns without touching data.
        val service = ServiceLocator.getInstance().getServiceManager().getById(serviceId) ?: return
        data.value = Resource.Loading()
        compositeSubscriptions.add(
            AutoDeliverySubscriptionRepository.getSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Keeps subscriptions whose serviceName equals the service's name, then sorts
                    // them ascending by their fourth component.
                    it.filter {
                        (service.name == it.serviceName)
                    }.sortedWith { first, second -> first.component4().compareTo(second.component4()) }.let {
                        data.value = Resource.Loaded(it)
                    }
                }, { data.value = it.toError(resourcesManager) })
        )
    }

    fun onCancelPressed(subscription: AutoDeliverySubscription) = cancelSubscription(subscription)
    fun onTryAgainPressed() = load()

    override fun onCleared() {
        // Clearing disposes pending requests, so their callbacks stop posting to the LiveData once
        // the ViewModel is gone.
        compositeSubscriptions.clear()
        super.onCleared()
    }

}
