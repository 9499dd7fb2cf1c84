/*
 * Keeps the bundle catalogue and the user's purchased bundles for the current primary service, and
 * publishes each as a Resource through BehaviorSubjects so observers always get the latest state.
 * loadIfNeeded starts the network loads, fills each bundle's newspapers from the local catalogue
 * on a computation thread, and rebuilds two derived streams: purchased products paired with their
 * bundles, and bundles covered by an active trial. Bus events for service, purchase and catalogue
 * changes drive reloads or resets on the main thread. Each asynchronous result is applied only if
 * its subject still holds the value set when the work began, so a later load or a clear makes an
 * older result be dropped.
 */
package com.evsanor.pressreader.android.core.catalog.bundles

import android.content.Context
import androidx.annotation.WorkerThread
import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Resource.Error
import com.evsanor.pressreader.android.core.Resource.Loaded
import com.evsanor.pressreader.android.core.Resource.Loading
import com.evsanor.pressreader.android.core.Resource.Uninitialized
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.UserSubscriptionStatus
import com.evsanor.pressreader.android.core.catalog.CatalogManager
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.createEmptyFilter
import com.evsanor.pressreader.android.core.catalog.createTopMagazinesFilter
import com.evsanor.pressreader.android.core.catalog.createTopNewspapersFilter
import com.evsanor.pressreader.android.core.catalog.sortedNewspapers
import com.evsanor.pressreader.android.core.data
import com.evsanor.pressreader.android.core.events.BundlePurchased
import com.evsanor.pressreader.android.core.events.CatalogReady
import com.evsanor.pressreader.android.core.events.CatalogUpdated
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.core.getErrorMessage
import com.evsanor.pressreader.android.core.getErrorTryAgain
import com.evsanor.pressreader.android.core.isError
import com.evsanor.pressreader.android.core.isLoaded
import com.evsanor.pressreader.android.core.isLoading
import com.evsanor.pressreader.android.core.isNotLoadedAndNotLoading
import com.evsanor.pressreader.android.core.merge
import com.evsanor.pressreader.android.core.net.BundleService
import com.evsanor.pressreader.android.core.purchase.UserBundleProduct
import com.evsanor.pressreader.android.core.purchase.haveAnyTitleInActiveBundles
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.toError
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BundleRepository @Inject constructor(
    private val context: Context,
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Bus listeners, kept apart from the load subscriptions so clearData can cancel loads without
     * stopping event handling; only clear() disposes these.
     */
    private val eventSubscriptions = CompositeDisposable()
    /**
     * In-flight loads for bundles, bundle newspapers and purchases; cleared by clearData so stale
     * results stop arriving.
     */
    private val subscriptions = CompositeDisposable()
    val bundles = BehaviorSubject.createDefault<Resource<List<Bundle>>>(Resource.Uninitialized())
    val purchasedBundleProducts = BehaviorSubject.createDefault<Resource<List<UserBundleProduct>>>(Resource.Uninitialized())
    var trialBundles: BehaviorSubject<Resource<List<Bundle>>>
    var purchasedBundlesPairs: BehaviorSubject<Resource<List<Pair<UserBundleProduct, Bundle>>>>
    /**
     * The service whose data the subjects currently hold; null after clearData, which makes the
     * next loadIfNeeded see a service change and reload everything.
     */
    private var service: Service? = null
    private var trialBundleSubscription: Disposable? = null
    private var purchasedBundlesPairsSubscription: Disposable? = null
    /**
     * True while the computation-thread newspaper fill runs; needLoadNewspapersForBundles reads it
     * to defer catalogue-triggered requests instead of starting a second fill.
     */
    private var areBundleNewspapersLoading = false
    /**
     * Set when a fill was requested during a running one; it is acted on only if that running fill
     * returns false.
     */
    private var hasDelayedLoadBundleNewspapersRequest = false

    /**
     * The subjects must exist before the event listeners and the first load, since both emit into
     * them.
     */
    init {
        trialBundles = BehaviorSubject.createDefault<Resource<List<Bundle>>>(Resource.Uninitialized())
        purchasedBundlesPairs = BehaviorSubject.createDefault<Resource<List<Pair<UserBundleProduct, Bundle>>>>(Resource.Uninitialized())
        subscribeOnEvents()
        loadIfNeeded()
    }

    /**
     * Both newspaper flags are reset because a fresh bundle load makes any earlier fill's state
     * irrelevant.
     */
    private fun loadBundles(service: Service) {
        areBundleNewspapersLoading = false
        hasDelayedLoadBundleNewspapersRequest = false
        bundles.onNext(Loading())
        // Captured right after emitting Loading, so the checks below discard this result if
        // another load or clearData has emitted since.
        val currentValue = bundles.value
        val subscription = BundleService.getBundles(service)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (bundles.value == currentValue) {
                    // The list is emitted as Loaded here, even when empty, before the
                    // newspaper step below runs.
                    (it ?: emptyList()).let {
                        bundles.onNext(Loaded(it))
                    }
                    loadNewspapersForBundles(service, it ?: emptyList())
                }
            }, {
                if (bundles.value == currentValue) {
                    bundles.onNext(it.toError(context))
                }
            })

        subscriptions.add(subscription)
    }

    /**
     * Fills each bundle's newspapers off the main thread, then re-emits the same list as Loaded so
     * observers see the filled newspapers. The guard value is the Loaded list emitted just before,
     * so any later emission on bundles cancels the outcome.
     */
    internal fun loadNewspapersForBundles(service: Service, loadedBundles: List<Bundle>) {
        val currentValue = bundles.value
        areBundleNewspapersLoading = true
        hasDelayedLoadBundleNewspapersRequest = false
        val subscription = Single
            .fromCallable {
                // Yields false without touching the bundles when the catalogue for the service is
                // empty, which happens before CatalogReady; that event then calls
                // loadNewspapersForBundlesIfNeeded to try again.
                !CatalogManager.get(service).isEmpty() && loadNewspapersForBundlesSync(service, loadedBundles)
            }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSync ->
                if (bundles.value == currentValue) {
                    areBundleNewspapersLoading = false
                    if (isSync) {
                        bundles.onNext(Loaded(loadedBundles))
                    } else if (hasDelayedLoadBundleNewspapersRequest) {
                        // A false result with a delayed request means the catalogue changed during
                        // the fill, so it is retried with the same bundle list.
                        loadNewspapersForBundles(service, loadedBundles)
                    }
                }
            }, {
                if (bundles.value == currentValue) {
                    areBundleNewspapersLoading = false
                    bundles.onNext(it.toError(context))
                }
            })
        subscriptions.add(subscription)
    }

    /**
     * Called on catalogue events; does nothing without a primary service or before the bundle list
     * has data.
     */
    private fun loadNewspapersForBundlesIfNeeded() {
        val service = ServiceLocator.getInstance().serviceManager.primaryService ?: return
        val bundles = bundles.value?.data()
        if (bundles != null && needLoadNewspapersForBundles()) {
            loadNewspapersForBundles(service, bundles)
        }
    }

    @WorkerThread
    private fun loadNewspapersForBundlesSync(service: Service, bundles: List<Bundle>): Boolean {
        val allBundleCids = mutableMapOf<String, Newspaper?>()
        for (bundle in bundles) {
            for (cid in bundle.bundleInfoCids) {
                allBundleCids[cid] = null
            }
        }
        val filter = createEmptyFilter().apply {
            this.service = service
            cidList = allBundleCids.keys.toList()
        }
        val allBundleCidsArray = ServiceLocator.getInstance().newspaperProvider.filter(filter)
        for (newspaper in allBundleCidsArray) {
            val cid = newspaper.cid
            allBundleCids.put(cid, newspaper)
        }
        for (bundle in bundles) {
            for (bundleInfo in bundle.newspapersBundleInfo) {
                val newspaper = allBundleCids[bundleInfo.cid]
                if (newspaper != null) {
                    bundle.newspapers.add(newspaper)
                    newspaper.issueDate?.let { bundleInfo.issueDate = it }
                    newspaper.title?.let { bundleInfo.name = it }
                    bundleInfo.issueSchedule = newspaper.schedulePeriod
                }
            }
        }
        // True whenever any bundle has cids, even if the provider matched none of them.
        return allBundleCids.isNotEmpty()
    }

    private fun loadPurchasedBundles(service: Service) {
        // A new Loading instance serves as the guard, so results from an older call, or from
        // before a BundlePurchased reset, are ignored.
        val currentValue = Loading<List<UserBundleProduct>>()
        purchasedBundleProducts.onNext(currentValue)
        // retry(3) resubscribes after up to three errors, so the request is tried at most four
        // times before the error is emitted.
        val subscription = BundleService.getUserBundleProduct(service)
            .retry(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               if (purchasedBundleProducts.value == currentValue) {
                   purchasedBundleProducts.onNext(Loaded(it))
               }
            }, {
                if (purchasedBundleProducts.value == currentValue) {
                    purchasedBundleProducts.onNext(it.toError(context))
                }
            })

        subscriptions.add(subscription)
    }

    // While a load is running, remember the request so it can be repeated afterwards
    private fun needLoadNewspapersForBundles(): Boolean {
        if (areBundleNewspapersLoading) {
            hasDelayedLoadBundleNewspapersRequest = true
            return false
        }
        return bundles.value?.data()?.all { it.newspapers.isEmpty() } ?: true
    }

    private fun subscribeOnEvents() {
        val s1 = RxBus.getDefault().observerFor(ServiceAdded::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Events for non-primary services are ignored, since only the primary service is
                // ever loaded.
                if (it.service.isPrimary) {
                    loadIfNeeded()
                }
            }
        eventSubscriptions.add(s1)
        val s2 = RxBus.getDefault().observerFor(ServiceRemoved::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Removing any service other than the one the data belongs to leaves the data in
                // place.
                if (service == it.service) {
                    clearData()
                }
            }
        eventSubscriptions.add(s2)
        val s3 = RxBus.getDefault().observerFor(BundlePurchased::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (service != null) {
                    // Resetting the purchase list first keeps loadIfNeeded from treating it as
                    // already loaded, so the new purchase is fetched on the same service.
                    purchasedBundleProducts.onNext(Uninitialized())
                    loadIfNeeded()
                }
            }
        eventSubscriptions.add(s3)
        val s4 = RxBus.getDefault().observerFor(CatalogUpdated::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadNewspapersForBundlesIfNeeded()
            }
        eventSubscriptions.add(s4)
        val s5 = RxBus.getDefault().observerFor(CatalogReady::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadNewspapersForBundlesIfNeeded()
            }
        eventSubscriptions.add(s5)
    }

    /**
     * Re-creates the pairing stream, disposing the previous one. The checks run in order
     * Uninitialized, Loading, Error, then not Loaded, so one side still loading shows Loading even
     * if the other has failed.
     */
    private fun updatePurchasedBundlesPairs(service: Service) {
        purchasedBundlesPairsSubscription?.dispose()
        purchasedBundlesPairsSubscription = Observable.combineLatest(bundles, purchasedBundleProducts,
            BiFunction<Resource<List<Bundle>>, Resource<List<UserBundleProduct>>, Resource<List<Pair<UserBundleProduct, Bundle>>>> { bundle, purchased ->
                if (bundle.isUninitialized || purchased.isUninitialized) {
                    return@BiFunction Uninitialized()
                }
                if (isLoading(bundle) || isLoading(purchased)) {
                    return@BiFunction Loading()
                }
                if (isError(bundle) || isError(purchased)) {
                    return@BiFunction Error(getErrorMessage(bundle, purchased), getErrorTryAgain(bundle, purchased))
                }
                if (!isLoaded(bundle) || !isLoaded(purchased)) {
                    return@BiFunction Uninitialized()
                }
                // Each product is paired with the first bundle whose idInt equals its
                // bundleProduct id; products with no match are dropped. Example: products with ids
                // 5 and 9 against a single bundle with idInt 5 give one pair.
                return@BiFunction purchased.data()?.mapNotNull { product ->
                    val relatedBundle = bundle.data()?.firstOrNull {
                            it.idInt == product.bundleProduct.id
                        } ?: return@mapNotNull null
                    product to relatedBundle
                }?.let { Loaded(it) } ?: Uninitialized()
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pairs ->
                if (this@BundleRepository.service == service) {
                    purchasedBundlesPairs.onNext(pairs)
                }
            }
    }

    /**
     * Combines the subscription status with the bundle list; when the merged resource is Loaded
     * and the user has an active trial, it keeps the bundles whose id appears among the account's
     * bundles, otherwise it uses an empty list.
     */
    private fun updateTrialBundleSubscription(service: Service) {
        trialBundleSubscription?.dispose()
        val subscription = subscriptionRepository.loadSubscriptionIfNeeded(service)
        trialBundleSubscription = Observable.combineLatest(subscription, bundles,
            BiFunction { subscriptionResource: Resource<UserSubscriptionStatus>, bundlesResource: Resource<List<Bundle>> ->
                merge(subscriptionResource, bundlesResource)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val subscriptionPair = it.data()
                val userSubscriptionStatus = subscriptionPair?.first
                val bundles = subscriptionPair?.second
                val trialBundles = if (isLoaded(it) && userSubscriptionStatus != null && userSubscriptionStatus.hasActiveTrial() && bundles != null) {
                    bundles.filter { bundle ->
                        userSubscriptionStatus.accountBundles.find {
                            it.bundleId == bundle.id
                        } != null
                    }
                } else emptyList()
                if (this@BundleRepository.service == service) {
                    // copyWith keeps the merged resource's state while swapping in the filtered
                    // list, so a Loading or Error state still reaches trial observers.
                    this@BundleRepository.trialBundles.onNext(it.copyWith(trialBundles))
                }
            }
    }

    /**
     * The returned Completable does nothing until subscribed. On success, the cancelled product is
     * removed from the cached purchase list, keeping that list's current state, but only if the
     * service is still current.
     */
    fun cancelBundle(userProductId: Int, service: Service): Completable {
        if (service != this.service) {
            Completable.complete()
        }
        return BundleService.cancelBundle(service, userProductId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (service == this.service) {
                    val remainingProducts = purchasedBundleProducts.value
                        .data()?.filterNot { it.userProductId == userProductId
                        }
                    purchasedBundleProducts.value?.let {
                        purchasedBundleProducts.onNext(it.copyWith(remainingProducts))
                    }
                }
            }
    }

    /**
     * Unlike clearData, this also stops the bus listeners, so the repository no longer reacts to
     * service or catalogue events.
     */
    fun clear() {
        clearData()
        eventSubscriptions.clear()
    }

    /**
     * Disposes the derived streams before emitting Uninitialized so those resets are not
     * recombined into the pairs and trial subjects after they are reset.
     */
    fun clearData() {
        service = null
        trialBundleSubscription?.dispose()
        trialBundleSubscription = null
        purchasedBundlesPairsSubscription?.dispose()
        purchasedBundlesPairsSubscription = null
        subscriptions.clear()
        bundles.onNext(Uninitialized())
        purchasedBundleProducts.onNext(Uninitialized())
        trialBundles.onNext(Uninitialized())
        purchasedBundlesPairs.onNext(Uninitialized())
    }

    /**
     * Fetches bundles directly and fills the requested ones without touching the cached subjects.
     * Bundles marked as having all cids get the top 15 rated titles of their content type; other
     * content types get none. Bundles with a cid list get the top 15 of those cids; bundles with
     * neither stay empty.
     */
    fun getBundlesWithIssues(service: Service, bundleIds: List<String>): Single<List<Bundle>> {
        return BundleService.getBundles(service)
            .map {
                val requestedBundles = it.filter { bundleIds.contains(it.id) }
                for (bundle in requestedBundles) {
                    if (bundle.hasAllCids()) {
                        val newspaperFilter = when (bundle.contentType) {
                            Bundle.ContentType.Newspaper -> {
                                createTopNewspapersFilter(NewspaperFilter.SortType.Rate)
                            }
                            Bundle.ContentType.Magazine -> {
                                createTopMagazinesFilter(NewspaperFilter.SortType.Rate)
                            }
                            else -> null
                        }
                        newspaperFilter?.service = service
                        newspaperFilter?.let { filter ->
                            val topNewspapers = ServiceLocator.getInstance().newspaperProvider.filter(filter)
                            bundle.newspapers.addAll(topNewspapers.sortedNewspapers().take(15))
                        }
                    } else if (bundle.bundleInfoCids.isNotEmpty()) {
                        val filter = createEmptyFilter().apply {
                            sort = NewspaperFilter.SortType.Rate
                            this.service = service
                            cidList = bundle.bundleInfoCids
                        }
                        val newspapers = ServiceLocator.getInstance().newspaperProvider.filter(filter)
                        bundle.newspapers.addAll(newspapers.sortedNewspapers().take(15))
                    }
                }
                requestedBundles
            }
    }

    /**
     * False until the purchase list has data; the cached bundle list is passed along, possibly
     * null.
     */
    fun haveAnyTitleInPurchasedActiveBundles(cids: List<String>, requireSubscription: Boolean): Boolean {
        val myPurchasedBundles = purchasedBundleProducts.value?.data()
        return myPurchasedBundles != null && myPurchasedBundles.haveAnyTitleInActiveBundles(cids, requireSubscription, bundles.value?.data())
    }

    /**
     * False until trial bundles have data, so an inactive trial, whose list is empty, adds no
     * titles.
     */
    fun haveAnyTitleInTrialActiveBundles(cids: List<String>, requireSubscription: Boolean): Boolean {
        val bundles = trialBundles.value?.data()
        return bundles != null && hasTitleInBundles(bundles, cids, requireSubscription)
    }

    /**
     * Does nothing without a primary service. Bundles and purchases are reloaded independently
     * when the service changed or when they are neither loaded nor loading; the pairing stream is
     * rebuilt whenever either reloads.
     */
    fun loadIfNeeded() {
        val primaryService = ServiceLocator.getInstance().serviceManager.primaryService ?: return
        val serviceChanged = primaryService != service
        val reloadBundles = serviceChanged || isNotLoadedAndNotLoading(bundles.value)
        val reloadPurchasedBundles = serviceChanged || isNotLoadedAndNotLoading(purchasedBundleProducts.value)
        service = primaryService
        if (reloadBundles)
            loadBundles(primaryService)
        if (reloadPurchasedBundles)
            loadPurchasedBundles(primaryService)
        if (reloadBundles || reloadPurchasedBundles) {
            updatePurchasedBundlesPairs(primaryService)
        }

        // The trial stream is rebuilt only on a service change; otherwise the subscription
        // repository is asked to load again while the existing combined stream stays in place.
        if (serviceChanged) {
            updateTrialBundleSubscription(primaryService)
        } else if (isNotLoadedAndNotLoading(trialBundles.value)) {
            subscriptionRepository.loadSubscriptionIfNeeded(primaryService)
        }
    }
}
