/*
 * Dagger members injector that fills the @Inject fields of FareDealsFragment. It keeps one
 * provider per dependency, including the login presenter that belongs to the BaseLoginFragment
 * parent. injectMembers first fills that parent field through BaseLoginFragment_MembersInjector,
 * then pulls each provider and assigns the fragment's own fields. The static inject methods write
 * the package-private fields directly, which is why this class shares the fragment's package. In
 * the fragment, AndroidSupportInjection.inject in onAttach starts this before super.onAttach runs.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.parallel.faredeals.list.FareDealsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareDealsFragment_MembersInjector implements MembersInjector<FareDealsFragment> {
  /**
   * Supplies the field that the parent BaseLoginFragment injects, not one declared on
   * FareDealsFragment.
   */
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<FareDealsListAdapter> adapterProvider;

  private final Provider<FareDealsContract.Presenter> presenterProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  private final Provider<FirebaseLogProvider> firebaseLogProvider;

  public FareDealsFragment_MembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<FareDealsListAdapter> adapterProvider,
      Provider<FareDealsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  /**
   * Static entry point that wraps the six providers in a new injector. Its parameter order is the
   * one the constructor expects.
   */
  public static MembersInjector<FareDealsFragment> create(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<FareDealsListAdapter> adapterProvider,
      Provider<FareDealsContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new FareDealsFragment_MembersInjector(baseLoginPresenterProvider, appFeatureFlagProvider, adapterProvider, presenterProvider, dialogFactoryProvider, firebaseLogProvider);
  }

  @Override
  public void injectMembers(FareDealsFragment instance) {
    // get() is called once per provider for each injection, so whether fragments share an instance
    // depends on how each provider is scoped.
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, baseLoginPresenterProvider.get());
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * Each helper assigns straight to the field, so the field must stay non-private for this class
   * to compile.
   */
  public static void injectAppFeatureFlag(FareDealsFragment instance,
      AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  public static void injectAdapter(FareDealsFragment instance, FareDealsListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FareDealsFragment instance,
      FareDealsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(FareDealsFragment instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFirebaseLogProvider(FareDealsFragment instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
