/*
 * Registers a subcomponent that injects KrisWorldContentActivity and installs
 * KrisWorldContentActivityModule for it. The abstract binding puts that subcomponent's factory
 * into the multibound map keyed by the activity's Class. That map is where dagger.android looks up
 * the injector for an activity instance.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.KrisWorldContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = KrisWorldInjectorModule_KrisWorldContentActivityInjector.KrisWorldContentActivitySubcomponent.class
)
public abstract class KrisWorldInjectorModule_KrisWorldContentActivityInjector {
  private KrisWorldInjectorModule_KrisWorldContentActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldContentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldContentActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = KrisWorldContentActivityModule.class
  )
  public interface KrisWorldContentActivitySubcomponent extends AndroidInjector<KrisWorldContentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldContentActivity> {
    }
  }
}
