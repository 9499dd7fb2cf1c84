/*
 * Declares a Dagger Android module that registers a subcomponent able to inject
 * MBWebOverviewActivity. The subcomponent's factory is bound into a map keyed by the activity
 * class. A dispatching injector can then look up the matching factory when that activity asks to
 * be injected.
 */
package com.quavalor.mbweb.di;

import com.quavalor.mbweb.ui.MBWebOverviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MbWebViewInjectorModule_ContributesMBWebOverviewActivity.MBWebOverviewActivitySubcomponent.class)
public abstract class MbWebViewInjectorModule_ContributesMBWebOverviewActivity {
  /**
   * The class is never instantiated; its bindings are abstract methods that Dagger reads.
   */
  private MbWebViewInjectorModule_ContributesMBWebOverviewActivity() {}

  /**
   * Registers the subcomponent factory under MBWebOverviewActivity.class; a second ClassKey for
   * the same class in one graph would be a duplicate map key and fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MBWebOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MBWebOverviewActivitySubcomponent.Factory builder);

  /**
   * Members injected into the activity are resolved with MbWebViewModule installed on top of the
   * parent component's bindings.
   */
  @Subcomponent(modules = MbWebViewModule.class)
  public interface MBWebOverviewActivitySubcomponent extends AndroidInjector<MBWebOverviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MBWebOverviewActivity> {}
  }
}
