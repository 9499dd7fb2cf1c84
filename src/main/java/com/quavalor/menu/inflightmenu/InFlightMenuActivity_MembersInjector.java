/*
 * Fills the injectable fields of an InFlightMenuActivity for Dagger. It keeps one Provider per
 * dependency, and in injectMembers it asks each Provider for a value and writes that value into
 * the activity. The two fields inherited from the base activity are set through
 * BaseActivityV2_MembersInjector. The three fields declared on the activity itself are set through
 * the static inject methods here. Those static methods assign the fields directly, so the fields
 * must stay visible to this package, and any one of them can be called alone to set a single
 * field.
 */
package com.quavalor.menu.inflightmenu;

import com.quavalor.baseui.BaseActivityV2_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InFlightMenuActivity_MembersInjector implements MembersInjector<InFlightMenuActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider;

  private final Provider<InFlightMenuContract.Presenter> presenterProvider;

  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * The Providers are stored without any check, so a null one fails with a NullPointerException
   * only when injectMembers calls its get().
   */
  public InFlightMenuActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightMenuContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.sqLoadingDialogConfigurationProvider = sqLoadingDialogConfigurationProvider;
    this.presenterProvider = presenterProvider;
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  public static MembersInjector<InFlightMenuActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<SqLoadingDialogConfiguration> sqLoadingDialogConfigurationProvider,
      Provider<InFlightMenuContract.Presenter> presenterProvider,
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new InFlightMenuActivity_MembersInjector(
        activityStateHandlerProvider,
        sqLoadingDialogConfigurationProvider,
        presenterProvider,
        networkConnectivityUtilProvider,
        firebaseLogProvider);
  }

  @Override
  public void injectMembers(InFlightMenuActivity instance) {
    // The inherited fields are written before the activity's own. Each Provider.get() runs once
    // per injection, so every field receives whatever its binding hands out at that moment.
    BaseActivityV2_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    BaseActivityV2_MembersInjector.injectSqLoadingDialogConfiguration(
        instance, sqLoadingDialogConfigurationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNetworkConnectivityUtil(instance, networkConnectivityUtilProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, and the assignment
   * below reaches that field by name. The string and the field have to change together.
   */
  @InjectedFieldSignature("com.quavalor.menu.inflightmenu.InFlightMenuActivity.presenter")
  public static void injectPresenter(
      InFlightMenuActivity instance, InFlightMenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.quavalor.menu.inflightmenu.InFlightMenuActivity.networkConnectivityUtil")
  public static void injectNetworkConnectivityUtil(
      InFlightMenuActivity instance, NetworkConnectivityUtil networkConnectivityUtil) {
    instance.networkConnectivityUtil = networkConnectivityUtil;
  }

  @InjectedFieldSignature("com.quavalor.menu.inflightmenu.InFlightMenuActivity.firebaseLogProvider")
  public static void injectFirebaseLogProvider(
      InFlightMenuActivity instance, FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
