/*
 * Fills the dependency fields of CheckInBoardingPassDetailsActivity for Dagger. The constructor
 * stores four providers, and injectMembers forwards to injectActivity. That method takes one value
 * from each provider and writes it into the activity. It sets the two fields owned by the base
 * activity through BaseActivity_MembersInjector first, then the date formatter and settings store
 * through the static setters below.
 */
package com.quavalor.checkin.boardingpassdetails;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInBoardingPassDetailsActivity_MembersInjector
    implements MembersInjector<CheckInBoardingPassDetailsActivity> {
  private Provider<ActivityStateHandler> activityStateHandlerProvider;

  private Provider<AppFeatureFlag> appFeatureFlagProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectActivity runs.
   */
  public CheckInBoardingPassDetailsActivity_MembersInjector(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public void injectMembers(CheckInBoardingPassDetailsActivity instance) {
    injectActivity(instance);
  }

  /**
   * Each call fetches from every provider once, so injecting two activities makes two get calls
   * per provider.
   */
  public void injectActivity(CheckInBoardingPassDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    setDateFormatter(instance, dateFormatterProvider.get());
    setSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
  }

  /**
   * Writes the field directly, so dateFormatter must stay visible to this package. Being static,
   * it can be called without an injector instance.
   */
  public static void setDateFormatter(
      CheckInBoardingPassDetailsActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void setSettingsPreferencesStore(
      CheckInBoardingPassDetailsActivity instance, SettingsPreferencesStore settingsPreferencesStore) {
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }
}
