/*
 * Fills the injected fields of a WebViewActivity from four providers: two fields declared on the
 * base activity, plus the presenter and dialog factory declared on the activity itself.
 * injectMembers takes one value from each provider on every call, base-class fields first and then
 * the activity's own. The static inject methods write a single field directly and can be used by
 * code that already holds the value.
 */
package com.quavalor.baseui.webview;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<WebViewContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public WebViewActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<WebViewContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<WebViewContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new WebViewActivity_MembersInjector(
        appFeatureFlagProvider,
        activityStateHandlerProvider,
        presenterProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Base-class fields are set through the base activity's own injector, because they are
    // declared there.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance, WebViewContract.Presenter presenter) {
    // Writes the package-visible field directly, which is why the presenter and dialogFactory
    // fields in WebViewActivity cannot be private.
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(WebViewActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
