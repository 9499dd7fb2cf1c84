/*
 * Builds RemoteDataSourceImpl objects for Dagger from an NDRestAPI provider and a Gson provider,
 * but only after a reflective check of a shared Object[] state. get() and getInstance() each read
 * a long stamp from a static field of a class loaded through Registry and compare it with a clock
 * reading. Within the time window they reuse the cached state; otherwise they ask a helper for
 * fresh state and store it with a new stamp. They then compare the first elements of state[0] and
 * state[1]. On a mismatch they pass a long derived from both to a decoded method, and in either
 * case they hand the state and a slot index to dispatchDisplayHint. Every class, field and method
 * name comes from decodeStringA, decodeStringD, decodeStringG or decodeChars, and the resolved
 * Methods are kept in Registry.methodCache under int keys; get() finishes by running
 * getInstance(), so the check runs twice per injection.
 */
package com.solvolia.nudetect.data.remote.source;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.ReflectionCache.Registry;
import com.guard.runtime.CharIndex;
import com.google.gson.Gson;
import com.solvolia.nudetect.data.remote.api.NDRestAPI;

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
 * Implements Dagger's Factory, so the component calls get() each time it needs a
 * RemoteDataSourceImpl; the path through getInstance() and newInstance() constructs a new object
 * on every successful call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSourceImpl_Factory implements Factory {
  /**
   * Provides the NDRestAPI for each new RemoteDataSourceImpl; get() is called on it only at the
   * end of getInstance(), after the state checks and the slot calls have returned.
   */
  private final Provider<NDRestAPI> apiProvider;

  /**
   * Read in the same argument list as apiProvider, after it, so Java's left-to-right evaluation
   * fixes which provider is asked first.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Passed unchanged as the third argument to the per-character method in decodeChars; only the
   * static initializer writes it.
   */
  private static long longKeyValue;

  /**
   * Only its low four bits are used, as the length argument when decodeStringA builds the stamp
   * field name; initKeyA sets it to 189, and 189 & 0xf = 13, so that name has 19 - 13 = 6 bytes.
   */
  private static int keyOffsetB;

  private static int keyOffsetE;

  private static int counterA;

  private static int counterB;

  private static int keyOffsetH;

  /**
   * Paired with stateSeed: each update sets one to the other plus a constant, modulo 128; both
   * start non-negative, so they stay in 0..127.
   */
  private static int stateIndex;

  private static int stateSeed;

  /**
   * Source of encoded characters for decodeChars, read from index start onward; start + length
   * must stay within the array, or the read throws ArrayIndexOutOfBoundsException.
   */
  private static char[] charTable;

  /**
   * Delta table for decodeStringA; entries 3, 5, 13 and 20 are also read directly to choose the
   * offsets and lengths of the holder field and method names.
   */
  private static byte[] keyBytesA;

  /**
   * Delta table for decodeStringD; entries 26, 27 and 29 also supply the offsets and lengths for
   * the class name called on the mismatch path.
   */
  private static byte[] keyBytesD;

  /**
   * Table for decodeStringG; its length also seeds the name offset for the per-character method in
   * decodeChars, so resizing it changes that name.
   */
  private static byte[] keyBytesG;

  /**
   * Stores both providers without calling them; no value is requested until getInstance() reaches
   * newInstance.
   */
  public RemoteDataSourceImpl_Factory(Provider<NDRestAPI> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Entry point Dagger calls; it runs the state check with a window of 1988 clock units and the
   * constant 1779361411, then returns whatever getInstance() builds after repeating the check with
   * its own constants.
   */
  @Override
  public final Object get() {
    try {
      // Advances the counter pair: stateIndex becomes (stateSeed + 87) % 128, and stateSeed
      // becomes that plus 45, modulo 128; from the initial stateSeed of 1 this gives stateIndex 88
      // and stateSeed 5.
      stateSeed = ((stateIndex = (stateSeed + 87) % 128) + 45) % 128;
      // A failure while reading the stamp or the first clock value leaves this block and ends at
      // the RuntimeException thrown after it, which carries no cause.
      failed: {
        byte[] keyBytes;
        int keyOffset;
        long timestamp;
        Exception failure;
        try {
          // Each loadClass argument adds a platform result that is fixed for the empty or zero
          // inputs given; TextUtils.lastIndexOf on an empty string finds nothing and returns -1,
          // so the first argument is 537 - 1 = 536.
          Class holderClass = (Class) Registry.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 537,
              (char) (17347 - Drawable.resolveOpacity(0, 0)), android.os.Process.getGidForName("") + 20);
          keyBytes = keyBytesA;
          // The stamp field name is built from keyBytesA[13] - 1, the low bits of keyOffsetB and
          // keyBytesA[20]; the same three inputs appear wherever the stamp is read or written, so
          // they must change together.
          byte nameOffset = (byte) (keyBytes[13] - 1);
          keyOffset = keyOffsetB;
          byte nameBase = (byte) keyBytes[20];
          Object[] name = new Object[1];
          decodeStringA(nameOffset, (byte) (keyOffset & 0xf), nameBase, name);
          // Reads the stamp as a static long; the value -1 means no state has been stored yet and
          // sends control to the fresh-state path.
          timestamp = holderClass.getField((String) name[0]).getLong(null);
        } catch (Exception caught) {
          // Kept only so that the labelled break can leave the block; the exception thrown at the
          // end of that block does not include it.
          failure = caught;
          break failed;
        }
        Throwable error;
        rethrow: {
          Object[] state;
          resolved: {
            // With a stamp present, the cache is reused only while the clock has not passed the
            // stamp plus 1988; a stamp of 10,000 gives a deadline of 11,988, so a reading of
            // 11,500 reuses the cache and 12,500 rebuilds it.
            if (timestamp != -1L) {
              stateIndex = (stateSeed + 83) % 128;
              long deadline = timestamp + 1988L;
              long now;
              try {
                // The clock class and method names come from decodeChars. A thread priority in
                // -20..19 plus 20 is at most 39, and 39 >> 6 is 0, so classStart is always 0.
                int classStart = android.os.Process.getThreadPriority(0) + 20 >> 6;
                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classLength = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] className = new Object[1];
                decodeChars(classStart, classKey, classLength, className);
                Class<?> clockClass = Class.forName((String) className[0]);
                int methodStart = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char methodKey = (char) (Color.rgb(0, 0, 0) + 16793918);
                int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                Object[] methodName = new Object[1];
                decodeChars(methodStart, methodKey, methodLength, methodName);
                // Invokes the decoded static no-argument method and unboxes its Long as the
                // current reading; getDeclaredMethod finds only methods declared on that class
                // itself.
                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception caught) {
                failure = caught;
                break failed;
              }
              // The comparison includes equality, so a reading exactly at the deadline still uses
              // the cached state.
              if (deadline >= now) {
                Class holderClass = (Class) Registry.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                    + 537, (char) (17346 - TextUtils.lastIndexOf("", '0')),
                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte fieldOffset = (byte) keyBytes[5];
                byte fieldLength = (byte) keyBytes[3];
                Object[] fieldName = new Object[1];
                decodeStringA(fieldOffset, fieldLength, (byte) fieldLength, fieldName);
                // Fetches the cached Object[] from a static field whose name comes from
                // keyBytesA[5] and [3], the same inputs the fresh path uses when it stores new
                // state.
                Object cached = holderClass.getField((String) fieldName[0]).get(null);
                try {
                  // The index method takes two ints and is called with 1779361411 and 0; get()
                  // also passes 1779361411 as the last argument when it asks for fresh state.
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  indexArgs[0] = 1779361411;
                  Map methodCache = Registry.methodCache;
                  // Registry.methodCache stores resolved Methods by int key, so later calls skip
                  // the class load, the name decoding and getMethod.
                  Object indexMethod = methodCache.get(1722716304);
                  if (indexMethod == null) {
                    int loaderStart = 535 - TextUtils.lastIndexOf("", '0', 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class loaderClass = (Class) Registry.loadClass(loaderStart,
                        (char) (17347 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        18 - TextUtils.indexOf("", '0', 0));
                    byte nameOffset = (byte) keyBytes[5];
                    byte nameLength = (byte) keyBytes[3];
                    Object[] name = new Object[1];
                    decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
                    String nameText = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    indexMethod = loaderClass.getMethod(nameText, parameterTypes);
                    methodCache.put(1722716304, indexMethod);
                  }
                  Object[] arrayArgs = new Object[2];
                  arrayArgs[0] = cached;
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  arrayArgs[1] = index;
                  // Unboxing here throws NullPointerException if the index method returned null,
                  // before the array method is looked up.
                  index.intValue();
                  Object arrayMethod = methodCache.get(353799526);
                  if (arrayMethod == null) {
                    // The array method is looked up by the literal name dispatchDisplayHint with
                    // parameters (Object[], int), and its result becomes the state array on this
                    // path.
                    arrayMethod = ((Class) Registry.loadClass(2608
                        - ExpandableListView.getPackedPositionChild(0L),
                        (char) (39130 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, arrayMethod);
                  }
                  state = (Object[]) ((Method) arrayMethod).invoke(null, arrayArgs);
                } catch (Throwable caught) {
                  error = caught;
                  break rethrow;
                }
                // Cache hit: the rebuild and restamp are skipped, and control goes straight to
                // comparing the state's check values.
                stateIndex = (stateSeed + 105) % 128;
                break resolved;
              }
            }
            // Fresh path, taken when no stamp exists or the window has passed: a decoded helper
            // that takes one Object is called with this factory and returns the int used to
            // request state.
            int classStart = 37 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            int classLength = 16 - Gravity.getAbsoluteGravity(0, 0);
            Object[] className = new Object[1];
            decodeChars(classStart, classKey, classLength, className);
            Class<?> helperClass = Class.forName((String) className[0]);
            int methodStart = 53 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char methodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 21351);
            int methodLength = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] methodName = new Object[1];
            decodeChars(methodStart, methodKey, methodLength, methodName);
            // The int is unboxed immediately, so a null result throws NullPointerException here.
            int instanceCode = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // Requests fresh state with three ints: the instance code, 0 and 1779361411;
              // getInstance() passes -1360009228 in the last position, so the two entry points ask
              // under different constants.
              Object[] stateArgs = new Object[3];
              stateArgs[2] = 1779361411;
              stateArgs[1] = 0;
              stateArgs[0] = instanceCode;
              Map methodCache = Registry.methodCache;
              Object stateMethod = methodCache.get(-2113176882);
              if (stateMethod == null) {
                // Resolved only when key -2113176882 is missing; the first loadClass argument is
                // the sign of a fraction (-1, 0 or 1) plus 536.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class loaderClass = (Class) Registry.loadClass((complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1) + 536,
                    (char) (17347
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte nameOffset = (byte) keyBytes[3];
                byte nameBase = (byte) keyBytes[20];
                Object[] name = new Object[1];
                // The method name takes keyBytesA[3] as offset, keyBytesA[20] as length and that
                // same byte with bit 0x20 set as base; for example 0x41 becomes 0x61.
                decodeStringA(nameOffset, nameBase, (byte) (nameBase | 0x20), name);
                String nameText = (String) name[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                stateMethod = loaderClass.getMethod(nameText, parameterTypes);
                methodCache.put(-2113176882, stateMethod);
              }
              state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
            } catch (Throwable caught) {
              error = caught;
              break rethrow;
            }
            // Loads the holder again to store the new state; this class is independent of the
            // loader classes used for the calls just made.
            float minVolume = AudioTrack.getMinVolume();
            Class holderClass = (Class) Registry.loadClass((minVolume > 0.0F ? 1
                : minVolume == 0.0F ? 0 : -1) + 536, (char) (17347 - View.combineMeasuredStates(0, 0)),
                19 - View.combineMeasuredStates(0, 0));
            byte fieldOffset = (byte) keyBytes[5];
            byte fieldLength = (byte) keyBytes[3];
            Object[] fieldName = new Object[1];
            decodeStringA(fieldOffset, fieldLength, (byte) fieldLength, fieldName);
            // Writes the new state into the field the cached path reads, so a call made within the
            // window can reuse it.
            holderClass.getField((String) fieldName[0]).set(null, state);
            // A second clock reading, taken after the state was built, becomes the stamp, so the
            // window starts once the state is available.
            long now;
            try {
              int clockStart = Color.blue(0);
              char clockKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              int clockLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
              Object[] clockName = new Object[1];
              decodeChars(clockStart, clockKey, clockLength, clockName);
              Class<?> clockClass = Class.forName((String) clockName[0]);
              int timeStart = 22 - Color.red(0);
              long uptimeMillis = SystemClock.uptimeMillis();
              char timeKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16701);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              int timeLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
              Object[] timeName = new Object[1];
              decodeChars(timeStart, timeKey, timeLength, timeName);
              now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
            } catch (Exception caught) {
              // A failure to read the clock here ends the call with a RuntimeException that has no
              // cause attached.
              throw new RuntimeException();
            }
            // Field.set needs an Object; it unwraps this Long into the long field that getLong
            // reads above.
            Long boxedNow = now;
            // The stamp holder is loaded with separately computed arguments, and the field name
            // uses the same three inputs as the read at the start of get().
            int stampStart = 584 - AndroidCharacter.getMirror('0');
            char stampKey = (char) (17347 - (android.os.Process.myTid() >> 22));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class stampClass = (Class) Registry.loadClass(stampStart, stampKey,
                19
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            byte stampOffset = (byte) (keyBytes[13] - 1);
            byte stampBase = (byte) keyBytes[20];
            Object[] stampName = new Object[1];
            decodeStringA(stampOffset, (byte) (keyOffset & 0xf), stampBase, stampName);
            // Writing the stamp starts a new window for later calls from either entry point.
            stampClass.getField((String) stampName[0]).set(null, boxedNow);
          }
          // state[0] and state[1] are int arrays whose first elements are compared; when they
          // match, only the slot call runs.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            // state[9][0] replaces the fixed constant as the first argument to the index method.
            int slot = ((int[]) state[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = Registry.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class loaderClass = (Class) Registry.loadClass((ViewConfiguration.getEdgeSlop()
                    >> 16) + 536, (char) (17347 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    TextUtils.indexOf("", '0', 0) + 20);
                byte nameOffset = (byte) keyBytes[5];
                byte nameLength = (byte) keyBytes[3];
                Object[] name = new Object[1];
                decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
                String nameText = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = loaderClass.getMethod(nameText, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] arrayArgs = new Object[2];
              // Passes the whole state array with the resolved index to dispatchDisplayHint; the
              // return value is not used on this path.
              arrayArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              arrayArgs[1] = index;
              index.intValue();
              Object arrayMethod = methodCache.get(353799526);
              if (arrayMethod == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                arrayMethod = ((Class) Registry.loadClass((elapsedRealtimeNanos < 0L ? -1
                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2608,
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39130),
                    TextUtils.indexOf("", "", 0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, arrayMethod);
              }
              ((Method) arrayMethod).invoke(null, arrayArgs);
            } catch (Throwable caught) {
              error = caught;
              break rethrow;
            }
          } else {
            // Copies the seven entries state[2] through state[8] into a local list; each cast
            // requires the entry to be a String or null, or it throws ClassCastException.
            List list = new ArrayList<>();
            list.add((String) state[2]);
            list.add((String) state[3]);
            list.add((String) state[4]);
            list.add((String) state[5]);
            list.add((String) state[6]);
            list.add((String) state[7]);
            list.add((String) state[8]);
            // The ints widen to long with sign extension before the XOR with a constant that has
            // only high bits set; expected 5 and actual 3 leave 6 in the low 32 bits, and a
            // negative operand also flips the upper 32.
            long tamperValue = expected ^ actual ^ 0x887c95bc00000000L;
            stateSeed = (stateIndex + 85) % 128;
            try {
              Object[] tamperArgs = new Object[2];
              // The decoded method takes two longs: tamperValue and the fixed -2005101123.
              tamperArgs[1] = -2005101123L;
              tamperArgs[0] = tamperValue;
              byte[] tamperBytes = keyBytesD;
              byte classOffset = tamperBytes[26];
              byte classLength = (byte) tamperBytes[27];
              Object[] tamperClassName = new Object[1];
              // The class name comes from keyBytesD[26] - 1 as offset and base, with keyBytesD[27]
              // as length adjustment.
              decodeStringD((byte) (classOffset - 1), classLength, (byte) (classOffset - 1), tamperClassName);
              Class<?> tamperClass = Class.forName((String) tamperClassName[0]);
              byte methodOffset = (byte) 57;
              byte methodBase = (byte) tamperBytes[26];
              Object[] tamperMethodName = new Object[1];
              // Offset 57 with length adjustment 57 - 4 = 53 gives a method name of 56 - 53 = 3
              // bytes.
              decodeStringD(methodOffset, (byte) (methodOffset - 4), methodBase, tamperMethodName);
              String tamperMethodText = (String) tamperMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              tamperClass.getMethod(tamperMethodText, parameterTypes).invoke(null, tamperArgs);
            } catch (Throwable caught) {
              // Reflection wraps the callee's exception in InvocationTargetException, so
              // rethrowing getCause() surfaces the callee's own exception; the wrapper itself is
              // rethrown only when it has no cause.
              Throwable cause = caught.getCause();
              if (cause != null) {
                throw cause;
              }
              throw caught;
            }
            // Once the mismatch call returns, the same slot call as on the matching path runs, so
            // both branches end by handing state to dispatchDisplayHint.
            int slot = ((int[]) state[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = Registry.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int loaderStart = TextUtils.indexOf("", "", 0, 0) + 536;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class loaderClass = (Class) Registry.loadClass(loaderStart,
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17347),
                    TextUtils.getCapsMode("", 0, 0) + 19);
                byte nameOffset = (byte) keyBytes[5];
                byte nameLength = (byte) keyBytes[3];
                Object[] name = new Object[1];
                decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
                String nameText = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = loaderClass.getMethod(nameText, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] arrayArgs = new Object[2];
              arrayArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              arrayArgs[1] = index;
              index.intValue();
              Object arrayMethod = methodCache.get(353799526);
              if (arrayMethod == null) {
                arrayMethod = ((Class) Registry.loadClass(2608
                    - TextUtils.indexOf("", '0', 0, 0),
                    (char) (39129 - TextUtils.indexOf("", '0', 0)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, arrayMethod);
              }
              ((Method) arrayMethod).invoke(null, arrayArgs);
            } catch (Throwable caught) {
              error = caught;
              break rethrow;
            }
          }
          // Finishes by running getInstance(), which repeats the check under its own window and
          // constants before it builds the object.
          RemoteDataSourceImpl impl = getInstance();
          stateSeed = (stateIndex + 89) % 128;
          return impl;
        }
        // Failures from the reflective state, index or dispatch calls arrive here; the cause is
        // unwrapped when present, so callers see the invoked method's own exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      throw new RuntimeException();
    } catch (Throwable undeclared) {
      // sneakyThrow lets any Throwable, checked or not, leave get() even though Factory.get
      // declares no checked exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Repeats the check in get() with a window of 1960, the constant -1360009228 for the index and
   * state calls, and its own mismatch constants; only when that check completes does it ask the
   * providers for values and call newInstance.
   */
  public final RemoteDataSourceImpl getInstance() {
    try {
      stateSeed = (stateIndex + 79) % 128;
      Throwable error;
      rethrow: {
        byte[] keyBytes;
        Object[] state;
        ready: {
          int keyOffset;
          refresh: {
            try {
              float minVolume = AudioTrack.getMinVolume();
              Class holderClass = (Class) Registry.loadClass(536
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (char) (17347 - TextUtils.indexOf("", "")), 19 - Color.blue(0));
              keyBytes = keyBytesA;
              byte nameOffset = (byte) (keyBytes[13] - 1);
              keyOffset = keyOffsetB;
              byte nameBase = (byte) keyBytes[20];
              Object[] name = new Object[1];
              decodeStringA(nameOffset, (byte) (keyOffset & 0xf), nameBase, name);
              long timestamp = holderClass.getField((String) name[0]).getLong(null);
              // -1 means no stored state, so control goes to the refresh path that builds and
              // stores it.
              if (timestamp == -1L) {
                break refresh;
              }
              // The clock class name starts at charTable position 0 for the small edge slop
              // shifted right by 16, and the key is the sign of the CPU time minus 1.
              int classStart = ViewConfiguration.getEdgeSlop() >> 16;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
              int classLength = 22 - TextUtils.indexOf("", "", 0);
              Object[] className = new Object[1];
              decodeChars(classStart, classKey, classLength, className);
              Class<?> clockClass = Class.forName((String) className[0]);
              int methodStart = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
              char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 16703);
              int methodLength = 14 - TextUtils.indexOf("", '0', 0);
              Object[] methodName = new Object[1];
              decodeChars(methodStart, methodKey, methodLength, methodName);
              // Refreshes once the stamp plus 1960 is strictly below the reading; a stamp of
              // 10,000 refreshes at 11,961 but reuses the cache at 11,960.
              if (timestamp + 1960L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception caught) {
              // Reading the stamp or the clock turns any failure into a RuntimeException with no
              // cause.
              throw new RuntimeException();
            }
            // Reached only while the window is open: the cached state is read and its index is
            // resolved under -1360009228.
            stateIndex = (stateSeed + 61) % 128;
            int holderStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 536;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class holderClass = (Class) Registry.loadClass(holderStart,
                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                + 17346),
                19
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
            byte fieldOffset = (byte) keyBytes[5];
            byte fieldLength = (byte) keyBytes[3];
            Object[] fieldName = new Object[1];
            decodeStringA(fieldOffset, fieldLength, (byte) fieldLength, fieldName);
            Object cached = holderClass.getField((String) fieldName[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = -1360009228;
              Map methodCache = Registry.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class loaderClass = (Class) Registry.loadClass(537
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (17347
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte nameOffset = (byte) keyBytes[5];
                byte nameLength = (byte) keyBytes[3];
                Object[] name = new Object[1];
                decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
                String nameText = (String) name[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = loaderClass.getMethod(nameText, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] arrayArgs = new Object[2];
              arrayArgs[0] = cached;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              arrayArgs[1] = index;
              index.intValue();
              Object arrayMethod = methodCache.get(353799526);
              if (arrayMethod == null) {
                arrayMethod = ((Class) Registry.loadClass(ExpandableListView.getPackedPositionType(0L)
                    + 2609, (char) (39130 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    TextUtils.lastIndexOf("", '0') + 34))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, arrayMethod);
              }
              state = (Object[]) ((Method) arrayMethod).invoke(null, arrayArgs);
              // Leaves with the cached state, skipping the storing and restamping that the refresh
              // path does.
              break ready;
            } catch (Throwable caught) {
              error = caught;
              break rethrow;
            }
          }
          // Refresh path: the same helper call on this factory as in get() gives the instance code
          // for the state request.
          int classStart = ExpandableListView.getPackedPositionChild(0L) + 38;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          char classKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
          int classLength = 15 - TextUtils.indexOf("", '0', 0, 0);
          Object[] className = new Object[1];
          decodeChars(classStart, classKey, classLength, className);
          Class<?> helperClass = Class.forName((String) className[0]);
          int methodStart = 53 - View.MeasureSpec.makeMeasureSpec(0, 0);
          char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21351);
          int methodLength = 16 - Color.green(0);
          Object[] methodName = new Object[1];
          decodeChars(methodStart, methodKey, methodLength, methodName);
          int instanceCode = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] stateArgs = new Object[3];
            stateArgs[2] = -1360009228;
            stateArgs[1] = 0;
            stateArgs[0] = instanceCode;
            Map methodCache = Registry.methodCache;
            Object stateMethod = methodCache.get(-2113176882);
            if (stateMethod == null) {
              float minVolume = AudioTrack.getMinVolume();
              Class loaderClass = (Class) Registry.loadClass(536
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 17348),
                  View.MeasureSpec.getMode(0) + 19);
              byte nameOffset = (byte) keyBytes[3];
              byte nameBase = (byte) keyBytes[20];
              Object[] name = new Object[1];
              decodeStringA(nameOffset, nameBase, (byte) (nameBase | 0x20), name);
              String nameText = (String) name[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              stateMethod = loaderClass.getMethod(nameText, parameterTypes);
              methodCache.put(-2113176882, stateMethod);
            }
            // The result is treated as the state array, and the checks below read its indices 0, 1
            // and 9, plus 2 through 8 on a mismatch.
            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
          } catch (Throwable caught) {
            error = caught;
            break rethrow;
          }
          int holderStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 536;
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          Class holderClass = (Class) Registry.loadClass(holderStart,
              (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17347),
              19 - TextUtils.getCapsMode("", 0, 0));
          byte fieldOffset = (byte) keyBytes[5];
          byte fieldLength = (byte) keyBytes[3];
          Object[] fieldName = new Object[1];
          decodeStringA(fieldOffset, fieldLength, (byte) fieldLength, fieldName);
          // Stores the fresh state under the same field name that the cached path in this method
          // reads.
          holderClass.getField((String) fieldName[0]).set(null, state);
          long now;
          try {
            // The second clock reading names its class and method through decodeChars with
            // arguments computed separately from those for the first reading.
            int clockStart = ExpandableListView.getPackedPositionGroup(0L);
            char clockKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int clockLength = 22 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] clockName = new Object[1];
            decodeChars(clockStart, clockKey, clockLength, clockName);
            Class<?> clockClass = Class.forName((String) clockName[0]);
            int timeStart = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char timeKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16702);
            int timeLength = 15 - View.resolveSizeAndState(0, 0, 0);
            Object[] timeName = new Object[1];
            decodeChars(timeStart, timeKey, timeLength, timeName);
            now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
          } catch (Exception caught) {
            throw new RuntimeException();
          }
          Long boxedNow = now;
          int stampStart = ImageFormat.getBitsPerPixel(0) + 537;
          long elapsedRealtime = SystemClock.elapsedRealtime();
          Class stampClass = (Class) Registry.loadClass(stampStart,
              (char) (17348 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
              TextUtils.indexOf("", "") + 19);
          byte stampOffset = (byte) (keyBytes[13] - 1);
          byte stampBase = (byte) keyBytes[20];
          Object[] stampName = new Object[1];
          decodeStringA(stampOffset, (byte) (keyOffset & 0xf), stampBase, stampName);
          // Stamps the stored state with the reading taken just above, which opens a new window.
          stampClass.getField((String) stampName[0]).set(null, boxedNow);
        }
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // Same comparison as in get(): the first elements of state[0] and state[1] must be equal
        // for the state to be accepted.
        if (actual == expected) {
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = Registry.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int loaderStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 536;
              char loaderKey = (char) (Color.red(0) + 17347);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class loaderClass = (Class) Registry.loadClass(loaderStart, loaderKey,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
              byte nameOffset = (byte) keyBytes[5];
              byte nameLength = (byte) keyBytes[3];
              Object[] name = new Object[1];
              decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
              String nameText = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = loaderClass.getMethod(nameText, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            // The index from state[9] and the state array itself are the two arguments
            // dispatchDisplayHint receives.
            Object[] arrayArgs = new Object[2];
            arrayArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            arrayArgs[1] = index;
            index.intValue();
            Object arrayMethod = methodCache.get(353799526);
            if (arrayMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              arrayMethod = ((Class) Registry.loadClass((globalActionKeyTimeout < 0L ? -1
                  : globalActionKeyTimeout == 0L ? 0 : 1) + 2608,
                  (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                  + 39129), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, arrayMethod);
            }
            ((Method) arrayMethod).invoke(null, arrayArgs);
          } catch (Throwable caught) {
            error = caught;
            break rethrow;
          }
          // Advances seed from index by 13 modulo 128; only the matching branch does this step in
          // getInstance().
          stateSeed = (stateIndex + 13) % 128;
        } else {
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // Same combination as in get(), but the XOR uses a different high-bit constant and the
          // call passes 2083577797 as its second long.
          long tamperValue = expected ^ actual ^ 0x7c30dfc400000000L;
          try {
            Object[] tamperArgs = new Object[2];
            tamperArgs[1] = 2083577797L;
            tamperArgs[0] = tamperValue;
            byte[] tamperBytes = keyBytesD;
            // Here the class name uses keyBytesD[29] + 1 as offset and keyBytesD[26] - 1 as both
            // length adjustment and base, while the method name uses the same 57 and 53 as in
            // get().
            byte classOffset = (byte) (tamperBytes[29] + 1);
            byte classLength = (byte) (tamperBytes[26] - 1);
            Object[] tamperClassName = new Object[1];
            decodeStringD(classOffset, classLength, (byte) classLength, tamperClassName);
            Class<?> tamperClass = Class.forName((String) tamperClassName[0]);
            byte methodOffset = (byte) 57;
            byte methodBase = (byte) tamperBytes[26];
            Object[] tamperMethodName = new Object[1];
            decodeStringD(methodOffset, (byte) (methodOffset - 4), methodBase, tamperMethodName);
            String tamperMethodText = (String) tamperMethodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            tamperClass.getMethod(tamperMethodText, parameterTypes).invoke(null, tamperArgs);
          } catch (Throwable caught) {
            Throwable cause = caught.getCause();
            if (cause != null) {
              throw cause;
            }
            throw caught;
          }
          // As in get(), the slot call runs after the mismatch call returns, so it is skipped only
          // when that call throws.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = Registry.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int loaderStart = AndroidCharacter.getMirror('0') + 488;
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class loaderClass = (Class) Registry.loadClass(loaderStart,
                  (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                  + 17346), 19 - KeyEvent.keyCodeFromString(""));
              byte nameOffset = (byte) keyBytes[5];
              byte nameLength = (byte) keyBytes[3];
              Object[] name = new Object[1];
              decodeStringA(nameOffset, nameLength, (byte) nameLength, name);
              String nameText = (String) name[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = loaderClass.getMethod(nameText, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] arrayArgs = new Object[2];
            arrayArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            arrayArgs[1] = index;
            index.intValue();
            Object arrayMethod = methodCache.get(353799526);
            if (arrayMethod == null) {
              int loaderStart = TextUtils.getOffsetAfter("", 0) + 2609;
              char loaderKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39131);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              arrayMethod = ((Class) Registry.loadClass(loaderStart, loaderKey,
                  34 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, arrayMethod);
            }
            ((Method) arrayMethod).invoke(null, arrayArgs);
          } catch (Throwable caught) {
            error = caught;
            break rethrow;
          }
        }
        // Each provider is called once per successful getInstance(), and each call builds a new
        // RemoteDataSourceImpl.
        return newInstance(apiProvider.get(), gsonProvider.get());
      }
      // Unwraps the reflective wrapper's cause, when there is one, before rethrowing through
      // sneakyThrow.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Static factory method the component uses to build this factory; it also sets stateIndex to
   * (stateSeed + 71) % 128.
   */
  public static RemoteDataSourceImpl_Factory create(Provider<NDRestAPI> apiProvider,
      Provider<Gson> gsonProvider) {
    RemoteDataSourceImpl_Factory factory = new RemoteDataSourceImpl_Factory(apiProvider, gsonProvider);
    int next = stateSeed + 71;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Builds RemoteDataSourceImpl directly from the given dependencies without the state check;
   * getInstance() calls it only after that check.
   */
  public static RemoteDataSourceImpl newInstance(NDRestAPI api, Gson gson) {
    RemoteDataSourceImpl impl = new RemoteDataSourceImpl(api, gson);
    stateIndex = (stateSeed + 111) % 128;
    return impl;
  }

  // Rebuilds a string from the delta-encoded keyBytesA table.
  private static void decodeStringA(short offset, byte length, short base, Object[] out) {
    // The output is built by running sums: each byte after the first adds one table entry minus 5
    // to the previous one.
    byte[] source = keyBytesA;
    // The output length is 19 - length, so length must be below 19; for example, length 13 gives 6
    // bytes.
    int count = 19 - length;
    // Reading starts one past 26 - offset, because index is incremented before each table read.
    int index = 26 - offset;
    // The first output byte is 100 - base; with base 30 and entries 9 and 7, the bytes are 70, 74
    // and 76.
    int value = 100 - base;
    byte[] decoded = new byte[count];
    int position;
    if (source == null) {
      position = 0;
      value = value + index - 5;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      decoded[position] = (byte) value;
      if (++position == count) {
        // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b & 0xff, so
        // negative bytes wrap; for example, -61 becomes char 195.
        out[0] = new String(decoded, 0);
        return;
      }
      // Runs after the length check, so n output bytes read only n - 1 table entries.
      value = value + source[index] - 5;
    }
  }

  // Decodes a run of charTable entries through reflectively resolved helpers.
  private static void decodeChars(int start, char key, int length, Object[] out) {
    // Makes two passes of length steps over one CharIndex cursor: the first turns each charTable
    // entry into a long through two reflective calls, and the second narrows those longs to chars.
    try {
      CharIndex charIndex = new CharIndex();
      // Holds the first-pass result for each position until the second pass narrows it.
      long[] values = new long[length];
      charIndex.index = 0;
      Throwable error;
      while (true) {
        int position = charIndex.index;
        // The first pass ends when the cursor reaches length, and the cursor is reset to 0 for the
        // second pass.
        if (position >= length) {
          char[] chars = new char[length];
          charIndex.index = 0;
          while (true) {
            int current = charIndex.index;
            if (current >= length) {
              out[0] = new String(chars);
              return;
            }
            counterA = (counterB + 45) % 128;
            // Casting to int and then char keeps the low 16 bits; 65601 becomes char 65, since
            // 65601 - 65536 = 65.
            chars[current] = (char) (int) values[current];
            try {
              // Both arguments are the same cursor; nothing else in the loop changes
              // charIndex.index, so the loop ends only when this call moves it to length.
              Object[] advanceArgs = {charIndex, charIndex};
              Map methodCache = Registry.methodCache;
              Object advanceMethod = methodCache.get(1935083141);
              if (advanceMethod == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class loaderClass = (Class) Registry.loadClass(1875
                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) TextUtils.getOffsetAfter("", 0), View.resolveSizeAndState(0, 0, 0) + 19);
                byte nameOffset = (byte) 1;
                byte nameCount = (byte) (nameOffset - 1);
                Object[] name = new Object[1];
                decodeStringG(nameOffset, nameCount, (byte) nameCount, name);
                advanceMethod = loaderClass.getMethod((String) name[0], Object.class, Object.class);
                methodCache.put(1935083141, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable caught) {
              error = caught;
              // A failure in the second pass leaves both loops and goes to the cause unwrapping
              // below.
              break;
            }
            counterB = (counterA + 3) % 128;
          }
          break;
        }
        counterB = (counterA + 47) % 128;
        // Reads the encoded char at start + position, relying on the array's own bounds check.
        char encoded = charTable[start + position];
        Map methodCache;
        Long charValue;
        try {
          // The char widens to an int argument for the method under key -164014119, which returns
          // a Long.
          Object[] charArgs = {(int) encoded};
          methodCache = Registry.methodCache;
          Object charMethod = methodCache.get(-164014119);
          if (charMethod == null) {
            Class loaderClass = (Class) Registry.loadClass(MotionEvent.axisFromString("") + 2184,
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                19 - TextUtils.getOffsetAfter("", 0));
            byte nameOffset = (byte) 0;
            byte nameCount = (byte) nameOffset;
            Object[] name = new Object[1];
            decodeStringG(nameOffset, nameCount, (byte) nameCount, name);
            charMethod = loaderClass.getMethod((String) name[0], int.class);
            methodCache.put(-164014119, charMethod);
          }
          charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
          // Unboxing rejects a null Long before it is passed on to the next call.
          charValue.longValue();
        } catch (Throwable caught) {
          error = caught;
          break;
        }
        // Gathers the four arguments for the method under -77145774: the Long from the previous
        // call, the cursor as a long, longKeyValue and the key widened to int.
        long index = charIndex.index;
        long seed = RemoteDataSourceImpl_Factory.longKeyValue;
        long decoded;
        try {
          Object[] decodeArgs = new Object[4];
          decodeArgs[3] = (int) key;
          decodeArgs[2] = seed;
          decodeArgs[1] = index;
          decodeArgs[0] = charValue;
          Object decodeMethod = methodCache.get(-77145774);
          if (decodeMethod == null) {
            Class loaderClass = (Class) Registry.loadClass(2445
                - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                TextUtils.getCapsMode("", 0, 0) + 20);
            // The name offset is keyBytesG.length narrowed to a byte, and the count is 4 less than
            // that offset.
            byte nameOffset = (byte) keyBytesG.length;
            byte nameCount = (byte) (nameOffset - 4);
            Object[] name = new Object[1];
            decodeStringG(nameOffset, nameCount, (byte) nameCount, name);
            String nameText = (String) name[0];
            Class[] parameterTypes = new Class[4];
            Class<Long> longType = long.class;
            parameterTypes[0] = longType;
            parameterTypes[1] = longType;
            parameterTypes[2] = longType;
            parameterTypes[3] = int.class;
            decodeMethod = loaderClass.getMethod(nameText, parameterTypes);
            methodCache.put(-77145774, decodeMethod);
          }
          decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
        } catch (Throwable caught) {
          error = caught;
          break;
        }
        // Stores the decoded long at this position for the second pass.
        values[position] = decoded;
        try {
          Object[] advanceArgs = {charIndex, charIndex};
          Object advanceMethod = methodCache.get(1935083141);
          if (advanceMethod == null) {
            int loaderStart = 1874 - (android.os.Process.myPid() >> 22);
            long uptimeMillis = SystemClock.uptimeMillis();
            Class loaderClass = (Class) Registry.loadClass(loaderStart,
                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), Color.red(0) + 19);
            byte nameOffset = (byte) 1;
            byte nameCount = (byte) (nameOffset - 1);
            Object[] name = new Object[1];
            decodeStringG(nameOffset, nameCount, (byte) nameCount, name);
            advanceMethod = loaderClass.getMethod((String) name[0], Object.class, Object.class);
            methodCache.put(1935083141, advanceMethod);
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
          // On success the first pass moves to the next position; any failure falls to the break
          // below with error set.
          continue;
        } catch (Throwable caught) {
          error = caught;
        }
        break;
      }
      // Reached only after a failure in either pass, since success returns from inside the second
      // loop.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rebuilds a string from the delta-encoded keyBytesD table.
  private static void decodeStringD(byte offset, byte lengthAdjust, byte base, Object[] out) {
    // The first byte is 99 - base * 63; base 1 gives 36.
    int value = 99 - base * 63;
    int index = 61 - offset;
    byte[] source = keyBytesD;
    // The output length is 56 - lengthAdjust, so lengthAdjust must be at most 55; a value of 53
    // gives 3 bytes.
    byte[] decoded = new byte[56 - lengthAdjust];
    int lastIndex = 55 - lengthAdjust;
    int position;
    if (source == null) {
      int next = index;
      next++;
      position = 0;
      value = lastIndex + index - 5;
      index = next;
    } else {
      position = 0;
    }
    while (true) {
      decoded[position] = (byte) value;
      // Stops after writing position 55 - lengthAdjust. Table reads start at 61 - offset itself,
      // without the pre-increment decodeStringA uses.
      if (position == lastIndex) {
        out[0] = new String(decoded, 0);
        return;
      }
      byte delta = source[index];
      position++;
      index++;
      // Each step adds the entry minus 5, as in decodeStringA; 36 followed by entries 10 and 2
      // gives 36, 41 and 38.
      value = value + delta - 5;
    }
  }

  // Rebuilds a string from the delta-encoded keyBytesG table.
  private static void decodeStringG(short offset, short count, int base, Object[] out) {
    byte[] source = keyBytesG;
    // The first byte is 111 - offset; unlike the other two decoders, later entries are added
    // without a -5 adjustment.
    int value = 111 - offset;
    // The output has count * 4 + 1 bytes, so the count of 0 passed by the cursor and per-character
    // lookups gives a single byte and never reads the table.
    int lastIndex = count * 4;
    // Table reads start one past 3 - base * 2, because index is incremented before each read.
    int index = 3 - base * 2;
    byte[] decoded = new byte[lastIndex + 1];
    int position = -1;
    if (source == null) {
      value += index;
      position = -1;
    }
    while (true) {
      position++;
      index++;
      decoded[position] = (byte) value;
      if (position == lastIndex) {
        out[0] = new String(decoded, 0);
        return;
      }
      value += source[index];
    }
  }

  static {
      // Clears the key fields, then fills them through initKeyG, initKeyD and initKeyA in that
      // order; keyOffsetB ends at 189 because initKeyA runs after the 0 written here.
      RemoteDataSourceImpl_Factory.keyOffsetB = 0;
      RemoteDataSourceImpl_Factory.keyBytesD = null;
      RemoteDataSourceImpl_Factory.keyBytesG = null;
      RemoteDataSourceImpl_Factory.initKeyG();
      RemoteDataSourceImpl_Factory.counterA = 0;
      RemoteDataSourceImpl_Factory.counterB = 1;
      RemoteDataSourceImpl_Factory.initKeyD();
      RemoteDataSourceImpl_Factory.initKeyA();
      // The counter pair starts at 0 and 1, the values the first modular updates in get() and
      // create() build on.
      RemoteDataSourceImpl_Factory.stateIndex = 0;
      RemoteDataSourceImpl_Factory.stateSeed = 1;
      RemoteDataSourceImpl_Factory.charTable = new char[] {};
      RemoteDataSourceImpl_Factory.longKeyValue = -4480481344955017443L;
  }

  /**
   * Fills keyBytesA and sets keyOffsetB; runs once, from the static initializer.
   */
  static void initKeyA() {
      keyBytesA = new byte[] {};
      keyOffsetB = 189;
  }

  /**
   * Fills keyBytesD and sets keyOffsetE; runs once, from the static initializer, before initKeyA.
   */
  static void initKeyD() {
      keyBytesD = new byte[] {};
      keyOffsetE = 43;
  }

  /**
   * Fills keyBytesG and sets keyOffsetH; runs first of the three, so decodeStringG has its table
   * before anything else in the initializer.
   */
  static void initKeyG() {
      keyBytesG = new byte[] {};
      keyOffsetH = 152;
  }

  /**
   * The cast to the type variable T is erased at runtime, so it checks nothing and the throwable
   * leaves unchanged; the declared RuntimeException return type only lets callers write throw
   * sneakyThrow(...) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
