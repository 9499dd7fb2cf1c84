/*
 * Base type for listing rows: each reports a view type and is Parcelable.
 */
package com.quavalor.mytrips.listing;

import android.os.Parcelable;

public abstract class MyTripsListingViewModel implements Parcelable {

    abstract public int getViewType();
}
