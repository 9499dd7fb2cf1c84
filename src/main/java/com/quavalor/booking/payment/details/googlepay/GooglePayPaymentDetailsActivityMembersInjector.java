/*
 * Dagger members injector that fills the activity's injected fields from providers. injectFields
 * first sets the base activity's feature flag and state handler, then this class's presenter,
 * dialog factory and log provider, calling each provider's get once per injection. The static
 * setters write the package-visible fields directly, so code in this package can assign a single
 * field without a full injection.
 */
package com.quavalor.booking.payment.details.googlepay;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.payment.details.googlepay.GooglePayPaymentDetailsContract.GooglePayPaymentDetailsPresenter;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayPaymentDetailsActivityMembersInjector implements MembersInjector {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<GooglePayPaymentDetailsPresenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  public GooglePayPaymentDetailsActivityMembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<GooglePayPaymentDetailsPresenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts without a check, so passing any other type throws ClassCastException.
    injectFields((GooglePayPaymentDetailsActivity) instance);
  }

  public void injectFields(GooglePayPaymentDetailsActivity instance) {
    // Base class fields go through the base activity's injector before the subclass fields are
    // set.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // Whether get returns a new or a shared instance depends on how that binding is scoped in the
    // component.
    setPresenter(instance, presenterProvider.get());
    setDialogFactory(instance, dialogFactoryProvider.get());
    setFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  public static void setPresenter(GooglePayPaymentDetailsActivity instance,
      GooglePayPaymentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDialogFactory(GooglePayPaymentDetailsActivity instance,
      AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void setFirebaseLogProvider(GooglePayPaymentDetailsActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
