/*
 * Hands out TimeUtil.TimeProvider objects through Dagger's Factory interface, but get() and
 * getProvider() each run a reflective check before a provider is built. A check reads a stored
 * timestamp from a class obtained with Loader.loadClass. If the timestamp is fresh, it gets a
 * result array from a stored object through an index method and dispatchDisplayHint. Otherwise it
 * builds a new result with a three-int build method and writes the result and the current clock
 * value back. It then compares two int entries of the result, calls a two-long report method when
 * they differ, and hands an entry of the result to dispatchDisplayHint before a provider is
 * created. Field, class and method names are produced at run time by decodeString, decodeName,
 * decodeText and decryptChars, resolved Method objects are shared through Loader.methodCache, and
 * the static counters are updated modulo 128 on every path.
 */
package com.solvolia.nudetect.common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.ReflectionCache.Loader;
import com.protection.runtime.CipherState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dagger metadata marks this as a singleton-scoped factory; implementing the raw Factory type is
 * why get() returns Object, and the suppressed warnings cover the raw Map, List and Class uses
 * below.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeUtil_TimeProvider_Factory implements Factory {
  // Byte table that decodeString walks; the two get methods also read single entries of it
  // (indices 8, 20 and 34) to form decode keys, so those entries must exist once initDataTableA
  // has run.
  private static byte[] dataTableA = null;
  // Set to 176 by initDataTableA; both get methods mask it with 0x68 to form the start key of the
  // timestamp field name, and 176 & 0x68 is 0xB0 & 0x68, which gives 32.
  private static int tableSeed;
  // Table walked by decodeName; the mismatch branches also read its entries 1, 7, 26, 55, 61, 104
  // and 118 as keys, so it must be at least 119 bytes long.
  private static byte[] dataTableB;
  private static int tableOffset = 0;
  // Table walked by decodeText when decryptChars resolves its per-char and step methods.
  private static byte[] dataTableC;
  // Set to 7 by initDataTableC; decryptChars shifts it right by two to form the start key of the
  // step method name.
  private static int serialVersionUID;
  // charsState and loopState are updated only inside decryptChars, each from the other plus a
  // constant, modulo 128, so both stay in 0 to 127.
  private static int charsState;
  private static int loopState;
  // callCounter and branchCounter are updated from each other plus a constant, modulo 128, by get,
  // getProvider, create and newInstance; the parity of these sums selects branches in get.
  private static int callCounter;
  private static int branchCounter;
  // Base key for decryptChars: it is XORed with a fixed constant to seed CipherState.expand and is
  // passed unchanged as the third argument of the per-char method.
  private static long seedKey;

  static {
    // The order matters: tableSeed and serialVersionUID are zeroed first and then overwritten by
    // initDataTableA and initDataTableC, so the values the methods see are 176 and 7. The
    // assignments to charsState, loopState, callCounter and branchCounter follow the init calls,
    // so those plain assignments are the starting values.
    tableSeed = 0;
    dataTableB = null;
    dataTableC = null;
    serialVersionUID = 0;
    initDataTableC();
    charsState = 0;
    loopState = 1;
    initDataTableB();
    initDataTableA();
    callCounter = 0;
    branchCounter = 1;
    seedKey = 8633467634049961951L;
  }

  // Needs no arguments; create() hands out the single instance held by InstanceHolder, while the
  // factory methods build a new TimeProvider on each call.
  public TimeUtil_TimeProvider_Factory() {
  }

  // Uses the stored check result while its timestamp is fresh, otherwise rebuilds and stores it,
  // then verifies it before handing out the provider.
  @Override
  public final Object get() {
    // The outer catch passes every Throwable, checked or not, through rethrow, so get() can
    // rethrow unwrapped causes without a throws clause.
    try {
      Throwable failure;
      // Labeled blocks steer control: leaving stale rebuilds the result, leaving loaded skips the
      // rebuild with a reused result, and leaving failed carries a reflective failure down to the
      // unwrapping at the end.
      failed: {
        byte[] table;
        Object[] result;
        loaded: {
          int seed;
          stale: {
            try {
              // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
              // the first key is -16777216 + 16777752 = 536. TextUtils.indexOf("", "", 0) is 0, so
              // the last argument is 19.
              Class stateClass = (Class) Loader.loadClass(Color.rgb(0, 0, 0) + 16777752,
                  (char) (17347 - (ViewConfiguration.getTapTimeout() >> 16)),
                  19 - TextUtils.indexOf("", "", 0));
              // seed and table are read here and reused by the rebuild path after the stale label,
              // so that path depends on this block getting this far before it breaks out.
              seed = tableSeed;
              table = dataTableA;
              // table[20] - 1 with the masked seed gives the timestamp field name; the same triple
              // is decoded again before the write, so the read and the write name the same static
              // field.
              byte key = (byte) (table[20] - 1);
              Object[] nameOut = new Object[1];
              decodeString((byte) (seed & 0x68), key, (byte) key, nameOut);
              // A static long is read with a null receiver; -1 marks that no result has been
              // stored yet, which forces the rebuild.
              long lastTime = stateClass.getField((String) nameOut[0]).getLong(null);
              if (lastTime == -1L) {
                break stale;
              }
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              // Only the sign of the CPU time is used, as -1, 0 or 1; it becomes the offset for
              // decryptChars.
              int cpuSign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
              Object[] classNameOut = new Object[1];
              // The clock class name and its method name come from decryptChars with different
              // offsets; the same pair is decoded again before the fresh time is stored.
              decryptChars("",
                  cpuSign, classNameOut);
              Class<?> clockClass = Class.forName((String) classNameOut[0]);
              int methodKey = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              Object[] methodNameOut = new Object[1];
              decryptChars("",
                  methodKey, methodNameOut);
              // The stored result is reused only while the clock value is at most lastTime + 1964.
              // For example, with lastTime 10000, a clock value of 11000 keeps the result, but
              // 12000 exceeds 11964 and forces a rebuild.
              if (lastTime + 1964L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                break stale;
              }
            } catch (Exception ex) {
              // Any reflection failure in the freshness check becomes a RuntimeException with no
              // cause attached.
              throw new RuntimeException();
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Reached only when the timestamp is fresh; the sign term is 1 once any CPU time has
            // been counted, which makes the key 536 again.
            Class stateClass = (Class) Loader.loadClass((elapsedCpuTime < 0L ? -1
                : elapsedCpuTime == 0L ? 0 : 1) + 535, (char) (17346 - ImageFormat.getBitsPerPixel(0)),
                19 - View.combineMeasuredStates(0, 0));
            byte first = (byte) 33;
            byte second = (byte) (table[34] + 1);
            Object[] nameOut = new Object[1];
            // Fixed 33 and table[34] + 1 decode the field that holds the stored result; the same
            // arguments also decode the index method name, so both use one decoded string.
            decodeString(first, second, (byte) (second | 8), nameOut);
            Object cached = stateClass.getField((String) nameOut[0]).get(null);
            try {
              // The index method takes two ints; here it gets -648050886 and 0, and its Integer
              // result becomes the second argument of dispatchDisplayHint.
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = -648050886;
              Map methodCache = Loader.methodCache;
              // The resolved Method is cached under 1722716304 in the shared Loader.methodCache,
              // so the first caller from any path resolves it and every later call reuses it.
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int classKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 536;
                float length = PointF.length(0.0F, 0.0F);
                Class targetClass = (Class) Loader.loadClass(classKey,
                    (char) (17347 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    19 - Color.green(0));
                byte nameByte = (byte) (table[34] + 1);
                Object[] methodNameOut = new Object[1];
                decodeString(first, nameByte, (byte) (nameByte | 8), methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = targetClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              // Unboxing throws NullPointerException if the index method returned null, and the
              // catch below routes that to failed.
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 2609; TextUtils.indexOf("",
                // '0', 0) finds nothing and returns -1, so the last argument is 33.
                int classKey = 2609 - Gravity.getAbsoluteGravity(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                dispatchMethod = ((Class) Loader.loadClass(classKey,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                    + 39130), 32 - TextUtils.indexOf("", '0', 0)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // dispatchDisplayHint returns the array that stands in for a rebuilt result;
              // breaking out of loaded skips both the rebuild and the timestamp write.
              result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
              break loaded;
            } catch (Throwable ex) {
              // Every Throwable is kept, including InvocationTargetException from invoke, so its
              // cause can be rethrown at the end of get().
              failure = ex;
              break failed;
            }
          }
          // Rebuild path: a per-instance id is obtained from a static one-argument method that is
          // passed this, through names that decryptChars produces.
          int nameKey = 1 - (ViewConfiguration.getTapTimeout() >> 16);
          Object[] classNameOut = new Object[1];
          decryptChars("",
              nameKey, classNameOut);
          Class<?> idClass = Class.forName((String) classNameOut[0]);
          int methodKey = -ExpandableListView.getPackedPositionChild(0L);
          Object[] methodNameOut = new Object[1];
          decryptChars("",
              methodKey, methodNameOut);
          int instanceId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            // The build method gets (instanceId, 0, -648050886); the third value matches the index
            // argument used by the reuse path of get(), while getProvider uses its own constant in
            // both places.
            Object[] buildArgs = new Object[3];
            buildArgs[2] = -648050886;
            buildArgs[1] = 0;
            buildArgs[0] = instanceId;
            Map methodCache = Loader.methodCache;
            // Cached under -2113176882 and shared with getProvider; its name is decoded from
            // table[20] - 1 with a length key taken from table[8].
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 536;
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class targetClass = (Class) Loader.loadClass(classKey,
                  (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                  + 17346), 19 - ExpandableListView.getPackedPositionGroup(0L));
              byte nameByte = (byte) (table[20] - 1);
              byte lengthByte = (byte) table[8];
              Object[] buildNameOut = new Object[1];
              decodeString(nameByte, (byte) (nameByte | 0x17), lengthByte, buildNameOut);
              String methodName = (String) buildNameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              buildMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            // A build failure jumps to failed before anything is stored, so a later call still
            // finds the old timestamp and the old result.
            result = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          int holderKey = KeyEvent.normalizeMetaState(0) + 536;
          char holderChar = (char) (17347 - Color.red(0));
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Class resultHolder = (Class) Loader.loadClass(holderKey, holderChar,
              18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
          byte resultByte = (byte) (table[34] + 1);
          Object[] resultNameOut = new Object[1];
          decodeString((byte) 33, resultByte, (byte) (resultByte | 8), resultNameOut);
          // The fresh result is stored before the timestamp; the next call that finds a fresh
          // timestamp reuses it through the index and dispatch pair instead of rebuilding.
          resultHolder.getField((String) resultNameOut[0]).set(null, result);
          long now;
          try {
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int clockKey = -(childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
            Object[] clockClassOut = new Object[1];
            decryptChars("",
                clockKey, clockClassOut);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            int clockMethodKey = 1 - Color.argb(0, 0, 0, 0);
            Object[] clockMethodOut = new Object[1];
            decryptChars("",
                clockMethodKey, clockMethodOut);
            // The same decrypted clock class and method supply the value that is stored as the new
            // timestamp, so the freshness window is measured in that clock's units.
            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception ex) {
            throw new RuntimeException();
          }
          Long boxedNow = now;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class timeHolder = (Class) Loader.loadClass((zoomControlsTimeout < 0L ? -1
              : zoomControlsTimeout == 0L ? 0 : 1) + 535, (char) (KeyEvent.getDeadChar(0, 0) + 17347),
              19 - TextUtils.getOffsetBefore("", 0));
          byte timeByte = (byte) (table[20] - 1);
          Object[] timeNameOut = new Object[1];
          decodeString((byte) (seed & 0x68), timeByte, (byte) timeByte, timeNameOut);
          // Writes the field read at the start of get(), which starts a new window of 1964 clock
          // units.
          timeHolder.getField((String) timeNameOut[0]).set(null, boxedNow);
          // Only the rebuild path updates branchCounter here; the reuse path leaves it as it was.
          branchCounter = (callCounter + 31) % 128;
        }
        // Entry 1 holds the expected value and entry 0 the actual one, each as the first element
        // of an int array; equality takes the plain dispatch path.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          // The parity of callCounter + 93 chooses which entry is dispatched. With callCounter at
          // 0 the sum is 93, which is odd, so result[9][0] with flag 0 is used and branchCounter
          // becomes 93.
          int next = callCounter + 93;
          branchCounter = next % 128;
          if (next % 2 == 0) {
            // The even path needs result to hold at least 110 entries, with an int array of at
            // least two elements at index 109, and passes flag 1 to the index method.
            int entry = ((int[]) result[109])[1];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 1;
              indexArgs[0] = entry;
              Map methodCache = Loader.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class targetClass = (Class) Loader.loadClass(584
                    - AndroidCharacter.getMirror('0'),
                    (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    ExpandableListView.getPackedPositionGroup(0L) + 19);
                byte nameByte = (byte) (table[34] + 1);
                Object[] methodNameOut = new Object[1];
                decodeString((byte) 33, nameByte, (byte) (nameByte | 8), methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = targetClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              // Unlike the reuse path, the dispatch result is discarded here; only exceptions from
              // the call matter.
              dispatchArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int classKey = Color.argb(0, 0, 0, 0) + 2609;
                char keyChar = (char) (View.MeasureSpec.getMode(0) + 39130);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                dispatchMethod = ((Class) Loader.loadClass(classKey, keyChar,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 32))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable ex) {
              failure = ex;
              break failed;
            }
          } else {
            int entry = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = entry;
              Map methodCache = Loader.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class targetClass = (Class) Loader.loadClass(536
                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (17347 - ExpandableListView.getPackedPositionType(0L)),
                    ExpandableListView.getPackedPositionGroup(0L) + 19);
                byte nameByte = (byte) (table[34] + 1);
                Object[] methodNameOut = new Object[1];
                decodeString((byte) 33, nameByte, (byte) (nameByte | 8), methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = targetClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 2609;
                float length = PointF.length(0.0F, 0.0F);
                dispatchMethod = ((Class) Loader.loadClass(classKey,
                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 39130),
                    (ViewConfiguration.getTouchSlop() >> 8) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable ex) {
              failure = ex;
              break failed;
            }
          }
        } else {
          // Entries 2 to 8 are cast to String, so any other non-null type in those slots throws
          // ClassCastException outside the failed routing.
          List list = new ArrayList<>();
          list.add((String) result[2]);
          list.add((String) result[3]);
          list.add((String) result[4]);
          list.add((String) result[5]);
          list.add((String) result[6]);
          list.add((String) result[7]);
          list.add((String) result[8]);
          // The XOR of the two ints is widened with sign extension before it meets the long
          // constant. For example, expected 5 and actual 3 give 6, and mixed becomes
          // 0xaadb3b9e00000006; a negative XOR would first fill the upper 32 bits with ones.
          long mixed = expected ^ actual ^ 0xaadb3b9e00000000L;
          callCounter = (branchCounter + 73) % 128;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = -1428472929L;
            reportArgs[0] = mixed;
            // The report class and method names come from decodeName keyed by dataTableB entries,
            // and the method takes two longs: mixed and -1428472929.
            byte[] nameTable = dataTableB;
            byte first = (byte) nameTable[26];
            byte second = (byte) nameTable[7];
            byte third = (byte) -nameTable[118];
            Object[] classNameOut = new Object[1];
            decodeName(first, second, third, classNameOut);
            Class<?> reportClass = Class.forName((String) classNameOut[0]);
            byte fourth = (byte) nameTable[104];
            byte fifth = (byte) nameTable[1];
            Object[] methodNameOut = new Object[1];
            decodeName(fourth, fifth, (byte) (fifth - 1), methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
          } catch (Throwable ex) {
            // Unlike the other catches, a report failure is unwrapped and rethrown at once, so the
            // dispatch that follows is skipped.
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          // After a report that returns normally, result[9][0] is still dispatched with flag 0,
          // and a provider is returned as on the match path.
          int entry = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = entry;
            Map methodCache = Loader.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              Class targetClass = (Class) Loader.loadClass(TextUtils.lastIndexOf("", '0', 0)
                  + 537, (char) (17347 - View.resolveSize(0, 0)),
                  67 - AndroidCharacter.getMirror('0'));
              byte nameByte = (byte) (table[34] + 1);
              Object[] methodNameOut = new Object[1];
              decodeString((byte) 33, nameByte, (byte) (nameByte | 8), methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) Loader.loadClass(TextUtils.getOffsetBefore("", 0) + 2609,
                  (char) (View.getDefaultSize(0, 0) + 39130), 33 - TextUtils.getOffsetAfter("", 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
        }
        // The provider comes from getProvider, which runs the whole check a second time before
        // newInstance builds the object.
        return getProvider();
      }
      // A failure from invoke carries the real exception as its cause; that cause is rethrown, or
      // the Throwable itself when there is none.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public final TimeUtil.TimeProvider getProvider() {
    try {
      // getProvider follows the same shape as get() but with its own window of 1937, its own index
      // and build constant, and its own report constants.
      branchCounter = (callCounter + 71) % 128;
      Throwable failure;
      failed: {
        byte[] table;
        Object[] result;
        loaded: {
          int seed;
          stale: {
            try {
              // KeyEvent.normalizeMetaState(0) and View.combineMeasuredStates(0, 0) are 0, so the
              // key is 536 and the char is 17347; a positive elapsedRealtime makes the last
              // argument 19.
              int classKey = KeyEvent.normalizeMetaState(0) + 536;
              char keyChar = (char) (View.combineMeasuredStates(0, 0) + 17347);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class stateClass = (Class) Loader.loadClass(classKey, keyChar,
                  20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              seed = tableSeed;
              table = dataTableA;
              byte key = (byte) (table[20] - 1);
              Object[] nameOut = new Object[1];
              decodeString((byte) (seed & 0x68), key, (byte) key, nameOut);
              long lastTime = stateClass.getField((String) nameOut[0]).getLong(null);
              if (lastTime == -1L) {
                break stale;
              }
              // AndroidCharacter.getMirror returns '0' unchanged, since a digit has no mirror
              // form, so the offset is 48 - 47 = 1.
              int classNameKey = AndroidCharacter.getMirror('0') - 47;
              Object[] classNameOut = new Object[1];
              decryptChars("",
                  classNameKey, classNameOut);
              Class<?> clockClass = Class.forName((String) classNameOut[0]);
              float minVolume = AudioTrack.getMinVolume();
              int methodKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
              Object[] methodNameOut = new Object[1];
              decryptChars("",
                  methodKey, methodNameOut);
              // The reuse window here is 1937: with lastTime 5000, a clock value of 6937 keeps the
              // stored result and 6938 forces a rebuild.
              if (lastTime + 1937L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                break stale;
              }
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            // -16777197 - Color.rgb(0, 0, 0) is -16777197 + 16777216, which gives 19, the same
            // last argument as the other loads of this class.
            Class stateClass = (Class) Loader.loadClass(584 - AndroidCharacter.getMirror('0'),
                (char) (17347 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                -16777197 - Color.rgb(0, 0, 0));
            byte first = (byte) 33;
            byte second = (byte) (table[34] + 1);
            Object[] nameOut = new Object[1];
            decodeString(first, second, (byte) (second | 8), nameOut);
            Object cached = stateClass.getField((String) nameOut[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // -1034747318 is used both here and as the third build argument below, pairing the
              // reuse and rebuild paths of getProvider.
              indexArgs[0] = -1034747318;
              Map methodCache = Loader.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class targetClass = (Class) Loader.loadClass(KeyEvent.normalizeMetaState(0)
                    + 536, (char) (MotionEvent.axisFromString("") + 17348),
                    Color.argb(0, 0, 0, 0) + 19);
                byte nameByte = (byte) (table[34] + 1);
                Object[] methodNameOut = new Object[1];
                decodeString(first, nameByte, (byte) (nameByte | 8), methodNameOut);
                String methodName = (String) methodNameOut[0];
                Class[] paramTypes = new Class[2];
                paramTypes[1] = paramTypes[0] = int.class;
                indexMethod = targetClass.getMethod(methodName, paramTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cached;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) Loader.loadClass(Color.rgb(0, 0, 0) + 16779825,
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 39130), Color.blue(0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // As in get(), the dispatch result takes the place of a rebuilt array and skips the
              // timestamp write.
              result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
              break loaded;
            } catch (Throwable ex) {
              failure = ex;
              break failed;
            }
          }
          int nameKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
          Object[] classNameOut = new Object[1];
          decryptChars("",
              nameKey, classNameOut);
          Class<?> idClass = Class.forName((String) classNameOut[0]);
          int methodKey = -TextUtils.indexOf("", '0');
          Object[] methodNameOut = new Object[1];
          decryptChars("",
              methodKey, methodNameOut);
          // The instance id again comes from a static method that is passed this; the decryptChars
          // offsets differ from get() but are computed from system calls.
          int instanceId = ((Integer) idClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] buildArgs = new Object[3];
            buildArgs[2] = -1034747318;
            buildArgs[1] = 0;
            buildArgs[0] = instanceId;
            Map methodCache = Loader.methodCache;
            Object buildMethod = methodCache.get(-2113176882);
            if (buildMethod == null) {
              int classKey = 535 - TextUtils.indexOf("", '0');
              long uptimeMillis = SystemClock.uptimeMillis();
              Class targetClass = (Class) Loader.loadClass(classKey,
                  (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17346),
                  19 - (ViewConfiguration.getEdgeSlop() >> 16));
              byte nameByte = (byte) (table[20] - 1);
              byte lengthByte = (byte) table[8];
              Object[] buildNameOut = new Object[1];
              decodeString(nameByte, (byte) (nameByte | 0x17), lengthByte, buildNameOut);
              String methodName = (String) buildNameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Integer> intType = int.class;
              paramTypes[0] = intType;
              paramTypes[1] = intType;
              paramTypes[2] = intType;
              buildMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(-2113176882, buildMethod);
            }
            // The build method is shared through the cache with get(); only its third argument
            // differs.
            result = (Object[]) ((Method) buildMethod).invoke(null, buildArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          float length = PointF.length(0.0F, 0.0F);
          Class resultHolder = (Class) Loader.loadClass((length > 0.0F ? 1
              : length == 0.0F ? 0 : -1) + 536, (char) (TextUtils.indexOf("", "", 0) + 17347),
              19 - Color.red(0));
          byte resultByte = (byte) (table[34] + 1);
          Object[] resultNameOut = new Object[1];
          decodeString((byte) 33, resultByte, (byte) (resultByte | 8), resultNameOut);
          // The result field is written before the timestamp, in the same order as in get().
          resultHolder.getField((String) resultNameOut[0]).set(null, result);
          long now;
          try {
            float maxVolume = AudioTrack.getMaxVolume();
            int clockKey = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] clockClassOut = new Object[1];
            decryptChars("",
                clockKey, clockClassOut);
            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
            int clockMethodKey = 1 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] clockMethodOut = new Object[1];
            decryptChars("",
                clockMethodKey, clockMethodOut);
            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
          } catch (Exception ex) {
            throw new RuntimeException();
          }
          Long boxedNow = now;
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class timeHolder = (Class) Loader.loadClass(537
              - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
              (char) (TextUtils.getOffsetAfter("", 0) + 17347),
              19 - (ViewConfiguration.getPressedStateDuration() >> 16));
          byte timeByte = (byte) (table[20] - 1);
          Object[] timeNameOut = new Object[1];
          decodeString((byte) (seed & 0x68), timeByte, (byte) timeByte, timeNameOut);
          // Stores the fresh clock value into the timestamp field read at the top of getProvider.
          timeHolder.getField((String) timeNameOut[0]).set(null, boxedNow);
        }
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        // Unlike get(), the match path has no parity split and always dispatches result[9][0] with
        // flag 0.
        if (actual == expected) {
          int entry = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = entry;
            Map methodCache = Loader.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class targetClass = (Class) Loader.loadClass(537
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                  19 - (ViewConfiguration.getScrollBarSize() >> 8));
              byte nameByte = (byte) (table[34] + 1);
              Object[] methodNameOut = new Object[1];
              decodeString((byte) 33, nameByte, (byte) (nameByte | 8), methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              int classKey = 2608 - TextUtils.indexOf("", '0', 0);
              char keyChar = (char) (39130 - ExpandableListView.getPackedPositionGroup(0L));
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              dispatchMethod = ((Class) Loader.loadClass(classKey, keyChar,
                  34 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          // callCounter advances only after a successful dispatch on the match path.
          callCounter = (branchCounter + 55) % 128;
        } else {
          List list = new ArrayList<>();
          list.add((String) result[2]);
          list.add((String) result[3]);
          list.add((String) result[4]);
          list.add((String) result[5]);
          list.add((String) result[6]);
          list.add((String) result[7]);
          list.add((String) result[8]);
          // The widened XOR of the two ints is combined with a different long constant than in
          // get(), so the two callers pass different values to the report method.
          long mixed = expected ^ actual ^ 0x8ea85bb00000000L;
          try {
            Object[] reportArgs = new Object[2];
            reportArgs[1] = 149587386L;
            reportArgs[0] = mixed;
            byte[] nameTable = dataTableB;
            byte first = (byte) nameTable[61];
            byte second = (byte) -nameTable[118];
            Object[] classNameOut = new Object[1];
            // Fixed 45 as the length key plus two dataTableB entries decode the report class name;
            // the method name uses entry 55 as all three keys.
            decodeName((byte) 45, first, second, classNameOut);
            Class<?> reportClass = Class.forName((String) classNameOut[0]);
            byte third = (byte) nameTable[55];
            byte fourth = (byte) third;
            Object[] methodNameOut = new Object[1];
            decodeName(third, fourth, (byte) fourth, methodNameOut);
            String methodName = (String) methodNameOut[0];
            Class[] paramTypes = new Class[2];
            paramTypes[1] = paramTypes[0] = long.class;
            // Same two-long report call shape as in get(), with 149587386 as the second argument.
            reportClass.getMethod(methodName, paramTypes).invoke(null, reportArgs);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          int entry = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = entry;
            Map methodCache = Loader.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              int classKey = TextUtils.getOffsetBefore("", 0) + 536;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class targetClass = (Class) Loader.loadClass(classKey,
                  (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17346),
                  18 - TextUtils.lastIndexOf("", '0', 0));
              byte nameByte = (byte) (table[34] + 1);
              Object[] methodNameOut = new Object[1];
              decodeString((byte) 33, nameByte, (byte) (nameByte | 8), methodNameOut);
              String methodName = (String) methodNameOut[0];
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              indexMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) Loader.loadClass(2608
                  - ExpandableListView.getPackedPositionChild(0L),
                  (char) (android.os.Process.getGidForName("") + 39131),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 34))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
        }
        // The provider is built only after the check has finished without a thrown failure;
        // callCounter is then advanced from branchCounter.
        TimeUtil.TimeProvider provider = newInstance();
        callCounter = (branchCounter + 9) % 128;
        return provider;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a name from the running sums of dataTableA.
  private static void decodeString(byte startKey, int offsetKey, short lengthKey, Object[] out) {
    // The first byte is startKey + 67, and each later byte adds source[position] - 5 to the
    // previous one, starting at offsetKey + 4. For example, with startKey 0, lengthKey -4 and a
    // source entry of 10, the array has 2 bytes: 67 and then 72.
    int value = startKey + 67;
    byte[] source = dataTableA;
    int position = offsetKey + 4;
    // lengthKey is a short that callers pass as a byte, so the output length lengthKey + 6 depends
    // on the caller's byte cast; the loop stops at last = lengthKey + 5.
    byte[] bytes = new byte[lengthKey + 6];
    int last = lengthKey + 5;
    int index;
    if (source == null) {
      index = 0;
      position++;
      value = last + value - 5;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor puts 0 in the high byte of each char, so every byte b becomes the
        // char b & 0xFF.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      int next = value + source[position];
      position++;
      value = next - 5;
    }
  }

  // Decrypts the given text with seedKey; the first four chars of the result are a header and are skipped.
  private static void decryptChars(String text, int offset, Object[] out) {
    try {
      Object source;
      if (text != null) {
        charsState = (loopState + 11) % 128;
        source = text.toCharArray();
        charsState = (loopState + 101) % 128;
      } else {
        source = text;
      }
      char[] input = (char[]) source;
      CipherState state = new CipherState();
      char[] chars = CipherState.expand(seedKey ^ 0x73e765423738ec42L, input,
          offset);
      // Decoding starts at index 4, and the step method invoked in the loop is what moves
      // state.index forward, so the loop ends only if that call advances it.
      state.index = 4;
      while (true) {
        int position = state.index;
        if (position >= chars.length) {
          break;
        }
        loopState = (charsState + 113) % 128;
        // state.offset tracks the position relative to the first output char, and the same value
        // is passed as the step argument of the per-char method.
        int shifted = state.offset = position - 4;
        // Each char is XORed with one of the four leading chars chosen by position % 4; for
        // example, position 6 uses chars[2].
        long mixed = chars[position] ^ chars[position % 4];
        long step = shifted;
        long key = seedKey;
        Throwable failure;
        failed: {
          Map methodCache;
          char decoded;
          try {
            // The per-char method takes (mixed, step, seedKey) as three longs, returns a boxed
            // Character, and is cached under 486897964.
            Object[] charArgs = new Object[3];
            charArgs[2] = key;
            charArgs[1] = step;
            charArgs[0] = mixed;
            methodCache = Loader.methodCache;
            Object charMethod = methodCache.get(486897964);
            if (charMethod == null) {
              Class targetClass = (Class) Loader.loadClass(365 - View.getDefaultSize(0, 0),
                  (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  (android.os.Process.myTid() >> 22) + 18);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] nameOut = new Object[1];
              decodeText(first, second, (byte) second, nameOut);
              String methodName = (String) nameOut[0];
              Class[] paramTypes = new Class[3];
              Class<Long> longType = long.class;
              paramTypes[0] = longType;
              paramTypes[1] = longType;
              paramTypes[2] = longType;
              charMethod = targetClass.getMethod(methodName, paramTypes);
              methodCache.put(486897964, charMethod);
            }
            decoded = (Character) ((Method) charMethod).invoke(null, charArgs);
          } catch (Throwable ex) {
            failure = ex;
            break failed;
          }
          // The decoded char is written back in place, so later positions still XOR against the
          // unchanged leading four chars.
          chars[position] = decoded;
          try {
            Object[] stepArgs = {state, state};
            Object stepMethod = methodCache.get(1915085612);
            if (stepMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              float scrollFriction = ViewConfiguration.getScrollFriction();
              float length = PointF.length(0.0F, 0.0F);
              Class targetClass = (Class) Loader.loadClass(2370
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19);
              // The start key is serialVersionUID shifted right by two, and the second key is one
              // less; the step method is cached under 1915085612 and takes the CipherState as both
              // of its arguments.
              byte first = (byte) (serialVersionUID >>> 2);
              byte second = (byte) (first - 1);
              Object[] nameOut = new Object[1];
              decodeText(first, second, (byte) second, nameOut);
              stepMethod = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
              methodCache.put(1915085612, stepMethod);
            }
            ((Method) stepMethod).invoke(null, stepArgs);
            // Successful steps continue the loop, so only a thrown failure reaches the cause
            // unwrapping below.
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The output skips the four leading chars, so its length is chars.length - 4.
      out[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a name from the differences stored in dataTableB.
  private static void decodeName(byte lengthKey, int offsetKey, byte startKey, Object[] out) {
    // The output has lengthKey + 3 bytes. The first is startKey * 3 + 36, and each later byte is
    // the previous one minus (step + 1), with steps read from offsetKey * 2 + 4 onward. For
    // example, startKey 10 gives 66, and a step of 4 then gives 61.
    int length = lengthKey + 3;
    int value = startKey * 3 + 36;
    byte[] source = dataTableB;
    int position = offsetKey * 2 + 4;
    byte[] bytes = new byte[length];
    done: {
      int step;
      int index;
      if (source == null) {
        step = length;
        index = 0;
      } else {
        index = 0;
        bytes[index] = (byte) value;
        // A length of 1 returns right after the first byte, without reading the table.
        if (++index == length) {
          break done;
        }
        step = source[position];
      }
      while (true) {
        position++;
        // position was already advanced, but step still holds the entry read before, so each
        // subtraction uses the entry read in the previous step.
        value = value + -step - 1;
        bytes[index] = (byte) value;
        if (++index == length) {
          break;
        }
        step = source[position];
      }
    }
    out[0] = new String(bytes, 0);
  }

  // Returns the instance held by InstanceHolder on both parity paths, and updates branchCounter
  // from callCounter twice along the way.
  public static TimeUtil_TimeProvider_Factory create() {
    int next = callCounter + 13;
    branchCounter = next % 128;
    TimeUtil_TimeProvider_Factory factory;
    if (next % 2 == 0) {
      factory = InstanceHolder.INSTANCE;
      int trap = 42 / 0;
    } else {
      factory = InstanceHolder.INSTANCE;
    }
    int after = callCounter + 45;
    branchCounter = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return factory;
  }

  // Builds a name from the differences stored in dataTableC.
  private static void decodeText(byte startKey, short lengthKey, int offsetKey, Object[] out) {
    // The output length is 1 - lengthKey * 4, the first byte is startKey + 114, and each later
    // byte subtracts source[position] from the previous one, starting at 4 - offsetKey * 4. For
    // example, lengthKey -1 gives 5 bytes and reads four table entries.
    int length = 1 - lengthKey * 4;
    int value = startKey + 114;
    int position = 4 - offsetKey * 4;
    byte[] source = dataTableC;
    byte[] bytes = new byte[length];
    int index;
    if (source == null) {
      value = -value + length;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      if (next == length) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = -source[position] + value;
      position++;
      index = next;
    }
  }

  // Runs from the static initializer after tableSeed has been zeroed, so 176 is the seed the get
  // methods mask.
  static void initDataTableA() {
    dataTableA = new byte[]{};
    tableSeed = 176;
  }

  // Sets dataTableB and tableOffset; it runs between the C and A initializers.
  static void initDataTableB() {
    dataTableB = new byte[]{};
    tableOffset = 238;
  }

  // Runs first in the static initializer; the 7 it stores replaces the 0 assigned just before.
  static void initDataTableC() {
    dataTableC = new byte[]{};
    serialVersionUID = 7;
  }

  // Builds a new TimeUtil.TimeProvider on every call, without caching, and advances branchCounter
  // from callCounter.
  public static TimeUtil.TimeProvider newInstance() {
    TimeUtil.TimeProvider provider = new TimeUtil.TimeProvider();
    int next = callCounter + 1;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return provider;
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased and has no check at run time, so the original Throwable is thrown
    // unchanged; the RuntimeException return type lets callers write throw rethrow(...) to end a
    // path.
    throw (T) thrown;
  }

  // INSTANCE is created when InstanceHolder is first initialized, which is the first create()
  // call; Java class initialization makes that construction happen once, even across threads.
  static final class InstanceHolder
  {
    private static final TimeUtil_TimeProvider_Factory INSTANCE = new TimeUtil_TimeProvider_Factory();
  }
}
