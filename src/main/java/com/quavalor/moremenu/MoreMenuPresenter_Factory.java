/*
 * Builds MoreMenuPresenter for Dagger from a CompositeDisposable provider and an
 * UnreadMessageCountSession provider. get asks both providers again on every call and passes the
 * results to the constructor, so two presenters share one session only if that provider is scoped.
 * The static create and newMoreMenuPresenter let a component build the factory, or the presenter
 * directly from ready values, without holding providers itself.
 */
package com.quavalor.moremenu;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MoreMenuPresenter_Factory implements Factory<MoreMenuPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  public MoreMenuPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
  }

  @Override
  public MoreMenuPresenter get() {
    // Delegates to the static provideInstance so that both paths construct the presenter the same
    // way.
    return provideInstance(compositeDisposableProvider, unreadMessageCountSessionProvider);
  }

  public static MoreMenuPresenter provideInstance(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    // The providers are queried in constructor parameter order, disposable first, then session.
    return new MoreMenuPresenter(
        compositeDisposableProvider.get(), unreadMessageCountSessionProvider.get());
  }

  public static MoreMenuPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    return new MoreMenuPresenter_Factory(
        compositeDisposableProvider, unreadMessageCountSessionProvider);
  }

  /**
   * Skips providers entirely; the caller supplies already-resolved instances.
   */
  public static MoreMenuPresenter newMoreMenuPresenter(
      CompositeDisposable compositeDisposable,
      UnreadMessageCountSession unreadMessageCountSession) {
    return new MoreMenuPresenter(compositeDisposable, unreadMessageCountSession);
  }
}
