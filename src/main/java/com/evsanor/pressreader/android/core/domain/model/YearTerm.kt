/*
 * Yearly billing term labelled with the per-year price string.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.R

object YearTerm : FeaturedProductTerm() {
    override val label: Int
        get() = R.string.bundle_price_per_year
}
