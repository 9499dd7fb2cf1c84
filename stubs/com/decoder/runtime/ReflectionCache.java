/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * DeviceDataSourceImpl_Factory.java). The runtime is not in the tree and no registry serves it. It
 * looks classes of its own up by number; this stand-in has no class table, so every look-up fails.
 */
package com.decoder.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class Resolver {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Resolver() {
    }
  }
}
