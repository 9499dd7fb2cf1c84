/*
 * Fills the injectable fields of a FlightStatusFragment from eleven providers. injectMembers
 * delegates to injectFragment, which sets the login presenter through
 * BaseLoginFragment_MembersInjector and then assigns the fragment's own ten fields through static
 * setters. Each provider is asked once per injection, so a fragment receives whatever its
 * providers return at that moment. The static setters write the fragment's fields directly and can
 * be called alone to set one collaborator.
 */
package com.quavalor.flightstatus;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.following.FollowingFlightContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightStatusFragmentMembersInjector
    implements MembersInjector<FlightStatusFragment> {
  private Provider<FlightStatusDateOptions> dateOptionsProvider;
  private Provider<ButtonEnablePresenter> buttonEnablePresenterProvider;
  private Provider<RouteContract.Presenter> routePresenterProvider;
  private Provider<FlightNumberContract.Presenter> numberPresenterProvider;
  private Provider<StylePresenter> stylePresenterProvider;
  private Provider<DateTimeFormatter> dateTimeFormatterProvider;
  private Provider<FollowingFlightContract.FollowingFlightPresenter> followingPresenterProvider;
  private Provider<AlertDialogFactory> alertDialogFactoryProvider;
  private Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;
  private Provider<FlightNumberFormatter> flightNumberFormatterProvider;
  private Provider<FlightStatusContract.FlightStatusPresenter> presenterProvider;

  @Override
  public void injectMembers(FlightStatusFragment instance) {
    // MembersInjector entry point; it does the same work as injectFragment.
    injectFragment(instance);
  }

  public void injectFragment(FlightStatusFragment instance) {
    // The login presenter is set first, through the base class's own injector, before any of this
    // fragment's fields.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(
        instance, baseLoginPresenterProvider.get());
    // The remaining fields are set in this fixed order; because each setter only assigns a field,
    // the order matters only when a provider's get has side effects.
    setDateOptions(instance, dateOptionsProvider.get());
    setAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    setButtonEnablePresenter(instance, buttonEnablePresenterProvider.get());
    setFlightStatusByRoutePresenter(instance, routePresenterProvider.get());
    setFlightStatusByFlightNumberPresenter(instance, numberPresenterProvider.get());
    setStylePresenter(instance, stylePresenterProvider.get());
    setFlightNumberFormatter(instance, flightNumberFormatterProvider.get());
    setDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    setFollowingFlightPresenter(instance, followingPresenterProvider.get());
    setFlightStatusPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a provider that returns null leaves
   * that field null.
   */
  public static void setDateOptions(
      FlightStatusFragment instance, FlightStatusDateOptions dateOptions) {
    instance.dateOptions = dateOptions;
  }

  public static void setAlertDialogFactory(
      FlightStatusFragment instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  public static void setButtonEnablePresenter(
      FlightStatusFragment instance, ButtonEnablePresenter buttonEnablePresenter) {
    instance.buttonEnablePresenter = buttonEnablePresenter;
  }

  public static void setFlightStatusByRoutePresenter(
      FlightStatusFragment instance, RouteContract.Presenter routePresenter) {
    instance.routePresenter = routePresenter;
  }

  /**
   * The flight-number presenter lands in the field flightNumberPresenter, whose name differs from
   * this setter's.
   */
  public static void setFlightStatusByFlightNumberPresenter(
      FlightStatusFragment instance, FlightNumberContract.Presenter numberPresenter) {
    instance.flightNumberPresenter = numberPresenter;
  }

  public static void setStylePresenter(
      FlightStatusFragment instance, StylePresenter stylePresenter) {
    instance.stylePresenter = stylePresenter;
  }

  public static void setFlightNumberFormatter(
      FlightStatusFragment instance, FlightNumberFormatter flightNumberFormatter) {
    instance.flightNumberFormatter = flightNumberFormatter;
  }

  public static void setDateTimeFormatter(
      FlightStatusFragment instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void setFollowingFlightPresenter(
      FlightStatusFragment instance,
      FollowingFlightContract.FollowingFlightPresenter followingPresenter) {
    instance.followingFlightPresenter = followingPresenter;
  }

  public static void setFlightStatusPresenter(
      FlightStatusFragment instance,
      FlightStatusContract.FlightStatusPresenter flightStatusPresenter) {
    instance.flightStatusPresenter = flightStatusPresenter;
  }
}
