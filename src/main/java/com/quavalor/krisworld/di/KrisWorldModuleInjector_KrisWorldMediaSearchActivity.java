/*
 * Maps KrisWorldMediaSearchActivity to the builder of its own MediaModule subcomponent, so the
 * search screen is injected with a fresh, activity-scoped set of MediaModule objects each time.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaSearchActivity.KrisWorldMediaSearchActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaSearchActivity {
  private KrisWorldModuleInjector_KrisWorldMediaSearchActivity() {}

  /**
   * Bound as a generic AndroidInjector.Factory so it can join the shared map whose values all have
   * that type.
   */
  @Binds
  @IntoMap
  @ActivityKey(KrisWorldMediaSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldMediaSearchActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldMediaSearchActivitySubcomponent extends AndroidInjector<KrisWorldMediaSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaSearchActivity> {}
  }
}
