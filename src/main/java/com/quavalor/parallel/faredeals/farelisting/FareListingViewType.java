/*
 * Row view-type constants. The SOURCE-retained IntDef lets lint reject other ints but leaves
 * nothing at runtime.
 */
package com.quavalor.parallel.faredeals.farelisting;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FareListingViewType.FARE,
        FareListingViewType.FOOTER
})
public @interface FareListingViewType {
    int FARE = 0;
    int FOOTER = 1;
}
