/*
 * Fills the deepLinkNavPresenter field of DeepLinkNavActivity. injectMembers takes a presenter
 * from the provider and passes it to the static injectDeepLinkNavPresenter, which writes the field
 * directly. For that to work, the field must be non-private and visible from this package.
 */
package com.quavalor.splashscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkNavActivity_MembersInjector implements MembersInjector<DeepLinkNavActivity> {
  private final Provider<DeepLinkNavPresenter> deepLinkNavPresenterProvider;

  public DeepLinkNavActivity_MembersInjector(Provider<DeepLinkNavPresenter> deepLinkNavPresenterProvider) {
    this.deepLinkNavPresenterProvider = deepLinkNavPresenterProvider;
  }

  public static MembersInjector<DeepLinkNavActivity> create(
      Provider<DeepLinkNavPresenter> deepLinkNavPresenterProvider) {
    return new DeepLinkNavActivity_MembersInjector(deepLinkNavPresenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkNavActivity instance) {
    // Calls provider.get() once for each injection; whether every call gives the same instance
    // depends on how the provider is scoped.
    injectDeepLinkNavPresenter(instance, deepLinkNavPresenterProvider.get());
  }

  public static void injectDeepLinkNavPresenter(
      DeepLinkNavActivity instance, DeepLinkNavPresenter deepLinkNavPresenter) {
    instance.deepLinkNavPresenter = deepLinkNavPresenter;
  }
}
