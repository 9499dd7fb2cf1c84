/*
 * Creates BiometricManagerUtil objects around a BiometricManagerInterface. get asks the provider
 * for the interface each time and builds a new util with it. newInstance lets callers pass the
 * dependency directly, without a provider.
 */
package com.quavalor.reauthentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BiometricManagerUtil_Factory implements Factory<BiometricManagerUtil> {
  /**
   * Typed to the interface, so whichever implementation is bound to BiometricManagerInterface is
   * the one passed in.
   */
  private final Provider<BiometricManagerInterface> biometricManagerProvider;

  public BiometricManagerUtil_Factory(
      Provider<BiometricManagerInterface> biometricManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public BiometricManagerUtil get() {
    return newInstance(biometricManagerProvider.get());
  }

  public static BiometricManagerUtil_Factory create(
      Provider<BiometricManagerInterface> biometricManagerProvider) {
    return new BiometricManagerUtil_Factory(biometricManagerProvider);
  }

  public static BiometricManagerUtil newInstance(BiometricManagerInterface biometricManager) {
    return new BiometricManagerUtil(biometricManager);
  }
}
