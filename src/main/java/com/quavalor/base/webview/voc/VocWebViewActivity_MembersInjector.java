/*
 * Fills the injectable fields of a VocWebViewActivity from three providers. The activity-state
 * handler and loading-dialog configuration belong to the base activity, so they are set through
 * BaseActivity_MembersInjector before the activity's own presenter field. Each injectMembers call
 * asks every provider for a value once, so whether activities share these objects depends on how
 * the providers are scoped.
 */
package com.quavalor.base.webview.voc;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VocWebViewActivity_MembersInjector implements MembersInjector<VocWebViewActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<VocWebViewContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building the
   * injector has no side effects on the dependencies.
   */
  public VocWebViewActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<VocWebViewContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocWebViewActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<VocWebViewContract.Presenter> presenterProvider) {
    return new VocWebViewActivity_MembersInjector(
        activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VocWebViewActivity instance) {
    // Base-class fields are set first, so the subclass field is assigned after its superclass
    // state is in place.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(
        instance, sqLoadingDialogConfigurationProvider.get());
    // Assigning the field directly only works because presenter is not private and this class sits
    // in the activity's package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Lets a caller that already holds a presenter set the field without a provider; the annotation
   * records which field this writes.
   */
  @InjectedFieldSignature("com.quavalor.base.webview.voc.VocWebViewActivity.presenter")
  public static void injectPresenter(
      VocWebViewActivity instance, VocWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
