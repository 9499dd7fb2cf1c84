/*
 * Registers injection for SeatSelectionActivity through a subcomponent using SeatSelectionModule.
 */
package com.quavalor.seatmap;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector.SeatSelectionActivitySubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector {
  private SeatMapInjectorsModule_ContributeSeatSelectionActivityInjector() {}

  /**
   * ActivityKey places the builder in the map of activity injector factories, so injecting a
   * SeatSelectionActivity builds a new subcomponent from it.
   */
  @Binds
  @IntoMap
  @ActivityKey(SeatSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SeatSelectionActivitySubcomponent.Builder builder);

  /**
   * Carries SeatSelectionModule's bindings for the activity being injected.
   */
  @Subcomponent(modules = SeatSelectionModule.class)
  public interface SeatSelectionActivitySubcomponent extends AndroidInjector<SeatSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeatSelectionActivity> {}
  }
}
