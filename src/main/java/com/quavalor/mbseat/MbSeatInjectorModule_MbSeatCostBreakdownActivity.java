/*
 * Registers a per-activity Dagger subcomponent for MbSeatCostBreakdownActivity with
 * dagger.android. The @Binds @IntoMap entry keys the subcomponent's factory by the activity class.
 * A dispatching injector can then find that factory and build a graph from
 * MbSeatCostBreakdownModule for one activity instance.
 */
package com.quavalor.mbseat;

import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownActivity;
import com.quavalor.mbseat.costbreakdown.MbSeatCostBreakdownModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MbSeatInjectorModule_MbSeatCostBreakdownActivity.MbSeatCostBreakdownActivitySubcomponent.class
)
public abstract class MbSeatInjectorModule_MbSeatCostBreakdownActivity {
  /**
   * Only abstract binding methods are declared, so the module is never instantiated.
   */
  private MbSeatInjectorModule_MbSeatCostBreakdownActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MbSeatCostBreakdownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MbSeatCostBreakdownActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      MbSeatCostBreakdownModule.class
    }
  )
  public interface MbSeatCostBreakdownActivitySubcomponent extends AndroidInjector<MbSeatCostBreakdownActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MbSeatCostBreakdownActivity> {}
  }
}
