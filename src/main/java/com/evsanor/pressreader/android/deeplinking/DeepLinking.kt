/*
 * Turns an incoming deep-link Uri into a DeepLinkItem that says where the app should go, and
 * delivers it wrapped in an NDWrapper through an RxJava Single. parseDeepLinkCommand is the entry
 * point. An https link is first rewritten by convertHttpsLink into a command-style Uri, where the
 * path is the command name and the query holds its arguments; some of these rewrites need a
 * catalog-service lookup first. parseDeepLink then unwraps any pr_link and tries the base
 * commands, then the extra commands (full version only), then the OEM commands (smart edition
 * only), and finally applies settings taken from the query. Several branches write into the shared
 * AppConfiguration as a side effect, so a link can change app behaviour even when it yields no
 * item.
 */
package com.evsanor.pressreader.android.deeplinking

import android.net.Uri
import android.text.TextUtils
import com.evsanor.pressreader.android.core.NDWrapper
import com.evsanor.pressreader.android.core.ResourcesManager
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.createBooksFilter
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.hotzone.domain.ApplyRadianAccessUseCase
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.net.CatalogService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.utils.extensions.isNotNullNorEmpty
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

/**
 * Parses deep-link commands and resolves them against the local library, the catalog service and
 * the app configuration. Each dependency is injected, and the class keeps no state of its own
 * between calls.
 */
