/*
 * Fills the injectable fields of a HomeFragment for Dagger. injectMembers first passes the base
 * login presenter to BaseLoginFragment_MembersInjector and then sets this class's presenter and
 * dialogFactory fields. It resolves each provider once per call. The static inject methods let a
 * caller set one field at a time.
 */
package com.quavalor.foundation.home;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private final Provider<HomeFragmentContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<HomeFragmentContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<HomeFragmentContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new HomeFragment_MembersInjector(
        baseLoginPresenterProvider, presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Sets the base-class field first and then the subclass fields; each call to injectMembers
    // gets fresh values from the three providers.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(
        instance, baseLoginPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  public static void injectPresenter(
      HomeFragment instance, HomeFragmentContract.Presenter presenter) {
    // A plain field assignment, so HomeFragment.presenter must not be private.
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(HomeFragment instance, AlertDialogFactory dialogFactory) {
    // A plain field assignment, so the dialogFactory field must be accessible from this package.
    instance.dialogFactory = dialogFactory;
  }
}
