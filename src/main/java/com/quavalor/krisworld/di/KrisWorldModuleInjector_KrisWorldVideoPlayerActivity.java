/*
 * Lets dagger.android inject KrisWorldVideoPlayerActivity by putting its subcomponent factory into
 * the class-keyed map of injector factories.
 */
package com.quavalor.krisworld.di;

import com.quavalor.krisworld.medialist.view.common.KrisWorldVideoPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KrisWorldModuleInjector_KrisWorldVideoPlayerActivity.KrisWorldVideoPlayerActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldVideoPlayerActivity {

  private KrisWorldModuleInjector_KrisWorldVideoPlayerActivity() {
  }

  /**
   * Binds the Factory as the map value under the exact activity class, so the entry is found by
   * that class and not by a subclass of it.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisWorldVideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldVideoPlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface KrisWorldVideoPlayerActivitySubcomponent extends AndroidInjector<KrisWorldVideoPlayerActivity> {

    /**
     * The factory takes the activity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KrisWorldVideoPlayerActivity> {
    }
  }
}
