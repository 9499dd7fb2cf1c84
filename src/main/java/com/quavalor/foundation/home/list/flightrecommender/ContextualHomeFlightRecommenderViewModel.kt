/*
 * Home-list entry for the flight recommender row, carrying no data beyond its view type.
 */
package com.quavalor.foundation.home.list.flightrecommender

import com.quavalor.foundation.home.list.ContextualHomeListViewModel

class ContextualHomeFlightRecommenderViewModel : ContextualHomeListViewModel() {
    override fun getViewType(): Int = 15
}
