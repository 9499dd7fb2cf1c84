/*
 * Registers an injector factory for ThalesMusicListFragment under its class key. Injecting that
 * fragment looks up the key, hands the fragment to the subcomponent builder and lets the resulting
 * graph fill its fields.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesMusicListFragmentInjector.ThalesMusicListFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesMusicListFragmentInjector {
  private ThalesMediaModule_ThalesMusicListFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ThalesMusicListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesMusicListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesMusicListFragmentSubcomponent extends AndroidInjector<ThalesMusicListFragment> {
    /**
     * The inherited create method seeds the fragment before building, so the fragment itself can
     * be injected into objects in its own graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesMusicListFragment> {}
  }
}
