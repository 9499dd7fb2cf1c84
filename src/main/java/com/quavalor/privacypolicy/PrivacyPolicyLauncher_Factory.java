/*
 * Supplies PrivacyPolicyLauncher objects that need no dependencies: create returns one shared
 * factory, while get and newInstance build a new launcher on every call.
 */
package com.quavalor.privacypolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PrivacyPolicyLauncher_Factory implements Factory<PrivacyPolicyLauncher> {
  @Override
  public PrivacyPolicyLauncher get() {
    return newInstance();
  }

  public static PrivacyPolicyLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyPolicyLauncher newInstance() {
    return new PrivacyPolicyLauncher();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and the JVM
   * runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyLauncher_Factory INSTANCE = new PrivacyPolicyLauncher_Factory();
  }
}
