/*
 * Builds DisableLocationProcessingUseCase instances for Dagger, running a reflective check cycle
 * before each build. get and buildUseCase each read a timestamp and a state array from static
 * fields of classes resolved through ClassLookup. They reuse the stored state while timestamp plus
 * a fixed window has not passed; otherwise they recompute it from a hash of this factory and write
 * back both state and current time. Two int slots of the state are then compared, and a mismatch
 * makes a reflective report call before the follow-up calls. Member names come from the private
 * decode helpers, and the static counters pick some branches by parity.
 */
package com.solvolia.nudetect.domain.usecase;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.guard.runtime.PasswordState;
import com.guard.runtime.reflection.ClassLookup;
import com.solvolia.nudetect.domain.source.DeviceDataSource;
import com.solvolia.nudetect.domain.source.LocationDataSource;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements Dagger's raw Factory, so get returns Object and callers receive the use case untyped;
 * typed construction goes through buildUseCase or newInstance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DisableLocationProcessingUseCase_Factory implements Factory {
  /**
   * Source bytes for decodeByteString. This field initializer runs before the static block, and
   * initByteStringData later replaces the array, so reads only ever see the array set there.
   */
  private static byte[] byteStringData = null;
  /**
   * Its bits are masked into a decodeByteString argument when the state method name is built. The
   * static block sets it to 0 and only afterwards calls initByteStringData, so the init value is
   * the one kept.
   */
  private static int byteStringSeed;
  /**
   * Source bytes for decodeShiftedString; bytes at indices 79 and 85 also serve as arguments when
   * the report class and method names are built.
   */
  private static byte[] shiftedStringData;
  private static int shiftedStringSeed = 0;
  /**
   * Source bytes for decodeNegatedString, which decodePairString uses to name its reflective
   * helper methods.
   */
  private static byte[] negatedStringData;
  /**
   * Masked with 6 or 5 in decodePairString to derive the first argument of decodeNegatedString.
   */
  private static int negatedStringSeed;
  /**
   * Modulo-128 counters advanced inside decodePairString. The parity of decodeFlowState + 55 picks
   * how an odd-length input's last char is handled.
   */
  private static int decodeFlowState;
  private static int decodeFlowCounter;
  /**
   * Modulo-128 counters shared by all instances of this factory. Each public method derives one
   * from the other, and get, buildUseCase and create use the parity of the sum to choose a branch.
   */
  private static int flowState;
  private static int flowCounter;
  /**
   * Encoded row width of pairTable. decodePairString passes it through the same reflective char
   * method as the table entries, and table indices are then computed as row * width + column.
   */
  private static char pairTableWidth;
  /**
   * Stays encoded in the field. decodePairString decodes every entry into a fresh array on each
   * call and works on that copy.
   */
  private static char[] pairTable;

  /**
   * Wrapped in DoubleCheck.lazy when building, so the location source is only obtained when the
   * use case first calls get on the Lazy, and the result is then memoized.
   */
  private final Provider<LocationDataSource> locationSource;

  /**
   * Unlike locationSource, get is called eagerly, once per built use case.
   */
  private final Provider<DeviceDataSource> deviceSource;

  static {
    // Each explicit reset comes before the init method that sets the same field. Reversing the
    // order would overwrite the values the init methods install.
    byteStringSeed = 0;
    shiftedStringData = null;
    negatedStringData = null;
    negatedStringSeed = 0;
    // Negated data is set up first, then the decode counters, then the shifted and byte data.
    // decodePairString and the other decoders run only from get and buildUseCase, after all of
    // this block has finished.
    initNegatedStringData();
    decodeFlowState = 0;
    decodeFlowCounter = 1;
    initShiftedStringData();
    initByteStringData();
    flowState = 0;
    flowCounter = 1;
    // The width and table are assigned last. Nothing in this block calls decodePairString, so it
    // never sees them unset.
    pairTableWidth = '\u0560';
    pairTable = new char[]{};
  }

  /**
   * Stores the providers without calling them, so creating the factory never creates a dependency;
   * both are resolved in buildUseCase.
   */
  public DisableLocationProcessingUseCase_Factory(Provider<LocationDataSource> locationSource,
      Provider<DeviceDataSource> deviceSource) {
    this.locationSource = locationSource;
    this.deviceSource = deviceSource;
  }

  // Refreshes the shared check state when its timestamp has expired and reports a mismatch before building.
  @Override
  public final Object get() {
    // Failures take three routes. A failed timestamp or clock lookup breaks to lookupFailed, which
    // discards the exception and throws a bare RuntimeException. A failed reflective call breaks
    // to invokeFailed, which unwraps its cause. Anything else reaches the outer catch and is
    // rethrown unchanged.
    try {
      lookupFailed: {
        byte[] data;
        long timestamp;
        Exception error;
        try {
          // The right shift by 16 is 0 for any velocity below 65536, leaving 536. The char
          // argument is 17348 minus the sign of elapsed CPU time, for example 17347 when that time
          // is positive.
          int classId = 536 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          Class stateClass = (Class) ClassLookup.findClass(classId,
              (char) (17348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
              KeyEvent.keyCodeFromString("") + 19);
          // This captured array is used for every later name decode in this call, including those
          // on the recompute path.
          data = byteStringData;
          byte first = (byte) data[20];
          byte second = (byte) data[2];
          Object[] fieldName = new Object[1];
          // The triple data[20], data[2], data[2] - 1 also decodes the field written at the end of
          // the recompute path, so the read and the write target the same static long field.
          decodeByteString(first, second, (byte) (second - 1), fieldName);
          // getLong(null) reads a static field. Any exception here lands in lookupFailed, whose
          // original exception is never rethrown.
          timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
        } catch (Exception exception) {
          error = exception;
          break lookupFailed;
        }
        Throwable failure;
        invokeFailed: {
          Object[] state;
          stateReady: {
            // A value of -1 skips the reuse check and goes straight to the recompute path.
            if (timestamp != -1L) {
              // flowState is advanced only when a timestamp is stored. The tail parity in the
              // match branch therefore depends on whether this line ran.
              flowState = (flowCounter + 3) % 128;
              // Inclusive window in the clock's units: with a timestamp of 10000, a clock value of
              // 11941 still reuses the stored state, but 11942 forces a recompute.
              long deadline = timestamp + 1941L;
              long now;
              try {
                // Both the clock class name and its method name are decoded through
                // decodePairString. The lengths are 22 and 15 whenever the shifted platform terms
                // are zero.
                int clockNameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                byte clockKey = (byte) (77 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                Object[] clockName = new Object[1];
                decodePairString("",
                    clockNameLength, clockKey, clockName);
                Class<?> clockClass = Class.forName((String) clockName[0]);
                int timeNameLength = 15 - View.resolveSize(0, 0);
                byte timeKey = (byte) (121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] timeName = new Object[1];
                decodePairString("", timeNameLength, timeKey, timeName);
                // Calls a no-argument static method and unboxes its result as a Long; any failure
                // also goes to lookupFailed.
                now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
              } catch (Exception exception) {
                error = exception;
                break lookupFailed;
              }
              // Within the window, the stored state is transformed and returned without
              // recomputing. Past it, control falls through to the recompute block below.
              if (deadline >= now) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int classId = 536 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char classKey = (char) (17347 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                float length = PointF.length(0.0F, 0.0F);
                Class stateClass = (Class) ClassLookup.findClass(classId, classKey,
                    19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                // The triple -data[34], then minus 4, then OR 0xd, names the state field
                // everywhere in both methods, so reuse reads and recompute writes the same field.
                byte first = (byte) -data[34];
                byte second = (byte) (first - 4);
                Object[] fieldName = new Object[1];
                decodeByteString(first, second, (byte) (second | 0xd), fieldName);
                Object stored = stateClass.getField((String) fieldName[0]).get(null);
                try {
                  // Two chained reflective calls. A static (int, int) method turns fixed arguments
                  // into an Integer, and dispatchDisplayHint(Object[], int) receives the stored
                  // value and that Integer. The arguments fill from the last slot to the first.
                  Object[] sizeArgs = new Object[2];
                  sizeArgs[1] = 0;
                  sizeArgs[0] = -1079672346;
                  // ClassLookup.methodCache maps int keys to Method objects. A miss resolves the
                  // method once through findClass and getMethod and stores it, and later calls
                  // skip the lookup.
                  Map cache = ClassLookup.methodCache;
                  Object sizeMethod = cache.get(1722716304);
                  if (sizeMethod == null) {
                    int lookupId = (ViewConfiguration.getPressedStateDuration() >> 16) + 536;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class lookupClass = (Class) ClassLookup.findClass(lookupId,
                        (char) (17347 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                            + 18);
                    byte nameFirst = (byte) -data[34];
                    byte nameSecond = (byte) (nameFirst - 4);
                    Object[] methodName = new Object[1];
                    decodeByteString(nameFirst, nameSecond, (byte) (nameSecond | 0xd), methodName);
                    String name = (String) methodName[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    sizeMethod = lookupClass.getMethod(name, parameterTypes);
                    // Every site in both methods caches this method under the same key. Whichever
                    // site runs first supplies the Method for all others, and the class arguments
                    // at the other sites matter only when they run first.
                    cache.put(1722716304, sizeMethod);
                  }
                  Object[] arrayArgs = new Object[2];
                  arrayArgs[0] = stored;
                  Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                  arrayArgs[1] = size;
                  size.intValue();
                  Object arrayMethod = cache.get(353799526);
                  if (arrayMethod == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    arrayMethod = ((Class) ClassLookup.findClass((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 2608,
                        (char) (39130 - Color.argb(0, 0, 0, 0)),
                        AndroidCharacter.getMirror('0') - 15))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    cache.put(353799526, arrayMethod);
                  }
                  // The cast sits inside the try, so a result that is not an Object[] becomes a
                  // ClassCastException routed through invokeFailed.
                  state = (Object[]) ((Method) arrayMethod).invoke(null, arrayArgs);
                  // Leaving through stateReady skips the write-back, so the timestamp is not
                  // refreshed on reuse. The window is counted from the last recompute, not the
                  // last use.
                  break stateReady;
                } catch (Throwable throwable) {
                  failure = throwable;
                  break invokeFailed;
                }
              }
            }
            // Recompute path, reached when no timestamp is stored or the deadline has passed. It
            // starts by decoding a class name and a method name for the hash call.
            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            byte nameKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 93);
            Object[] className = new Object[1];
            decodePairString("", nameLength, nameKey, className);
            Class<?> hashClass = Class.forName((String) className[0]);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int methodLength = 16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            byte methodKey = (byte) (32 - TextUtils.indexOf("", '0', 0, 0));
            Object[] methodName = new Object[1];
            decodePairString("", methodLength, methodKey, methodName);
            // Hashes this factory through a static method taking Object. The forName and invoke
            // calls are outside any inner try, so an InvocationTargetException here reaches the
            // outer catch still wrapped.
            int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // The state method receives (hash, 0, -1079672346) in parameter order; buildUseCase
              // uses -1079672346's counterpart -1095962684 in the last slot.
              Object[] stateArgs = new Object[3];
              stateArgs[2] = -1079672346;
              stateArgs[1] = 0;
              stateArgs[0] = hash;
              Map cache = ClassLookup.methodCache;
              Object stateMethod = cache.get(-2113176882);
              if (stateMethod == null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class lookupClass = (Class) ClassLookup.findClass(536
                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 17346), 18 - android.os.Process.getGidForName(""));
                // The state method name comes from byteStringSeed masked with 0xbb and from
                // data[14], with a fixed first argument of 22.
                byte seedByte = (byte) (byteStringSeed & 0xbb);
                byte indexByte = (byte) data[14];
                Object[] decoded = new Object[1];
                decodeByteString((byte) 22, seedByte, indexByte, decoded);
                String name = (String) decoded[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                stateMethod = lookupClass.getMethod(name, parameterTypes);
                cache.put(-2113176882, stateMethod);
              }
              state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
            int classId = TextUtils.indexOf("", '0', 0, 0) + 537;
            char classKey = (char) (17346 - android.os.Process.getGidForName(""));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class stateClass = (Class) ClassLookup.findClass(classId, classKey,
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19);
            byte first = (byte) -data[34];
            byte second = (byte) (first - 4);
            Object[] fieldName = new Object[1];
            decodeByteString(first, second, (byte) (second | 0xd), fieldName);
            // The new state is stored before the clock is read again. If that read fails, the new
            // state stays stored while the old timestamp remains.
            stateClass.getField((String) fieldName[0]).set(null, state);
            long currentTime;
            try {
              int clockNameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              byte clockKey = (byte) (77 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
              Object[] clockName = new Object[1];
              decodePairString("",
                  clockNameLength, clockKey, clockName);
              Class<?> clockClass = Class.forName((String) clockName[0]);
              float length = PointF.length(0.0F, 0.0F);
              int timeNameLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
              byte timeKey = (byte) (121 - KeyEvent.keyCodeFromString(""));
              Object[] timeName = new Object[1];
              decodePairString("", timeNameLength, timeKey, timeName);
              currentTime = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
            } catch (Exception exception) {
              // A clock failure here is not routed through lookupFailed but throws a bare
              // RuntimeException directly, dropping its cause.
              throw new RuntimeException();
            }
            // Boxed because Field.set takes an Object; on a primitive long field it unwraps the
            // Long before storing.
            Long timestampValue = currentTime;
            Class timeClass = (Class) ClassLookup.findClass(536 - TextUtils.getOffsetAfter("", 0),
                (char) (17347 - View.combineMeasuredStates(0, 0)), View.MeasureSpec.getMode(0) + 19);
            byte timeFirst = (byte) data[20];
            byte timeSecond = (byte) data[2];
            Object[] timeFieldName = new Object[1];
            decodeByteString(timeFirst, timeSecond, (byte) (timeSecond - 1), timeFieldName);
            // The new timestamp starts the next reuse window: the next call's deadline is this
            // value plus 1941.
            timeClass.getField((String) timeFieldName[0]).set(null, timestampValue);
          }
          // Slots 0 and 1 hold int arrays whose first elements are compared. Slot 9 also holds an
          // int array, and slots 2 to 8 are cast to String on mismatch.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            // Parity decides which slot supplies the index. With flowState 0, next is 13,
            // flowCounter becomes 13, and the odd branch uses state[9][0].
            int next = flowState + 13;
            flowCounter = next % 128;
            if (next % 2 == 0) {
              // The even branch takes element 1 of slot 116 as the first argument to the (int,
              // int) method.
              int index = ((int[]) state[116])[1];
              try {
                Object[] sizeArgs = new Object[2];
                sizeArgs[1] = 0;
                sizeArgs[0] = index;
                Map cache = ClassLookup.methodCache;
                Object sizeMethod = cache.get(1722716304);
                if (sizeMethod == null) {
                  Class lookupClass = (Class) ClassLookup.findClass(536
                      - TextUtils.getCapsMode("", 0, 0),
                      (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17347),
                      TextUtils.lastIndexOf("", '0', 0, 0) + 20);
                  byte first = (byte) -data[34];
                  byte second = (byte) (first - 4);
                  Object[] methodName = new Object[1];
                  decodeByteString(first, second, (byte) (second | 0xd), methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  sizeMethod = lookupClass.getMethod(name, parameterTypes);
                  cache.put(1722716304, sizeMethod);
                }
                Object[] arrayArgs = new Object[2];
                // Unlike the reuse path, the current state array itself is passed to
                // dispatchDisplayHint, and its return value is ignored.
                arrayArgs[0] = state;
                Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                arrayArgs[1] = size;
                size.intValue();
                Object arrayMethod = cache.get(353799526);
                if (arrayMethod == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  arrayMethod = ((Class) ClassLookup.findClass((packedPositionForGroup < 0L
                      ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2609,
                      (char) (Color.blue(0) + 39130), 33 - View.MeasureSpec.getMode(0)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, arrayMethod);
                }
                ((Method) arrayMethod).invoke(null, arrayArgs);
              } catch (Throwable throwable) {
                failure = throwable;
                break invokeFailed;
              }
            } else {
              // The odd branch uses element 0 of slot 9, the same index the mismatch path uses
              // after reporting.
              int index = ((int[]) state[9])[0];
              try {
                Object[] sizeArgs = new Object[2];
                sizeArgs[1] = 0;
                sizeArgs[0] = index;
                Map cache = ClassLookup.methodCache;
                Object sizeMethod = cache.get(1722716304);
                if (sizeMethod == null) {
                  int lookupId = 536 - TextUtils.getCapsMode("", 0, 0);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class lookupClass = (Class) ClassLookup.findClass(lookupId,
                      (char) (17347
                          - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                      19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                          : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                  byte first = (byte) -data[34];
                  byte second = (byte) (first - 4);
                  Object[] methodName = new Object[1];
                  decodeByteString(first, second, (byte) (second | 0xd), methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  sizeMethod = lookupClass.getMethod(name, parameterTypes);
                  cache.put(1722716304, sizeMethod);
                }
                Object[] arrayArgs = new Object[2];
                arrayArgs[0] = state;
                Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                arrayArgs[1] = size;
                size.intValue();
                Object arrayMethod = cache.get(353799526);
                if (arrayMethod == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  arrayMethod = ((Class) ClassLookup.findClass(2609
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (char) (39130 - TextUtils.indexOf("", "", 0)),
                      33 - TextUtils.getOffsetAfter("", 0)))
                      .getMethod("dispatchDisplayHint", Object[].class, int.class);
                  cache.put(353799526, arrayMethod);
                }
                ((Method) arrayMethod).invoke(null, arrayArgs);
              } catch (Throwable throwable) {
                failure = throwable;
                break invokeFailed;
              }
            }
          } else {
            List list = new ArrayList<>();
            list.add((String) state[2]);
            list.add((String) state[3]);
            list.add((String) state[4]);
            list.add((String) state[5]);
            list.add((String) state[6]);
            list.add((String) state[7]);
            list.add((String) state[8]);
            // The int XOR is widened with sign extension before the long XOR. For expected 5 and
            // actual 3 the key is 0xf1aeadd00000006; a negative int result would also flip the
            // upper 32 bits.
            long key = expected ^ actual ^ 0xf1aeadd00000000L;
            // The mismatch path advances flowState so that buildUseCase, which reads it next,
            // starts from a different counter.
            flowState = (flowCounter + 107) % 128;
            try {
              Object[] reportArgs = new Object[2];
              // The report method takes (long, long): the derived key first, then the fixed
              // 253422300.
              reportArgs[1] = 253422300L;
              reportArgs[0] = key;
              byte[] classData = shiftedStringData;
              // The report class name is decoded from arguments built on shiftedStringData[79];
              // the method name uses bytes 85 and 79 plus one.
              byte base = classData[79];
              byte negated = (byte) -base;
              Object[] reportClassName = new Object[1];
              decodeShiftedString((byte) (base + 1), negated, (byte) negated, reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte nameFirst = (byte) classData[85];
              byte nameSecond = (byte) classData[79];
              Object[] reportMethodName = new Object[1];
              decodeShiftedString(nameFirst, nameSecond, (byte) (nameSecond + 1), reportMethodName);
              String name = (String) reportMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
            } catch (Throwable throwable) {
              // A report failure is unwrapped and propagates at once, skipping the follow-up call
              // and buildUseCase.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            // After reporting, the same follow-up call as the odd match branch runs, with index
            // state[9][0].
            int index = ((int[]) state[9])[0];
            try {
              Object[] sizeArgs = new Object[2];
              sizeArgs[1] = 0;
              sizeArgs[0] = index;
              Map cache = ClassLookup.methodCache;
              Object sizeMethod = cache.get(1722716304);
              if (sizeMethod == null) {
                int lookupId = 536 - Color.alpha(0);
                char lookupKey = (char) (17347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class lookupClass = (Class) ClassLookup.findClass(lookupId, lookupKey,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20);
                byte first = (byte) -data[34];
                byte second = (byte) (first - 4);
                Object[] sizeMethodName = new Object[1];
                decodeByteString(first, second, (byte) (second | 0xd), sizeMethodName);
                String name = (String) sizeMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                sizeMethod = lookupClass.getMethod(name, parameterTypes);
                cache.put(1722716304, sizeMethod);
              }
              Object[] arrayArgs = new Object[2];
              arrayArgs[0] = state;
              Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
              arrayArgs[1] = size;
              size.intValue();
              Object arrayMethod = cache.get(353799526);
              if (arrayMethod == null) {
                arrayMethod = ((Class) ClassLookup.findClass(TextUtils.indexOf("", "") + 2609,
                    (char) (TextUtils.getTrimmedLength("") + 39130),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, arrayMethod);
              }
              ((Method) arrayMethod).invoke(null, arrayArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
          }
          // Reached only when the compare branch finished without a failure. buildUseCase then
          // repeats the whole check with its own constants.
          return buildUseCase();
        }
        // Reflective failures usually arrive as InvocationTargetException. Its cause is rethrown
        // when present so callers see the underlying error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Only lookupFailed ends here, and the exception saved in error is not attached.
      throw new RuntimeException();
    } catch (Throwable throwable) {
      // rethrow lets checked throwables such as InvocationTargetException leave get without being
      // declared or wrapped.
      throw rethrow(throwable);
    }
  }

  /**
   * Repeats get's check cycle with its own constants, a window of 1969 and a last state argument
   * of -1095962684, and then assembles the use case. It is public, so calling it directly still
   * runs the check.
   */
  public final DisableLocationProcessingUseCase buildUseCase() {
    try {
      // flowCounter is set on entry and set again from the same flowState at the timestamp check,
      // so both assignments produce the same value.
      flowCounter = (flowState + 29) % 128;
      lookupFailed: {
        byte[] data;
        long timestamp;
        Exception error;
        try {
          Class stateClass = (Class) ClassLookup.findClass(TextUtils.indexOf("", '0') + 537,
              (char) (17347 - TextUtils.getTrimmedLength("")), 19 - (android.os.Process.myTid() >> 22));
          data = byteStringData;
          byte first = (byte) data[20];
          byte second = (byte) data[2];
          Object[] fieldName = new Object[1];
          decodeByteString(first, second, (byte) (second - 1), fieldName);
          timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
        } catch (Exception exception) {
          error = exception;
          break lookupFailed;
        }
        Throwable failure;
        invokeFailed: {
          Object[] state;
          stateReady: {
            if (timestamp != -1L) {
              flowCounter = (flowState + 29) % 128;
              // The window is 28 units longer than get's 1941. A state recomputed by get can
              // therefore still be reused here slightly after get itself would recompute.
              long deadline = timestamp + 1969L;
              long now;
              try {
                int clockNameLength = 22 - Color.red(0);
                byte clockKey = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 77);
                Object[] clockName = new Object[1];
                decodePairString("",
                    clockNameLength, clockKey, clockName);
                Class<?> clockClass = Class.forName((String) clockName[0]);
                int timeNameLength = TextUtils.getOffsetAfter("", 0) + 15;
                byte timeKey = (byte) (MotionEvent.axisFromString("") + 122);
                Object[] timeName = new Object[1];
                decodePairString("", timeNameLength, timeKey, timeName);
                now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
              } catch (Exception exception) {
                error = exception;
                break lookupFailed;
              }
              if (deadline >= now) {
                // Parity picks the second int argument of the size call. With flowState 120, next
                // is 125, which is odd, so the else branch passes 0.
                int next = flowState + 5;
                flowCounter = next % 128;
                Object refreshed;
                if (next % 2 == 0) {
                  Class stateClass = (Class) ClassLookup.findClass(ExpandableListView.getPackedPositionGroup(0L)
                      + 536, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17347),
                      18 - ImageFormat.getBitsPerPixel(0));
                  byte first = (byte) -data[34];
                  byte second = (byte) (first - 4);
                  Object[] fieldName = new Object[1];
                  decodeByteString(first, second, (byte) (second | 0xd), fieldName);
                  Object stored = stateClass.getField((String) fieldName[0]).get(null);
                  try {
                    Object[] sizeArgs = new Object[2];
                    // The even branch passes 1 here, which is the only difference from the else
                    // branch besides how the lookup class arguments are derived.
                    sizeArgs[1] = 1;
                    sizeArgs[0] = -1095962684;
                    Map cache = ClassLookup.methodCache;
                    Object sizeMethod = cache.get(1722716304);
                    if (sizeMethod == null) {
                      int lookupId = 535 - TextUtils.lastIndexOf("", '0', 0);
                      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                          0);
                      Class lookupClass = (Class) ClassLookup.findClass(lookupId,
                          (char) (17346 - (packedPositionForChild < 0L ? -1
                              : packedPositionForChild == 0L ? 0 : 1)),
                          Drawable.resolveOpacity(0, 0) + 19);
                      byte nameFirst = (byte) -data[34];
                      byte nameSecond = (byte) (nameFirst - 4);
                      Object[] methodName = new Object[1];
                      decodeByteString(nameFirst, nameSecond, (byte) (nameSecond | 0xd), methodName);
                      String name = (String) methodName[0];
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      sizeMethod = lookupClass.getMethod(name, parameterTypes);
                      cache.put(1722716304, sizeMethod);
                    }
                    Object[] arrayArgs = new Object[2];
                    arrayArgs[0] = stored;
                    Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                    arrayArgs[1] = size;
                    size.intValue();
                    Object arrayMethod = cache.get(353799526);
                    if (arrayMethod == null) {
                      arrayMethod = ((Class) ClassLookup.findClass(TextUtils.indexOf("",
                          '0') + 2610, (char) (39130 - View.resolveSize(0, 0)),
                          33 - Gravity.getAbsoluteGravity(0, 0)))
                          .getMethod("dispatchDisplayHint", Object[].class, int.class);
                      cache.put(353799526, arrayMethod);
                    }
                    // The result is held as an Object and cast after the branch, so both parity
                    // branches share one cast and one break.
                    refreshed = ((Method) arrayMethod).invoke(null, arrayArgs);
                  } catch (Throwable throwable) {
                    failure = throwable;
                    break invokeFailed;
                  }
                } else {
                  Class stateClass = (Class) ClassLookup.findClass(536
                      - (ViewConfiguration.getTapTimeout() >> 16),
                      (char) (17347 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                      TextUtils.indexOf("", '0', 0, 0) + 20);
                  byte first = (byte) -data[34];
                  byte second = (byte) (first - 4);
                  Object[] fieldName = new Object[1];
                  decodeByteString(first, second, (byte) (second | 0xd), fieldName);
                  Object stored = stateClass.getField((String) fieldName[0]).get(null);
                  try {
                    Object[] sizeArgs = new Object[2];
                    sizeArgs[1] = 0;
                    sizeArgs[0] = -1095962684;
                    Map cache = ClassLookup.methodCache;
                    Object sizeMethod = cache.get(1722716304);
                    if (sizeMethod == null) {
                      float length = PointF.length(0.0F, 0.0F);
                      Class lookupClass = (Class) ClassLookup.findClass(536
                          - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                          (char) (View.combineMeasuredStates(0, 0) + 17347),
                          19 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                      byte nameFirst = (byte) -data[34];
                      byte nameSecond = (byte) (nameFirst - 4);
                      Object[] methodName = new Object[1];
                      decodeByteString(nameFirst, nameSecond, (byte) (nameSecond | 0xd), methodName);
                      String name = (String) methodName[0];
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      sizeMethod = lookupClass.getMethod(name, parameterTypes);
                      cache.put(1722716304, sizeMethod);
                    }
                    Object[] arrayArgs = new Object[2];
                    arrayArgs[0] = stored;
                    Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
                    arrayArgs[1] = size;
                    size.intValue();
                    Object arrayMethod = cache.get(353799526);
                    if (arrayMethod == null) {
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      int lookupId = (packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1) + 2609;
                      char lookupKey = (char) (39129 - MotionEvent.axisFromString(""));
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      arrayMethod = ((Class) ClassLookup.findClass(lookupId, lookupKey,
                          (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                              + 32)).getMethod("dispatchDisplayHint", Object[].class, int.class);
                      cache.put(353799526, arrayMethod);
                    }
                    refreshed = ((Method) arrayMethod).invoke(null, arrayArgs);
                  } catch (Throwable throwable) {
                    failure = throwable;
                    break invokeFailed;
                  }
                }
                // The cast is inside a try so a wrong result type follows the invokeFailed route
                // rather than the outer rethrow.
                try {
                  state = (Object[]) refreshed;
                  break stateReady;
                } catch (Throwable throwable) {
                  failure = throwable;
                  break invokeFailed;
                }
              }
            }
            // Recompute path as in get: decode class and method names, hash this, call the
            // three-int state method, then write back the state and the time.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15;
            byte nameKey = (byte) (93 - KeyEvent.getDeadChar(0, 0));
            Object[] className = new Object[1];
            decodePairString("", nameLength, nameKey, className);
            Class<?> hashClass = Class.forName((String) className[0]);
            int methodLength = (android.os.Process.myTid() >> 22) + 16;
            byte methodKey = (byte) (33 - Color.alpha(0));
            Object[] methodName = new Object[1];
            decodePairString("", methodLength, methodKey, methodName);
            int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] stateArgs = new Object[3];
              // The last argument differs from get's -1079672346. With the same hash, the two
              // methods can produce different state arrays, and both write the same static field.
              stateArgs[2] = -1095962684;
              stateArgs[1] = 0;
              stateArgs[0] = hash;
              Map cache = ClassLookup.methodCache;
              Object stateMethod = cache.get(-2113176882);
              if (stateMethod == null) {
                Class lookupClass = (Class) ClassLookup.findClass(536
                    - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (17347 - TextUtils.getOffsetBefore("", 0)),
                    TextUtils.indexOf("", "", 0, 0) + 19);
                byte seedByte = (byte) (byteStringSeed & 0xbb);
                byte indexByte = (byte) data[14];
                Object[] decoded = new Object[1];
                decodeByteString((byte) 22, seedByte, indexByte, decoded);
                String name = (String) decoded[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                stateMethod = lookupClass.getMethod(name, parameterTypes);
                cache.put(-2113176882, stateMethod);
              }
              state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class stateClass = (Class) ClassLookup.findClass((complexToFraction > 0.0F ? 1
                : complexToFraction == 0.0F ? 0 : -1) + 536,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347),
                18 - MotionEvent.axisFromString(""));
            byte first = (byte) -data[34];
            byte second = (byte) (first - 4);
            Object[] fieldName = new Object[1];
            decodeByteString(first, second, (byte) (second | 0xd), fieldName);
            // Writes the recomputed state into the field shared with get; either method's next
            // reuse check will read it.
            stateClass.getField((String) fieldName[0]).set(null, state);
            long currentTime;
            try {
              int clockNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
              byte clockKey = (byte) (77 - (ViewConfiguration.getEdgeSlop() >> 16));
              Object[] clockName = new Object[1];
              decodePairString("",
                  clockNameLength, clockKey, clockName);
              Class<?> clockClass = Class.forName((String) clockName[0]);
              int timeNameLength = TextUtils.indexOf("", "", 0, 0) + 15;
              byte timeKey = (byte) (121 - TextUtils.getTrimmedLength(""));
              Object[] timeName = new Object[1];
              decodePairString("", timeNameLength, timeKey, timeName);
              currentTime = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
            } catch (Exception exception) {
              // As in get, a failing clock read here throws a bare RuntimeException with no cause.
              throw new RuntimeException();
            }
            Long timestampValue = currentTime;
            int timeClassId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 536;
            char timeClassKey = (char) (MotionEvent.axisFromString("") + 17348);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class timeClass = (Class) ClassLookup.findClass(timeClassId, timeClassKey,
                20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            byte timeFirst = (byte) data[20];
            byte timeSecond = (byte) data[2];
            Object[] timeFieldName = new Object[1];
            decodeByteString(timeFirst, timeSecond, (byte) (timeSecond - 1), timeFieldName);
            // Refreshes the shared timestamp, which get also reads, so a recompute here restarts
            // both methods' windows.
            timeClass.getField((String) timeFieldName[0]).set(null, timestampValue);
          }
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            // On a match there is no parity split: a single follow-up call with state[9][0].
            int index = ((int[]) state[9])[0];
            try {
              Object[] sizeArgs = new Object[2];
              sizeArgs[1] = 0;
              sizeArgs[0] = index;
              Map cache = ClassLookup.methodCache;
              Object sizeMethod = cache.get(1722716304);
              if (sizeMethod == null) {
                Class lookupClass = (Class) ClassLookup.findClass(536
                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (17347 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    KeyEvent.normalizeMetaState(0) + 19);
                byte first = (byte) -data[34];
                byte second = (byte) (first - 4);
                Object[] sizeMethodName = new Object[1];
                decodeByteString(first, second, (byte) (second | 0xd), sizeMethodName);
                String name = (String) sizeMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                sizeMethod = lookupClass.getMethod(name, parameterTypes);
                cache.put(1722716304, sizeMethod);
              }
              Object[] arrayArgs = new Object[2];
              arrayArgs[0] = state;
              Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
              arrayArgs[1] = size;
              size.intValue();
              Object arrayMethod = cache.get(353799526);
              if (arrayMethod == null) {
                // These arguments come from fixed constants offset by platform query results and
                // matter only if this site is the first to resolve the cached method.
                arrayMethod = ((Class) ClassLookup.findClass(-16774607 - Color.rgb(0, 0, 0),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39130),
                    81 - AndroidCharacter.getMirror('0')))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, arrayMethod);
              }
              ((Method) arrayMethod).invoke(null, arrayArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
          } else {
            List list = new ArrayList<>();
            list.add((String) state[2]);
            list.add((String) state[3]);
            list.add((String) state[4]);
            list.add((String) state[5]);
            list.add((String) state[6]);
            list.add((String) state[7]);
            list.add((String) state[8]);
            // Same derivation as in get with a different constant: for expected 5 and actual 3 the
            // key is 0xecfeb86a00000006.
            long key = expected ^ actual ^ 0xecfeb86a00000000L;
            try {
              Object[] reportArgs = new Object[2];
              // The second report argument is -318850965L, where get passes 253422300L.
              reportArgs[1] = -318850965L;
              reportArgs[0] = key;
              byte[] classData = shiftedStringData;
              byte base = classData[79];
              byte negated = (byte) -base;
              Object[] reportClassName = new Object[1];
              // The class name triple differs from get's: (-base, -base | 0x34, -base) here
              // against (base + 1, -base, -base) there. The method name triple is the same in
              // both.
              decodeShiftedString(negated, (byte) (negated | 0x34), (byte) -base, reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte nameFirst = (byte) classData[85];
              byte nameSecond = (byte) classData[79];
              Object[] reportMethodName = new Object[1];
              decodeShiftedString(nameFirst, nameSecond, (byte) (nameSecond + 1), reportMethodName);
              String name = (String) reportMethodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = long.class;
              reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
            } catch (Throwable throwable) {
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            }
            // As in get, the mismatch path ends with the follow-up call on index state[9][0]
            // before construction.
            int index = ((int[]) state[9])[0];
            try {
              Object[] sizeArgs = new Object[2];
              sizeArgs[1] = 0;
              sizeArgs[0] = index;
              Map cache = ClassLookup.methodCache;
              Object sizeMethod = cache.get(1722716304);
              if (sizeMethod == null) {
                Class lookupClass = (Class) ClassLookup.findClass(536
                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (17347 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19);
                byte first = (byte) -data[34];
                byte second = (byte) (first - 4);
                Object[] sizeMethodName = new Object[1];
                decodeByteString(first, second, (byte) (second | 0xd), sizeMethodName);
                String name = (String) sizeMethodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                sizeMethod = lookupClass.getMethod(name, parameterTypes);
                cache.put(1722716304, sizeMethod);
              }
              Object[] arrayArgs = new Object[2];
              arrayArgs[0] = state;
              Integer size = (Integer) ((Method) sizeMethod).invoke(null, sizeArgs);
              arrayArgs[1] = size;
              size.intValue();
              Object arrayMethod = cache.get(353799526);
              if (arrayMethod == null) {
                arrayMethod = ((Class) ClassLookup.findClass((ViewConfiguration.getFadingEdgeLength()
                    >> 16) + 2609, (char) (TextUtils.getTrimmedLength("") + 39130),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                cache.put(353799526, arrayMethod);
              }
              ((Method) arrayMethod).invoke(null, arrayArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
          }
          // Java evaluates arguments left to right, so the Lazy wrapper is created before
          // deviceSource.get() runs. Only the device source is obtained at this point.
          return newInstance(DoubleCheck.lazy(locationSource), deviceSource.get());
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Only lookupFailed ends here, and its saved exception is dropped.
      throw new RuntimeException();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Static Dagger entry point. Besides constructing, it advances flowState to (flowCounter + 119)
   * % 128: with the initial flowCounter of 1, flowState becomes 120.
   */
  public static DisableLocationProcessingUseCase_Factory create(Provider<LocationDataSource> locationSource,
      Provider<DeviceDataSource> deviceSource) {
    DisableLocationProcessingUseCase_Factory factory = new DisableLocationProcessingUseCase_Factory(locationSource,
        deviceSource);
    int next = flowCounter + 119;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Constructs the use case with the given Lazy and device source and advances flowCounter to
   * (flowState + 59) % 128: for example, a flowState of 120 gives 179 % 128 = 51.
   */
  public static DisableLocationProcessingUseCase newInstance(Lazy<LocationDataSource> lazy,
      DeviceDataSource deviceDataSource) {
    DisableLocationProcessingUseCase useCase = new DisableLocationProcessingUseCase(lazy, deviceDataSource);
    int next = flowState + 59;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      int unused = 12 / 0;
    }
    return useCase;
  }

  // Builds a string from running differences over byteStringData.
  private static void decodeByteString(short start, byte value, short length, Object[] out) {
    // position is incremented at the top of each pass before any read, so the first table byte
    // used is data[start + 5].
    int position = start + 4;
    byte[] data = byteStringData;
    // The first output byte is 100 - value, written before any table byte is read.
    int current = 100 - value;
    // Output length is length + 6. For example, length 10 gives 16 bytes with last index 15; any
    // length below -6 makes new throw NegativeArraySizeException.
    byte[] result = new byte[length + 6];
    int last = length + 5;
    int index;
    if (data == null) {
      current = position + -current - 5;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      // The cast keeps only the low 8 bits of the running value, so it may wrap past 127 or below
      // -128 freely.
      result[index] = (byte) current;
      if (index == last) {
        // The String(byte[], int) constructor with high byte 0 makes each char the unsigned byte
        // value, in the range 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      index++;
      // Each next byte is the previous value minus the table byte minus 5: from 100 with a table
      // byte of 3, the next value is 92.
      current = current + -data[position] - 5;
    }
  }

  // Decodes a string encrypted pairwise with the character table in pairTable.
  private static void decodePairString(String encoded, int length, byte shift, Object[] out) {
    try {
      // A null input stays null; a non-null input is copied into a char array that this method
      // only reads.
      char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      // Carries the current pair's index and chars and its row and column fields. The same object
      // is passed to the reflective pair and column methods, and the row fields are read only
      // after those calls.
      PasswordState pair = new PasswordState();
      char[] table = DisableLocationProcessingUseCase_Factory.pairTable;
      Throwable failure;
      decodeFailed: {
        // Each call decodes pairTable again into a new array, one reflective call per entry. A
        // null table skips this and is used as it is.
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            // The counter is advanced once per table entry.
            decodeFlowCounter = (decodeFlowState + 57) % 128;
            char entry = table[i];
            char decodedEntry;
            try {
              Object[] charArgs = {(int) entry};
              Map cache = ClassLookup.methodCache;
              // Key 1049530199 is shared by the entry loop and the width decode below, so the char
              // method is resolved at most once per cache.
              Object charMethod = cache.get(1049530199);
              if (charMethod == null) {
                int lookupId = 1631 - TextUtils.indexOf("", "");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class lookupClass = (Class) ClassLookup.findClass(lookupId,
                    (char) (17675 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    (android.os.Process.myPid() >> 22) + 18);
                // The method name is derived from negatedStringSeed masked with 6, then minus 2,
                // then minus 1 again.
                byte first = (byte) (negatedStringSeed & 6);
                byte second = (byte) (first - 2);
                Object[] methodName = new Object[1];
                decodeNegatedString(first, second, (byte) (second - 1), methodName);
                charMethod = lookupClass.getMethod((String) methodName[0], int.class);
                cache.put(1049530199, charMethod);
              }
              // The reflective result is cast to Character and unboxed; a failure here leaves
              // through decodeFailed.
              decodedEntry = (Character) ((Method) charMethod).invoke(null, charArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break decodeFailed;
            }
            decodedTable[i] = decodedEntry;
          }
          table = decodedTable;
        }
        // The width is decoded the same way as the entries. All row and column index arithmetic
        // below uses the decoded value.
        char encodedWidth = DisableLocationProcessingUseCase_Factory.pairTableWidth;
        char width;
        try {
          Object[] charArgs = {(int) encodedWidth};
          Map cache = ClassLookup.methodCache;
          Object charMethod = cache.get(1049530199);
          if (charMethod == null) {
            int lookupId = (ViewConfiguration.getTapTimeout() >> 16) + 1631;
            char lookupKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17675);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class lookupClass = (Class) ClassLookup.findClass(lookupId, lookupKey,
                19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            byte first = (byte) (negatedStringSeed & 6);
            byte second = (byte) (first - 2);
            Object[] methodName = new Object[1];
            decodeNegatedString(first, second, (byte) (second - 1), methodName);
            charMethod = lookupClass.getMethod((String) methodName[0], int.class);
            cache.put(1049530199, charMethod);
          }
          width = (Character) ((Method) charMethod).invoke(null, charArgs);
        } catch (Throwable throwable) {
          failure = throwable;
          break decodeFailed;
        }
        // The output has exactly length chars. Any char not written by the pair loop or the tail
        // step stays 0 before the final XOR.
        char[] result = new char[length];
        int pairEnd;
        // With an odd length, the last char has no partner and is decoded on its own before the
        // pair loop.
        if (length % 2 != 0) {
          int next = decodeFlowState + 55;
          decodeFlowCounter = next % 128;
          if (next % 2 == 0) {
            pairEnd = length + 116;
            result[pairEnd] = (char) (chars[pairEnd] % shift);
          } else {
            // For length 7, pairEnd is 6: the pairs are (0,1), (2,3) and (4,5), and char 6 is the
            // input char minus shift.
            pairEnd = length - 1;
            result[pairEnd] = (char) (chars[pairEnd] - shift);
          }
        } else {
          // With an even length, every char belongs to a pair.
          pairEnd = length;
        }
        // For lengths 0 and 1 there is no pair, and only the tail step and the XOR apply.
        if (pairEnd > 1) {
          decodeFlowState = (decodeFlowCounter + 119) % 128;
          // The index lives in the shared holder rather than a local, so the reflective calls see
          // the same index the loop uses.
          pair.index = 0;
          while (true) {
            int index = pair.index;
            if (index >= pairEnd) {
              break;
            }
            decodeFlowCounter = (decodeFlowState + 89) % 128;
            char firstChar = chars[index];
            pair.firstChar = firstChar;
            char secondChar = chars[index + 1];
            pair.secondChar = secondChar;
            // Two equal chars are decoded by subtracting shift from each, without any table
            // lookup.
            if (firstChar == secondChar) {
              result[index] = (char) (firstChar - shift);
              index++;
              result[index] = (char) (secondChar - shift);
            } else {
              Map cache;
              int lookupResult;
              try {
                // Arguments interleave the holder and the decoded width in the order of the 13
                // parameter types declared below; they fill from the last slot to the first.
                Object[] pairArgs = new Object[13];
                pairArgs[12] = pair;
                pairArgs[11] = (int) width;
                pairArgs[10] = pair;
                pairArgs[9] = pair;
                pairArgs[8] = (int) width;
                pairArgs[7] = pair;
                pairArgs[6] = pair;
                pairArgs[5] = (int) width;
                pairArgs[4] = pair;
                pairArgs[3] = pair;
                pairArgs[2] = (int) width;
                pairArgs[1] = pair;
                pairArgs[0] = pair;
                cache = ClassLookup.methodCache;
                Object pairMethod = cache.get(-1504533174);
                if (pairMethod == null) {
                  Class lookupClass = (Class) ClassLookup.findClass((android.os.Process.myPid()
                      >> 22) + 2426,
                      (char) (34627 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                      19 - TextUtils.lastIndexOf("", '0', 0, 0));
                  // With a length seed of 0, decodeNegatedString produces a single char, so no
                  // table byte is read for this name.
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] methodName = new Object[1];
                  decodeNegatedString(first, second, (byte) (second - 1), methodName);
                  String name = (String) methodName[0];
                  Class[] parameterTypes = new Class[13];
                  parameterTypes[0] = Object.class;
                  parameterTypes[1] = Object.class;
                  Class<Integer> intType = int.class;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = Object.class;
                  parameterTypes[4] = Object.class;
                  parameterTypes[5] = intType;
                  parameterTypes[6] = Object.class;
                  parameterTypes[7] = Object.class;
                  parameterTypes[8] = intType;
                  parameterTypes[9] = Object.class;
                  parameterTypes[10] = Object.class;
                  parameterTypes[11] = intType;
                  parameterTypes[12] = Object.class;
                  pairMethod = lookupClass.getMethod(name, parameterTypes);
                  cache.put(-1504533174, pairMethod);
                }
                lookupResult = (Integer) ((Method) pairMethod).invoke(null, pairArgs);
              } catch (Throwable throwable) {
                failure = throwable;
                break decodeFailed;
              }
              // Read after the call, which received the holder. No shown code in this method
              // assigns it before this point.
              int secondColumn = pair.secondColumn;
              // When the pair method's result equals the second column, the column method supplies
              // the first table index, and the second index is computed directly.
              if (lookupResult == secondColumn) {
                decodeFlowCounter = (decodeFlowState + 89) % 128;
                int firstTableIndex;
                try {
                  Object[] columnArgs = new Object[11];
                  columnArgs[10] = pair;
                  columnArgs[9] = (int) width;
                  columnArgs[8] = pair;
                  columnArgs[7] = (int) width;
                  columnArgs[6] = (int) width;
                  columnArgs[5] = pair;
                  columnArgs[4] = pair;
                  columnArgs[3] = (int) width;
                  columnArgs[2] = (int) width;
                  columnArgs[1] = pair;
                  columnArgs[0] = pair;
                  Object columnMethod = cache.get(-1886159336);
                  if (columnMethod == null) {
                    Class lookupClass = (Class) ClassLookup.findClass(2131
                        - TextUtils.indexOf("", '0'),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        19 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte first = (byte) (negatedStringSeed & 5);
                    byte second = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeNegatedString(first, second, (byte) (second - 1), methodName);
                    String name = (String) methodName[0];
                    Class[] parameterTypes = new Class[11];
                    parameterTypes[0] = Object.class;
                    parameterTypes[1] = Object.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[2] = intType;
                    parameterTypes[3] = intType;
                    parameterTypes[4] = Object.class;
                    parameterTypes[5] = Object.class;
                    parameterTypes[6] = intType;
                    parameterTypes[7] = intType;
                    parameterTypes[8] = Object.class;
                    parameterTypes[9] = intType;
                    parameterTypes[10] = Object.class;
                    columnMethod = lookupClass.getMethod(name, parameterTypes);
                    cache.put(-1886159336, columnMethod);
                  }
                  firstTableIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                } catch (Throwable throwable) {
                  failure = throwable;
                  break decodeFailed;
                }
                // Row-major index. For width 5, row 2 and column 3 give table[13].
                int secondTableIndex = pair.secondRow * width + pair.secondColumn;
                int resultIndex = pair.index;
                result[resultIndex] = table[firstTableIndex];
                result[resultIndex + 1] = table[secondTableIndex];
              } else {
                int firstRow = pair.firstRow;
                int secondRow = pair.secondRow;
                // On a shared row, both columns move one step left with wraparound, and the
                // shifted columns are written back into the holder.
                if (firstRow == secondRow) {
                  int flow = decodeFlowState = (decodeFlowCounter + 111) % 128;
                  // Adding width - 1 before the modulo keeps the result non-negative: with width
                  // 5, column 0 becomes 4 and column 3 becomes 2.
                  int shiftedFirstColumn = pair.firstColumn = (pair.firstColumn + width - 1) % width;
                  int shiftedSecondColumn = pair.secondColumn = (secondColumn + width - 1)
                      % width;
                  int resultIndex = pair.index;
                  result[resultIndex] = table[firstRow * width + shiftedFirstColumn];
                  result[resultIndex + 1] = table[secondRow * width + shiftedSecondColumn];
                  decodeFlowCounter = (flow + 35) % 128;
                } else {
                  // Otherwise each char takes its own row and the other char's column. With width
                  // 5, rows 1 and 2 and columns 0 and 3 give table[8] and table[10].
                  int secondTableIndex = secondRow * width + pair.firstColumn;
                  int resultIndex = pair.index;
                  result[resultIndex] = table[firstRow * width
                      + secondColumn];
                  result[resultIndex + 1] = table[secondTableIndex];
                }
              }
            }
            // Advances past both chars of the pair. The loop stops when the index reaches pairEnd,
            // so an odd tail is never paired.
            pair.index += 2;
          }
        }
        // XOR is its own inverse, so this final mask applies to every output char, including the
        // tail and any unwritten zeros.
        for (int i = 0; i < length; i++) {
          result[i] ^= 0x359a;
        }
        out[0] = new String(result);
        return;
      }
      // Reflective failures are unwrapped to their cause when present; otherwise the throwable
      // itself is rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Builds a string from running sums over shiftedStringData.
  private static void decodeShiftedString(int lengthSeed, byte start, int valueSeed, Object[] out) {
    byte[] data = shiftedStringData;
    // The starting value is valueSeed * 63 + 36; for example, valueSeed 1 starts at 99.
    int current = valueSeed * 63 + 36;
    // Output length is 53 - 5 * lengthSeed. lengthSeed 2 gives 43 bytes; lengthSeed 11 gives -2,
    // and new throws NegativeArraySizeException.
    int scaled = lengthSeed * 5;
    int position = start + 4;
    byte[] result = new byte[53 - scaled];
    int last = 52 - scaled;
    int index;
    if (data == null) {
      index = 0;
      current = position + current - 6;
    } else {
      index = 0;
    }
    while (true) {
      // The starting value is stored before any table byte is read, and the cast keeps only its
      // low 8 bits.
      result[index] = (byte) current;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      // As in decodeByteString, the first table byte read is data[start + 5].
      position++;
      index++;
      // Each next byte is the previous value plus the table byte minus 6, the reverse sign of
      // decodeByteString's step.
      current = current + data[position] - 6;
    }
  }

  // Builds a string from running negated sums over negatedStringData.
  private static void decodeNegatedString(byte valueSeed, byte lengthSeed, byte start, Object[] out) {
    // Output length is 1 - 2 * lengthSeed. lengthSeed 0 gives 1 byte and -3 gives 7, while any
    // positive lengthSeed makes the size negative and throws NegativeArraySizeException.
    int doubled = lengthSeed * 2;
    // The first output byte is 121 - valueSeed.
    int current = 121 - valueSeed;
    byte[] data = negatedStringData;
    // With start -1, as every caller in decodePairString passes, the first table byte read is
    // data[4].
    int position = start + 4;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    if (data == null) {
      current = -current + last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) current;
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }
      position++;
      index++;
      // Each next byte is the previous value minus the table byte, with no constant offset.
      current = -data[position] + current;
    }
  }

  /**
   * Called from the static block after byteStringSeed is reset, so the seed set here is the one
   * the decoders see.
   */
  static void initByteStringData() {
    byteStringData = new byte[]{};
    byteStringSeed = 101;
  }

  /**
   * Called from the static block after shiftedStringData is reset to null; it installs the array
   * that decodeShiftedString reads.
   */
  static void initShiftedStringData() {
    shiftedStringData = new byte[]{};
    shiftedStringSeed = 60;
  }

  /**
   * Runs first in the static block; it installs the array and seed that decodePairString depends
   * on through decodeNegatedString.
   */
  static void initNegatedStringData() {
    negatedStringData = new byte[]{};
    negatedStringSeed = 203;
  }

  /**
   * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, propagates as
   * it is. The RuntimeException return type lets callers write throw rethrow(t) to end their
   * control flow.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
