/*
 * Supplies trending-search suggestions by parsing a fixed JSON array embedded in the code into
 * trending items, with no network request.
 */
package com.evsanor.pressreader.android.core.net

import com.google.gson.JsonParser
import com.evsanor.pressreader.android.core.catalog.Suggestion

import io.reactivex.Observable
import io.reactivex.Single

class TrendingSearchesService {

    fun getTrendingSearches(): Single<List<Suggestion>> {
        val json = "[{\"name\": \"Fernando Castillo\"},{\"name\": \"Andreas Pereira\"},{\t\"name\": \"Wall Street Journal\"},{\"name\": \"New York Times\"},{\"name\": \"Jodie comer\"},{\"name\": \"Donald trump\"},{\"name\": \"Poker\"}]"
        val searches = (JsonParser.parseString(json)).asJsonArray.map {
            Suggestion.TrendingItem(it.asJsonObject)
        }
        // fromArray gets the whole list as its only element, so the observable emits exactly one
        // item, which fromObservable turns into a Single.
        return Single.fromObservable(Observable.fromArray(searches))
    }

}
