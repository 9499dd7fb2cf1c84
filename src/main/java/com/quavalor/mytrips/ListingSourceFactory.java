/*
 * Supplies the RouteFormatter from MyTripsModule2.provideTripListingItemMapper, which takes no
 * inputs, so no providers are held and every path ends in provideSource.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.listing.RouteFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingSourceFactory implements Factory<RouteFormatter> {
  private static final ListingSourceFactory INSTANCE = new ListingSourceFactory();

  @Override
  public RouteFormatter get() {
    return createListingSource();
  }

  public RouteFormatter createListingSource() {
    return createSource();
  }

  public static RouteFormatter createSource() {
    return provideSource();
  }

  public static RouteFormatter provideSource() {
    // A null mapper fails here with a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripListingItemMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
