/*
 * Half-year billing term labelled with the per-half-year price string.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.R

object HalfYearTerm : FeaturedProductTerm() {
    override val label: Int
        get() = R.string.bundle_price_per_half_year
}
