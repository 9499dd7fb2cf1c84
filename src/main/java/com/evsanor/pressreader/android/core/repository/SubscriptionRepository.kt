/*
 * Keeps one BehaviorSubject per Service that holds the loading state of that service's
 * subscription status, so callers can read the latest value or observe changes. Entries are
 * created lazily, filled by network loads or bus events, and pruned when their service leaves the
 * ServiceManager. Bus listeners registered at construction run on the main thread, as do load
 * results, so the map is changed from there. A load starts only when the subject's current value
 * passes isNotLoadedAndNotLoading. Calling clear() disposes the bus listeners as well as pending
 * loads, so the repository stops reacting to events afterwards.
 */
package com.evsanor.pressreader.android.core.repository

import android.content.Context
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.UserSubscriptionStatus
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.core.events.SubscriptionChangedEvent
import com.evsanor.pressreader.android.core.events.TrialEligibilityStatusChangedEvent
import com.evsanor.pressreader.android.core.events.UserSubscriptionLoadedEvent
import com.evsanor.pressreader.android.core.isNotLoadedAndNotLoading
import com.evsanor.pressreader.android.core.net.SubscriptionService
import com.evsanor.pressreader.android.extenstions.toError
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionRepository @Inject constructor(
    val context: Context,
    val serviceManager: ServiceManager
) {

    /**
     * Holds both the bus listeners and every in-flight status load.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Filled by obtainSubscription and shrunk only by clearStale.
     */
    private val map = HashMap<Service, BehaviorSubject<Resource<UserSubscriptionStatus>>>()

    init {
        subscriptions.add(
            RxBus.getDefault().observerFor(ServiceAdded::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Prunes before loading, so the map never keeps entries for services that have
                    // since gone.
                    clearStale()
                    loadSubscriptionIfNeeded(it.service)
                }
        )
        subscriptions.add(
            RxBus.getDefault().observerFor(ServiceRemoved::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    clearStale()
                }
        )
        subscriptions.add(
            RxBus.getDefault().observerFor(UserSubscriptionLoadedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Uses the safe call, so a loaded status for a service without a subject is
                    // ignored rather than creating one.
                    subscriptionSubject(it.service)?.onNext(Resource.Loaded(it.status))
                }
        )
        subscriptions.add(
            RxBus.getDefault().observerFor(SubscriptionChangedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The reset happens before loadSubscriptionIfNeeded reads the value, so its
                    // check sees Uninitialized instead of the previous status.
                    obtainSubscription(it.service).onNext(Resource.Uninitialized())
                    loadSubscriptionIfNeeded(it.service)
                }
        )
    }

    /**
     * Returns null both for a null service and for a service with no subject yet; reading never
     * creates an entry.
     */
    fun subscription(service: Service?): Resource<UserSubscriptionStatus>? {
        if (service == null) return null
        return subscriptionSubject(service)?.value
    }

    /**
     * Returns the subject even when no load was started, so callers can always observe it.
     */
    fun loadSubscriptionIfNeeded(service: Service): BehaviorSubject<Resource<UserSubscriptionStatus>> {
        val subject = obtainSubscription(service)
        if (subject.value.isNotLoadedAndNotLoading()) {
            loadSubscription(service, subject)
        }
        return subject
    }

    fun clear() {
        subscriptions.clear()
    }

    /**
     * Seeds the subject from a status already held on the primary service without a request, and
     * loads only when that status is null; does nothing without a primary service.
     */
    fun initialize() {
        serviceManager.primaryService?.let { service ->
            val status = service.subscriptionStatus
            if (status != null) {
                obtainSubscription(service).onNext(Resource.Loaded(status))
            } else {
                loadSubscriptionIfNeeded(service)
            }
        }
    }

    /**
     * Iterator.remove lets entries be dropped during iteration without a
     * ConcurrentModificationException; a load already running is not cancelled here.
     */
    fun clearStale() {
        val services = serviceManager.services
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            if (!services.contains(iterator.next().key)) iterator.remove()
        }
    }

    private fun loadSubscription(service: Service, subject: BehaviorSubject<Resource<UserSubscriptionStatus>>) {
        subject.onNext(Resource.Loading())
        subscriptions.add(SubscriptionService.getSubscriptionStatusAsyncObs(service)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Drops the result if the service was pruned while the request was in flight.
                if (map.containsKey(service)) {
                    subject.onNext(Resource.Loaded(it))
                    // Posted only after a successful load, not on errors.
                    RxBus.getDefault().postEvent(TrialEligibilityStatusChangedEvent())
                }
            }, {
                if (map.containsKey(service)) {
                    subject.onNext(it.toError(context))
                }
            }))
    }

    fun obtainSubscription(service: Service): BehaviorSubject<Resource<UserSubscriptionStatus>> {
        // New subjects start as Uninitialized and are stored before being returned.
        return subscriptionSubject(service) ?: BehaviorSubject.createDefault<Resource<UserSubscriptionStatus>>(Resource.Uninitialized())
            .also { map[service] = it }
    }

    fun subscriptionSubject(service: Service): BehaviorSubject<Resource<UserSubscriptionStatus>>? {
        return map[service]
    }
}
