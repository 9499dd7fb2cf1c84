/*
 * Fetches one e-card from the provider and pushes its fields into the attached view, doing nothing
 * at all when getCard returns null. attachView must run before showCard, because the view is
 * lateinit and reading it first throws UninitializedPropertyAccessException. The tier code decides
 * every branch. When isTypeK is true the tier value is hidden. Otherwise isEligibleTier picks the
 * PPS-value or elite-miles label. The same check chooses the about text and whether PPS connect or
 * KrisFlyer services are shown. Miles, contact link, disclaimer and last-updated time are shown
 * for every card.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details

import com.quavalor.baseui.DateFormatter
import com.quavalor.baseui.DateHelper
import com.quavalor.baseui.DateProvider
import com.quavalor.krisflyerdashboard.membershipcard.util.ECardProvider
import com.quavalor.krisflyerdashboard.membershipcard.util.TierChecker
import com.quavalor.krisflyerdashboard.pageview.account.tier.DateTextFormatter
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class MembershipCardPresenter @Inject constructor(
    private val tierValidator: TierChecker,
    private val milesFormatter: MilesHelper,
    private val dateFormatter: DateFormatter,
    private val dateProvider: DateProvider,
    private val krisFlyerECardRepository: ECardProvider,
    private val dateHelper: DateTextFormatter,
    private val baseDateHelper: DateHelper
) {
    /**
     * Set only by attachView; every view call in showCard depends on it being set first.
     */
    private lateinit var view: MembershipCardContract.MembershipCardView

    fun attachView(view: MembershipCardContract.MembershipCardView) {
        this.view = view
    }

    fun showCard() {
        krisFlyerECardRepository.getCard()?.let {
            val tierCode = it.tierCode
            val tierValue = it.tierValue
            val tierValueDescription = it.tierValueDescription
            val tierAboutDescription = it.tierAboutDescription
            val kfServices = it.kfServices
            val ppsConnectDescription = it.ppsConnectDescription
            val contactUsUrl = it.contactUsUrl
            val tierDisclaimer = it.tierDisclaimer
            val kfMiles = it.kfMiles
            val lastUpdated = it.lastUpdated
            view.showKfMiles(milesFormatter.formatMiles(kfMiles))

            when {
                // A true isTypeK result skips the tier value and its description entirely, so the
                // description date formatting never runs for that tier.
                tierValidator.isTypeK(tierCode) -> view.hideTierValue()
                else -> {
                    if (tierValidator.isEligibleTier(tierCode)) {
                        // Uses the device locale's grouping, so 25000 shows as "25,000" under an
                        // English locale and "25.000" under a German one.
                        view.showPpsValueTier(NumberFormat.getInstance(Locale.getDefault()).format(tierValue))
                    } else {
                        view.showEliteMilesTier(NumberFormat.getInstance(Locale.getDefault()).format(tierValue))
                    }
                    // formatDatesInText must return non-null here; a null result throws
                    // NullPointerException from the !! operator.
                    view.showTierValueDescription(dateHelper.formatDatesInText(tierValueDescription, dateFormatter)!!)
                }
            }

            when {
                // Returns to the same isEligibleTier check as above, so an eligible tier gets the
                // PPS Club about text and the PPS connect section together.
                !tierValidator.isEligibleTier(tierCode) -> view.showAboutKrisFlyer(tierAboutDescription)
                else -> view.showAboutPpsClub(tierAboutDescription)
            }

            when {
                !tierValidator.isEligibleTier(tierCode) -> view.showKfServices(kfServices)
                else -> view.showPpsConnect(ppsConnectDescription, it.kfNumber)
            }

            view.showContactUsLink(contactUsUrl)
            view.showTierDisclaimer(tierDisclaimer)

            // The raw lastUpdated value is parsed by dateProvider first, and the result is then
            // turned into display text by baseDateHelper.
            val lastUpdatedTime = baseDateHelper.getLastUpdatedTime(dateProvider.from(lastUpdated))

            view.showLastUpdatedDate(lastUpdatedTime)
        }
    }
}
