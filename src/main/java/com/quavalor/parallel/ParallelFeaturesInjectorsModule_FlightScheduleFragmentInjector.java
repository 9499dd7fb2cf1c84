/*
 * Sets up injection for FlightScheduleFragment through the support fragment injector map, which is
 * separate from the activity map. A subcomponent builder keyed by the fragment class is registered
 * there. Each injection builds a fresh subcomponent for that fragment instance.
 */
package com.quavalor.parallel;

import androidx.fragment.app.Fragment;

import com.quavalor.parallel.flightschedule.FlightScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link FlightScheduleFragmentSubcomponent} builder into the fragment injector map.
 */
@dagger.Module(subcomponents = ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector.FlightScheduleFragmentSubcomponent.class)
public abstract class ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector {
  private ParallelFeaturesInjectorsModule_FlightScheduleFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(FlightScheduleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FlightScheduleFragmentSubcomponent.Builder builder);

  /**
   * ParallelFeaturesModule supplies the FlightScheduleContract.Presenter binding, alongside the
   * push, uid and authentication bindings.
   */
  @Subcomponent(modules = { ParallelFeaturesModule.class })
  public interface FlightScheduleFragmentSubcomponent extends AndroidInjector<FlightScheduleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FlightScheduleFragment> {}
  }
}
