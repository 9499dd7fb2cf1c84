/*
 * Provides injection for KrisWorldSeeAllMediaActivity through a subcomponent builder stored in the
 * activity injector map; MediaModule supplies the screen-level bindings, cached per injected
 * activity under @ActivityScoped.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldSeeAllActivity.KrisWorldSeeAllMediaActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldSeeAllActivity {
  private KrisWorldModuleInjector_KrisWorldSeeAllActivity() {}

  /**
   * The key is KrisWorldSeeAllMediaActivity itself, so a subclass of it would find no entry in
   * this map.
   */
  @Binds
  @IntoMap
  @ActivityKey(KrisWorldSeeAllMediaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldSeeAllMediaActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldSeeAllMediaActivitySubcomponent extends AndroidInjector<KrisWorldSeeAllMediaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldSeeAllMediaActivity> {}
  }
}
