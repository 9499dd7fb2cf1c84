/*
 * Fills the injected members of an MBWebOverviewActivity after the instance exists, because
 * Android creates activities itself and constructor injection is not available. Seven of the eight
 * providers are passed to static setters of MobileFirstWebViewActivity_MembersInjector; the eighth
 * sets the activity's own mbWebOverviewViewModelFactory field. injectMembers resolves each
 * provider once per call, so injecting the same activity twice replaces every member with whatever
 * the providers return the second time.
 */
package com.quavalor.mbweb.ui;

import com.quavalor.base.webview.OrbFlightSearchLauncher;
import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity_MembersInjector;
import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModelFactory;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.FoundationActivityLauncher;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider;
import com.quavalor.mbweb.viewmodel.MBWebOverviewViewModelFactory;
import com.quavalor.support.preferences.LocaleSupport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MBWebOverviewActivity_MembersInjector implements MembersInjector<MBWebOverviewActivity> {
  // The first seven providers correspond to the setters on
  // MobileFirstWebViewActivity_MembersInjector, in the same order that injectMembers calls them.
  private final Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider;

  private final Provider<LocaleSupport> localeSupportProvider;

  private final Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FoundationActivityLauncher> foundationActivityLauncherProvider;

  // The only provider whose target is assigned by this class directly.
  private final Provider<MBWebOverviewViewModelFactory> mbWebOverviewViewModelFactoryProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MBWebOverviewActivity_MembersInjector(
      Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider,
      Provider<LocaleSupport> localeSupportProvider,
      Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider,
      Provider<MBWebOverviewViewModelFactory> mbWebOverviewViewModelFactoryProvider) {
    this.mobileFirstViewModelFactoryProvider = mobileFirstViewModelFactoryProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.glassBoxAnalyticProvider = glassBoxAnalyticProvider;
    this.localeSupportProvider = localeSupportProvider;
    this.flightSearchLauncherProvider = flightSearchLauncherProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.foundationActivityLauncherProvider = foundationActivityLauncherProvider;
    this.mbWebOverviewViewModelFactoryProvider = mbWebOverviewViewModelFactoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface, with all eight providers still
  // unresolved.
  public static MembersInjector<MBWebOverviewActivity> create(
      Provider<MobileFirstViewModelFactory> mobileFirstViewModelFactoryProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<GlassBoxAnalyticProvider> glassBoxAnalyticProvider,
      Provider<LocaleSupport> localeSupportProvider,
      Provider<OrbFlightSearchLauncher> flightSearchLauncherProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FoundationActivityLauncher> foundationActivityLauncherProvider,
      Provider<MBWebOverviewViewModelFactory> mbWebOverviewViewModelFactoryProvider) {
    return new MBWebOverviewActivity_MembersInjector(mobileFirstViewModelFactoryProvider, sqLoadingDialogConfigurationProvider, glassBoxAnalyticProvider, localeSupportProvider, flightSearchLauncherProvider, dialogFactoryProvider, foundationActivityLauncherProvider, mbWebOverviewViewModelFactoryProvider);
  }

  // Members are assigned one provider call at a time, with the view-model factory last; if a
  // provider throws, the members set earlier stay assigned and the later ones stay untouched.
  @Override
  public void injectMembers(MBWebOverviewActivity instance) {
    // Reuses the static setters from MobileFirstWebViewActivity_MembersInjector instead of
    // assigning those members here.
    MobileFirstWebViewActivity_MembersInjector.injectMobileFirstViewModelFactory(instance, mobileFirstViewModelFactoryProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectGlassBoxAnalyticProvider(instance, glassBoxAnalyticProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectLocaleSupport(instance, localeSupportProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectFlightSearchLauncher(instance, flightSearchLauncherProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    MobileFirstWebViewActivity_MembersInjector.injectFoundationActivityLauncher(instance, foundationActivityLauncherProvider.get());
    // Sets the one member that belongs to MBWebOverviewActivity itself, after all the others.
    injectMbWebOverviewViewModelFactory(instance, mbWebOverviewViewModelFactoryProvider.get());
  }

  // The annotation names the fully qualified field this method writes. The write is a direct field
  // access, so the field must not be private for this package to reach it.
  @InjectedFieldSignature("com.quavalor.mbweb.ui.MBWebOverviewActivity.mbWebOverviewViewModelFactory")
  public static void injectMbWebOverviewViewModelFactory(MBWebOverviewActivity instance,
      MBWebOverviewViewModelFactory mbWebOverviewViewModelFactory) {
    // No null check: whatever the caller passes, including null, is stored as it is.
    instance.mbWebOverviewViewModelFactory = mbWebOverviewViewModelFactory;
  }
}
