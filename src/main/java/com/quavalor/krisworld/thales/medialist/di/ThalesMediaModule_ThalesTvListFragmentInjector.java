/*
 * Registers an injector factory for ThalesTvListFragment under its class key, so injecting that
 * fragment fetches this builder, seeds it with the fragment and fills the fragment's fields from
 * the built subcomponent.
 */
package com.quavalor.krisworld.thales.medialist.di;

import androidx.fragment.app.Fragment;

import com.quavalor.krisworld.thales.di.FragmentScoped;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThalesMediaModule_ThalesTvListFragmentInjector.ThalesTvListFragmentSubcomponent.class)
public abstract class ThalesMediaModule_ThalesTvListFragmentInjector {
  private ThalesMediaModule_ThalesTvListFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ThalesTvListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ThalesTvListFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface ThalesTvListFragmentSubcomponent extends AndroidInjector<ThalesTvListFragment> {
    /**
     * Seeding through create happens before build, which puts the fragment instance into its own
     * graph for dependencies that need it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ThalesTvListFragment> {}
  }
}
