/*
 * As activity lifecycle callbacks, the hook acts only in onActivityStarted, and every other
 * callback is empty. Each start of an activity in a debuggable build looks up the content frame
 * and inflates the version watermark into it, unless one is already there. The text is built from
 * a BuildInfoProviderImpl that the hook creates itself.
 */
package com.quavalor.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quavalor.baseui.databinding.ViewVersionWatermarkBinding;

import javax.inject.Inject;

/**
 * Lays the build's version and flavor over every screen of a debuggable build, so that a tester
 * sees which build runs. A release build shows nothing.
 */
public class BuildInfoWatermarkHook implements Application.ActivityLifecycleCallbacks {

  private final BuildInfoProvider buildInfoProvider = new BuildInfoProviderImpl();

  @Inject
  public BuildInfoWatermarkHook() {
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // FLAG_DEBUGGABLE is one bit of the flags mask. A zero result of the & means the build is not
    // debuggable, so no watermark is added.
    if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
      return;
    }
    ViewGroup content = activity.findViewById(android.R.id.content);
    // onActivityStarted runs again whenever the screen comes back. Finding the watermark's id
    // already in the content frame stops a second copy from being stacked on it.
    if (content == null || content.findViewById(com.quavalor.baseui.R.id.watermark_build_info) != null) {
      return;
    }
    // Passing true attaches the inflated view to the content frame as its last child, so it draws
    // over the screen's own layout.
    ViewVersionWatermarkBinding watermark =
        ViewVersionWatermarkBinding.inflate(activity.getLayoutInflater(), content, true);
    watermark.watermarkBuildInfo.setText(
        "Build: " + buildInfoProvider.getVersionName() + " Flavor: " + buildInfoProvider.flavor());
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
