/*
 * Fills the injectable fields of an already constructed BestFaresListFilterActivity. The three
 * providers are stored at construction. injectMembers then pulls one value from each and writes
 * them in a fixed order: first the two fields inherited from the base activity, through
 * BaseActivityV2_MembersInjector, then the presenter, through injectPresenter.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestFaresListFilterActivity_MembersInjector implements MembersInjector<BestFaresListFilterActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<BestFaresListFilterPresenter> presenterProvider;

  public BestFaresListFilterActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<BestFaresListFilterPresenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BestFaresListFilterActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<BestFaresListFilterPresenter> presenterProvider) {
    return new BestFaresListFilterActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BestFaresListFilterActivity instance) {
    // Base-class fields are written before the subclass presenter, and each provider's get runs
    // once per injectMembers call.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the target field's fully qualified name. The assignment below writes
  // that field directly, so the field must stay non-private and reachable from this package.
  @InjectedFieldSignature("com.quavalor.parallel.faredeals.bestfare.listfilter.BestFaresListFilterActivity.presenter")
  public static void injectPresenter(BestFaresListFilterActivity instance,
      BestFaresListFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
