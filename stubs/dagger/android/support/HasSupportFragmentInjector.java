/*
 * Stand-in for dagger-android's HasSupportFragmentInjector, which dagger-android dropped in 2.24
 * for HasAndroidInjector (see dagger.android.HasActivityInjector): AndroidSupportInjection asks the
 * fragment's host as a HasAndroidInjector, and that answer is the fragment injector.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public interface HasSupportFragmentInjector extends HasAndroidInjector {
  AndroidInjector<Fragment> supportFragmentInjector();

  @Override
  @SuppressWarnings("unchecked")
  default AndroidInjector<Object> androidInjector() {
    return (AndroidInjector<Object>) (AndroidInjector<?>) supportFragmentInjector();
  }
}
