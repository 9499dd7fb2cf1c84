/*
 * Fills the injectable fields of a JoinKrisFlyerPersonalInfoActivity from ten javax.inject
 * Providers that are stored at construction and only resolved when injectMembers runs. Each
 * injectMembers call asks every provider for a value once and writes it into the activity: first
 * the two fields the base activity owns, through BaseActivity_MembersInjector, then the eight
 * fields the activity declares, through this class's static inject methods. The static inject
 * methods write one field each and can be called on their own when a caller already holds the
 * value. Because they assign the fields directly from another class in the same package, those
 * fields cannot be private.
 */
package com.quavalor.krisflyerregistration.personalInfo;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.basesupport.DateTimeHelper;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.baseui.widgets.ArrayAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JoinKrisFlyerPersonalInfoActivity_MembersInjector implements MembersInjector<JoinKrisFlyerPersonalInfoActivity> {
  /**
   * Providers are kept unresolved, so a value is fetched on each injectMembers call; whether two
   * calls receive the same object depends on how the binding is scoped, not on this class.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Resolved only to hand to BaseActivity_MembersInjector; no field of that type is declared on
   * the activity here.
   */
  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  /**
   * Typed on the nested Presenter interface of the contract, so any implementation bound to that
   * interface ends up in the activity.
   */
  private final Provider<JoinKrisFlyerPersonalInfoContract.Presenter> presenterProvider;

  private final Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;

  private final Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  /**
   * Parameters are positional and every one has a distinct type, so passing them in the wrong
   * order fails to compile instead of silently misassigning a field.
   */
  public JoinKrisFlyerPersonalInfoActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerPersonalInfoContract.Presenter> presenterProvider,
      Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
      Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
    this.arrayAdapterFactoryProvider = arrayAdapterFactoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  /**
   * Static entry point returning the interface type; each call builds a new injector around the
   * given providers and shares nothing with earlier injectors.
   */
  public static MembersInjector<JoinKrisFlyerPersonalInfoActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<JoinKrisFlyerPersonalInfoContract.Presenter> presenterProvider,
      Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
      Provider<ArrayAdapterFactory> arrayAdapterFactoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new JoinKrisFlyerPersonalInfoActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, inlineImageTextFactoryProvider, arrayAdapterFactoryProvider, alertDialogFactoryProvider, keyboardManagerProvider, scrollViewHelperProvider, dateTimeHelperProvider, webViewLauncherProvider);
  }

  /**
   * Order matters only for failure: if a provider's get() throws part way, the fields written
   * before it keep their values and the later ones stay unset on the activity.
   */
  @Override
  public void injectMembers(JoinKrisFlyerPersonalInfoActivity instance) {
    // The base activity's two fields go through its own injector, so this class never touches
    // fields declared on the superclass.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInlineImageTextFactory(instance, inlineImageTextFactoryProvider.get());
    injectArrayAdapterFactory(instance, arrayAdapterFactoryProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the single field this method writes, tying
   * the method to that field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.presenter")
  public static void injectPresenter(JoinKrisFlyerPersonalInfoActivity instance,
      JoinKrisFlyerPersonalInfoContract.Presenter presenter) {
    // Plain assignment with no null check; a null presenter from the provider is stored as is and
    // any existing value is overwritten.
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, writing only the inlineImageTextFactory field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.inlineImageTextFactory")
  public static void injectInlineImageTextFactory(JoinKrisFlyerPersonalInfoActivity instance,
      InlineImageTextFactory inlineImageTextFactory) {
    instance.inlineImageTextFactory = inlineImageTextFactory;
  }

  /**
   * Writes only the arrayAdapterFactory field; called once per injectMembers run.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.arrayAdapterFactory")
  public static void injectArrayAdapterFactory(JoinKrisFlyerPersonalInfoActivity instance,
      ArrayAdapterFactory arrayAdapterFactory) {
    instance.arrayAdapterFactory = arrayAdapterFactory;
  }

  /**
   * Writes only the alertDialogFactory field, replacing whatever was there.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.alertDialogFactory")
  public static void injectAlertDialogFactory(JoinKrisFlyerPersonalInfoActivity instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * Writes only the keyboardManager field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.keyboardManager")
  public static void injectKeyboardManager(JoinKrisFlyerPersonalInfoActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Writes only the scrollViewHelper field.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.scrollViewHelper")
  public static void injectScrollViewHelper(JoinKrisFlyerPersonalInfoActivity instance,
      ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  /**
   * Writes only the dateTimeHelper field; the presenter's factory resolves a DateTimeHelper
   * through its own, separate provider.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.dateTimeHelper")
  public static void injectDateTimeHelper(JoinKrisFlyerPersonalInfoActivity instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  /**
   * Last field written by injectMembers, so it is the first left unset if any earlier provider
   * throws.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.personalInfo.JoinKrisFlyerPersonalInfoActivity.webViewLauncher")
  public static void injectWebViewLauncher(JoinKrisFlyerPersonalInfoActivity instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
