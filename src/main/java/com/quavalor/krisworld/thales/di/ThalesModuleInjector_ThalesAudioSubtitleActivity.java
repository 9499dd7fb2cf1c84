/*
 * Dagger-android wiring for ThalesAudioSubtitleActivity. The @IntoMap @ActivityKey binding places
 * this subcomponent's Builder in the map of injector factories keyed by activity class. Injecting
 * that activity therefore builds a fresh @ActivityScoped subcomponent with ThalesMediaModule and
 * fills the activity's fields.
 */
package com.quavalor.krisworld.thales.di;

import android.app.Activity;

import com.quavalor.krisworld.thales.medialist.di.ThalesMediaModule;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesModuleInjector_ThalesAudioSubtitleActivity.ThalesAudioSubtitleActivitySubcomponent.class)
public abstract class ThalesModuleInjector_ThalesAudioSubtitleActivity {
  /**
   * The private constructor blocks instantiation, since only the abstract declarations are read by
   * Dagger.
   */
  private ThalesModuleInjector_ThalesAudioSubtitleActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ThalesAudioSubtitleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ThalesAudioSubtitleActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(
      modules = ThalesMediaModule.class
  )
  public interface ThalesAudioSubtitleActivitySubcomponent extends AndroidInjector<ThalesAudioSubtitleActivity> {
    /**
     * AndroidInjector.Builder receives the activity as its seed instance, which makes the activity
     * itself injectable inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesAudioSubtitleActivity> {}
  }
}
