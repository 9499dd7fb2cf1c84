/*
 * Forwards a click on a spotlight fragment view to the fragment's lambda method, calling
 * Callback.onClick_ENTER with the clicked view before the fragment runs and Callback.onClick_EXIT
 * after it returns.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Click listener that forwards to {@link ThalesSpotlightFragment}, wrapped in Dynatrace click tracking.
 */
public final class ThalesSpotlightFragmentOnClickListener implements android.view.View.OnClickListener {
  private final ThalesSpotlightFragment fragment;

  public ThalesSpotlightFragmentOnClickListener(ThalesSpotlightFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    fragment._lambda$setUpListener$0$ThalesSpotlightFragment(view);
    Callback.onClick_EXIT();
  }
}
