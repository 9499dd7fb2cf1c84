/*
 * Wires injection for KrisWorldMediaListItemDetailsActivity: its subcomponent builder sits in the
 * activity injector map under that class, and each injection creates a MediaModule-backed
 * subcomponent whose @ActivityScoped objects last as long as it does.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.di.MediaModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity.KrisWorldMediaListItemDetailsActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity {
  private KrisWorldModuleInjector_KrisWorldMediaListDetailsActivity() {}

  /**
   * The map key, not this module's class name, decides which activity this factory serves; a
   * mismatched key leaves the activity without an injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(KrisWorldMediaListItemDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KrisWorldMediaListItemDetailsActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MediaModule.class)
  public interface KrisWorldMediaListItemDetailsActivitySubcomponent extends AndroidInjector<KrisWorldMediaListItemDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMediaListItemDetailsActivity> {}
  }
}
