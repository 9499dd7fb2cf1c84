/*
 * Adds ThalesPlaylistFragment to the fragment injector map keyed by class, so injecting that
 * fragment runs the subcomponent builder below with the fragment as its seed and fills the
 * fragment's fields from the built graph.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesPlaylistFragmentInjector.ThalesPlaylistFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesPlaylistFragmentInjector {
  private ThalesMediaModule_ThalesPlaylistFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ThalesPlaylistFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesPlaylistFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesPlaylistFragmentSubcomponent extends AndroidInjector<ThalesPlaylistFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesPlaylistFragment> {}
  }
}
