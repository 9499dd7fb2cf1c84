/*
 * Connects ThalesMediaListFilterActivity to dagger-android injection. The subcomponent Builder is
 * added to the injector factory map under the activity's class key, so each injection of that
 * activity constructs its own @ActivityScoped subcomponent containing ThalesMediaModule.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesModuleInjector_ThalesMediaListFilterActivity.ThalesMediaListFilterActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesMediaListFilterActivity {
  /**
   * The private constructor exists because the class only holds abstract binding declarations.
   */
  private ThalesModuleInjector_ThalesMediaListFilterActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ThalesMediaListFilterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesMediaListFilterActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = ThalesMediaModule.class
  )
  public interface ThalesMediaListFilterActivitySubcomponent extends AndroidInjector<ThalesMediaListFilterActivity> {
    /**
     * Seeding supplies the activity instance to the subcomponent graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMediaListFilterActivity> {}
  }
}
