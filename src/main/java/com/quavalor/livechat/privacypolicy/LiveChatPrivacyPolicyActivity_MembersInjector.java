/*
 * Fills the injected fields of a LiveChatPrivacyPolicyActivity that already exists. injectMembers
 * first sets the two fields handled by BaseActivityV2's injector through that injector's static
 * helpers. It then sets this activity's own webViewLauncher. Each provider is called once per
 * injectMembers call. The webViewLauncher field is assigned directly, so it must stay visible to
 * this package.
 */
package com.quavalor.livechat.privacypolicy;

import com.quavalor.base.webview.WebViewLauncher;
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
public final class LiveChatPrivacyPolicyActivity_MembersInjector implements MembersInjector<LiveChatPrivacyPolicyActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  /**
   * Keeps the three providers unresolved. Nothing is fetched until injectMembers runs.
   */
  public LiveChatPrivacyPolicyActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<LiveChatPrivacyPolicyActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new LiveChatPrivacyPolicyActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(LiveChatPrivacyPolicyActivity instance) {
    // Base-class fields are set first, through BaseActivityV2's helpers, so the base part of the
    // activity is filled the same way as for any other subclass.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  /**
   * This helper is public and static, so it can set this one field without an injector instance,
   * the same way this class calls BaseActivityV2's helpers above. The annotation names the field
   * that it writes.
   */
  @InjectedFieldSignature("com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity.webViewLauncher")
  public static void injectWebViewLauncher(LiveChatPrivacyPolicyActivity instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
