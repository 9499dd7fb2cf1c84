/*
 * Registers the injector for KrisWorldPlaylistContinueWatchingSeeAllActivity: the subcomponent
 * builder is added to the activity-keyed factory map, and every injection of that screen builds a
 * separate subcomponent with MediaModule.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistContinueWatchingSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity.KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity {
  private KrisWorldModuleInjector_KrisWorldPlaylistContinueWatchingSeeAllActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KrisWorldPlaylistContinueWatchingSeeAllActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldPlaylistContinueWatchingSeeAllActivitySubcomponent extends AndroidInjector<KrisWorldPlaylistContinueWatchingSeeAllActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldPlaylistContinueWatchingSeeAllActivity> {}
  }
}
