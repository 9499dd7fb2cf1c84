/*
 * Relabels a country field as country/region when the huawei boolean resource is true.
 */
package com.evsanor.pressreader.android.core.utils

import android.widget.TextView
import com.evsanor.pressreader.android.R
import javax.inject.Inject

/**
 * UI corrections specific for various vendors
 */
class VendorCustomizations @Inject constructor() {

    fun updateCountryLabel(view: TextView?) {
        // A null view, or one without a context, leaves resources null, so the label is not
        // changed.
        val resources = view?.context?.resources
        if (resources?.getBoolean(R.bool.huawei) == true) {
            view?.text =
                String.format("%s/%s", resources.getString(R.string.country), resources.getString(R.string.region))
        }
    }
}
