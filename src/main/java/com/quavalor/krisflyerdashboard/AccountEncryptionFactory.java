/*
 * Supplies a DashboardCache by taking an EncryptionProvider and a KrisFlyerPersistentStorage from
 * their providers and passing them to KrisFlyerDashboardModule.provideDashboardCache. Each get
 * call runs get, then provideInstance, then proxyProvideDashboardCache, so both providers are
 * resolved again every time and the module method runs again.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyerdashboard.pageview.account.tier.DashboardCache;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountEncryptionFactory implements Factory<DashboardCache> {
  private Provider<EncryptionProvider> encryptionProvider;

  private Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  public AccountEncryptionFactory(
      Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    this.encryptionProvider = encryptionProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
  }

  public static AccountEncryptionFactory create(
      Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    return new AccountEncryptionFactory(encryptionProvider, krisFlyerPersistentStorageProvider);
  }

  @Override
  public DashboardCache get() {
    return provideInstance(encryptionProvider, krisFlyerPersistentStorageProvider);
  }

  public static DashboardCache provideInstance(
      Provider<EncryptionProvider> encryptionProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    return proxyProvideDashboardCache(
        encryptionProvider.get(), krisFlyerPersistentStorageProvider.get());
  }

  /**
   * The arguments follow the module method's order, encryption first and then storage; the module
   * swaps them when it calls the DashboardCache constructor. A null result throws
   * NullPointerException with the message below instead of being returned.
   */
  public static DashboardCache proxyProvideDashboardCache(
      EncryptionProvider encryptionProvider,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage) {
    return Preconditions.checkNotNull(
        KrisFlyerDashboardModule.provideDashboardCache(
            encryptionProvider, krisFlyerPersistentStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
