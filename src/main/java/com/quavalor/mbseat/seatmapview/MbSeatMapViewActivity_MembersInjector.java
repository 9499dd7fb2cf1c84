/*
 * Fills the injectable fields of MbSeatMapViewActivity from six providers. injectMembers first
 * uses BaseActivityV2's injector to set the two fields declared through BaseActivityV2. It then
 * assigns the presenter, link click listener, dialog factory and web view launcher through this
 * class's static inject methods. Each call to injectMembers calls get once on every provider, so
 * whether the activity receives shared or new objects depends on how each provider is scoped.
 */
package com.quavalor.mbseat.seatmapview;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MbSeatMapViewActivity_MembersInjector implements MembersInjector<MbSeatMapViewActivity> {
  /**
   * The first two providers feed BaseActivityV2's fields; the other four feed fields declared on
   * MbSeatMapViewActivity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<MbSeatMapViewContract.Presenter> presenterProvider;

  private final Provider<SeatMapLinkClickListener> linkClickListenerProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public MbSeatMapViewActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatMapViewContract.Presenter> presenterProvider,
      Provider<SeatMapLinkClickListener> linkClickListenerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.linkClickListenerProvider = linkClickListenerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; the six arguments are passed to the constructor
   * in the same order.
   */
  public static MembersInjector<MbSeatMapViewActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatMapViewContract.Presenter> presenterProvider,
      Provider<SeatMapLinkClickListener> linkClickListenerProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new MbSeatMapViewActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, linkClickListenerProvider, dialogFactoryProvider, webViewLauncherProvider);
  }

  @Override
  public void injectMembers(MbSeatMapViewActivity instance) {
    // Base-class fields are set before the subclass's own fields, following the class hierarchy
    // from parent to child.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLinkClickListener(instance, linkClickListenerProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    // Provider.get runs here, at injection time. If any provider throws, the exception surfaces
    // from injectMembers and every field after that point stays unset.
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  /**
   * Each inject method assigns the field directly, so the target field cannot be private; the
   * annotation records which field is written. Because these methods are static, other injectors
   * can set a single field without holding a provider.
   */
  @InjectedFieldSignature("com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity.presenter")
  public static void injectPresenter(MbSeatMapViewActivity instance,
      MbSeatMapViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity.linkClickListener")
  public static void injectLinkClickListener(MbSeatMapViewActivity instance,
      SeatMapLinkClickListener linkClickListener) {
    instance.linkClickListener = linkClickListener;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity.dialogFactory")
  public static void injectDialogFactory(MbSeatMapViewActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity.webViewLauncher")
  public static void injectWebViewLauncher(MbSeatMapViewActivity instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
