/*
 * Registers a dagger.android subcomponent for MbSeatSelectionActivity. The subcomponent is keyed
 * by that class in the injector-factory map and built from MbSeatSelectionModule.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.seatselection.MbSeatSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MbSeatInjectorModule_MbSeatSelectionActivityInjector.MbSeatSelectionActivitySubcomponent.class
)
public abstract class MbSeatInjectorModule_MbSeatSelectionActivityInjector {
  private MbSeatInjectorModule_MbSeatSelectionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MbSeatSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MbSeatSelectionActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      MbSeatSelectionModule.class
    }
  )
  public interface MbSeatSelectionActivitySubcomponent extends AndroidInjector<MbSeatSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MbSeatSelectionActivity> {}
  }
}
