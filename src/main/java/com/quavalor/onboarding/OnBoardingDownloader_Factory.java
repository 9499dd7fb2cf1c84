/*
 * Builds OnBoardingDownloader instances for Dagger. get creates a new object through the
 * no-argument constructor, then fills its Context field from the provider. Each get call produces
 * a fresh instance, because this factory keeps none.
 */
package com.quavalor.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingDownloader_Factory implements Factory<OnBoardingDownloader> {
  private final Provider<Context> contextProvider;

  public OnBoardingDownloader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnBoardingDownloader get() {
    return provideInstance(contextProvider);
  }

  public static OnBoardingDownloader provideInstance(Provider<Context> contextProvider) {
    OnBoardingDownloader instance = newOnBoardingDownloader();
    // The constructor leaves context unset, so this step must run before the object is handed out.
    OnBoardingDownloader_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static OnBoardingDownloader_Factory create(Provider<Context> contextProvider) {
    return new OnBoardingDownloader_Factory(contextProvider);
  }

  public static OnBoardingDownloader newOnBoardingDownloader() {
    return new OnBoardingDownloader();
  }
}
