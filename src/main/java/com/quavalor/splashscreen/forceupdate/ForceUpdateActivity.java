/*
 * Shows a full-screen update prompt whose button opens a store URL supplied by the launching
 * intent, and closes itself whenever it is paused. startInstance puts the URL in an intent extra,
 * and getAppStoreUrl reads it back when the button handler runs. The layout comes from
 * getLayoutResId, and the generated view binding wires the click to onUpdateClicked. Each
 * lifecycle override reports to the Dynatrace callback before calling super.
 */
package com.quavalor.splashscreen.forceupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

public class ForceUpdateActivity extends BaseActivity {

  /**
   * startInstance and getAppStoreUrl both use this key, and they must agree for the URL to be
   * found.
   */
  private static final String EXTRA_APP_STORE_URK = "app_store_url";

  public static void startInstance(Context context, String appStoreUrl) {
    Intent intent = new Intent(context, ForceUpdateActivity.class);
    intent.putExtra(EXTRA_APP_STORE_URK, appStoreUrl);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_force_update;
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.forceupdate_update_button)
  void onUpdateClicked() {
    // The URL is read only from the launching intent, so the activity has to be started through
    // startInstance for this to have a value.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppStoreUrl())));
  }

  @Override
  protected void onPause() {
    Callback.onPause(this);
    super.onPause();
    // Finishing on pause means the screen does not survive once the store view opened above covers
    // it.
    finish();
  }

  private String getAppStoreUrl() {
    return getIntent().getStringExtra(EXTRA_APP_STORE_URK);
  }

  public void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
  }

  public void onPostCreate(Bundle arg0) {
    Callback.onPostCreate(this);
    super.onPostCreate(arg0);
  }

  public void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  public void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  public void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  public void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  public void onStop() {
    Callback.onStop(this);
    super.onStop();
  }
}
