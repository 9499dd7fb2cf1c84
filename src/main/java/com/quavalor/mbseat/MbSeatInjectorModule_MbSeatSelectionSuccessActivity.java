/*
 * Registers a dagger.android subcomponent for MbSeatSelectionSuccessActivity, keyed by its class
 * in the injector-factory map.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.seatselection.success.MbSeatSelectionSuccessActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MbSeatInjectorModule_MbSeatSelectionSuccessActivity.MbSeatSelectionSuccessActivitySubcomponent.class
)
public abstract class MbSeatInjectorModule_MbSeatSelectionSuccessActivity {
  private MbSeatInjectorModule_MbSeatSelectionSuccessActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MbSeatSelectionSuccessActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MbSeatSelectionSuccessActivitySubcomponent.Factory builder);

  /**
   * Uses the same MbSeatSelectionModule as the selection activity's subcomponent, but each
   * subcomponent builds its own graph from it. Objects created at subcomponent level are therefore
   * not shared between the two activities.
   */
  @Subcomponent(
    modules = {
      MbSeatSelectionModule.class
    }
  )
  public interface MbSeatSelectionSuccessActivitySubcomponent extends AndroidInjector<MbSeatSelectionSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MbSeatSelectionSuccessActivity> {}
  }
}
