/*
 * Builds LocationErrorFactory instances for Dagger, but only after a reflective check sequence has
 * run. get() and createFactory() each read a saved time from a static field on a loaded holder
 * class and compare it with the current time from a reflectively resolved static method. Within
 * the window they pass a cached state array through dispatchDisplayHint; otherwise they build a
 * new array from a seed and store it along with the new time. They then compare two slots of the
 * array, report a token when they differ, and in either case dispatch again using slot 9. Every
 * class, field and method name comes from the private decode helpers, which read the static byte
 * arrays and charTable set up in the static block, and resolved Method objects are kept in
 * ReflectionHelper.methodCache under fixed integer keys. The static counters stateCounter,
 * stateIndex, stateSlotA and stateSlotB are updated along the way, and some of them choose
 * branches.
 */
package com.solvolia.nudetect.data.local.factory;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.support.IndexHolder;
import com.runtime.support.ReflectionCache.ReflectionHelper;
import com.solvolia.nudetect.data.local.LocationPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger-style factory: get() runs the check sequence and then calls createFactory(), which runs
 * it again before calling newInstance with a value from permissionsProvider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationErrorFactory_Factory implements Factory {
  /**
   * Source bytes for decodeFromCipherBytes. Static field initializers and the static block run in
   * textual order, so this null is later replaced by initCipherBytes0.
   */
  private static byte[] cipherBytes = null;
  /**
   * Used as cipherOffset >>> 2 for the seed argument of several decodeFromCipherBytes calls. After
   * initCipherBytes0 sets it to 134, that is 134 >>> 2 = 33.
   */
  private static int cipherOffset;
  /**
   * Source bytes for decodeFromCipherBytesB, which is used only to resolve the report class and
   * method on a slot mismatch.
   */
  private static byte[] cipherBytesB;
  /**
   * The declared 0 runs first, and initCipherBytes1 then overwrites it with 102 from inside the
   * static block.
   */
  private static int cipherOffsetB = 0;
  /**
   * Source bytes for decodeFromCipherBytesC, which resolves the helper method names used inside
   * decodeFromCharTable.
   */
  private static byte[] cipherBytesC;
  private static int cipherOffsetC = 0;
  /**
   * Written in decodeFromCharTable from stateSlotB + 37 and stateSlotB + 43, and read back as the
   * base of the parity test in its final loop.
   */
  private static int stateSlotA;
  /**
   * Starts at 1, so the first keyString branch in decodeFromCharTable computes 1 + 37 = 38, which
   * is even, and takes the plain getBytes path.
   */
  private static int stateSlotB;
  /**
   * Base for every stateIndex and parity computation in this class. The shown code assigns it only
   * in the static block, so its value stays 0.
   */
  private static int stateCounter;
  /**
   * Only written in this class, each time as (stateCounter + k) % 128 with a different constant k
   * per call site.
   */
  private static int stateIndex;
  /**
   * Passed to the reflectively resolved delta method in decodeFromCharTable; the returned int is
   * subtracted from every decoded table entry.
   */
  private static int offsetSeed;
  /**
   * Chooses the loop over encoded chars in decodeFromCharTable. That loop runs only when
   * useKeyChars is false, because the key loop returns first.
   */
  private static boolean useCipherChars;
  /**
   * When true, decodeFromCharTable decodes from the ISO-8859-1 bytes of keyString and returns
   * without reaching the other two loops.
   */
  private static boolean useKeyChars;
  /**
   * Lookup table indexed by shifted byte or char values in decodeFromCharTable. Each entry is
   * first mapped through a reflective char-mapping method into a fresh copy, so this array itself
   * is left unchanged.
   */
  private static char[] charTable;
  /**
   * Supplies the LocationPermissions passed to newInstance at the end of createFactory. It is
   * asked for a value once per successful createFactory call.
   */
  private final Provider<LocationPermissions> permissionsProvider;

  static {
    // Byte-array initialization runs in the order C, B, then the main array, with the state slots
    // set in between; no step here depends on that order.
    cipherOffset = 0;
    cipherBytesB = null;
    cipherBytesC = null;
    // Fills cipherBytesC and cipherOffsetC before anything can call decodeFromCipherBytesC.
    initCipherBytes2();
    stateSlotA = 0;
    stateSlotB = 1;
    // Fills cipherBytesB and sets cipherOffsetB to 102.
    initCipherBytes1();
    // Fills cipherBytes and sets cipherOffset to 134; both are read by get() and createFactory().
    initCipherBytes0();
    stateCounter = 0;
    stateIndex = 1;
    // Seed for the delta lookup in decodeFromCharTable; it is read once per call.
    offsetSeed = 83661137;
    // With both flags true, decodeFromCharTable returns from the keyString loop, so this one only
    // matters if useKeyChars is cleared.
    useCipherChars = true;
    useKeyChars = true;
    // Table that decodeFromCharTable remaps entry by entry; with no entries the mapped copy is
    // also empty.
    charTable = new char[]{};
  }

  // Loads or rebuilds the reflective state array and dispatches it before building the factory.
  @Override
  public final Object get() {
    // The outer try funnels every throwable, checked ones included, through rethrow so get() needs
    // no throws clause.
    try {
      // With stateCounter at 0 this stores 119.
      stateIndex = (stateCounter + 119) % 128;
      // Breaking out of this block skips straight to the RuntimeException below; that happens if
      // either the saved time or the clock value cannot be read.
      failed: {
        byte[] keyBytes;
        long savedTime;
        Exception error;
        try {
          // ReflectionHelper.loadClass takes an int, a char and an int. Each is built from a
          // constant plus a platform call, so the holder class is resolved again on every call.
          Class holderClass = (Class) ReflectionHelper.loadClass(536 - Drawable.resolveOpacity(0, 0),
              (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17347),
              19 - (android.os.Process.myTid() >> 22));
          // Indices 8, 20 and 34 of cipherBytes drive every decodeFromCipherBytes call in this
          // method, so the array must have at least 35 entries.
          keyBytes = cipherBytes;
          byte start = (byte) -keyBytes[20];
          byte end = (byte) (keyBytes[8] + 1);
          Object[] nameOut = new Object[1];
          // Decodes the name of the static long field that holds the time of the last rebuild.
          decodeFromCipherBytes(start, (byte) (start & 0x20), end, nameOut);
          // Reads the field statically (null receiver). Any reflection failure is caught below and
          // ends in the RuntimeException from the failed block.
          savedTime = holderClass.getField((String) nameOut[0]).getLong(null);
        } catch (Exception caught) {
          error = caught;
          break failed;
        }
        Throwable invokeError;
        // A break out of this block means a reflective call threw. The error is unwrapped after
        // the block and rethrown as its cause when it has one.
        invokeFailed: {
          Object[] state;
          // Leaving this block by break means state now holds either the cached array or a freshly
          // built one; falling off its end means the same after a rebuild.
          loaded: {
            // -1 means no time has been saved yet, so control skips the freshness test and goes
            // straight to the rebuild path.
            if (savedTime != -1L) {
              stateIndex = (stateCounter + 3) % 128;
              // The cached state is reused only within 1988 time units of the last rebuild. For
              // example, savedTime 10000 gives expiry 11988, so a current time of 11500 uses the
              // cache and 12000 rebuilds.
              long expiry = savedTime + 1988L;
              long now;
              try {
                // The class name comes from decodeFromCharTable, with this key as the table shift.
                int classKey = TextUtils.indexOf("", '0') + 128;
                Object[] classNameOut = new Object[1];
                decodeFromCharTable(null, null, classKey,
                    "",
                    classNameOut);
                // Resolves the clock class by name. Its zero-argument static method named just
                // after returns the current time as a Long.
                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                int methodKey = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] methodNameOut = new Object[1];
                decodeFromCharTable(null, null, methodKey,
                    "",
                    methodNameOut);
                // The method is invoked with a null receiver, so it must be static and return a
                // Long, or the unboxing cast throws.
                now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
              } catch (Exception caught) {
                error = caught;
                break failed;
              }
              // Equality still counts as fresh, so a time exactly at expiry reuses the cache.
              if (expiry >= now) {
                // Loads the class whose static field holds the cached state array. The name
                // decoded next uses the same byte positions as the store in the rebuild path.
                Class holderClass = (Class) ReflectionHelper.loadClass(MotionEvent.axisFromString("")
                    + 537, (char) (17395 - AndroidCharacter.getMirror('0')),
                    19 - (android.os.Process.myPid() >> 22));
                byte start = (byte) keyBytes[34];
                int offset = cipherOffset;
                byte end = (byte) (keyBytes[20] - 1);
                Object[] nameOut = new Object[1];
                decodeFromCipherBytes(start, (byte) (offset >>> 2), end, nameOut);
                // Reads the cached state as a plain Object; it is passed to dispatchDisplayHint
                // rather than cast here.
                Object cached = holderClass.getField((String) nameOut[0]).get(null);
                try {
                  // indexArgs is (-1414546701, 0), where the first value matches buildArgs[2] in
                  // the rebuild path below, pairing the cached and freshly built cases.
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  indexArgs[0] = -1414546701;
                  Map methodCache = ReflectionHelper.methodCache;
                  // The key 1722716304 is shared with every other index-method lookup in this
                  // class, so the method is resolved at most once and reused by get() and
                  // createFactory() alike.
                  Object indexMethod = methodCache.get(1722716304);
                  if (indexMethod == null) {
                    Class helperClass = (Class) ReflectionHelper.loadClass(Color.alpha(0) + 536,
                        (char) (KeyEvent.getDeadChar(0, 0) + 17347),
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    byte nameStart = (byte) keyBytes[34];
                    byte nameEnd = (byte) (keyBytes[20] - 1);
                    Object[] methodNameOut = new Object[1];
                    decodeFromCipherBytes(nameStart, (byte) (offset >>> 2), nameEnd, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] paramTypes = new Class[2];
                    // Chained assignment: both parameter types are int, matching the two-element
                    // indexArgs.
                    paramTypes[1] = paramTypes[0] = int.class;
                    indexMethod = helperClass.getMethod(methodName, paramTypes);
                    // The cache is a shared map from ReflectionHelper; storing here lets later
                    // calls skip the class load and name decode.
                    methodCache.put(1722716304, indexMethod);
                  }
                  Object[] dispatchArgs = new Object[2];
                  dispatchArgs[0] = cached;
                  // A static call with null receiver; the Integer result becomes the second
                  // argument of dispatchDisplayHint.
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  dispatchArgs[1] = index;
                  // Unboxing the result forces a NullPointerException here if the index method
                  // returned null.
                  index.intValue();
                  // dispatchDisplayHint(Object[], int) is cached under 353799526; every dispatch
                  // in this file looks it up by this same key.
                  Object dispatchMethod = methodCache.get(353799526);
                  if (dispatchMethod == null) {
                    dispatchMethod = ((Class) ReflectionHelper.loadClass(2609
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (39129 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, dispatchMethod);
                  }
                  // The cast requires dispatchDisplayHint to return an Object[]; that array
                  // becomes the state used for the slot comparison.
                  state = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                  break loaded;
                } catch (Throwable caught) {
                  invokeError = caught;
                  break invokeFailed;
                }
              }
            }
            // Rebuild path, reached when no time is saved or the cache has expired: a seed is
            // computed from this factory before a new state array is built.
            int classKey = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] classNameOut = new Object[1];
            decodeFromCharTable(null, null, classKey,
                "",
                classNameOut);
            Class<?> hashClass = Class.forName((String) classNameOut[0]);
            int methodKey = View.MeasureSpec.getMode(0) + 127;
            Object[] methodNameOut = new Object[1];
            decodeFromCharTable(null, null, methodKey,
                "",
                methodNameOut);
            // Calls a static method taking one Object, with this factory as the argument, and
            // unboxes its Integer result as the seed.
            int seed = ((Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // buildArgs is (seed, 0, -1414546701); the last value is the same one the cached
              // path passes to the index method.
              Object[] buildArgs = new Object[3];
              buildArgs[2] = -1414546701;
              buildArgs[1] = 0;
              buildArgs[0] = seed;
              Map methodCache = ReflectionHelper.methodCache;
              // The build method is cached under -2113176882 and shared with createFactory.
              Object buildMethod = methodCache.get(-2113176882);
              if (buildMethod == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class helperClass = (Class) ReflectionHelper.loadClass((fraction > 0.0F ? 1
                    : fraction == 0.0F ? 0 : -1) + 536,
                    (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 19);
                byte marker = keyBytes[20];
                Object[] nameOut = new Object[1];
                // Here the decode start is the fixed value 22, and the seed and length come from
                // keyBytes[20] minus one and keyBytes[20] itself.
                decodeFromCipherBytes((byte) 22, (byte) (marker - 1), (byte) marker, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[3];
                Class<Integer> intType = int.class;
                paramTypes[0] = intType;
                paramTypes[1] = intType;
                paramTypes[2] = intType;
                buildMethod = helperClass.getMethod(methodName, paramTypes);
                methodCache.put(-2113176882, buildMethod);
              }
              // The new state array returned by the three-int build method replaces any cached
              // one.
              state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
            // Stores the new array in the same static field the cached path reads, so a later call
            // within the window reuses it.
            Class stateHolder = (Class) ReflectionHelper.loadClass(536 - TextUtils.indexOf("", "", 0),
                (char) (Color.green(0) + 17347), 18 - android.os.Process.getGidForName(""));
            byte start = (byte) keyBytes[34];
            byte step = (byte) (cipherOffset >>> 2);
            byte end = (byte) (keyBytes[20] - 1);
            Object[] nameOut = new Object[1];
            decodeFromCipherBytes(start, step, end, nameOut);
            // The static field must accept an Object[], or Field.set throws
            // IllegalArgumentException.
            stateHolder.getField((String) nameOut[0]).set(null, state);
            // The current time is read again so that the saved time reflects the moment after the
            // rebuild rather than before it.
            long now;
            try {
              int clockKey = KeyEvent.getDeadChar(0, 0) + 127;
              Object[] clockNameOut = new Object[1];
              decodeFromCharTable(null, null, clockKey,
                  "",
                  clockNameOut);
              Class<?> clockClass = Class.forName((String) clockNameOut[0]);
              float minVolume = AudioTrack.getMinVolume();
              int timeKey = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              Object[] timeNameOut = new Object[1];
              decodeFromCharTable(null, null, timeKey,
                  "",
                  timeNameOut);
              now = ((Long) clockClass.getDeclaredMethod((String) timeNameOut[0]).invoke(null)).longValue();
            } catch (Exception caught) {
              // A clock failure here becomes a RuntimeException with no cause, unlike the earlier
              // failures, which leave through the failed block.
              throw new RuntimeException();
            }
            Long boxedNow = now;
            Class timeHolder = (Class) ReflectionHelper.loadClass(AndroidCharacter.getMirror('0') + 488,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17347),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19);
            byte timeStart = (byte) -keyBytes[20];
            byte timeEnd = (byte) (keyBytes[8] + 1);
            Object[] timeFieldOut = new Object[1];
            decodeFromCipherBytes(timeStart, (byte) (timeStart & 0x20), timeEnd, timeFieldOut);
            // Saves the boxed time into the field read at the start, which restarts the freshness
            // window.
            timeHolder.getField((String) timeFieldOut[0]).set(null, boxedNow);
          }
          // Slots 0 and 1 must each hold an int[] with at least one element; only element 0 of
          // each is compared.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            // Slot 9 is another int[], and its first element becomes the first argument of the
            // index method.
            int slot = ((int[]) state[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = ReflectionHelper.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int classId = 536 - Color.alpha(0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class helperClass = (Class) ReflectionHelper.loadClass(classId,
                    (char) (17346
                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte start = (byte) keyBytes[34];
                byte step = (byte) (cipherOffset >>> 2);
                byte end = (byte) (keyBytes[20] - 1);
                Object[] nameOut = new Object[1];
                decodeFromCipherBytes(start, step, end, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = helperClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              // The state array itself is now dispatched, not the cached Object read earlier, and
              // the dispatch result is discarded.
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionHelper.loadClass(2609
                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (39129 - android.os.Process.getGidForName("")),
                    TextUtils.indexOf("", "") + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
          } else {
            List names = new ArrayList<>();
            names.add((String) state[2]);
            names.add((String) state[3]);
            names.add((String) state[4]);
            names.add((String) state[5]);
            names.add((String) state[6]);
            names.add((String) state[7]);
            names.add((String) state[8]);
            // int XOR is widened with sign extension before the long XOR. For expected 5 and
            // actual 3 the token is 0x9033865100000006, and a negative int difference would flip
            // the upper 32 bits.
            long token = expected ^ actual ^ 0x9033865100000000L;
            try {
              Object[] reportArgs = new Object[2];
              // The report method takes two longs: the token first, then this fixed constant.
              reportArgs[1] = -1875671472L;
              reportArgs[0] = token;
              // The report class and method names both come from cipherBytesB, using positions 44
              // and 79.
              byte[] nameBytes = cipherBytesB;
              byte start = (byte) nameBytes[44];
              byte step = (byte) (nameBytes[79] + 1);
              Object[] classNameOut = new Object[1];
              decodeFromCipherBytesB(start, step, (byte) step, classNameOut);
              Class<?> reportClass = Class.forName((String) classNameOut[0]);
              byte base = nameBytes[79];
              byte negated = (byte) -base;
              Object[] methodNameOut = new Object[1];
              // The method-name decode derives its seed and length from the negated byte at
              // position 79.
              decodeFromCipherBytesB((byte) (base + 1), negated, (byte) (negated | 0x1a), methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = long.class;
              // The report method is invoked statically; its parameter types must be exactly
              // (long, long) for getMethod to find it.
              reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
            } catch (Throwable caught) {
              // Reflective failures arrive wrapped in InvocationTargetException, so the underlying
              // cause is rethrown when there is one.
              Throwable cause = caught.getCause();
              if (cause != null) {
                throw cause;
              }
              throw caught;
            }
            // After reporting, the mismatch path runs the same slot-9 dispatch as the match path,
            // so both outcomes end in dispatchDisplayHint.
            int slot = ((int[]) state[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = ReflectionHelper.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class helperClass = (Class) ReflectionHelper.loadClass(KeyEvent.keyCodeFromString("")
                    + 536, (char) (17347 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    View.combineMeasuredStates(0, 0) + 19);
                byte start = (byte) keyBytes[34];
                byte step = (byte) (cipherOffset >>> 2);
                byte end = (byte) (keyBytes[20] - 1);
                Object[] nameOut = new Object[1];
                decodeFromCipherBytes(start, step, end, nameOut);
                String methodName = (String) nameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = helperClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                dispatchMethod = ((Class) ReflectionHelper.loadClass(2610
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39130),
                    android.os.Process.getGidForName("") + 34))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
          }
          // Reached only after the checks succeed; createFactory repeats the whole sequence before
          // constructing the instance.
          return createFactory();
        }
        // Unwraps the wrapper from Method.invoke so callers see the original throwable.
        Throwable cause = invokeError.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeError;
      }
      // Reached only through the failed label, which is taken when the saved time or the clock
      // cannot be read.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      // rethrow never returns normally; the throw keyword here only satisfies the compiler.
      throw rethrow(thrown);
    }
  }

  public final LocationErrorFactory createFactory() {
    try {
      // With stateCounter at 0, counter is 123 and parity is 1, so the branch below runs.
      int counter = stateCounter + 123;
      stateIndex = counter % 128;
      int parity = counter % 2;
      Throwable invokeError;
      // Same layout as get(): failures in reflective calls leave this block, and their causes are
      // rethrown after it.
      invokeFailed: {
        byte[] keyBytes;
        Object[] state;
        loaded: {
          // Breaking out of rebuild jumps to the seed-and-build code after this block; breaking
          // out of useCached jumps to the code that reads the cached field.
          rebuild: {
            useCached: {
              // Both ways out of the expired block end at the RuntimeException that follows it.
              expired: {
                Exception error;
                try {
                  if (parity != 0) {
                    int classId = 536 - (android.os.Process.myPid() >> 22);
                    char classKey = (char) (17347 - Color.green(0));
                    float minVolume = AudioTrack.getMinVolume();
                    Class holderClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19);
                    // Unlike get(), keyBytes is assigned only on this branch, and it is reused by
                    // every later decode in the method.
                    keyBytes = cipherBytes;
                    byte start = (byte) -keyBytes[20];
                    byte end = (byte) (keyBytes[8] + 1);
                    Object[] nameOut = new Object[1];
                    decodeFromCipherBytes(start, (byte) (start & 0x20), end, nameOut);
                    // -1 again means no saved time, so control goes to rebuild without reading the
                    // clock.
                    long savedTime = holderClass.getField((String) nameOut[0]).getLong(null);
                    if (savedTime != -1L) {
                      int clockKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                      Object[] clockNameOut = new Object[1];
                      decodeFromCharTable(null, null, clockKey,
                          "",
                          clockNameOut);
                      Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                      int timeKey = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                      Object[] timeNameOut = new Object[1];
                      decodeFromCharTable(null, null, timeKey,
                          "",
                          timeNameOut);
                      // The window here is 1883 units, shorter than get()'s 1988. With savedTime
                      // 10000, a current time of 11883 still uses the cache and 11884 rebuilds.
                      if (savedTime + 1883L >= ((Long) clockClass.getDeclaredMethod((String) timeNameOut[0]).invoke(null))
                          .longValue()) {
                        break useCached;
                      }
                    }
                    // Reached when there is no saved time or the window has passed.
                    break rebuild;
                  }
                  // The even-parity path reads the same field and then leaves through the expired
                  // block to the RuntimeException below.
                  int classId = TextUtils.indexOf("", "") + 536;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class holderClass = (Class) ReflectionHelper.loadClass(classId,
                      (char) (17348
                      - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                      (ViewConfiguration.getTapTimeout() >> 16) + 19);
                  byte[] fallbackBytes = cipherBytes;
                  byte start = (byte) -fallbackBytes[20];
                  byte end = (byte) (fallbackBytes[8] + 1);
                  Object[] nameOut = new Object[1];
                  decodeFromCipherBytes(start, (byte) (start & 0x20), end, nameOut);
                  holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception caught) {
                  error = caught;
                  break expired;
                }
                try {
                  try {
                    throw null;
                  } catch (Exception caught) {
                    error = caught;
                  }
                } catch (Throwable caught) {
                  throw caught;
                }
              }
              throw new RuntimeException();
            }
            // Cached path: the stored state array is read and passed through dispatchDisplayHint
            // to get the state used below.
            Class holderClass = (Class) ReflectionHelper.loadClass(536 - KeyEvent.normalizeMetaState(0),
                (char) (17347 - (android.os.Process.myTid() >> 22)),
                (ViewConfiguration.getScrollBarSize() >> 8) + 19);
            byte start = (byte) keyBytes[34];
            int offset = cipherOffset;
            byte end = (byte) (keyBytes[20] - 1);
            Object[] nameOut = new Object[1];
            decodeFromCipherBytes(start, (byte) (offset >>> 2), end, nameOut);
            Object cached = holderClass.getField((String) nameOut[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // -1674031390 pairs with buildArgs[2] in this method's rebuild path, just as
              // -1414546701 does in get().
              indexArgs[0] = -1674031390;
              Map methodCache = ReflectionHelper.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 536;
                char classKey = (char) (17347 - (ViewConfiguration.getLongPressTimeout() >> 16));
                float length = PointF.length(0.0F, 0.0F);
                Class helperClass = (Class) ReflectionHelper.loadClass(classId, classKey,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19);
                byte nameStart = (byte) keyBytes[34];
                byte nameEnd = (byte) (keyBytes[20] - 1);
                Object[] methodNameOut = new Object[1];
                decodeFromCipherBytes(nameStart, (byte) (offset >>> 2), nameEnd, methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = helperClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionHelper.loadClass(Color.alpha(0) + 2609,
                    (char) (39130 - TextUtils.getOffsetAfter("", 0)),
                    33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // As in get(), the dispatch result must be an Object[] to become state.
              state = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
            // With stateCounter at 0 this stores 47.
            stateIndex = (stateCounter + 47) % 128;
            break loaded;
          }
          // Rebuild path: the seed comes from the same hash-style call on this factory that get()
          // uses.
          int classKey = 127 - TextUtils.indexOf("", "");
          Object[] classNameOut = new Object[1];
          decodeFromCharTable(null, null, classKey,
              "",
              classNameOut);
          Class<?> hashClass = Class.forName((String) classNameOut[0]);
          int methodKey = 127 - TextUtils.getOffsetBefore("", 0);
          Object[] methodNameOut = new Object[1];
          decodeFromCharTable(null, null, methodKey,
              "",
              methodNameOut);
          // Unboxes the Integer result of a static one-Object method invoked with this factory.
          int seed = ((Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // buildArgs is (seed, 0, -1674031390), matching the constant used on the cached path.
            Object[] buildArgs = new Object[3];
            buildArgs[2] = -1674031390;
            buildArgs[1] = 0;
            buildArgs[0] = seed;
            Map methodCache = ReflectionHelper.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              Class helperClass = (Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0')
                  + 537, (char) (17346 - TextUtils.lastIndexOf("", '0')),
                  19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte marker = keyBytes[20];
              Object[] nameOut = new Object[1];
              decodeFromCipherBytes((byte) 22, (byte) (marker - 1), (byte) marker, nameOut);
              String methodName = (String) nameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              buildMethod = helperClass.getMethod(methodName, paramTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            // Replaces state with the freshly built array returned by the cached build method.
            state = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable caught) {
            invokeError = caught;
            break invokeFailed;
          }
          // Stores the new array in the static field that the cached path reads.
          Class stateHolder = (Class) ReflectionHelper.loadClass(Color.argb(0, 0, 0, 0) + 536,
              (char) (17347 - KeyEvent.normalizeMetaState(0)), TextUtils.getCapsMode("", 0, 0) + 19);
          byte start = (byte) keyBytes[34];
          byte step = (byte) (cipherOffset >>> 2);
          byte end = (byte) (keyBytes[20] - 1);
          Object[] nameOut = new Object[1];
          decodeFromCipherBytes(start, step, end, nameOut);
          stateHolder.getField((String) nameOut[0]).set(null, state);
          // A second clock read that records the moment after the rebuild as the new saved time.
          long now;
          try {
            int clockKey = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] clockNameOut = new Object[1];
            decodeFromCharTable(null, null, clockKey,
                "",
                clockNameOut);
            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
            int timeKey = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] timeNameOut = new Object[1];
            decodeFromCharTable(null, null, timeKey,
                "",
                timeNameOut);
            now = ((Long) clockClass.getDeclaredMethod((String) timeNameOut[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            // Throws without a cause, so the original reflective failure is not kept.
            throw new RuntimeException();
          }
          Long boxedNow = now;
          // The sign of the elapsed realtime feeds the first argument used to load the holder
          // class for the time field.
          long elapsedRealtime = SystemClock.elapsedRealtime();
          float length = PointF.length(0.0F, 0.0F);
          Class timeHolder = (Class) ReflectionHelper.loadClass(537
              - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
              (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17347),
              View.resolveSizeAndState(0, 0, 0) + 19);
          byte timeStart = (byte) -keyBytes[20];
          byte timeEnd = (byte) (keyBytes[8] + 1);
          Object[] timeFieldOut = new Object[1];
          decodeFromCipherBytes(timeStart, (byte) (timeStart & 0x20), timeEnd, timeFieldOut);
          // Writing the boxed time into the saved-time field restarts the 1883-unit window for
          // createFactory and the 1988-unit window for get().
          timeHolder.getField((String) timeFieldOut[0]).set(null, boxedNow);
        }
        // Same slot contract as get(): slots 0, 1 and 9 must each be a non-empty int[].
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = ReflectionHelper.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              Class helperClass = (Class) ReflectionHelper.loadClass(536
                  - (ViewConfiguration.getTouchSlop() >> 8),
                  (char) (17346 - TextUtils.lastIndexOf("", '0')),
                  18 - android.os.Process.getGidForName(""));
              byte start = (byte) keyBytes[34];
              byte step = (byte) (cipherOffset >>> 2);
              byte end = (byte) (keyBytes[20] - 1);
              Object[] nameOut = new Object[1];
              decodeFromCipherBytes(start, step, end, nameOut);
              String methodName = (String) nameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = helperClass.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, whose negative int value is offset
              // by the large constant that follows.
              dispatchMethod = ((Class) ReflectionHelper.loadClass(Color.rgb(0, 0, 0) + 16779825,
                  (char) (39130 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable caught) {
            invokeError = caught;
            break invokeFailed;
          }
        } else {
          List names = new ArrayList<>();
          names.add((String) state[2]);
          names.add((String) state[3]);
          names.add((String) state[4]);
          names.add((String) state[5]);
          names.add((String) state[6]);
          names.add((String) state[7]);
          names.add((String) state[8]);
          // The XOR constant differs from get()'s, so the two methods report different tokens for
          // the same slot values.
          long token = expected ^ actual ^ 0x87673cfd00000000L;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = -2023277316L;
            reportArgs[0] = token;
            byte[] nameBytes = cipherBytesB;
            // Here the class name comes from positions 85, 79 and 94 of cipherBytesB, unlike
            // get(), which uses position 44 and no end index.
            byte start = (byte) nameBytes[85];
            byte step = (byte) (nameBytes[79] + 1);
            byte end = (byte) nameBytes[94];
            Object[] classNameOut = new Object[1];
            decodeFromCipherBytesB(start, step, end, classNameOut);
            Class<?> reportClass = Class.forName((String) classNameOut[0]);
            byte base = nameBytes[79];
            byte negated = (byte) -base;
            Object[] methodNameOut = new Object[1];
            decodeFromCipherBytesB((byte) (base + 1), negated, (byte) (negated | 0x1a), methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            // The report call must succeed. Any failure is rethrown as its cause and skips the
            // slot-9 dispatch and the construction below.
            reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
          } catch (Throwable caught) {
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = ReflectionHelper.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              Class helperClass = (Class) ReflectionHelper.loadClass(536
                  - (ViewConfiguration.getScrollBarSize() >> 8),
                  (char) (ExpandableListView.getPackedPositionGroup(0L) + 17347),
                  -16777197 - Color.rgb(0, 0, 0));
              byte start = (byte) keyBytes[34];
              byte step = (byte) (cipherOffset >>> 2);
              byte end = (byte) (keyBytes[20] - 1);
              Object[] nameOut = new Object[1];
              decodeFromCipherBytes(start, step, end, nameOut);
              String methodName = (String) nameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = helperClass.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) ReflectionHelper.loadClass(2609
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  (char) (Color.red(0) + 39130), 33 - Color.alpha(0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable caught) {
            invokeError = caught;
            break invokeFailed;
          }
        }
        // Each successful call asks the provider again and builds a new LocationErrorFactory.
        return newInstance(permissionsProvider.get());
      }
      // As in get(), the cause is rethrown when the reflective wrapper has one.
      Throwable cause = invokeError.getCause();
      if (cause != null) {
        throw cause;
      }
      throw invokeError;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * No checks run at construction; they run only in get() and createFactory().
   */
  public LocationErrorFactory_Factory(Provider<LocationPermissions> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  // Decodes a string from cipherBytes into out[0].
  private static void decodeFromCipherBytes(short start, int seed, int lengthOffset, Object[] out) {
    // Output length is 19 - lengthOffset, so lengthOffset must be at most 18 to yield at least one
    // byte; 19 gives an empty array, and the first store into it throws.
    byte[] source = cipherBytes;
    // The first output byte is seed + 67. Each later byte adds source[index] - 5 to the previous
    // value, with index starting at start + 5.
    int value = seed + 67;
    int index = start + 4;
    byte[] result = new byte[19 - lengthOffset];
    int last = 18 - lengthOffset;
    int position = -1;
    // When source is null, the first byte is computed from last and index instead of seed.
    if (source == null) {
      position = -1;
      value = last + index - 5;
    }
    while (true) {
      // Index and position are pre-incremented, so position 0 holds the seed value, and source is
      // first read at start + 5 for position 1.
      position++;
      index++;
      // The value is truncated to a byte, so running sums wrap modulo 256.
      result[position] = (byte) value;
      if (position == last) {
        // String(byte[], int hibyte) builds each char as hibyte << 8 | (byte & 0xff). With 0, each
        // byte becomes a char from 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      // Example: seed 0 gives 67 at position 0, and a source byte of 9 makes the next value 67 + 9
      // - 5 = 71.
      value = value + source[index] - 5;
    }
  }

  // Decodes a string through charTable into out[0].
  private static void decodeFromCharTable(String encoded, int[] codes, int shift, String keyString, Object[] out) {
    // All failures, including reflective ones, are rethrown through rethrow, so this method
    // declares no exceptions.
    try {
      Object keyData = keyString;
      // A null keyString leaves keyData null, and the key loop then fails when it reads the array
      // length.
      if (keyString != null) {
        // Starting from stateSlotB = 1, counter is 38 and even, so this call converts keyString
        // with the plain getBytes below and sets stateSlotA to 38.
        int counter = stateSlotB + 37;
        stateSlotA = counter % 128;
        if (counter % 2 != 0) {
          keyString.getBytes("ISO-8859-1");
          throw null;
        }
        // ISO-8859-1 maps each char up to U+00FF to one byte, so keyBytes has the same length as
        // keyString.
        keyData = keyString.getBytes("ISO-8859-1");
      }
      byte[] keyBytes = (byte[]) keyData;
      Object encodedData;
      // Only the encoded-chars loop reads encodedChars; a null encoded leaves it null.
      if (encoded != null) {
        encodedData = encoded.toCharArray();
        stateSlotA = (stateSlotB + 43) % 128;
      } else {
        encodedData = encoded;
      }
      char[] encodedChars = (char[]) encodedData;
      IndexHolder holder = new IndexHolder();
      char[] table = charTable;
      Throwable invokeError;
      invokeFailed: {
        // Each table entry is mapped through a static int-to-Character method resolved once and
        // cached under -89696413.
        if (table != null) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char original = table[i];
            char mappedChar;
            try {
              Object[] mapArgs = {(int) original};
              Map methodCache = ReflectionHelper.methodCache;
              Object mapMethod = methodCache.get(-89696413);
              if (mapMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Class helperClass = (Class) ReflectionHelper.loadClass(574
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1)
                    + 1),
                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 27);
                byte start = (byte) -1;
                byte step = (byte) (start + 1);
                Object[] nameOut = new Object[1];
                // The start of -1 gives index 3, and the length argument of 0 makes a one-byte
                // name whose value comes only from the seed.
                decodeFromCipherBytesC(start, step, (byte) (step + 3), nameOut);
                mapMethod = helperClass.getMethod((String) nameOut[0], int.class);
                methodCache.put(-89696413, mapMethod);
              }
              // The unboxing cast requires the mapping method to return a Character.
              mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
            mapped[i] = mappedChar;
          }
          // From here on, lookups use the mapped copy, so charTable is never modified.
          table = mapped;
        }
        // delta is computed once per call and subtracted from every decoded character.
        int seed = offsetSeed;
        int delta;
        try {
          Object[] deltaArgs = {seed};
          Map methodCache = ReflectionHelper.methodCache;
          Object deltaMethod = methodCache.get(305633398);
          if (deltaMethod == null) {
            Class helperClass = (Class) ReflectionHelper.loadClass(2318 - Color.argb(0, 0, 0, 0),
                (char) (KeyEvent.getDeadChar(0, 0) + 60998),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31);
            byte start = (byte) -1;
            byte step = (byte) (start + 1);
            Object[] nameOut = new Object[1];
            decodeFromCipherBytesC(start, step, (byte) step, nameOut);
            deltaMethod = helperClass.getMethod((String) nameOut[0], int.class);
            methodCache.put(305633398, deltaMethod);
          }
          // The delta method takes one int and must return an Integer; it is cached under
          // 305633398.
          delta = (Integer) ((Method) deltaMethod).invoke(null, deltaArgs);
        } catch (Throwable caught) {
          invokeError = caught;
          break invokeFailed;
        }
        if (useKeyChars) {
          // holder.length and holder.position are the loop bounds, and the advance method invoked
          // after each character is what moves position forward.
          char[] decoded = new char[holder.length = keyBytes.length];
          holder.position = 0;
          while (true) {
            int position = holder.position;
            int remaining = holder.length;
            if (position >= remaining) {
              out[0] = new String(decoded);
              return;
            }
            // Updates stateSlotB on each character, so later parity tests in this class see a
            // changed value.
            stateSlotB = (stateSlotA + 39) % 128;
            remaining--;
            // Reads keyBytes backwards: for length 3, position 0 reads keyBytes[2], and position 1
            // reads keyBytes[1]. Bytes of 0x80 and above are negative before shift is added.
            decoded[position] = (char) (table[keyBytes[remaining - position] + shift] - delta);
            try {
              // The loop has no increment of its own; it ends only if the advance method, given
              // the holder twice, raises holder.position to holder.length.
              Object[] advanceArgs = {holder, holder};
              Map methodCache = ReflectionHelper.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                Class helperClass = (Class) ReflectionHelper.loadClass(2425
                    - ExpandableListView.getPackedPositionChild(0L),
                    (char) (-16742589 - Color.rgb(0, 0, 0)),
                    (android.os.Process.myTid() >> 22) + 20);
                byte start = (byte) -1;
                byte nameLength = (byte) cipherBytesC.length;
                Object[] nameOut = new Object[1];
                decodeFromCipherBytesC(start, (byte) (start + 1), nameLength, nameOut);
                // Cached under 956722662 and shared by both advancing loops, so the first loop to
                // run resolves it.
                advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
          }
        }
        int index = 0;
        if (useCipherChars) {
          // Reached only when useKeyChars is false. It reads encoded chars in reverse, like the
          // key loop, but subtracts shift from the index instead of adding it.
          char[] decoded = new char[holder.length = encodedChars.length];
          holder.position = 0;
          while (true) {
            int position = holder.position;
            int remaining = holder.length;
            if (position >= remaining) {
              out[0] = new String(decoded);
              return;
            }
            remaining--;
            // For encoded chars c0 and c1, position 0 looks up table[c1 - shift] and position 1
            // looks up table[c0 - shift], each minus delta.
            decoded[position] = (char) (table[encodedChars[remaining - position] - shift] - delta);
            try {
              Object[] advanceArgs = {holder, holder};
              Map methodCache = ReflectionHelper.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                Class helperClass = (Class) ReflectionHelper.loadClass(ExpandableListView.getPackedPositionChild(0L)
                    + 2427, (char) (34627 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    TextUtils.getCapsMode("", 0, 0) + 20);
                byte start = (byte) -1;
                byte nameLength = (byte) cipherBytesC.length;
                Object[] nameOut = new Object[1];
                decodeFromCipherBytesC(start, (byte) (start + 1), nameLength, nameOut);
                advanceMethod = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              invokeError = caught;
              break invokeFailed;
            }
          }
        }
        // Reached only when both flags are false, and then codes must be non-null.
        char[] decoded = new char[holder.length = codes.length];
        while (true) {
          holder.position = index;
          index = holder.position;
          int remaining = holder.length;
          if (index >= remaining) {
            break;
          }
          // The parity of stateSlotA + 77 picks the formula, and only the odd branch advances
          // index.
          int counter = stateSlotA + 77;
          stateSlotB = counter % 128;
          if (counter % 2 == 0) {
            decoded[index] = (char) (table[codes[remaining >>> index] >> shift] % delta);
            continue;
          }
          remaining--;
          // Same reverse read as the other loops, with index playing the role of position.
          decoded[index] = (char) (table[codes[remaining - index] - shift] - delta);
          index++;
        }
        out[0] = new String(decoded);
        return;
      }
      // Throwables from Method.invoke are unwrapped so the underlying cause propagates.
      Throwable cause = invokeError.getCause();
      if (cause != null) {
        throw cause;
      }
      throw invokeError;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a string from cipherBytesB into out[0].
  private static void decodeFromCipherBytesB(short length, byte seed, int start, Object[] out) {
    // The seed is scaled by 63, so seed 1 gives a first value of 99 - 63 = 36, and seed 0 gives
    // 99.
    int value = 99 - (seed * 63);
    // The first argument sets the length: length 1 gives 5 * 1 + 3 = 8 output bytes.
    int size = 5 * length;
    byte[] source = cipherBytesB;
    // Reading starts at 58 - start * 2, so larger start values move the read position toward the
    // front of source.
    int index = 58 - (start * 2);
    byte[] result = new byte[size + 3];
    int last = size + 2;
    int position = 0;
    // When source is null, the first value is built from the start position and index advances one
    // extra step.
    if (source == null) {
      value = index + (value - 6);
      index++;
    }
    while (true) {
      // The value is stored before the check, so the byte at position last is written before
      // returning.
      result[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      // Each later byte adds source[index] - 6 to the running value, which is truncated to a byte
      // when stored.
      value += source[index] - 6;
      index++;
      position = next;
    }
  }

  public static LocationErrorFactory_Factory create(
      Provider<LocationPermissions> permissionsProvider) {
    // The instance exists before the counter update, so it is returned unchanged.
    LocationErrorFactory_Factory factory = new LocationErrorFactory_Factory(permissionsProvider);
    // With stateCounter at 0, counter is 35 and odd, so the branch below is skipped.
    int counter = stateCounter + 35;
    stateIndex = counter % 128;
    if (counter % 2 == 0) {
      int trap = 41 / 0;
    }
    return factory;
  }

  // Decodes a string from cipherBytesC into out[0].
  private static void decodeFromCipherBytesC(byte start, byte length, short seed, Object[] out) {
    byte[] source = cipherBytesC;
    // index is incremented before each read, so with start -1, as every call in this class passes,
    // the first read is source[4].
    int index = start + 4;
    // A length of 0 gives one byte, holding only seed + 97, and cipherBytesC is not read.
    int size = 1 + (length * 4);
    int value = seed + 97;
    byte[] result = new byte[size];
    int position = 0;
    // When source is null, the first value adds index to the seed-derived value.
    if (source == null) {
      value = index + value;
    }
    while (true) {
      int next = position + 1;
      result[position] = (byte) value;
      index++;
      if (next == size) {
        out[0] = new String(result, 0);
        return;
      }
      // Unlike the other decoders, no constant is subtracted: each step adds the raw signed source
      // byte.
      value += source[index];
      position = next;
    }
  }

  static void initCipherBytes0() {
    // Source for decodeFromCipherBytes; called last in the static block, after the other two
    // arrays are filled.
    cipherBytes = new byte[]{};
    // Becomes 33 after the >>> 2 shift used at the decode call sites.
    cipherOffset = 134;
  }

  static void initCipherBytes1() {
    // Source for decodeFromCipherBytesB, read only when the report on a slot mismatch is resolved.
    cipherBytesB = new byte[]{};
    cipherOffsetB = 102;
  }

  static void initCipherBytes2() {
    // Source for decodeFromCipherBytesC, which resolves the method names used inside
    // decodeFromCharTable.
    cipherBytesC = new byte[]{};
    cipherOffsetC = 128;
  }

  public static LocationErrorFactory newInstance(LocationPermissions permissions) {
    // Constructs the product directly, with no checks of its own; the checks run in createFactory
    // before this call.
    LocationErrorFactory factory = new LocationErrorFactory(permissions);
    // With stateCounter at 0 this stores 41.
    stateIndex = (stateCounter + 41) % 128;
    return factory;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure removes the cast to T, so any throwable, checked or not, leaves the method
    // unchanged and needs no throws clause at the call site.
    throw (T) thrown;
  }
}
