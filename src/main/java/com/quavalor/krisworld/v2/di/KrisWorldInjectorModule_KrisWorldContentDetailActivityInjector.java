/*
 * Registers a subcomponent for KrisWorldContentDetailActivity whose bindings come from
 * KrisWorldContentDetailActivityModule plus those of the parent component. Its factory goes into
 * the Class-keyed map of AndroidInjector factories under KrisWorldContentDetailActivity.class, so
 * dagger.android can find it when that activity asks to be injected. The factory's create receives
 * the activity and binds it inside the subcomponent.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity;
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = KrisWorldInjectorModule_KrisWorldContentDetailActivityInjector.KrisWorldContentDetailActivitySubcomponent.class
)
public abstract class KrisWorldInjectorModule_KrisWorldContentDetailActivityInjector {
  private KrisWorldInjectorModule_KrisWorldContentDetailActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(KrisWorldContentDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KrisWorldContentDetailActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = KrisWorldContentDetailActivityModule.class
  )
  public interface KrisWorldContentDetailActivitySubcomponent extends AndroidInjector<KrisWorldContentDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldContentDetailActivity> {
    }
  }
}
