/*
 * Caches catalog publications for the UI in two keyed stores: latest issues per service and
 * comma-separated cid string, held as BehaviorSubjects of Resource, and newspaper lists per
 * service and Section, held as plain Resource values. A latest-issues load reads the local catalog
 * through a NewspaperFilter, asks IssueService for issue dates on the IO scheduler, then turns
 * each date into a cloned Newspaper on the main thread. A request that arrives while a key is
 * loading sets a delayed flag, and the load re-runs the request once it finishes. ServiceAdded and
 * ServiceRemoved events from RxBus drop cached entries for services that are no longer registered.
 */
package com.evsanor.pressreader.android.publications.repository

import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.CatalogManager
import com.evsanor.pressreader.android.core.catalog.IssueDateInfo
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.events.ServiceAdded
import com.evsanor.pressreader.android.core.events.ServiceRemoved
import com.evsanor.pressreader.android.core.net.IssueService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.extenstions.runOnLoadedOrError
import com.evsanor.pressreader.android.publications.model.CidFilter
import com.evsanor.pressreader.android.publications.model.Section
import com.evsanor.pressreader.android.publications.model.toNewspaperFilterSortType
import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.datetime.minusDays
import com.evsanor.pressreader.android.core.catalog.sortedNewspapers
import com.evsanor.pressreader.android.core.data
import com.evsanor.pressreader.android.core.isLoaded
import com.evsanor.pressreader.android.core.isLoadedAndNotEmpty
import com.evsanor.pressreader.android.core.isLoading
import com.evsanor.pressreader.android.core.isNotLoading
import com.evsanor.pressreader.android.core.isUninitialized
import com.evsanor.pressreader.android.core.toError
import com.evsanor.pressreader.android.core.toLoaded
import com.evsanor.pressreader.android.core.toLoading

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.HashMap

import timber.log.Timber

/**
 * pageSize is the size of the first page of issue dates; when it is zero or less, loads are
 * unpaged and capped at maxIssueCount.
 */
