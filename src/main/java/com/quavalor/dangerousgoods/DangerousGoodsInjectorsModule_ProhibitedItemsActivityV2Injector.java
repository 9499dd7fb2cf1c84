/*
 * Registers an injector for ProhibitedItemsActivityV2 by placing its subcomponent's factory into a
 * map keyed by the activity class, from which the right factory is found at injection time.
 */
package com.quavalor.dangerousgoods;

import com.quavalor.dangerousgoods.v2.ProhibitedItemsActivityV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DangerousGoodsInjectorsModule_ProhibitedItemsActivityV2Injector.ProhibitedItemsActivityV2Subcomponent.class)
public abstract class DangerousGoodsInjectorsModule_ProhibitedItemsActivityV2Injector {
  private DangerousGoodsInjectorsModule_ProhibitedItemsActivityV2Injector() {}

  @Binds
  @IntoMap
  @ClassKey(ProhibitedItemsActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProhibitedItemsActivityV2Subcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so injecting ProhibitedItemsActivityV2 draws only on
   * bindings the parent component already offers.
   */
  @Subcomponent
  public interface ProhibitedItemsActivityV2Subcomponent extends AndroidInjector<ProhibitedItemsActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProhibitedItemsActivityV2> {}
  }
}
