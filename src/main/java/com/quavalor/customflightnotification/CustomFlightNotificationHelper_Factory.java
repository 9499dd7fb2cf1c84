/*
 * Dagger factory that assembles a CustomFlightNotificationHelper from three dependencies: a
 * DateTimeHelper, a DateFormatter and a CustomFlightNotificationStore. The constructor only stores
 * the providers. Each call to get asks every provider for a value and hands the three values to
 * newInstance, which calls the helper's constructor, so repeated calls give separate helper
 * objects. create wraps providers into a factory, and newInstance builds directly from values that
 * are already resolved.
 */
package com.quavalor.customflightnotification;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.customflightnotification.datastore.CustomFlightNotificationStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomFlightNotificationHelper_Factory implements Factory<CustomFlightNotificationHelper> {
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider;

  public CustomFlightNotificationHelper_Factory(Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.customFlightNotificationStoreProvider = customFlightNotificationStoreProvider;
  }

  @Override
  public CustomFlightNotificationHelper get() {
    // Resolution order matches the constructor: date-time helper, formatter, then store. A
    // throwing provider stops the build before later providers are asked.
    return newInstance(dateTimeHelperProvider.get(), dateFormatterProvider.get(), customFlightNotificationStoreProvider.get());
  }

  public static CustomFlightNotificationHelper_Factory create(
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<CustomFlightNotificationStore> customFlightNotificationStoreProvider) {
    return new CustomFlightNotificationHelper_Factory(dateTimeHelperProvider, dateFormatterProvider, customFlightNotificationStoreProvider);
  }

  public static CustomFlightNotificationHelper newInstance(DateTimeHelper dateTimeHelper,
      DateFormatter dateFormatter,
      CustomFlightNotificationStore customFlightNotificationStore) {
    // Argument order must stay aligned with the helper constructor's parameter order.
    // DateTimeHelper and DateFormatter are distinct types here, so the compiler catches a swap.
    return new CustomFlightNotificationHelper(dateTimeHelper, dateFormatter, customFlightNotificationStore);
  }
}
