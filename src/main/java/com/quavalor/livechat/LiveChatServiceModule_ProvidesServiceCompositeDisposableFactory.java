/*
 * Supplies the @Named CompositeDisposable declared by LiveChatServiceModule. It holds the module
 * instance and calls the module's instance method on every get(), so whether disposables are
 * shared depends on that method. The result is null-checked.
 */
package com.quavalor.livechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LiveChatServiceModule_ProvidesServiceCompositeDisposableFactory implements Factory<CompositeDisposable> {
  /**
   * A module instance is needed because the provides method is not static.
   */
  private final LiveChatServiceModule module;

  public LiveChatServiceModule_ProvidesServiceCompositeDisposableFactory(
      LiveChatServiceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Calls the module each time; this factory caches nothing.
    return providesServiceCompositeDisposable(module);
  }

  public static LiveChatServiceModule_ProvidesServiceCompositeDisposableFactory create(
      LiveChatServiceModule module) {
    return new LiveChatServiceModule_ProvidesServiceCompositeDisposableFactory(module);
  }

  public static CompositeDisposable providesServiceCompositeDisposable(LiveChatServiceModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceCompositeDisposable());
  }
}
