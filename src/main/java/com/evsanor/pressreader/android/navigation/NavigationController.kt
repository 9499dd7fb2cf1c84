/*
 * Builds and shows the app's screens: each open method packs its inputs into a Bundle under fixed
 * string keys, asks the FragmentFactory for a fragment, and hands it to a RouterFragment. Most
 * dialog-style screens are shown on the router's child fragment manager when GlobalConfiguration
 * reports a tablet and pushed onto the router's stack otherwise. A request code of -1 means no
 * result is wanted, and the code is then left out of the arguments. openFragment turns a
 * DeepLinkItem into one of these calls, choosing the main or the dialog router. The companion
 * helpers find the NavigationActivity and its routers from any Context.
 */
package com.evsanor.pressreader.android.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.campaigns.CampaignFragment
import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker
import com.evsanor.pressreader.android.core.autodelivery.ui.AutoDeliveryFragment
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.createBooksFilter
import com.evsanor.pressreader.android.core.catalog.createEmptyFilter
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.resources.TranslationLanguages
import com.evsanor.pressreader.android.core.utils.fade
import com.evsanor.pressreader.android.core.utils.fullscreen
import com.evsanor.pressreader.android.core.utils.scaleFade
import com.evsanor.pressreader.android.core.utils.scaleFadeInFadeOut
import com.evsanor.pressreader.android.deeplinking.DeepLinkItem
import com.evsanor.pressreader.android.devicemanagement.DeviceManagementFragment
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.fragment.ArticleDetailsFragment
import com.evsanor.pressreader.android.fragment.BaseDialogFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.fragment.WebViewerFragment
import com.evsanor.pressreader.android.navigation.fragment.FragmentFactory
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import com.evsanor.pressreader.android.reading.nativeflow.comments.ui.CommentsThreadDialogFragment
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.view.model.UserInfo
import ep.odyssey.PdfDocumentController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Subclasses supply the controller tags, the activity intents and the screens that are declared
 * abstract here; every concrete open method goes through fragmentFactory and, where it checks
 * flags, through appConfiguration or serviceReachability.
 */
abstract class NavigationController(protected val context: Context, val serviceManager: ServiceManager, val appConfiguration: AppConfiguration, val serviceReachability: ServiceReachability, val fragmentFactory: FragmentFactory) {
    // objects handed over to fragments by the hash code stored in their arguments
    private val objectMap = HashMap<Int, Any>()

    /**
     * The tag is what replace calls register the fragment under; subclasses build it from the
     * fragment class and its arguments, so two fragments of one class with different arguments can
     * get different tags.
     */
    abstract fun getControllerTag(className: Class<*>, arg: Any?): String

    /**
     * Uses the fragment's arguments Bundle, which may be null, as the arg of the abstract
     * overload.
     */
    protected fun getControllerTag(fragment: BaseFragment): String {
        val arguments = fragment.arguments
        return getControllerTag(fragment.javaClass, arguments)
    }

    /**
     * Only builds the Bundle; the result is passed to openRadio(router, Bundle, requestCode),
     * which may add the request code to it.
     */
    fun getRadioArguments(title: String?, cid: String?, date: String?, serviceName: String?, backPageview: Boolean): Bundle {
        val arguments = Bundle()
        arguments.putString("issue_title", title)
        arguments.putString("issue_cid", cid)
        arguments.putString("issue_date", date)
        arguments.putString("issue_service_name", serviceName)
        arguments.putBoolean("issue_back_pageview", backPageview)
        return arguments
    }

    fun openAbout(router: RouterFragment?) {
        val controller = fragmentFactory.createAboutFragment()
        // Replace under a tag, so the router can tell this About screen apart from others; nothing
        // happens if router is null.
        router?.replace(controller, getControllerTag(controller))
    }

    @JvmOverloads
    fun openAccounts(router: RouterFragment?, preferredService: Service? = null) {
        // A null service becomes a null id, which the factory receives as is.
        val controller = fragmentFactory.createAccountsFragment(preferredService?.id)
        router?.replace(controller, getControllerTag(controller))
    }

    fun openMyLibrary(router: RouterFragment?, arguments: Bundle?) {
        val controller = fragmentFactory.createMyLibraryFragment(arguments)
        // Adds over the current screen instead of replacing it, with no tag.
        router?.add(controller, null, true)
    }

    fun openMyLibrary(router: RouterFragment?) {
        openMyLibrary(router, null)
    }

    fun openAccountsWithPrimaryService(router: RouterFragment?) {
        val primaryService = serviceManager.primaryService
        // An unregistered primary service is dropped so the accounts screen opens with no
        // preferred service. A null primary also ends as null, because null == false is false and
        // the null primary is passed through.
        openAccounts(router, if (primaryService?.isRegisteredUser == false) null else primaryService)
    }

    fun openRadio(router: RouterFragment?, title: String?, cid: String?, date: String?, serviceName: String?, backPageview: Boolean, requestCode: Int) {
        // get arguments for radio fragment
        val arguments = getRadioArguments(title, cid, date, serviceName, backPageview)
        // open RadioFragment with arguments
        openRadio(router, arguments, requestCode)
    }

