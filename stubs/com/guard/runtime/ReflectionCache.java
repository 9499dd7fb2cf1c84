/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (used by
 * GetLastLocationUseCase_Factory.java, InitializationInput.kt, LocationToStringFactory.kt,
 * NetworkModule_ProvidesGsonFactory.java, NetworkModule_ProvidesNDRestAPIFactory.java,
 * RemoteDataSourceImpl_Factory.java, SymmetricalEncryption_Factory.java, UseCaseModule.kt). The
 * runtime is not in the tree and no registry serves it. It looks classes of its own up by number;
 * this stand-in has no class table, so every look-up fails.
 */
package com.guard.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class ClassLookup {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ClassLookup() {
    }
  }
  public static final class ClassRegistry {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> resolve(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ClassRegistry() {
    }
  }
  public static final class HintDispatcher {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> lookupClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private HintDispatcher() {
    }
  }
  public static final class Loader {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Loader() {
    }
  }
  public static final class Lookup {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Lookup() {
    }
  }
  public static final class ReflectionBridge {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ReflectionBridge() {
    }
  }
  public static final class ReflectionDispatcher {
    @SuppressWarnings("rawtypes")
    public static final Map methodCache = new HashMap();
    public static Class<?> resolveClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ReflectionDispatcher() {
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
