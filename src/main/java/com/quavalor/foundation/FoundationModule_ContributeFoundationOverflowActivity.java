/*
 * Registers how FoundationOverflowActivity gets its members injected. The module declares a
 * subcomponent for the activity and binds that subcomponent's Factory into Dagger's class-keyed
 * map of AndroidInjector factories. When the activity is injected through dagger.android, the
 * lookup by its class finds this factory, which creates the subcomponent that performs the
 * injection.
 */
package com.quavalor.foundation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contributes the Android injector for {@link FoundationOverflowActivity}.
 */
@Module(
    subcomponents = FoundationModule_ContributeFoundationOverflowActivity.FoundationOverflowActivitySubcomponent.class)
public abstract class FoundationModule_ContributeFoundationOverflowActivity {
  private FoundationModule_ContributeFoundationOverflowActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FoundationOverflowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FoundationOverflowActivitySubcomponent.Factory builder);

  /**
   * This interface defines the subcomponent for {@link FoundationOverflowActivity}.
   */
  @Subcomponent
  public interface FoundationOverflowActivitySubcomponent extends AndroidInjector<FoundationOverflowActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FoundationOverflowActivity> {
    }
  }

}
