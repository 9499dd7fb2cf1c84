/*
 * Fills the injectable fields of an InFlightAmenitiesActivity from four providers. The static
 * create method and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. That method writes the two fields declared on the base activity first, then
 * the activity's own presenter and list adapter. The static inject methods each assign one field
 * and can also be called on their own, so they write the fields directly and need those fields to
 * be reachable from this package.
 */
package com.quavalor.menu.inflightamenities;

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
public final class InFlightAmenitiesActivity_MembersInjector implements MembersInjector<InFlightAmenitiesActivity> {
  /**
   * Providers are not null-checked here; a null one fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<InFlightAmenitiesContract.Presenter> presenterProvider;

  private final Provider<InFlightAmenitiesListPageAdapter> inFlightAmenitiesListPageAdapterProvider;

  public InFlightAmenitiesActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightAmenitiesContract.Presenter> presenterProvider,
      Provider<InFlightAmenitiesListPageAdapter> inFlightAmenitiesListPageAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.inFlightAmenitiesListPageAdapterProvider = inFlightAmenitiesListPageAdapterProvider;
  }

  public static MembersInjector<InFlightAmenitiesActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightAmenitiesContract.Presenter> presenterProvider,
      Provider<InFlightAmenitiesListPageAdapter> inFlightAmenitiesListPageAdapterProvider) {
    return new InFlightAmenitiesActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, inFlightAmenitiesListPageAdapterProvider);
  }

  @Override
  public void injectMembers(InFlightAmenitiesActivity instance) {
    // Each call asks every provider again, so whether instances are shared across activities
    // depends on each provider's scope, not on this class. Base-class fields are set before the
    // subclass fields.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInFlightAmenitiesListPageAdapter(instance, inFlightAmenitiesListPageAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightamenities.InFlightAmenitiesActivity.inFlightAmenitiesListPageAdapter")
  public static void injectInFlightAmenitiesListPageAdapter(InFlightAmenitiesActivity instance,
      InFlightAmenitiesListPageAdapter inFlightAmenitiesListPageAdapter) {
    instance.inFlightAmenitiesListPageAdapter = inFlightAmenitiesListPageAdapter;
  }

  /**
   * Plain assignment replaces any presenter already held in the field without disposing or
   * detaching it.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightamenities.InFlightAmenitiesActivity.presenter")
  public static void injectPresenter(InFlightAmenitiesActivity instance,
      InFlightAmenitiesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
