/*
 * Adds MoreMenuFragment to Dagger Android's map of fragment injector factories, keyed by its
 * class, through a subcomponent built with MoreMenuModule.
 */
package com.quavalor.moremenu;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector.MoreMenuFragmentSubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector {
  /**
   * The private constructor means the module is only read for its annotations and is never
   * instantiated.
   */
  private MoreMenuInjectorModule_ContributeMoreMenuFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(MoreMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MoreMenuFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = MoreMenuModule.class)
  public interface MoreMenuFragmentSubcomponent extends AndroidInjector<MoreMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreMenuFragment> {}
  }
}
