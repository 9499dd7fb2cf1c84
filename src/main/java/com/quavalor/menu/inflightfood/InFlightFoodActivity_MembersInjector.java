/*
 * Fills the injected fields of an InFlightFoodActivity from four Dagger providers. The constructor
 * or create() stores the providers. injectMembers then pulls one value from each provider and
 * writes the values in a fixed order: first the two base-activity fields through
 * BaseActivityV2_MembersInjector, then the presenter and the page adapter through this class's
 * static setters. Those setters can also be called on their own to set a single field.
 */
package com.quavalor.menu.inflightfood;

import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InFlightFoodActivity_MembersInjector implements MembersInjector<InFlightFoodActivity> {
  /**
   * Providers are kept instead of resolved values, so nothing is obtained until injectMembers
   * runs, and each run asks every provider again.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<InFlightFoodContract.Presenter> presenterProvider;

  private final Provider<InFlightFoodListPageAdapter> inFlightFoodPageAdapterProvider;

  public InFlightFoodActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightFoodContract.Presenter> presenterProvider,
      Provider<InFlightFoodListPageAdapter> inFlightFoodPageAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.inFlightFoodPageAdapterProvider = inFlightFoodPageAdapterProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed only as MembersInjector.
   */
  public static MembersInjector<InFlightFoodActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightFoodContract.Presenter> presenterProvider,
      Provider<InFlightFoodListPageAdapter> inFlightFoodPageAdapterProvider) {
    return new InFlightFoodActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, inFlightFoodPageAdapterProvider);
  }

  /**
   * Each provider's get() runs once per call here. Whether an activity gets a fresh object or a
   * shared one depends on how that provider was bound, not on this method.
   */
  @Override
  public void injectMembers(InFlightFoodActivity instance) {
    // Fields inherited from the base activity are set first by delegating to its own injector, so
    // the parent's state is in place before the subclass fields are assigned.
    com.quavalor.baseui.BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    com.quavalor.baseui.BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInFlightFoodPageAdapter(instance, inFlightFoodPageAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible within this package. The annotation
   * names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightfood.InFlightFoodActivity.inFlightFoodPageAdapter")
  public static void injectInFlightFoodPageAdapter(InFlightFoodActivity instance,
      InFlightFoodListPageAdapter inFlightFoodPageAdapter) {
    instance.inFlightFoodPageAdapter = inFlightFoodPageAdapter;
  }

  /**
   * Writes the presenter field directly. Nothing here calls the presenter or links it to the
   * activity.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightfood.InFlightFoodActivity.presenter")
  public static void injectPresenter(InFlightFoodActivity instance,
      InFlightFoodContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
