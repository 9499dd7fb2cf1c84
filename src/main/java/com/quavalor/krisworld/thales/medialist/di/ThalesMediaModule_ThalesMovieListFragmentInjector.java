/*
 * Registers an injector factory for ThalesMovieListFragment under its class key, so injecting that
 * fragment finds this subcomponent builder, seeds it with the fragment and uses the built graph to
 * fill the fragment's fields.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesMovieListFragmentInjector.ThalesMovieListFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesMovieListFragmentInjector {
  private ThalesMediaModule_ThalesMovieListFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ThalesMovieListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesMovieListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesMovieListFragmentSubcomponent extends AndroidInjector<ThalesMovieListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMovieListFragment> {}
  }
}
