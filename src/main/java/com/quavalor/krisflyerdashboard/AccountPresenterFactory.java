/*
 * Supplies a KfProfileBuilder to Dagger by pulling a MilesHelper and a KrisFlyerProfileStore from
 * two providers and passing them to KrisFlyerDashboardModule.provideKfProfileBuilder. get and
 * getAccountPresenter read the instance's provider fields, while the two static methods take
 * either providers or ready values and follow the same path.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyerdashboard.pageview.account.tier.KfProfileBuilder;
import com.quavalor.krisflyerdashboard.pageview.account.tier.MilesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<KfProfileBuilder> {
  private Provider<MilesHelper> accountDataSourceProvider;

  private Provider<KrisFlyerProfileStore> krisFlyerProfileCacheProvider;

  @Override
  public KfProfileBuilder get() {
    return getAccountPresenter();
  }

  public  KfProfileBuilder getAccountPresenter() {
    return provideAccountPresenterFromProviders(accountDataSourceProvider, krisFlyerProfileCacheProvider);
  }

  public static  KfProfileBuilder provideAccountPresenterFromProviders(Provider<MilesHelper> accountDataSourceProvider, Provider<KrisFlyerProfileStore> krisFlyerProfileStoreProvider) {
    return provideAccountPresenter(accountDataSourceProvider.get(), krisFlyerProfileStoreProvider.get());
  }

  public static  KfProfileBuilder provideAccountPresenter(MilesHelper accountDataSource, KrisFlyerProfileStore krisFlyerProfileStore) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null never reaches an injection site.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.provideKfProfileBuilder(accountDataSource, krisFlyerProfileStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
