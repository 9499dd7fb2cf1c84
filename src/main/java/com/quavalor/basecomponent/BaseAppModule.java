/*
 * Binds the Application that the constructor receives into the base graph in three ways: as
 * Application, as Context, and through its Resources. Each binding is a singleton, so the
 * unqualified Context this graph injects is this application object.
 */
package com.quavalor.basecomponent;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the application, its context and its resources to the base graph.
 */
@Module
public class BaseAppModule {

  private final Application application;

  public BaseAppModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  Application providesApplication() {
    return application;
  }

  @Provides
  @Singleton
  Context providesContext() {
    return application;
  }

  @Provides
  @Singleton
  Resources providesResources() {
    return application.getResources();
  }
}
