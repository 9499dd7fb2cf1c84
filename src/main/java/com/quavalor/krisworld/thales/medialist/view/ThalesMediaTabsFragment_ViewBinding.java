/*
 * ButterKnife binding that looks up six views of the media tabs layout by id in the given root
 * view and stores them in the fragment's fields, then clears those fields on unbind.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.krisworld.thales.R;

public class ThalesMediaTabsFragment_ViewBinding implements Unbinder {
  private ThalesMediaTabsFragment target;

  @UiThread
  public ThalesMediaTabsFragment_ViewBinding(ThalesMediaTabsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name goes into that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.thales_content_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.thales_media_tabs_contents_view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.unpairImageView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_pairunpair, "field 'unpairImageView'", ImageView.class);
    target.offlineScreenContainer = Utils.findRequiredViewAsType(source, R.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaTabsFragment target = this.target;
    // Because target is cleared before the fields, a second unbind fails with this exception
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the views after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.title = null;
    target.unpairImageView = null;
    target.offlineScreenContainer = null;
  }
}
