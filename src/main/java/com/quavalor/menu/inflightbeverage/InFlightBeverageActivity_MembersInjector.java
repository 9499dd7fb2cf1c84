/*
 * Fills the injectable fields of an InFlightBeverageActivity for Dagger: two fields inherited from
 * its base activity class, then its own presenter and page adapter. Four Providers are stored at
 * construction, and each injectMembers call asks every one of them for a value exactly once. The
 * static inject methods write fields directly, so they can also be called on their own, as this
 * class does with BaseActivityV2_MembersInjector for the inherited fields.
 */
package com.quavalor.menu.inflightbeverage;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InFlightBeverageActivity_MembersInjector implements MembersInjector<InFlightBeverageActivity> {
  /**
   * Providers are kept rather than values, so each injection gets whatever its binding hands out
   * at that time, whether new or shared.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<InFlightBeverageContract.Presenter> presenterProvider;

  private final Provider<InFlightBeverageListPageAdapter> inFlightBeveragePageAdapterProvider;

  public InFlightBeverageActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightBeverageContract.Presenter> presenterProvider,
      Provider<InFlightBeverageListPageAdapter> inFlightBeveragePageAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.inFlightBeveragePageAdapterProvider = inFlightBeveragePageAdapterProvider;
  }

  public static MembersInjector<InFlightBeverageActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightBeverageContract.Presenter> presenterProvider,
      Provider<InFlightBeverageListPageAdapter> inFlightBeveragePageAdapterProvider) {
    return new InFlightBeverageActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, inFlightBeveragePageAdapterProvider);
  }

  /**
   * Base-class fields are set before the activity's own, in superclass-first order; if a Provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(InFlightBeverageActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInFlightBeveragePageAdapter(instance, inFlightBeveragePageAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so InFlightBeverageActivity.inFlightBeveragePageAdapter must not
   * be private; the annotation names the exact field written.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightbeverage.InFlightBeverageActivity.inFlightBeveragePageAdapter")
  public static void injectInFlightBeveragePageAdapter(InFlightBeverageActivity instance,
      InFlightBeverageListPageAdapter inFlightBeveragePageAdapter) {
    instance.inFlightBeveragePageAdapter = inFlightBeveragePageAdapter;
  }

  /**
   * Same direct assignment for presenter; a null argument is not checked and is simply stored.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightbeverage.InFlightBeverageActivity.presenter")
  public static void injectPresenter(InFlightBeverageActivity instance,
      InFlightBeverageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
