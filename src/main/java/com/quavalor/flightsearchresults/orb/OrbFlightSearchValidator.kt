/*
 * Checks whether the adult and child counts in a search fit within the logged-in member and their
 * nominees, with ages judged at the departure date. isValidPaxCount uses the cached profile if
 * there is one and otherwise fetches a profile. Both paths end in getValidPaxCountResult.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.krisflyer.profile.ProfileResult

import io.reactivex.Observable

import javax.inject.Inject

class OrbFlightSearchValidator @Inject constructor(private val passengerAgeHelper: OrbPassengerAgeHelper,
                                                   private val krisFlyerProvider: KrisFlyerProfileRepository) {

    /**
     * Each nominee is counted by each age check on its own. For example, a member with two adult
     * nominees and one child nominee gives 3 adults and 1 child, so a search for 3 adults and 1
     * child passes and a search for 4 adults fails.
     */
    private fun getValidPaxCountResult(profile: KrisFlyerProfile, searchInput: OrbFlightSearchInput): Boolean {
        // The member themselves counts as one adult
        var adultCount = 1
        var childCount = 0
        // A null nominee list leaves the counts at one adult and no children.
        profile.nominees?.forEach {
            if (passengerAgeHelper.isAdultPassenger(it.dateOfBirth, searchInput.departureDate)) {
                adultCount += 1
            }
            if (passengerAgeHelper.isChildPassenger(it.dateOfBirth, searchInput.departureDate)) {
                childCount += 1
            }
        }
        return (searchInput.passengerCount.adultCount <= adultCount) && (searchInput.passengerCount.childCount <= childCount)
    }

    fun isValidPaxCount(searchInput: OrbFlightSearchInput) : Observable<Boolean> {
        val profile = krisFlyerProvider.cachedProfile
        return when (profile) {
            // Without a cached profile, any result other than a logged-in profile maps to false,
            // so the search is rejected.
            null -> krisFlyerProvider.getProfileWithFallback(true).toObservable().map { result ->
                when (result) {
                    is ProfileResult.LoggedInProfileResult -> {
                        getValidPaxCountResult(result.krisFlyerProfile!!, searchInput)
                    }
                    else -> false
                }
            }
            else -> Observable.just(getValidPaxCountResult(profile, searchInput))
        }
    }
}
