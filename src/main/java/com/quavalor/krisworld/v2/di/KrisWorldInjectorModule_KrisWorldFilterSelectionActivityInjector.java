/*
 * Registers the injector subcomponent for KrisWorldFilterSelectionActivity with no modules of its
 * own, so its dependencies come from the parent component plus the activity instance bound by the
 * factory's create. The @Binds method maps KrisWorldFilterSelectionActivity.class to that factory
 * in the AndroidInjector map. The private constructor keeps the abstract module from being
 * instantiated.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.filter.KrisWorldFilterSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = KrisWorldInjectorModule_KrisWorldFilterSelectionActivityInjector.KrisWorldFilterSelectionActivitySubcomponent.class
)
public abstract class KrisWorldInjectorModule_KrisWorldFilterSelectionActivityInjector {
  private KrisWorldInjectorModule_KrisWorldFilterSelectionActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldFilterSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldFilterSelectionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KrisWorldFilterSelectionActivitySubcomponent extends AndroidInjector<KrisWorldFilterSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldFilterSelectionActivity> {
    }
  }
}
