/*
 * Recommendation reply with an introduction and a destination list; destinationHasData treats a
 * null list and an empty list alike.
 */
package com.quavalor.captureanddiscover.askforrecommendation.model

data class AskForRecommendationResponse(
    val introduction: String,
    val destinations: List<Destination>?
) {
    fun destinationHasData(): Boolean {
        return destinations != null && destinations.isNotEmpty()
    }
}
