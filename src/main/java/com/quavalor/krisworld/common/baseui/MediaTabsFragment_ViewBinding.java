/*
 * Butter Knife binding for the media tabs fragment: the constructor finds five views inside the
 * source view and stores them in the fragment's fields, and unbind sets those fields back to null.
 * Each binding supports a single unbind call.
 */
package com.quavalor.krisworld.common.baseui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.krisworld.R;

public class MediaTabsFragment_ViewBinding implements Unbinder {
  private MediaTabsFragment target;

  @UiThread
  public MediaTabsFragment_ViewBinding(MediaTabsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.contentTabs = Utils.findRequiredViewAsType(source, R.id.krisworld_content_tablayout, "field 'contentTabs'", TabLayout.class);
    target.contentsViewPager = Utils.findRequiredViewAsType(source, R.id.contents_view_pager, "field 'contentsViewPager'", ViewPager.class);
    target.offlineScreenContainer = Utils.findRequiredViewAsType(source, R.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call throws instead of repeating the
    // work.
    this.target = null;

    target.contentTabs = null;
    target.contentsViewPager = null;
    target.offlineScreenContainer = null;
    target.toolbar = null;
    target.title = null;
  }
}
