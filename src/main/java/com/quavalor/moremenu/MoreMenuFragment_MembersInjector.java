/*
 * Fills the more-menu fragment's item factory, presenter, alert dialog factory and Firebase log
 * provider from their providers. injectMembers pulls each value once, in that order, and assigns
 * it through a static setter that writes the package-visible field directly.
 */
package com.quavalor.moremenu;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.moremenu.list.MoreMenuItemFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  private final Provider<MoreMenuItemFactory> moreMenuItemFactoryProvider;

  private final Provider<MoreMenuContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  /**
   * Despite sharing a name with the fragment's field, this holds a Provider and not the log
   * provider itself.
   */
  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public MoreMenuFragment_MembersInjector(
      Provider<MoreMenuItemFactory> moreMenuItemFactoryProvider,
      Provider<MoreMenuContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.moreMenuItemFactoryProvider = moreMenuItemFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<MoreMenuItemFactory> moreMenuItemFactoryProvider,
      Provider<MoreMenuContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new MoreMenuFragment_MembersInjector(moreMenuItemFactoryProvider, presenterProvider, alertDialogFactoryProvider, firebaseLogProvider);
  }

  /**
   * Each get call happens once per injection; a provider that throws leaves the fields after it
   * unassigned, so if the item factory fails, presenter stays null.
   */
  @Override
  public void injectMembers(MoreMenuFragment instance) {
    // moreMenuItemFactory comes first; onCreateView reads it once injection is done.
    injectMoreMenuItemFactory(instance, moreMenuItemFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAlertDialogFactory(instance, alertDialogFactoryProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  public static void injectMoreMenuItemFactory(MoreMenuFragment instance,
      MoreMenuItemFactory moreMenuItemFactory) {
    instance.moreMenuItemFactory = moreMenuItemFactory;
  }

  public static void injectPresenter(MoreMenuFragment instance,
      MoreMenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAlertDialogFactory(MoreMenuFragment instance,
      AlertDialogFactory alertDialogFactory) {
    instance.alertDialogFactory = alertDialogFactory;
  }

  /**
   * Like the other setters, this assigns without checks and can be called alone to set one field.
   */
  public static void injectFirebaseLogProvider(MoreMenuFragment instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
