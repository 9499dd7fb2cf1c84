/*
 * Int codes that name the kinds of media list view; the annotation has SOURCE retention, so it
 * exists only for compile-time checks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ThalesMediaListViewType {
  /**
   * The seven codes run from 1 to 7 and are distinct, so they can act as view-type keys.
   */
  int MEDIA_CATALOG_VERTICAL = 1;
  int SEE_ALL = 2;
  int GENRE = 3;
  int AUDIOTRACK_SUBTITLE = 4;
  int PLAYLIST_SEE_ALL = 5;
  int CONTINUE_WATCHING = 6;
  int CONTINUE_WATCHING_SEE_ALL = 7;
}
