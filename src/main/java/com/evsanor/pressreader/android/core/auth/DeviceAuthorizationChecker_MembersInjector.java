/*
 * Fills the injectable fields of a DeviceAuthorizationChecker from one Provider per field.
 * Construction, directly or through create, only stores the providers. The injectMembers method
 * asks each provider for a value at that moment and hands it to the matching static setter. Each
 * setter assigns one field and can also be called alone. Nothing is cached between calls, so
 * injecting twice asks every provider twice and may give the two instances different objects,
 * depending on each provider's scope.
 */
package com.evsanor.pressreader.android.core.auth;

import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.configuration.GeneralInfo;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.navigation.NavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the injected fields of DeviceAuthorizationChecker.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceAuthorizationChecker_MembersInjector implements MembersInjector<DeviceAuthorizationChecker> {
  // One provider per injected field, named after that field. It is queried only inside
  // injectMembers, never when this injector is built.
  private final Provider<DeviceAuthorizationManager> managerProvider;

  private final Provider<ServiceManager> mServiceManagerProvider;

  private final Provider<GeneralInfo> mGeneralInfoProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  // Stores the providers without calling get on any of them, so building an injector does not
  // create its dependencies.
  public DeviceAuthorizationChecker_MembersInjector(Provider<DeviceAuthorizationManager> managerProvider,
      Provider<ServiceManager> mServiceManagerProvider,
      Provider<GeneralInfo> mGeneralInfoProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.managerProvider = managerProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.mGeneralInfoProvider = mGeneralInfoProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  // A static factory that does exactly what the constructor does.
  public static MembersInjector<DeviceAuthorizationChecker> create(Provider<DeviceAuthorizationManager> managerProvider,
      Provider<ServiceManager> mServiceManagerProvider,
      Provider<GeneralInfo> mGeneralInfoProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new DeviceAuthorizationChecker_MembersInjector(managerProvider, mServiceManagerProvider, mGeneralInfoProvider, mUserSettingsProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(DeviceAuthorizationChecker instance) {
    // The fields are set one after another in this order. If a provider throws, the fields before
    // it keep their new values and the later ones keep their old values.
    injectManager(instance, managerProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectMGeneralInfo(instance, mGeneralInfoProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  // The annotation names the field this method writes. The assignment reaches the field directly,
  // so the field must stay visible to this package.
  @InjectedFieldSignature("com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker.manager")
  public static void injectManager(DeviceAuthorizationChecker instance, DeviceAuthorizationManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker.mServiceManager")
  public static void injectMServiceManager(DeviceAuthorizationChecker instance, ServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker.mGeneralInfo")
  public static void injectMGeneralInfo(DeviceAuthorizationChecker instance, GeneralInfo mGeneralInfo) {
    instance.mGeneralInfo = mGeneralInfo;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker.mUserSettings")
  public static void injectMUserSettings(DeviceAuthorizationChecker instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  @InjectedFieldSignature("com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker.navigationController")
  public static void injectNavigationController(DeviceAuthorizationChecker instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
