/*
 * Int constants for the three row kinds. SOURCE retention drops the annotation after compilation,
 * so it only marks which ints are expected.
 */
package com.quavalor.parallel.faredeals.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention (RetentionPolicy.SOURCE)
public @interface FareDealsListViewType {
    int FARE_DEALS = 1;
    int TERMS_AND_CONDITIONS = 2;
    int BEST_FARE_GUARANTEE = 3;
}
