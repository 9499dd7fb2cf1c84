/*
 * Registers how ConnectToSeatActivity is injected: its subcomponent builder is bound into the
 * activity-keyed injector-factory map, so an injection request for that activity builds a fresh
 * subcomponent holding SeatConnectionModule bindings.
 */
package com.quavalor.krisworld.di;

import android.app.Activity;

import com.quavalor.krisworld.ife.panasonic.di.SeatConnectionModule;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = KrisWorldModuleInjector_ConnectToSeatActivity.ConnectToSeatActivitySubcomponent.class)
public abstract class KrisWorldModuleInjector_ConnectToSeatActivity {
  private KrisWorldModuleInjector_ConnectToSeatActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ConnectToSeatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConnectToSeatActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = SeatConnectionModule.class)
  public interface ConnectToSeatActivitySubcomponent extends AndroidInjector<ConnectToSeatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConnectToSeatActivity> {}
  }
}
