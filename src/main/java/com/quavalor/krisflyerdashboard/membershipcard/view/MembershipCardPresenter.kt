/*
 * Loads a KrisFlyer e-card, checks it against the cached profile and pushes its fields to an
 * attached view. attachView must run first, because every other path touches the lateinit view.
 * loadCard subscribes to the loader and sends an idle result to the login flow; any other result
 * goes to handleCardResult, which checks the number against the profile and may save the card
 * before refreshCard renders it. refreshCard and the QR and last-updated helpers read the card
 * from ECardProvider, not from the repository that handleCardResult saves into. Subscriptions live
 * in the injected CompositeDisposable, which onViewPaused clears.
 */
package com.quavalor.krisflyerdashboard.membershipcard.view

import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateHelper
import com.quavalor.baseui.DateProvider
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoader
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository
import com.quavalor.krisflyer.ecard.ECardLoadResult
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.krisflyerdashboard.membershipcard.util.CardFormatter
import com.quavalor.krisflyerdashboard.membershipcard.util.ECardProvider
import com.quavalor.krisflyerdashboard.membershipcard.util.QrCodeGenerator
import com.quavalor.krisflyerdashboard.membershipcard.util.TierChecker
import com.quavalor.support.preferences.SettingsPreferenceProvider
import com.quavalor.support.uid.UidStore

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class MembershipCardPresenter @Inject constructor(
    private val membershipCardHelper: CardFormatter,
    private val dateFormatter: DateFormatter,
    private val tierValidator: TierChecker,
    private val qrCodeGenerator: QrCodeGenerator,
    private val krisFlyerECardRepository: ECardProvider,
    private val dateProvider: DateProvider,
    private val compositeDisposable: CompositeDisposable,
    private val membershipCardCacheProvider: KrisFlyerECardRepository,
    private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
    private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
    private val membershipCardProvider: KrisFlyerECardLoader,
    private val settingsPreferenceProvider: SettingsPreferenceProvider,
    private val dateHelper: DateHelper,
    private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
    private val uidStore: UidStore
) : MembershipCardContract.MembershipCardPresenterContract {

    /**
     * Set only by attachView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: MembershipCardContract.MembershipCardView

    override fun attachView(view: MembershipCardContract.MembershipCardView) {
        this.view = view
    }

    /**
     * doOnEvent runs on both success and error, so the spinner is hidden whichever way the load
     * ends.
     */
    override fun loadCard() {
        compositeDisposable.add(
            membershipCardProvider.fetchCard()
                .doOnSubscribe { view.showLoadingSpinner() }
                .doOnEvent { _, _ -> view.hideLoadingSpinner() }
                .subscribe(
                    { krisFlyerECardResult ->
                        when (krisFlyerECardResult) {
                            is ECardLoadResult.IdleResult -> launchLoginFlow()
                            else -> handleCardResult(krisFlyerECardResult)
                        }
                    }, ::handleLoadError
                )
        )
    }

    /**
     * A card is saved only when the result is an ECardResult whose isLoggedIn is true, but
     * refreshCard runs on every match. On a mismatch nothing is rendered, and a log plus an error
     * dialog are sent instead.
     */
    private fun handleCardResult(result: ECardLoadResult) {
        if (isCardMatchingProfile(result)) {
            (result as? ECardLoadResult.ECardResult)
                ?.let {
                    if (it.isLoggedIn) {
                        membershipCardCacheProvider.saveCard(it.krisFlyer)
                    }
                }
            refreshCard()
        } else {
            logMismatch()
            view.showGenericErrorDialog()
        }
    }

    /**
     * Only an HTTP 400 skips rendering; a network failure or any other status, such as 500, still
     * shows whatever card the provider already holds.
     */
    private fun handleLoadError(throwable: Throwable) {
        if (throwable !is HttpException || throwable.code() != 400) refreshCard()
    }

    /**
     * The bitmap is rebuilt from the card's qrCodeData at the given pixel size; with no card,
     * nothing happens.
     */
    override fun updateQrSize(width: Int, height: Int) {
        krisFlyerECardRepository.getCard()?.let { card ->
            view.showQrCode(qrCodeGenerator.createQrBitmap(card.qrCodeData, width, height))
        }
    }

    override fun onViewPaused() {
        // clear disposes the running subscriptions but leaves the container usable, so a later
        // loadCard can add to it again.
        compositeDisposable.clear()
    }

    override fun onLoginCancelled() {
        // blockingGet blocks the calling thread until storage answers whether an encrypted PIN
        // exists.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            krisFlyerLoginHelper.setFirstTimeAutoReAuthDialog(false)
        }
    }

    private fun updateLastUpdated() {
        krisFlyerECardRepository.getCard()?.let {
            // The raw lastUpdated value is turned into a date by dateProvider before dateHelper
            // formats it.
            view.showLastUpdated(dateHelper.getLastUpdatedTime(dateProvider.from(it.lastUpdated)))
        }
    }

    override fun refreshCard() {
        // With no card, only the generic error dialog is shown.
        krisFlyerECardRepository.getCard()?.let { card ->
            val tierCode = card.tierCode

            val cardNumber = membershipCardHelper.formatCardNumber(card.kfNumber)
            val memberName = membershipCardHelper.getDisplayName(card)
            // Converts the stored yyyy-MM-dd text into month-abbreviation-and-year form in the
            // user's saved locale.
            val expiryDate = dateFormatter.formatDateWithLocale(card.tierExpiryDate, "yyyy-MM-dd", "MMM yyyy", settingsPreferenceProvider.getLocale())
            val isEligibleTier = tierValidator.isEligibleTier(tierCode)
            val tierImageUrl = card.tierImageUrlLarge

            view.showMembershipNumber(cardNumber)
            view.showMemberName(memberName)
            // The logo depends on both tier eligibility and the redesign flag.
            view.showLoyaltyLogo(membershipCardHelper.getTierLogoResId(isEligibleTier, krisFlyerFeatureFlag.enableKfEcardRedesign()))

            // Tiers of type K or L get no expiry line, even though expiryDate was already
            // formatted above.
            if (tierValidator.isTypeK(tierCode) || tierValidator.isTypeL(tierCode)) {
                view.hideTierExpiry()
            } else {
                view.showTierExpiry(expiryDate)
            }

            view.showTierBranding(tierImageUrl)
            view.showDividers()
            updateLastUpdated()
            view.generateQrCode()

            updateSaveToWalletVisibility()
        } ?: view.showGenericErrorDialog()
    }

    // With a cached profile, the e-card's KrisFlyer number must match the profile's
    private fun isCardMatchingProfile(result: ECardLoadResult): Boolean {
        // The check only applies when the profile cache is encryptable and holds a profile;
        // otherwise every card passes. If either number is null, the result is false, so a card
        // "123" passes only against a profile "123".
        val loggedInResult = result as ECardLoadResult.ECardResult
        if (krisFlyerProfileCacheProvider.isProfileEncryptable && krisFlyerProfileCacheProvider.hasProfile()){
            val profile = krisFlyerProfileCacheProvider.loadProfile()
            val profileMembershipNumber = profile?.frequentFlyerInfo?.membershipNumber
            val ecardMembershipNumber = loggedInResult.krisFlyer?.kfNumber
            return if (profileMembershipNumber != null && ecardMembershipNumber != null) {
                ecardMembershipNumber == profileMembershipNumber
            } else {
                false
            }
        }
        return true
    }

    private fun launchLoginFlow() {
        // A saved encrypted PIN allows the fingerprint prompt; without one, the full login screen
        // starts.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
            view.showFingerprintPrompt()
        } else {
            view.startLoginActivity()
        }
    }

    private fun logMismatch() {
        // The profile's number, the "/kf/ecard" path and the uid are passed to the view for its
        // mismatch log.
        val numberFromProfile = krisFlyerProfileCacheProvider.kfNumber
        val uid = uidStore.getUid()
        view.sendCrashlyticsLogForMismatch(numberFromProfile, "/kf/ecard", uid)
    }

    private fun updateSaveToWalletVisibility() {
        // Wallet button visibility follows the Google Wallet feature flag alone.
        view.setSaveToWalletVisible(krisFlyerFeatureFlag.enableKfEcardGoogleWallet())
    }
}
