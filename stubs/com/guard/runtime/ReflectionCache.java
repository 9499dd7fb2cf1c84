/*
 * Stand-in for the string-protection runtime that the NuDetect SDK was built with (GetLastLocationUseCase_Factory.java, InitializationInput.2.kt, LocationToStringFactory.2.kt, NetworkModule_ProvidesGsonFactory.java, NetworkModule_ProvidesNDRestAPIFactory.java, RemoteDataSourceImpl_Factory.java, SymmetricalEncryption_Factory.java, UseCaseModule.kt).
 * The runtime is not in the tree and no registry serves it. It looks classes of its own up by number; this stand-in has no class table, so every look-up fails.
 */
package com.guard.runtime;

import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {
  public static final class ClassLookup {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ClassLookup() {
    }
  }
  public static final class ClassRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> resolve(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ClassRegistry() {
    }
  }
  public static final class HintDispatcher {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> lookupClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private HintDispatcher() {
    }
  }
  public static final class Loader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Loader() {
    }
  }
  public static final class Lookup {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Lookup() {
    }
  }
  public static final class ReflectionBridge {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ReflectionBridge() {
    }
  }
  public static final class ReflectionDispatcher {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> resolveClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private ReflectionDispatcher() {
    }
  }
  public static final class Registry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static Class<?> loadClass(int id, char key, int length) {
      throw new IllegalStateException("protected class " + id + " is not available: the protection runtime is missing");
    }

    private Registry() {
    }
  }
}
