/*
 * Fills the booking summary activity's @Inject fields from six providers, two of which are for
 * fields handled by the base activity's injector. injectMembers delegates to injectFields, which
 * calls get on each provider in turn and assigns the result, base fields first. The static inject
 * methods each write a single field directly. Because get is called at injection time, a scoped
 * binding hands back its shared instance and an unscoped one a fresh instance.
 */
package com.quavalor.booking.payment.summary;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.mytrips.TripDetailsNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSummaryActivity_MembersInjector implements MembersInjector<BookingSummaryActivity> {
  /**
   * Providers are stored instead of values, so no dependency is created before injectMembers runs.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<BookingSummaryContract.BookingSummaryPresenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<TripDetailsNavigator> myTripsNavigatorProvider;

  public BookingSummaryActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BookingSummaryContract.BookingSummaryPresenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<TripDetailsNavigator> myTripsNavigatorProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.myTripsNavigatorProvider = myTripsNavigatorProvider;
  }

  @Override
  public void injectMembers(BookingSummaryActivity instance) {
    injectFields(instance);
  }

  public void injectFields(BookingSummaryActivity instance) {
    // Fields belonging to the base activity go through the base injector's static methods and are
    // set before this class's own fields.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Each get here may build a new object, and the order only matters if one provider's creation
    // depends on another's side effects.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectMyTripsNavigator(instance, myTripsNavigatorProvider.get());
  }

  public static void injectCurrencyFormatter(BookingSummaryActivity instance, CurrencyFormatter currencyFormatter) {
    // These writes assign the activity's package-private fields directly, so making any injected
    // field private would stop them from compiling.
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPresenter(BookingSummaryActivity instance,
      BookingSummaryContract.BookingSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(BookingSummaryActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void injectMyTripsNavigator(BookingSummaryActivity instance,
      TripDetailsNavigator myTripsNavigator) {
    instance.myTripsNavigator = myTripsNavigator;
  }
}
