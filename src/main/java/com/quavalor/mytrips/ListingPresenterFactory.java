/*
 * Supplies a ListingDateFormatter built by MyTripsModule2.provideTripListingFormatter from a
 * DateFormatter and a SettingsPreferencesStore. get() delegates through createPresenter and
 * create, which read both providers, down to providePresenter, the static entry point that takes
 * ready instances.
 */
package com.quavalor.mytrips;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.mytrips.listing.ListingDateFormatter;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListingPresenterFactory implements Factory<ListingDateFormatter> {
  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  @Override
  public ListingDateFormatter get() {
    return createPresenter();
  }

  public ListingDateFormatter createPresenter() {
    return create(dateFormatterProvider, settingsPreferencesStoreProvider);
  }

  public static ListingDateFormatter create(Provider<DateFormatter> dateFormatterProvider, Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    // Both providers are read on each call, the date formatter first, in argument order.
    return providePresenter(dateFormatterProvider.get(), settingsPreferencesStoreProvider.get());
  }

  public static ListingDateFormatter providePresenter(DateFormatter dateFormatter, SettingsPreferencesStore settingsPreferencesStore) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(MyTripsModule2.provideTripListingFormatter(dateFormatter, settingsPreferencesStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
