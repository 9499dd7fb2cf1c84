/*
 * Registers how EmergencyExitWarningFragment is injected: a subcomponent built with
 * SeatSelectionModule, whose builder is placed in the injector factory map under the fragment's
 * class.
 */
package com.quavalor.seatmap;

import androidx.fragment.app.Fragment;

import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector.EmergencyExitWarningFragmentSubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector {
  /**
   * Private constructor, since the class only carries module declarations.
   */
  private SeatMapInjectorsModule_ContributeEmergencyExitWarningFragmentInjector() {}

  /**
   * Bound into the map keyed by EmergencyExitWarningFragment.class, so the injector lookup for
   * that class finds this builder.
   */
  @Binds
  @IntoMap
  @FragmentKey(EmergencyExitWarningFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(EmergencyExitWarningFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SeatSelectionModule.class)
  public interface EmergencyExitWarningFragmentSubcomponent extends AndroidInjector<EmergencyExitWarningFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmergencyExitWarningFragment> {}
  }
}
