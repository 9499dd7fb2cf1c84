/*
 * Turns the fare families of one trip segment into fare-family card view models, sorted cheapest
 * first. Each family goes through the factory, and its card is kept only if one of its allowed
 * flights carries a recommendation whose id is in recommendationIds. When that list is null or
 * empty, every card is kept. After sorting, the first card is marked selected when no card already
 * is, so any non-empty result has a selected card.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2
import com.quavalor.flightsearchresults.TripSegment
import java.math.BigDecimal
import javax.inject.Inject

class FareFamilyCardBuilder @Inject constructor(
    private val factory: FareFamilyViewModelFactory,
    private val cardSorter: FareFamilyCardSorter
) {

    fun buildFareFamilyCards(
        fareFamilies: List<TripSegment.FareFamily>,
        cabinClass: String?,
        segmentIndex: Int,
        previousAdultPrice: BigDecimal,
        recommendationIds: List<Int>?
    ): List<FareFamilyViewModelV2> {
        val fareFamilyCards = mutableListOf<FareFamilyViewModelV2>()

        fareFamilies.forEach {
            // A view model is built for every family, even one that the recommendation check then
            // drops.
            val fareFamilyViewModel = factory.createFareFamilyViewModel(
                cabinClass, segmentIndex, it, previousAdultPrice, recommendationIds
            )
            // A null or empty id list turns off filtering instead of removing every card.
            val shouldCreateFareFamilyCard = if (recommendationIds?.isNotEmpty() == true) {
                matchesRecommendation(it, recommendationIds)
            } else {
                true
            }
            if (shouldCreateFareFamilyCard) {
                fareFamilyCards.add(fareFamilyViewModel)
            }
        }

        // The default selection comes after sorting, so the card picked is the one with the lowest
        // minimum fare.
        return selectFirstIfNoneSelected(
            cardSorter.sortByMinimumFare(fareFamilyCards)
        )
    }

    /**
     * Returns true at the first id match. A family with no allowed flights or no recommendations
     * gives false.
     */
    private fun matchesRecommendation(fareFamily: TripSegment.FareFamily, recommendationIds: List<Int>): Boolean {
        fareFamily.allowedFlights.forEach { flight ->
            flight.recommendations.forEach { recommendation ->
                recommendationIds.forEach {
                    if (it == recommendation.getRecommendationId()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun selectFirstIfNoneSelected(list: List<FareFamilyViewModelV2>): List<FareFamilyViewModelV2> {
        if (!list.any { it.isSelected }) {
            // getOrNull leaves an empty list untouched instead of throwing.
            list.getOrNull(0)?.apply {
                isSelected = true
            }
        }

        return list
    }
}
