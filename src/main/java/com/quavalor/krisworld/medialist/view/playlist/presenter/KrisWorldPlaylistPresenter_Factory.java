/*
 * Supplies KrisWorldPlaylistPresenter instances for Dagger: get, provideInstance and
 * newKrisWorldPlaylistPresenter each build a new presenter with its no-argument constructor, while
 * create always returns the single shared INSTANCE factory.
 */
package com.quavalor.krisworld.medialist.view.playlist.presenter;

import dagger.internal.Factory;

public final class KrisWorldPlaylistPresenter_Factory implements Factory<KrisWorldPlaylistPresenter> {
  private static final KrisWorldPlaylistPresenter_Factory INSTANCE = new KrisWorldPlaylistPresenter_Factory();

  @Override
  public KrisWorldPlaylistPresenter get() {
    return provideInstance();
  }

  public static KrisWorldPlaylistPresenter provideInstance() {
    return new KrisWorldPlaylistPresenter();
  }

  public static KrisWorldPlaylistPresenter_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldPlaylistPresenter newKrisWorldPlaylistPresenter() {
    return new KrisWorldPlaylistPresenter();
  }
}
