/*
 * Fills a FlightSearchFragment's injected fields for Dagger through the MembersInjector interface.
 * The constructor stores ten Providers, and injectFragment takes one value from each and writes it
 * straight into a fragment field. The base login presenter is set through
 * BaseLoginFragment_MembersInjector; the other nine go through this class's static inject methods.
 * Because the assignments are direct, those fragment fields cannot be private and must be
 * reachable from this package. Provider.get() runs at injection time, so each binding's scope
 * decides whether the fragment receives a shared or a new instance.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.base.login.BaseLoginContract;
import com.quavalor.base.login.BaseLoginFragment_MembersInjector;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.flightsearch.promocode.PromoCodeCache;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MembersInjector is implemented without a type argument, which is why injectMembers receives a
 * plain Object and has to cast it.
 */
public final class FlightSearchFragmentMembersInjector implements MembersInjector
{
  /**
   * Providers are kept instead of the values themselves, so every call to injectFragment asks each
   * one again through get().
   */
  private final Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;
    
  private final Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    
  private final Provider<DateFormatter> dateFormatterProvider;
    
  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;
    
  private final Provider<AlertDialogFactory> dialogFactoryProvider;
    
  private final Provider<DateProvider> dateProvider;
    
  private final Provider<FirebaseLogProvider> firebaseLogProvider;
    
  private final Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider;
    
  private final Provider<FlightSearchContract.Presenter> presenterProvider;
    
  private final Provider<PromoCodeCache> promoCodeCacheProvider;

  /**
   * The ten parameters all have distinct Provider type arguments, so swapping two arguments fails
   * to compile. Nothing is checked for null here; a null provider surfaces as a
   * NullPointerException only when injectFragment calls get() on it.
   */
  public FlightSearchFragmentMembersInjector(
      Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider,
      Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<DateProvider> dateProvider,
      Provider<FirebaseLogProvider> firebaseLogProvider,
      Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider,
      Provider<FlightSearchContract.Presenter> presenterProvider,
      Provider<PromoCodeCache> promoCodeCacheProvider)
  {
    this.baseLoginPresenterProvider = baseLoginPresenterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.dateProvider = dateProvider;
    this.firebaseLogProvider = firebaseLogProvider;
    this.flightSearchFeatureFlagProvider = flightSearchFeatureFlagProvider;
    this.presenterProvider = presenterProvider;
    this.promoCodeCacheProvider = promoCodeCacheProvider;
  }
  
  @Override
  public void injectMembers(Object target) 
  {
    // The cast throws ClassCastException for any target that is not a FlightSearchFragment or a
    // subclass of it.
    FlightSearchFragment obj = (FlightSearchFragment) target;
    injectFragment(obj);
  }
    
  /**
   * Fields are written one by one in constructor order, starting with the base login presenter. If
   * a get() throws partway through, the fields before it stay set and the ones after it keep their
   * old values.
   */
  public void injectFragment(FlightSearchFragment instance) 
  {
    BaseLoginFragment_MembersInjector.injectBaseLoginPresenter(instance, this.baseLoginPresenterProvider.get());
    injectDatePickerDialogFactory(instance, this.datePickerDialogFactoryProvider.get());
    injectDateFormatter(instance, this.dateFormatterProvider.get());
    injectSettingsPreference(instance, this.settingsPreferenceProvider.get());
    injectDialogFactory(instance, this.dialogFactoryProvider.get());
    injectDateProvider(instance, this.dateProvider.get());
    injectFirebaseLogProvider(instance, this.firebaseLogProvider.get());
    injectFeatureFlag(instance, this.flightSearchFeatureFlagProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
    injectPromoCodeCache(instance, this.promoCodeCacheProvider.get());
  }
    
  /**
   * This and the other static setters below can be called on their own to set a single field
   * without building the injector.
   */
  public static void injectDatePickerDialogFactory(FlightSearchFragment instance, DatePickerDialogFactory datePickerDialogFactory) 
  {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }
    
  public static void injectDateFormatter(FlightSearchFragment instance, DateFormatter dateFormatter) 
  {
    instance.dateFormatter = dateFormatter;
  }
    
  public static void injectSettingsPreference(FlightSearchFragment instance, SettingsPreferenceProvider settingsPreferenceProvider) 
  {
    instance.settingsPreferenceProvider = settingsPreferenceProvider;
  }
    
  public static void injectDialogFactory(FlightSearchFragment instance, AlertDialogFactory dialogFactory) 
  {
    instance.dialogFactory = dialogFactory;
  }
    
  public static void injectDateProvider(FlightSearchFragment instance, DateProvider dateProvider) 
  {
    instance.dateProvider = dateProvider;
  }
    
  public static void injectFirebaseLogProvider(FlightSearchFragment instance, FirebaseLogProvider firebaseLogProvider) 
  {
    instance.firebaseLogProvider = firebaseLogProvider;
  }
    
  public static void injectFeatureFlag(FlightSearchFragment instance, FlightSearchFeatureFlag featureFlag) 
  {
    instance.featureFlag = featureFlag;
  }
    
  /**
   * Only assigns the field; nothing in this class hands the fragment to the presenter through
   * attachView.
   */
  public static void injectPresenter(FlightSearchFragment instance, FlightSearchContract.Presenter presenter) 
  {
    instance.presenter = presenter;
  }
    
  public static void injectPromoCodeCache(FlightSearchFragment instance, PromoCodeCache promoCodeCache) 
  {
    instance.promoCodeCache = promoCodeCache;
  }
}
