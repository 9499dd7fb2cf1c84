/*
 * Registers an injector for KrisWorldMediaFilterActivity with dagger.android. The binding below
 * puts this module's subcomponent factory into the map of AndroidInjector.Factory, keyed by
 * activity class, so a dispatching injector can find it when that activity is injected.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldModuleInjector_CommonKrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_CommonKrisWorldMediaFilterActivity {

  /**
   * Private because the module holds only abstract bindings and is never instantiated.
   */
  private KrisWorldModuleInjector_CommonKrisWorldMediaFilterActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldMediaFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldMediaFilterActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface KrisWorldMediaFilterActivitySubcomponent
      extends AndroidInjector<KrisWorldMediaFilterActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldMediaFilterActivity> {
    }
  }
}
