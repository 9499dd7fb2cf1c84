/*
 * Registers injection for SeatSelectionFragment through a subcomponent that installs
 * SeatSelectionModule.
 */
package com.quavalor.seatmap;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector.SeatSelectionFragmentSubcomponent.class)
public abstract class SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector {
  private SeatMapInjectorsModule_ContributeSeatSelectionFragmentInjector() {}

  /**
   * Uses the support FragmentKey, so the builder goes into the map for androidx fragments and is
   * found by SeatSelectionFragment's class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SeatSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SeatSelectionFragmentSubcomponent.Builder builder);

  /**
   * The nested Builder is what the binding above exposes as an injector factory.
   */
  @Subcomponent(modules = SeatSelectionModule.class)
  public interface SeatSelectionFragmentSubcomponent extends AndroidInjector<SeatSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SeatSelectionFragment> {}
  }
}
