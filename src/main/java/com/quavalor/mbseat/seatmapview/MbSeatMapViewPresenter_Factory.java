/*
 * Dagger factory for MbSeatMapViewPresenter. get draws one value from each of five providers and
 * passes them, in constructor order, to newInstance, which calls the presenter's constructor. Each
 * get call therefore builds a new presenter. Whether its CompositeDisposable, seat map provider,
 * helper, feature flag and session cache are shared with other presenters depends on each
 * provider's scope.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.mbseat.MbSeatMapHelper;
import com.quavalor.mbseat.MbSeatMapProvider;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatMapViewPresenter_Factory implements Factory<MbSeatMapViewPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Despite its name, this field is a javax Provider that yields MbSeatMapProvider instances, not
   * an MbSeatMapProvider itself.
   */
  private final Provider<MbSeatMapProvider> mbSeatMapProvider;

  private final Provider<MbSeatMapHelper> mbSeatMapHelperProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  public MbSeatMapViewPresenter_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MbSeatMapProvider> mbSeatMapProvider,
      Provider<MbSeatMapHelper> mbSeatMapHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mbSeatMapProvider = mbSeatMapProvider;
    this.mbSeatMapHelperProvider = mbSeatMapHelperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
  }

  @Override
  public MbSeatMapViewPresenter get() {
    // The five get calls run left to right in argument order; if any provider throws, no presenter
    // is built.
    return newInstance(compositeDisposableProvider.get(), mbSeatMapProvider.get(), mbSeatMapHelperProvider.get(), bookingFeatureFlagProvider.get(), mbSeatSessionCacheProvider.get());
  }

  public static MbSeatMapViewPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MbSeatMapProvider> mbSeatMapProvider,
      Provider<MbSeatMapHelper> mbSeatMapHelperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider) {
    return new MbSeatMapViewPresenter_Factory(compositeDisposableProvider, mbSeatMapProvider, mbSeatMapHelperProvider, bookingFeatureFlagProvider, mbSeatSessionCacheProvider);
  }

  /**
   * Static entry point for building a presenter from values already in hand, bypassing the
   * providers. Arguments must follow the constructor's order: disposable, map provider, helper,
   * flag, cache.
   */
  public static MbSeatMapViewPresenter newInstance(CompositeDisposable compositeDisposable,
      MbSeatMapProvider mbSeatMapProvider, MbSeatMapHelper mbSeatMapHelper,
      BookingFeatureFlag bookingFeatureFlag, MbSeatSessionCache mbSeatSessionCache) {
    return new MbSeatMapViewPresenter(compositeDisposable, mbSeatMapProvider, mbSeatMapHelper, bookingFeatureFlag, mbSeatSessionCache);
  }
}
