/*
 * Applies the locale to every activity when it is created and when it resumes, and restarts
 * FoundationActivity once after a locale change. setIsLocaleChanged raises a static flag shared by
 * all hook instances. The next resume of a FoundationActivity clears the flag and calls recreate,
 * so only the first such resume acts on it.
 */
package com.quavalor.foundation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quavalor.support.preferences.LocaleSupport;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class LocaleHook implements Application.ActivityLifecycleCallbacks {

  private LocaleSupport localeSupport;

  /**
   * Being atomic, the flag can be set on one thread and read on resume on another without extra
   * locking.
   */
  private static AtomicBoolean isLocaleChanged = new AtomicBoolean(false);

  public static void setIsLocaleChanged(boolean localeChanged) {
    isLocaleChanged.set(localeChanged);
  }

  public static boolean isIsLocaleChanged() {
    return isLocaleChanged.get();
  }

  @Inject
  public LocaleHook(LocaleSupport localeSupport) {
    this.localeSupport = localeSupport;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    localeSupport.applyLocale(activity.getApplicationContext());
    localeSupport.applyLocale(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    //nop
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Applies the locale again on resume, so an activity brought back after a locale change picks
    // up the current setting.
    localeSupport.applyLocale(activity);

    if (activity instanceof FoundationActivity) {
      if (isIsLocaleChanged()) {
        // The flag is cleared before recreate, so the recreated activity's own resume does not
        // trigger another restart.
        setIsLocaleChanged(false);
        activity.recreate();
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    //nop
  }

  @Override
  public void onActivityStopped(Activity activity) {
    //nop
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    //nop
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    //nop
  }
}
