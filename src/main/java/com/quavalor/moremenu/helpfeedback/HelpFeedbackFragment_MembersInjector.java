/*
 * Assigns a HelpFeedbackFragment's presenter and web view launcher after the fragment has been
 * created, pulling one value from each stored Provider per injectMembers call. The two static
 * inject methods can also be called on their own, for example to set a test double on one field,
 * since each just writes the named field.
 */
package com.quavalor.moremenu.helpfeedback;

import com.quavalor.base.webview.WebViewLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HelpFeedbackFragment_MembersInjector implements MembersInjector<HelpFeedbackFragment> {
  private final Provider<HelpFeedbackContract.Presenter> presenterProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public HelpFeedbackFragment_MembersInjector(
      Provider<HelpFeedbackContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<HelpFeedbackFragment> create(
      Provider<HelpFeedbackContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new HelpFeedbackFragment_MembersInjector(presenterProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(HelpFeedbackFragment instance) {
    // The presenter is set before the launcher. Each call to injectMembers fetches fresh values
    // from the providers and overwrites both fields, so calling it twice replaces the earlier
    // ones.
    injectPresenter(instance, presenterProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.moremenu.helpfeedback.HelpFeedbackFragment.presenter")
  public static void injectPresenter(
      HelpFeedbackFragment instance, HelpFeedbackContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation string records the exact field this method writes.
   */
  @InjectedFieldSignature("com.quavalor.moremenu.helpfeedback.HelpFeedbackFragment.webViewLauncher")
  public static void injectWebViewLauncher(HelpFeedbackFragment instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
