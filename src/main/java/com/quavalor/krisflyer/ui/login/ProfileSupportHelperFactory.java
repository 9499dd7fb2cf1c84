/*
 * Supplies ContactInfoProvider instances by pulling a KrisFlyerProfileStore from a Provider and
 * passing it to LoginProvidersModule.provideProfileSupportHelper. A call runs from get to the
 * instance method, then to the static Provider overload and then to the static store overload.
 * This lets a caller enter at whichever layer matches what it already holds.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileSupportHelperFactory implements Factory<ContactInfoProvider> {
  private Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  @Override
  public ContactInfoProvider get() {
    return createProfileSupportHelper();
  }

  public ContactInfoProvider createProfileSupportHelper() {
    return createProfileSupportHelperFromProvider(krisFlyerProfileCacheProvider);
  }

  public static ContactInfoProvider createProfileSupportHelperFromProvider(Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider) {
    return createProfileSupportHelperFromCache(krisFlyerProfileCacheProvider.get());
  }

  public static ContactInfoProvider createProfileSupportHelperFromCache(KrisFlyerProfileStore krisFlyerProfileCache) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(LoginProvidersModule.provideProfileSupportHelper(krisFlyerProfileCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
