/*
 * Builds the fixed set of four cabin-class filter items and maps between the two names each class
 * has: a word such as "BUSINESS" and a one-letter code such as "J". The injected converters turn
 * each code into a name string resource and a colour resource. The default list selects economy.
 * generateSelectedViewModels selects the item whose word matches its argument.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter

import com.quavalor.flights.support.CabinClassCodeConverter
import com.quavalor.flights.support.CabinClassColorConverter
import javax.inject.Inject

class CabinClassViewModelFactory @Inject constructor(private val cabinClassCodeConverter: CabinClassCodeConverter,
                                                     private val cabinClassColorConverter: CabinClassColorConverter) {
    /**
     * Words and codes pair up in order: ECONOMY with Y, PREMIUM_ECONOMY with S, BUSINESS with J
     * and FIRST with F.
     */
    companion object {
        private const val CABIN_CLASS_ECONOMY = "ECONOMY"
        private const val CABIN_CLASS_PREMIUM_ECONOMY = "PREMIUM_ECONOMY"
        private const val CABIN_CLASS_BUSINESS = "BUSINESS"
        private const val CABIN_CLASS_FIRST = "FIRST"

        private const val ECONOMY_CABIN_CLASS = "Y"
        private const val PREMIUM_ECONOMY_CABIN_CLASS = "S"
        private const val BUSINESS_CABIN_CLASS = "J"
        private const val FIRST_CABIN_CLASS = "F"
    }

    /**
     * isSelected defaults to false, so callers pass true only for the item they want highlighted.
     */
    private fun getCabinClassViewModel(travelClassType: String, cabinClassCode: String, isSelected: Boolean = false): CabinClassViewModel {
        val viewModel = CabinClassViewModel(
                cabinClassName = cabinClassCodeConverter.getClassStringRes(cabinClassCode),
                travelClassType = travelClassType,
                backgroundColor = cabinClassColorConverter.getCabinClassColorRes(cabinClassCode),
                isSelected = isSelected)
        return viewModel
    }

    fun generateDefaultViewModels(): List<CabinClassViewModel> {
        val viewModelList: MutableList<CabinClassViewModel> = mutableListOf()
        // The order items are added in is the display order: economy, premium economy, business,
        // first.
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_ECONOMY, ECONOMY_CABIN_CLASS, true))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_PREMIUM_ECONOMY, PREMIUM_ECONOMY_CABIN_CLASS))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_BUSINESS, BUSINESS_CABIN_CLASS))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_FIRST, FIRST_CABIN_CLASS))
        return viewModelList
    }

    /**
     * Matching is exact and case-sensitive, and any word that is not matched falls to economy. For
     * example, "FIRST" gives "F", while "first" or "ECONOMY" gives "Y".
     */
    fun generateSelectedCabinClassCode(travelClassType: String): String =
            when (travelClassType) {
                CABIN_CLASS_PREMIUM_ECONOMY -> PREMIUM_ECONOMY_CABIN_CLASS
                CABIN_CLASS_BUSINESS -> BUSINESS_CABIN_CLASS
                CABIN_CLASS_FIRST -> FIRST_CABIN_CLASS
                else -> ECONOMY_CABIN_CLASS
            }

    /**
     * Each item is selected only when its word exactly equals the argument, so an unknown word
     * such as "first" leaves all four unselected, unlike the economy fallback in
     * generateSelectedCabinClassCode.
     */
    fun generateSelectedViewModels(travelClassType: String): List<CabinClassViewModel> {
        val viewModelList: MutableList<CabinClassViewModel> = mutableListOf()
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_ECONOMY, ECONOMY_CABIN_CLASS, travelClassType == CABIN_CLASS_ECONOMY))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_PREMIUM_ECONOMY, PREMIUM_ECONOMY_CABIN_CLASS, travelClassType == CABIN_CLASS_PREMIUM_ECONOMY))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_BUSINESS, BUSINESS_CABIN_CLASS, travelClassType == CABIN_CLASS_BUSINESS))
        viewModelList.add(getCabinClassViewModel(CABIN_CLASS_FIRST, FIRST_CABIN_CLASS, travelClassType == CABIN_CLASS_FIRST))
        return viewModelList
    }
}
