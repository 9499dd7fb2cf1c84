/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * FrequencyAttrValidator.kt). The runtime is not in the tree and no registry serves it. It looks
 * classes of its own up by number; this stand-in has no class table, so every look-up fails.
 */
package com.obfuscation.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class Loader {
    @SuppressWarnings("rawtypes")
    public static final Map methods = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Loader() {
    }
  }
}
