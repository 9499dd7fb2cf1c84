/*
 * Stand-in for dagger-android's @ActivityKey map key, dropped after dagger-android 2.19 (see
 * HasActivityInjector). No annotation processor runs in this build: the generated components in
 * the tree already hold the maps that the key marked, so here it is only the annotation.
 */
package dagger.android;

import android.app.Activity;
import dagger.MapKey;
import java.lang.annotation.Documented;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;

@Documented
@MapKey
@Target(METHOD)
public @interface ActivityKey {
  Class<? extends Activity> value();
}
