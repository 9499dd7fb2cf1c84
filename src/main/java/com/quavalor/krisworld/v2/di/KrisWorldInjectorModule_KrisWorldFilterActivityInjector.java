/*
 * Registers a subcomponent that injects KrisWorldFilterActivity. It installs no modules of its
 * own, so it resolves the activity's dependencies only from the parent component and from the
 * activity instance that its factory binds. The factory is placed in the Class-keyed
 * AndroidInjector.Factory map under KrisWorldFilterActivity.class for dagger.android to look up.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.filter.KrisWorldFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = KrisWorldInjectorModule_KrisWorldFilterActivityInjector.KrisWorldFilterActivitySubcomponent.class
)
public abstract class KrisWorldInjectorModule_KrisWorldFilterActivityInjector {
  private KrisWorldInjectorModule_KrisWorldFilterActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldFilterActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface KrisWorldFilterActivitySubcomponent extends AndroidInjector<KrisWorldFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldFilterActivity> {
    }
  }
}
