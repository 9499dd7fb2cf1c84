/*
 * Fills the injectable fields of a PrivacyPolicyActivity from three Dagger providers.
 * injectMembers takes one value from each provider per call and hands the first two to
 * BaseActivity_MembersInjector's static setters for the fields that class handles. It then sets
 * webViewLauncher through this class's own public static setter. Other code can call that setter
 * to assign the one field without running the full injector.
 */
package com.quavalor.privacypolicy;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that returns a shared instance depends on how each provider was bound.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new PrivacyPolicyActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // Every get() runs here, at injection time, not when the injector is built. The fields handled
    // by BaseActivity_MembersInjector are set before the activity's own field.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.privacypolicy.PrivacyPolicyActivity.webViewLauncher")
  public static void injectWebViewLauncher(PrivacyPolicyActivity instance,
      WebViewLauncher webViewLauncher) {
    // Plain field assignment, so the field must be visible from this package, and a null argument
    // is stored as is.
    instance.webViewLauncher = webViewLauncher;
  }
}