class DeepLinking @Inject constructor(
        private val appConfiguration: AppConfiguration,
        private val myLibraryCatalog: MyLibraryCatalog,
        private val resourcesManager: ResourcesManager,
        private val applyRadianAccessUseCase: ApplyRadianAccessUseCase
) {

    /**
     * Runs for every parsed link, after the command has been matched, whether or not any command
     * matched. Wakelock can only be switched on here, never off. An empty exit_button is ignored,
     * but a language parameter is passed on whenever it is present.
     */
    private fun applySettingsChanges(uri: Uri) {
        uri.getQueryParameter("language")?.let { language ->
            appConfiguration.forceLocale(language)
        }

        val exitButton = uri.getQueryParameter("exit_button")
        if (!TextUtils.isEmpty(exitButton)) {
            appConfiguration.sdkSettings.exitButtonText = exitButton
        }

        if ("on" == uri.getQueryParameter("wakelock")) {
            appConfiguration.sdkSettings.forceWakeLock = true
        }
    }

    /**
     * Coordinates are passed on as the raw strings from the query, and each one is null when
     * absent. Nothing here checks that they are numbers.
     */
    private fun hotspotIntent(uri: Uri): DeepLinkItem {
        return DeepLinkItem.HotSpotMap(
                query = uri.getQueryParameter("search"),
                northEastLat = uri.getQueryParameter("northEastLat"),
                northEastLng = uri.getQueryParameter("northEastLng"),
                southWestLat = uri.getQueryParameter("southWestLat"),
                southWestLng = uri.getQueryParameter("southWestLng")
        )
    }

    private fun authenticationIntent(uri: Uri): DeepLinkItem {
        return DeepLinkItem.Authorization(
                userName = uri.getQueryParameter("user-name"),
                password = uri.getQueryParameter("password"),
                server = uri.getQueryParameter("server"),
                provider = uri.getQueryParameter(ARG_SIGN_IN_PROVIDER)
        )
    }

    /**
     * Chooses between opening, downloading and ordering an issue. An issue found in the library
     * that is semi-ready gives Reader. One that is found but not semi-ready gives MyLibrary. A
     * missing cid, a missing or unparseable date, or no library match gives NewOrder, which
     * carries the original date string. For both flags, only the exact string "1" counts as true.
     */
    private fun baseOrderIntent(
            cid: String?,
            date: String,
            forceDownload: String?,
            reloadCatalog: String?
    ): DeepLinkItem {
        // Slashes and dashes are stripped, so yyyy-MM-dd, yyyy/MM/dd and yyyyMMdd all parse the
        // same way. SimpleDateFormat is lenient by default, so a month of 13 rolls into the next
        // year instead of failing. A parse error is logged and treated as no date.
        val dateTime = if (!TextUtils.isEmpty(date)) {
            try {
                SimpleDateFormat("yyyyMMdd", Locale.US)
                        .parse(date.replace("/", "").replace("-", ""))
            } catch (t: Throwable) {
                Timber.e(t)
                null
            }
        } else null
        // The !! cannot fail, because TextUtils.isEmpty returns true for null and that check has
        // already passed.
        val item = if (!TextUtils.isEmpty(cid) && dateTime != null) {
            myLibraryCatalog.findItem(cid!!, dateTime)
        } else null

        return when {
            item?.isSemiReady == true -> {
                DeepLinkItem.Reader(item.id)
            }
            item?.isSemiReady == false -> {
                DeepLinkItem.MyLibrary(
                        cid,
                        date,
                        "1" == forceDownload,
                        "1" == reloadCatalog
                )
            }
            else -> {
                DeepLinkItem.NewOrder(
                        cid,
                        date,
                        "1" == forceDownload,
                        "1" == reloadCatalog
                )
            }
        }
    }

    /**
     * A document-id takes precedence and returns from inside the let. The library is searched
     * under the key "doc_id_" plus the id, and a miss opens the publications screen for that
     * document instead. Without a document-id, a missing date becomes "", so baseOrderIntent skips
     * the lookup and returns NewOrder.
     */
    private fun orderIntent(uri: Uri): DeepLinkItem {
        uri.getQueryParameter("document-id")?.let {
            val item = myLibraryCatalog.findItem("doc_id_$it")
            return if (item != null) {
                DeepLinkItem.Reader(item.id)
            } else {
                DeepLinkItem.PublicationsWithDocument(it)
            }
        }

        val cid = uri.getQueryParameter("cid") ?: uri.getQueryParameter("spcontentid")
        val date = uri.getQueryParameter("date") ?: ""
        return baseOrderIntent(
                cid,
                date,
                uri.getQueryParameter("forceDownload"),
                uri.getQueryParameter("reloadCatalog")
        )
    }

    /**
     * This variant reads its force-download flag from the "order" parameter and falls back to
     * "maincid" when there is no cid.
     */
    private fun orderIntentKym(uri: Uri): DeepLinkItem {
        val cid = uri.getQueryParameter("cid") ?: uri.getQueryParameter("maincid")
        var date = uri.getQueryParameter("date") ?: ""
        return baseOrderIntent(
                cid,
                date,
                uri.getQueryParameter("order"),
                uri.getQueryParameter("reloadCatalog")
        )
    }

    /**
     * Walks the parameter names in the order the URL lists them, so keysOfSelectedElements keeps
     * that order. For example, ?language=en&country=ca gives [language_iso_code, countrycode].
     * queryParameterNames is a set, so a repeated name adds its key once, and getQueryParameter
     * returns the first value. Unknown parameters are ignored.
     */
    private fun catalogIntent(uri: Uri): DeepLinkItem {
        val selectedCategories = mutableListOf<String>()
        var country: String? = null
        var region: String? = null
        var type: String? = null
        var language: String? = null
        var category: String? = null
        uri.queryParameterNames.forEach { param ->
            when (param) {
                ARG_COMMAND_CATEGORY -> {
                    selectedCategories.add("category")
                    category = uri.getQueryParameter(param)
                }
                "country" -> {
                    selectedCategories.add("countrycode")
                    country = uri.getQueryParameter(param)
                }
                "region" -> {
                    selectedCategories.add("region")
                    region = uri.getQueryParameter(param)
                }
                "type" -> {
                    selectedCategories.add("publication_type")
                    type = uri.getQueryParameter(param)
                }
                "language" -> {
                    selectedCategories.add("language_iso_code")
                    language = uri.getQueryParameter(param)
                }
            }
        }
        return DeepLinkItem.PublicationsCatalog(
                country = country,
                region = region,
                type = type,
                language = language,
                category = category,
                resetCatalog = "1" == uri.getQueryParameter(RELOAD_CATALOG),
                keysOfSelectedElements = selectedCategories
        )
    }

    /**
     * Counts segments of the raw Uri path, not the flattened command. "/books" gives BooksList,
     * and "/books/123" gives BookDetails("123"). Any query parameter at all sends the link down
     * the filtered-list branch, whatever the segment count.
     */
    private fun booksIntent(uri: Uri): DeepLinkItem {
        when {
            uri.pathSegments.size == 1 && uri.queryParameterNames.isEmpty() -> {
                return DeepLinkItem.BooksList
            }
            uri.pathSegments.size == 2 && uri.queryParameterNames.isEmpty() -> {
                return DeepLinkItem.BookDetails(uri.pathSegments[1])
            }
            else -> {
                // An author that is missing or not numeric becomes null, which also leaves sortBy
                // unset. The same applies to category, series and publisher.
                val authorId = uri.getQueryParameter(ARG_COMMAND_AUTHOR)?.toIntOrNull()
                val type = when (uri.getQueryParameter(ARG_COMMAND_SECTION)) {
                    "recently-released" -> NewspaperFilter.BooksFilter.Type.NEWS_RELEASES
                    "recently-added" -> NewspaperFilter.BooksFilter.Type.JUST_ADDED
                    "featured" -> NewspaperFilter.BooksFilter.Type.FEATURED
                    else -> NewspaperFilter.BooksFilter.Type.ALL
                }
                // The list title is the localized string for the chosen section type. An unknown
                // or missing section falls back to ALL.
                val title = resourcesManager.getString(NewspaperFilter.BooksFilter.Type.toStringId(type))
                val filter = createBooksFilter(title, NewspaperFilter.BooksFilter(
                        type = type,
                        category = uri.getQueryParameter(ARG_COMMAND_CATEGORY)?.toIntOrNull(),
                        sortBy = if (authorId != null) "A01" else null,
                        authorId = authorId,
                        seriesId = uri.getQueryParameter(ARG_COMMAND_SERIES)?.toIntOrNull(),
                        publisherId = uri.getQueryParameter(ARG_COMMAND_PUBLISHER)?.toIntOrNull()
                ))

                return DeepLinkItem.PublicationsList(filter)
            }
        }
    }

    private fun newsfeedIntent(uri: Uri): DeepLinkItem {
        return DeepLinkItem.Newsfeed(articleId = uri.getQueryParameter(ARG_COMMAND_ARTICLE_ID))
    }

    /**
     * Reuses the Newsfeed item with a fixed title, carrying only bookmarkId from the query.
     */
    private fun channelIntent(uri: Uri): DeepLinkItem {
        return DeepLinkItem.Newsfeed(
                title = "Bookmarks",
                bookmarkId = uri.getQueryParameter(ARG_COMMAND_BOOKMARK_ID)
        )
    }

    private fun searchIntent(uri: Uri): DeepLinkItem {
        // A missing term becomes an empty search string rather than null.
        return DeepLinkItem.Search(uri.getQueryParameter(ARG_COMMAND_TERM) ?: "")
    }

    /**
     * Every field may be null. No parameter is required for a Gift item.
     */
    private fun issueGiftIntent(uri: Uri): DeepLinkItem {
        val bookmark = uri.getQueryParameter(ARG_COMMAND_BOOKMARK_ID)
        val campaign = uri.getQueryParameter("campaignId")
        val cid = uri.getQueryParameter("cid")
        return DeepLinkItem.Gift(cid, bookmark, campaign)
    }

    /**
     * Unlike baseOrderIntent, this does no library lookup or date parsing; the raw cid and date go
     * straight into MyLibrary.
     */
    private fun downloadIntent(uri: Uri): DeepLinkItem {
        return DeepLinkItem.MyLibrary(
                cid = uri.getQueryParameter("cid"),
                date = uri.getQueryParameter("date"),
                reloadCatalog = "1" == uri.getQueryParameter(RELOAD_CATALOG)
        )
    }

    /**
     * Matches on the Uri host, not the path, and only for Kyoskoymas builds.
     */
    private fun parseOemDeepLinks(uri: Uri): DeepLinkItem? {
        return if (appConfiguration.appBuild.isKyoskoymas && uri.host == "purchase") {
            orderIntentKym(uri)
        } else null
    }

    /**
     * Branch order matters. A non-empty jwt or token wins over any path. Because && binds tighter
     * than ||, the order branch matches "order", or "open" only when article_id is absent. An
     * "open" link that does carry article_id falls through to null here.
     */
    private fun parseBaseDeepLinks(uri: Uri): DeepLinkItem? {
        val path = resolvePath(uri).orEmpty()

        return when {
            !TextUtils.isEmpty(uri.getQueryParameter("jwt")) -> {
                DeepLinkItem.HotSpot(uri.getQueryParameter("jwt"))
            }
            !TextUtils.isEmpty(uri.getQueryParameter("token")) -> {
                DeepLinkItem.HotSpot(uri.getQueryParameter("token"))
            }
            path.equals(COMMAND_DOWNLOAD, true) -> {
                downloadIntent(uri)
            }
            path.equals(COMMAND_ORDER, true) ||
                    path.equals(COMMAND_OPEN, true) && TextUtils.isEmpty(uri.getQueryParameter(ARG_ARTICLE_ID)) -> {
                orderIntent(uri)
            }
            path.equals(COMMAND_PUBLICATIONS, true) -> {
                catalogIntent(uri)
            }
            // startsWith is used because resolvePath removes slashes: "/books/123" becomes
            // "books123", which still matches here.
            path.startsWith(COMMAND_BOOKS, true) -> {
                booksIntent(uri)
            }
            path.equals(COMMAND_SEARCH, true) -> {
                searchIntent(uri)
            }
            path.equals(COMMAND_FIND_HOTSPOT, true) || path.equals(COMMAND_FIND_HOTSPOT_RAW, true) -> {
                DeepLinkItem.FindHotspot
            }
            else -> null
        }
    }

    /**
     * Commands in this group are only tried when the app is not in SDK mode; parseDeepLink
     * enforces that.
     */
    private fun parseExtraDeepLinks(uri: Uri): DeepLinkItem? {
        val path = resolvePath(uri).orEmpty()
        val isHotSpotMapEnabled = appConfiguration.navigationOptions.isHotSpotMapEnabled

        return when {
            // When the hotspot map is disabled, this branch is skipped and the link falls through
            // to null.
            COMMAND_HOTSPOT_MAP.equals(path, true) && isHotSpotMapEnabled -> {
                hotspotIntent(uri)
            }
            path.equals(COMMAND_CHANNEL, true) -> {
                channelIntent(uri)
            }
            path.equals(COMMAND_SIGN_IN, true) -> {
                authenticationIntent(uri)
            }
            // Switches the app into shared (SDK) mode and turns off several features, but returns
            // no item. parseDeepLink read isSdkMode before this runs, so the switch only affects
            // later links. Those links will then skip this extra-command group.
            path.equals(COMMAND_SHARED_MODE, true) -> {
                appConfiguration.appMode.isSdkMode = true
                appConfiguration.sdkSettings.allowAddAccount = false
                appConfiguration.sdkSettings.disableSuggestInstallPressReader = true
                appConfiguration.features.isHideSharing = true
                appConfiguration.features.isVoteEnabled = false
                appConfiguration.features.isCommentsEnabled = false
                appConfiguration.features.isBookmarksEnabled = false
                null
            }
            path.equals(COMMAND_ISSUE_GIFT, true) -> {
                issueGiftIntent(uri)
            }
            // Compared case-sensitively, unlike the other commands. convertHttpsLink produces
            // exactly this lowercase form.
            COMMAND_NEWSFEED == path -> {
                newsfeedIntent(uri)
            }
            path.equals(COMMAND_OPEN_WEB_PAGE, true) -> {
                DeepLinkItem.WebPage(uri.getQueryParameter(ARG_COMMAND_URL))
            }
            path.equals(COMMAND_CAMPAIGN, true) -> {
                DeepLinkItem.CampaignLanding(uri.getQueryParameter(ARG_COMMAND_CAMPAIGN_ID))
            }
            path.equals(COMMAND_TRIAL_WELCOME, true) || path.equals(COMMAND_TRIAL_START, true) -> {
                // Passes on the path as received, so its letter case follows the link.
                DeepLinkItem.StartTrial(path)
            }
            // Requires a non-empty product-id; without one the link yields null.
            path.equals(COMMAND_IAP_PURCHASE, true) && uri.getQueryParameter(ARG_PRODUCT_ID).isNotNullNorEmpty() -> {
                DeepLinkItem.IapPurchase(uri.getQueryParameter(ARG_PRODUCT_ID))
            }
            else -> null
        }
    }

    /**
     * The mode flags are read once, before any parsing, so a mode change made by this link does
     * not affect its own fallback chain. Settings from the query are applied after parsing, even
     * when the result is null.
     */
    private fun parseDeepLink(uri: Uri): DeepLinkItem? {
        val resultUri = resolveUri(uri)
        val isFullVersion = !appConfiguration.appMode.isSdkMode
        val isSmartEdition = appConfiguration.appMode.isSmartEdition
        var result = parseBaseDeepLinks(resultUri)
        if (result == null && isFullVersion) {
            result = parseExtraDeepLinks(resultUri)
        }
        if (result == null && isSmartEdition) {
            result = parseOemDeepLinks(resultUri)
        }
        applySettingsChanges(resultUri)
        return result
    }

    /**
     * Builds a new Uri with no scheme or host and copies the first value of each query parameter.
     * It then checks the path patterns in a fixed order. Channel and catalog paths would also
     * match the looser issue pattern, so they must be checked before it. An unmatched path leaves
     * the built Uri with no command path, so only query-driven commands such as jwt, token or
     * pr_link can then match.
     */
    private fun convertHttpsLink(deepCommandUri: Uri): Single<Uri> {
        return Single.just(deepCommandUri).flatMap { linkUri ->
            val resultUri = Uri.Builder()
            for (queryParameterName in linkUri.queryParameterNames) {
                resultUri.appendQueryParameter(queryParameterName, linkUri.getQueryParameter(queryParameterName))
            }

            val path = linkUri.path
            if ("/hotspot/map".equals(path, true)) {
                resultUri.path(COMMAND_HOTSPOT_MAP)
                return@flatMap Single.just(resultUri.build())
            }


            if (path != null) {
                // For example, "/@news/123" gives profileId "news" and bookmarkId "123". The
                // second group may be empty or may contain further slashes.
                val channelMatcher = Pattern.compile(REGEX_CHANNEL).matcher(path)
                if (channelMatcher.matches()) {
                    resultUri.path(COMMAND_CHANNEL)
                            .appendQueryParameter(ARG_COMMAND_PROFILE_ID, channelMatcher.group(1))
                            .appendQueryParameter(ARG_COMMAND_BOOKMARK_ID, channelMatcher.group(2))
                    return@flatMap Single.just(resultUri.build())
                }

                val catalogMatcher = Pattern.compile(REGEX_CATALOG, Pattern.CASE_INSENSITIVE).matcher(path)
                if (catalogMatcher.matches()) {
                    resultUri.path(COMMAND_PUBLICATIONS)

                    // Everything after "/catalog/" is sent to the server for resolution. A bare
                    // "/catalog" yields an empty group and opens the unfiltered catalog.
                    val catalogPath = catalogMatcher.group(1)
                    if (catalogPath != null && catalogPath.isNotEmpty()) {
                        return@flatMap resolveCatalogCategories(catalogPath, resultUri)
                    }
                    return@flatMap Single.just(resultUri.build())
                }

                val issueMatcher = Pattern.compile(REGEX_ISSUE, Pattern.CASE_INSENSITIVE).matcher(path)
                // "/ca/paper" or "/ca/paper/20240101" match here. "/ca/paper/1/281" does not,
                // because its fourth segment is not "textview", so it reaches the article pattern.
                if (issueMatcher.matches()) {
                    return@flatMap resolveIssue(issueMatcher, resultUri)
                }

                val articleMatcher = Pattern.compile(REGEX_ARTICLE, Pattern.CASE_INSENSITIVE).matcher(path)
                if (articleMatcher.matches()) {
                    resultUri.path(COMMAND_NEWSFEED)
                    // Group 4 is the last numeric segment. For "/ca/paper/1/281", the article id
                    // is "281".
                    resultUri.appendQueryParameter(ARG_COMMAND_ARTICLE_ID, articleMatcher.group(4))
                    return@flatMap Single.just(resultUri.build())
                }
            }

            Single.just(resultUri.build())
        }
    }

    /**
     * The server resolves the catalog path into a JSON array of nodes, and each node is turned
     * into a query parameter that catalogIntent later reads. The shared builder is mutated as the
     * nodes are walked. If a failure occurs, such as a network error or a missing field,
     * onErrorReturn builds whatever was added up to that point.
     */
    private fun resolveCatalogCategories(urlPath: String, result: Uri.Builder): Single<Uri> {
        val uri = CatalogService.navigationPath(
                ServiceLocator.getInstance().getServiceManager().primaryService,
                urlPath
        )

        return uri.map { jsonElement ->
            if (jsonElement.isJsonArray) {
                jsonElement.asJsonArray.forEach { element ->
                    val obj = element.asJsonObject
                    // The first Publication node ends the walk and turns the link into an order
                    // for its cid. Any filters already appended stay on the Uri.
                    if ("Publication" == obj.get("itemType").asString) {
                        result.path(COMMAND_ORDER)
                        result.appendQueryParameter("cid", obj.getAsJsonObject("item")["cid"].asString)
                        return@map result.build()
                    }
                    when (obj.getAsJsonObject("root")["name"].asString) {
                        "BaseContentCatalog" -> {
                            result.appendQueryParameter(ARG_COMMAND_CATEGORY, obj.getAsJsonObject("item")["name"].asString)
                        }
                        "Countries" -> {
                            obj.getAsJsonObject("item")["iso"].let { country ->
                                if (country.isJsonNull) {
                                    result.appendQueryParameter("region", obj.getAsJsonObject("item")["name"].asString)
                                } else {
                                    result.appendQueryParameter("country", country.asString)
                                }
                            }
                        }
                        "Languages" -> {
                            result.appendQueryParameter("language", obj.getAsJsonObject("item")["iso"].asString)
                        }
                        "PublicationTypes" -> {
                            // Any publication type name other than "Newspapers" is mapped to
                            // "Magazines".
                            if ("Newspapers" == obj.getAsJsonObject("item")["name"].asString) {
                                result.appendQueryParameter("type", "Newspapers")
                            } else {
                                result.appendQueryParameter("type", "Magazines")
                            }
                        }
                    }
                }
            }
            return@map result.build()
        }.onErrorReturn {
            Timber.e(it)
            return@onErrorReturn result.build()
        }
    }

    /**
     * Groups 1 and 2 of the issue pattern are used as the country and the publication name. On a
     * match, the link becomes an "open" command with a cid, which parseBaseDeepLinks routes to
     * orderIntent. A JSON-null response or an error leaves the builder without a path.
     */
    private fun resolveIssue(matcher: Matcher, result: Uri.Builder): Single<Uri> {
        val uri = CatalogService.resolveByCountryAndPublicationName(
                ServiceLocator.getInstance().getServiceManager().primaryService,
                matcher.group(1), matcher.group(2)
        )

        return uri.map { jsonElement ->
            if (!jsonElement.isJsonNull) {
                result.path(COMMAND_OPEN)
                val cid = jsonElement.asJsonObject["CID"].asString
                result.appendQueryParameter("cid", cid)
                // Only an all-digit third segment is used as the date. An empty segment,
                // "textview" or any other text is ignored.
                if (!TextUtils.isEmpty(matcher.group(3)) && TextUtils.isDigitsOnly(matcher.group(3))) {
                    result.appendQueryParameter("date", matcher.group(3))
                }
            }
            return@map result.build()
        }.onErrorReturn {
            Timber.e(it)
            return@onErrorReturn result.build()
        }
    }


    /*
    * First case: if uri contains 'pr_link' parameter - resolve it.
    * Second case: if uri doesn't contain 'pr_link' parameter - use it as common uri.
    * */
    private fun resolveUri(uri: Uri): Uri {
        return if (!TextUtils.isEmpty(uri.getQueryParameter("pr_link"))) {
            val prLink = uri.getQueryParameter("pr_link")
            if (prLink != null && prLink.contains("://")) Uri.parse(prLink)
            else Uri.parse(
                    uri.scheme + "://${uri.host}/" + prLink
            )
        } else {
            uri
        }
    }

    /**
     * Flattens the path into a command name by deleting "google_index" wherever it occurs and then
     * every slash. "/google_index/order" gives "order", and "/books/123" gives "books123". A null
     * or empty path is returned unchanged.
     */
    fun resolvePath(uri: Uri) : String? {
        val path = uri.path
        return if (path == null || path.isEmpty()) path
        else {
            path.replace(COMMAND_GOOGLE_INDEX_PREFIX, "").replace("/", "")
        }
    }

    /**
     * A null Uri yields an empty wrapper straight away. Otherwise parsing runs inside the chain,
     * so the https conversion, any catalog lookup and the config side effects happen on
     * subscription.
     */
    fun parseDeepLinkCommand(deepCommandUri: Uri?): Single<NDWrapper<DeepLinkItem>> = if (deepCommandUri == null) {
        Single.just(NDWrapper())
    } else {
        // The query may carry credentials or tokens, so only the part before it is logged
        Timber.tag(TAG).d("deepCommandUri: ${deepCommandUri.buildUpon().clearQuery().build()}")

        (
                if ("https" == deepCommandUri.scheme) {
                    convertHttpsLink(deepCommandUri)
                } else {
                    Single.just(deepCommandUri)
                }
        )
                .map { uri -> NDWrapper<DeepLinkItem>(parseDeepLink(uri)) }
                .flatMap { wrapper ->
                    when (val item = wrapper.value) {
                        is DeepLinkItem.HotSpot -> {
                            // A HotSpot item waits for the radiant-access use case to complete
                            // before it is emitted. If that Completable fails, the returned Single
                            // fails as well.
                            applyRadianAccessUseCase(item.radiantAccessToken)
                                    .toSingleDefault(wrapper)
                        }
                        else -> Single.just(wrapper)
                    }
                }
                .observeOn(Schedulers.io())
    }

    companion object {
        private const val TAG = "DeepLinking"

        const val COMMAND_FIND_HOTSPOT = "find-hotspot"
        const val COMMAND_FIND_HOTSPOT_RAW = "findhotspot"
        const val COMMAND_IAP_PURCHASE = "iap-purchase"
        /**
         * Removed anywhere in the path by resolvePath, not only as a leading segment.
         */
        private const val COMMAND_GOOGLE_INDEX_PREFIX = "google_index"
        private const val COMMAND_HOTSPOT_MAP = "hotspot_map"
        const val COMMAND_SIGN_IN = "sign-in"
        private const val COMMAND_SHARED_MODE = "shared"
        private const val COMMAND_ISSUE_GIFT = "issue_gift"
        private const val COMMAND_NEWSFEED = "news_feed"
        private const val COMMAND_OPEN_WEB_PAGE = "open-web-page"
        private const val COMMAND_CAMPAIGN = "campaign"
        const val COMMAND_TRIAL_WELCOME = "premiumtrial-details"
        const val COMMAND_TRIAL_START = "premiumtrial-try"
        private const val COMMAND_CHANNEL = "channel"
        private const val COMMAND_PUBLICATIONS = "publications"
        private const val COMMAND_BOOKS = "books"
        private const val COMMAND_SEARCH = "search"
        private const val COMMAND_DOWNLOAD = "download"
        private const val COMMAND_ORDER = "order"
        private const val COMMAND_OPEN = "open"

        private const val ARG_COMMAND_URL = "url"
        private const val ARG_COMMAND_PUBLISHER = "publisher"
        private const val ARG_COMMAND_TERM = "term"
        private const val ARG_COMMAND_CATEGORY = "category"
        private const val ARG_COMMAND_AUTHOR = "author"
        private const val ARG_COMMAND_SERIES = "series"
        private const val ARG_COMMAND_SECTION = "section"

        private const val ARG_COMMAND_CAMPAIGN_ID = "id"

        const val ARG_SIGN_IN_PROVIDER = "provider"
        const val ARG_PRODUCT_ID = "product-id"

        private const val ARG_COMMAND_BOOKMARK_ID = "bookmarkId"
        private const val ARG_COMMAND_PROFILE_ID = "profileId"
        private const val ARG_COMMAND_ARTICLE_ID = "articleId"
        const val ARG_ARTICLE_ID = "article_id"

        private const val RELOAD_CATALOG = "reloadCatalog"

        const val COMMAND_REGISTER_OFFLINE_SERVER = "register-offline-server"

        /**
         * Group 1 is the name after "@", and group 2 is the rest of the path, which may be empty.
         */
        private const val REGEX_CHANNEL = "/@([^/]+)/?(.*)"
        private const val REGEX_CATALOG = "/catalog/?(.*)"
        /**
         * Groups 1 and 2 are the first two segments, group 3 is an optional third segment, and
         * group 4 is an optional trailing "textview".
         */
        private const val REGEX_ISSUE = "/([^/]+)/([^/]+)/?([^/]*)/?(textview)?"
        /**
         * Matches exactly four segments, where the last two are digits. Group 4 is used as the
         * article id.
         */
        private const val REGEX_ARTICLE = "/([^/]+)/([^/]+)/(\\d+)/(\\d+)"
    }
}
