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
 * Dagger members injector for FlightSearchFragment. With the raw MembersInjector type,
 * injectMembers takes Object and casts it, so any other type throws ClassCastException.
 */
public final class FlightSearchFragmentMembersInjector implements MembersInjector
{
  private Provider<BaseLoginContract.Presenter> baseLoginPresenterProvider;
    
  private Provider<DatePickerDialogFactory> datePickerDialogFactoryProvider;
    
  private Provider<DateFormatter> dateFormatterProvider;
    
  private Provider<SettingsPreferenceProvider> settingsPreferenceProvider;
    
  private Provider<AlertDialogFactory> dialogFactoryProvider;
    
  private Provider<DateProvider> dateProvider;
    
  private Provider<FirebaseLogProvider> firebaseLogProvider;
    
  private Provider<FlightSearchFeatureFlag> flightSearchFeatureFlagProvider;
    
  private Provider<FlightSearchContract.Presenter> presenterProvider;
    
  private Provider<PromoCodeCache> promoCodeCacheProvider;
  
  @Override
  public void injectMembers(Object target) 
  {
    FlightSearchFragment obj = (FlightSearchFragment) target;
    injectFragment(obj);
  }
    
  /**
   * The base class field is set first through BaseLoginFragment_MembersInjector, then this
   * fragment's own fields. Each provider's get() is called once per injection, so whether an
   * instance is new or shared depends on its binding. Nothing is called on the fragment, only
   * fields are written, so the order of these writes has no effect.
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
   * These static setters write fields directly, so the target fields must stay accessible from
   * this package.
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
    
  public static void injectPresenter(FlightSearchFragment instance, FlightSearchContract.Presenter presenter) 
  {
    instance.presenter = presenter;
  }
    
  public static void injectPromoCodeCache(FlightSearchFragment instance, PromoCodeCache promoCodeCache) 
  {
    instance.promoCodeCache = promoCodeCache;
  }
}
