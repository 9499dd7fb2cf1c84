/*
 * Sets the injected fields of an SqApplication from seven providers. The constructor and create()
 * only keep the providers, and none of them is asked for anything until injectMembers runs.
 * injectMembers then calls get() on each provider in a fixed order and hands the result to a
 * static method that writes one field of the instance. Those static methods can also be called on
 * their own to set a single field without any provider.
 */
package com.quavalor;

import android.app.Activity;
import android.app.Service;

import com.quavalor.common.BuildInfoWatermarkHook;
import com.quavalor.foundation.LocaleHook;
import com.quavalor.parallel.uid.FetchUidHook;
import com.quavalor.utility.CleanOldDatabaseHelper;
import com.quavalor.utility.DynatraceSdkHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SqApplication_MembersInjector implements MembersInjector<SqApplication> {
  /**
   * Providers are held rather than values, so each injectMembers call asks again. Whether get()
   * returns a new object or a shared one is up to the provider. Each of these final fields is set
   * once, by the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<FetchUidHook> fetchUidHookProvider;

  private final Provider<LocaleHook> localeHookProvider;

  private final Provider<BuildInfoWatermarkHook> buildInfoWatermarkHookProvider;

  private final Provider<DynatraceSdkHelper> dynatraceSdkHelperProvider;

  private final Provider<CleanOldDatabaseHelper> cleanOldDatabaseHelperProvider;

  /**
   * Stores the seven providers as given, in the same order as the fields. None is called here, so
   * a provider whose object can't be built fails only inside injectMembers.
   */
  public SqApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<FetchUidHook> fetchUidHookProvider,
      Provider<LocaleHook> localeHookProvider,
      Provider<BuildInfoWatermarkHook> buildInfoWatermarkHookProvider,
      Provider<DynatraceSdkHelper> dynatraceSdkHelperProvider,
      Provider<CleanOldDatabaseHelper> cleanOldDatabaseHelperProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.fetchUidHookProvider = fetchUidHookProvider;
    this.localeHookProvider = localeHookProvider;
    this.buildInfoWatermarkHookProvider = buildInfoWatermarkHookProvider;
    this.dynatraceSdkHelperProvider = dynatraceSdkHelperProvider;
    this.cleanOldDatabaseHelperProvider = cleanOldDatabaseHelperProvider;
  }

  /**
   * Same as calling the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SqApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<FetchUidHook> fetchUidHookProvider,
      Provider<LocaleHook> localeHookProvider,
      Provider<BuildInfoWatermarkHook> buildInfoWatermarkHookProvider,
      Provider<DynatraceSdkHelper> dynatraceSdkHelperProvider,
      Provider<CleanOldDatabaseHelper> cleanOldDatabaseHelperProvider) {
    return new SqApplication_MembersInjector(
        dispatchingActivityInjectorProvider,
        dispatchingServiceInjectorProvider,
        fetchUidHookProvider,
        localeHookProvider,
        buildInfoWatermarkHookProvider,
        dynatraceSdkHelperProvider,
        cleanOldDatabaseHelperProvider);
  }

  /**
   * The fields are filled in turn: one provider is asked and its value is written before the next
   * provider is asked. If one get() throws, the fields set earlier keep their new values and the
   * later ones keep whatever they held.
   */
  @Override
  public void injectMembers(SqApplication instance) {
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectFetchUidHook(instance, fetchUidHookProvider.get());
    injectLocaleHook(instance, localeHookProvider.get());
    injectBuildInfoWatermarkHook(instance, buildInfoWatermarkHookProvider.get());
    injectDynatraceSdkHelper(instance, dynatraceSdkHelperProvider.get());
    injectCleanOldDatabaseHelper(instance, cleanOldDatabaseHelperProvider.get());
  }

  /**
   * Writes the field straight on the instance, so SqApplication must declare it with at least
   * package access. Any value already there is replaced, and a null argument is stored as null.
   */
  public static void injectDispatchingActivityInjector(
      SqApplication instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingServiceInjector(
      SqApplication instance, DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectFetchUidHook(SqApplication instance, FetchUidHook fetchUidHook) {
    instance.fetchUidHook = fetchUidHook;
  }

  public static void injectLocaleHook(SqApplication instance, LocaleHook localeHook) {
    instance.localeHook = localeHook;
  }

  public static void injectBuildInfoWatermarkHook(
      SqApplication instance, BuildInfoWatermarkHook buildInfoWatermarkHook) {
    instance.buildInfoWatermarkHook = buildInfoWatermarkHook;
  }

  public static void injectDynatraceSdkHelper(
      SqApplication instance, DynatraceSdkHelper dynatraceSdkHelper) {
    instance.dynatraceSdkHelper = dynatraceSdkHelper;
  }

  public static void injectCleanOldDatabaseHelper(
      SqApplication instance, CleanOldDatabaseHelper cleanOldDatabaseHelper) {
    instance.cleanOldDatabaseHelper = cleanOldDatabaseHelper;
  }
}
