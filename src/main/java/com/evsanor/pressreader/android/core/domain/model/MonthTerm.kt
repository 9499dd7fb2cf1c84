/*
 * Monthly billing term labelled with the per-month price string.
 */
package com.evsanor.pressreader.android.core.domain.model

import com.evsanor.pressreader.android.R

object MonthTerm : FeaturedProductTerm() {
    override val label: Int
        get() = R.string.bundle_price_per_month
}
