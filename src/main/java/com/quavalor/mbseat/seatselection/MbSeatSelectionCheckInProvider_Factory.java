/*
 * Builds MbSeatSelectionCheckInProvider objects from four providers: check-in segments, OD
 * messages, the check-in feature flag and settings preferences. get resolves all four in that
 * order and passes them to newInstance, which calls the constructor in the same order, while
 * create only wraps the providers. No instance is kept, so each get call makes a new object.
 */
package com.quavalor.mbseat.seatselection;

import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.segment.CheckInSegmentManager;
import com.quavalor.msl.odmessages.OdMessagesProvider;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionCheckInProvider_Factory implements Factory<MbSeatSelectionCheckInProvider> {
  /**
   * Despite its name, this field holds a CheckInSegmentManager provider, and its value becomes the
   * constructor's first argument.
   */
  private final Provider<CheckInSegmentManager> checkInSegmentProvider;

  private final Provider<OdMessagesProvider> odMessagesProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  public MbSeatSelectionCheckInProvider_Factory(
      Provider<CheckInSegmentManager> checkInSegmentProvider,
      Provider<OdMessagesProvider> odMessagesProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    this.checkInSegmentProvider = checkInSegmentProvider;
    this.odMessagesProvider = odMessagesProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
  }

  /**
   * Values are fetched left to right. If one provider throws, the later ones are never called and
   * no object is built.
   */
  @Override
  public MbSeatSelectionCheckInProvider get() {
    return newInstance(checkInSegmentProvider.get(), odMessagesProvider.get(), checkInFeatureFlagProvider.get(), settingsPreferenceProvider.get());
  }

  public static MbSeatSelectionCheckInProvider_Factory create(
      Provider<CheckInSegmentManager> checkInSegmentProvider,
      Provider<OdMessagesProvider> odMessagesProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider) {
    return new MbSeatSelectionCheckInProvider_Factory(checkInSegmentProvider, odMessagesProvider, checkInFeatureFlagProvider, settingsPreferenceProvider);
  }

  /**
   * Takes plain values, so the object can be built without any providers. The argument order must
   * match the constructor's.
   */
  public static MbSeatSelectionCheckInProvider newInstance(CheckInSegmentManager checkInSegmentProvider,
      OdMessagesProvider odMessagesProvider, CheckInFeatureFlag checkInFeatureFlag,
      SettingsPreferenceProvider settingsPreference) {
    return new MbSeatSelectionCheckInProvider(checkInSegmentProvider, odMessagesProvider, checkInFeatureFlag, settingsPreference);
  }
}
