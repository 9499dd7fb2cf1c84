/* Stand-in for dagger-android's support @FragmentKey map key, dropped after dagger-android 2.19 (see dagger.android.ActivityKey). */
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.MapKey;
import java.lang.annotation.Documented;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.METHOD;

@Documented
@MapKey
@Target(METHOD)
public @interface FragmentKey {
  Class<? extends Fragment> value();
}
