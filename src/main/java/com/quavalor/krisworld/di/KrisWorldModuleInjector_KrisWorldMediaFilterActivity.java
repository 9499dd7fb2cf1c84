/*
 * Contributes the injector for KrisWorldMediaFilterActivity: a map entry keyed by that class
 * points at the builder of a MediaModule subcomponent, which is built anew and used once per
 * injected activity.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaFilterActivity.KrisWorldMediaFilterActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaFilterActivity {
  /**
   * Never instantiated; Dagger only reads the annotations on this class and its members.
   */
  private KrisWorldModuleInjector_KrisWorldMediaFilterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KrisWorldMediaFilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldMediaFilterActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldMediaFilterActivitySubcomponent extends AndroidInjector<KrisWorldMediaFilterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaFilterActivity> {}
  }
}
