/*
 * Keeps a process-wide map of auto-delivery subscriptions, keyed by subscription id and shared by
 * all callers. getSubscriptions refreshes it one service at a time on the IO scheduler: for each
 * service it replaces that service's entries with the server's list, then returns a snapshot.
 * delete sends the stop request when the subscription's service is still known, removes the entry
 * and can post AutoDeliveryChanged. deleteByService only drops local entries. Each change to the
 * map happens while holding the map's own lock.
 */
package com.evsanor.pressreader.android.core.autodelivery.repository

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.autodelivery.model.AutoDeliverySubscription
import com.evsanor.pressreader.android.core.events.AutoDeliveryChanged
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The titles whose new issues the delivery queue sends to the device by itself, of every
 * activated service ("get-auto-delivery-list"; "stop-auto-delivery" cancels one).
 */
object AutoDeliverySubscriptionRepository {

    /**
     * Iteration follows insertion order. Because entries are keyed by id, a title whose id is
     * missing or not a number gets key 0, and of several such titles only the last one stays.
     */
    private val subscriptions = LinkedHashMap<Long, AutoDeliverySubscription>()

    /**
     * Loads the lists of all services; a service that fails keeps its last known list.
     */
    @JvmStatic
    fun getSubscriptions(): Single<List<AutoDeliverySubscription>> = Single.fromCallable {
        // Requests run one after another on the thread the Single subscribes on. One slow service
        // delays the ones after it.
        ServiceLocator.getInstance().serviceManager.getServices().forEach { service ->
            try {
                val helper = HttpRequestHelper("get-auto-delivery-list", false, true)
                helper.sendRequest(service)
                val list = helper.responseNode?.getChild("titles")?.children.orEmpty().map {
                    AutoDeliverySubscription(
                        it.getAttribute("id")?.toLongOrNull() ?: 0,
                        service.name,
                        it.getAttribute("cid") ?: "",
                        it.getAttribute("title") ?: "",
                        it.getAttribute("country") ?: "",
                        it.getAttribute("language") ?: ""
                    )
                }
                // Old entries are removed before the new list goes in, so titles the server no
                // longer lists disappear. Holding the lock means a reader never sees a service's
                // list half-replaced.
                synchronized(subscriptions) {
                    subscriptions.values.removeAll { it.serviceName == service.name }
                    list.forEach { subscriptions[it.id] = it }
                }
            } catch (e: Exception) {
                // An exception ends the refresh of this one service only; the loop goes on with
                // the next service.
                Timber.e(e)
            }
        }
        // Returns a copy, so later refreshes or deletions do not change a list the caller already
        // holds.
        synchronized(subscriptions) { subscriptions.values.toList() }
    }.subscribeOn(Schedulers.io())

    /**
     * Cancels the subscription (on the server too, when remote) and tells the screens when notify.
     */
    @JvmStatic
    fun delete(subscription: AutoDeliverySubscription, remote: Boolean, notify: Boolean) {
        // When the named service is no longer activated, no request is sent and only the local
        // entry is removed. An exception from sendRequest is not caught: it leaves the entry in
        // place and posts no event.
        val service = ServiceLocator.getInstance().serviceManager.getByName(subscription.serviceName)
        if (service != null) {
            val helper = HttpRequestHelper("stop-auto-delivery", false, false)
            helper.requestBody = "<cid>${DqRequest.escape(subscription.cid)}</cid>"
            helper.sendRequest(service)
        }
        synchronized(subscriptions) { subscriptions.remove(subscription.id) }
        if (notify) {
            RxBus.getDefault().postEvent(AutoDeliveryChanged())
        }
    }

    @JvmStatic
    fun deleteByService(service: Service) {
        // Only local entries are dropped. The server is not told and no event is posted.
        synchronized(subscriptions) { subscriptions.values.removeAll { it.serviceName == service.name } }
    }
}
