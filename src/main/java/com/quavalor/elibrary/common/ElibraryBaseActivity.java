/*
 * Base for the app's activities that, on every start, shows or hides the seasonal loading
 * background according to the inherited feature flag, and turns app bar offset changes into calls
 * to an overridable hook. The other methods are empty hooks or pass straight to the parent.
 */
package com.quavalor.elibrary.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.elibrary.AppResources;

public abstract class ElibraryBaseActivity extends BaseActivity {

 @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);

  }

  protected void setUpListener() {

  }

  protected void setUpUiFromTheme() {
  }

  @Override protected void onStart() {
    super.onStart();
    setUpSeasonalLoadingBackground();
  }

  /**
   * Leaves the view as the layout set it when either the flag holder or the view is absent, so
   * layouts without this view need no special handling.
   */
  private void setUpSeasonalLoadingBackground() {
    View seasonalLoadingBackground = findViewById(AppResources.ViewIds.seasonalLoadingBackground);
    if (appFeatureFlag != null && seasonalLoadingBackground != null) {
      if (appFeatureFlag.enableSeasonalLoadingSpinner()) {
        seasonalLoadingBackground.setVisibility(View.VISIBLE);
      } else {
        seasonalLoadingBackground.setVisibility(View.GONE);
      }
    }
  }

  public void setAppBarLayoutAction(AppBarLayout appBarLayout) {
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, i) -> addOnOffsetChangedListener(appBarLayout1, i));
  }

  protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int i) {
  }
}
