/*
 * Builds OnboardingPageAdapter, which has no constructor dependencies, so one stateless factory
 * object is shared while get() and newInstance() return a fresh adapter on each call.
 */
package com.quavalor.onboarding.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPageAdapter_Factory implements Factory<OnboardingPageAdapter> {
  @Override
  public OnboardingPageAdapter get() {
    return newInstance();
  }

  public static OnboardingPageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingPageAdapter newInstance() {
    return new OnboardingPageAdapter();
  }

  /**
   * This holder is loaded only on the first create() call, and JVM class initialisation creates
   * the single INSTANCE thread-safely without locking.
   */
  private static final class InstanceHolder {
    private static final OnboardingPageAdapter_Factory INSTANCE = new OnboardingPageAdapter_Factory();
  }
}
