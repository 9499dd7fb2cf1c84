/*
 * Fills the injected fields of ExploreTheCityActivity. injectMembers takes one value from each of
 * four providers. It sets the two fields inherited from BaseActivityV2 through that class's own
 * injector, then sets presenter and picassoTools directly. The static inject methods let other
 * generated code set a single field without a provider.
 */
package com.quavalor.destinationcontent;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.quavalor.imageloading.PicassoTools;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTheCityActivity_MembersInjector implements MembersInjector<ExploreTheCityActivity> {
  /**
   * The providers are kept, not their values. Every injectMembers call asks each provider again,
   * so whether instances are shared depends on each binding's scope.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<ExploreTheCityContract.Presenter> presenterProvider;

  private final Provider<PicassoTools> picassoToolsProvider;

  public ExploreTheCityActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<ExploreTheCityContract.Presenter> presenterProvider,
      Provider<PicassoTools> picassoToolsProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.picassoToolsProvider = picassoToolsProvider;
  }

  public static MembersInjector<ExploreTheCityActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<ExploreTheCityContract.Presenter> presenterProvider,
      Provider<PicassoTools> picassoToolsProvider) {
    return new ExploreTheCityActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, picassoToolsProvider);
  }

  @Override
  public void injectMembers(ExploreTheCityActivity instance) {
    // Superclass fields are filled first, through BaseActivityV2's injector, before any field
    // declared on the subclass.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The subclass fields come last. If a provider throws here, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPicassoTools(instance, picassoToolsProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private and visible in this package.
   * The annotation names the field being filled.
   */
  @InjectedFieldSignature("com.quavalor.destinationcontent.ExploreTheCityActivity.presenter")
  public static void injectPresenter(ExploreTheCityActivity instance,
      ExploreTheCityContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.destinationcontent.ExploreTheCityActivity.picassoTools")
  public static void injectPicassoTools(ExploreTheCityActivity instance, PicassoTools picassoTools) {
    instance.picassoTools = picassoTools;
  }
}