    fun openRadio(router: RouterFragment?, arguments: Bundle, requestCode: Int) {
        // set request code for result to identify the result
        if (requestCode != -1) {
            // Writes into the caller's Bundle, so a reused Bundle keeps this request code
            // afterwards.
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        // create controller
        val controller = fragmentFactory.createRadioFragment(arguments)
        // push controller
        router?.add(controller) {
            fullscreen()
        }
    }

    fun openAuthorization(router: RouterFragment?) {
        // The named argument selects the overload that takes a Bundle; a bare
        // openAuthorization(router) would otherwise be ambiguous with the requestCode and
        // omitToTabletDialog overloads, which also have defaults.
        openAuthorization(router, arguments = null)
    }

    fun openAuthorization(router: RouterFragment?, requestCode: Int = -1) {
        // Forwards to the Bundle overload with no arguments, so only the request code ends up in a
        // new Bundle.
        openAuthorization(router, null, requestCode)
    }

    fun openAuthorization(router: RouterFragment?, arguments: Bundle? = null, requestCode: Int = -1) {
        // When requestCode is -1 and no Bundle was given, the factory receives null.
        var arguments = arguments
        if (requestCode != -1) {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createAuthorizationFragment(arguments)

        // Tablets show authorization as a dialog in the router's child fragment manager; phones
        // push it onto the router. With a null router the fragment is created but never shown.
        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "AuthorizationFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    /**
     * Deep-link sign-in data; the password travels in plain Bundle arguments under the "password"
     * key.
     */
    fun openAuthorization(router: RouterFragment?, username: String?, password: String?, serverUrl: String?, signInProvider: String?) {
        val arguments = Bundle()
        arguments.putString("username", username)
        arguments.putString("password", password)
        arguments.putString("SERVER_URL", serverUrl)
        arguments.putString("provider", signInProvider)
        openAuthorization(router, arguments)
    }

    /**
     * Same as openAuthorization with a Bundle, plus an optional target fragment that is linked
     * before the dialog is shown.
     */
    fun openAuthorizationWithCallback(router: RouterFragment?, arguments: Bundle? = null, requestCode: Int = -1, targetFragment: BaseDialogFragment? = null) {
        var arguments = arguments
        if (requestCode != -1) {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createAuthorizationFragment(arguments)
        targetFragment?.let {
            // Set before show or add so the link is in place when the fragment starts.
            controller.setTargetBaseFragment(it)
        }

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "AuthorizationFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openChangePassword(router: RouterFragment?, service: Service?, userInfo: UserInfo?, requestCode: Int) {
        val arguments = Bundle()
        // The service goes in as a Parcelable here, while openEditPersonalInfo stores
        // "preferred_service" as a long id.
        arguments.putParcelable("preferred_service", service)
        arguments.putParcelable("user_info", userInfo)
        if (requestCode != -1) {
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }

        val controller = fragmentFactory.createChangePasswordFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "ChangePasswordFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openChannels(router: RouterFragment?, args: Bundle?) {
        // A missing Bundle becomes an empty one, so the factory never sees null.
        val arguments = args ?: Bundle()
        val controller = fragmentFactory.createChannelsFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "EditPersonalInfoFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openCollections(router: RouterFragment?, args: Bundle?) {
        // Same fallback to an empty Bundle as openChannels.
        val arguments = args ?: Bundle()
        val controller = fragmentFactory.createCollectionsFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "EditPersonalInfoFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openEditPersonalInfo(router: RouterFragment?, preferredService: Long, userInfo: UserInfo?, requestCode: Int, targetFragment: BaseFragment? = null) {
        val arguments = Bundle()
        // Stored as a primitive long under the same key name used as a Parcelable in
        // openChangePassword.
        arguments.putLong("preferred_service", preferredService)
        arguments.putParcelable("user_info", userInfo)
        if (requestCode != -1) {
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }

        val controller = fragmentFactory.createEditPersonalInfoFragment(arguments)
        // Optional target is linked only when given.
        targetFragment?.let { controller.setTargetBaseFragment(it) }

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "EditPersonalInfoFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openEmailConsent(router: RouterFragment?, targetFragment: BaseDialogFragment? = null) {
        // Created with no arguments; only the target link configures it.
        val controller = fragmentFactory.createEmailConsentFragment()
        targetFragment?.let { controller.setTargetBaseFragment(it) }

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "EmailConsentFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    /**
     * Wraps a bare book id under "book_id" for the public Bundle overload.
     */
    private fun openBookDetailsFragment(router: RouterFragment?, bookId: String?) {
        val arguments = Bundle()
        arguments.putString("book_id", bookId)
        openBookDetailsFragment(router, arguments)
    }

    fun openBookDetailsFragment(router: RouterFragment?, arguments: Bundle?) {
        // Replaces with no tag, unlike openAbout.
        router?.replace(fragmentFactory.createBookDetailsFragment(arguments))
    }

    /**
     * Subclasses build the reader intent for a library item; openFragment starts it for Reader
     * deep links.
     */
    abstract fun getNewspaperView(item: MyLibraryItem): Intent
    abstract fun getBookReaderView(book: Book?, isSample: Boolean?): Intent
    abstract fun getMainActivity(): Intent?

    fun openBookReaderFragment(router: RouterFragment?, arguments: Bundle?) {
        // The factory is called only when a router exists, so no fragment is built for a null
        // router.
        router?.let {
            val controller = fragmentFactory.createBookReaderFragment(arguments)
            it.replace(controller)
        }
    }

    @JvmOverloads
    fun openAuthorization(context: Context?, omitToTabletDialog: Boolean = false, openBookmarks: Boolean = false, getIssuesResultForArticle: GetIssuesResponse? = null) {
        // Resolves the dialog router from the context; if no NavigationActivity is found the
        // router is null and nothing is shown.
        val dialogRouter = getDialogRouter(context)
        openAuthorization(dialogRouter, omitToTabletDialog, openBookmarks, getIssuesResultForArticle)
    }

    fun openAuthorization(context: Context?, getIssuesResultForArticle: GetIssuesResponse?) {
        val navigationActivity = getNavigationActivity(context)
        // Same lookup as getDialogRouter, written out through the activity.
        openAuthorization(navigationActivity?.dialogRouter, false, false, getIssuesResultForArticle)
    }

    fun openAuthorization(context: Context?, requestCode: Int) {
        val navigationActivity = getNavigationActivity(context)
        // Goes to the (router, requestCode) overload, which passes a null Bundle on.
        openAuthorization(navigationActivity?.dialogRouter, requestCode)
    }

    fun openAuthorization(router: RouterFragment?, omitToTabletDialog: Boolean = false, openBookmarks: Boolean = false, issuesResponse: GetIssuesResponse? = null) {
        val arguments = Bundle()
        // The omitToTabletDialog flag is stored under the PARAM_TO_LOCAL_STORE key, not under a
        // key of its own name.
        arguments.putBoolean(PARAM_TO_LOCAL_STORE, omitToTabletDialog)
        arguments.putBoolean("open_bookmarks", openBookmarks)
        // The literal key matches EXTRA_GET_ISSUES_RESULT.
        arguments.putParcelable("get_issues_result", issuesResponse)
        // -1 keeps the request code out of the Bundle built above.
        openAuthorization(router, arguments, -1)
    }

    /**
     * Open for subclasses; the default follows the tablet-dialog and phone-push rule with the
     * usual request-code handling.
     */
    open fun openRegistration(router: RouterFragment?, arguments: Bundle?, requestCode: Int) {
        var arguments = arguments
        if (requestCode != -1) {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createRegistrationFragment(arguments)
        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "RegistrationFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openRegistration(router: RouterFragment?, issuesResponse: GetIssuesResponse?, navigateToTrialDialog: Boolean) {
        val arguments = Bundle()
        arguments.putParcelable(EXTRA_GET_ISSUES_RESULT, issuesResponse)
        arguments.putBoolean("navigate_to_trial_dialog", navigateToTrialDialog)
        openRegistration(router, arguments, -1)
    }

    fun openRegistration(context: Context?, applyDiscountPromocode: Boolean) {
        val arguments = Bundle()
        arguments.putBoolean("apply_discount_promocode", applyDiscountPromocode)

        // Registration from a context always targets the dialog router.
        openRegistration(getDialogRouter(context), arguments, -1)
    }

    fun openGeofencingPermission(router: RouterFragment?) {
        val controller = fragmentFactory.createGeofencingPermissionFragment()

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "GeofencingPermissionFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openPushNotification(router: RouterFragment?) {
        val controller = fragmentFactory.createPushNotificationsFragment()

        if (GlobalConfiguration.isTablet()) {
            // Shown without a tag, so it cannot be looked up by tag in the child fragment manager.
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, null)
            }
        } else {
            router?.add(controller)
        }
    }

    fun openRequestAccountInfo(router: RouterFragment?) {
        // The factory receives null arguments.
        val controller = fragmentFactory.createRequestAccountInfoFragment(null)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "AuthorizationFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openDeviceManagement(router: RouterFragment?, bundle: Bundle?, showAsDialog: Boolean = true): DeviceManagementFragment? {
        val manageDevicesUrl = appConfiguration.oemParams.manageDevicesUrl
        // an external management page replaces the built-in screen when configured
        if (appConfiguration.oemParams.useManageDevicesUrl && manageDevicesUrl.isNotEmpty()) {
            openWebViewer(router, bundleOf("WEB_URL" to manageDevicesUrl))
            // Returns null because no DeviceManagementFragment was created.
            return null
        }
        val controller = DeviceManagementFragment.newInstance(bundle)
        // showAsDialog = false forces a push onto the router even on a tablet.
        if (GlobalConfiguration.isTablet() && showAsDialog) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "AuthorizationFragment")
            }
        } else {
            router?.add(controller)
        }
        // The fragment is returned even when router was null and it was never shown.
        return controller
    }

    fun openAutoDelivery(router: RouterFragment?, serviceId: Long?, hideToolbar: Boolean = false): AutoDeliveryFragment {
        // Always pushed, on tablets too, and returned so the caller can hold it.
        val controller = AutoDeliveryFragment.newInstance(serviceId, hideToolbar)
        router?.add(controller)
        return controller
    }

    fun openOpenTranslationSettings(router: RouterFragment?) {
        val arguments = Bundle()
        // Opens the translation settings with the translation section flagged as open.
        arguments.putBoolean("translation_open", true)
        router?.add(fragmentFactory.createTranslationSettingsFragment(arguments))
    }

    /**
     * Default section null and debug off; subclasses decide which screen to show.
     */
    abstract fun openSettings(router: RouterFragment?, section: Int? = null, debugEnabled: Boolean = false)

    fun openHotspotMap(router: RouterFragment?, searchTerm: String?) {
        // A null searchTerm is stored as a null value under "search".
        val arguments = bundleOf("search" to searchTerm)
        openHotspotMap(router, arguments)
    }

    fun openHotspotMap(router: RouterFragment?, arguments: Bundle) {
        // Reads the flag from ServiceLocator rather than this controller's appConfiguration; when
        // Google Play is disabled the call does nothing.
        if (ServiceLocator.getInstance().appConfiguration.features.isGooglePlayEnabled) {
            val controller = fragmentFactory.createHotspotMapFragment(arguments)
            router?.replace(controller, getControllerTag(controller))
        }
    }

    fun openHotspotMapDialog(router: RouterFragment?) {
        router?.let {
            // Skips the Google Play check done by openHotspotMap, passes an empty Bundle and uses
            // a fade transition.
            it.replace(fragmentFactory.createHotspotMapFragment(bundleOf())) {
                fade()
            }
        }
    }

    fun openPublicationsFilter(router: RouterFragment?, sourceFilter: NewspaperFilter) {
        if (sourceFilter.cid != null) {
            // The cast to Date? picks the Date overload, which leaves the date null.
            openNewOrder(router, sourceFilter.cid, null as Date?)
        } else {
            // In this branch cid is already null, so only the two lists count. Example: both lists
            // empty gives hasFilter false, so the list opens with haveIssues false and
            // showOnlyTitles true.
            val hasFilter = sourceFilter.cid != null || sourceFilter.cidList.isNotEmpty() || sourceFilter.featuredByHotSpotCidList.isNotEmpty()
            openPublicationsList(router, sourceFilter, hasFilter, !hasFilter)
        }
    }

    fun openPublicationsList(router: RouterFragment?, filter: NewspaperFilter, haveIssues: Boolean, showOnlyTitles: Boolean, showPopupOnMissingContent: Boolean = false) {
        // Pushed onto the router rather than replacing the current screen.
        val controller = fragmentFactory.createPublicationsListFragment(filter, haveIssues, showOnlyTitles, showPopupOnMissingContent)
        router?.add(controller)
    }

    fun openPublicationsIssues(router: RouterFragment?, filter: NewspaperFilter) {
        val controller = fragmentFactory.createPublicationsIssuesFragment(filter)
        router?.replace(controller)
    }

    fun openBooksList(router: RouterFragment?, filter: NewspaperFilter, showPopupOnMissingContent: Boolean = false) {
        // The filter goes into the Bundle as is, together with the missing-content popup flag.
        val arguments = bundleOf("filter" to filter, "show_popup_on_missing_content" to showPopupOnMissingContent)

        val controller = fragmentFactory.createListCatalogFragment(arguments)
        router?.replace(controller)
    }

    fun openPublicationsSearch(router: RouterFragment?, sourceFilter: NewspaperFilter) {
        // True only when the filter has neither a cid nor any cid in its list; the search starts
        // with an empty query.
        val showOnlyTitles = !(sourceFilter.cid != null || sourceFilter.cidList.isNotEmpty())
        openSearch(router, false, sourceFilter, showOnlyTitles, "")
    }

    fun openSearch(router: RouterFragment?, fromDownloaded: Boolean, filter: NewspaperFilter, showOnlyTitles: Boolean, query: String = "") {
        // Returns before choosing a search screen; the helpers called below also accept null.
        if (router == null) {
            return
        }

        // The local store search uses filter and showOnlyTitles but ignores fromDownloaded and
        // query; the tabbed search does the opposite.
        if (isUsingLocalStoreSearch()) {
            openLocalStoreSearch(router, filter, showOnlyTitles)
        } else {
            openTabbedSearch(router, fromDownloaded, query)
        }
    }

    private fun isUsingLocalStoreSearch(): Boolean {
        // Smart Edition mode or offline availability, either one, selects the local store search.
        return appConfiguration.appMode.isSmartEdition || serviceReachability.isOfflineAvailable
    }

    private fun openLocalStoreSearch(router: RouterFragment?, filter: NewspaperFilter, showOnlyTitles: Boolean) {
        val controller = fragmentFactory.createPublicationsSearchFragment(filter, showOnlyTitles)
        router?.replace(controller)
    }

    fun openTabbedSearch(router: RouterFragment?, openedFromDownloaded: Boolean, initialQuery: String = "") {
        // An empty initialQuery is stored as an empty string, not left out.
        val args = bundleOf(
                "opened_from_downloaded" to openedFromDownloaded,
                "initial_query" to initialQuery
        )
        val controller = fragmentFactory.createSearchFragment(args)
        router?.replace(controller)
    }

    fun openLocalStore(router: RouterFragment?, intent: Intent?) {
        // A null intent or an intent without extras gives null extras.
        val intentExtras = intent?.extras
        openLocalStore(router, intentExtras)
    }

    fun openLocalStore(router: RouterFragment?, intentExtras: Bundle?) {
        // Extras pass straight to the factory, so deep-link keys such as PARAM_TRIAL_PATH reach
        // the store fragment this way.
        val controller = fragmentFactory.createLocalStoreFragment(intentExtras)
        router?.replace(controller)
    }

    fun openLocalStore(router: RouterFragment?) {
        val controller = fragmentFactory.createLocalStoreFragment(null)
        router?.replace(controller)
    }

    fun openMarket(activity: Activity) {
        try {
            // The link comes from a string resource; uses the controller's context for lookup but
            // the given activity to start.
            var intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(context.getString(R.string.install_fullversion_link)))
            if (intent.resolveActivity(context.packageManager) == null) {
                // With no app to handle the link, wraps it in a chooser titled from resources
                // instead of failing at once.
                intent = Intent.createChooser(intent, context.getString(R.string.install_fullversion))
            }
            activity.startActivity(intent)
        } catch (ignore: Throwable) {
            Timber.e(ignore)
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun openLibrary(router: RouterFragment?) {}

    abstract fun openMore(router: RouterFragment?)

    abstract fun openBookmarks(router: RouterFragment?)

    open fun openWebViewer(router: RouterFragment?, arguments: Bundle?) {
        // Built directly rather than through fragmentFactory; openFragment and
        // openDeviceManagement pass the URL under "WEB_URL".
        router?.replace(WebViewerFragment(arguments))
    }

    open fun openPaymentOptions(router: RouterFragment?, arguments: Bundle?) {
        val controller = fragmentFactory.createPaymentOptionsFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "PaymentOptionsFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    /**
     * Returns the dialog even when router is null and it was never shown; startPaymentFlow ignores
     * the return value.
     */
    private fun openPremiumLanding(router: RouterFragment?, arguments: Bundle?): DialogFragment {
        val controller = fragmentFactory.createPremiumLandingFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "PremiumLandingFragment")
            }
        } else {
            router?.add(controller)
        }

        return controller
    }

