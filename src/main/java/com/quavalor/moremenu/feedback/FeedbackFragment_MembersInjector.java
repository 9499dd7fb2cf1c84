/*
 * Fills the presenter and web view launcher fields of a FeedbackFragment that already exists,
 * taking each value from a Provider held since construction. injectMembers asks the presenter
 * provider first and the launcher provider second. It hands each value to a static setter that
 * assigns the field directly, so both fields must be reachable from this package.
 */
package com.quavalor.moremenu.feedback;

import com.quavalor.base.webview.WebViewLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackContract.Presenter> presenterProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public FeedbackFragment_MembersInjector(
      Provider<FeedbackContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FeedbackContract.Presenter> presenterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new FeedbackFragment_MembersInjector(presenterProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // If presenterProvider.get() throws, the launcher line never runs and the fragment keeps
    // whatever webViewLauncher held before.
    injectPresenter(instance, presenterProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  @InjectedFieldSignature("com.quavalor.moremenu.feedback.FeedbackFragment.presenter")
  public static void injectPresenter(
      FeedbackFragment instance, FeedbackContract.Presenter presenter) {
    // There is no null check, so whatever the provider returned, null included, is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.moremenu.feedback.FeedbackFragment.webViewLauncher")
  public static void injectWebViewLauncher(FeedbackFragment instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
