/* Stand-in for dagger-android's @ServiceKey map key, dropped after dagger-android 2.19 (see ActivityKey). */
package dagger.android;

import android.app.Service;
import dagger.MapKey;
import java.lang.annotation.Documented;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;

@Documented
@MapKey
@Target(METHOD)
public @interface ServiceKey {
  Class<? extends Service> value();
}
