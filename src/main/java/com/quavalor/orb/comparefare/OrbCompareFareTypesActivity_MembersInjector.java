/*
 * Fills the injectable fields of an OrbCompareFareTypesActivity from six providers. injectMembers
 * first sets the base activity values through BaseActivity_MembersInjector, then the booking home
 * launcher through BookingHomeLauncherInjector. Last come the activity's own adapters and
 * presenter, through the static inject methods here. Each provider is asked for a value at
 * injection time, not when the injector is built, so dependencies are resolved once per
 * injectMembers call.
 */
package com.quavalor.orb.comparefare;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.booking.BookingHomeLauncher;
import com.quavalor.booking.BookingHomeLauncherInjector;
import com.quavalor.orb.OrbFareFamilyListAdapter;
import com.quavalor.orb.comparefare.list.OrbFareConditionsListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrbCompareFareTypesActivity_MembersInjector implements MembersInjector<OrbCompareFareTypesActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<BookingHomeLauncher> bookingHomeLauncherProvider;

  private final Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider;

  private final Provider<OrbFareConditionsListAdapter> fareConditionsListAdapterProvider;

  /**
   * Supplies the presenter typed by its contract interface, so any Presenter implementation bound
   * in the graph is accepted.
   */
  private final Provider<OrbCompareFareTypesContract.Presenter> presenterProvider;

  public OrbCompareFareTypesActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<BookingHomeLauncher> bookingHomeLauncherProvider,
      Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider,
      Provider<OrbFareConditionsListAdapter> fareConditionsListAdapterProvider,
      Provider<OrbCompareFareTypesContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.bookingHomeLauncherProvider = bookingHomeLauncherProvider;
    this.fareFamilyListAdapterProvider = fareFamilyListAdapterProvider;
    this.fareConditionsListAdapterProvider = fareConditionsListAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface, and the arguments must come in the same
   * order as the constructor's.
   */
  public static MembersInjector<OrbCompareFareTypesActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<BookingHomeLauncher> bookingHomeLauncherProvider,
      Provider<OrbFareFamilyListAdapter> fareFamilyListAdapterProvider,
      Provider<OrbFareConditionsListAdapter> fareConditionsListAdapterProvider,
      Provider<OrbCompareFareTypesContract.Presenter> presenterProvider) {
    return new OrbCompareFareTypesActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, bookingHomeLauncherProvider, fareFamilyListAdapterProvider, fareConditionsListAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrbCompareFareTypesActivity instance) {
    // The base activity injections run before the subclass fields, so the state handler and
    // loading dialog configuration are set before the adapters and presenter are assigned.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // This step is handled by BookingHomeLauncherInjector, which receives the instance together
    // with the launcher, rather than by a method of this class.
    BookingHomeLauncherInjector.injectBookingHomeLauncher(instance, bookingHomeLauncherProvider.get());
    injectFareFamilyListAdapter(instance, fareFamilyListAdapterProvider.get());
    injectFareConditionsListAdapter(instance, fareConditionsListAdapterProvider.get());
    // The last assignment. If a provider throws partway through, the fields assigned earlier stay
    // set on the instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package and must not be
   * private. The annotation records which field is set.
   */
  @InjectedFieldSignature("com.quavalor.orb.comparefare.OrbCompareFareTypesActivity.fareFamilyListAdapter")
  public static void injectFareFamilyListAdapter(OrbCompareFareTypesActivity instance,
      OrbFareFamilyListAdapter fareFamilyListAdapter) {
    instance.fareFamilyListAdapter = fareFamilyListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.orb.comparefare.OrbCompareFareTypesActivity.fareConditionsListAdapter")
  public static void injectFareConditionsListAdapter(OrbCompareFareTypesActivity instance,
      OrbFareConditionsListAdapter fareConditionsListAdapter) {
    // Being static, this method lets other injectors set the field without going through a
    // provider.
    instance.fareConditionsListAdapter = fareConditionsListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.orb.comparefare.OrbCompareFareTypesActivity.presenter")
  public static void injectPresenter(OrbCompareFareTypesActivity instance,
      OrbCompareFareTypesContract.Presenter presenter) {
    // The presenter is written as given, with no null check here.
    instance.presenter = presenter;
  }
}
