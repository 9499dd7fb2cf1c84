/*
 * Supplies a ViewModelGenerator by taking a RouteFormatter and a ListingDateFormatter from their
 * providers and passing both to MyTripsModule2.provideTripListing. Each get() goes through
 * createListing, then create, then provideListing, so both providers are asked again on every call
 * and nothing is cached here.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.listing.ListingDateFormatter;
import com.quavalor.mytrips.listing.RouteFormatter;
import com.quavalor.mytrips.listing.ViewModelGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingFactory implements Factory<ViewModelGenerator> {
  private Provider<RouteFormatter> listingSourceProvider;

  private Provider<ListingDateFormatter> listingPresenterProvider;

  public ListingFactory(Provider<RouteFormatter> listingSourceProvider, Provider<ListingDateFormatter> listingPresenterProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingPresenterProvider = listingPresenterProvider;
  }

  @Override
  public ViewModelGenerator get() {
    return createListing();
  }

  public ViewModelGenerator createListing() {
    return create(listingSourceProvider, listingPresenterProvider);
  }

  public static ViewModelGenerator create(Provider<RouteFormatter> listingSourceProvider, Provider<ListingDateFormatter> listingPresenterProvider) {
    return provideListing(listingSourceProvider.get(), listingPresenterProvider.get());
  }

  public static ViewModelGenerator provideListing(RouteFormatter source, ListingDateFormatter presenter) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so callers of get() never receive null.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripListing(source, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
