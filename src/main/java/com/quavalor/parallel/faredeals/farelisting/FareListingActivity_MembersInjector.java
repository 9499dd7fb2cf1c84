/*
 * Fills FareListingActivity's @Inject fields from five Dagger providers. injectMembers first sets
 * the two BaseActivity fields through BaseActivity_MembersInjector, then the adapter, presenter
 * and dialog factory through this class's static inject methods, which assign the package-private
 * fields directly.
 */
package com.quavalor.parallel.faredeals.farelisting;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareListingActivity_MembersInjector implements MembersInjector<FareListingActivity> {
  /**
   * One provider per injected field; get() is called again on each injectMembers, so the
   * providers' scoping decides whether instances are shared.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<FareListingAdapter> adapterProvider;

  private final Provider<FareListingContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public FareListingActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareListingAdapter> adapterProvider,
      Provider<FareListingContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<FareListingActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FareListingAdapter> adapterProvider,
      Provider<FareListingContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    // Returns a new injector on each call; the argument order must match the constructor's.
    return new FareListingActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, adapterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FareListingActivity instance) {
    // Superclass fields are filled before this class's own, following the class hierarchy.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The activity keeps whichever adapter instance the provider returns here.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Static setters take the instance explicitly and write the package-visible field directly.
   */
  public static void injectAdapter(FareListingActivity instance, FareListingAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FareListingActivity instance,
      FareListingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareListingActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
