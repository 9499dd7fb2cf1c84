/*
 * Injects the review trip summary activity. Base activity fields (the app feature flag and the
 * activity state handler) go in through the BaseActivity_MembersInjector helpers. The adapter,
 * presenter and dialog factory are then assigned straight to the activity's own fields. Each value
 * comes from one get() call on its stored Provider, so whether an instance is shared or new
 * depends on how that Provider was bound.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapter;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewTripSummaryActivityV2MembersInjector implements MembersInjector<ReviewTripSummaryActivityV2> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<TripSummaryListAdapter> adapterProvider;

  private Provider<ReviewTripSummaryContract.Presenter> presenterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  public ReviewTripSummaryActivityV2MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<TripSummaryListAdapter> adapterProvider,
      Provider<ReviewTripSummaryContract.Presenter> presenterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(ReviewTripSummaryActivityV2 instance) {
    injectFields(instance);
  }

  /**
   * Base-class fields are set first, then the adapter, presenter and dialog factory, with exactly
   * one get() per provider on each call.
   */
  public void injectFields(ReviewTripSummaryActivityV2 instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * These static setters assign the field directly, so the activity's adapter, presenter and
   * dialogFactory fields must stay visible to this package; renaming one means changing its setter
   * too.
   */
  public static void injectAdapter(ReviewTripSummaryActivityV2 instance, TripSummaryListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ReviewTripSummaryActivityV2 instance, ReviewTripSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(ReviewTripSummaryActivityV2 instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
