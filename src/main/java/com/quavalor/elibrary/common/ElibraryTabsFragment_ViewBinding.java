/*
 * ButterKnife binding that fills the tabs fragment's four view fields from the inflated layout and
 * clears them again on unbind. The base fragment creates it in onCreateView and calls unbind in
 * onDestroyView.
 */
package com.quavalor.elibrary.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.elibrary.AppResources;

public class ElibraryTabsFragment_ViewBinding implements Unbinder {
  private ElibraryTabsFragment target;

  @UiThread
  public ElibraryTabsFragment_ViewBinding(ElibraryTabsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name
    // identifies the field in that error.
    target.contentTabs = Utils.findRequiredViewAsType(source, AppResources.ViewIds.elibrary_content_tablayout, "field 'contentTabs'", TabLayout.class);
    target.contentsViewPager = Utils.findRequiredViewAsType(source, AppResources.ViewIds.contents_view_pager, "field 'contentsViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, AppResources.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, AppResources.ViewIds.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElibraryTabsFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTabs = null;
    target.contentsViewPager = null;
    target.toolbar = null;
    target.title = null;
  }
}
