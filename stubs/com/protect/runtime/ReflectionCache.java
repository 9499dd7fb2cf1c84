/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * ClassChecker.kt, LocationModule_ProvidesGoogleApiFactory.java,
 * LocationModule_ProvidesLocationCoroutineProviderFactory.java,
 * NetworkModule_ProvidesBaseUrlFactory.java). The runtime is not in the tree and no registry
 * serves it. It looks classes of its own up by number; this stand-in has no class table, so every
 * look-up fails.
 */
package com.protect.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class ClassResolver {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> resolve(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }
    public static Class<?> resolveClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ClassResolver() {
    }
  }
  public static final class Registry {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Registry() {
    }
  }
}
