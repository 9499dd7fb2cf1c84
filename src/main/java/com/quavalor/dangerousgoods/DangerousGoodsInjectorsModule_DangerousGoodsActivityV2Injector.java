/*
 * Registers an injector for DangerousGoodsActivityV2. The binding places the subcomponent's
 * factory into a map keyed by the activity class. The subcomponent built from that factory adds
 * DangerousGoodsModule's bindings to those inherited from its parent component.
 */
package com.quavalor.dangerousgoods;

import com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DangerousGoodsInjectorsModule_DangerousGoodsActivityV2Injector.DangerousGoodsActivityV2Subcomponent.class)
public abstract class DangerousGoodsInjectorsModule_DangerousGoodsActivityV2Injector {
  /**
   * The private constructor means the class is never instantiated; only its abstract binding
   * method is read.
   */
  private DangerousGoodsInjectorsModule_DangerousGoodsActivityV2Injector() {}

  @Binds
  @IntoMap
  @ClassKey(DangerousGoodsActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DangerousGoodsActivityV2Subcomponent.Factory builder);

  @Subcomponent(modules = DangerousGoodsModule.class)
  public interface DangerousGoodsActivityV2Subcomponent extends AndroidInjector<DangerousGoodsActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DangerousGoodsActivityV2> {}
  }
}
