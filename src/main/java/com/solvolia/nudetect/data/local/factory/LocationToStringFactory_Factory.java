/*
 * Builds LocationToStringFactory instances for a Dagger Factory, but runs a reflective state check
 * before each build. get and getLocationToStringFactory each read a timestamp and a state array
 * from static fields of a class resolved through ReflectionCache. When the timestamp is -1 or
 * older than a fixed window, they rebuild the state from an int derived from this instance, store
 * it, and stamp the current clock. They then compare two int entries of the state and, on a
 * mismatch, pass a mixed long to a handler before extracting a slot entry. Member, type and helper
 * names come from static byte tables or from decryptName, so the static block must fill the tables
 * before any of this runs.
 */
package com.solvolia.nudetect.data.local.factory;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CipherState;
import com.guard.runtime.reflect.ReflectionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A {@link Factory} for {@link LocationToStringFactory}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationToStringFactory_Factory implements Factory {
  // Byte table read by decodeMemberName. Entries 8, 20 and 34 supply the offsets and lengths for
  // the timestamp field, the state field and the create method. initMemberNameData replaces this
  // null initializer during class initialization.
  private static byte[] memberNameData = null;

  // Set to 0 in the static block and then to 132 by initMemberNameData. Shifted right by two it
  // gives seed 33 (132 >>> 2), which the state field name and the index method name are decoded
  // with.
  private static int memberNameKey;

  // Byte table read by decodeTypeName. Entries 4 and 52 supply the keys for the handler class name
  // and the handler method name in the mismatch branches.
  private static byte[] typeNameData;

  private static int typeNameKey = 0;

  // Byte table read by decodeHelperName, which names the unpack, round and advance methods used by
  // decryptName.
  private static byte[] helperNameData;

  private static int helperNameKey = 0;

  // Added to a constant and reduced mod 128 to produce each new decryptState value inside
  // decryptName.
  private static int decryptCounter;

  // Written only by decryptName, always as (decryptCounter + constant) % 128, so it stays within
  // 0..127 while decryptCounter is non-negative.
  private static int decryptState;

  // Together with flowState, forms a pair of step counters. Each update sets one counter to the
  // other plus a constant, mod 128, and the parity of the unreduced sum chooses a branch. For
  // example, flowCounter 0 in get gives step 105, so flowState becomes 105.
  private static int flowCounter;

  // The partner of flowCounter, written by get, create and getLocationToStringFactory. Because
  // every write is reduced mod 128, its value stays in 0..127.
  private static int flowState;

  // Packed key words for decryptName. Each word is passed through a reflective unpack method
  // before use, and the round loop indexes the result up to 17, so at least 18 keys are needed.
  private static int[] cipherKeys;

  static {
    // Static field initializers run before this block in textual order, so the assignments here
    // and in the init methods override them. Class initialization finishes this block before get,
    // create or any decode can read the tables.
    memberNameKey = 0;
    typeNameData = null;
    helperNameData = null;
    // Each init method writes only its own table and key pair, so calling the helper table first
    // does not affect the other two.
    initHelperNameData();
    decryptCounter = 0;
    decryptState = 1;
    initTypeNameData();
    initMemberNameData();
    flowCounter = 0;
    flowState = 1;
    // The Feistel key words are assigned last. decryptName reads them on each call rather than
    // caching them.
    cipherKeys = new int[]{};
  }

  // Runs the state check with window 1972 and index constant 1932545665, then delegates to
  // getLocationToStringFactory, which repeats the check with its own constants and returns the new
  // instance.
  @Override
  public final Object get() {
    try {
      // The parity of the unreduced sum picks the path, while flowState keeps the value reduced
      // into 0..127.
      int step = flowCounter + 105;
      flowState = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      Throwable error;
      failed: {
        byte[] memberData;
        Object[] state;
        ready: {
          byte nameSeed;
          // Leaves this block to rebuild the state when the stored timestamp is unset or outdated.
          refresh: {
            try {
              // Resolves the class holding the timestamp and state fields. The three arguments are
              // built from constants and platform calls, and the same pattern recurs at every
              // resolveClass call below.
              Class holderClass = (Class) ReflectionCache.resolveClass(536
                  - (ViewConfiguration.getTouchSlop() >> 8), (char) (17347 - Color.alpha(0)),
                  19 - Gravity.getAbsoluteGravity(0, 0));
              nameSeed = (byte) 32;
              memberData = memberNameData;
              // The name offset is the negated table byte, and the length is one more. The stamp
              // write below decodes with the same seed, offset and length, so it targets the very
              // field read here.
              byte nameOffset = (byte) -memberData[20];
              Object[] nameOut = new Object[1];
              decodeMemberName(nameSeed, nameOffset, (byte) (nameOffset + 1), nameOut);
              // A static long field read with a null receiver. The value -1 marks a state that has
              // never been stored.
              long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
              if (timestamp == -1L) {
                break refresh;
              }
              int[] encodedClassName = {};
              int classNameLength = MotionEvent.axisFromString("") + 23;
              Object[] classNameOut = new Object[1];
              // Writes the decrypted class name into classNameOut[0]. Only the first
              // classNameLength characters of the decrypted block are kept.
              decryptName(encodedClassName, classNameLength, classNameOut);
              Class<?> clockClass = Class.forName((String) classNameOut[0]);
              int[] encodedMethodName = {};
              int methodNameLength = 15 - Color.alpha(0);
              Object[] methodNameOut = new Object[1];
              decryptName(encodedMethodName, methodNameLength, methodNameOut);
              // The clock method is static and takes no arguments. If the stored stamp is 10000
              // and the clock reads 12000, then 11972 < 12000 and the state is rebuilt. If the
              // clock reads 11000, the stored state is reused.
              if (timestamp + 1972L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception exception) {
              // Any reflective failure while reading the stamp or the clock surfaces here as a
              // bare RuntimeException.
              throw new RuntimeException();
            }
            // Both branches below fetch the stored state the same way and differ only in how they
            // build their resolveClass arguments.
            int nextStep = flowState + 53;
            flowCounter = nextStep % 128;
            Object result;
            if (nextStep % 2 != 0) {
              int classId = Color.rgb(0, 0, 0) + 16777752;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class holderClass = (Class) ReflectionCache.resolveClass(classId,
                  (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                  + 17347), 19 - (ViewConfiguration.getScrollBarSize() >> 8));
              int key = memberNameKey;
              byte nameOffset = (byte) memberData[34];
              Object[] nameOut = new Object[1];
              decodeMemberName((byte) (key >>> 2), nameOffset, (byte) (nameOffset | 9), nameOut);
              // The stored state object comes from a static field whose name is decoded with seed
              // memberNameKey >>> 2 and table entry 34.
              Object stored = holderClass.getField((String) nameOut[0]).get(null);
              try {
                // The index call takes (1932545665, 0). The rebuild path in this method passes the
                // same 1932545665 as the third create argument, which ties reuse to creation.
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = 1932545665;
                Map cache = ReflectionCache.cache;
                // The shared ReflectionCache map keeps resolved Method objects under fixed int
                // keys. Only the first lookup pays for resolveClass, name decoding and getMethod.
                Object indexMethod = cache.get(1722716304);
                if (indexMethod == null) {
                  int cipherClassId = View.MeasureSpec.getSize(0) + 536;
                  char cipherClassKey = (char) (17347 - Color.blue(0));
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class cipherClass = (Class) ReflectionCache.resolveClass(cipherClassId, cipherClassKey,
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18);
                  byte methodOffset = (byte) memberData[34];
                  Object[] methodOut = new Object[1];
                  // Decoded with the same arguments as the state field name above. Because
                  // decodeMemberName depends only on its arguments and a table that is not changed
                  // after initialization, both produce the same string.
                  decodeMemberName((byte) (key >>> 2), methodOffset, (byte) (methodOffset | 9), methodOut);
                  String methodName = (String) methodOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  // The index method is looked up as public with two int parameters and is invoked
                  // as static with a null receiver.
                  indexMethod = cipherClass.getMethod(methodName, parameterTypes);
                  cache.put(1722716304, indexMethod);
                }
                Object[] extractArgs = new Object[2];
                extractArgs[0] = stored;
                // The Integer returned by the index method becomes the second argument of the
                // extract call.
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                extractArgs[1] = index;
                index.intValue();
                Object extractMethod = cache.get(353799526);
                if (extractMethod == null) {
                  int extractClassId = ExpandableListView.getPackedPositionChild(0L) + 2610;
                  char extractClassKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39130);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  // The extract method is a public static dispatchDisplayHint(Object[], int) on a
                  // resolved class, cached under 353799526 for all later calls.
                  extractMethod = ((Class) ReflectionCache.resolveClass(extractClassId, extractClassKey,
                      (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, extractMethod);
                }
                // Extracts the reusable state from the stored object at the computed index. Its
                // result must be an Object[] for the cast below.
                result = ((Method) extractMethod).invoke(null, extractArgs);
              } catch (Throwable throwable) {
                // Reflective failures jump to the failed exit, which rethrows the cause when one
                // is present.
                error = throwable;
                break failed;
              }
            } else {
              // The even-step path does the same lookups as the branch above, with differently
              // built resolveClass arguments.
              int classId = 536 - (KeyEvent.getMaxKeyCode() >> 16);
              char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 17348);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              Class holderClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19);
              int key = memberNameKey;
              byte nameOffset = (byte) memberData[34];
              Object[] nameOut = new Object[1];
              decodeMemberName((byte) (key >>> 2), nameOffset, (byte) (nameOffset | 9), nameOut);
              Object stored = holderClass.getField((String) nameOut[0]).get(null);
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = 1932545665;
                Map cache = ReflectionCache.cache;
                Object indexMethod = cache.get(1722716304);
                if (indexMethod == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class cipherClass = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1
                      : elapsedRealtime == 0L ? 0 : 1) + 535,
                      (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17347),
                      TextUtils.lastIndexOf("", '0', 0) + 20);
                  byte methodOffset = (byte) memberData[34];
                  Object[] methodOut = new Object[1];
                  decodeMemberName((byte) (key >>> 2), methodOffset, (byte) (methodOffset | 9), methodOut);
                  String methodName = (String) methodOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = cipherClass.getMethod(methodName, parameterTypes);
                  cache.put(1722716304, indexMethod);
                }
                Object[] extractArgs = new Object[2];
                extractArgs[0] = stored;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                extractArgs[1] = index;
                index.intValue();
                Object extractMethod = cache.get(353799526);
                if (extractMethod == null) {
                  int extractClassId = android.os.Process.getGidForName("") + 2610;
                  char extractClassKey = (char) (TextUtils.indexOf("", "", 0, 0) + 39130);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  extractMethod = ((Class) ReflectionCache.resolveClass(extractClassId, extractClassKey,
                      34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, extractMethod);
                }
                result = ((Method) extractMethod).invoke(null, extractArgs);
              } catch (Throwable throwable) {
                error = throwable;
                break failed;
              }
            }
            try {
              // A result that is not an Object[] raises ClassCastException, which is routed
              // through the failed exit like the reflective errors.
              state = (Object[]) result;
            } catch (Throwable throwable) {
              error = throwable;
              break failed;
            }
            // Updates the counter before jumping past the rebuild code to the state check.
            flowCounter = (flowState + 13) % 128;
            break ready;
          }
          // Rebuild path, reached when the timestamp is -1 or stale. It creates a new state,
          // stores it, then stamps the current clock.
          int[] encodedClassName = {};
          int classNameLength = 16 - ExpandableListView.getPackedPositionGroup(0L);
          Object[] classNameOut = new Object[1];
          decryptName(encodedClassName, classNameLength, classNameOut);
          Class<?> keyClass = Class.forName((String) classNameOut[0]);
          int[] encodedMethodName = {};
          int methodNameLength = Color.rgb(0, 0, 0) + 16777232;
          Object[] methodNameOut = new Object[1];
          decryptName(encodedMethodName, methodNameLength, methodNameOut);
          // Calls a static method that takes an Object with this factory as the argument. The int
          // it returns keys the new state to this instance.
          int instanceKey = ((Integer) keyClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // The create call takes (instanceKey, 0, 1932545665) and returns the new state array.
            Object[] createArgs = new Object[3];
            createArgs[2] = 1932545665;
            createArgs[1] = 0;
            createArgs[0] = instanceKey;
            Map cache = ReflectionCache.cache;
            Object createMethod = cache.get(-2113176882);
            if (createMethod == null) {
              Class cipherClass = (Class) ReflectionCache.resolveClass(536
                  - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  (char) (17347 - View.resolveSize(0, 0)),
                  19 - (ViewConfiguration.getFadingEdgeLength() >> 16));
              // The create method's name uses table entry 20 minus one as the seed, that seed OR
              // 0x16 as the offset, and entry 8 as the length.
              byte createSeed = (byte) (memberData[20] - 1);
              byte createLength = (byte) memberData[8];
              Object[] createNameOut = new Object[1];
              decodeMemberName(createSeed, (byte) (createSeed | 0x16), createLength, createNameOut);
              String methodName = (String) createNameOut[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              createMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(-2113176882, createMethod);
            }
            // A result that is not an Object[] raises ClassCastException, which the catch below
            // routes to the failed exit.
            state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
          int holderClassId = Color.red(0) + 536;
          long uptimeMillis = SystemClock.uptimeMillis();
          Class holderClass = (Class) ReflectionCache.resolveClass(holderClassId,
              (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17346),
              19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
          byte stateSeed = (byte) (memberNameKey >>> 2);
          byte stateOffset = (byte) memberData[34];
          Object[] stateNameOut = new Object[1];
          decodeMemberName(stateSeed, stateOffset, (byte) (stateOffset | 9), stateNameOut);
          // Stores the new state in the same static field the reuse path reads, so the next call
          // within the window can skip creation.
          holderClass.getField((String) stateNameOut[0]).set(null, state);
          long clockValue;
          try {
            int[] encodedClockClass = {};
            int clockClassLength = 22 - Gravity.getAbsoluteGravity(0, 0);
            Object[] clockClassOut = new Object[1];
            decryptName(encodedClockClass, clockClassLength, clockClassOut);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            int[] encodedClockMethod = {};
            int clockMethodLength = 15 - Color.red(0);
            Object[] clockMethodOut = new Object[1];
            decryptName(encodedClockMethod, clockMethodLength, clockMethodOut);
            // Reads the current clock through the same decrypted class and method pair used for
            // the staleness test.
            clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception exception) {
            throw new RuntimeException();
          }
          Long boxedClockValue = clockValue;
          int stampClassId = TextUtils.lastIndexOf("", '0', 0, 0) + 537;
          long secondUptimeMillis = SystemClock.uptimeMillis();
          Class stampClass = (Class) ReflectionCache.resolveClass(stampClassId,
              (char) (17348 - (secondUptimeMillis < 0L ? -1 : secondUptimeMillis == 0L ? 0 : 1)),
              19 - (ViewConfiguration.getEdgeSlop() >> 16));
          byte stampOffset = (byte) -memberData[20];
          Object[] stampNameOut = new Object[1];
          // nameSeed is always assigned at this point, because leaving the refresh block from the
          // try requires first setting it to 32. Paired with the same offset and length, it
          // addresses the field read at the start.
          decodeMemberName(nameSeed, stampOffset, (byte) (stampOffset + 1), stampNameOut);
          // Boxes the clock reading into the timestamp field. Calls that arrive before the stamp
          // plus 1972 is passed then take the reuse path.
          stampClass.getField((String) stampNameOut[0]).set(null, boxedClockValue);
          // Updates flowState after a rebuild, so the next call starts from a different counter
          // value.
          flowState = (flowCounter + 47) % 128;
        }
        // The code relies on this state layout: entries 0 and 1 are int arrays whose first
        // elements are compared, entries 2 to 8 are Strings, and entry 9 is an int array holding a
        // slot number.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // When the two values match, the slot entry is extracted and the result ignored. When they
        // differ, the handler runs first and the same extraction follows.
        if (actual == expected) {
          // The slot number becomes the first index argument, in place of the fixed constant used
          // on the reuse path.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.cache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              Class cipherClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                  >> 16) + 536, (char) (17347 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                  19 - View.combineMeasuredStates(0, 0));
              byte seed = (byte) (memberNameKey >>> 2);
              byte offset = (byte) memberData[34];
              Object[] methodOut = new Object[1];
              decodeMemberName(seed, offset, (byte) (9 | offset), methodOut);
              String methodName = (String) methodOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] extractArgs = new Object[2];
            // Here the extract call reads from the current state array itself, not from the holder
            // field.
            extractArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            extractArgs[1] = index;
            index.intValue();
            Object extractMethod = cache.get(353799526);
            if (extractMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              extractMethod = ((Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L ? -1
                  : elapsedRealtimeNanos == 0L ? 0 : 1) + 2608,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 39131),
                  33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, extractMethod);
            }
            ((Method) extractMethod).invoke(null, extractArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
        } else {
          // Casting each of entries 2 to 8 to String throws ClassCastException before the handler
          // runs if any of them holds another type.
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // The int XOR is sign-extended before the long XOR. For expected 5 and actual 3 the
          // result is 0xe353bbef00000006. A negative int XOR instead inverts every bit of the
          // constant's high word.
          long mixed = expected ^ actual ^ 0xe353bbef00000000L;
          try {
            Object[] handlerArgs = new Object[2];
            // The handler receives (mixed, -481051666L) as its two long parameters.
            handlerArgs[1] = -481051666L;
            handlerArgs[0] = mixed;
            byte[] typeData = typeNameData;
            byte lengthKey = typeData[4];
            byte offsetKey = (byte) typeData[52];
            Object[] classOut = new Object[1];
            // The handler class name takes typeData[4] as both length key and start key and
            // typeData[52] as the offset. The method name below swaps the roles of the two
            // entries.
            decodeTypeName((byte) lengthKey, offsetKey, (byte) lengthKey, classOut);
            Class<?> handlerClass = Class.forName((String) classOut[0]);
            byte methodLengthKey = typeData[52];
            byte methodOffsetKey = (byte) typeData[4];
            Object[] methodOut = new Object[1];
            decodeTypeName((byte) methodLengthKey, methodOffsetKey, (byte) methodLengthKey, methodOut);
            String methodName = (String) methodOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            // The handler is a public static method with two long parameters, looked up on every
            // mismatch because this call is not stored in ReflectionCache.
            handlerClass.getMethod(methodName, parameterTypes).invoke(null, handlerArgs);
          } catch (Throwable throwable) {
            // Method.invoke wraps exceptions from the handler in InvocationTargetException.
            // Rethrowing the cause lets the handler's own exception reach the caller.
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // After the handler returns normally, the slot extraction runs just as in the matching
          // branch.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.cache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              Class cipherClass = (Class) ReflectionCache.resolveClass(536 - View.resolveSize(0, 0),
                  (char) (Color.red(0) + 17347), 19 - Color.argb(0, 0, 0, 0));
              byte seed = (byte) (memberNameKey >>> 2);
              byte offset = (byte) memberData[34];
              Object[] methodOut = new Object[1];
              decodeMemberName(seed, offset, (byte) (9 | offset), methodOut);
              String methodName = (String) methodOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] extractArgs = new Object[2];
            extractArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            extractArgs[1] = index;
            index.intValue();
            Object extractMethod = cache.get(353799526);
            if (extractMethod == null) {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              extractMethod = ((Class) ReflectionCache.resolveClass(2608
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                  (char) (39130 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                  33 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, extractMethod);
            }
            ((Method) extractMethod).invoke(null, extractArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
        }
        // The second check in getLocationToStringFactory uses window 1874 and index constant
        // -1876713463.
        return getLocationToStringFactory();
      }
      // The failed exit unwraps one level of cause, typically the target exception of a reflective
      // call, and rethrows it. A throwable without a cause is rethrown as is.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables, including the unwrapped causes, leave get without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  // Runs the same fetch-or-rebuild check as get, with a 1874 window and -1876713463 as the index
  // and create constant, then returns a new LocationToStringFactory. Errors before the reuse fetch
  // become a bare RuntimeException through the broken block.
  public final LocationToStringFactory getLocationToStringFactory() {
    try {
      // The parity of the unreduced step picks which of two holder lookups reads the timestamp.
      // Both decode the same field name with seed 32.
      int step = flowState + 35;
      flowCounter = step % 128;
      int parity = step % 2;
      Throwable error;
      failed: {
        Object[] state;
        ready: {
          refresh: {
            broken: {
              long timestamp;
              Exception failure;
              checkClock: {
                try {
                  if (parity == 0) {
                    Class holderClass = (Class) ReflectionCache.resolveClass(535
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (TextUtils.getOffsetBefore("", 0) + 17347),
                        19 - (ViewConfiguration.getTapTimeout() >> 16));
                    // The timestamp field name is decoded from the negated table entry 20, as in
                    // get, so this branch reads the same field.
                    byte nameOffset = (byte) -memberNameData[20];
                    Object[] nameOut = new Object[1];
                    decodeMemberName((byte) 32, nameOffset, (byte) (nameOffset + 1), nameOut);
                    timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                    // A stamped value skips to the clock comparison. An unset value, -1, goes
                    // straight to the rebuild path.
                    if (timestamp != -1L) {
                      break checkClock;
                    }
                    break refresh;
                  }
                  int holderClassId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 536;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  long secondGlobalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class holderClass = (Class) ReflectionCache.resolveClass(holderClassId,
                      (char) (17348
                      - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                      20 - (secondGlobalActionKeyTimeout < 0L ? -1
                      : secondGlobalActionKeyTimeout == 0L ? 0 : 1));
                  byte nameOffset = (byte) -memberNameData[20];
                  Object[] nameOut = new Object[1];
                  decodeMemberName((byte) 32, nameOffset, (byte) (nameOffset + 1), nameOut);
                  timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception exception) {
                  // Reflective failures here, and in the clock comparison below, leave through
                  // broken, which throws a RuntimeException without the original exception.
                  failure = exception;
                  break broken;
                }
                try {
                  try {
                    int trap = 59 / 0;
                  } catch (Exception exception) {
                    failure = exception;
                    break broken;
                  }
                } catch (Throwable throwable) {
                  throw throwable;
                }
                // The odd-parity path applies the -1 check after its own read.
                if (timestamp == -1L) {
                  break refresh;
                }
              }
              try {
                int[] encodedClassName = {};
                int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                Object[] classNameOut = new Object[1];
                decryptName(encodedClassName, classNameLength, classNameOut);
                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                int[] encodedMethodName = {};
                int methodNameLength = KeyEvent.keyCodeFromString("") + 15;
                Object[] methodNameOut = new Object[1];
                decryptName(encodedMethodName, methodNameLength, methodNameOut);
                // The window here is 1874 rather than 1972. With stamp 10000 and clock 11900,
                // 11874 < 11900 leads to a rebuild, while clock 11800 reuses the stored state.
                if (timestamp + 1874L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                  break refresh;
                }
              } catch (Exception exception) {
                failure = exception;
                break broken;
              }
              // Both branches fetch the stored state, but the odd branch passes 1 as the second
              // index argument and the even branch passes 0.
              int nextStep = flowState + 77;
              flowCounter = nextStep % 128;
              if (nextStep % 2 != 0) {
                int holderClassId = Color.blue(0) + 536;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) ReflectionCache.resolveClass(holderClassId,
                    (char) (17348
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
                int key = memberNameKey;
                byte[] memberData = memberNameData;
                byte nameOffset = (byte) memberData[34];
                Object[] nameOut = new Object[1];
                decodeMemberName((byte) (key >>> 2), nameOffset, (byte) (nameOffset | 9), nameOut);
                // The state field name uses seed memberNameKey >>> 2 and table entry 34, matching
                // the write in the rebuild path.
                Object stored = holderClass.getField((String) nameOut[0]).get(null);
                try {
                  Object[] indexArgs = new Object[2];
                  // Only this branch passes 1 as the second index argument. The index constant
                  // -1876713463 matches the third create argument at 652.
                  indexArgs[1] = 1;
                  indexArgs[0] = -1876713463;
                  Map cache = ReflectionCache.cache;
                  Object indexMethod = cache.get(1722716304);
                  if (indexMethod == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class cipherClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L
                        ? -1 : uptimeMillis == 0L ? 0 : 1) + 535,
                        (char) (17347 - (ViewConfiguration.getTouchSlop() >> 8)),
                        19 - Drawable.resolveOpacity(0, 0));
                    byte methodOffset = (byte) memberData[34];
                    Object[] methodOut = new Object[1];
                    decodeMemberName((byte) (key >>> 2), methodOffset, (byte) (methodOffset | 9), methodOut);
                    String methodName = (String) methodOut[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    indexMethod = cipherClass.getMethod(methodName, parameterTypes);
                    cache.put(1722716304, indexMethod);
                  }
                  Object[] extractArgs = new Object[2];
                  extractArgs[0] = stored;
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  extractArgs[1] = index;
                  index.intValue();
                  Object extractMethod = cache.get(353799526);
                  if (extractMethod == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int extractClassId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2608;
                    char extractClassKey = (char) (TextUtils.getOffsetAfter("", 0) + 39130);
                    float secondScrollFriction = ViewConfiguration.getScrollFriction();
                    extractMethod = ((Class) ReflectionCache.resolveClass(extractClassId, extractClassKey,
                        34 - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, extractMethod);
                  }
                  // Leaves directly to the state check below. ClassCastException from the cast is
                  // routed through the failed exit.
                  state = (Object[]) ((Method) extractMethod).invoke(null, extractArgs);
                  break ready;
                } catch (Throwable throwable) {
                  error = throwable;
                  break failed;
                }
              }
              // The even-step reuse path repeats the lookups above, passing 0 as the second index
              // argument.
              Class holderClass = (Class) ReflectionCache.resolveClass(536
                  - TextUtils.getTrimmedLength(""),
                  (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347),
                  TextUtils.indexOf("", "", 0, 0) + 19);
              int key = memberNameKey;
              byte[] memberData = memberNameData;
              byte nameOffset = (byte) memberData[34];
              Object[] nameOut = new Object[1];
              decodeMemberName((byte) (key >>> 2), nameOffset, (byte) (nameOffset | 9), nameOut);
              Object stored = holderClass.getField((String) nameOut[0]).get(null);
              try {
                Object[] indexArgs = new Object[2];
                indexArgs[1] = 0;
                indexArgs[0] = -1876713463;
                Map cache = ReflectionCache.cache;
                Object indexMethod = cache.get(1722716304);
                if (indexMethod == null) {
                  Class cipherClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "")
                      + 536, (char) (ExpandableListView.getPackedPositionType(0L) + 17347),
                      KeyEvent.getDeadChar(0, 0) + 19);
                  byte methodOffset = (byte) memberData[34];
                  Object[] methodOut = new Object[1];
                  decodeMemberName((byte) (key >>> 2), methodOffset, (byte) (methodOffset | 9), methodOut);
                  String methodName = (String) methodOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  indexMethod = cipherClass.getMethod(methodName, parameterTypes);
                  cache.put(1722716304, indexMethod);
                }
                Object[] extractArgs = new Object[2];
                extractArgs[0] = stored;
                Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                extractArgs[1] = index;
                index.intValue();
                Object extractMethod = cache.get(353799526);
                if (extractMethod == null) {
                  int extractClassId = 2609 - Color.green(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  extractMethod = ((Class) ReflectionCache.resolveClass(extractClassId,
                      (char) (39131 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                      (ViewConfiguration.getEdgeSlop() >> 16) + 33))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, extractMethod);
                }
                // Extracts the state and leaves for the check, just like the odd branch.
                state = (Object[]) ((Method) extractMethod).invoke(null, extractArgs);
                break ready;
              } catch (Throwable throwable) {
                error = throwable;
                break failed;
              }
            }
            // Reached only from the broken block, so the exceptions caught there are replaced by
            // this bare RuntimeException.
            throw new RuntimeException();
          }
          // Rebuild path, entered when the timestamp is -1 or outside the 1874 window.
          int[] encodedClassName = {};
          int classNameLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
          Object[] classNameOut = new Object[1];
          decryptName(encodedClassName, classNameLength, classNameOut);
          Class<?> keyClass = Class.forName((String) classNameOut[0]);
          int[] encodedMethodName = {};
          int methodNameLength = MotionEvent.axisFromString("") + 17;
          Object[] methodNameOut = new Object[1];
          decryptName(encodedMethodName, methodNameLength, methodNameOut);
          // Derives the instance key by passing this factory to a static method that takes an
          // Object.
          int instanceKey = ((Integer) keyClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // Creates the state with (instanceKey, 0, -1876713463). The create method is shared
            // with get through cache key -2113176882.
            Object[] createArgs = new Object[3];
            createArgs[2] = -1876713463;
            createArgs[1] = 0;
            createArgs[0] = instanceKey;
            Map cache = ReflectionCache.cache;
            Object createMethod = cache.get(-2113176882);
            if (createMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class cipherClass = (Class) ReflectionCache.resolveClass(537
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 17348),
                  18 - TextUtils.indexOf("", '0'));
              byte[] memberData = memberNameData;
              byte createSeed = (byte) (memberData[20] - 1);
              byte createLength = (byte) memberData[8];
              Object[] createNameOut = new Object[1];
              decodeMemberName(createSeed, (byte) (createSeed | 0x16), createLength, createNameOut);
              String methodName = (String) createNameOut[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              createMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(-2113176882, createMethod);
            }
            state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
          Class holderClass = (Class) ReflectionCache.resolveClass(536 - Color.blue(0),
              (char) (View.MeasureSpec.getMode(0) + 17347), (KeyEvent.getMaxKeyCode() >> 16) + 19);
          byte stateSeed = (byte) (memberNameKey >>> 2);
          byte[] memberData = memberNameData;
          byte stateOffset = (byte) memberData[34];
          Object[] stateNameOut = new Object[1];
          decodeMemberName(stateSeed, stateOffset, (byte) (stateOffset | 9), stateNameOut);
          // Stores the new state in the holder field read by the reuse paths of both methods.
          holderClass.getField((String) stateNameOut[0]).set(null, state);
          long clockValue;
          try {
            int[] encodedClockClass = {};
            int clockClassLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            Object[] clockClassOut = new Object[1];
            decryptName(encodedClockClass, clockClassLength, clockClassOut);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            int[] encodedClockMethod = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int clockMethodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
            Object[] clockMethodOut = new Object[1];
            decryptName(encodedClockMethod, clockMethodLength, clockMethodOut);
            // The current clock reading, taken after the new state is stored, becomes the new
            // stamp.
            clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception exception) {
            throw new RuntimeException();
          }
          Long boxedClockValue = clockValue;
          Class stampClass = (Class) ReflectionCache.resolveClass(536 - Color.green(0),
              (char) (17347 - TextUtils.getOffsetBefore("", 0)),
              android.os.Process.getGidForName("") + 20);
          byte stampOffset = (byte) -memberData[20];
          Object[] stampNameOut = new Object[1];
          // Decoded with seed 32 and the same offset and length as the reads at the top, so the
          // stamp lands in the field checked there.
          decodeMemberName((byte) 32, stampOffset, (byte) (stampOffset + 1), stampNameOut);
          stampClass.getField((String) stampNameOut[0]).set(null, boxedClockValue);
        }
        // Compares the same state entries as get, so both checks judge one state layout.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // A match extracts the slot entry directly. A mismatch first calls the handler with a
        // mixed value.
        if (actual == expected) {
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.cache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              Class cipherClass = (Class) ReflectionCache.resolveClass(536
                  - (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (char) (17347 - (android.os.Process.myPid() >> 22)),
                  19 - (ViewConfiguration.getTouchSlop() >> 8));
              byte seed = (byte) (memberNameKey >>> 2);
              byte offset = (byte) memberNameData[34];
              Object[] methodOut = new Object[1];
              decodeMemberName(seed, offset, (byte) (9 | offset), methodOut);
              String methodName = (String) methodOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] extractArgs = new Object[2];
            extractArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            extractArgs[1] = index;
            index.intValue();
            Object extractMethod = cache.get(353799526);
            if (extractMethod == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              extractMethod = ((Class) ReflectionCache.resolveClass(2610
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) (39130 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, extractMethod);
            }
            ((Method) extractMethod).invoke(null, extractArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
        } else {
          // The String casts of entries 2 to 8 fail with ClassCastException if the state holds
          // other types there.
          List list = new ArrayList<>();
          list.add((String) state[2]);
          list.add((String) state[3]);
          list.add((String) state[4]);
          list.add((String) state[5]);
          list.add((String) state[6]);
          list.add((String) state[7]);
          list.add((String) state[8]);
          // Same sign-extended mixing as in get, with a different high word. For expected 5 and
          // actual 3 it gives 0x7134723200000006.
          long mixed = expected ^ actual ^ 0x7134723200000000L;
          flowState = (flowCounter + 81) % 128;
          try {
            Object[] handlerArgs = new Object[2];
            // The second handler argument differs from get's, so the handler can tell which check
            // called it.
            handlerArgs[1] = 1899262515L;
            handlerArgs[0] = mixed;
            byte[] typeData = typeNameData;
            byte lengthKey = typeData[4];
            byte offsetKey = (byte) typeData[52];
            Object[] classOut = new Object[1];
            decodeTypeName((byte) lengthKey, offsetKey, (byte) lengthKey, classOut);
            Class<?> handlerClass = Class.forName((String) classOut[0]);
            byte methodLengthKey = typeData[52];
            byte methodOffsetKey = (byte) typeData[4];
            Object[] methodOut = new Object[1];
            decodeTypeName((byte) methodLengthKey, methodOffsetKey, (byte) methodLengthKey, methodOut);
            String methodName = (String) methodOut[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            handlerClass.getMethod(methodName, parameterTypes).invoke(null, handlerArgs);
          } catch (Throwable throwable) {
            // Unwraps the handler's exception from InvocationTargetException before rethrowing it.
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // After the handler returns, extracts the slot entry from the current state, as in the
          // matching branch.
          int slot = ((int[]) state[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map cache = ReflectionCache.cache;
            Object indexMethod = cache.get(1722716304);
            if (indexMethod == null) {
              Class cipherClass = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 536,
                  (char) (TextUtils.lastIndexOf("", '0') + 17348),
                  19 - ExpandableListView.getPackedPositionGroup(0L));
              byte seed = (byte) (memberNameKey >>> 2);
              byte offset = (byte) memberNameData[34];
              Object[] methodOut = new Object[1];
              decodeMemberName(seed, offset, (byte) (9 | offset), methodOut);
              String methodName = (String) methodOut[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = cipherClass.getMethod(methodName, parameterTypes);
              cache.put(1722716304, indexMethod);
            }
            Object[] extractArgs = new Object[2];
            extractArgs[0] = state;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            extractArgs[1] = index;
            index.intValue();
            Object extractMethod = cache.get(353799526);
            if (extractMethod == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              extractMethod = ((Class) ReflectionCache.resolveClass(2610
                  - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (char) (39178 - AndroidCharacter.getMirror('0')), 33 - View.getDefaultSize(0, 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              cache.put(353799526, extractMethod);
            }
            ((Method) extractMethod).invoke(null, extractArgs);
          } catch (Throwable throwable) {
            error = throwable;
            break failed;
          }
        }
        // Every successful call builds a new instance through newInstance; nothing here caches or
        // reuses a factory.
        LocationToStringFactory factory = newInstance();
        int finalStep = flowState + 121;
        flowCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
          throw null;
        }
        return factory;
      }
      // Unwraps one level of cause from reflective failures before rethrowing, as get does.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Lets checked throwables pass through without a throws clause on this public method.
      throw rethrow(thrown);
    }
  }

  // Rebuilds a name from the member-name table.
  private static void decodeMemberName(int seed, int offset, int length, Object[] out) {
    // Starts reading at table index offset+5 and writes length+6 bytes. The first byte is seed+67,
    // and each later byte adds the next table byte minus 5. For length 3 it produces 9 bytes from
    // table entries offset+5 through offset+12.
    int position = offset + 4;
    byte[] data = memberNameData;
    int value = seed + 67;
    byte[] decoded = new byte[length + 6];
    int last = length + 5;
    int index;
    if (data == null) {
      index = 0;
      // When the table is null, the starting value is shifted by length, since last - 5 equals
      // length.
      value = value + last - 5;
    } else {
      index = 0;
    }
    while (true) {
      decoded[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor with 0 maps each byte to a char in 0..255 by its low eight bits,
        // so no charset is involved.
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      index++;
      // The sum is an int and is cast to byte only when stored, so wraparound happens per stored
      // byte.
      value = value + data[position] - 5;
    }
  }

  // Decrypts the packed words block by block with a 16-round Feistel scheme.
  private static void decryptName(int[] encoded, int length, Object[] out) {
    // Unpacks the static key words, then decrypts the encoded words in pairs over 16 Feistel
    // rounds plus a final two-key step. Characters are collected two per word, and the first
    // length of them become the result.
    try {
      CipherState cipher = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[encoded.length * 2];
      // Reads the key words fresh on every call, so a change to cipherKeys affects the next
      // decryption.
      int[] keys = LocationToStringFactory_Factory.cipherKeys;
      Throwable error;
      failed: {
        // When the key field is non-null, each word is unpacked by a reflective int method. This
        // unpacked copy supplies only keyCount; the round keys come from a second conversion
        // below.
        if (keys != null) {
          int keyCount = keys.length;
          int[] unpacked = new int[keyCount];
          int position = 0;
          while (position < keyCount) {
            int step = decryptCounter + 93;
            decryptState = step % 128;
            if (step % 2 == 0) {
              int packed = keys[position];
              int value;
              try {
                // The unpack method takes one int and returns an Integer. It is cached under
                // -426045689 so later words skip resolution.
                Object[] unpackArgs = {packed};
                Map cache = ReflectionCache.cache;
                Object unpackMethod = cache.get(-426045689);
                if (unpackMethod == null) {
                  int unpackClassId = TextUtils.indexOf("", "", 0, 0) + 2278;
                  char unpackClassKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class unpackClass = (Class) ReflectionCache.resolveClass(unpackClassId, unpackClassKey,
                      21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  byte nameSeed = (byte) 3;
                  byte nameLength = (byte) (nameSeed - 3);
                  Object[] nameOut = new Object[1];
                  // Every caller passes length 0, so decodeHelperName returns a one-character name
                  // without reading its table.
                  decodeHelperName(nameSeed, nameLength, (byte) nameLength, nameOut);
                  unpackMethod = unpackClass.getMethod((String) nameOut[0], int.class);
                  cache.put(-426045689, unpackMethod);
                }
                // An unpack method that returns null would throw NullPointerException on unboxing,
                // and that exception leaves through the failed exit.
                value = (Integer) ((Method) unpackMethod).invoke(null, unpackArgs);
              } catch (Throwable throwable) {
                error = throwable;
                break failed;
              }
              unpacked[position] = value;
              position /= 0;
            } else {
              int packed = keys[position];
              int value;
              try {
                Object[] unpackArgs = {packed};
                Map cache = ReflectionCache.cache;
                Object unpackMethod = cache.get(-426045689);
                if (unpackMethod == null) {
                  Class unpackClass = (Class) ReflectionCache.resolveClass(2278 - Color.blue(0),
                      (char) TextUtils.getTrimmedLength(""),
                      20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  byte nameSeed = (byte) 3;
                  byte nameLength = (byte) (nameSeed - 3);
                  Object[] nameOut = new Object[1];
                  decodeHelperName(nameSeed, nameLength, (byte) nameLength, nameOut);
                  unpackMethod = unpackClass.getMethod((String) nameOut[0], int.class);
                  cache.put(-426045689, unpackMethod);
                }
                value = (Integer) ((Method) unpackMethod).invoke(null, unpackArgs);
              } catch (Throwable throwable) {
                error = throwable;
                break failed;
              }
              unpacked[position] = value;
              position++;
            }
          }
          // Once the unpack loop ends, replaces the packed words with the unpacked ones.
          decryptState = (decryptCounter + 45) % 128;
          keys = unpacked;
        }
        // roundKeys is sized by the key count. The round loop reads indices up to 17, so fewer
        // than 18 keys end with an out-of-range read.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // Re-reads and converts cipherKeys a second time. The arraycopy below fills roundKeys from
        // this converted copy.
        int[] freshKeys = LocationToStringFactory_Factory.cipherKeys;
        if (freshKeys != null) {
          int freshCount = freshKeys.length;
          int[] converted = new int[freshCount];
          for (int position = 0; position < freshCount; position++) {
            decryptState = (decryptCounter + 21) % 128;
            int packed = freshKeys[position];
            int value;
            try {
              Object[] unpackArgs = {packed};
              Map cache = ReflectionCache.cache;
              Object unpackMethod = cache.get(-426045689);
              if (unpackMethod == null) {
                Class unpackClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop()
                    >> 8) + 2278, (char) TextUtils.indexOf("", "", 0),
                    19 - MotionEvent.axisFromString(""));
                byte nameSeed = (byte) 3;
                byte nameLength = (byte) (nameSeed - 3);
                Object[] nameOut = new Object[1];
                decodeHelperName(nameSeed, nameLength, (byte) nameLength, nameOut);
                unpackMethod = unpackClass.getMethod((String) nameOut[0], int.class);
                cache.put(-426045689, unpackMethod);
              }
              value = (Integer) ((Method) unpackMethod).invoke(null, unpackArgs);
            } catch (Throwable throwable) {
              error = throwable;
              break failed;
            }
            converted[position] = value;
          }
          freshKeys = converted;
        }
        // The copy assumes the second conversion has at least keyCount entries, which holds while
        // cipherKeys is not replaced between the two reads.
        System.arraycopy(freshKeys, 0, roundKeys, 0, keyCount);
        // Starts at the first encoded word. The advance call at the end of each block changes this
        // index, and the loop condition re-reads it.
        cipher.index = 0;
        blocks: while (true) {
          int index = cipher.index;
          if (index < encoded.length) {
            decryptState = (decryptCounter + 87) % 128;
            // Each block takes encoded[index] and encoded[index+1], so the encoded words are
            // consumed in pairs and an odd trailing word cannot be read.
            int word = encoded[index];
            char high = block[0] = (char) (word >> 16);
            char low = block[1] = (char) word;
            char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
            index++;
            char nextLow = block[3] = (char) encoded[index];
            // Rebuilds each 32-bit half from two unsigned 16-bit chars. For word 0x12345678, high
            // is 0x1234 and low 0x5678, and (0x1234 << 16) + 0x5678 gives 0x12345678 again.
            cipher.left = (high << 16) + low;
            cipher.right = (nextHigh << 16) + nextLow;
            // transformKeys is applied to the round keys before and after each block, so every
            // block is decrypted with keys that differ from the previous block's.
            CipherState.transformKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
              // Each round XORs the left half with that round's key, then feeds the new left half
              // to the round function.
              int roundValue = CipherState.roundFunction(cipher.left ^= roundKeys[round]);
              int value;
              try {
                Object[] roundArgs = new Object[4];
                roundArgs[3] = cipher;
                roundArgs[2] = cipher;
                roundArgs[1] = roundValue;
                roundArgs[0] = cipher;
                Map cache = ReflectionCache.cache;
                Object roundMethod = cache.get(1503578268);
                if (roundMethod == null) {
                  int roundClassId = (KeyEvent.getMaxKeyCode() >> 16) + 1631;
                  char roundClassKey = (char) (17674 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class roundClass = (Class) ReflectionCache.resolveClass(roundClassId, roundClassKey,
                      18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                  byte nameSeed = (byte) 2;
                  byte nameLength = (byte) (nameSeed - 2);
                  Object[] nameOut = new Object[1];
                  decodeHelperName(nameSeed, nameLength, (byte) nameLength, nameOut);
                  // The round method is a public static method taking (Object, int, Object,
                  // Object), invoked with the cipher state in all three Object slots.
                  roundMethod = roundClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                      Object.class);
                  cache.put(1503578268, roundMethod);
                }
                // Failures in any round leave the block loop and reach the exception exit with the
                // error recorded.
                value = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
              } catch (Throwable throwable) {
                error = throwable;
                break blocks;
              }
              // Swaps the halves: the old right becomes the left, and the round method's result
              // becomes the new right.
              cipher.left = cipher.right;
              cipher.right = value;
            }
            int left = cipher.left;
            int right = cipher.right;
            // After round 16, keys 16 and 17 are applied crosswise, which also undoes the swap
            // from the last round.
            int newRight = left ^ roundKeys[16];
            cipher.right = newRight;
            int newLeft = right ^ roundKeys[17];
            cipher.left = newLeft;
            // Splits the halves back into four 16-bit chars, left half first, with the high part
            // before the low part.
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherState.transformKeys(roundKeys);
            int outIndex = cipher.index;
            // Writes the block's four chars starting at twice the word index. The chars array
            // holds two chars per encoded word.
            chars[outIndex * 2] = block[0];
            chars[outIndex * 2 + 1] = block[1];
            chars[outIndex * 2 + 2] = block[2];
            chars[outIndex * 2 + 3] = block[3];
            try {
              // The advance method receives the cipher state twice. After it returns, continue
              // re-tests the loop against cipher.index.
              Object[] advanceArgs = {cipher, cipher};
              Map cache = ReflectionCache.cache;
              Object advanceMethod = cache.get(1013084290);
              if (advanceMethod == null) {
                Class advanceClass = (Class) ReflectionCache.resolveClass(2015
                    - TextUtils.lastIndexOf("", '0'),
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    TextUtils.indexOf("", '0', 0, 0) + 19);
                byte nameSeed = (byte) 0;
                byte nameLength = (byte) nameSeed;
                Object[] nameOut = new Object[1];
                decodeHelperName(nameSeed, nameLength, (byte) nameLength, nameOut);
                advanceMethod = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(1013084290, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
              continue;
            } catch (Throwable throwable) {
              error = throwable;
              // A failure in the advance call leaves the block loop with the error recorded, which
              // the exit below rethrows.
              break;
            }
          }
          // Keeps only the first length chars. Any chars produced beyond that are discarded.
          out[0] = new String(chars, 0, length);
          return;
        }
      }
      // Unwraps one level of cause, usually InvocationTargetException from Method.invoke, before
      // rethrowing.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rebuilds a name from the type-name table.
  private static void decodeTypeName(int lengthKey, byte offsetKey, byte startKey, Object[] out) {
    // Produces lengthKey*45+3 bytes, so lengthKey 1 gives 48. Reading starts at table index 6 -
    // offsetKey*2. The first byte is startKey*63+36, and each later byte adds the next table byte
    // minus 1.
    int length = lengthKey * 45 + 3;
    byte[] data = typeNameData;
    int position = 5 - offsetKey * 2;
    int value = startKey * 63 + 36;
    byte[] decoded = new byte[length];
    int index;
    if (data == null) {
      index = 0;
      // When the table is null, the first byte is derived from length and the starting position
      // instead of from startKey.
      value = length + position - 1;
    } else {
      index = 0;
    }
    while (true) {
      decoded[index] = (byte) value;
      // The index is incremented before the test, so exactly length bytes are written and the last
      // one is never followed by a table read.
      if (++index == length) {
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      value = value + data[position] - 1;
    }
  }

  // Returns the single shared factory held by Holder, updating flowState from flowCounter first.
  public static LocationToStringFactory_Factory create() {
    int step = flowCounter + 91;
    flowState = step % 128;
    LocationToStringFactory_Factory locationToStringFactory_Factory;
    if (step % 2 == 0) {
      // Both branches return the same Holder instance; create never builds a new factory.
      locationToStringFactory_Factory = Holder.INSTANCE;
      int trap = 19 / 0;
    } else {
      locationToStringFactory_Factory = Holder.INSTANCE;
    }
    return locationToStringFactory_Factory;
  }

  // Rebuilds a name from the helper-name table.
  private static void decodeHelperName(int seed, int length, short offset, Object[] out) {
    // Produces length*3+1 bytes, starting from 68 - seed. Each later byte subtracts the next table
    // byte, with reading starting at index 4 - offset*2.
    int value = 68 - seed;
    int position = 3 - offset * 2;
    byte[] data = helperNameData;
    int last = length * 3;
    byte[] decoded = new byte[last + 1];
    int index;
    if (data == null) {
      // When the table is null, the first byte is derived from last and the starting position
      // instead of from the seed.
      value = last + -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      decoded[index] = (byte) value;
      // With length 0, as every caller in this class passes, last is 0 and the method returns
      // after writing its first byte, without reading the table.
      if (index == last) {
        out[0] = new String(decoded, 0);
        return;
      }
      index++;
      position++;
      value += -data[position];
    }
  }

  // Called once from the static block. It sets the table that decodeMemberName reads and the key
  // whose right shift gives the state seed.
  static void initMemberNameData() {
    memberNameData = new byte[]{};
    memberNameKey = 132;
  }

  // Called from the static block before any type-name decoding. It replaces the table and key
  // together.
  static void initTypeNameData() {
    typeNameData = new byte[]{};
    typeNameKey = 12;
  }

  // Called first in the static block. It sets the table behind the helper method names used by
  // decryptName.
  static void initHelperNameData() {
    helperNameData = new byte[]{};
    helperNameKey = 96;
  }

  // Builds a new LocationToStringFactory on each call, updating flowCounter from flowState before
  // returning it.
  public static LocationToStringFactory newInstance() {
    LocationToStringFactory locationToStringFactory = new LocationToStringFactory();
    flowCounter = (flowState + 73) % 128;
    return locationToStringFactory;
  }

  // T is inferred as RuntimeException at each call site. The erased cast leaves the throwable
  // unchanged, so checked exceptions propagate without being declared. The RuntimeException return
  // type lets callers write throw rethrow(...) so the compiler sees the path end.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Holds the shared factory. The JVM initializes this nested class only when INSTANCE is first
  // read, and class initialization runs once, so every create call returns the same object.
  static final class Holder {
    private static final LocationToStringFactory_Factory INSTANCE = new LocationToStringFactory_Factory();
  }
}
