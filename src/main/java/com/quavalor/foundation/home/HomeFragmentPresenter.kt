/*
 * Drives the home screen's profile bar from cached and freshly fetched profile data, and runs a
 * countdown timer that records a home page event when it finishes. On resume, getUserProfile first
 * paints the bar from the cached profile, then subscribes to a profile fetch whose disposable
 * lives in compositeDisposable until onViewPaused clears it. Each fetch result is routed by type
 * to a logged-out bar, a login screen, a fingerprint prompt, or a bar update guarded by a
 * credential check against the cache. setView must be called before any other method that reaches
 * the view.
 */
package com.quavalor.foundation.home

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.firebasesupport.FirebaseCustomKey
import com.quavalor.insider.InsiderCountDownTimer
import com.quavalor.insider.InsiderProvider
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.krisflyer.profile.KrisFlyerProvider
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.support.uid.UidStore

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import persistence.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileCacheProvider
import uihelper.KrisFlyerUiHelper

import javax.inject.Inject

class HomeFragmentPresenter @Inject constructor(
    private val krisFlyerProvider: KrisFlyerProvider,
    private val tierCodeConverter: KrisFlyerTierCodeConverter,
    private val milesFormatter: KrisFlyerMilesFormatter,
    private val compositeDisposable: CompositeDisposable,
    private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
    private val krisFlyerUiHelper: KrisFlyerUiHelper,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileCacheProvider,
    private val authenticationProvider: AuthenticationProvider,
    private val uidStore: UidStore,
    private val firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider,
    private val insiderProvider: InsiderProvider,
    private val insiderCountDownTimer: InsiderCountDownTimer
) : HomeFragmentContract.Presenter, InsiderCountDownTimer.OnTimerFinishedCallback {

    /**
     * lateinit, so calling onViewResumed or updateProfileBar before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: HomeFragmentContract.View

    /**
     * Draws only from the cache and only when logged in; a null cached profile leaves the bar
     * untouched.
     */
    override fun updateProfileBar() {
        if (krisFlyerProvider.isLoggedIn())
            updateProfileBar(krisFlyerProfileCacheProvider.cachedProfile())
    }

    override fun onViewPaused() {
        // The callback is detached before stopping, so a timer that finishes around pause cannot
        // record the page event afterwards.
        insiderCountDownTimer.apply {
            setOnTimerFinishedCallback(null)
            stopTimer()
        }
        // clear() disposes the running fetch but keeps the container usable, so the next
        // onViewResumed can add a new subscription.
        compositeDisposable.clear()
    }

    override fun onViewResumed() {
        // Each resume starts a fresh fetch; pairing with onViewPaused keeps at most one live
        // subscription per visible period.
        compositeDisposable.add(getUserProfile())
    }

    override fun trackPageEventHome() {
        insiderCountDownTimer.apply {
            // Registers this presenter so onInsiderCountDownTimerFinished runs when the timer
            // ends; onViewPaused undoes both steps.
            setOnTimerFinishedCallback(this@HomeFragmentPresenter)
            startTimer()
        }
    }

    override fun onInsiderCountDownTimerFinished() {
        insiderProvider.trackPageEvent("home_page")
    }

    override fun clearCacheOnAppKill() {
        if (krisFlyerPersistentStorage.shouldClearOnAppKill()) {
            // Logout runs before the stored data is wiped.
            authenticationProvider.logout()
            krisFlyerPersistentStorage.clearStoredData()
        }
    }

    private fun updateProfileBar(profile: KrisFlyerProfile?) {
        profile?.run { updateProfileBarDetails(this) }
    }

    private fun getUserProfile(): Disposable {
        // Painting from the cache first keeps the bar filled while the request is in flight; a
        // loaded result may overwrite it moments later.
        if (isProfileInSharedPreference()) updateProfileBarFromPreference()
        // Both error paths are empty, so a failed fetch leaves the bar as the cache drew it.
        return krisFlyerProvider
            .getProfile(true, authenticationProvider)
            .doOnError {}
            .subscribe({
                when (it) {
                    is KrisFlyerProfileResult.ReauthenticationRequired -> checkForReAuthentication()
                    is KrisFlyerProfileResult.NoCachedProfile -> if (!isProfileInSharedPreference()) {
                        view.updateProfileBarOnLoggedOut()
                    }
                    is KrisFlyerProfileResult.SessionExpired -> view.startLoginActivityForAutoLogout()
                    else -> {
                        (it as KrisFlyerProfileResult.KrisFlyerProfileLoaded).profile()?.let { profile ->
                            if (isValidProfileCredentials(profile)) {
                                val membershipNumber =
                                    profile.frequentFlyerInfo.membershipNumber
                                updateProfileBar(profile)
                                handleFirebaseEvent(profile.kfTier)
                                firebaseCrashlyticsProvider.setCustomKey(
                                    FirebaseCustomKey.KF,
                                    membershipNumber
                                )
                            } else {
                                // On a credential mismatch the fetched profile is not shown; the
                                // cached membership number is logged, and getUid() must be
                                // non-null here or !! throws.
                                view.sendCrashlyticsLogForMismatch(
                                    membershipNumber = krisFlyerProfileCacheProvider.cachedMembershipNumber(),
                                    apiEndPoint = "/kf/profile",
                                    userId = uidStore.getUid()!!
                                )
                            }
                        }
                    }
                }
            }, {})
    }

    private fun handleFirebaseEvent(tierCode: String) {
        view.sendFirebaseEvent(
            "kf_profile_homepage",
            "kf_tier",
            tierCode
        )
    }

    private fun checkForReAuthentication() {
        // Both calls block the subscriber thread until storage and the login helper emit a value;
        // the prompt needs both to be true.
        if (krisFlyerPersistentStorage.isReauthenticationRequired().blockingGet() &&
            krisFlyerLoginHelper.fingerprintLoginEnabled().blockingFirst()
        ) {
            view.showFingerprintPrompt()
        }
        // The logged-out bar is shown whether or not the prompt appeared.
        view.updateProfileBarOnLoggedOut()
    }

    private fun isProfileInSharedPreference() =
        krisFlyerProfileCacheProvider.cachedProfile() != null

    private fun isValidProfileCredentials(krisFlyerProfile: KrisFlyerProfile): Boolean {
        // No cached credentials means nothing to compare, so any fetched profile is accepted.
        if (!krisFlyerProfileCacheProvider.hasCachedCredentials()) return true
        val cachedProfile = krisFlyerProfileCacheProvider.cachedProfile()
        if (cachedProfile != null) {
            return cachedProfile.emailAddress == krisFlyerProfile.emailAddress &&
                krisFlyerProfileCacheProvider.cachedMembershipNumber() == krisFlyerProfile.frequentFlyerInfo.membershipNumber
        }

        // Credentials cached but no cached profile counts as a mismatch.
        return false
    }

    /**
     * The tier code picks the tier label and both bar colours; the avatar is always set to its
     * true state.
     */
    private fun updateProfileBarDetails(it: KrisFlyerProfile) {
        view.updateProfileBarName(it.title, it.firstName, it.lastName)
        view.updateProfileBarKfNumber(it.frequentFlyerInfo.membershipNumber)
        view.updateProfileBarKfTier(tierCodeConverter.convertTier(it.kfTier))
        view.updateProfileBarKfMiles(milesFormatter.formatKfMiles(it.kfMiles))
        view.updateAvatarIcon(true)
        view.updateProfileBarColor(krisFlyerUiHelper.profileBarColor(it.kfTier))
        view.updateProfileBarTextColor(krisFlyerUiHelper.profileBarTextColor(it.kfTier))
    }

    /**
     * Same painting as updateProfileBar, but without the logged-in check.
     */
    private fun updateProfileBarFromPreference() {
        krisFlyerProfileCacheProvider.cachedProfile()
            ?.run {
                updateProfileBarDetails(this)
            }
    }

    override fun setView(view: HomeFragmentContract.View) {
        this.view = view
    }
}
