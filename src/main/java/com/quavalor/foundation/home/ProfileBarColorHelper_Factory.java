/*
 * Supplies ProfileBarColorHelper instances to the injector; the helper has no dependencies, so one
 * shared factory object serves every request and each get call builds a new helper.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class ProfileBarColorHelper_Factory implements Factory<ProfileBarColorHelper> {
  private static final ProfileBarColorHelper_Factory INSTANCE = new ProfileBarColorHelper_Factory();

  @Override
  public ProfileBarColorHelper get() {
    return provideInstance();
  }

  public static ProfileBarColorHelper provideInstance() {
    return new ProfileBarColorHelper();
  }

  public static ProfileBarColorHelper_Factory create() {
    return INSTANCE;
  }

  public static ProfileBarColorHelper newProfileBarColorHelper() {
    return new ProfileBarColorHelper();
  }
}
