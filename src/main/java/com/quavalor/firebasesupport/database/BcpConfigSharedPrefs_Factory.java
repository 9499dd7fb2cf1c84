/*
 * Dagger factory for BcpConfigSharedPrefs, which wraps a SharedPreferences instance, the
 * dependency carrying the Named qualifier noted in the metadata. Because it is unscoped, it
 * returns a new wrapper from each get(), though repeated calls may share one SharedPreferences if
 * that binding is scoped.
 */
package com.quavalor.firebasesupport.database;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BcpConfigSharedPrefs_Factory implements Factory<BcpConfigSharedPrefs> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public BcpConfigSharedPrefs_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public BcpConfigSharedPrefs get() {
    // The preferences are fetched at request time rather than when the factory is created.
    return newInstance(sharedPrefsProvider.get());
  }

  public static BcpConfigSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new BcpConfigSharedPrefs_Factory(sharedPrefsProvider);
  }

  public static BcpConfigSharedPrefs newInstance(SharedPreferences sharedPrefs) {
    return new BcpConfigSharedPrefs(sharedPrefs);
  }
}
