package com.quavalor.basecomponent;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The graph that BaseSqApplication and the booking screens see. The app's AppComponent extends it,
 * so the one graph the app builds (DaggerAppComponent) answers for both.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, BaseAppModule.class})
public interface BaseAppComponent {

  void inject(BaseSqApplication app);

  BaseScopeManager bookingScopeManager();

  BaseFlightSearchComponent.Builder flightSearchComponentV2Builder();
}
