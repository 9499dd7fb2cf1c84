/*
 * Fills the injectable fields of an InFlightSnacksActivity from four providers. injectMembers
 * first sets the two fields declared by BaseActivityV2, through that class's own injector. It then
 * sets the presenter and the snacks list page adapter through the static helpers here. Each
 * provider's get is called once per injectMembers call, so whether the activity receives a shared
 * or a fresh object depends on how each provider was bound.
 */
package com.quavalor.menu.inflightsnacks;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.menu.inflightsnacks.InFlightSnacksContract.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksActivity_MembersInjector implements MembersInjector<InFlightSnacksActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<Presenter> presenterProvider;

  private final Provider<InFlightSnacksListPageAdapter> inFlightSnacksListPageAdapterProvider;

  public InFlightSnacksActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider,
      Provider<InFlightSnacksListPageAdapter> inFlightSnacksListPageAdapterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.inFlightSnacksListPageAdapterProvider = inFlightSnacksListPageAdapterProvider;
  }

  /**
   * Same as the constructor. The providers are stored but not called, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<InFlightSnacksActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<Presenter> presenterProvider,
      Provider<InFlightSnacksListPageAdapter> inFlightSnacksListPageAdapterProvider) {
    return new InFlightSnacksActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, inFlightSnacksListPageAdapterProvider);
  }

  @Override
  public void injectMembers(InFlightSnacksActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // These assignments write the activity's fields directly, so those fields must be non-private
    // and reachable from this package.
    injectPresenter(instance, presenterProvider.get());
    injectInFlightSnacksListPageAdapter(instance, inFlightSnacksListPageAdapterProvider.get());
  }

  /**
   * Public and static, so a caller can set the field with a ready value without building an
   * injector. The annotation names the field this writes.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightsnacks.InFlightSnacksActivity.presenter")
  public static void injectPresenter(InFlightSnacksActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any adapter already stored, and makes no null check, so passing null leaves the
   * field null.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightsnacks.InFlightSnacksActivity.inFlightSnacksListPageAdapter")
  public static void injectInFlightSnacksListPageAdapter(InFlightSnacksActivity instance,
      InFlightSnacksListPageAdapter inFlightSnacksListPageAdapter) {
    instance.inFlightSnacksListPageAdapter = inFlightSnacksListPageAdapter;
  }
}
