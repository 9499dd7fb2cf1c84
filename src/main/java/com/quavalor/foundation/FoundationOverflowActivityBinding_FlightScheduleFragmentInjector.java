/*
 * Lets FlightScheduleFragment receive injection through dagger.android. Unlike the more-menu
 * fragments' subcomponents, this one installs ParallelFeaturesModule. Its Factory is bound into
 * the class-keyed AndroidInjector factory map.
 */
package com.quavalor.foundation;

import com.quavalor.parallel.ParallelFeaturesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.quavalor.parallel.flightschedule.FlightScheduleFragment;

@Module(
    subcomponents = FoundationOverflowActivityBinding_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.class)
public abstract class FoundationOverflowActivityBinding_FlightScheduleFragmentInjector {
  private FoundationOverflowActivityBinding_FlightScheduleFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FlightScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlightScheduleFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees ParallelFeaturesModule bindings plus those of its parent. The nested
   * Factory is what the map entry above points to.
   */
  @Subcomponent(modules = ParallelFeaturesModule.class)
  public interface FlightScheduleFragmentSubcomponent
      extends AndroidInjector<FlightScheduleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlightScheduleFragment> {}
  }
}
