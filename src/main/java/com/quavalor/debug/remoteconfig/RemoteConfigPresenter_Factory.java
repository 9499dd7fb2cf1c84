/*
 * Builds RemoteConfigPresenter objects from a DebugRemoteConfigProvider and a CompositeDisposable.
 * get resolves both providers and passes the values to newInstance, which calls the presenter's
 * constructor, so every get returns a new presenter. Whether two presenters share one
 * CompositeDisposable depends on how that provider is bound.
 */
package com.quavalor.debug.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigPresenter_Factory implements Factory<RemoteConfigPresenter> {
  private final Provider<DebugRemoteConfigProvider> debugRemoteConfigProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  @Override
  public RemoteConfigPresenter get() {
    // Both dependencies are resolved at call time, in constructor order, so a disposable container
    // bound without scope would reach each presenter as a separate instance.
    return newInstance(debugRemoteConfigProvider.get(), compositeDisposableProvider.get());
  }

  public RemoteConfigPresenter_Factory(
      Provider<DebugRemoteConfigProvider> debugRemoteConfigProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.debugRemoteConfigProvider = debugRemoteConfigProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static RemoteConfigPresenter_Factory create(
      Provider<DebugRemoteConfigProvider> debugRemoteConfigProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RemoteConfigPresenter_Factory(debugRemoteConfigProvider, compositeDisposableProvider);
  }

  /**
   * Lets code that already holds a config provider and a CompositeDisposable build a presenter
   * without providers; the arguments go to the constructor unchanged.
   */
  public static RemoteConfigPresenter newInstance(DebugRemoteConfigProvider debugRemoteConfigProvider,
      CompositeDisposable compositeDisposable) {
    return new RemoteConfigPresenter(debugRemoteConfigProvider, compositeDisposable);
  }
}
