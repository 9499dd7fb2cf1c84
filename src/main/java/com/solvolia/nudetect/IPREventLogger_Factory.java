/*
 * Builds the injected IPREventLogger, but first runs a check through a shared state array found by
 * reflection. get and getLogger each read a stored timestamp from a reflectively resolved holder
 * class. If the timestamp is the sentinel -1, or older than a fixed window measured against a
 * clock method found by reflection, a creation method supplies a fresh array, and the array and
 * the current time are written back. Otherwise the stored state is passed to a dispatch call to
 * get the array. Matching int slots 0 and 1 lead to a token dispatch; a mismatch is reported
 * first. Names come from the decode helpers, and Method objects are memoized in
 * ReflectionCache.methodCache.
 */
package com.solvolia.nudetect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.runtime.DecodeCursor;
import com.shield.runtime.reflect.ReflectionCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IPREventLogger_Factory implements Factory {
  /**
   * Byte table read by decodeStringA. It is filled by initEncodedNamesA during class
   * initialization, so it is in place before any instance method can read it.
   */
  private static byte[] encodedNamesA = null;
  private static int encodedNamesAKey = 0;
  /**
   * Byte table read by decodeStringD, which resolves the class and method used to report a
   * mismatch between the state array's first two slots.
   */
  private static byte[] encodedNamesD = null;
  private static int encodedNamesDKey = 0;
  /**
   * Byte table read by decodeStringG. The length of this array also sets the name bounds for the
   * advance method resolved inside decodeCharsB.
   */
  private static byte[] encodedNamesG = null;
  private static int encodedNamesGKey = 0;
  /**
   * Counters that only decodeCharsB updates. Every update takes the other counter plus a constant,
   * modulo 128, and both start nonnegative, so each stays within 0..127. In the char path, the
   * parity of decodeStepB + 37 chooses the formula for each character.
   */
  private static int decodeStepA;
  private static int decodeStepB;
  /**
   * Counters updated modulo 128 by get, getLogger, create and newInstance. They start at 0 and 1
   * and only ever receive nonnegative sums, so they stay within 0..127.
   */
  private static int stepA;
  private static int stepB;
  /**
   * The single int argument of the reflectively resolved key method in decodeCharsB. Its Integer
   * result becomes the shift applied to every decoded character.
   */
  private static int charKeySeed;
  /**
   * Selects the decode path in decodeCharsB. The static block sets both this flag and
   * decodeFromBytes to true, so the byte path runs and returns before the codes or chars paths are
   * reached.
   */
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;
  /**
   * Lookup table for decodeCharsB. When it is non-null, each entry is mapped into a new array on
   * every call, so this array is never modified.
   */
  private static char[] charTable;
  /**
   * Supplies the dependency passed to newInstance. getLogger calls it only after its check
   * completes, so a failed check never touches the provider.
   */
  private final Provider<LoggerModule.LoggerDependency> provider;

  static {
    // Each byte table is assigned before any decode helper can run, because class initialization
    // finishes before get, getLogger, create or newInstance can be called.
    initEncodedNamesG();
    decodeStepA = 0;
    decodeStepB = 1;
    initEncodedNamesD();
    initEncodedNamesA();
    stepA = 0;
    stepB = 1;
    charKeySeed = 83661210;
    decodeFromChars = true;
    decodeFromBytes = true;
    charTable = new char[]{};
  }

  // Reflectively refreshes the shared state array when its timestamp is missing or stale, then builds the logger.
  @Override
  public final Object get() {
    // Every Throwable, checked or not, leaves through rethrow unchanged, even though get declares
    // no checked exceptions.
    try {
      // The counters only influence later parity tests. Here stepB becomes stepA + 101 mod 128,
      // for example 101 when stepA is 0.
      stepB = (stepA + 101) % 128;
      // Leaving this block means reading the timestamp or the clock failed. Control then reaches
      // the plain RuntimeException after it, and the original exception is discarded.
      failed: {
        byte[] namesA;
        byte nameKey;
        long checkTime;
        Exception failure;
        try {
          // Each sign comparison reduces a float to -1, 0 or 1 before it is added to a constant. A
          // value shifted right by 16 is 0 for anything below 65536, so platform values of usual
          // size leave the constants unchanged.
          float minVolume = AudioTrack.getMinVolume();
          Class timeHolder = (Class) ReflectionCache.resolveClass(536
              - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
              (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17347),
              TextUtils.indexOf("", '0', 0) + 20);
          namesA = encodedNamesA;
          // The field name's bounds come from one byte of namesA together with nameKey. nameKey is
          // kept in a local because the refresh path reuses it when it writes the timestamp back
          // under the same name.
          byte timeNameStart = (byte) (namesA[20] - 1);
          nameKey = (byte) 32;
          Object[] timeFieldName = new Object[1];
          decodeStringA(timeNameStart, (byte) (timeNameStart | 0xd), nameKey, timeFieldName);
          // getLong(null) reads a static long field. The value -1 means no state has been stored
          // yet and forces the refresh path.
          checkTime = timeHolder.getField((String) timeFieldName[0]).getLong(null);
        } catch (Exception e) {
          failure = e;
          break failed;
        }
        Throwable invokeError;
        invokeFailed: {
          Object[] result;
          resolved: {
            // Stored state is reused only when a timestamp exists and the clock is no later than
            // the deadline. Every other outcome falls through to the refresh path below.
            if (checkTime != -1L) {
              stepA = (stepB + 83) % 128;
              // The window here is 1915 with an inclusive comparison. For example, with checkTime
              // 10_000 the deadline is 11_915: a clock reading of 11_915 reuses the state, and
              // 11_916 refreshes it. getLogger uses 1910 with a strict comparison instead.
              long deadline = checkTime + 1915L;
              long now;
              try {
                // The clock class and its method are both named by decodeCharsB, then invoked
                // statically with no arguments, and the boxed Long is unboxed. A failure here
                // leaves through the failed label, like a failure reading the timestamp.
                int clockOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] clockName = new Object[1];
                decodeCharsB(null, null, clockOffset,
                    "",
                    clockName);
                Class<?> clockClass = Class.forName((String) clockName[0]);
                int timeMethodOffset = 127 - View.resolveSize(0, 0);
                Object[] timeMethodName = new Object[1];
                decodeCharsB(null, null, timeMethodOffset,
                    "",
                    timeMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                failure = e;
                break failed;
              }
              if (deadline >= now) {
                // The state is read from a static field of a holder resolved the same way as the
                // timestamp holder. Its name is decoded with the same namesA bounds that the
                // refresh path uses to write it.
                Class stateHolder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop()
                    >> 8) + 536, (char) (17347 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    MotionEvent.axisFromString("") + 20);
                byte stateNameStart = (byte) (namesA[34] + 1);
                byte stateNameEnd = (byte) (stateNameStart - 5);
                Object[] stateFieldName = new Object[1];
                decodeStringA(stateNameStart, stateNameEnd, (byte) (stateNameEnd | 0x21), stateFieldName);
                Object state = stateHolder.getField((String) stateFieldName[0]).get(null);
                try {
                  // The index method takes two ints, here the constant -1481050921 and 0. Its
                  // Integer result becomes the second argument of dispatchDisplayHint, with the
                  // state as the first.
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  indexArgs[0] = -1481050921;
                  Map methodCache = ReflectionCache.methodCache;
                  // Key 1722716304 names the index method everywhere in this class. Whichever call
                  // resolves it first stores it, and every later lookup in get or getLogger reuses
                  // that Method without resolving again.
                  Object indexMethod = methodCache.get(1722716304);
                  if (indexMethod == null) {
                    Class indexHolder = (Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0,
                        0) + 536,
                        (char) (17347 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        android.os.Process.getGidForName("") + 20);
                    byte indexNameStart = (byte) (namesA[34] + 1);
                    byte indexNameEnd = (byte) (indexNameStart - 5);
                    Object[] indexMethodName = new Object[1];
                    decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
                    String name = (String) indexMethodName[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    indexMethod = indexHolder.getMethod(name, parameterTypes);
                    methodCache.put(1722716304, indexMethod);
                  }
                  Object[] dispatchArgs = new Object[2];
                  dispatchArgs[0] = state;
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  dispatchArgs[1] = index;
                  // The unboxed value is discarded. Unboxing throws NullPointerException for a
                  // null Integer, so dispatch never runs without a usable index.
                  index.intValue();
                  Object dispatchMethod = methodCache.get(353799526);
                  if (dispatchMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // dispatchDisplayHint is looked up on the resolved class with the parameters
                    // (Object[], int) and cached under key 353799526, which every dispatch site
                    // shares.
                    dispatchMethod = ((Class) ReflectionCache.resolveClass(2610
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (39130 - TextUtils.indexOf("", "", 0)),
                        TextUtils.lastIndexOf("", '0') + 34))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, dispatchMethod);
                  }
                  // Dispatching the stored state yields the array to check. Breaking out of
                  // resolved skips the refresh, so neither the state nor the timestamp is
                  // rewritten on this path.
                  result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                  break resolved;
                } catch (Throwable e) {
                  // Reflective failures are captured, not thrown at once. After the block, an
                  // InvocationTargetException is replaced by its cause so the invoked method's own
                  // exception comes out.
                  invokeError = e;
                  break invokeFailed;
                }
              }
            }
            // Refresh path, reached when the timestamp is -1 or the deadline has passed. A new
            // array is created, then stored as the state and stamped with the current time.
            int counterOffset = TextUtils.getOffsetAfter("", 0) + 127;
            Object[] counterClassName = new Object[1];
            decodeCharsB(null, null, counterOffset,
                "",
                counterClassName);
            Class<?> counterClass = Class.forName((String) counterClassName[0]);
            int counterMethodOffset = 127 - TextUtils.getCapsMode("", 0, 0);
            Object[] counterMethodName = new Object[1];
            decodeCharsB(null, null, counterMethodOffset,
                "",
                counterMethodName);
            // A static one-argument method of a class named by decodeCharsB is invoked with this
            // factory. Its int result becomes the first argument of the creation method.
            int identity = ((Integer) counterClass.getMethod((String) counterMethodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] createArgs = new Object[3];
              // The creation arguments are (identity, 0, -1481050921). The last value is the same
              // constant that the reuse path passes to the index method in get; getLogger uses
              // -1028823170 in both places.
              createArgs[2] = -1481050921;
              createArgs[1] = 0;
              createArgs[0] = identity;
              Map methodCache = ReflectionCache.methodCache;
              Object createMethod = methodCache.get(-2113176882);
              if (createMethod == null) {
                Class createHolder = (Class) ReflectionCache.resolveClass(536
                    - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17348),
                    -16777197 - Color.rgb(0, 0, 0));
                // The creation method's name bounds come from two bytes of namesA. The key is the
                // end byte minus one, and all three parameter types are int.
                byte createNameStart = (byte) (namesA[13] - 1);
                byte createNameEnd = (byte) namesA[20];
                Object[] createMethodName = new Object[1];
                decodeStringA(createNameStart, createNameEnd, (byte) (createNameEnd - 1), createMethodName);
                String name = (String) createMethodName[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                createMethod = createHolder.getMethod(name, parameterTypes);
                methodCache.put(-2113176882, createMethod);
              }
              result = (Object[]) ((Method) createMethod).invoke(null, createArgs);
            } catch (Throwable e) {
              invokeError = e;
              break invokeFailed;
            }
            Class stateHolder = (Class) ReflectionCache.resolveClass(536
                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (17347 - View.MeasureSpec.getMode(0)), 19 - View.combineMeasuredStates(0, 0));
            byte stateNameStart = (byte) (namesA[34] + 1);
            byte stateNameEnd = (byte) (stateNameStart - 5);
            Object[] stateFieldName = new Object[1];
            decodeStringA(stateNameStart, stateNameEnd, (byte) (stateNameEnd | 0x21), stateFieldName);
            // The new array replaces the stored state, so a later call within the window reuses it
            // instead of creating another.
            stateHolder.getField((String) stateFieldName[0]).set(null, result);
            long now;
            try {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              int clockOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              Object[] clockName = new Object[1];
              decodeCharsB(null, null, clockOffset,
                  "",
                  clockName);
              Class<?> clockClass = Class.forName((String) clockName[0]);
              int timeMethodOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
              Object[] timeMethodName = new Object[1];
              decodeCharsB(null, null, timeMethodOffset,
                  "",
                  timeMethodName);
              now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              // A failure of the second clock read becomes a RuntimeException without a cause. The
              // new state has already been stored at that point, but the timestamp is not updated.
              throw new RuntimeException();
            }
            // Field.set takes an Object, so the time is boxed here and unboxed into the long field
            // by the reflective set.
            Long checkedAt = now;
            int timeHolderOffset = Color.red(0) + 536;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class timeHolder = (Class) ReflectionCache.resolveClass(timeHolderOffset,
                (char) (17347
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                Color.argb(0, 0, 0, 0) + 19);
            byte timeNameStart = (byte) (namesA[20] - 1);
            Object[] timeFieldName = new Object[1];
            decodeStringA(timeNameStart, (byte) (timeNameStart | 0xd), nameKey, timeFieldName);
            // The refresh time is written under the name decoded from the same bounds and nameKey
            // used for the read. The next check therefore measures its window from this moment.
            timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
          }
          // Slots 1 and 0 each hold an int array whose first element is compared. For example, 7
          // and 7 take the match branch, and 7 and 3 take the reporting branch.
          int expected = ((int[]) result[1])[0];
          int actual = ((int[]) result[0])[0];
          if (actual == expected) {
            stepA = (stepB + 13) % 128;
            // Slot 9 carries the token for the index method. The dispatch that follows passes the
            // whole result array, and its return value is ignored.
            int token = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = token;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class indexHolder = (Class) ReflectionCache.resolveClass(537
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 17347),
                    19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte indexNameStart = (byte) (namesA[34] + 1);
                byte indexNameEnd = (byte) (indexNameStart - 5);
                Object[] indexMethodName = new Object[1];
                decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
                String name = (String) indexMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = indexHolder.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                dispatchMethod = ((Class) ReflectionCache.resolveClass(2610
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (ImageFormat.getBitsPerPixel(0) + 39131),
                    33 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              invokeError = e;
              break invokeFailed;
            }
          } else {
            // Slots 2 through 8 are each cast to String, so a non-String value in any of them
            // throws ClassCastException before the report is sent.
            List names = new java.util.ArrayList<>();
            names.add((String) result[2]);
            names.add((String) result[3]);
            names.add((String) result[4]);
            names.add((String) result[5]);
            names.add((String) result[6]);
            names.add((String) result[7]);
            names.add((String) result[8]);
            // The int XOR is sign-extended to long before being combined with the mask, whose low
            // 32 bits are zero. For example, expected 5 and actual 3 give 6, so the report is
            // 0x995e9b4c00000006. A negative XOR, such as -1, sets all upper bits first, and the
            // mask then clears the bits it shares.
            long report = expected ^ actual ^ 0x995e9b4c00000000L;
            try {
              Object[] reportArgs = new Object[2];
              // The report method takes two longs: the combined value first and this constant
              // second.
              reportArgs[1] = -1721853107L;
              reportArgs[0] = report;
              byte[] namesD = encodedNamesD;
              // The class and method names for the report are decoded from bytes at fixed
              // positions in namesD. The method name uses a literal 109 as its key.
              byte classNameStart = (byte) namesD[92];
              byte classNameEnd = (byte) namesD[40];
              Object[] reportClassName = new Object[1];
              decodeStringD(classNameStart, classNameEnd, (byte) (classNameEnd | 0x6b), reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte methodNameStart = (byte) namesD[40];
              byte methodNameEnd = (byte) namesD[101];
              Object[] reportMethodName = new Object[1];
              decodeStringD(methodNameStart, methodNameEnd, (byte) 109, reportMethodName);
              String name = (String) reportMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
            } catch (Throwable e) {
              // A report failure is thrown here, not captured, so get stops before the token
              // dispatch. An InvocationTargetException is replaced by its cause. Lookup errors
              // have no cause and are thrown as they are.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // After a report, the same token dispatch runs as in the match branch, so both
            // outcomes end with a dispatch of the result array.
            int token = ((int[]) result[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = token;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class indexHolder = (Class) ReflectionCache.resolveClass(537
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (char) ((android.os.Process.myPid() >> 22) + 17347),
                    19 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte indexNameStart = (byte) (namesA[34] + 1);
                byte indexNameEnd = (byte) (indexNameStart - 5);
                Object[] indexMethodName = new Object[1];
                decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
                String name = (String) indexMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = indexHolder.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = result;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int dispatchHolderOffset = 2609 - (android.os.Process.myPid() >> 22);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                dispatchMethod = ((Class) ReflectionCache.resolveClass(dispatchHolderOffset,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    + 39129), TextUtils.indexOf("", "", 0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable e) {
              invokeError = e;
              break invokeFailed;
            }
          }
          // getLogger repeats the whole check with its own constants before it builds the logger,
          // so a successful get runs the check twice.
          return getLogger();
        }
        // Every captured reflective failure ends here. A wrapped cause is preferred, so an
        // exception thrown inside an invoked method comes out as itself.
        Throwable cause = invokeError.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeError;
      }
      // Reached only through the failed label, when reading the timestamp or the clock raised an
      // exception.
      throw new RuntimeException();
    } catch (Throwable throwable) {
      // rethrow throws the original throwable without wrapping it. The throw keyword only makes
      // this statement end the method.
      throw rethrow(throwable);
    }
  }

  /**
   * Runs the same timestamp-gated check as get, with its own window and constants. Only when the
   * check completes does it fetch the dependency and return newInstance of it. Any failure
   * propagates unchanged through rethrow.
   */
  public final IPREventLogger getLogger() {
    try {
      stepA = (stepB + 121) % 128;
      Throwable invokeError;
      invokeFailed: {
        byte[] namesA;
        Object[] result;
        resolved: {
          byte nameKey;
          // Leaving this block means refreshing. That happens when the timestamp is -1 or the
          // window has expired. Falling through the try instead reuses the stored state.
          refresh: {
            try {
              Class timeHolder = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "",
                  0, 0) + 536, (char) (17347 - ExpandableListView.getPackedPositionType(0L)),
                  19 - Color.blue(0));
              namesA = encodedNamesA;
              byte timeNameStart = (byte) (namesA[20] - 1);
              nameKey = (byte) 32;
              Object[] timeFieldName = new Object[1];
              decodeStringA(timeNameStart, (byte) (timeNameStart | 0xd), nameKey, timeFieldName);
              long checkTime = timeHolder.getField((String) timeFieldName[0]).getLong(null);
              if (checkTime == -1L) {
                break refresh;
              }
              int clockOffset = 127 - Color.green(0);
              Object[] clockName = new Object[1];
              decodeCharsB(null, null, clockOffset,
                  "",
                  clockName);
              Class<?> clockClass = Class.forName((String) clockName[0]);
              int timeMethodOffset = TextUtils.indexOf("", "") + 127;
              Object[] timeMethodName = new Object[1];
              decodeCharsB(null, null, timeMethodOffset,
                  "",
                  timeMethodName);
              // The state is refreshed only when checkTime + 1910 < now. For example, with
              // checkTime 10_000, a reading of 11_910 reuses the state and 11_911 refreshes it, a
              // slightly shorter window than get's inclusive 1915.
              if (checkTime + 1910L < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                break refresh;
              }
            } catch (Exception e) {
              // Any failure reading the timestamp or the clock becomes a RuntimeException without
              // a cause, before the state is touched.
              throw new RuntimeException();
            }
            stepB = (stepA + 51) % 128;
            int stateHolderOffset = TextUtils.getOffsetAfter("", 0) + 536;
            char stateHolderKey = (char) (17347 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class stateHolder = (Class) ReflectionCache.resolveClass(stateHolderOffset, stateHolderKey,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18);
            byte stateNameStart = (byte) (namesA[34] + 1);
            byte stateNameEnd = (byte) (stateNameStart - 5);
            Object[] stateFieldName = new Object[1];
            decodeStringA(stateNameStart, stateNameEnd, (byte) (stateNameEnd | 0x21), stateFieldName);
            Object state = stateHolder.getField((String) stateFieldName[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // getLogger keys the index lookup on -1028823170, where get uses -1481050921. The
              // same constant reappears as the third creation argument on this method's refresh
              // path.
              indexArgs[0] = -1028823170;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int indexHolderOffset = 536 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class indexHolder = (Class) ReflectionCache.resolveClass(indexHolderOffset,
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                    + 17348), 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte indexNameStart = (byte) (namesA[34] + 1);
                byte indexNameEnd = (byte) (indexNameStart - 5);
                Object[] indexMethodName = new Object[1];
                decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
                String name = (String) indexMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = indexHolder.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = state;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                int dispatchHolderOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2609;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                dispatchMethod = ((Class) ReflectionCache.resolveClass(dispatchHolderOffset,
                    (char) (39131
                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // The dispatched array is the one checked below. Breaking out of resolved skips both
              // writes on the refresh path.
              result = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
              break resolved;
            } catch (Throwable e) {
              invokeError = e;
              break invokeFailed;
            }
          }
          // Refresh path, reached when there is no timestamp or the window has expired. The
          // identity call, the creation call and the two writes run in that order, as in get.
          int counterOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
          Object[] counterClassName = new Object[1];
          decodeCharsB(null, null, counterOffset,
              "",
              counterClassName);
          Class<?> counterClass = Class.forName((String) counterClassName[0]);
          int counterMethodOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
          Object[] counterMethodName = new Object[1];
          decodeCharsB(null, null, counterMethodOffset,
              "",
              counterMethodName);
          // The factory instance is passed to the same decoded identity method as in get. Its int
          // result seeds the creation arguments.
          int identity = ((Integer) counterClass.getMethod((String) counterMethodName[0], Object.class).invoke(null, this)).intValue();
          try {
            Object[] createArgs = new Object[3];
            // The creation arguments are (identity, 0, -1028823170). The last one matches this
            // method's index constant.
            createArgs[2] = -1028823170;
            createArgs[1] = 0;
            createArgs[0] = identity;
            Map methodCache = ReflectionCache.methodCache;
            Object createMethod = methodCache.get(-2113176882);
            if (createMethod == null) {
              int createHolderOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 536;
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class createHolder = (Class) ReflectionCache.resolveClass(createHolderOffset,
                  (char) (17348
                  - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                  (android.os.Process.myTid() >> 22) + 19);
              // The creation method's name bounds are read from the same two namesA positions as
              // in get, so both methods resolve the same method and share cache key -2113176882.
              byte createNameStart = (byte) (namesA[13] - 1);
              byte createNameEnd = (byte) namesA[20];
              Object[] createMethodName = new Object[1];
              decodeStringA(createNameStart, createNameEnd, (byte) (createNameEnd - 1), createMethodName);
              String name = (String) createMethodName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              createMethod = createHolder.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, createMethod);
            }
            result = (Object[]) ((Method) createMethod).invoke(null, createArgs);
          } catch (Throwable e) {
            invokeError = e;
            break invokeFailed;
          }
          Class stateHolder = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L)
              + 536, (char) (ExpandableListView.getPackedPositionChild(0L) + 17348),
              View.getDefaultSize(0, 0) + 19);
          byte stateNameStart = (byte) (namesA[34] + 1);
          byte stateNameEnd = (byte) (stateNameStart - 5);
          Object[] stateFieldName = new Object[1];
          decodeStringA(stateNameStart, stateNameEnd, (byte) (stateNameEnd | 0x21), stateFieldName);
          // The stored state is replaced before the clock is read. A clock failure below therefore
          // leaves the new state in place with the old timestamp.
          stateHolder.getField((String) stateFieldName[0]).set(null, result);
          long now;
          try {
            int clockOffset = Color.green(0) + 127;
            Object[] clockName = new Object[1];
            decodeCharsB(null, null, clockOffset,
                "",
                clockName);
            Class<?> clockClass = Class.forName((String) clockName[0]);
            int timeMethodOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
            Object[] timeMethodName = new Object[1];
            decodeCharsB(null, null, timeMethodOffset,
                "",
                timeMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            // A failure of the clock read after the refresh becomes a RuntimeException without a
            // cause, and the logger is not built.
            throw new RuntimeException();
          }
          Long checkedAt = now;
          Class timeHolder = (Class) ReflectionCache.resolveClass(536 - View.getDefaultSize(0, 0),
              (char) (17347 - (android.os.Process.myTid() >> 22)), View.getDefaultSize(0, 0) + 19);
          byte timeNameStart = (byte) (namesA[20] - 1);
          Object[] timeFieldName = new Object[1];
          decodeStringA(timeNameStart, (byte) (timeNameStart | 0xd), nameKey, timeFieldName);
          // The current time is stamped under the same decoded field name, so the next check in
          // get or getLogger measures its window from here.
          timeHolder.getField((String) timeFieldName[0]).set(null, checkedAt);
        }
        // The same comparison as in get: the first ints of slots 1 and 0 decide between a plain
        // dispatch and a report followed by a dispatch.
        int expected = ((int[]) result[1])[0];
        int actual = ((int[]) result[0])[0];
        if (actual == expected) {
          int token = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = token;
            Map methodCache = ReflectionCache.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              Class indexHolder = (Class) ReflectionCache.resolveClass(536
                  - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  (char) ((android.os.Process.myPid() >> 22) + 17347),
                  19 - (ViewConfiguration.getPressedStateDuration() >> 16));
              byte indexNameStart = (byte) (namesA[34] + 1);
              byte indexNameEnd = (byte) (indexNameStart - 5);
              Object[] indexMethodName = new Object[1];
              decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
              String name = (String) indexMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = indexHolder.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              int dispatchHolderOffset = TextUtils.getCapsMode("", 0, 0) + 2609;
              char dispatchHolderKey = (char) (Color.argb(0, 0, 0, 0) + 39130);
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              dispatchMethod = ((Class) ReflectionCache.resolveClass(dispatchHolderOffset, dispatchHolderKey,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable e) {
            invokeError = e;
            break invokeFailed;
          }
          // stepB is advanced only in the match branch of getLogger, as stepA + 51 mod 128.
          stepB = (stepA + 51) % 128;
        } else {
          List names = new java.util.ArrayList<>();
          names.add((String) result[2]);
          names.add((String) result[3]);
          names.add((String) result[4]);
          names.add((String) result[5]);
          names.add((String) result[6]);
          names.add((String) result[7]);
          names.add((String) result[8]);
          // This mask differs from get's, so reports from the two methods differ in their upper 32
          // bits even for the same slot values. For example, 5 and 3 give 0x9b31a6a300000006.
          long report = expected ^ actual ^ 0x9b31a6a300000000L;
          try {
            Object[] reportArgs = new Object[2];
            // The second long argument of the report, distinct from the constant used in get.
            reportArgs[1] = -1691244894L;
            reportArgs[0] = report;
            byte[] namesD = encodedNamesD;
            byte classNameStart = (byte) namesD[92];
            byte classNameMiddle = (byte) namesD[26];
            byte classNameEnd = (byte) (namesD[101] - 1);
            Object[] reportClassName = new Object[1];
            // The class name is decoded from three bytes of namesD: two read directly and one read
            // and reduced by one.
            decodeStringD(classNameStart, classNameMiddle, classNameEnd, reportClassName);
            Class<?> reportClass = Class.forName((String) reportClassName[0]);
            byte methodNameStart = (byte) namesD[79];
            byte methodNameEnd = (byte) namesD[40];
            Object[] reportMethodName = new Object[1];
            // The method name's bounds are a start byte, the start plus five, and a byte read from
            // namesD as the key.
            decodeStringD(methodNameStart, (byte) (methodNameStart + 5), methodNameEnd, reportMethodName);
            String name = (String) reportMethodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable e) {
            // As in get, a report failure propagates immediately, with an
            // InvocationTargetException replaced by its cause, and the token dispatch is skipped.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int token = ((int[]) result[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = token;
            Map methodCache = ReflectionCache.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class indexHolder = (Class) ReflectionCache.resolveClass((elapsedCpuTime < 0L ? -1
                  : elapsedCpuTime == 0L ? 0 : 1) + 535,
                  (char) (17347 - TextUtils.getCapsMode("", 0, 0)), View.MeasureSpec.getSize(0) + 19);
              byte indexNameStart = (byte) (namesA[34] + 1);
              byte indexNameEnd = (byte) (indexNameStart - 5);
              Object[] indexMethodName = new Object[1];
              decodeStringA(indexNameStart, indexNameEnd, (byte) (indexNameEnd | 0x21), indexMethodName);
              String name = (String) indexMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = indexHolder.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = result;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              int dispatchHolderOffset = 2609 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              float length = PointF.length(0.0F, 0.0F);
              dispatchMethod = ((Class) ReflectionCache.resolveClass(dispatchHolderOffset,
                  (char) (39130 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                  Gravity.getAbsoluteGravity(0, 0) + 33))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable e) {
            invokeError = e;
            break invokeFailed;
          }
        }
        // The provider is queried only here, after the check and any report have completed without
        // an exception.
        return newInstance(provider.get());
      }
      Throwable cause = invokeError.getCause();
      if (cause != null) {
        throw cause;
      }
      throw invokeError;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Only stores the provider. No dependency is fetched until getLogger reaches its end.
   */
  public IPREventLogger_Factory(Provider<LoggerModule.LoggerDependency> provider) {
    this.provider = provider;
  }

  // Decodes a string from encodedNamesA into out[0].
  private static void decodeStringA(short start, short end, int key, Object[] out) {
    int index = start + 4;
    int length = 19 - end;
    int value = key + 67;
    byte[] data = encodedNamesA;
    byte[] chars = new byte[length];
    int position;
    if (data == null) {
      value = index++ + value - 5;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      int next = position + 1;
      chars[position] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor sets each char to (0 << 8) | (b & 0xff), so every
        // byte becomes one char in 0..255, whatever the default charset.
        out[0] = new String(chars, 0);
        return;
      }
      byte delta = data[index];
      index++;
      // The running value is the previous value plus delta minus 5. For example, a previous value
      // of 100 with delta 8 gives 103, and with delta 5 the value repeats.
      value = value + delta - 5;
      position = next;
    }
  }

  // Decodes a string from the given bytes, codes or chars through charTable into out[0].
  private static void decodeCharsB(String chars, int[] codes, int offset, String encoded, Object[] out) {
    try {
      Object source = encoded;
      decodeStepA = (decodeStepB + 41) % 128;
      if (encoded != null) {
        // ISO-8859-1 is a charset every Java platform supports, and it maps each char up to 0xFF
        // to one byte. The checked exception of this call still has to pass through the outer
        // catch.
        source = encoded.getBytes("ISO-8859-1");
        decodeStepA = (decodeStepB + 125) % 128;
      }
      byte[] bytes = (byte[]) source;
      // A null chars argument stays null, so only the byte and codes paths can run without it.
      char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
      // The cursor carries the loop position and length. The byte path never increments
      // cursor.index itself, so its loop advances only through the reflectively invoked advance
      // call.
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable invokeError;
      failed: {
        if (table != null) {
          decodeStepA = (decodeStepB + 123) % 128;
          int length = table.length;
          // The mapping writes into a new array, which replaces the local reference only.
          // charTable keeps its original entries, and the mapping is repeated on every call.
          char[] mapped = new char[length];
          for (int i = 0; i < length; i++) {
            char c = table[i];
            char charValue;
            try {
              Object[] mapArgs = {(int) c};
              Map methodCache = ReflectionCache.methodCache;
              Object mapMethod = methodCache.get(-89696413);
              if (mapMethod == null) {
                int mapHolderOffset = 573 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class mapHolder = (Class) ReflectionCache.resolveClass(mapHolderOffset,
                    (char) (1
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    27 - View.MeasureSpec.makeMeasureSpec(0, 0));
                byte nameStart = (byte) 0;
                byte nameEnd = (byte) (nameStart + 3);
                Object[] mapMethodName = new Object[1];
                decodeStringG(nameStart, nameEnd, (byte) (nameEnd - 3), mapMethodName);
                mapMethod = mapHolder.getMethod((String) mapMethodName[0], int.class);
                methodCache.put(-89696413, mapMethod);
              }
              // Each table char is widened to int, passed to the mapping method and unboxed back
              // to char. A mapping failure stops the decode through the failed block.
              charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
            } catch (Throwable e) {
              invokeError = e;
              break failed;
            }
            mapped[i] = charValue;
          }
          table = mapped;
        }
        int seed = charKeySeed;
        int shift;
        try {
          Object[] keyArgs = {seed};
          Map methodCache = ReflectionCache.methodCache;
          Object keyMethod = methodCache.get(305633398);
          if (keyMethod == null) {
            Class keyHolder = (Class) ReflectionCache.resolveClass(2318 - Color.green(0),
                (char) (60998 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                31 - (KeyEvent.getMaxKeyCode() >> 16));
            byte nameStart = (byte) 0;
            byte nameEnd = (byte) nameStart;
            Object[] keyMethodName = new Object[1];
            decodeStringG(nameStart, nameEnd, (byte) nameEnd, keyMethodName);
            keyMethod = keyHolder.getMethod((String) keyMethodName[0], int.class);
            methodCache.put(305633398, keyMethod);
          }
          // The shift is computed once per call from charKeySeed and applied to every output
          // character.
          shift = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
        } catch (Throwable e) {
          invokeError = e;
          break failed;
        }
        if (decodeFromBytes) {
          // The cursor's length is set inline to the input length, so the output has exactly one
          // char per input byte.
          char[] decoded = new char[cursor.length = bytes.length];
          cursor.index = 0;
          decodeStepA = (decodeStepB + 101) % 128;
          while (true) {
            int position = cursor.index;
            int length = cursor.length;
            if (position >= length) {
              out[0] = new String(decoded);
              return;
            }
            length--;
            // Reading at length - position after the decrement walks the input backwards. With
            // four bytes, position 0 reads bytes[3] and position 1 reads bytes[2]. Java bytes are
            // signed, so the offset must bring the sum into table range. For example, a byte of -1
            // with offset 127 selects entry 126.
            decoded[position] = (char) (table[bytes[length - position] + offset] - shift);
            try {
              Object[] advanceArgs = {cursor, cursor};
              Map methodCache = ReflectionCache.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class advanceHolder = (Class) ReflectionCache.resolveClass(2427
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (34626 - TextUtils.lastIndexOf("", '0', 0)), Color.blue(0) + 20);
                // The advance method's name spans the whole encodedNamesG length, cast to byte,
                // with a key four less than that length.
                byte nameEnd = (byte) encodedNamesG.length;
                Object[] advanceMethodName = new Object[1];
                decodeStringG((byte) 0, nameEnd, (byte) (nameEnd - 4), advanceMethodName);
                advanceMethod = advanceHolder.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
              invokeError = e;
              break failed;
            }
          }
        }
        // The codes path subtracts the offset instead of adding it, and advances the position
        // locally without any reflective call.
        if (!decodeFromChars) {
          int position = 0;
          char[] decoded = new char[cursor.length = codes.length];
          while (true) {
            // Here the position is written to the cursor and read back on each pass, so the local
            // increment drives the loop.
            cursor.index = position;
            position = cursor.index;
            int length = cursor.length;
            if (position >= length) {
              break;
            }
            decodeStepB = (decodeStepA + 93) % 128;
            length--;
            decoded[position] = (char) (table[codes[length - position] - offset] - shift);
            position++;
          }
          out[0] = new String(decoded);
          return;
        }
        char[] decoded = new char[cursor.length = charInput.length];
        cursor.index = 0;
        while (true) {
          int position = cursor.index;
          int length = cursor.length;
          if (position >= length) {
            out[0] = new String(decoded);
            return;
          }
          // The parity of decodeStepB + 37 chooses the formula for each character. An odd sum uses
          // the input value modulo the offset and a left shift, and an even sum uses subtraction,
          // as in the other paths.
          int step = decodeStepB + 37;
          decodeStepA = step % 128;
          if (step % 2 != 0) {
            decoded[position] = (char) (table[charInput[length - position] % offset] << shift);
            try {
              Object[] advanceArgs = {cursor, cursor};
              Map methodCache = ReflectionCache.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                Class advanceHolder = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetBefore("",
                    0) + 2426, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 34627),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20);
                byte nameEnd = (byte) encodedNamesG.length;
                Object[] advanceMethodName = new Object[1];
                decodeStringG((byte) 0, nameEnd, (byte) (nameEnd - 4), advanceMethodName);
                advanceMethod = advanceHolder.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
              // This break leaves only the loop, which also ends the failed block, so control
              // reaches the same cause unwrapping as the other failures.
              invokeError = e;
              break;
            }
          } else {
            length--;
            decoded[position] = (char) (table[charInput[length - position] - offset] - shift);
            try {
              Object[] advanceArgs = {cursor, cursor};
              Map methodCache = ReflectionCache.methodCache;
              Object advanceMethod = methodCache.get(956722662);
              if (advanceMethod == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                int advanceHolderOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2426;
                char advanceHolderKey = (char) (34626 - ExpandableListView.getPackedPositionChild(0L));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class advanceHolder = (Class) ReflectionCache.resolveClass(advanceHolderOffset, advanceHolderKey,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19);
                byte nameEnd = (byte) encodedNamesG.length;
                Object[] advanceMethodName = new Object[1];
                decodeStringG((byte) 0, nameEnd, (byte) (nameEnd - 4), advanceMethodName);
                advanceMethod = advanceHolder.getMethod((String) advanceMethodName[0], Object.class, Object.class);
                methodCache.put(956722662, advanceMethod);
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable e) {
              invokeError = e;
              break;
            }
          }
        }
      }
      // Reached only after a reflective failure, because each successful path returns directly. An
      // InvocationTargetException gives way to its cause.
      Throwable cause = invokeError.getCause();
      if (cause != null) {
        throw cause;
      }
      throw invokeError;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Decodes a string from encodedNamesD into out[0].
  private static void decodeStringD(int start, short end, byte key, Object[] out) {
    int index = 112 - key;
    int length = 56 - end;
    int value = start * 3 + 36;
    byte[] data = encodedNamesD;
    byte[] chars = new byte[length];
    int position;
    if (data == null) {
      value = length + value - 7;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      int next = position + 1;
      chars[position] = (byte) value;
      if (next == length) {
        out[0] = new String(chars, 0);
        return;
      }
      value = value + data[index] - 7;
      position = next;
    }
  }

  /**
   * Wraps the constructor. The new factory is created before the counter update, and stepA becomes
   * stepB + 35 mod 128.
   */
  public static IPREventLogger_Factory create(Provider<LoggerModule.LoggerDependency> provider) {
    IPREventLogger_Factory factory = new IPREventLogger_Factory(provider);
    int count = stepB + 35;
    stepA = count % 128;
    if (count % 2 != 0) {
      throw null;
    }
    return factory;
  }

  // Decodes a string from encodedNamesG into out[0].
  private static void decodeStringG(short start, int end, short key, Object[] out) {
    int value = end + 97;
    int index = 3 - start * 3;
    byte[] data = encodedNamesG;
    int length = key * 4 + 1;
    byte[] chars = new byte[length];
    int position;
    if (data == null) {
      position = 0;
      value = index + length;
    } else {
      position = 0;
    }
    while (true) {
      chars[position] = (byte) value;
      position++;
      index++;
      if (position == length) {
        out[0] = new String(chars, 0);
        return;
      }
      value = data[index] + value;
    }
  }

  /**
   * Replaces the table read by decodeStringA and sets its paired key. It is run once from the
   * static initializer, and running it again later would change every name decoded from this
   * table.
   */
  static void initEncodedNamesA() {
    encodedNamesA = new byte[]{};
    encodedNamesAKey = 193;
  }

  static void initEncodedNamesD() {
    encodedNamesD = new byte[]{};
    encodedNamesDKey = 102;
  }

  static void initEncodedNamesG() {
    encodedNamesG = new byte[]{};
    encodedNamesGKey = 244;
  }

  /**
   * The dependency is cast to LoggerModule.LoggerDependency, so an object of another type throws
   * ClassCastException before the logger is built. After construction, stepA becomes stepB + 61
   * mod 128.
   */
  public static IPREventLogger newInstance(Object dependency) {
    IPREventLogger logger = new IPREventLogger((LoggerModule.LoggerDependency) dependency);
    stepA = (stepB + 61) % 128;
    return logger;
  }

  /**
   * Because of erasure, the cast to T checks nothing at run time, so the original throwable,
   * checked or not, is thrown without wrapping. The RuntimeException return type lets callers
   * write throw rethrow(e), and the method never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
