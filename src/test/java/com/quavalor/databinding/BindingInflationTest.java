/*
 * Finds the compiled binding classes of two packages on the test class path, inflates each one
 * with its static inflate method through reflection, and collects failures instead of stopping at
 * the first. One run therefore lists every broken binding together with its root cause. The final
 * checks need an empty failure list and at least one successful inflation, so a scan that finds no
 * classes fails too.
 */
package com.quavalor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class of the app's shared layouts that the build holds inflates its layout: bind()
 * finds each view the class names, of the type it casts to, or throws.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    private static final String[] PACKAGES = {"com.quavalor.databinding", "com.quavalor.baseui.databinding"};

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            // Reads the package as a directory; new File(URI) accepts only file: URLs, so the
            // classes must sit in a directory, not in a jar.
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            for (String file : new File(dir.toURI()).list()) {
                // Skips nested and anonymous classes, whose names contain "$", and anything not
                // named as a binding.
                if (!file.endsWith("Binding.class") || file.contains("$")) {
                    continue;
                }
                // Strips ".class", six characters, so "FooBinding.class" loads as pkg plus
                // ".FooBinding".
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(binding)) {
                    continue;
                }
                try {
                    // a layout with a merge root inflates only into a parent
                    ViewBinding bound = hasOneArgInflate(binding)
                            ? (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                            : (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                    .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                    // inflate calls bind, so reaching this line means every view the class names
                    // was found.
                    assertNotNull(bound.getRoot());
                    inflated++;
                } catch (Exception e) {
                    // invoke wraps the thrown error in an InvocationTargetException. Walking to
                    // the deepest cause reports the actual inflation or binding error.
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        assertEquals("bindings that fail to inflate", new ArrayList<String>(), failures);
        // Guards against a scan that found nothing and so reported no failures.
        assertTrue(inflated > 0);
    }

    /**
     * Looks for the one-argument overload by name and parameter count among the public methods;
     * without one, the caller uses the overload that takes a parent.
     */
    private static boolean hasOneArgInflate(Class<?> binding) {
        for (Method method : binding.getMethods()) {
            if (method.getName().equals("inflate") && method.getParameterCount() == 1) {
                return true;
            }
        }
        return false;
    }
}
