/*
 * Sets the Context field of an existing OnBoardingDownloader. injectMembers fetches a value from
 * the provider on each call. The static injectContext lets the factory set the field without
 * creating an injector instance.
 */
package com.quavalor.onboarding;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingDownloader_MembersInjector implements MembersInjector<OnBoardingDownloader> {
  private final Provider<Context> contextProvider;

  public OnBoardingDownloader_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OnBoardingDownloader> create(Provider<Context> contextProvider) {
    return new OnBoardingDownloader_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OnBoardingDownloader instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(OnBoardingDownloader instance, Context context) {
    instance.context = context;
  }
}
