/*
 * Stand-in for dagger-android's HasActivityInjector, which dagger-android dropped in 2.24 for
 * HasAndroidInjector. The build takes dagger-android 2.51.1 (the AndroidX one whose core the
 * generated classes need), so the old interface stands here and joins the new one: AndroidInjection
 * asks a HasAndroidInjector, and that answer is the activity injector.
 */
package dagger.android;

import android.app.Activity;

public interface HasActivityInjector extends HasAndroidInjector {
  AndroidInjector<Activity> activityInjector();

  @Override
  @SuppressWarnings("unchecked")
  default AndroidInjector<Object> androidInjector() {
    return (AndroidInjector<Object>) (AndroidInjector<?>) activityInjector();
  }
}
