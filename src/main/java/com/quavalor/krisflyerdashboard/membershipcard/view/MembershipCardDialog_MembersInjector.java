/*
 * Injects a MembershipCardFragment for Dagger: it resolves a presenter contract and an
 * AlertDialogFactory from its two providers and writes them into the fragment's fields, presenter
 * first. The static inject methods set either field from a ready value, so the fragment can be
 * wired without providers.
 */
package com.quavalor.krisflyerdashboard.membershipcard.view;

import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardDialog_MembersInjector implements MembersInjector<MembershipCardFragment> {
  private Provider<MembershipCardContract.MembershipCardPresenterContract> presenterProvider;

  private Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public MembershipCardDialog_MembersInjector(
      Provider<MembershipCardContract.MembershipCardPresenterContract> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public void injectMembers(MembershipCardFragment instance) {
    injectDialog(instance);
  }

  /**
   * Both providers are queried on every injection; if the presenter provider throws,
   * alertDialogFactory is left untouched.
   */
  public void injectDialog(MembershipCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
  }

  public static void injectPresenter(MembershipCardFragment instance,
      MembershipCardContract.MembershipCardPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(MembershipCardFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }
}
