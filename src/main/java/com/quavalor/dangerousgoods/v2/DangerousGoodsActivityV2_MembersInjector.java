/*
 * Fills the injectable fields of a DangerousGoodsActivityV2 after the activity already exists. The
 * constructor and create() only store five providers, and nothing is resolved until injectMembers
 * runs. injectMembers then hands the two base-activity values to BaseActivity_MembersInjector and
 * writes the other three through this class's static setters.
 */
package com.quavalor.dangerousgoods.v2;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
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
public final class DangerousGoodsActivityV2_MembersInjector implements MembersInjector<DangerousGoodsActivityV2> {
  /**
   * Providers are held rather than values, so each injectMembers call asks every provider again;
   * whether that yields a shared or a new object depends on the binding's scope.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<DangerousGoodsContractV2.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  /**
   * Only stores the providers; none is called here, so building the injector creates no
   * dependencies.
   */
  public DangerousGoodsActivityV2_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DangerousGoodsContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<DangerousGoodsActivityV2> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<DangerousGoodsContractV2.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new DangerousGoodsActivityV2_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        presenterProvider,
        alertDialogFactoryProvider,
        webViewLauncherProvider);
  }

  /**
   * Base-class fields are set first, then this activity's own fields. Each get() runs here, so if
   * one provider throws, the fields set before it stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(DangerousGoodsActivityV2 instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  /**
   * It assigns the field named in the annotation directly, so that field must stay visible within
   * this package. A null presenter is stored as is.
   */
  @InjectedFieldSignature("com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2.presenter")
  public static void injectPresenter(
      DangerousGoodsActivityV2 instance, DangerousGoodsContractV2.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is the same direct assignment for alertDialogFactory; a later call overwrites the earlier
   * value.
   */
  @InjectedFieldSignature("com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2.alertDialogFactory")
  public static void injectAlertDialogFactory(
      DangerousGoodsActivityV2 instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * This is the same direct assignment for webViewLauncher.
   */
  @InjectedFieldSignature("com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2.webViewLauncher")
  public static void injectWebViewLauncher(
      DangerousGoodsActivityV2 instance, WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