class LatestIssuesRepository @JvmOverloads constructor(
    val pageSize: Int = DEFAULT_PAGE_LIMIT,
    private val maxIssueCount: Int = 1000
) {

    companion object {
        const val DEFAULT_PAGE_LIMIT = 31
    }

    /**
     * Holds the RxBus listeners from init and every in-flight load, so clear() disposes all of
     * them together.
     */
    private val subscription = CompositeDisposable()

    /**
     * Resolved lazily, so the ServiceLocator is only consulted when the first database query runs.
     */
    private val newspaperProvider: NewspaperDbAdapter by lazy {
        ServiceLocator.getInstance().newspaperProvider
    }

    /**
     * Both events run the same cleanup on the main thread against the service list current at that
     * moment.
     */
    init {
        subscription.add(
            RxBus.getDefault()
                .observerFor(ServiceRemoved::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { clearStale() }
        )

        subscription.add(
            RxBus.getDefault()
                .observerFor(ServiceAdded::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { clearStale() }
        )
    }

    private fun clearStale() {
        clearStale(ServiceLocator.getInstance().serviceManager.services)
    }

    /**
     * End date for the next page of each latest-issues key, written by handleLoadedLatestIssues
     * and read only when a page other than the first is requested.
     */
    private val latestIssuesEarliestDates: HashMap<Pair<Service, String>, Date> = hashMapOf()
    val latestIssues = hashMapOf<Pair<Service, String>, BehaviorSubject<Resource<List<Newspaper>>>>()
    /**
     * Set to true when a load is requested for a key that is already loading; the finishing load
     * removes the flag and repeats the request.
     */
    private val latestIssuesDelayedLoadRequests = hashMapOf<Pair<Service, String>, Boolean>()

    val newspapers: HashMap<Pair<Service, Section>, Resource<List<Newspaper>>> = hashMapOf()
    private val newspapersDelayedLoadRequests = hashMapOf<Pair<Service, Section>, Boolean>()

    //Clear latest issues in repository related with the cid
    fun clear(cid: String) {
        val it = latestIssues.iterator()
        while(it.hasNext()) {
            val entry = it.next()
            if (entry.key.second == cid) {
                it.remove()
                latestIssuesDelayedLoadRequests.remove(entry.key)
            }
        }
    }

    private fun clearStale(services: List<Service>) {
        clearStaleLatestIssues(services)
        clearStaleNewspapers(services)
    }

    /**
     * Also disposes the RxBus listeners added in init, so after this call service changes no
     * longer clear cached entries.
     */
    fun clear() {
        latestIssuesDelayedLoadRequests.clear()
        latestIssues.clear()
        latestIssuesEarliestDates.clear()

        newspapersDelayedLoadRequests.clear()
        newspapers.clear()

        subscription.clear()
    }

    /**
     * Appends a later page to what the subject already holds. canLoadNext is true on a first page;
     * otherwise it is true only for a full, non-empty page, e.g. with pageSize 31 a page of 31
     * gives true and a page of 10 gives false. An error keeps the current data and only marks it
     * as failed.
     */
    private fun addLoadedLatestIssues(
        subject: BehaviorSubject<Resource<List<Newspaper>>>,
        loaded: Resource<List<Newspaper>>,
        isFirstPage: Boolean
    ) {
        val current = subject.value
        when (loaded) {
            is Resource.Loaded -> {
                val ret = arrayListOf<Newspaper>()
                ret.addAll(current.data() ?: listOf())
                ret.addAll(loaded.data)
                val canLoadNext = isFirstPage || (loaded.data.size == pageSize
                        && loaded.isLoadedAndNotEmpty())
                subject.onNext(Resource.Loaded(ret, canLoadNext))
            }

            is Resource.Error -> {
                if (current != null)
                    subject.onNext(current.toError(loaded.message, loaded.canTryAgain))
            }

            else -> {}
        }
    }


    /**
     * Counts the entries at the end of the loaded list that share the last item's issue date, e.g.
     * dates [5, 4, 4] give 2. This count is sent as the skip value for the next multi-cid request,
     * which starts from that same stored date rather than a day earlier.
     */
    private fun calculateMultipleIssueDatesSkipValue(resource: Resource<List<Newspaper>>): Int {
        val list = resource.data()
        var skip = 0
        if (list.isNullOrEmpty()) {
            return skip
        }

        val minLastIssueDate = list.last().issueDate
        for (newspaper in list.asReversed()) {
            if (newspaper.issueDate == minLastIssueDate)
                skip++
        }

        return skip
    }

    /**
     * Removes entries whose service is gone; delayed-load flags are removed for every key visited.
     */
    private fun clearStaleLatestIssues(services: List<Service>) {
        val it = latestIssues.iterator()

        while (it.hasNext()) {
            val entry = it.next()
            if (!services.contains(entry.key.first))
                it.remove()

            latestIssuesDelayedLoadRequests.remove(entry.key)
        }
    }

    private fun clearStaleNewspapers(services: List<Service>) {
        val it = newspapers.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (!services.contains(entry.key.first))
                it.remove()

            newspapersDelayedLoadRequests.remove(entry.key)
        }
    }

    /**
     * Initialised after the init block; it depends only on pageSize.
     */
    private val isPaged: Boolean = pageSize > 0

    /**
     * A key holding "a,b" yields [a, b]; a key with no comma yields a one-element list with the
     * whole string.
     */
    private fun getCids(key: Pair<Service, String>): List<String> {
        var cids =
            if (isMultipleIssueKey(key)) key.second.split(',')
            else listOf(key.second)
        return cids
    }

    /**
     * A single cid goes into the cid field and a list of several goes into cids, with the other
     * field left empty; results are sorted by date and limited to the key's service.
     */
    private fun getLatestIssuesFilter(key: Pair<Service, String>): NewspaperFilter {
        val service = key.first

        val cids = getCids(key)
        return NewspaperFilter(
            NewspaperFilter.Mode.All,
            "",
            NewspaperFilter.SortType.Date, cid = if (cids.size > 1) null else cids.first(),
            isLatestIssues = true,
            cids = if (cids.size > 1) cids else listOf(),
            services = listOf(service)
        )
    }

    /**
     * Any cidFilter other than CidFilter.All restricts the query to favourites.
     */
    private fun getNewspaperFilter(key: Pair<Service, Section>): NewspaperFilter {
        val filter = key.second

        return NewspaperFilter(
            NewspaperFilter.Mode.All,
            "",
            filter.sort.toNewspaperFilterSortType(),
            isFavorite = filter.cidFilter !is CidFilter.All,
            services = listOf(key.first)
        )
    }

    /**
     * Builds one Newspaper per issue date by cloning the catalog entry and stamping the date and
     * version fields on the clone. Unpaged, 1500 dates with maxIssueCount 1000 yield 1000 issues;
     * paged, every date is used. No dates or no catalog entry gives an empty Loaded list.
     */
    private fun handleLoadedLatestIssues(
        key: Pair<Service, String>,
        dataInfo: List<IssueDateInfo>,
        newspapers: List<Newspaper>
    ): Resource<List<Newspaper>> {
        val limit = if(isPaged) dataInfo.size else minOf(maxIssueCount, dataInfo.size)

        val mainNewspaper = newspapers.firstOrNull()

        return if (limit > 0 && mainNewspaper != null) {
            val multipleKey = isMultipleIssueKey(key)

            // A single-cid key stores the last date minus one day as the next end date; a
            // multi-cid key stores the date itself and relies on the skip count for its
            // duplicates.
            dataInfo.lastOrNull()?.date?.also {
                val earliestDate = if (multipleKey) it else it.minusDays(1)
                latestIssuesEarliestDates[key] = earliestDate
            }

            val ret = arrayListOf<Newspaper>()
            for (i in 0 until limit) {
                val dateInfo = dataInfo[i]
                val newspaper =
                    if (multipleKey) newspapers.firstOrNull { it.cid == dateInfo.cid } else mainNewspaper
                newspaper?.also { np ->
                    val ne = np.nightEdition
                    // A night edition is placed before the first issue and then removed from the
                    // catalog object, so it is added at most once per catalog object.
                    if (ne != null && i == 0) {
                        ret.add(ne.clone() as Newspaper)
                        np.nightEdition = null
                    }

                    val clone = np.clone() as Newspaper
                    clone.latestIssueDate = dateInfo.date
                    clone.mIssueVersion = dateInfo.issueVersion
                    clone.mExpungeVersion = dateInfo.expungeVersion
                    ret.add(clone)
                }
            }

            Resource.Loaded(ret)
        } else {
            Resource.Loaded(listOf())
        }
    }

    private fun isMultipleIssueKey(key: Pair<Service, String>): Boolean {
        return key.second.contains(',')
    }


    private fun latestIssuesSingle(
        key: Pair<Service, String>,
        resource: Resource<List<Newspaper>>,
        isFirstPage: Boolean
    ): Single<List<IssueDateInfo>> =
        run {
            // A first page never passes an end date; later pages use the date stored by the
            // previous load.
            var endDate: Date? = latestIssuesEarliestDates[key].takeIf { !isFirstPage }
            val cids = getCids(key)
            if (cids.size > 1) {
                val count = calculateMultipleIssueDatesSkipValue(resource)
                Single.fromCallable {
                    IssueService.getMultipleIssueDates(
                        cids,
                        endDate,
                        if (isFirstPage) pageSize else 0,
                        count,
                        key.first
                    )
                }
            } else {
                Single.fromCallable {
                    IssueService.getIssueDates(
                        cids.first(),
                        key.first,
                        if (isFirstPage) pageSize else 0,
                        endDate
                    )
                }
            }.subscribeOn(Schedulers.io())
        }

    private fun latestIssuesSubject(key: Pair<Service, String>): BehaviorSubject<Resource<List<Newspaper>>>? {
        return latestIssues[key]
    }

    /**
     * Publishes Loading right away, then checks the service catalog, queries the database and
     * fetches issue dates, applying the outcome on the main thread. current is the value from
     * before Loading and is what gets restored or marked as failed.
     */
    private fun loadLatestIssues(
        key: Pair<Service, String>, loadCallback: (Resource<List<Newspaper>>) -> Unit,
        isFirstPage: Boolean
    ) {
        val subject = obtainLatestIssuesSubject(key)
        val current = subject.value

        val service = key.first
        subject.onNext(current.toLoading())

        val filter = getLatestIssuesFilter(key)
        // A fresh list used only as a marker: identity comparison (===) tells an empty catalog
        // apart from a database query that returned nothing.
        val catalogEmpty = mutableListOf<Newspaper>()

        subscription.add(
            //Check if the current service have publications, otherwise don't load from db
            Single.fromCallable { CatalogManager.get(service).isEmpty() }
                .flatMap<List<Newspaper>> { isEmptyCatalog ->
                    if (isEmptyCatalog) {
                        Single.just(catalogEmpty)
                    } else {
                        newspaperProvider.filterObs(filter)
                    }
                }
                .flatMap<Pair<List<IssueDateInfo>?, List<Newspaper>>> { newspapers ->
                    if (newspapers === catalogEmpty) {
                        Single.just(Pair(null, catalogEmpty))
                    } else if (newspapers.isEmpty()) {
                        Single.just(Pair(null, listOf()))
                    } else {
                        if (current != null) {
                            latestIssuesSingle(
                                key,
                                current,
                                isFirstPage
                            ).map { dateInfo ->
                                Pair(
                                    dateInfo,
                                    newspapers
                                )
                            }
                        } else {
                            null
                        }
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (dateInfo, newspapers) ->
                    val shouldLoadNext = latestIssuesDelayedLoadRequests[key] ?: false
                    // With no dates to show, a first page resets the key to Uninitialized, and a
                    // later page restores the data held before loading.
                    if (dateInfo == null || newspapers === catalogEmpty) {
                        if (isFirstPage) {
                            subject.onNext(Resource.Uninitialized())
                            loadCallback(Resource.Uninitialized())
                        } else if (current != null) {
                            subject.onNext(current)
                        }
                    } else {
                        val dataResource = handleLoadedLatestIssues(key, dateInfo, newspapers)
                        // A first page replaces the subject's value; later pages are appended, and
                        // the callback receives only the newly built page.
                        if (isFirstPage) {
                            subject.onNext(dataResource)
                        } else {
                            addLoadedLatestIssues(subject, dataResource, isFirstPage)
                        }
                        loadCallback(dataResource)
                    }

                    // Re-enters loadLatestIssuesIfNeeded, which starts another load only if the
                    // key is Uninitialized at that point.
                    if (shouldLoadNext) {
                        latestIssuesDelayedLoadRequests.remove(key)
                        loadLatestIssuesIfNeeded(key, loadCallback)
                    }
                }, {
                    // Any failure in the chain becomes an error on the previous value with retry
                    // allowed and an empty message.
                    if (current != null) {
                        val errorResource = current.toError("", true)
                        subject.onNext(errorResource)
                        loadCallback(errorResource)
                    }
                })
        )
    }

    /**
     * Loads the newspaper list for a section, sorted by the filter's sort order. An empty service
     * catalog restores the value held before loading, and the delayed-flag handling matches the
     * latest-issues load.
     */
    private fun loadNewspapers(
        key: Pair<Service, Section>,
        loadCompletion: (Resource<List<Newspaper>>) -> Unit
    ) {
        // An absent key starts from Uninitialized, so the map always holds Loading for the key
        // while the query runs.
        val current = (newspapers[key] ?: Resource.Uninitialized<List<Newspaper>>())
        val service = key.first

        newspapers[key] = current.toLoading()

        val filter = getNewspaperFilter(key)
        val catalogEmpty = mutableListOf<Newspaper>()

        subscription.add(
            //Check if the current service have publications, otherwise don't load from db
            Single.fromCallable { CatalogManager.get(service).isEmpty() }
                .flatMap {
                    if (it) {
                        Single.just(catalogEmpty)
                    } else {
                        newspaperProvider.filterObs(filter).map { list -> list.sortedNewspapers(filter.sort) }
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newspapers ->
                    val shouldLoadNext = newspapersDelayedLoadRequests[key] ?: false
                    if (newspapers === catalogEmpty) {
                        this@LatestIssuesRepository.newspapers[key] = current
                        loadCompletion(current)
                    } else if (newspapers != null) {
                        val loadedResource = current.toLoaded(newspapers)
                        this@LatestIssuesRepository.newspapers[key] = loadedResource
                        loadCompletion(loadedResource)
                    }

                    if (shouldLoadNext) {
                        newspapersDelayedLoadRequests.remove(key)
                        loadNewspapersIfNeeded(key, loadCompletion)
                    }
                }, {
                    val errorResource = current.toError("", true)
                    this@LatestIssuesRepository.newspapers[key] = errorResource
                    loadCompletion(errorResource)
                })
        )
    }

    /**
     * Requests the remaining issues after the first page. It refuses while loading, and once
     * loaded it proceeds only if exactly pageSize items are held, e.g. 31 items with pageSize 31
     * load more, while 20 or 45 do not. Uninitialized and error states also proceed.
     */
    fun loadAllLatestIssues(key: Pair<Service, String>): Boolean {
        val resource = obtainLatestIssuesResource(key)
        if (resource.isLoading()) {
            return false
        } else if (resource.isLoaded()) {
            val size = resource.data()?.size ?: 0
            if (size != pageSize) {
                return false
            }
        }

        Timber.tag("LatestIssuesRepository").d("Loading all issues")

        loadLatestIssues(key, {}, false)
        return true
    }

    /**
     * Starts a first-page load unless one is running; the optional callback is attached either
     * way, so it also hears about a load that is already in progress.
     */
    fun loadFirstPageOfLatestIssues(
        key: Pair<Service, String>,
        onLoadedOrError: ((Resource<List<Newspaper>>) -> Unit)? = null
    ) {
        val subject = obtainLatestIssuesSubject(key)

        if (subject.value.isNotLoading()) {
            Timber.tag("LatestIssuesRepository").d("Loading first page of issues")
            loadLatestIssues(key, {}, true)
        }

        onLoadedOrError?.let { subject.runOnLoadedOrError(subscription, it) }
    }

    /**
     * Loading records a delayed request; Uninitialized starts a first-page load and returns the
     * new Loading value; any other state is returned unchanged without loading.
     */
    fun loadLatestIssuesIfNeeded(
        key: Pair<Service, String>,
        loadCallback: (Resource<List<Newspaper>>) -> Unit
    ): Resource<List<Newspaper>>? {
        val subject = obtainLatestIssuesSubject(key)

        val current = subject.value

        when (current) {
            is Resource.Loading -> {
                latestIssuesDelayedLoadRequests[key] = true
            }

            else -> {
                if (current.isUninitialized()) {
                    loadLatestIssues(key, loadCallback, true)
                    return subject.value
                }
            }
        }

        return current
    }

    /**
     * An Uninitialized key gets its first page; any other state not Loading goes through
     * loadAllLatestIssues, which applies its own size check.
     */
    fun loadMoreLatestIssuesIfCanLoadNext(key: Pair<Service, String>) {
        val resource = obtainLatestIssuesResource(key)
        if (resource.isLoading()) {
            return
        }

        if (resource.isUninitialized()) {
            loadFirstPageOfLatestIssues(key)
        } else {
            loadAllLatestIssues(key)
        }
    }

    /**
     * Same flow as loadLatestIssuesIfNeeded, but for section lists kept in the plain map, where a
     * key may be absent before its first load.
     */
    fun loadNewspapersIfNeeded(
        key: Pair<Service, Section>,
        loadCompletion: (Resource<List<Newspaper>>) -> Unit
    ): Resource<List<Newspaper>>? {
        val current = newspapers[key]

        when (current) {
            is Resource.Loading -> {
                newspapersDelayedLoadRequests[key] = true
            }

            else -> {
                if (current.isUninitialized()) {
                    loadNewspapers(key, loadCompletion)
                    return newspapers[key]
                }
            }
        }

        return current
    }

    fun obtainLatestIssuesResource(key: Pair<Service, String>): Resource<List<Newspaper>>? {
        val subject = obtainLatestIssuesSubject(key)
        return subject.value
    }

    /**
     * Creates and stores an Uninitialized subject on first access, so a subject obtained from here
     * always holds a value.
     */
    fun obtainLatestIssuesSubject(key: Pair<Service, String>): BehaviorSubject<Resource<List<Newspaper>>> {
        var subject = latestIssuesSubject(key)
        if (subject == null) {
            subject = BehaviorSubject.createDefault(Resource.Uninitialized())
            latestIssues[key] = subject
        }
        return subject
    }
}
