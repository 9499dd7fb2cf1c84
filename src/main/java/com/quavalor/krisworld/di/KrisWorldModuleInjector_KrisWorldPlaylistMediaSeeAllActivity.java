/*
 * Lets KrisWorldPlaylistMediaSeeAllActivity receive its dependencies: its class keys a map entry
 * whose value is this subcomponent's builder, and each injection builds a new MediaModule-backed
 * subcomponent.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity.KrisWorldPlaylistMediaSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity {
  private KrisWorldModuleInjector_KrisWorldPlaylistMediaSeeAllActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KrisWorldPlaylistMediaSeeAllActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldPlaylistMediaSeeAllActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldPlaylistMediaSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldPlaylistMediaSeeAllActivity> {
    /**
     * The builder takes the activity instance as its seed when create() runs, then builds the
     * subcomponent and injects that same instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldPlaylistMediaSeeAllActivity> {}
  }
}
