/*
 * Stand-in for dagger-android's HasServiceInjector, which dagger-android dropped in 2.24 for
 * HasAndroidInjector (see HasActivityInjector): AndroidInjection asks the application as a
 * HasAndroidInjector, and that answer is the service injector.
 */
package dagger.android;

import android.app.Service;

public interface HasServiceInjector extends HasAndroidInjector {
  AndroidInjector<Service> serviceInjector();

  @Override
  @SuppressWarnings("unchecked")
  default AndroidInjector<Object> androidInjector() {
    return (AndroidInjector<Object>) (AndroidInjector<?>) serviceInjector();
  }
}
