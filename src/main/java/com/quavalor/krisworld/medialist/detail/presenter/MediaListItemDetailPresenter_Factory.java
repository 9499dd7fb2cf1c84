/*
 * Supplies presenter instances for injection through Dagger's Factory interface. create always
 * returns the one shared factory instance. get, provideInstance and
 * newMediaListItemDetailPresenter each build a fresh presenter with no arguments, so no two
 * callers share a presenter.
 */
package com.quavalor.krisworld.medialist.detail.presenter;

import dagger.internal.Factory;

public final class MediaListItemDetailPresenter_Factory implements Factory<MediaListItemDetailPresenter> {
  private static final MediaListItemDetailPresenter_Factory INSTANCE = new MediaListItemDetailPresenter_Factory();

  @Override
  public MediaListItemDetailPresenter get() {
    return provideInstance();
  }

  public static MediaListItemDetailPresenter provideInstance() {
    return new MediaListItemDetailPresenter();
  }

  public static MediaListItemDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static MediaListItemDetailPresenter newMediaListItemDetailPresenter() {
    return new MediaListItemDetailPresenter();
  }
}
