/*
 * Registers SettingsFragment with dagger.android. A subcomponent carrying MoreMenuModule injects
 * the fragment, and its Factory is bound into the AndroidInjector map under SettingsFragment.class
 * so injection can find it by the fragment's class.
 */
package com.quavalor.foundation;

import com.quavalor.moremenu.MoreMenuModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.quavalor.moremenu.settings.SettingsFragment;

@Module(
    subcomponents = FoundationOverflowActivityBinding_ContributesSettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class FoundationOverflowActivityBinding_ContributesSettingsFragmentInjector {
  private FoundationOverflowActivityBinding_ContributesSettingsFragmentInjector() {}

  /**
   * Each class key may appear only once in the map across all included modules. A second binding
   * for SettingsFragment.class would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MoreMenuModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
