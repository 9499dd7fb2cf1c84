/*
 * Integer tags for the deal list entries; the values must differ so the adapter's switch can tell
 * cards from spacers.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FareDealsListItemViewType {

    int FARE_DEALS = 1;
    int EMPTY_SPACE = 2;
}
