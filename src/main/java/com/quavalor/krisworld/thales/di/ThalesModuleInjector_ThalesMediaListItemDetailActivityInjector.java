/*
 * Dagger-android wiring for ThalesMediaListItemDetailActivity. Through @IntoMap and @ActivityKey,
 * this subcomponent's Builder becomes the injector factory looked up for that activity class, so
 * each injected activity receives a separate @ActivityScoped subcomponent installing
 * ThalesMediaModule.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector.ThalesMediaListItemDetailActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private ThalesModuleInjector_ThalesMediaListItemDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(ThalesMediaListItemDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesMediaListItemDetailActivitySubcomponent.Builder builder);

  /**
   * Scoped bindings inside this subcomponent are created once per injected activity instance.
   */
  @ActivityScoped
  @Subcomponent(
      modules = ThalesMediaModule.class
  )
  public interface ThalesMediaListItemDetailActivitySubcomponent extends AndroidInjector<ThalesMediaListItemDetailActivity> {
    /**
     * The builder takes the activity as its seed instance before building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMediaListItemDetailActivity> {}
  }
}
