/*
 * Fills the nine injectable fields of a JoinKrisFlyerNewsAndPromoActivity from Providers that this
 * MembersInjector holds. A component builds it through create and calls injectMembers with an
 * activity. The activity-state handler and loading-dialog configuration go through
 * BaseActivity_MembersInjector, because BaseActivity owns those fields. The other seven are
 * assigned straight onto the activity: the inline image-text factory, presenter, dialog factory,
 * privacy-policy launcher, keyboard manager, scroll view helper and web-view launcher. One static
 * inject method exists for each of those seven, so a caller can set a single field without any
 * Provider.
 */
package com.quavalor.krisflyerregistration.newspromotion;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerNewsAndPromoActivity_MembersInjector implements MembersInjector<JoinKrisFlyerNewsAndPromoActivity> {
  /**
   * The first two Providers serve fields that BaseActivity declares; the remaining seven serve
   * fields of this activity.
   */
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;

  private final Provider<JoinKrisFlyerNewsAndPromoContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Supplies the launcher stored in the activity's kfNewsAndPromoPrivacyPolicyLauncher field; its
   * type is in this same package, so it needs no import.
   */
  private final Provider<KfNewsAndPromoPrivacyPolicyLauncher> kfNewsAndPromoPrivacyPolicyLauncherProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollViewHelper> scrollViewHelperProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  /**
   * Only stores the Providers and calls get() on none of them, so building the injector resolves
   * no dependency; a missing or failing binding shows up only when injectMembers runs.
   */
  public JoinKrisFlyerNewsAndPromoActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
      Provider<JoinKrisFlyerNewsAndPromoContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<KfNewsAndPromoPrivacyPolicyLauncher> kfNewsAndPromoPrivacyPolicyLauncherProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.kfNewsAndPromoPrivacyPolicyLauncherProvider = kfNewsAndPromoPrivacyPolicyLauncherProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollViewHelperProvider = scrollViewHelperProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  /**
   * A static entry point with the same nine parameters as the constructor, in the same order; it
   * returns the interface type.
   */
  public static MembersInjector<JoinKrisFlyerNewsAndPromoActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
      Provider<JoinKrisFlyerNewsAndPromoContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<KfNewsAndPromoPrivacyPolicyLauncher> kfNewsAndPromoPrivacyPolicyLauncherProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollViewHelper> scrollViewHelperProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new JoinKrisFlyerNewsAndPromoActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        inlineImageTextFactoryProvider,
        presenterProvider,
        dialogFactoryProvider,
        kfNewsAndPromoPrivacyPolicyLauncherProvider,
        keyboardManagerProvider,
        scrollViewHelperProvider,
        webViewLauncherProvider);
  }

  @Override
  public void injectMembers(JoinKrisFlyerNewsAndPromoActivity instance) {
    // The base-class fields come first, so both are in place before any field of the subclass is
    // written.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    // The subclass fields are assigned directly rather than through setters, which requires them
    // to be visible to this package.
    instance.inlineImageTextFactory = inlineImageTextFactoryProvider.get()
    ;
    // The presenter is obtained fresh from its Provider on each injectMembers call and is not
    // cached in this injector.
    instance.presenter = presenterProvider.get()
    ;
    instance.dialogFactory = dialogFactoryProvider.get()
    ;
    // If any get() from this point on throws, the fields assigned above stay set and the later
    // ones stay null, because nothing is rolled back.
    instance.kfNewsAndPromoPrivacyPolicyLauncher = kfNewsAndPromoPrivacyPolicyLauncherProvider.get()
    ;
    instance.keyboardManager = keyboardManagerProvider.get()
    ;
    instance.scrollViewHelper = scrollViewHelperProvider.get()
    ;
    // webViewLauncher is the last field written, so any code that runs after injection can rely on
    // all nine being assigned, provided no get() threw.
    instance.webViewLauncher = webViewLauncherProvider.get()
    ;
  }

  /**
   * Each annotated static method below writes exactly the one field that its annotation names.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.inlineImageTextFactory")
  public static void injectInlineImageTextFactory(
      JoinKrisFlyerNewsAndPromoActivity instance, InlineImageTextFactory inlineImageTextFactory) {
    instance.inlineImageTextFactory = inlineImageTextFactory;
  }

  /**
   * Accepts any JoinKrisFlyerNewsAndPromoContract.Presenter, which lets a test pass a stub in
   * place of the bound presenter.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.presenter")
  public static void injectPresenter(
      JoinKrisFlyerNewsAndPromoActivity instance,
      JoinKrisFlyerNewsAndPromoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The field is named dialogFactory, while the value passed in is an AlertDialogFactory.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.dialogFactory")
  public static void injectDialogFactory(
      JoinKrisFlyerNewsAndPromoActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Sets only the privacy-policy launcher field and leaves every other field as it was.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.kfNewsAndPromoPrivacyPolicyLauncher")
  public static void injectKfNewsAndPromoPrivacyPolicyLauncher(
      JoinKrisFlyerNewsAndPromoActivity instance,
      KfNewsAndPromoPrivacyPolicyLauncher kfNewsAndPromoPrivacyPolicyLauncher) {
    instance.kfNewsAndPromoPrivacyPolicyLauncher = kfNewsAndPromoPrivacyPolicyLauncher;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.keyboardManager")
  public static void injectKeyboardManager(
      JoinKrisFlyerNewsAndPromoActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.scrollViewHelper")
  public static void injectScrollViewHelper(
      JoinKrisFlyerNewsAndPromoActivity instance, ScrollViewHelper scrollViewHelper) {
    instance.scrollViewHelper = scrollViewHelper;
  }

  /**
   * Assigns webViewLauncher alone; like the other inject methods here, it performs no null check.
   */
  @InjectedFieldSignature("com.quavalor.krisflyerregistration.newspromotion.JoinKrisFlyerNewsAndPromoActivity.webViewLauncher")
  public static void injectWebViewLauncher(
      JoinKrisFlyerNewsAndPromoActivity instance, WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
