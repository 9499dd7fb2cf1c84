/*
 * Forwards a click to the fragment's content-list handler together with the list captured at
 * construction, so the handler gets that list rather than one looked up at click time.
 */
package com.quavalor.krisworld.medialist.view.music;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import java.util.List;

public final class ContentListClickListener implements View.OnClickListener {
  private final KrisWorldMusicListFragment fragment;

  /**
   * Raw List, passed through untouched.
   */
  private final List list;

  public ContentListClickListener(KrisWorldMusicListFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onClick(View it) {
    Callback.onClick_ENTER(it);
    fragment._lambda$onContentListAvailable$3$KrisWorldMusicListFragment(list, it);
    Callback.onClick_EXIT();
  }
}
