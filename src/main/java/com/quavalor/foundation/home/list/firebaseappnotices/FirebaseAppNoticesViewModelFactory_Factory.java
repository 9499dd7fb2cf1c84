/*
 * Supplies FirebaseAppNoticesViewModelFactory objects, which take no constructor arguments; get()
 * and newInstance() each build a new one.
 */
package com.quavalor.foundation.home.list.firebaseappnotices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAppNoticesViewModelFactory_Factory
    implements Factory<FirebaseAppNoticesViewModelFactory> {
  @Override
  public FirebaseAppNoticesViewModelFactory get() {
    return newInstance();
  }

  public static FirebaseAppNoticesViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAppNoticesViewModelFactory newInstance() {
    return new FirebaseAppNoticesViewModelFactory();
  }

  /**
   * This holder is loaded on the first create() call, giving one lazily built factory that every
   * caller shares, which works because the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final FirebaseAppNoticesViewModelFactory_Factory INSTANCE = new FirebaseAppNoticesViewModelFactory_Factory();
  }
}
