/*
 * Creates UserDownloadPolicy objects for Dagger. The get, provideInstance and
 * newUserDownloadPolicy methods each build a new object, while create returns one shared factory
 * instance.
 */
package com.quavalor.elibrary.catalogue.beans;

import dagger.internal.Factory;

public final class UserDownloadPolicy_Factory implements Factory<UserDownloadPolicy> {
  /**
   * A single shared instance works because the factory holds no state.
   */
  private static final UserDownloadPolicy_Factory INSTANCE = new UserDownloadPolicy_Factory();

  @Override
  public UserDownloadPolicy get() {
    return provideInstance();
  }

  public static UserDownloadPolicy provideInstance() {
    return new UserDownloadPolicy();
  }

  public static UserDownloadPolicy_Factory create() {
    return INSTANCE;
  }

  public static UserDownloadPolicy newUserDownloadPolicy() {
    return new UserDownloadPolicy();
  }
}
