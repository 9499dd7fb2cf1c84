/*
 * Builds BaseLoginPresenter instances from eight Providers, one per constructor argument. Each
 * get() asks every Provider for a value and constructs a new presenter. Whether dependencies are
 * shared between presenters therefore depends on how those Providers are bound, not on this class.
 * create() wraps the Providers for use by a component, newBaseLoginPresenter builds from ready
 * values, and provideInstance is the static path that get() takes.
 */
package com.quavalor.base.login;

import com.quavalor.baseui.KfDashBoardProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.LoginAvatarObserver;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseLoginPresenter_Factory implements Factory<BaseLoginPresenter> {
  /**
   * The Provider fields are set once in the constructor and are read only when a presenter is
   * built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  /**
   * Unlike its siblings, this field and authenticationProvider carry no Provider suffix, but both
   * are Providers: one of KfDashBoardProvider, the other of KrisFlyerAuth.
   */
  private final Provider<KfDashBoardProvider> kfDashBoardProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider;

  private final Provider<KrisFlyerAuth> authenticationProvider;

  private final Provider<LoginAvatarObserver> tokenObserverProvider;

  /**
   * Takes Providers rather than values, so no dependency is created until get() is called.
   */
  public BaseLoginPresenter_Factory(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<LoginAvatarObserver> tokenObserverProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.kfDashBoardProvider = kfDashBoardProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisFlyerFromBaseProvider = krisFlyerFromBaseProvider;
    this.authenticationProvider = authenticationProvider;
    this.tokenObserverProvider = tokenObserverProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    // Delegates to the static provideInstance, so the instance and static paths build presenters
    // the same way.
    return provideInstance(compositeDisposableProvider, krisFlyerLoginHelperProvider, kfDashBoardProvider, krisFlyerFeatureFlagProvider, appFeatureFlagProvider, krisFlyerFromBaseProvider, authenticationProvider, tokenObserverProvider);
  }

  /**
   * Static, so a caller holding the eight Providers can build a presenter without creating a
   * factory object.
   */
  public static BaseLoginPresenter provideInstance(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<LoginAvatarObserver> tokenObserverProvider) {
    // Each Provider is asked once, in constructor order. A Provider that throws aborts
    // construction before any presenter exists.
    return new BaseLoginPresenter(compositeDisposableProvider.get(), krisFlyerLoginHelperProvider.get(), kfDashBoardProvider.get(), krisFlyerFeatureFlagProvider.get(), appFeatureFlagProvider.get(), krisFlyerFromBaseProvider.get(), authenticationProvider.get(), tokenObserverProvider.get());
  }

  public static BaseLoginPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<LoginAvatarObserver> tokenObserverProvider) {
    // Only stores the Providers; none of them is called until get().
    return new BaseLoginPresenter_Factory(compositeDisposableProvider, krisFlyerLoginHelperProvider, kfDashBoardProvider, krisFlyerFeatureFlagProvider, appFeatureFlagProvider, krisFlyerFromBaseProvider, authenticationProvider, tokenObserverProvider);
  }

  public static BaseLoginPresenter newBaseLoginPresenter(CompositeDisposable compositeDisposable,
      KrisFlyerLoginHelper krisFlyerLoginHelper, KfDashBoardProvider kfDashBoardProvider,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag, AppFeatureFlag appFeatureFlag,
      LaunchKrisFlyerFromBase krisFlyerFromBase, KrisFlyerAuth authenticationProvider,
      LoginAvatarObserver tokenObserver) {
    // Uses no Providers; the caller must pass the arguments in constructor order.
    return new BaseLoginPresenter(compositeDisposable, krisFlyerLoginHelper, kfDashBoardProvider, krisFlyerFeatureFlag, appFeatureFlag, krisFlyerFromBase, authenticationProvider, tokenObserver);
  }
}
