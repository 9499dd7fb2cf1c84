/*
 * Places a presenter into BaseLoginFragment's protected baseLoginPresenter field. Each
 * injectMembers call takes a fresh value from the Provider. The direct field write works because
 * this class is in the fragment's package.
 */
package com.quavalor.base.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  public BaseLoginFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
  }

  public static MembersInjector<BaseLoginFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider) {
    return new BaseLoginFragment_MembersInjector(baseLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
  }

  /**
   * Static form lets a caller that already holds a presenter set the field directly, without going
   * through the Provider.
   */
  public static void injectBaseLoginPresenter(BaseLoginFragment instance,
      BaseLoginContract.Presenter baseLoginPresenter) {
    instance.baseLoginPresenter = baseLoginPresenter;
  }
}
