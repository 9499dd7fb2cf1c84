/*
 * Fills the dependency fields of a BoardingPassView from eight providers. The constructor keeps
 * the providers. injectMembers delegates to injectBoardingPassView, which calls get() once on each
 * provider and hands the result to a static setter that writes one field of the view. The fields
 * are assigned directly, so they must be visible to this package. They stay null until injection
 * runs.
 */
package com.quavalor.checkin.viewboardingpass;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.checkin.qrcode.QrCodeEncoder;
import com.quavalor.common.FrequentFlyerFormatter;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injection asks for its values anew. Whether get()
 * returns a shared or a new object depends on how each provider is bound.
 */
public final class BoardingPassViewMembersInjector implements MembersInjector<BoardingPassView> {
  private Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private Provider<NameFormatter> nameFormatterProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<FrequentFlyerFormatter> frequentFlyerFormatterProvider;

  private Provider<QrCodeEncoder> qrCodeEncoderProvider;

  private Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  public BoardingPassViewMembersInjector(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FrequentFlyerFormatter> frequentFlyerFormatterProvider,
      Provider<QrCodeEncoder> qrCodeEncoderProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.nameFormatterProvider = nameFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.frequentFlyerFormatterProvider = frequentFlyerFormatterProvider;
    this.qrCodeEncoderProvider = qrCodeEncoderProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
  }

  @Override
  public void injectMembers(BoardingPassView instance) {
    injectBoardingPassView(instance);
  }

  /**
   * Each field is set from its own provider, independently of the others. If a provider throws,
   * the exception propagates and the fields after it in this sequence stay unset.
   */
  public void injectBoardingPassView(BoardingPassView instance) {
    injectFlightNumberFormatter(instance, flightNumberFormatterProvider.get());
    injectCabinClassCodeConverter(instance, cabinClassCodeConverterProvider.get());
    injectNameFormatter(instance, nameFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectFrequentFlyerFormatter(instance, frequentFlyerFormatterProvider.get());
    injectQrCodeEncoder(instance, qrCodeEncoderProvider.get());
    injectSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
    injectCheckInFeatureFlag(instance, checkInFeatureFlagProvider.get());
  }

  public static void injectFlightNumberFormatter(BoardingPassView instance,
      FlightNumberFormatter flightNumberFormatter) {
    instance.flightNumberFormatter = flightNumberFormatter;
  }

  public static void injectCabinClassCodeConverter(BoardingPassView instance,
      CabinClassCodeConverter cabinClassCodeConverter) {
    instance.cabinClassCodeConverter = cabinClassCodeConverter;
  }

  public static void injectNameFormatter(BoardingPassView instance, NameFormatter nameFormatter) {
    instance.nameFormatter = nameFormatter;
  }

  public static void injectDateFormatter(BoardingPassView instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFrequentFlyerFormatter(BoardingPassView instance,
      FrequentFlyerFormatter frequentFlyerFormatter) {
    instance.frequentFlyerFormatter = frequentFlyerFormatter;
  }

  /**
   * The QrCodeEncoder goes into a field named qrCodeGenerator. The setter name and the field name
   * differ, so a search by the type's name will not lead to the field.
   */
  public static void injectQrCodeEncoder(BoardingPassView instance, QrCodeEncoder qrCodeEncoder) {
    instance.qrCodeGenerator = qrCodeEncoder;
  }

  public static void injectSettingsPreferencesStore(BoardingPassView instance,
      SettingsPreferencesStore settingsPreferencesStore) {
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }

  /**
   * Like the other static setters, this writes a single field and can be called without the
   * provider-based path, leaving the other fields untouched.
   */
  public static void injectCheckInFeatureFlag(BoardingPassView instance,
      CheckInFeatureFlag checkInFeatureFlag) {
    instance.checkInFeatureFlag = checkInFeatureFlag;
  }
}
