/*
 * Picks the selected selling class for one trip and pushes the matching fare family list and fare
 * conditions to the view. Selling classes and trip segments come from the booking session, chosen
 * by carrier type, and any type other than SM, SA or OP falls back to SM. setFareConditions stores
 * cards and onViewCreated stores fareFamilyViewModels, and onFareFamilyClicked reuses both, so a
 * tap before onViewCreated changes nothing. A class's desc is matched against a card's
 * fareFamilyName to find its conditions.
 */
package com.quavalor.orb.comparefare

import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.orb.OrbFareFamilyViewModel
import com.quavalor.orb.OrbFareFamilyViewModelsFactory
import com.quavalor.orb.comparefare.list.OrbFareConditionsCard
import com.quavalor.orb.comparefare.list.OrbFareConditionsViewModelTransformer
import javax.inject.Inject
import com.quavalor.booking.orb.OrbBookingSession

class OrbCompareFareTypesPresenter @Inject internal constructor(
    private val transformer: OrbFareConditionsViewModelTransformer,
    private val helper: OrbFareConditionViewHelper,
    private val orbFareFamilyViewModelFactory: OrbFareFamilyViewModelsFactory,
    private val searchSessionProvider: OrbBookingSession
) : OrbCompareFareTypesContract.Presenter {
    private lateinit var view: OrbCompareFareTypesContract.View
    /**
     * Stays null until setFareConditions runs. While it is null, the view gets an empty conditions
     * list.
     */
    private var cards: List<OrbFareConditionsCard>? = null
    /**
     * Set only when trip segments exist. While it is null, onFareFamilyClicked does nothing.
     */
    private var fareFamilyViewModels: List<OrbFareFamilyViewModel>? = null

    override fun setView(view: OrbCompareFareTypesContract.View) {
        this.view = view
    }

    override fun onViewCreated(fareFamilyCode: String?, tripIndex: Int, carrierType: OrbFlightSearchCarrierType) {
        val classOfFareSpm: List<FareFamily.SellingClass> = when (carrierType) {
            OrbFlightSearchCarrierType.SM ->  searchSessionProvider.getSmFareFamily().sellingClass
            OrbFlightSearchCarrierType.SA -> searchSessionProvider.getSaFareFamily().sellingClass
            OrbFlightSearchCarrierType.OP -> searchSessionProvider.getOpFareFamily().sellingClass
            else ->  searchSessionProvider.getSmFareFamily().sellingClass
        }

        // Placeholder class, kept only when the session returns no selling classes.
        var intiCOF: FareFamily.SellingClass = FareFamily.SellingClass(
            "",
            "",
            0,
            0
        )
        if (!classOfFareSpm.isEmpty()) {
            intiCOF = classOfFareSpm[0] // preset with 1st ITEM
        }
        // A class matches if its code equals fareFamilyCode exactly, or if fareFamilyCode holds
        // '|' and one of its '|'-separated parts equals the code. For example, "AB|CD" matches a class coded
        // "CD". The first match in list order wins.
        if (!fareFamilyCode.isNullOrEmpty()) {
            for (sellingClass in classOfFareSpm) {
                if (isInCombinedFamiliesCode(
                        fareFamilyCode,
                        sellingClass
                    ) || sellingClass.code == fareFamilyCode
                ) {
                    intiCOF = sellingClass
                    break
                }
            }
        }

        // Uses the same carrier mapping as the selling classes, so both lists come from the same
        // carrier.
        val tripSegments: List<TripSegment>? = when (carrierType) {
            OrbFlightSearchCarrierType.SM ->  searchSessionProvider.getSmTripSegments()
            OrbFlightSearchCarrierType.SA -> searchSessionProvider.getSaTripSegments()
            OrbFlightSearchCarrierType.OP -> searchSessionProvider.getOpTripSegments()
            else ->  searchSessionProvider.getSmTripSegments()
        }
        if (tripSegments != null) {
            // tripSegments[tripIndex] throws if the index is not below the segment count.
            fareFamilyViewModels = orbFareFamilyViewModelFactory.generateViewModels(
                intiCOF.desc,
                tripSegments[tripIndex],
                carrierType = carrierType
            )
            view.showFareFamilies(fareFamilyViewModels)
            // Scrolls to the first view model flagged as selected, or to position 0 when none is
            // flagged.
            view.scrollToAdapterPosition(selectedFFItemPosition)
        }

        // The property is copied to a local so the null check smart-casts.
        val cards = this.cards
        showFareConditions(if (cards != null) helper.getFareConditionCardByFareFamilyCode(intiCOF.desc, cards) else null)
    }
    private fun isInCombinedFamiliesCode(
        fareFamilyCode: String,
        sellingClass: FareFamily.SellingClass
    ): Boolean {
        // split alone would leave a code without '|' whole, and the equality check in the callers
        // already covers that case. For example, "AB|CD" splits into [AB, CD], which contains
        // "CD".
        return fareFamilyCode.contains("|") && fareFamilyCode.split("|").contains(sellingClass.code)
    }
    override fun setFareConditions(fareConditions: AwardConditionsResponse) {
        cards = transformer.transform(fareConditions)
    }

    override fun onFareFamilyClicked(
        fareFamilyCode: String?,
        fareFamilyName: String,
        carrierType: OrbFlightSearchCarrierType
    ) {
        val classOfFareSpm: List<FareFamily.SellingClass> = when (carrierType) {
            OrbFlightSearchCarrierType.SM ->  searchSessionProvider.getSmFareFamily().sellingClass
            OrbFlightSearchCarrierType.SA -> searchSessionProvider.getSaFareFamily().sellingClass
            OrbFlightSearchCarrierType.OP -> searchSessionProvider.getOpFareFamily().sellingClass
            else ->  searchSessionProvider.getSmFareFamily().sellingClass
        }

        // Unlike onViewCreated, this is not preset with the first class, so a code that matches
        // nothing leaves the placeholder selected.
        var intiCOF: FareFamily.SellingClass = FareFamily.SellingClass(
            "",
            "",
            0,
            0
        )

        if (!fareFamilyCode.isNullOrEmpty()) {
            for (sellingClass in classOfFareSpm) {
                if (isInCombinedFamiliesCode(
                        fareFamilyCode,
                        sellingClass
                    ) || sellingClass.code == fareFamilyCode
                ) {
                    intiCOF = sellingClass
                    break
                }
            }
        }

        // The list is not rebuilt; only the selection flags of the stored view models change.
        val fareFamilyViewModels = this.fareFamilyViewModels
        if (fareFamilyViewModels != null) {
            for (fareFamily in fareFamilyViewModels) {
                // Selection goes by name equality, so each entry whose name equals the tapped name
                // is selected and every other entry is cleared.
                fareFamily.isSelected = fareFamily.fareFamilyName == fareFamilyName
            }
            view.showFareFamilies(fareFamilyViewModels)

            // An empty code skips the matching loop above but still passes this check, so the
            // conditions refresh with the placeholder's desc.
            if (fareFamilyCode != null) {
                val cards = this.cards
                showFareConditions(if (cards != null) helper.getFareConditionCardByFareFamilyCode(intiCOF.desc, cards) else null)
            }
        }
    }

    /**
     * Returns the index of the first selected entry. For example, flags [false, true, true] give
     * 1, and no selected entry gives 0. The !! throws if the list is null, so this is only called
     * right after fareFamilyViewModels is assigned.
     */
    private val selectedFFItemPosition: Int
        get() {
            val size: Int = fareFamilyViewModels!!.size
            for (i in 0 until size) {
                if (fareFamilyViewModels!![i].isSelected) {
                    return i
                }
            }
            return 0
        }

    private fun showFareConditions(card: OrbFareConditionsCard?) {
        // A null card turns into an empty list, so the view never receives null from this path.
        val fareConditionsViewModels = card?.fareConditions ?: emptyList()
        view.showFareConditions(fareConditionsViewModels)
    }
}
