/*
 * Injects a MembershipCardPresenter into a MoreDetailsFragment for Dagger by resolving the stored
 * provider and assigning the fragment's presenter field. create wraps a provider in a new
 * injector, and injectPresenter sets a ready presenter without a provider.
 */
package com.quavalor.krisflyerdashboard.membershipcard.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardPresenter_MembersInjector implements MembersInjector<MoreDetailsFragment> {
  private Provider<MembershipCardPresenter> presenterProvider;

  public MembershipCardPresenter_MembersInjector(
      Provider<MembershipCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreDetailsFragment> create(
      Provider<MembershipCardPresenter> presenterProvider) {
    return new MembershipCardPresenter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreDetailsFragment instance) {
    injectView(instance);
  }

  public void injectView(MoreDetailsFragment instance) {
    // The provider is queried on each injection, so whether repeated injections share a presenter
    // depends on how it is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoreDetailsFragment instance,
      MembershipCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
