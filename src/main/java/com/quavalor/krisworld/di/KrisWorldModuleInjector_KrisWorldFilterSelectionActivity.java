/*
 * Lets KrisWorldFilterSelectionActivity be injected: the subcomponent builder goes into the map of
 * injector factories under that activity's class, and each injection builds a new subcomponent
 * backed by MediaModule.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.di.MediaModule;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilterSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldFilterSelectionActivity.KrisWorldFilterSelectionActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldFilterSelectionActivity {
  private KrisWorldModuleInjector_KrisWorldFilterSelectionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(KrisWorldFilterSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldFilterSelectionActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldFilterSelectionActivitySubcomponent extends AndroidInjector<KrisWorldFilterSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldFilterSelectionActivity> {}
  }
}
