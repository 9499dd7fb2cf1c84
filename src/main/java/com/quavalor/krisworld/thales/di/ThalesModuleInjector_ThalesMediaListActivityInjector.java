/*
 * Registers ThalesMediaListActivity with dagger-android. Its subcomponent Builder is bound into
 * the activity-keyed injector factory map, so every injection of that activity creates a new
 * @ActivityScoped subcomponent built from ThalesMediaModule.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesModuleInjector_ThalesMediaListActivityInjector.ThalesMediaListActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesMediaListActivityInjector {
  /**
   * The private constructor prevents instances, because Dagger reads only the declarations.
   */
  private ThalesModuleInjector_ThalesMediaListActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ThalesMediaListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesMediaListActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped bindings in ThalesMediaModule are shared within one activity instance but not
   * across separate activity instances.
   */
  @ActivityScoped
  @Subcomponent(
      modules = ThalesMediaModule.class
  )
  public interface ThalesMediaListActivitySubcomponent extends AndroidInjector<ThalesMediaListActivity> {
    /**
     * The builder seeds the activity instance so modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMediaListActivity> {}
  }
}
