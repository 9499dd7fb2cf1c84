/*
 * Shows one overflow-menu screen as a single fragment inside its own activity. The static start
 * methods put the chosen OverflowMenu into the intent, optionally with an argument bundle or an
 * external-launch flag. onCreate reads these back, builds the fragment from the menu and places it
 * in the container, tagged with the menu's string form. On back, the activity either picks a
 * result code or, after an external launch, returns to FoundationActivity on its More tab. Each
 * lifecycle override reports to Callback before calling super.
 */
package com.quavalor.foundation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.moremenu.settings.SettingsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class FoundationOverflowActivity extends BaseActivity implements HasSupportFragmentInjector {

  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  public static void startInstance(Context context, OverflowMenu overflowMenu) {
    Intent intent = new Intent(context, FoundationOverflowActivity.class)
            .putExtra(Extras.MENU_TO_LAUNCH, overflowMenu);
    context.startActivity(intent);
  }

  public static void startInstanceForResult(Fragment fragment, OverflowMenu overflowMenu, int requestCode) {
    Intent intent = new Intent(fragment.getContext(), FoundationOverflowActivity.class)
        .putExtra(Extras.MENU_TO_LAUNCH, overflowMenu);
    fragment.startActivityForResult(intent, requestCode);
  }

  /**
   * Opens fare deals in a new task with the activities above it cleared, then finishes the caller
   * so back cannot return to it. The boolean goes under FROM_EXTERNAL_APP, which later sends back
   * presses to FoundationActivity.
   */
  public static void startInstanceFareDealFromExternalApp(Activity callingActivity, boolean isLaunchedWithSubtab) {
    Intent intent = new Intent(callingActivity, FoundationOverflowActivity.class);
    intent.putExtra(Extras.MENU_TO_LAUNCH, OverflowMenu.FARE_DEALS);
    intent.putExtra(Extras.FROM_EXTERNAL_APP, isLaunchedWithSubtab);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    callingActivity.startActivity(intent);
    callingActivity.finish();
  }

  public static void startInstance(Context context, Bundle bundle, OverflowMenu overflowMenu) {
    Intent intent = new Intent(context, FoundationOverflowActivity.class)
            .putExtra(Extras.MENU_TO_LAUNCH, overflowMenu)
            .putExtra(Extras.BUNDLE_FOR_SUB_MENU, bundle);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    ((SqApplication) getApplication()).getAppComponent().inject(this);
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);
    // The intent must carry MENU_TO_LAUNCH. Without it, menuToLaunch is null and the
    // createOverflowFragment call below throws.
    OverflowMenu menuToLaunch = (OverflowMenu) getIntent().getSerializableExtra(Extras.MENU_TO_LAUNCH);
    Bundle bundleForSubMenu = getIntent().getBundleExtra(Extras.BUNDLE_FOR_SUB_MENU);
    Fragment fragment = menuToLaunch.createOverflowFragment();
    if (bundleForSubMenu != null) {
      fragment.setArguments(bundleForSubMenu);
    }
    // This runs even when savedInstanceState is present, so after a recreation a new fragment
    // replaces the restored one.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.foundation_overlfow_fragment_container, fragment, String.valueOf(menuToLaunch))
        .commit();
  }

  @Override
  public void onBackPressed() {
    // RESULT_CANCELED is the default, and only the settings branch changes it. Example: if the
    // fragment tagged SETTINGS is a SettingsFragment and the external flag is false, the caller of
    // startInstanceForResult receives RESULT_OK; with any other menu it receives RESULT_CANCELED.
    setResult(RESULT_CANCELED);

    if(getIntent().getBooleanExtra(Extras.FROM_EXTERNAL_APP, false)) {
      Intent intent = new Intent(this, FoundationActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // The foundationTab extra carries the More tab's id, the same value as FoundationTabs.MORE.
      intent.putExtra("foundationTab", R.id.action_more);
      startActivity(intent);
    } else if (getSupportFragmentManager().findFragmentByTag(String.valueOf(OverflowMenu.SETTINGS)) instanceof SettingsFragment) {
      setResult(RESULT_OK);
    }

    finish();
  }

  /**
   * Restarts this screen with its own intent, so the menu and bundle extras are kept. The work is
   * posted to a handler so it runs after the current message has finished. The NO_ANIMATION flag
   * and overridePendingTransition(0, 0) around finish remove the exit and enter animations.
   */
  public void recreateActivity() {
    Handler handler = new Handler();
    handler.post(() -> {
      Intent intent = getIntent();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_ACTIVITY_NO_ANIMATION);
      overridePendingTransition(0, 0);
      finish();
      overridePendingTransition(0, 0);
      startActivity(intent);
    });
  }

  @Override
  protected void navigateUp() {
    // The toolbar's up action follows the same path as back, including the result code and the
    // external-launch redirect.
    onBackPressed();
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_foundation_overflow;
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  @Override
  public void onDestroy() {
    Callback.onDestroy(this);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    Callback.onPause(this);
    super.onPause();
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override
  public void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override
  public void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  @Override
  public void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    Callback.onStop(this);
    super.onStop();
  }

  /**
   * Holds the intent extra keys. Only MENU_TO_LAUNCH is visible outside this package.
   */
  public class Extras {

    public static final String MENU_TO_LAUNCH = "menu_to_launch";
    static final String BUNDLE_FOR_SUB_MENU = "bundle_for_sub_menu";
    static final String FROM_EXTERNAL_APP = "launch_from_external_app";

    /**
     * The constructor always throws, so the keys are meant to be read only as static constants.
     */
    private Extras() throws IllegalAccessException {
      throw new IllegalAccessException();
    }
  }
}
