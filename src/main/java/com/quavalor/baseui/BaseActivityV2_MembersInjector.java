/*
 * Dagger MembersInjector that fills the activityStateHandler and sqLoadingDialogConfiguration
 * fields of a BaseActivityV2, for any ViewBinding type. create() or the constructor captures one
 * provider per field; injectMembers() then pulls a value from each and assigns it through the
 * static inject methods. Those methods write the fields directly, so the fields must not be
 * private. They can also be called on their own to set a single field to a given value.
 */
package com.quavalor.baseui;

import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivityV2_MembersInjector<VBinding extends ViewBinding> implements MembersInjector<BaseActivityV2<VBinding>> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  public BaseActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
  }

  // Each call returns a new injector, typed to the caller's VBinding.
  public static <VBinding extends ViewBinding> MembersInjector<BaseActivityV2<VBinding>> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider) {
    return new BaseActivityV2_MembersInjector<VBinding>(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider);
  }

  // Sets the state handler first, then the loading-dialog configuration, each from a fresh
  // provider call; a null instance throws NullPointerException at the first assignment, after that
  // provider has already been called.
  @Override
  public void injectMembers(BaseActivityV2<VBinding> instance) {
    injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
  }

  // The annotation records the exact field this setter writes.
  @InjectedFieldSignature("com.quavalor.baseui.BaseActivityV2.activityStateHandler")
  public static <VBinding extends ViewBinding> void injectActivityStateHandler(
      BaseActivityV2<VBinding> instance, ActivityStateHandler activityStateHandler) {
    instance.activityStateHandler = activityStateHandler;
  }

  @InjectedFieldSignature("com.quavalor.baseui.BaseActivityV2.sqLoadingDialogConfiguration")
  public static <VBinding extends ViewBinding> void injectSqLoadingDialogConfiguration(
      BaseActivityV2<VBinding> instance,
      SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
    instance.sqLoadingDialogConfiguration = sqLoadingDialogConfiguration;
  }
}
