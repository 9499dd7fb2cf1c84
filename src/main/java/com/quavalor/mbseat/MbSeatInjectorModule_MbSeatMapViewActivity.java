/*
 * Registers a dagger.android subcomponent for MbSeatMapViewActivity. Its factory is added to the
 * activity-injector map under the activity's class key, and the subcomponent takes its bindings
 * from MbSeatMapViewModule.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.seatmapview.MbSeatMapViewActivity;
import com.quavalor.mbseat.seatmapview.MbSeatMapViewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MbSeatInjectorModule_MbSeatMapViewActivity.MbSeatMapViewActivitySubcomponent.class
)
public abstract class MbSeatInjectorModule_MbSeatMapViewActivity {
  private MbSeatInjectorModule_MbSeatMapViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MbSeatMapViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MbSeatMapViewActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      MbSeatMapViewModule.class
    }
  )
  public interface MbSeatMapViewActivitySubcomponent extends AndroidInjector<MbSeatMapViewActivity> {
    // AndroidInjector.Factory.create receives the activity instance, which makes that instance
    // available as a binding inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MbSeatMapViewActivity> {}
  }
}
