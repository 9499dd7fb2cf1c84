/*
 * Tracks which configured services can currently be reached and publishes that list to
 * subscribers. Each reachability pass runs on a single-thread executor. A pass groups
 * ServiceManager's services by server URL and probes one service per URL. When the hash of the
 * reachable set differs from the cached serviceList, it replaces the cache and emits a copy
 * through a BehaviorSubject that is observed on the main thread. Bus events for added or removed
 * services start passes, and so do network changes while anyone is subscribed. Readers copy
 * serviceList under its lock and drop entries no longer in ServiceManager, which can schedule a
 * recheck.
 */
package com.evsanor.pressreader.android.core

import android.text.TextUtils
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.core.net.BaseUrlService
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.core.net.ReachabilityService
import com.evsanor.pressreader.android.core.trx.ServiceDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import timber.log.Timber

@Singleton
class ServiceReachability @Inject constructor(
    private val reachabilityService: ReachabilityService,
    private val serviceManager: ServiceManager
) {

    companion object {
        /**
         * Passed to isServerReachable for every URL group in a pass; the separate PressReader
         * probe uses 10000 instead.
         */
        private const val TIMEOUT = 3000
        /**
         * 300000 ms (5 * 60 * 1000, five minutes): a group whose first service has a reachableTime
         * this close to now stays listed even if its probe fails, and PressReader is reprobed only
         * after this much time.
         */
        private const val CHECK_INTERVAL = (5 * 60 * 1000).toLong()
        /**
         * check() starts a pass only when more than this many ms (also five minutes) have passed
         * since lastTimeChecked.
         */
        private const val LAST_CHECK = (5 * 60 * 1000).toLong()
    }

    /**
     * With one core and one max thread, passes queue up and run one after another instead of
     * overlapping.
     */
    private val executor: ThreadPool = ThreadPool("ServiceReachability", 1, 1)
    /**
     * Replays the latest emitted list to each new subscriber.
     */
    private val observable = BehaviorSubject.create<List<Service>>()
    /**
     * Network changes rerun a pass only while something is subscribed to observable.
     */
    private val networkReceiver: Disposable = NetworkConnectionManager.subscribe {
        if (observable.hasObservers()) {
            start()
        }
    }
    /**
     * Cache of reachable services, guarded by synchronizing on the list itself; every reader
     * copies it under that lock.
     */
    private val serviceList: MutableList<Service> = ArrayList()
    private val serviceAddedDisposable: Disposable
    private val serviceRemovedDisposable: Disposable

    /**
     * Zero means no pass has run yet, so the first pass seeds serviceList with all services as a
     * hash baseline.
     */
    private var lastTimeChecked: Long = 0
    private var pressReaderServiceOnline: Boolean = false
    private var pressReaderServiceOnlineTime: Long = 0

    init {
        serviceAddedDisposable = RxBus.getDefault().observerFor(ServiceAdded::class.java)
            .observeOn(Schedulers.computation())
            .subscribe { serviceAdded: ServiceAdded ->
                addOnlineService(serviceAdded.service)
            }
        // Removal events are acted on only when isNotify is set; both handlers run on the
        // computation scheduler.
        serviceRemovedDisposable = RxBus.getDefault().observerFor(ServiceRemoved::class.java)
            .filter { serviceRemoved: ServiceRemoved -> serviceRemoved.isNotify }
            .observeOn(Schedulers.computation())
            .subscribe { serviceRemoved: ServiceRemoved ->
                removeService(serviceRemoved.service)
            }
        // Queues the first pass, which seeds the cache and probes.
        start()
    }

    /**
     * Returns a copy of the cache without entries missing from serviceManager.services; with
     * offlineIsPrimary and at least one offline entry left, only offline entries are returned.
     * Example: cache [A offline, B online, C deleted] yields [A, B] plus a check(), or [A] with
     * offlineIsPrimary.
     */
    @JvmOverloads
    fun getOnlineServices(offlineIsPrimary: Boolean = false, forceCheckIfEmpty: Boolean = false): List<Service> {

        var result: MutableList<Service>
        synchronized(serviceList) {
            result = ArrayList(serviceList)
        }

        var empty = false
        var hasValidResult = false
        var validServices = serviceManager.services

        var i = 0
        while (i < result.size) {
            val service = result[i]
            if (!validServices.contains(service)) {
                result.removeAt(i)
                // Set when a stale entry is dropped, which makes the code below call check().
                hasValidResult = true
                // Step back so the element shifted into slot i is examined next.
                i--
            } else if (service.isOffline) {
                // Set when any kept entry is offline, enabling the offline-only filter below.
                empty = true
            }
            i++
        }

        // An empty result with forceCheckIfEmpty queues a pass at once; a dropped entry only calls
        // check(), which honours LAST_CHECK.
        if (forceCheckIfEmpty && result.isEmpty()) {
            start()
        } else if (hasValidResult) {
            check()
        }

        if (offlineIsPrimary && empty && !result.isEmpty()) {
            i = 0
            while (i < result.size) {
                if (!result[i].isOffline) {
                    result.removeAt(i)
                    i--
                }
                i++
            }
        }
        return result
    }

    /**
     * Groups valid services by server URL so each URL is probed once; invalid services are never
     * probed or listed.
     */
    private fun addMapping(map: MutableMap<String, MutableList<Service>>, url: String, service: Service) {
        if (!service.isValid) return
        if (!map.containsKey(url)) {
            map[url] = LinkedList()
        }
        map[url]?.add(service)
    }

    /**
     * Emits only when the service is new, but always queues a pass, even for null.
     */
    private fun addOnlineService(service: Service?) {
        if (service != null) {
            var newItem: Boolean
            synchronized(serviceList) {
                if (!serviceList.contains(service)) {
                    serviceList.add(service)
                    newItem = true
                } else {
                    newItem = false
                }
            }

            if (newItem) {
                notifyChanged()
            }
        }
        start()
    }

    /**
     * Probes only the first service of each group and adds the whole group. Without force a group
     * also counts if that service's reachableTime is within CHECK_INTERVAL of now; a reachableTime
     * two minutes ago keeps it despite a failed probe. With force only a successful probe counts.
     */
    private fun checkCollection(timeout: Int, result: MutableList<Service>, collection: Map<String, List<Service>>, force: Boolean) {
        for (mappedList in collection.values) {
            val item = mappedList[0]
            val reachable = reachabilityService.isServerReachable(item, timeout)
            if (force) {
                if (reachable) {
                    result.addAll(mappedList)
                }
            } else if (abs(item.reachableTime - System.currentTimeMillis()) <= CHECK_INTERVAL || reachable) {
                result.addAll(mappedList)
            }
        }
    }

    private fun getReachableServices(timeout: Int, force: Boolean): List<Service> {
        val result = ArrayList<Service>()

        val isNetworkAvailable = NetworkConnectionManager.isNetworkAvailable()
        // Without network the result is empty, and the caller then replaces the cache with it if
        // the hashes differ.
        if (!isNetworkAvailable) {
            return result
        }

        val services = serviceManager.services

        val baseUrlHash = HashMap<String, MutableList<Service>>()
        val optOutHash = HashMap<String, MutableList<Service>>()
        val onlineHash = HashMap<String, MutableList<Service>>()

        for (service in services) {
            val serverUrl = HttpRequestHelper.getServerUrl(service)
            when {
                // Non-offline services go to onlineHash whatever their opt-out flag; only offline
                // services are split by isOptOut.
                !service.isOffline -> addMapping(onlineHash, serverUrl, service)
                service.isOptOut -> addMapping(optOutHash, serverUrl, service)
                else -> addMapping(baseUrlHash, serverUrl, service)
            }
        }

        // Offline services first, then online ones, then opted-out ones
        checkCollection(timeout, result, baseUrlHash, force)


        // Later groups are probed only if earlier ones yielded nothing, so the result holds
        // services of a single category.
        if (result.isEmpty()) {
            checkCollection(timeout, result, onlineHash, force)
        }

        if (result.isEmpty()) {
            checkCollection(timeout, result, optOutHash, force)
        }

        return result
    }

    /**
     * Emits a copy so subscribers never see later changes to serviceList; errors from onNext are
     * logged, not thrown.
     */
    private fun notifyChanged() {
        try {
            observable.onNext(synchronized(serviceList) { ArrayList(serviceList) })
        } catch (e: Throwable) {
            Timber.e(e)
        }

    }

    /**
     * Unlike addOnlineService, a null service queues no pass.
     */
    private fun removeService(service: Service?) {
        if (service != null) {
            var removed: Boolean
            synchronized(serviceList) {
                removed = serviceList.remove(service)
            }

            if (removed) {
                notifyChanged()
            }
            start()
        }
    }

    /**
     * Queues a pass unless ServiceLocator has no instance; force makes the pass ignore
     * reachableTime and reprobe PressReader.
     */
    @JvmOverloads
    private fun start(force: Boolean = false) {
        if (ServiceLocator.getInstance() == null) return

        executor.execute(object : ThreadPool.TagedRunnable("ServiceReachable") {
            override fun run() {
                if (lastTimeChecked == 0L) {
                    synchronized(serviceList) {
                        serviceList.addAll(serviceManager.services)
                    }
                }
                // Stamped before probing, so check() calls made during a slow pass don't queue
                // another.
                lastTimeChecked = System.currentTimeMillis()
                val oldHash: Long
                synchronized(serviceList) {
                    // Hash of the cache before probing; the cache is replaced and emitted only
                    // when the reachable set hashes differently.
                    oldHash = ServiceManager.getHash(serviceList)
                }

                if (force) {
                    pressReaderServiceOnlineTime = 0
                }

                val reachable = getReachableServices(TIMEOUT, force)


                val newHash = ServiceManager.getHash(reachable)
                Timber.tag("ServiceReachability").d("reachable: $reachable")
                if (oldHash != newHash) {

                    synchronized(serviceList) {
                        serviceList.clear()
                        serviceList.addAll(reachable)
                    }

                    notifyChanged()
                    Timber.tag("ServiceReachability").d("reachable notifyChanged")

                    // A changed set always triggers a fresh PressReader probe.
                    checkPressReader(true)
                }

                // Reachable offline services without an onlineViewUrl have it fetched and saved; a
                // failure is logged and the loop goes on.
                for (service in reachable) {
                    if (service.isOffline && TextUtils.isEmpty(service.onlineViewUrl)) {
                        try {
                            service.onlineViewUrl = BaseUrlService.getOnlineViewUrl(service)
                            ServiceDbAdapter.update(service)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }

                    }
                }

                // Otherwise PressReader is reprobed only once CHECK_INTERVAL has passed since its
                // last probe.
                checkPressReader(false)
            }

            // Probes with a null service and a 10000 timeout, storing the result that
            // pressReaderOnline() falls back to when no services exist.
            private fun checkPressReader(checkAnyway: Boolean) {
                if (checkAnyway || abs(System.currentTimeMillis() - pressReaderServiceOnlineTime) > CHECK_INTERVAL) {
                    pressReaderServiceOnlineTime = System.currentTimeMillis()
                    pressReaderServiceOnline = (NetworkConnectionManager.isNetworkAvailable()
                            && reachabilityService.isServerReachable(null, 10000))
                }
            }
        })

    }

    /**
     * Throttles callers: a pass starts only when more than LAST_CHECK ms have passed since the
     * last pass began.
     */
    fun check() {
        if (abs(System.currentTimeMillis() - lastTimeChecked) > LAST_CHECK) {
            start()
        }
    }

    fun force() {
        pressReaderServiceOnlineTime = 0
        start(true)
    }

    /**
     * A non-null argument wins. Otherwise a reachable offline service is preferred when one is
     * available, then primary if reachable, then last if reachable, then the first reachable
     * entry. With nothing reachable it returns primary, else last, which may be null.
     */
    fun getPreferredOnlineService(preferredServices: Service?): Service? {
        if (preferredServices != null) {
            return preferredServices
        }

        val onlineServices = getOnlineServices(true)
        if (isOfflineAvailable) {
            for (onlineService in onlineServices) {
                if (onlineService.isOffline) {
                    return onlineService
                }
            }
        }

        val primary = serviceManager.primaryService
        val last = serviceManager.lastService
        return if (!onlineServices.isEmpty()) {
            if (onlineServices.contains(primary)) {
                primary
            } else {
                if (!onlineServices.contains(last))
                    onlineServices[0]
                else
                    last
            }
        } else {
            primary ?: last
        }
    }

    /**
     * True when any non-opted-out offline service is in the cached reachable list.
     */
    val isOfflineAvailable: Boolean
        get() {
            val services = serviceManager.services
            for (service in services) {
                if (service.isOffline && !service.isOptOut && isReachable(service)) {
                    return true
                }
            }
            return false
        }

    /**
     * True only with network, a non-empty reachable list, no reachable offline service and a valid
     * primary service.
     */
    val isOnlineServicesEnabled: Boolean
        get() {
            if (NetworkConnectionManager.isNetworkAvailable()) {
                if (!getOnlineServices().isEmpty() && !isOfflineAvailable && serviceManager.primaryService != null) {
                    val primary = serviceManager.primaryService
                    return primary != null && primary.isValid
                }
            }
            return false
        }

    /**
     * An empty cache always yields false.
     */
    fun isReachable(service: Service?): Boolean {
        synchronized(serviceList) {
            return !serviceList.isEmpty() && serviceList.contains(service)
        }
    }

    /**
     * The first subscriber triggers check() so a stale list is refreshed. Locking on observable
     * keeps the observer test and the subscribe together, and the subject replays the latest list
     * on the main thread.
     */
    fun listen(listener: Listener): Disposable {
        synchronized(observable) {
            if (!observable.hasObservers()) {
                check()
            }
            return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener)
        }
    }

    fun listenWithConsumer(consumer: Consumer<List<Service>>): Disposable {
        synchronized(observable) {
            if (!observable.hasObservers()) {
                check()
            }
            return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        }
    }

    fun interface Listener : Consumer<List<Service>>

    /**
     * Returns false without network. If the first reachable entry is offline the result is false,
     * otherwise true. With no reachable entries it asks isReachable for the primary service, and
     * it uses the last PressReader probe only when no services are configured.
     */
    fun pressReaderOnline(): Boolean {
        val isNetworkAvailable = NetworkConnectionManager.isNetworkAvailable()
        if (!isNetworkAvailable) {
            return false
        }
        val iterator = getOnlineServices().iterator()
        return if (iterator.hasNext()) {
            val item = iterator.next()
            !((item != null) && item.isOffline)
        } else {
            if (!serviceManager.services.isEmpty()) {
                isReachable(serviceManager.primaryService)
            } else {
                this.pressReaderServiceOnline
            }
        }
    }

    /**
     * Disposes the three subscriptions and stops the executor.
     */
    fun shutdown() {
        networkReceiver.dispose()
        serviceAddedDisposable.dispose()
        serviceRemovedDisposable.dispose()
        executor.shutdown()
    }

    /**
     * Sorts in place with a stable sort that puts unreachable services before reachable ones,
     * since the comparator returns 1 for a reachable first argument. A reachable primary service
     * is then moved to the front. Example: [A reachable, B unreachable, P reachable primary]
     * becomes [P, B, A].
     */
    fun sortServices(list: MutableList<Service>, primaryService: Service?): MutableList<Service> {

        val reachable = getOnlineServices()
        if (primaryService != null && !list.contains(primaryService)) {
            // A primary missing from the list is appended even when unreachable.
            list.add(primaryService)
        }
        list.sortWith { service1: Service?, service2: Service? ->
            val rank1 = reachable.contains(service1)
            val rank2 = reachable.contains(service2)
            if (rank1 == rank2) {
                0
            } else {
                if (rank1) 1 else -1
            }
        }
        if (primaryService != null && reachable.contains(primaryService)) {
            list.remove(primaryService)
            list.add(0, primaryService)
        }

        return list
    }
}
