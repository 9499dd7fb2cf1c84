/*
 * Builds FoundationPresenter instances from six dependencies. The factory keeps providers and, on
 * every get, resolves each one and passes the values to the presenter's constructor. The fixed
 * order is inbox manager, feature flag, origin airport finder, disposable container, unread
 * message count session and deep link helper. create wraps providers in a factory, provideInstance
 * builds straight from providers, and newFoundationPresenter builds from ready values, so a
 * presenter can be made with or without providers.
 */
package com.quavalor.foundation;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.InboxManager;
import com.quavalor.support.preferences.OriginAirportFinder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Acts as the Provider for the presenter. Nothing here caches the result, so every get returns a
 * new FoundationPresenter.
 */
public final class FoundationPresenter_Factory implements Factory<FoundationPresenter> {
  private final Provider<InboxManager> inboxManagerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<OriginAirportFinder> originAirportFinderProvider;

  /**
   * The disposable container also comes from a provider, so whether each presenter gets its own
   * container or a shared one depends on that provider.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  private final Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider;

  public FoundationPresenter_Factory(Provider<InboxManager> inboxManagerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    this.inboxManagerProvider = inboxManagerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.originAirportFinderProvider = originAirportFinderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
    this.branchDeeplinkNavigationHelperProvider = branchDeeplinkNavigationHelperProvider;
  }

  @Override
  public FoundationPresenter get() {
    // Resolves all six providers on every call. If any get throws, no presenter is built.
    return provideInstance(inboxManagerProvider, appFeatureFlagProvider, originAirportFinderProvider, compositeDisposableProvider, unreadMessageCountSessionProvider, branchDeeplinkNavigationHelperProvider);
  }

  public static FoundationPresenter provideInstance(
      Provider<InboxManager> inboxManagerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    // Arguments are evaluated left to right, in the constructor's parameter order, and each
    // provider's get is called exactly once per presenter.
    return new FoundationPresenter(inboxManagerProvider.get(), appFeatureFlagProvider.get(), originAirportFinderProvider.get(), compositeDisposableProvider.get(), unreadMessageCountSessionProvider.get(), branchDeeplinkNavigationHelperProvider.get());
  }

  public static FoundationPresenter_Factory create(Provider<InboxManager> inboxManagerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<OriginAirportFinder> originAirportFinderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<BranchDeepLinkNavigationHelper> branchDeeplinkNavigationHelperProvider) {
    return new FoundationPresenter_Factory(inboxManagerProvider, appFeatureFlagProvider, originAirportFinderProvider, compositeDisposableProvider, unreadMessageCountSessionProvider, branchDeeplinkNavigationHelperProvider);
  }

  /**
   * Takes ready values instead of providers, so nothing is resolved here and every argument is
   * passed through unchanged.
   */
  public static FoundationPresenter newFoundationPresenter(
      InboxManager inboxManager, AppFeatureFlag appFeatureFlag,
      OriginAirportFinder originAirportFinder, CompositeDisposable compositeDisposable,
      UnreadMessageCountSession unreadMessageCountSession,
      BranchDeepLinkNavigationHelper branchDeeplinkNavigationHelper) {
    return new FoundationPresenter(inboxManager, appFeatureFlag, originAirportFinder, compositeDisposable, unreadMessageCountSession, branchDeeplinkNavigationHelper);
  }
}
