/*
 * Click listener that, on each click, passes the list it was built with and the clicked view to
 * the fragment's onFilterClick, between the Callback enter and exit calls.
 */
package com.quavalor.krisworld.medialist.view.tv;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import java.util.List;

public final class ContentListClickListener implements View.OnClickListener {
  private final KrisWorldTvListFragment fragment;

  private final List list;

  public ContentListClickListener(KrisWorldTvListFragment fragment, List list) {
    super();
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    this.fragment.onFilterClick(this.list, view);
    Callback.onClick_EXIT();
  }
}
