/*
 * Fills the injectable fields of an ImportantNoticesActivity that already exists, using field
 * injection rather than constructor injection. Five providers are stored at creation, and
 * injectMembers resolves each one once per call and writes the results. It first sets the two
 * fields declared on the base activity through BaseActivityV2_MembersInjector, then the presenter,
 * list adapter and web view launcher fields of the activity itself. The static inject methods let
 * other code set a single field without building the whole injector.
 */
package com.quavalor.flights.odmessages.importantnotices;

import com.quavalor.base.webview.WebViewLauncher;
import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListAdapter;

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
public final class ImportantNoticesActivity_MembersInjector implements MembersInjector<ImportantNoticesActivity> {
  // The providers are kept unresolved so that a fresh lookup happens for every activity passed to
  // injectMembers.
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<ImportantNoticesContract.Presenter> presenterProvider;

  private final Provider<ImportantNoticesListAdapter> adapterProvider;

  private final Provider<WebViewLauncher> webViewLauncherProvider;

  public ImportantNoticesActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<ImportantNoticesContract.Presenter> presenterProvider,
      Provider<ImportantNoticesListAdapter> adapterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.webViewLauncherProvider = webViewLauncherProvider;
  }

  public static MembersInjector<ImportantNoticesActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<ImportantNoticesContract.Presenter> presenterProvider,
      Provider<ImportantNoticesListAdapter> adapterProvider,
      Provider<WebViewLauncher> webViewLauncherProvider) {
    return new ImportantNoticesActivity_MembersInjector(activityStateHandlerProvider, sqLoadingDialogConfigurationProvider, presenterProvider, adapterProvider, webViewLauncherProvider);
  }

  // Base-class fields are set before subclass fields, so the activity state handler and loading
  // dialog configuration are already in place when the presenter is assigned. Each call overwrites
  // whatever values the fields held.
  @Override
  public void injectMembers(ImportantNoticesActivity instance) {
    BaseActivityV2_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWebViewLauncher(instance, webViewLauncherProvider.get());
  }

  // Assigns the field directly, so presenter must stay non-private and visible from this package.
  // The other two inject methods rely on the same rule.
  @InjectedFieldSignature("com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity.presenter")
  public static void injectPresenter(ImportantNoticesActivity instance,
      ImportantNoticesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity.adapter")
  public static void injectAdapter(ImportantNoticesActivity instance,
      ImportantNoticesListAdapter adapter) {
    instance.adapter = adapter;
  }

  // This is the last field set by injectMembers. There is no null check, so a null from the
  // provider is stored as it is.
  @InjectedFieldSignature("com.quavalor.flights.odmessages.importantnotices.ImportantNoticesActivity.webViewLauncher")
  public static void injectWebViewLauncher(ImportantNoticesActivity instance,
      WebViewLauncher webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
