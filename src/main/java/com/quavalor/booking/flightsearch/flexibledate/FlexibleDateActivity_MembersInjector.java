/*
 * Fills every injected field of the flexible date activity from six providers. injectMembers sets
 * the base activity's feature-flag and state-handler fields through the base injector, then writes
 * the fragment injector, presenter, both adapters and dialog factory directly. Each static inject
 * method sets one field and can be used on its own.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlexibleDateActivity_MembersInjector implements MembersInjector<FlexibleDateActivity> {
  /**
   * Providers are stored rather than values, so every value is fetched when injectMembers runs,
   * not when this object is built.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<FlexibleDateContract.Presenter> presenterProvider;

  /**
   * One provider serves both adapter fields, and injectMembers calls get() once for each. Whether
   * the two fields end up holding the same adapter therefore depends on how the provider is bound.
   */
  private Provider<FlexibleDateAdapter> adapterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  public FlexibleDateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FlexibleDateContract.Presenter> presenterProvider,
      Provider<FlexibleDateAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(FlexibleDateActivity instance) {

      // The base class fields are set before the activity's own fields.
      BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
            BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());

    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.presenter = presenterProvider.get();
    instance.returnDateAdapter = adapterProvider.get();
    instance.departureDateAdapter = adapterProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  /**
   * These static setters do per field what injectMembers does, but they take values directly
   * instead of going through the providers.
   */
  public static void injectFragmentInjector(FlexibleDateActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(FlexibleDateActivity instance,
      FlexibleDateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Having separate setters lets each adapter field be given its own instance.
   */
  public static void injectReturnDateAdapter(FlexibleDateActivity instance,
      FlexibleDateAdapter returnDateAdapter) {
    instance.returnDateAdapter = returnDateAdapter;
  }

  public static void injectDepartureDateAdapter(FlexibleDateActivity instance,
      FlexibleDateAdapter departureDateAdapter) {
    instance.departureDateAdapter = departureDateAdapter;
  }

  public static void injectDialogFactory(FlexibleDateActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
