/*
 * A Dagger MembersInjector that fills the injectable fields of a SeatSelectionActivity after the
 * activity is created. It holds one Provider per dependency and calls each provider's get() once
 * for every injectMembers call. The base-class fields are set first through
 * BaseActivity_MembersInjector, then this class's own fields. The static inject methods write the
 * activity's fields directly, so those fields must stay visible from this package.
 */
package com.quavalor.seatmap;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeatSelectionActivity_MembersInjector implements MembersInjector<SeatSelectionActivity> {
  /**
   * Supplies the feature-flag object that is handed to the BaseActivity injector.
   */
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SeatSelectionActivityContract.Presenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public SeatSelectionActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SeatSelectionActivityContract.Presenter> presenterProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used by the Dagger graph, equivalent to calling the constructor.
   */
  public static MembersInjector<SeatSelectionActivity> create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SeatSelectionActivityContract.Presenter> presenterProvider) {
    return new SeatSelectionActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeatSelectionActivity instance) {
    // Inherited BaseActivity fields are filled before the subclass fields, so base-class state is
    // ready when the later fields are assigned.
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // The fragment injector is what AndroidSupportInjection uses later to inject this activity's
    // fragments.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFragmentInjector(SeatSelectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field write, so the field cannot be private.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(SeatSelectionActivity instance,
      SeatSelectionActivityContract.Presenter presenter) {
    // Stores the presenter with no null check; whatever the provider returned is assigned as is.
    instance.presenter = presenter;
  }
}
