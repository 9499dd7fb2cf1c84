/*
 * Loads the KrisFlyer dashboard and decides which state the account screen shows: fresh data,
 * cached data, profile only, empty, offline, error, or a login or fingerprint route. A fetch
 * result that carries a profile is checked against the stored profile, bound to the view and, with
 * offline storage enabled, saved with its timestamp. Failures first redraw the cached or empty
 * state and then show the error or route the user. setView must run before any other call because
 * view is lateinit. Subscriptions live in compositeDisposable, which is cleared on destroy and
 * when the membership screen opens.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import com.quavalor.baseui.DateHelper
import com.quavalor.baseui.DateProvider
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag
import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.krisflyerdashboard.KrisFlyerDashboardRepository
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerCardMapper
import com.quavalor.krisflyerdashboard.pageview.account.tier.DashboardCache
import com.quavalor.krisflyerdashboard.pageview.account.tier.KfProfileBuilder
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceResolver
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.InvalidToken
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.KfProfile
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.ServerError
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.TokenExpired
import com.quavalor.support.uid.UidStore

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AccountPresenterImpl @Inject constructor(
        private val mastheadUiHelper: TierResourceResolver,
        private val tierHelper: TierResourceMapper,
        private val milesHelper: MilesHelper,
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        private val accountPagerItemFactory: KrisFlyerCardMapper,
        private val compositeDisposable: CompositeDisposable,
        private val dynamicStatementProvider: KrisFlyerDashboardRepository,
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
        private val krisFlyerDashboardFeatureFlag: KrisFlyerDashboardFeatureFlag,
        private val kfDashboardCacheProvider: DashboardCache,
        private val dateProvider: DateProvider,
        private val profileFactory: KfProfileBuilder,
        private val dateHelper: DateHelper,
        private val firebaseLogProvider: FirebaseLogProvider,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        private val uidStore: UidStore,
        private val authenticationProvider: KrisFlyerAuth) : AccountContract.AccountPresenter {

    companion object {
        private const val MEMBERSHIP_CARD_EVENT = "kf_dashboard_membership_card"
        private const val DYNAMIC_STATEMENT_URL = "/kf/dashboard"
    }

    private lateinit var view: AccountContract.AccountView

    /**
     * Stops repeated membership launches until a caller resets it through
     * setMembershipStarted(false).
     */
    private var membershipStarted: Boolean = false

    override fun onViewDestroyed() {
        // clear() rather than dispose() keeps the container usable if the view is created again.
        compositeDisposable.clear()
    }

    override fun onViewCreated(isNetworkAvailable: Boolean) {
        // Draws cached or empty content first, so the screen has something to show while the fetch
        // is pending or if it is skipped.
        refreshEmptyOrCachedState()
        loadDashboard(isNetworkAvailable)
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        when {
            // On reconnect the dashboard is fetched again; on disconnect any spinner is only
            // hidden and the current content stays.
            isConnected -> loadDashboard(isConnected)
            else -> view.hideLoadingSpinner()
        }
    }

    override fun checkKfPinOnResume() {
        // blockingGet blocks the calling thread until storage answers; a stored PIN resets the
        // first-time auto re-auth dialog flag to false.
        when (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            true -> krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(false)
            else -> Unit
        }
    }

    override fun setView(accountView: AccountContract.AccountView) {
        this.view = accountView
    }

    override fun setMembershipStarted(membershipStarted: Boolean) {
        this.membershipStarted = membershipStarted
    }

    override fun startMembershipActivity() {
        if (!membershipStarted) {
            view.hideLoadingSpinner()
            // Drops any in-flight fetch so its result cannot update this view after the membership
            // screen opens.
            compositeDisposable.clear()
            view.startMembershipActivity()
            setMembershipStarted(true)
            logMembershipCardEvent()
        }
    }

    override fun syncOfflineStorageState() {
        view.setOfflineStorageEnabled(krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage())
    }

    /**
     * Returns true when the profile store cannot encrypt or holds no profile, so nothing is
     * compared. Otherwise both membership numbers must be present and equal; for example, a cached
     * "123" and a fetched "123" match, while a null on either side gives false.
     */
    private fun isCachedProfileMatching(dashboardResponse: KrisflyerDashboardResponse): Boolean {
        if (krisFlyerProfileCacheProvider.isProfileEncryptable && krisFlyerProfileCacheProvider.hasProfile()) {
            val cachedProfile = krisFlyerProfileCacheProvider.loadProfile()
            val cachedMembershipNumber = cachedProfile?.frequentFlyerInfo?.membershipNumber
            val newMembershipNumber = dashboardResponse.kfProfile?.membershipNumber

            if (cachedMembershipNumber != null && newMembershipNumber != null) {
                return newMembershipNumber == cachedMembershipNumber
            } else {
                return false
            }
        }
        return true
    }

    private fun loadDashboard(isNetworkConnected: Boolean) {
        // With offline storage on and no network, the cached view drawn earlier stays on screen
        // and no request is made. With the flag off, the fetch runs even offline and its failure
        // is shown as an error.
        if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage() && !isNetworkConnected) {
            return
        }

        // A dashboard response without kfProfile is handled as an error. A stream error becomes
        // ServerError, which reaches the offline-or-error branch of handleDashboardError.
        compositeDisposable.add(dynamicStatementProvider.fetchDashboardResult()
                .doOnSubscribe { this.showLoadingSpinner() }
                .subscribe(
                        { response -> if (response is KrisflyerDashboardResponse && response.kfProfile != null) handleFetchedDashboard(response) else handleDashboardError(response) },
                        { handleDashboardError(ServerError()) }
                ))
    }

    private fun handleFetchedDashboard(dashResponse: KrisflyerDashboardResponse) {
        view.hideLoadingSpinner()

        // On a mismatch nothing is saved or bound, so the response from another account never
        // reaches the cache or the screen.
        if (isCachedProfileMatching(dashResponse)) {
            // The time is stored before cacheAndRender, so showLastUpdatedTime there reads this
            // fetch's time and not the previous one.
            saveLastUpdatedTime()
            // loadDashboard only calls this method when kfProfile is non-null, so the !! cannot
            // throw here.
            bindProfile(dashResponse.kfProfile!!)
            cacheAndRender(dashResponse)
        } else {
            reportProfileMismatch()
            if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage()) {
                view.showOfflineMessage()
            } else {
                view.showError()
            }
        }
    }

    private fun bindDashboardData(dashResponse: KrisflyerDashboardResponse) {
        val accountPagerItems = accountPagerItemFactory.buildCards(dashResponse)
        view.setData(accountPagerItems)
        // The masthead visibility depends only on how many cards the mapper built.
        view.setMastheadVisible(mastheadUiHelper.hasMultiple(accountPagerItems.size))
        view.setExpiringMiles(milesHelper.formatExpiringMiles(dashResponse.expiringMiles))
    }

    private fun bindProfile(kfProfile: KfProfile) {
        val tier = kfProfile.kfTier
        val title = kfProfile.title
        val firstName = kfProfile.firstName
        val lastName = kfProfile.lastName
        val membershipNumber = kfProfile.membershipNumber
        val miles = kfProfile.kfMiles

        // The redesign flag picks the resource set for all three lookups: e-card image, tier text
        // resource and background.
        val milesIcon = if (krisFlyerFeatureFlag.enableKfEcardRedesign()) {
            mastheadUiHelper.getEcardImageRedesign(tier)
        } else {
            mastheadUiHelper.getEcardImage(tier)
        }

        val tierIcon = if (krisFlyerFeatureFlag.enableKfEcardRedesign()) {
            mastheadUiHelper.getPuttyOrWhiteRes(tier)
        } else {
            mastheadUiHelper.getSolitaireTextRes(tier)
        }

        val mastheadBackground = if (krisFlyerFeatureFlag.enableKfEcardRedesign()) {
            mastheadUiHelper.getProfileBackground(tier)
        } else {
            mastheadUiHelper.getMyAccountBackground(tier)
        }


        view.setCardBackground(mastheadBackground)
        view.setDisplayName(mastheadUiHelper.joinNonNull(title, firstName, lastName))
        view.setMembershipNumber(membershipNumber)
        view.setKfMiles(miles)
        // The tier colour comes from tierHelper, not from the masthead helper used for the icons.
        view.setTierColor(tierHelper.getAccountTierLabel(tier))
        view.setMilesIcon(milesIcon)
        view.setTierIcon(tierIcon)
    }



    private fun routeToLoginOrFingerprint() {
        when (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            true -> view.showFingerprintPrompt()
            else -> view.startLoginActivity()
        }
    }

    /**
     * The cached or empty state is redrawn first, so the error message or login route appears over
     * whatever data is still available.
     */
    private fun handleDashboardError(dashboardResultResponse: KrisflyerDashboardResultResponse) {
        view.hideLoadingSpinner()
        refreshEmptyOrCachedState()
        when (dashboardResultResponse) {
            is TokenExpired,
            is InvalidToken -> routeToLoginOrFingerprint()
            else -> {
                if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage()) {
                    view.showOfflineMessage()
                } else {
                    view.showError()
                }
            }
        }
    }

    private fun showLoadingSpinner() {
        if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage()) {
            // A cached dashboard or a cached profile means content is already visible, so the
            // lighter cached spinner is used.
            if (kfDashboardCacheProvider.hasDashboard() || krisFlyerProfileCacheProvider.hasProfile()) {
                view.showCachedLoadingSpinner()
            } else {
                view.showLoadingSpinner()
            }
        } else {
            view.showLoadingSpinner()
        }
    }

    private fun refreshEmptyOrCachedState() {
        if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage()) {
            val hasCache = kfDashboardCacheProvider.hasDashboard()

            // A cache without kfProfile cannot fill the masthead, so it falls back to the stored
            // profile alone.
            if (!hasCache || kfDashboardCacheProvider.loadDashboard().kfProfile == null) {
                showDefaultProfile()
                return
            }

            val lastUpdatedTime = dateHelper.getLastUpdatedTime(kfDashboardCacheProvider.lastUpdatedTime)

            // An empty formatted time is handled like a missing cache, so cached cards are never
            // shown without a last-updated label.
            when (lastUpdatedTime.isEmpty()) {
                true -> showDefaultProfile()
                else -> showCachedDashboard()
            }
        } else {
            view.setEmptyState()
        }
    }

    private fun showCachedDashboard() {
        showLastUpdatedTime()
        // refreshEmptyOrCachedState has just checked that the cached kfProfile is non-null, so the
        // !! holds on this path.
        bindProfile(kfDashboardCacheProvider.loadDashboard().kfProfile!!)
        bindCachedResponse()
    }

    private fun showDefaultProfile() {
        if (krisFlyerProfileCacheProvider.hasProfile()) {
            // The profile is built by profileFactory from the separate profile store, not from the
            // dashboard cache.
            bindProfile(profileFactory.buildKfProfile())
            view.showProfileOnly()
        } else {
            view.setEmptyState()
        }
    }

    private fun bindCachedResponse() {
        val cachedResponse = kfDashboardCacheProvider.loadDashboard()
        // The dashboard is loaded again here; a null result shows the profile only instead of
        // cards.
        if (cachedResponse != null) {
            bindDashboardData(cachedResponse)
        } else {
            view.showProfileOnly()
        }
    }

    private fun cacheAndRender(dashResponse: KrisflyerDashboardResponse) {
        // Binds first and saves second; with offline storage off nothing is cached and no
        // last-updated time is shown, though saveLastUpdatedTime has already stored one.
        bindDashboardData(dashResponse)
        if (krisFlyerDashboardFeatureFlag.enableKfDashboardOfflineStorage()) {
            kfDashboardCacheProvider.saveDashboard(dashResponse)
            showLastUpdatedTime()
        }
    }

    private fun saveLastUpdatedTime() {
        // The stored text is the toString of dateProvider's value and is read back through
        // dateHelper.getLastUpdatedTime for display.
        val currentTime = dateProvider.from(System.currentTimeMillis())
        kfDashboardCacheProvider.setLastUpdatedTime(currentTime.toString())
    }

    private fun showLastUpdatedTime() = view.setLastUpdatedTime(dateHelper.getLastUpdatedTime(kfDashboardCacheProvider.lastUpdatedTime))

    private fun logMembershipCardEvent() {
        firebaseLogProvider.logEvent(MEMBERSHIP_CARD_EVENT)
    }

    private fun reportProfileMismatch() {
        // Sends the stored KrisFlyer number, the dashboard path constant and the device uid, and
        // leaves the logging itself to the view.
        view.sendCrashlyticsLogForMismatch(krisFlyerProfileCacheProvider.kfNumber, DYNAMIC_STATEMENT_URL, uidStore.uid)
    }
}
