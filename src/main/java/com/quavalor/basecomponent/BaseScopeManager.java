package com.quavalor.basecomponent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The booking flow's scope holder as the base graph hands it out (BaseAppComponent.bookingScopeManager()).
 * The app's com.quavalor.common.ScopeManager extends it, so the joined graph hands out that one.
 */
@Singleton
public class BaseScopeManager {

  @Inject
  public BaseScopeManager() {
  }
}
