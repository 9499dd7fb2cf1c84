/*
 * Fills the injectable fields of a ProhibitedItemsActivityV2. The constructor stores three
 * providers, and injectMembers resolves them. It passes the activity-state handler and the
 * loading-dialog configuration to BaseActivity_MembersInjector, and it writes the web view
 * launcher through this class's own static setter.
 */
package com.quavalor.dangerousgoods.v2;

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
public final class ProhibitedItemsActivityV2_MembersInjector implements MembersInjector<ProhibitedItemsActivityV2> {
  /**
   * Only providers are kept, so each injectMembers call fetches values again instead of reusing
   * those from an earlier call.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public ProhibitedItemsActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  /**
   * Wraps the three providers without checks, so a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<ProhibitedItemsActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new ProhibitedItemsActivityV2_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        webViewLauncherProvider);
  }

  /**
   * Base-class fields go in before webViewLauncher; if a provider throws, the fields already set
   * stay set.
   */
  @Override
  public void injectMembers(ProhibitedItemsActivityV2 instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  /**
   * Writes the field named in the annotation directly, so that field must stay visible to this
   * package; a null argument is stored as is.
   */
  @InjectedFieldSignature("com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2.webViewLauncher")
  public static void injectWebViewLauncher(
      ProhibitedItemsActivityV2 instance, WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
