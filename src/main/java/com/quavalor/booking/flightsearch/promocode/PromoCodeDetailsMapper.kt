/*
 * Turns each promo code's details into a list view model; travel period and book-by date must be
 * non-null, and a missing fare minimum passenger count becomes 0.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.PromoCodeDetails
import javax.inject.Inject

class PromoCodeDetailsMapper @Inject constructor() {

    fun mapToViewModels(promoCodes: List<PromoCodeDetails>): List<MyPromoCodesViewModel>? {
        return promoCodes.map {
            MyPromoCodesViewModel(it.promoCodeName
                ,it.travelPeriod!!
                ,it.bookByDate!!
                ,it.fareConditions?.minPaxNo ?: 0)
        }
    }

}
