/*
 * Builds MbSeatSelectionListViewModelFactory for Dagger from two providers, one for the view-model
 * helper and one for the seat session cache. The constructor and create() only store the
 * providers. get() pulls one value from each and passes them to newInstance(), which calls the
 * constructor directly. No state beyond the two provider references is kept.
 */
package com.quavalor.mbseat.seatselection.list;

import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.mbseat.seatselection.list.passenger.MbSeatSelectionViewModelHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionListViewModelFactory_Factory
    implements Factory<MbSeatSelectionListViewModelFactory> {
  private final Provider<MbSeatSelectionViewModelHelper> mbSeatSelectionViewModelHelperProvider;

  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  public MbSeatSelectionListViewModelFactory_Factory(
      Provider<MbSeatSelectionViewModelHelper> mbSeatSelectionViewModelHelperProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    this.mbSeatSelectionViewModelHelperProvider = mbSeatSelectionViewModelHelperProvider;
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
  }

  @Override
  public MbSeatSelectionListViewModelFactory get() {
    // Each get() asks both providers again, so whether the helper and cache are shared or fresh
    // depends on how those providers are bound, not on this class.
    return newInstance(
        mbSeatSelectionViewModelHelperProvider.get(), mbSeatSessionCacheProvider.get());
  }

  public static MbSeatSelectionListViewModelFactory_Factory create(
      Provider<MbSeatSelectionViewModelHelper> mbSeatSelectionViewModelHelperProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    return new MbSeatSelectionListViewModelFactory_Factory(
        mbSeatSelectionViewModelHelperProvider, mbSeatSessionCacheProvider);
  }

  public static MbSeatSelectionListViewModelFactory newInstance(
      MbSeatSelectionViewModelHelper mbSeatSelectionViewModelHelper,
      MbSeatSessionCache mbSeatSessionCache) {
    return new MbSeatSelectionListViewModelFactory(
        mbSeatSelectionViewModelHelper, mbSeatSessionCache);
  }
}
