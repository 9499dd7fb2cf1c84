/*
 * Injects a BookingConfirmationActivity through Dagger's MembersInjector: create or the
 * constructor store one provider per dependency, and each injectMembers call runs injectActivity,
 * which sets the base activity's feature flag and state handler and then the presenter and
 * Firebase logger. The static inject methods write the activity's package-visible fields directly,
 * so they only compile from the activity's own package.
 */
package com.quavalor.booking.payment.confirm;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationActivity_MembersInjector implements MembersInjector<BookingConfirmationActivity> {
  private Provider<PaymentConfirmContract.PaymentConfirmPresenterContract> presenterProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  /**
   * Parameter order differs from field declaration order; callers must pass the base-class
   * providers first, then presenter and logger, exactly as create does.
   */
  public BookingConfirmationActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<PaymentConfirmContract.PaymentConfirmPresenterContract> presenterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseLogProvider = firebaseLogProvider;
  }

  public static MembersInjector<BookingConfirmationActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<PaymentConfirmContract.PaymentConfirmPresenterContract> presenterProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider) {
    return new BookingConfirmationActivity_MembersInjector(appFeatureFlagProvider,
        activityStateHandlerProvider, presenterProvider, firebaseLogProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationActivity instance) {
    injectActivity(instance);
  }

  /**
   * get() is invoked on every provider each time this runs, so injecting twice can hand out new
   * objects unless the providers are scoped.
   */
  public void injectActivity(BookingConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
  }

  /**
   * Lets a caller set the field with a value it already holds, without going through any provider.
   */
  public static void injectPresenter(BookingConfirmationActivity instance,
      PaymentConfirmContract.PaymentConfirmPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseLogProvider(BookingConfirmationActivity instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
}