    fun openPremiumConfirmation(router: RouterFragment?, arguments: Bundle?, requestCode: Int) {
        var arguments = arguments
        // Same -1 rule as the other request-code methods: a Bundle is created only when a code has
        // to be stored.
        if (requestCode != -1) {
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createPremiumConfirmationFragment(arguments)

        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                controller.show(fm, "PremiumConfirmationFragment")
            }
        } else {
            router?.add(controller)
        }
    }

    fun openMyLibrarySeeAll(router: RouterFragment?) {
        // An empty Bundle is passed rather than null.
        val arguments = bundleOf()
        val controller = fragmentFactory.createMyLibrarySeeAllFragment(arguments)
        // Replaced under a controller tag, like openAbout.
        router?.replace(controller, getControllerTag(controller))
    }

    fun openMyLibrary(router: RouterFragment?, sourceCid: String?, sourceIssueDate: String?) {
        val arguments = Bundle()
        // Keys used by the MyLibrary deep link; null values are stored as nulls.
        arguments.putString("cid", sourceCid)
        arguments.putString("date", sourceIssueDate)

        openMyLibrary(router, arguments)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, sourceIssueDate: String?) {
        // Goes through the five-argument overload to the full one with forceDownload false and no
        // request code.
        openNewOrder(router, cid, null, sourceIssueDate, -1)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, date: Date?) {
        val formattedDate = date?.let {
            // Locale.US keeps digits and order fixed as eight digits, year then month then day
            // with leading zeros, whatever the device locale; a null date stays null.
            SimpleDateFormat("yyyyMMdd", Locale.US).format(it)
        }
        openNewOrder(router, cid, null, formattedDate, -1)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, serviceName: String?, date: Date?) {
        val formattedDate = date?.let {
            SimpleDateFormat("yyyyMMdd", Locale.US).format(it)
        }
        openNewOrder(router, cid, serviceName, formattedDate, -1)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, serviceName: String?, sourceIssueDate: String?, requestCode: Int) {
        openNewOrder(router, cid, serviceName, sourceIssueDate, false, requestCode)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, date: Date?, title: String?, subscribeEnabled: Boolean) {
        val formattedDate = date?.let {
            SimpleDateFormat("yyyyMMdd", Locale.US).format(it)
        }
        // The only overload that passes a title and a caller-chosen subscribe flag; edition mode
        // and catalog reload stay off.
        openNewOrder(router, cid, null, formattedDate, false, -1, title, subscribeEnabled, false, false)
    }

    fun openNewOrder(router: RouterFragment?, cid: String?, serviceName: String?, date: Date?, editionPurchase: Boolean) {
        val formattedDate = date?.let {
            SimpleDateFormat("yyyyMMdd", Locale.US).format(it)
        }
        // Keeps the subscribe button on and passes editionPurchase as edition mode.
        openNewOrder(router, cid, serviceName, formattedDate, false, -1, null, true, editionPurchase, false)
    }

    @JvmOverloads
    fun openNewOrder(router: RouterFragment?, cid: String?, serviceName: String?, sourceIssueDate: String?, forceDownload: Boolean, requestCode: Int, title: String? = null,
                     isSubscribeButtonEnabled: Boolean = true, isEditionModeEnabled: Boolean = false, reloadCatalog: Boolean = false) {
        // A request code of -1 is stored as a null value rather than -1, so the key is present but
        // holds no number.
        val arguments = bundleOf(
                "new_order_cid" to cid,
                "subscribe_button_enabled" to isSubscribeButtonEnabled,
                "service_name" to serviceName,
                "new_order_date" to sourceIssueDate,
                "forceDownload" to forceDownload,
                REQUEST_FOR_RESULT_REQUEST_CODE to if (requestCode == -1) null else requestCode,
                "title" to title,
                "edition_mode" to isEditionModeEnabled,
                PARAM_RELOAD_CATALOG to reloadCatalog
        )

        val controller =
                if (appConfiguration.catalogSettings.usePublicationDetailsAsOrderView) {
                    fragmentFactory.createPublicationDetailsFragment(arguments)
                } else {
                    fragmentFactory.createNewOrderFragment(arguments)
                }

        router?.replace(controller)
    }

    open fun openHome(router: RouterFragment?, intent: Intent?) {
        // Uses the intent's extras; a null intent gives the home fragment null arguments.
        val controller = fragmentFactory.createHomeFragment(intent?.extras)
        router?.replace(controller)
    }

    abstract fun openArticleSimilarArticles(router: RouterFragment?, article: Article?)

    abstract fun openArticleCategory(router: RouterFragment?, category: HomeFeedSection)

    abstract fun openArticleCategory(router: RouterFragment?, category: HomeFeedSection?, sectionName: String?)

    /**
     * Open for subclasses; used by the Gift deep link to replace home with a Bundle of bookmark,
     * campaign and cid values.
     */
    open fun reopenHome(router: RouterFragment?, arguments: Bundle) {
        val controller = fragmentFactory.createHomeFragment(arguments)
        router?.replace(controller)
    }

    /**
     * Defaults to the "TopNews" mode with no article; defaultHomeMode below returns the same
     * string.
     */
    abstract fun openHome(router: RouterFragment?, mode: String = "TopNews", articleId: String? = null)

    val defaultHomeMode: String
        get() = "TopNews"

    fun openOnboarding(router: RouterFragment?, arguments: Bundle, requestCode: Int): BaseFragment {
        // Stored before the factory call, so the fragment is created from a Bundle that already
        // has the code; the caller's Bundle is changed too.
        if (requestCode != -1) {
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createOnboardingFragment(arguments)
        // Added over the current screen with a scale and fade transition, and returned to the
        // caller.
        router?.add(controller) {
            scaleFadeInFadeOut()
        }
        return controller
    }

    fun openOnboardingIntro(router: RouterFragment?, arguments: Bundle, requestCode: Int): BaseFragment {
        if (requestCode != -1) {
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        val controller = fragmentFactory.createOnboardingIntroFragment(arguments)
        // Unlike openOnboarding, replaces the current screen.
        router?.replace(controller) {
            scaleFade()
        }
        return controller
    }

    fun openTrialAccess(router: RouterFragment?, arguments: Bundle, requestCode: Int): BaseFragment {
        val controller = fragmentFactory.createTrialAccessFragment(arguments)
        if (requestCode != -1) {
            arguments.putInt(REQUEST_FOR_RESULT_REQUEST_CODE, requestCode)
        }
        // Replaces with a fade; the fragment is returned so the caller can keep a reference.
        router?.replace(controller) {
            fade()
        }
        return controller
    }

    /**
     * Subclasses decide how an article is shown; dialogRouterFragment, article and dataProvider
     * have no defaults.
     */
    abstract fun openArticleView(dialogRouterFragment: RouterFragment?, translation: TranslationLanguages.Translation? = null, mode: FlowMode? = null, newspaperMode: Boolean = false, forcePopupArticleDetailsView: Boolean = false, article: Article, pdfDocumentController: PdfDocumentController? = null, dataProvider: DataProvider?)

    abstract fun openCollectionView(dialogRouterFragment: RouterFragment?, cid: String)

    abstract fun openCollectionView(dialogRouterFragment: RouterFragment?, cid: String?, collection: Collection, profileId: String?)

    fun openSingleArticle(router: RouterFragment?, article: Article?) {
        // A null article opens nothing.
        if (article == null) {
            return
        }
        // Built directly, not by fragmentFactory, and pushed fullscreen.
        router?.add(ArticleDetailsFragment.getInstance(article)) {
            fullscreen()
        }
    }

    fun openComments(context: Context, parentArticle: Article, discussionThreadId: String?, hideControls: Boolean, callback: CommentsThreadDialogFragment.CommentsCountListener?) {
        val content = fragmentFactory.createCommentsFragment(parentArticle, discussionThreadId, hideControls)
        // The callback is attached before the fragment is shown so comment count changes reach it
        // from the start.
        content.commentUpdatesCallback = callback
        // The router comes from the context; without a NavigationActivity nothing is shown.
        val dialogRouter = getDialogRouter(context)

        if (GlobalConfiguration.isTablet()) {
            dialogRouter?.childFragmentManager?.let {
                content.show(it, "CommentsFragment")
            }
        } else {
            dialogRouter?.add(content)
        }
    }

    private fun openCampaignLanding(router: RouterFragment?, campaignId: String?) {
        // A null router skips building the fragment.
        if (router != null) {
            val content = CampaignFragment.newInstance(bundleOf("id" to campaignId))
            router.replace(content) { fullscreen() }
        }
    }

    open fun buildDeviceAuthorizationChecker(activity: Activity): DeviceAuthorizationChecker {
        // Open so subclasses can return a different checker for the activity.
        return DeviceAuthorizationChecker(activity)
    }

    open fun launchExternalBrowser(context: Context?, url: String?) {
        if (context != null) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the view intent start from a context that is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.tag("launchExternalBrowser").e(e)
            }
        }
    }

    open fun launchExternalWebViewer(context: Context?, url: String?) {
        try {
            // Opens the URL in a Custom Tab; a null context does nothing and failures are only
            // logged.
            val customTabsIntent = CustomTabsIntent.Builder().build()
            context?.let { customTabsIntent.launchUrl(it, Uri.parse(url)) }
        } catch (e: Exception) {
            Timber.tag("launchExternalWebViewer").e(e)
        }
    }

    fun aboutUs(activity: Activity?) {
        // Appends the device language code, for example "en" gives the resource URL followed by
        // "?lang=en".
        val url = context.getString(R.string.url_about) + "?lang=" + Locale.getDefault().language
        launchExternalWebViewer(activity, url)
    }

    fun blog(activity: Activity?) {
        val url = context.getString(R.string.url_blog)
        launchExternalWebViewer(activity, url)
    }

    fun openFragment(mainRouterFragment: RouterFragment?, dialogRouterFragment: RouterFragment?, deepLinkItem: DeepLinkItem) {
        // Overlay screens such as sign-in, campaign, book details, new order and web page go to
        // the dialog router; lists, search, library, store, home and map go to the main router.
        when (deepLinkItem) {
            is DeepLinkItem.Authorization -> openAuthorization(dialogRouterFragment, deepLinkItem.username, deepLinkItem.password,
                    deepLinkItem.server, deepLinkItem.signInProvider)
            is DeepLinkItem.CampaignLanding -> openCampaignLanding(dialogRouterFragment, deepLinkItem.campaignId)
            is DeepLinkItem.BooksList -> openBooksList(mainRouterFragment, createBooksFilter(), deepLinkItem.showPopupOnMissingContent)
            is DeepLinkItem.BookDetails -> openBookDetailsFragment(dialogRouterFragment, deepLinkItem.bookId)
            is DeepLinkItem.PublicationsList -> openPublicationsList(mainRouterFragment, deepLinkItem.newspaperFilter, false, false, deepLinkItem.showPopupOnMissingContent)
            is DeepLinkItem.Search -> openSearch(mainRouterFragment, false, createEmptyFilter(), false, deepLinkItem.initialQuery)
            is DeepLinkItem.NewOrder -> openNewOrder(dialogRouterFragment, deepLinkItem.cid, null, deepLinkItem.date,
                    deepLinkItem.forceDownload, -1,
                    reloadCatalog = deepLinkItem.reloadCatalog)
            is DeepLinkItem.MyLibrary -> openMyLibrary(mainRouterFragment, deepLinkItem.cid, deepLinkItem.date)
            is DeepLinkItem.Newsfeed -> openHome(mainRouterFragment, deepLinkItem.mode, deepLinkItem.articleId)
            is DeepLinkItem.PublicationsCatalog -> {
                // Catalog filters from the link go into the local store arguments, with the filter
                // sequence turned into a String array.
                val bundle = Bundle()
                bundle.putString("countrycode", deepLinkItem.country)
                bundle.putString("region", deepLinkItem.region)
                bundle.putString("publication_type", deepLinkItem.type)
                bundle.putString("language_iso_code", deepLinkItem.language)
                bundle.putString("category", deepLinkItem.category)
                bundle.putBoolean(PARAM_RELOAD_CATALOG, deepLinkItem.reloadCatalog)
                bundle.putStringArray("sequence", deepLinkItem.filterSequence.toTypedArray())
                openLocalStore(mainRouterFragment, bundle)
            }
            is DeepLinkItem.MyPublications -> openLocalStore(mainRouterFragment, bundleOf("filter" to NewspaperFilter(NewspaperFilter.Mode.Favorites)))
            is DeepLinkItem.WebPage -> openWebViewer(dialogRouterFragment, bundleOf("WEB_URL" to deepLinkItem.url))
            is DeepLinkItem.Reader -> {
                // Looks the item up in the library catalog and starts the reader activity only
                // when it is found; otherwise the link does nothing.
                ServiceLocator.getInstance().myLibraryCatalog.findItemById(deepLinkItem.myLibraryItemId)?.let {
                    context.startActivity(getNewspaperView(it))
                }
            }
            is DeepLinkItem.StartTrial -> openLocalStore(mainRouterFragment, bundleOf(PARAM_TRIAL_PATH to deepLinkItem.trialPath))
            is DeepLinkItem.IapPurchase -> openLocalStore(mainRouterFragment, bundleOf(PARAM_PRODUCT_ID to deepLinkItem.productId))
            is DeepLinkItem.Gift -> reopenHome(mainRouterFragment, bundleOf(
                    "bookmarkId" to deepLinkItem.bookmarkId,
                    "campaignId" to deepLinkItem.campaignId,
                    "cid" to deepLinkItem.cid))
            is DeepLinkItem.PublicationsWithDocument -> openLocalStore(mainRouterFragment, bundleOf("document_id" to deepLinkItem.documentId))
            is DeepLinkItem.HotSpotMap -> {
                // Map bounds are stored as north-east and south-west corner coordinates for the
                // map fragment.
                val bundle = bundleOf(
                        "search" to deepLinkItem.search,
                        "northEastLat" to deepLinkItem.northLatitude,
                        "northEastLng" to deepLinkItem.northLongitude,
                        "southWestLat" to deepLinkItem.southLatitude,
                        "southWestLng" to deepLinkItem.southLongitude
                )
                openHotspotMap(mainRouterFragment, bundle)
            }

            else -> throw IllegalStateException("Not supported - $deepLinkItem")
        }
    }

    fun startPaymentFlow(router: RouterFragment?, arguments: Bundle) {
        // The feature flag picks the premium landing screen over the older payment options screen;
        // both get the same arguments.
        if (appConfiguration.features.isNewPaymentFlowEnabled) {
            openPremiumLanding(router, arguments)
        } else {
            openPaymentOptions(router, arguments)
        }
    }

    fun openOnboardingFinishedDialogController(router: RouterFragment?, bannerScreen: String) {
        // The banner screen name is passed to the factory; tablets show the result as a dialog,
        // phones push it.
        val completedDialogController = fragmentFactory.createOnboardingFinishedDialogFragment(bannerScreen)
        if (GlobalConfiguration.isTablet()) {
            router?.childFragmentManager?.let { fm ->
                completedDialogController.show(fm, "OnBoardingFinishedFragment")
            }
        } else {
            router?.add(completedDialogController)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getSharedObject(key: Int): T? {
        // Removing on read makes retrieval one-shot: a second call with the same key returns null.
        // The cast is unchecked, so a wrong T fails where the caller uses the value.
        return objectMap.remove(key) as T?
    }

    fun getRadioArguments(preselectedArticleId: String?, sharedObject: Any): Bundle {
        val arguments = Bundle()
        arguments.putString("issue_article_id", preselectedArticleId)
        // The key is the object's hashCode, so the receiving fragment must call getSharedObject
        // with the value read from "shared_object_key".
        arguments.putInt("shared_object_key", sharedObject.hashCode())
        objectMap[sharedObject.hashCode()] = sharedObject
        return arguments
    }

    protected fun hasFragmentInBackstack(fragmentClass: Class<*>, router: RouterFragment?): Boolean {
        // Compares exact classes, so a subclass of fragmentClass on the stack does not count; a
        // null router or backstack gives false.
        router?.backstack?.let {
            for (fragment in it) {
                if (fragment.javaClass == fragmentClass) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Subclasses resolve the router themselves from context and mainRouter.
     */
    abstract fun hasSearchFragmentInBackstack(context: Context?, mainRouter: RouterFragment?): Boolean

    companion object {
        /**
         * Argument and result keys shared with the fragments that read them; constant values must
         * match on both sides.
         */
        const val PARAM_TO_LOCAL_STORE: String = "toLocalStore"
        const val PARAM_FROM_ONBOARDING = "fromOnboarding"
        const val PARAM_TRIAL_PATH = "trial_path"
        const val PARAM_PRODUCT_ID = "product_id"
        const val REQUEST_FOR_RESULT_REQUEST_CODE = "requestForResult"
        const val EXTRA_GET_ISSUES_RESULT = "get_issues_result"
        const val RESULT_SKIP: Int = 2
        const val OPEN_DEEPLINK = "openDeeplink"
        const val PARAM_RELOAD_CATALOG = "reloadCatalog"

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> getActivity(context: Context?): T? {
            if (context is Activity) {
                return context as T
            } else if (context is ContextWrapper) {
                return getActivity<T>(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun getNavigationActivity(context: Context?): NavigationActivity? {
            // A NavigationActivity passed directly is returned at once; otherwise the wrapper
            // chain is searched with T taken as NavigationActivity.
            if (context is NavigationActivity) {
                return context
            } else if (context is ContextWrapper) {
                return getActivity(context.baseContext)
            }
            return null
        }

        @JvmStatic
        fun getDialogRouter(context: Context?): RouterFragment? {
            val navigationActivity = getNavigationActivity(context)
            // Null when no NavigationActivity is reachable from the context.
            return navigationActivity?.dialogRouter
        }

        @JvmStatic
        fun getMainRouter(context: Context?): RouterFragment? {
            val navigationActivity = getNavigationActivity(context)
            // Same lookup as getDialogRouter but returns the main router.
            return navigationActivity?.mainRouter
        }
    }
}
