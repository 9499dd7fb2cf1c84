/*
 * Supplies OnboardingItemFactory instances for Dagger without any dependencies. create always
 * returns one shared factory object, yet each get still constructs a new OnboardingItemFactory
 * through newInstance.
 */
package com.quavalor.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingItemFactory_Factory implements Factory<OnboardingItemFactory> {
  @Override
  public OnboardingItemFactory get() {
    return newInstance();
  }

  public static OnboardingItemFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingItemFactory newInstance() {
    return new OnboardingItemFactory();
  }

  /**
   * The nested holder class creates INSTANCE only when create first reads it, and the JVM's class
   * initialization ensures that happens once even across threads.
   */
  private static final class InstanceHolder {
    private static final OnboardingItemFactory_Factory INSTANCE = new OnboardingItemFactory_Factory();
  }
}
