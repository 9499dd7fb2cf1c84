/*
 * Hooks KrisWorldMediaListActivity into activity injection by mapping its class to a subcomponent
 * builder; the subcomponent draws on MediaModule plus everything in the parent graph.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaListActivity.KrisWorldMediaListActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaListActivity {
  private KrisWorldModuleInjector_KrisWorldMediaListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KrisWorldMediaListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldMediaListActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldMediaListActivitySubcomponent extends AndroidInjector<KrisWorldMediaListActivity> {
    /**
     * AndroidInjector.Builder binds the instance passed to create() as a seed, so MediaModule
     * bindings can depend on the KrisWorldMediaListActivity being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaListActivity> {}
  }
}
