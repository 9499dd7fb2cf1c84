/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * domain/usecase/ResponseMapper.kt). The runtime is not in the tree and no registry serves
 * it. It looks classes of its own up by number; this stand-in has no class table, so every look-up
 * fails.
 */
package com.shield.core;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class DynamicLoader {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private DynamicLoader() {
    }
  }
}
