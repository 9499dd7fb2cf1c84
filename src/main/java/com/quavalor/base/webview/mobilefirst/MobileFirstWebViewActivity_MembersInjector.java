/*
 * Fills the seven injectable fields of a MobileFirstWebViewActivity from providers. The providers
 * are handed in once, through the constructor or create, and kept in final fields. injectMembers
 * then asks each one for a value and passes it to a matching static inject method, which writes
 * the activity field directly. The static methods can also be called alone to set one field, which
 * is why they take the activity and the value instead of reading the stored providers.
 */
package com.quavalor.base.webview.mobilefirst;

import com.quavalor.base.webview.OrbFlightSearchLauncher;
import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModelFactory;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.FoundationActivityLauncher;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider;
import com.quavalor.support.preferences.LocaleSupport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MobileFirstWebViewActivity_MembersInjector implements MembersInjector<MobileFirstWebViewActivity> {
  /**
   * Providers are asked for values only inside injectMembers and never at construction, so
   * building the injector creates no dependencies.
   */
  private final Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider;

  private final Provider<LocaleSupport> localeSupportProvider;

  private final Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FoundationActivityLauncher> foundationActivityLauncherProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider shows up only later, as a
   * NullPointerException in injectMembers.
   */
  public MobileFirstWebViewActivity_MembersInjector(
      Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider, 
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider, 
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider, 
      Provider<LocaleSupport> localeSupportProvider, 
      Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider, 
      Provider<AlertDialogFactory> dialogFactoryProvider, 
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {  
    this.mobileFirstViewModelFactoryProvider = mobileFirstViewModelFactoryProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.glassBoxAnalyticProvider = glassBoxAnalyticProvider;
    this.localeSupportProvider = localeSupportProvider;
    this.flightSearchLauncherProvider = flightSearchLauncherProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.foundationActivityLauncherProvider = foundationActivityLauncherProvider;
  }

  /**
   * Forwards its seven arguments to the constructor in the same order and returns the result typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<MobileFirstWebViewActivity> create(
      Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider, 
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider, 
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider, 
      Provider<LocaleSupport> localeSupportProvider, 
      Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider, 
      Provider<AlertDialogFactory> dialogFactoryProvider, 
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider) {  
      return new MobileFirstWebViewActivity_MembersInjector(mobileFirstViewModelFactoryProvider, sqLoadingDialogConfigurationProvider, glassBoxAnalyticProvider, localeSupportProvider, flightSearchLauncherProvider, dialogFactoryProvider, foundationActivityLauncherProvider);
  }

  /**
   * Calls get on each provider once per call, in declaration order, and writes each result
   * straight away. If a get throws, the fields already written stay set and the later ones keep
   * their previous values. A null instance also fails with a NullPointerException, but only after
   * the first provider has already been asked for its value.
   */
  @Override
  public void injectMembers(MobileFirstWebViewActivity instance) {  
    injectMobileFirstViewModelFactory(instance, mobileFirstViewModelFactoryProvider.get());
    injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectGlassBoxAnalyticProvider(instance, glassBoxAnalyticProvider.get());
    injectLocaleSupport(instance, localeSupportProvider.get());
    injectFlightSearchLauncher(instance, flightSearchLauncherProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFoundationActivityLauncher(instance, foundationActivityLauncherProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The write is a plain assignment, so
   * the field must be reachable from this package, and any earlier value is overwritten.
   */
  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.mobileFirstViewModelFactory")
  public static void injectMobileFirstViewModelFactory(
      MobileFirstWebViewActivity instance, MobileFirstViewModelFactory mobileFirstViewModelFactory) {
    instance.mobileFirstViewModelFactory = mobileFirstViewModelFactory;
  }

  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.sqLoadingDialogConfiguration")
  public static void injectSqLoadingDialogConfiguration(
      MobileFirstWebViewActivity instance, SqLoadingDialogConfiguration sqLoadingDialogConfiguration) {
    instance.sqLoadingDialogConfiguration = sqLoadingDialogConfiguration;
  }

  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.glassBoxAnalyticProvider")
  public static void injectGlassBoxAnalyticProvider(
      MobileFirstWebViewActivity instance, GlassBoxAnalyticProvider glassBoxAnalyticProvider) {
    instance.glassBoxAnalyticProvider = glassBoxAnalyticProvider;
  }

  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.localeSupport")
  public static void injectLocaleSupport(
      MobileFirstWebViewActivity instance, LocaleSupport localeSupport) {
    instance.localeSupport = localeSupport;
  }

  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.flightSearchLauncher")
  public static void injectFlightSearchLauncher(
      MobileFirstWebViewActivity instance, OrbFlightSearchLauncher flightSearchLauncher) {
    instance.flightSearchLauncher = flightSearchLauncher;
  }

  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.dialogFactory")
  public static void injectDialogFactory(
      MobileFirstWebViewActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Follows the same pattern as the other inject methods: there is no check on the instance or the
   * value, so passing null as the launcher clears the field.
   */
  @InjectedFieldSignature("com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity.foundationActivityLauncher")
  public static void injectFoundationActivityLauncher(
      MobileFirstWebViewActivity instance, FoundationActivityLauncher foundationActivityLauncher) {
    instance.foundationActivityLauncher = foundationActivityLauncher;
  }
}
