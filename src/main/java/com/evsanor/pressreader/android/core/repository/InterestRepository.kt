/*
 * Keeps in-memory onboarding interest state on top of InterestService. loadInterests fills a main
 * list of interests and a selection, and loadMoreInterests extends that list. Search keeps its own
 * query, accumulated results and offset. Choices made during search wait in a pending list until
 * addSearchResults merges them into the main list, or saveInterests sends them with the main
 * selection. The public lists are read-only views of the backing lists, so they show later
 * changes.
 */
package com.evsanor.pressreader.android.core.repository

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.onboarding.model.Interest
import com.evsanor.pressreader.android.core.onboarding.net.InterestService
import com.evsanor.pressreader.android.core.onboarding.net.ServiceOptions

import io.reactivex.Completable
import io.reactivex.Single

class InterestRepository(private val service: Service) {
    /**
     * Advances by the number of new unique results, not by page size. For example, if a page of
     * 150 holds 10 already-seen items, the offset grows by 140.
     */
    private var searchInterestsOffset: Int = 0
    private val pageSize = 150

    /**
     * pageSize is handed to the service here as its paging option.
     */
    private val interestService = InterestService(ServiceOptions(pageSize))

    private val _interests: MutableList<Interest> = mutableListOf()
    val interests: List<Interest> = _interests

    private val _selectedInterests: MutableList<Interest> = mutableListOf()
    val selectedInterests: List<Interest> = _selectedInterests

    /**
     * Interests picked during a search that are not yet merged into the main list.
     */
    private val _selectedInterestsInSearch: MutableList<Interest> = mutableListOf()

    val searchPageSize = 150

    /**
     * Cleared in place and never reassigned, so searchInterests keeps pointing at the same list.
     */
    private var _searchInterests: MutableList<Interest> = mutableListOf()
    val searchInterests: List<Interest> = _searchInterests
    var searchInterestsQuery: String = ""

    fun isInterestSelected(inSearch: Boolean, interest: Interest): Boolean =
        if (inSearch) isInterestSelectedInSearch(interest) else isInterestSelected(interest)


    fun setInterestSelected(inSearch: Boolean, interest: Interest, isSelected: Boolean) =
        if (inSearch) setInterestSelectedInSearch(interest, isSelected) else setInterestSelected(interest, isSelected)

    private fun isInterestSelected(interest: Interest): Boolean =
        _selectedInterests.contains(interest)

    private fun setInterestSelected(interest: Interest, isSelected: Boolean) {
        if (isSelected) _selectedInterests.add(interest) else _selectedInterests.remove(interest)
    }


    private fun clearSearchInterests() {
        _searchInterests.clear()
        searchInterestsOffset = 0
        searchInterestsQuery = ""
    }

    /**
     * Interests already in the main selection also show as selected inside search.
     */
    private fun isInterestSelectedInSearch(interest: Interest): Boolean =
        _selectedInterestsInSearch.contains(interest) ||
                _selectedInterests.contains(interest)

    private fun setInterestSelectedInSearch(interest: Interest, isSelected: Boolean) {
        if (isSelected) {
            _selectedInterestsInSearch.add(interest)
        } else {
            // Deselecting during search also drops the interest from the main selection right
            // away, not at merge time.
            _selectedInterestsInSearch.remove(interest)
            if (_selectedInterests.contains(interest)) {
                _selectedInterests.remove(interest)
            }
        }
    }

    fun addSearchResults(afterPosition: Int): List<Interest> {
        val addedToSelected = mutableListOf<Interest>()

        // Collects pending picks that are not yet selected. Any copy already in the main list is
        // removed, so the pick is moved rather than duplicated.
        _selectedInterestsInSearch
            .forEach { addedInterest ->
                if (!_selectedInterests.contains(addedInterest)) {
                    addedToSelected.add(addedInterest)

                    if (_interests.contains(addedInterest)) {
                        _interests.remove(addedInterest)
                    }
                }
            }

        // The position is clamped against the size after those removals. With 5 items, -1 or 9
        // gives 5 (append), and 3 inserts at 3, 4 and so on.
        val position = when {
            afterPosition < 0 -> _interests.size
            afterPosition > _interests.size -> _interests.size
            else -> afterPosition
        }

        addedToSelected
            .forEachIndexed { index, interest ->
                _interests.add(position + index, interest)
                _selectedInterests.add(interest)
            }
        // Every pending pick is cleared, including ones that were already selected. The return
        // value lists only the newly added ones.
        _selectedInterestsInSearch.clear()
        return addedToSelected
    }

    /**
     * Mutates interests in place and returns how many items were added. For example, [A,B] joined
     * with [B,C,C] becomes [A,B,C] and returns 1, because the second C is already present by then.
     */
    fun join(interests: MutableList<Interest>, newInterests: List<Interest>): Int {
        var count = 0
        newInterests.forEach {
            if (!interests.contains(it)) {
                interests.add(it)
                count++
            }
        }
        return count
    }

    fun loadInterests(): Single<List<Interest>> {
        // The lists are cleared before the request, so interests reads empty until the response
        // arrives.
        _interests.clear()
        _selectedInterests.clear()

        val userInterests = mutableListOf<Interest>()
        val selectedInterests = mutableListOf<Interest>()
        return interestService.getUserInterests(service)
            .flatMap {
                userInterests.addAll(it)
                // Every interest the user already has starts out selected. Recommendations come
                // from the service based on these interests.
                selectedInterests.addAll(it)
                interestService.getRecommendedInterests(service, it)
            }
            .map {
                // Recommendations are appended after the user's own interests, skipping any
                // duplicates.
                join(userInterests, it)
                _interests.addAll(userInterests)
                _selectedInterests.addAll(selectedInterests)
                interests
            }
    }

    fun loadMoreInterests():  Single<List<Interest>> {
        return interestService.getRecommendedInterests(service, _interests, _selectedInterests)
            .map {
                // Appended as returned, without the duplicate check that join applies.
                _interests.addAll(it)
                it
            }
    }

    fun saveInterests(): Completable {
        // Builds the main selection plus the pending search picks not already in it. The
        // repository's own lists are left unchanged.
        val interests = mutableListOf<Interest>()
            .apply {
                addAll(_selectedInterests)
                join(this, _selectedInterestsInSearch)
            }
        return interestService.replaceUserInterests(service, interests)
    }

    fun searchInterests(query: String): Single<List<Interest>>  {
        // Resets the results, offset and query before the new query is set, so paging restarts
        // from zero.
        clearSearchInterests()
        searchInterestsQuery = query
        return searchMoreInterests()
    }

    /**
     * The lock covers only building the Single. The offset update in map runs later, when the
     * response is processed.
     */
    @Synchronized
    fun searchMoreInterests(): Single<List<Interest>>  {
        // If no search has been started or the query is empty, the method returns an empty page
        // without calling the service.
        if (searchInterestsQuery.isEmpty())
            return Single.just(listOf())
        return interestService.searchForInterests(service, searchInterestsQuery, searchInterestsOffset)
            .map {
                searchInterestsOffset += join(_searchInterests, it)
                it
            }
    }
}
