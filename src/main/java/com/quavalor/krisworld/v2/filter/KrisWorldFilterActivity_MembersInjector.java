/*
 * Fills the injectable fields of KrisWorldFilterActivity. Two fields belong to BaseActivityV2 and
 * are set through that class's static helpers; the third is the filter provider. The component
 * builds the injector once with three providers, then calls injectMembers on each activity
 * instance. Each call pulls one value from each provider at that moment, so any sharing between
 * activities comes from the providers' scoping.
 */
package com.quavalor.krisworld.v2.filter;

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
public final class KrisWorldFilterActivity_MembersInjector implements MembersInjector<KrisWorldFilterActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call fetches values anew instead
   * of reusing ones from an earlier activity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * KrisWorldFilterProvider's own factory carries singleton scope metadata. In a component that
   * honours that scope, every filter activity receives the same provider object.
   */
  private final Provider<KrisWorldFilterProvider> krisWorldFilterProvider;

  public KrisWorldFilterActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.krisWorldFilterProvider = krisWorldFilterProvider;
  }

  public static MembersInjector<KrisWorldFilterActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<KrisWorldFilterProvider> krisWorldFilterProvider) {
    return new KrisWorldFilterActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, krisWorldFilterProvider);
  }

  @Override
  public void injectMembers(KrisWorldFilterActivity instance) {
    // Base-class fields are filled first, before the subclass field, using the same static helpers
    // the base class's own injector relies on.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // A null from the provider is stored as is; nothing here checks it.
    injectKrisWorldFilterProvider(instance, krisWorldFilterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and visible from this package. The
   * annotation records its fully qualified name.
   */
  @InjectedFieldSignature("com.quavalor.krisworld.v2.filter.KrisWorldFilterActivity.krisWorldFilterProvider")
  public static void injectKrisWorldFilterProvider(KrisWorldFilterActivity instance,
      KrisWorldFilterProvider krisWorldFilterProvider) {
    instance.krisWorldFilterProvider = krisWorldFilterProvider;
  }
}
