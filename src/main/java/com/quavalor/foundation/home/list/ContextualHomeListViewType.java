/*
 * Integer tags for the contextual home list row types, checked only in source and not kept at
 * runtime.
 */
package com.quavalor.foundation.home.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContextualHomeListViewType {

    int MARKETING_PANEL = 1;
    int FARE_DEALS = 2;
    int RECENT_SEARCH = 3;
}
