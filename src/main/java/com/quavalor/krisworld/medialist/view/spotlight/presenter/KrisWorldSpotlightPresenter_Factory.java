/*
 * Supplies KrisWorldSpotlightPresenter instances. The presenter takes no constructor arguments, so
 * one shared, stateless factory serves all callers, and each get() or provideInstance() call
 * builds a new presenter.
 */
package com.quavalor.krisworld.medialist.view.spotlight.presenter;

import dagger.internal.Factory;

public final class KrisWorldSpotlightPresenter_Factory implements Factory<KrisWorldSpotlightPresenter> {
  private static final KrisWorldSpotlightPresenter_Factory INSTANCE =
      new KrisWorldSpotlightPresenter_Factory();

  @Override
  public KrisWorldSpotlightPresenter get() {
    return provideInstance();
  }

  public static KrisWorldSpotlightPresenter provideInstance() {
    return new KrisWorldSpotlightPresenter();
  }

  public static KrisWorldSpotlightPresenter_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldSpotlightPresenter newKrisWorldSpotlightPresenter() {
    return new KrisWorldSpotlightPresenter();
  }
}
