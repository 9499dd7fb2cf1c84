/*
 * Injects the trip summary activity. Base activity fields are set first through two base-class
 * injector helpers, then the activity's own presenter, adapter, dialog factory, log provider and
 * fragment injector fields. Each Provider is stored at construction and queried only when
 * injectFields runs. The dialog factory and fragment injector providers are each queried twice,
 * once for the base-class setter and once for the activity's own field, so the two assignments
 * receive whatever each get() call returns.
 */
package com.quavalor.booking.tripsummary;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.base.BaseActivityMembersInjector;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapter;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TripSummaryActivityV2MembersInjector implements MembersInjector<TripSummaryActivityV2> {
  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<FirebaseLogProvider> firebaseLogProvider;

  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private Provider<TripSummaryContract.Presenter> presenterProvider;

  private Provider<TripSummaryListAdapter> adapterProvider;

  private Provider<AlertDialogFactory> dialogFactoryProvider;

  public TripSummaryActivityV2MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<TripSummaryContract.Presenter> presenterProvider,
      Provider<TripSummaryListAdapter> adapterProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.fragmentInjector = fragmentInjector;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public void injectMembers(TripSummaryActivityV2 instance) {
    injectFields(instance);
  }

  /**
   * Order: the app feature flag and state handler go through BaseActivity_MembersInjector, then
   * the dialog factory and fragment injector through BaseActivityMembersInjector, then the
   * activity's own fields.
   */
  public void injectFields(TripSummaryActivityV2 instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    // This is the first of two get() calls on dialogFactoryProvider; injectDialogFactory below
    // makes the second.
    BaseActivityMembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    // This is the first of two get() calls on fragmentInjector; injectFragmentInjector at the end
    // makes the second.
    BaseActivityMembersInjector.setFragmentInjector(instance, fragmentInjector.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFirebaseLogProvider(instance, firebaseLogProvider.get());
    injectFragmentInjector(instance, fragmentInjector.get());
  }

  /**
   * Each static helper assigns its field directly, so the activity's fields must stay reachable
   * from this package; renaming a field or hiding it requires changing its helper.
   */
  public static void injectPresenter(TripSummaryActivityV2 instance, TripSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(TripSummaryActivityV2 instance, TripSummaryListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogFactory(TripSummaryActivityV2 instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectFirebaseLogProvider(TripSummaryActivityV2 instance,
      FirebaseLogProvider firebaseLogProvider) {
    instance.firebaseLogProvider = firebaseLogProvider;
  }

  public static void injectFragmentInjector(TripSummaryActivityV2 instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
