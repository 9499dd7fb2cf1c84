/*
 * Turns a KrisFlyer dashboard response into an ordered list of dashboard card models, one for each
 * qualification track found in the response. buildCards checks each track in a fixed order. It
 * sends the silver and gold tracks to buildEliteCard and the Q, T and L tracks to buildPpsCard.
 * Both builders fill the same model shape from different source fields, taking tier-specific
 * labels, colours and deep links from the injected helpers. A counter held by the instance goes up
 * after each card is added, and it decides whether a PPS card shows the PPS connect option.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag
import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import com.quavalor.krisflyerdashboard.pageview.account.pager.dashboardurls.DashboardUrls
import com.quavalor.krisflyerdashboard.pageview.account.tier.DialGradientProvider
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper
import com.quavalor.krisflyerdashboard.pageview.account.tier.TierResourceMapper
import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.EliteDetails
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.KfProfile
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.PpsDetails
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.PpsReserveValueDetails
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.PpsReserveValues

import javax.inject.Inject

class KrisFlyerCardMapper @Inject constructor(private val milesHelper: MilesHelper,
                                              private val tierHelper: TierResourceMapper,
                                              private val gradientHelper: DialGradientProvider,
                                              private val rewardsDeepLinkProvider: DashboardUrls,
                                              private val krisFlyerDashboardFeatureFlag: KrisFlyerDashboardFeatureFlag){
    /**
     * Counts the cards this instance has built. It is only ever incremented, never reset, so it
     * keeps growing across separate buildCards calls. buildPpsCard reads it before the increment
     * for the card being built.
     */
    private var cardCount = 0;

    /**
     * Card order is fixed: silver, gold, then Q, T and L. Each card is added only when its details
     * are non-null, so a response with none of them yields an empty list. kfProfile is passed
     * through unchanged and may be null.
     */
    fun buildCards(krisflyerDashboardResponse: KrisflyerDashboardResponse): List<KfDashboardModel> {
        val mappedCards = mutableListOf<KfDashboardModel>()
        val eliteSilverDetails = krisflyerDashboardResponse.eliteSilverDetails
        val kfProfile = krisflyerDashboardResponse.kfProfile

        if(eliteSilverDetails != null) {
            mappedCards.add(buildEliteCard(kfProfile, eliteSilverDetails, KrisFlyerTierType.S))
            // Incrementing after the add means the card just built saw the count from before it
            // existed.
            incrementCardCount()
        }

        val eliteGoldDetails = krisflyerDashboardResponse.eliteGoldDetails

        if(eliteGoldDetails != null) {
            mappedCards.add(buildEliteCard(kfProfile, eliteGoldDetails, KrisFlyerTierType.G))
            incrementCardCount()
        }

        val qppsDetails = krisflyerDashboardResponse.qppsDetails

        if(qppsDetails != null) {
            // All three PPS cards get the same response-level reserve values, not reserve values
            // tied to their own track.
            mappedCards.add(buildPpsCard(kfProfile, qppsDetails, KrisFlyerTierType.Q, krisflyerDashboardResponse.ppsReserveValues))
            incrementCardCount()
        }

        val tppsDetails = krisflyerDashboardResponse.tppsDetails

        if(tppsDetails != null) {
            mappedCards.add(buildPpsCard(kfProfile, tppsDetails, KrisFlyerTierType.T, krisflyerDashboardResponse.ppsReserveValues))
            incrementCardCount()
        }

        val lppsDetails = krisflyerDashboardResponse.lppsDetails

        if(lppsDetails != null) {
            mappedCards.add(buildPpsCard(kfProfile, lppsDetails, KrisFlyerTierType.L, krisflyerDashboardResponse.ppsReserveValues))
            incrementCardCount()
        }
        return mappedCards
    }

    private fun buildPpsCard(kfProfile: KfProfile?,
                             ppsDetails: PpsDetails,
                             tierType: KrisFlyerTierType,
                             ppsReserveValues: PpsReserveValues?): KfDashboardModel {
        // Fills the shared model from PPS values fields. The miles-on-SQMI figure only applies to
        // elite cards, so it is fixed at zero here.
        return KfDashboardModel(kfProfile = kfProfile,
                milesOrValues = ppsDetails.values,
                startDate = milesHelper.formatMonthYear(ppsDetails.startDate),
                byDate = milesHelper.formatMonthYear(ppsDetails.byDate),
                milesOrValuesNeed = ppsDetails.valuesNeeded,
                totalMilesOrValues = ppsDetails.totalValues,
                qualType = ppsDetails.type,
                milesOnSQMI = 0L,
                cumulativeValues = ppsDetails.cumulativeValues,
                tier = tierType,
                progress = milesHelper.percentageOf(ppsDetails.values, ppsDetails.totalValues),
                statusTitle = tierHelper.getDialQualificationTitle(tierType, ppsDetails.type),
                gradientStartColor = gradientHelper.getDialGradientStart(tierType),
                gradientEndColor = gradientHelper.getDialGradientEnd(tierType),
                reserveValues = mapReserveValues(ppsReserveValues),
                achievedDate = milesHelper.formatMonthYear(ppsDetails.achievedDate),
                tierLabel = tierHelper.getRenewedOnTierText(tierType),
                rewardsLabel = tierHelper.getRewardsButton(tierType, ppsDetails.type),
                aboutLabel = tierHelper.getQualificationButton(tierType),
                dashboardDeepLinkModel = rewardsDeepLinkProvider.buildFormRequest(tierType),
                showPpsConnect = cardCount == 0 && krisFlyerDashboardFeatureFlag.enablePpsConnect()
        )


    }

    /**
     * Mirrors buildPpsCard but reads miles fields instead of values. The fields that only PPS
     * cards use get fixed defaults: zero cumulative values, no reserve values, and PPS connect
     * always hidden.
     */
    private fun buildEliteCard(kfProfile: KfProfile?, eliteDetails: EliteDetails, tierType: KrisFlyerTierType): KfDashboardModel {
        return KfDashboardModel(kfProfile = kfProfile,
                milesOrValues = eliteDetails.miles,
                startDate = milesHelper.formatMonthYear(eliteDetails.startDate),
                byDate = milesHelper.formatMonthYear(eliteDetails.byDate),
                milesOrValuesNeed = eliteDetails.milesNeeded,
                totalMilesOrValues = eliteDetails.totalMiles,
                qualType = eliteDetails.type,
                milesOnSQMI = eliteDetails.milesOnSQMI,
                cumulativeValues = 0L,
                tier = tierType,
                progress = milesHelper.percentageOf(eliteDetails.miles, eliteDetails.totalMiles),
                statusTitle = tierHelper.getDialQualificationTitle(tierType, eliteDetails.type),
                gradientStartColor = gradientHelper.getDialGradientStart(tierType),
                gradientEndColor = gradientHelper.getDialGradientEnd(tierType),
                reserveValues = null,
                achievedDate = milesHelper.formatMonthYear(eliteDetails.achievedDate),
                tierLabel = tierHelper.getRenewedOnTierText(tierType),
                rewardsLabel = tierHelper.getRewardsButton(tierType, eliteDetails.type),
                aboutLabel = tierHelper.getQualificationButton(tierType),
                dashboardDeepLinkModel = rewardsDeepLinkProvider.buildFormRequest(tierType),
                showPpsConnect = false
        )
    }

    /**
     * Copies the PPS reserve values with their expiry dates reformatted, skipping null entries.
     */
    private fun mapReserveValues(reserveValues: PpsReserveValues?): PpsReserveValues? {
        // A missing reserve block stays missing rather than becoming an empty one.
        reserveValues ?: return null

        val processedReserveValues = mutableListOf<PpsReserveValueDetails>()
        // When details is null, the loop does nothing and the result carries an empty list
        // alongside the original total.
        reserveValues.details?.forEach { reserveValueDetails ->
            reserveValueDetails?.let {

                processedReserveValues.add(PpsReserveValueDetails(
                        reserveValue = it.reserveValue,
                        expiryDate = milesHelper.formatExpiringMiles(it.expiryDate)
                ))
            }
        }

        // The total is copied unchanged, not recomputed from the entries that survived, so it can
        // differ from their sum when null entries were skipped.
        return PpsReserveValues(reserveValues.total, processedReserveValues)
    }

    private fun incrementCardCount() {
        // Only buildCards calls this, each time right after adding a card.
        cardCount ++
    }

}
