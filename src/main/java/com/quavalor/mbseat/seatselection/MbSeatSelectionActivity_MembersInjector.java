/*
 * Fills the injectable fields of a MbSeatSelectionActivity from eight Dagger providers. A caller
 * builds one injector through create and then hands each activity instance to injectMembers, which
 * pulls one value from every provider and writes it into the activity. The two fields that belong
 * to BaseActivityV2 are set through that class's own injector. The six seat-selection fields are
 * assigned directly, which works because the activity is in the same package. The static inject
 * methods each write a single field, so one dependency can be set without the full injector.
 */
package com.quavalor.mbseat.seatselection;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListAdapter;
import com.quavalor.mbseat.seatselection.payment.SelectPaymentActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MbSeatSelectionActivity_MembersInjector implements MembersInjector<MbSeatSelectionActivity> {
  /**
   * Each provider is called only inside injectMembers, and it is asked again on every injection.
   * Whether two activities share an object therefore depends on how that binding is scoped, not on
   * this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<MbSeatSelectionContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<MbSeatSelectionListAdapter> mbSeatSelectionListAdapterProvider;

  private final Provider<SelectPaymentActivityLauncher> selectPaymentActivityLauncherProvider;

  private final Provider<MbSeatSelectionCheckInLauncher> checkInLauncherProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  /**
   * Stores the providers and calls none of them, so nothing is resolved until injectMembers runs.
   */
  public MbSeatSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<MbSeatSelectionListAdapter> mbSeatSelectionListAdapterProvider,
      Provider<SelectPaymentActivityLauncher> selectPaymentActivityLauncherProvider,
      Provider<MbSeatSelectionCheckInLauncher> checkInLauncherProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.mbSeatSelectionListAdapterProvider = mbSeatSelectionListAdapterProvider;
    this.selectPaymentActivityLauncherProvider = selectPaymentActivityLauncherProvider;
    this.checkInLauncherProvider = checkInLauncherProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  /**
   * Equivalent to calling the constructor, and it returns a fresh injector on each call rather
   * than a shared one.
   */
  public static MembersInjector<MbSeatSelectionActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<MbSeatSelectionContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<MbSeatSelectionListAdapter> mbSeatSelectionListAdapterProvider,
      Provider<SelectPaymentActivityLauncher> selectPaymentActivityLauncherProvider,
      Provider<MbSeatSelectionCheckInLauncher> checkInLauncherProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new MbSeatSelectionActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        presenterProvider,
        alertDialogFactoryProvider,
        mbSeatSelectionListAdapterProvider,
        selectPaymentActivityLauncherProvider,
        checkInLauncherProvider,
        webViewLauncherProvider);
  }

  /**
   * Sets all eight fields in one pass. If a provider throws, the pass stops part way and the later
   * fields keep their previous values, which are null for a new activity.
   */
  @Override
  public void injectMembers(MbSeatSelectionActivity instance) {
    // The BaseActivityV2 fields are written first, through that class's own injector methods,
    // before any of this activity's fields.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance,
        sqLoadingDialogConfigurationProvider.get());
    // These assignments reach the activity's fields directly. The fields must stay non-private and
    // in this package, or these lines stop compiling.
    instance.presenter = presenterProvider.get();
    instance.alertDialogFactory = alertDialogFactoryProvider.get();
    instance.mbSeatSelectionListAdapter = mbSeatSelectionListAdapterProvider.get();
    instance.selectPaymentActivityLauncher = selectPaymentActivityLauncherProvider.get();
    instance.checkInLauncher = checkInLauncherProvider.get();
    instance.webViewLauncher = webViewLauncherProvider.get();
  }

  /**
   * Each static inject method writes exactly one field and takes a ready value instead of a
   * provider. The annotation text records the written field by its fully qualified name.
   */
  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(
      MbSeatSelectionActivity instance, AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.checkInLauncher")
  public static void injectCheckInLauncher(
      MbSeatSelectionActivity instance, MbSeatSelectionCheckInLauncher checkInLauncher) {
    instance.checkInLauncher = checkInLauncher;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.mbSeatSelectionListAdapter")
  public static void injectMbSeatSelectionListAdapter(
      MbSeatSelectionActivity instance, MbSeatSelectionListAdapter mbSeatSelectionListAdapter) {
    instance.mbSeatSelectionListAdapter = mbSeatSelectionListAdapter;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.presenter")
  public static void injectPresenter(
      MbSeatSelectionActivity instance, MbSeatSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.selectPaymentActivityLauncher")
  public static void injectSelectPaymentActivityLauncher(
      MbSeatSelectionActivity instance,
      SelectPaymentActivityLauncher selectPaymentActivityLauncher) {
    instance.selectPaymentActivityLauncher = selectPaymentActivityLauncher;
  }

  @InjectedFieldSignature("com.quavalor.mbseat.seatselection.MbSeatSelectionActivity.webViewLauncher")
  public static void injectWebViewLauncher(
      MbSeatSelectionActivity instance, WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
