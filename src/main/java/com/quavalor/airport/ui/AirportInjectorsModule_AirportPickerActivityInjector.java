package com.quavalor.airport.ui;

import android.app.Activity;

import com.quavalor.airport.ui.picker.AirportPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an @{@link Module} for the {@link
 * com.quavalor.airport.ui.picker.AirportPickerActivity}.
 *
 * <p>The corresponding {@link ActivityKey} entry for {@link
 * com.quavalor.airport.ui.picker.AirportPickerActivity} is {@link
 * AirportPickerActivity}.
 *
 * @see com.quavalor.airport.ui.AirportInjectorsModule#airportPickerActivityInjector
 */
@Module(subcomponents = AirportInjectorsModule_AirportPickerActivityInjector.AirportPickerActivitySubcomponent.class)
public abstract class AirportInjectorsModule_AirportPickerActivityInjector {
  /**
   * Private constructor: the class is only read for its annotations and is never instantiated.
   */
  private AirportInjectorsModule_AirportPickerActivityInjector() {}

  /**
   * Registers the subcomponent builder under the AirportPickerActivity class key.
   * AndroidInjection.inject(this) finds the activity's injector through this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(AirportPickerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AirportPickerActivitySubcomponent.Builder builder);

  /**
   * The Presenter binding from AirportUiModule is visible only inside this subcomponent.
   */
  @Subcomponent(modules = AirportUiModule.class)
  public interface AirportPickerActivitySubcomponent extends AndroidInjector<AirportPickerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AirportPickerActivity> {}
  }
}
