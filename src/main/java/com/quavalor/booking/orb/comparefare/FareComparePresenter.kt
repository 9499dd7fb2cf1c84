/*
 * Drives the fare comparison screen from the booking session's search result: loadFareConditions
 * picks a selling class, builds and shows the fare family list, scrolls to the selected entry and
 * shows its condition rows, and selectFareFamily reflags the list and swaps the rows. Cards from
 * setFareConditions are matched by family code, so it has to run first for rows to appear, and
 * attachView must precede both, as each display call uses view!!.
 */
package com.quavalor.booking.orb.comparefare

import com.quavalor.booking.orb.OrbFareFamilyViewModel
import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.booking.orb.OrbFareFamilyListBuilder
import com.quavalor.booking.orb.comparefare.helper.OrbFareConditionsResponse
import com.quavalor.booking.orb.comparefare.list.FareConditionsMapper
import com.quavalor.booking.orb.comparefare.list.FareConditionsViewModel
import com.quavalor.booking.orb.comparefare.list.FareFamilyConditions
import com.quavalor.msl.flights.search.orb.OrbSellingClass
import java.math.BigDecimal
import javax.inject.Inject

class FareComparePresenter @Inject constructor(private val transformer: FareConditionsMapper, private val helper: FareConditionsHelper, orbfareFamilyViewModelProvider: OrbFareFamilyListBuilder,
                                               searchSessionProvider: OrbBookingSession) : CompareFareContract.Presenter {

    private var view: CompareFareContract.View? = null
    /**
     * Cards mapped from the response; while null, lookups are skipped and an empty condition list
     * is shown.
     */
    private var fareConditionsCards: MutableList<FareFamilyConditions>? = null
    /**
     * View models from the last loadFareConditions; while null, selectFareFamily does nothing.
     */
    private var fareFamilies: MutableList<OrbFareFamilyViewModel>? = null

    private val viewModelProvider: OrbFareFamilyListBuilder
    private val searchSessionProvider: OrbBookingSession

    init {
        this.viewModelProvider = orbfareFamilyViewModelProvider
        this.searchSessionProvider = searchSessionProvider
    }

    override fun attachView(view: CompareFareContract.View?) {
        this.view = view
    }

    override fun setFareConditions(fareConditionsResponse: OrbFareConditionsResponse?) {
        // The response must be non-null here; the !! throws otherwise.
        this.fareConditionsCards = transformer.toViewModels(fareConditionsResponse!!)
    }

    override fun loadFareConditions(selectedFareFamilyCode: String?, tripIndex: Int, miles: BigDecimal?) {
        val fareFamily = searchSessionProvider.flightSearchResult.fareFamily
        val sellingClasses = fareFamily!!.sellingClass
        // The first selling class is the fallback selection, so the list must not be empty.
        val firstFareFamily = sellingClasses[0]

        // Fall back to the first selling class when no code is given or none matches
        val selectedFareFamily: OrbSellingClass
        if (selectedFareFamilyCode != null && selectedFareFamilyCode.isNotEmpty()) {
            // With codes A and B and a requested code C, no class matches and A is selected.
            selectedFareFamily = sellingClasses.firstOrNull { it.code == selectedFareFamilyCode } ?: firstFareFamily
        } else {
            selectedFareFamily = firstFareFamily
        }

        fareFamilies = viewModelProvider.createFareFamilyViewModels(selectedFareFamily.code, miles!!)
        view!!.showFareFamilies(fareFamilies)

        view!!.scrollToFareFamily(selectedFareFamilyIndex)

        val fareConditionsCard:FareFamilyConditions?

        if (fareConditionsCards != null) {
            fareConditionsCard = helper.findFareConditionsCard(selectedFareFamily.code, fareConditionsCards!!)
        }
        else {
            fareConditionsCard = null
        }

        showFareConditionsCard(fareConditionsCard)
    }

    override fun selectFareFamily(fareFamilyCode: String?) {
        if (fareFamilies != null) {
            fareFamilies!!.forEach {
                // Every item whose code equals the given one is flagged; a null code clears every
                // flag.
                it.isSelected = it.fareFamilyCode == fareFamilyCode
            }
            view!!.showFareFamilies(fareFamilies)
            // A null code still redraws the cleared list but leaves the condition rows unchanged.
            if (fareFamilyCode != null) {
                val fareConditionsCard:FareFamilyConditions?
                if (fareConditionsCards != null) {
                    fareConditionsCard = helper.findFareConditionsCard(fareFamilyCode, fareConditionsCards!!)
                }
                else {
                    fareConditionsCard = null
                }

                showFareConditionsCard(fareConditionsCard)
            }
        }
    }

    private fun showFareConditionsCard(fareConditionsCard: FareFamilyConditions?) {
        // A missing card or one without conditions gives the view an empty list.
        val fareConditions = fareConditionsCard?.fareConditions ?: emptyList<FareConditionsViewModel>()
        view!!.showFareConditions(fareConditions)
    }

    /**
     * Index of the first view model flagged isSelected, or 0 when none is; flags false, true,
     * false give 1.
     */
    private val selectedFareFamilyIndex: Int
        get() {
            fareFamilies!!.forEachIndexed { index, item ->
                if (item.isSelected) {
                    return index
                }
            }
            return 0
        }
}
