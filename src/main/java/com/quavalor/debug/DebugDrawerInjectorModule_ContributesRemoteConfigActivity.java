/*
 * Adds a subcomponent factory for RemoteConfigActivity to the class-keyed map of injector
 * factories. An injection request for that activity class can then find the factory and build a
 * subcomponent able to inject it.
 */
package com.quavalor.debug;

import com.quavalor.debug.remoteconfig.RemoteConfigActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DebugDrawerInjectorModule_ContributesRemoteConfigActivity.RemoteConfigActivitySubcomponent.class)
public abstract class DebugDrawerInjectorModule_ContributesRemoteConfigActivity {
  private DebugDrawerInjectorModule_ContributesRemoteConfigActivity() {}

  /**
   * The subcomponent's Factory becomes the map value under the RemoteConfigActivity key, so a
   * second binding with the same class key would clash with this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RemoteConfigActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemoteConfigActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RemoteConfigActivitySubcomponent extends AndroidInjector<RemoteConfigActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteConfigActivity> {}
  }
}
