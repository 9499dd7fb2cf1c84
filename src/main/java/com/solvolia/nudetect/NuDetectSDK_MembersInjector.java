/*
 * Injects six Lazy-wrapped dependencies into a NuDetectSDK, but runs a reflective check around
 * that injection. Both injectMembers overloads read a result array and a timestamp from static
 * fields of a class returned by ReflectionCache.resolveClass. They reuse the stored result while
 * the timestamp is recent; otherwise they recompute it from a key that a looked-up method derives
 * from this injector, then store the result and the current time. Two int entries of the result
 * are compared, a mismatch triggers a static (long, long) call, and the result plus a slot index
 * then go to a dispatchDisplayHint method. Names of classes, fields and methods are built at run
 * time by the four decodeName helpers, resolved Method objects are kept in
 * ReflectionCache.methodCache under fixed int keys, and the static counters currentState and
 * nextState are advanced throughout, with their parity choosing some branches.
 */
package com.solvolia.nudetect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.LoopCounter;
import com.guard.runtime.reflect.ReflectionCache;
import com.solvolia.nudetect.data.local.DeviceAttributesProvider;
import com.solvolia.nudetect.data.local.ipr.IPRConfigurationLogger;
import com.solvolia.nudetect.data.local.ipr.SensorEventObserver;
import com.solvolia.nudetect.presentation.InitializationTask;
import com.solvolia.nudetect.presentation.LocationProcessingTask;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector type, so the Object overload is the entry point the interface
 * exposes; it casts to NuDetectSDK only after the check finishes, while create returns the same
 * object typed as MembersInjector<NuDetectSDK>.
 */
@QualifierMetadata
@DaggerGenerated
public final class NuDetectSDK_MembersInjector implements MembersInjector {
  /**
   * Each of the six provider fields is passed through DoubleCheck.lazy inside the typed
   * injectMembers, so the SDK field receives a Lazy and no provider is asked for a value during
   * injection itself.
   */
  private final Provider<SensorEventObserver> sensorEventObserverProvider;

  private final Provider<IPRConfigurationLogger> configurationLoggerProvider;

  private final Provider<InitializationTask> initializationTaskProvider;

  private final Provider<LocationProcessingTask> locationProcessingTaskProvider;

  private final Provider<NuDetectComposableListener> composableListenerProvider;

  private final Provider<DeviceAttributesProvider> deviceAttributesProviderProvider;

  /**
   * Table read by decodeNameD; its array length, cast to byte, also serves as a decodeNameD key
   * inside decodeNameB, so replacing the table changes that name too.
   */
  private static byte[] encodedBytesG = null;

  private static int encodedLengthG;

  /**
   * Written only in decodeNameB, each set to the other plus a constant, modulo 128.
   */
  private static int rotationIndexA;

  private static int rotationIndexB;

  /**
   * Shared with nextState by every injector method in this class; each update is a non-negative
   * sum taken modulo 128, so both stay in 0..127, and the parity of a sum decides whether some
   * methods continue. They are plain static ints with no synchronization, so concurrent injections
   * interleave their updates.
   */
  private static int currentState;

  private static int nextState;

  /**
   * Table read by decodeNameC; entries 20, 29, 36, 111 and 124 are also turned into decodeNameC
   * arguments when the report class and method are named.
   */
  private static byte[] encodedBytesD = null;

  private static int encodedLengthD;

  /**
   * Table read by decodeNameA; entries 5, 8 and 20 feed the length, key and index arguments for
   * every state-field and helper-method name, so the field written on refresh and the field read
   * on reuse match only while these entries stay unchanged.
   */
  private static byte[] encodedBytesA = null;

  private static int encodedLengthA;

  /**
   * Read by decodeNameB at charTable[length + position], so a call needs length + salt entries
   * available.
   */
  private static char[] charTable;

  /**
   * Passed as the third argument of the mixing call in decodeNameB for every character.
   */
  private static long longSeed;

  static {
    // Class initialization runs this whole block before any static method or constructor executes,
    // so the tables, counters, charTable and longSeed are all set before the first decode call.
    initEncodedBytesG();
    rotationIndexA = 0;
    rotationIndexB = 1;
    initEncodedBytesD();
    initEncodedBytesA();
    currentState = 0;
    nextState = 1;
    charTable = new char[]{};
    longSeed = 6418201123173432699L;
  }

  /**
   * The parameter order (logger, initialization task, location task, listener, sensor observer,
   * device attributes) differs from the field declaration order; create passes them in this same
   * order, so both must change together.
   */
  public NuDetectSDK_MembersInjector(Provider<IPRConfigurationLogger> configurationLoggerProvider,
      Provider<InitializationTask> initializationTaskProvider,
      Provider<LocationProcessingTask> locationProcessingTaskProvider,
      Provider<NuDetectComposableListener> composableListenerProvider,
      Provider<SensorEventObserver> sensorEventObserverProvider,
      Provider<DeviceAttributesProvider> deviceAttributesProviderProvider) {
    this.configurationLoggerProvider = configurationLoggerProvider;
    this.initializationTaskProvider = initializationTaskProvider;
    this.locationProcessingTaskProvider = locationProcessingTaskProvider;
    this.composableListenerProvider = composableListenerProvider;
    this.sensorEventObserverProvider = sensorEventObserverProvider;
    this.deviceAttributesProviderProvider = deviceAttributesProviderProvider;
  }

  /**
   * Builds the injector and then advances the shared counter, so even creating an injector changes
   * state that the later injection calls read.
   */
  public static MembersInjector<NuDetectSDK> create(
      Provider<IPRConfigurationLogger> configurationLoggerProvider,
      Provider<InitializationTask> initializationTaskProvider,
      Provider<LocationProcessingTask> locationProcessingTaskProvider,
      Provider<NuDetectComposableListener> composableListenerProvider,
      Provider<SensorEventObserver> sensorEventObserverProvider,
      Provider<DeviceAttributesProvider> deviceAttributesProviderProvider) {
    NuDetectSDK_MembersInjector injector = new NuDetectSDK_MembersInjector(
        configurationLoggerProvider,
        initializationTaskProvider,
        locationProcessingTaskProvider,
        composableListenerProvider,
        sensorEventObserverProvider,
        deviceAttributesProviderProvider);
    // With nextState at its initial 1, step is 74, currentState becomes 74, and the even step
    // returns the injector; an odd step makes throw null raise a NullPointerException.
    int step = nextState + 73;
    currentState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return injector;
  }

  /**
   * Runs the check first and delegates to the typed overload only when that check completes
   * without throwing; any Throwable from the reflective steps ends up rethrown unchecked through
   * rethrow.
   */
  @Override
  public final void injectMembers(Object view) {
    try {
      // From the initial nextState of 1, step is 62 (even, so no NullPointerException),
      // currentState becomes 62, and state + 95 = 157 leaves nextState at 29.
      int step = nextState + 61;
      int state = step % 128;
      currentState = state;
      if (step % 2 != 0) {
        throw null;
      }
      state += 95;
      nextState = state % 128;
      Throwable failure;
      // invokeFailed is left with a captured Throwable that is unwrapped at its end; checkReady is
      // left once checkResult holds an array; breaking out of refreshCheck skips the reuse path
      // and lands on the recompute path.
      invokeFailed: {
        byte[] bytesA;
        Object[] checkResult;
        checkReady: {
          // A stored result is reused while its timestamp is recent; otherwise the check runs again.
          refreshCheck: {
            try {
              // The class resolved here holds both static fields used by the check: the stored
              // result and the long timestamp of when it was computed.
              Class stateClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 536,
                  (char) (TextUtils.indexOf("", '0') + 17348), 19 - TextUtils.getOffsetAfter("", 0));
              bytesA = encodedBytesA;
              byte seedByte = bytesA[20];
              byte keyByte = (byte) seedByte;
              Object[] fieldName = new Object[1];
              // The timestamp field name always comes from the triple (seed - 1, seed, seed |
              // 0x16) with seed = encodedBytesA[20]; OR with 0x16 sets bits 1, 2 and 4, so a seed
              // of 1 gives an index argument of 23.
              decodeNameA((byte) (seedByte - 1), keyByte, (byte) (keyByte | 0x16), fieldName);
              long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
              // A stored value of -1 marks that no timestamp was ever written, which forces a
              // recompute.
              if (lastCheck == -1L) {
                break refreshCheck;
              }
              // The decodeNameB arguments are built from platform calls combined with sign tests
              // and shifts; altering any of these expressions alters the class or method name that
              // is resolved.
              float maxVolume = AudioTrack.getMaxVolume();
              int timeSourceOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
              char timeSourceKey = (char) (38330 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              int timeSourceLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
              Object[] timeSourceName = new Object[1];
              decodeNameB(timeSourceOffset, timeSourceKey, timeSourceLength, timeSourceName);
              Class<?> timeSourceClass = Class.forName((String) timeSourceName[0]);
              int timeMethodOffset = 22 - View.resolveSizeAndState(0, 0, 0);
              char timeMethodKey = (char) (47380 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
              int timeMethodLength = 15 - Color.blue(0);
              Object[] timeMethodName = new Object[1];
              decodeNameB(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodName);
              // The current time comes from a no-argument static method returning Long; the stored
              // result is recomputed once lastCheck + 2049 is below it, so with lastCheck 5000 a
              // time of 7049 still reuses and 7050 recomputes.
              if (lastCheck + 2049L < ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0])
                  .invoke(null)).longValue()) {
                break refreshCheck;
              }
            } catch (Exception exception) {
              // Any failure in reading the timestamp or the time source becomes a RuntimeException
              // carrying no message or cause.
              throw new RuntimeException();
            }
            int classOffset = Color.argb(0, 0, 0, 0) + 536;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class stateClass = (Class) ReflectionCache.resolveClass(classOffset,
                (char) (17348
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19);
            byte nameLength = (byte) (bytesA[8] + 1);
            byte nameKey = (byte) (bytesA[20] - 1);
            byte nameIndex = (byte) bytesA[5];
            Object[] fieldName = new Object[1];
            decodeNameA(nameLength, nameKey, nameIndex, fieldName);
            // This name triple matches the one used when the refresh path stores its result, so
            // the reuse path reads exactly what the last recompute wrote.
            Object cachedResult = stateClass.getField((String) fieldName[0]).get(null);
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              // On the reuse path the index call receives (-405301711, 0), the same constant the
              // recompute path passes as its third argument, and its Integer becomes the int
              // argument to dispatchDisplayHint.
              indexArgs[0] = -405301711;
              Map methodCache = ReflectionCache.methodCache;
              // The first call site to find the key 1722716304 missing resolves the method and
              // stores it; every later index lookup in either overload then reuses that Method.
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                Class helperClass = (Class) ReflectionCache.resolveClass((uptimeMillis < 0L
                    ? -1 : uptimeMillis == 0L ? 0 : 1) + 535,
                    (char) (TextUtils.lastIndexOf("", '0') + 17348), 19 - View.resolveSize(0, 0));
                byte methodLength = (byte) (bytesA[8] + 1);
                byte methodKey = (byte) (bytesA[20] - 1);
                byte methodIndex = (byte) bytesA[5];
                Object[] methodName = new Object[1];
                decodeNameA(methodLength, methodKey, methodIndex, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                // The chained assignment gives both parameter types int, matching the two-int
                // argument array.
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = helperClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = cachedResult;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              // The unboxed value is discarded; the call only forces unboxing, which throws
              // NullPointerException if the method returned null.
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                // dispatchDisplayHint is looked up with parameters (Object[], int) and cached
                // under 353799526 for all later dispatch sites.
                dispatchMethod = ((Class) ReflectionCache.resolveClass(2609
                    - TextUtils.getTrimmedLength(""),
                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39130),
                    TextUtils.getCapsMode("", 0, 0) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              // Later steps read int arrays from elements 0, 1 and 9 and Strings from elements 2
              // to 8, so the returned array must have at least ten elements of those types or a
              // ClassCastException or ArrayIndexOutOfBoundsException follows.
              checkResult = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable throwable) {
              // The Throwable is kept so that an InvocationTargetException from Method.invoke can
              // be replaced by its cause at the end of invokeFailed.
              failure = throwable;
              break invokeFailed;
            }
            nextState = (currentState + 15) % 128;
            break checkReady;
          }
          // Recompute path: reached when no timestamp is stored or it is too old.
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36;
          char lookupKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
          int lookupLength = TextUtils.indexOf("", "", 0, 0) + 16;
          Object[] lookupClassName = new Object[1];
          decodeNameB(lookupOffset, lookupKey, lookupLength, lookupClassName);
          Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          int lookupMethodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 54;
          char lookupMethodKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
          float length = PointF.length(0.0F, 0.0F);
          int lookupMethodLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
          Object[] lookupMethodName = new Object[1];
          decodeNameB(lookupMethodOffset, lookupMethodKey, lookupMethodLength, lookupMethodName);
          // The lookup method takes an Object and returns an Integer; it receives this injector,
          // and the resulting int is the first argument of the check call.
          int instanceKey = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
              .invoke(null, this)).intValue();
          try {
            Object[] checkArgs = new Object[3];
            // The arguments go in as (instanceKey, 0, -405301711) against a three-int signature.
            checkArgs[2] = -405301711;
            checkArgs[1] = 0;
            checkArgs[0] = instanceKey;
            Map methodCache = ReflectionCache.methodCache;
            Object checkMethod = methodCache.get(-2113176882);
            if (checkMethod == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class helperClass = (Class) ReflectionCache.resolveClass((elapsedRealtime < 0L
                  ? -1 : elapsedRealtime == 0L ? 0 : 1) + 535,
                  (char) (17346 - TextUtils.lastIndexOf("", '0', 0)),
                  18 - ImageFormat.getBitsPerPixel(0));
              byte methodLength = (byte) bytesA[8];
              byte methodIndex = (byte) (bytesA[20] - 1);
              Object[] methodName = new Object[1];
              // The check method name uses encodedBytesA[8] without the +1 used by the index name
              // and a fixed key of 33, giving a different length and key than the index method.
              decodeNameA(methodLength, (byte) 33, methodIndex, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[3];
              Class<Integer> intType = int.class;
              parameterTypes[0] = intType;
              parameterTypes[1] = intType;
              parameterTypes[2] = intType;
              checkMethod = helperClass.getMethod(name, parameterTypes);
              methodCache.put(-2113176882, checkMethod);
            }
            checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
          } catch (Throwable throwable) {
            failure = throwable;
            break invokeFailed;
          }
          Class stateClass = (Class) ReflectionCache.resolveClass(536
              - TextUtils.getCapsMode("", 0, 0),
              (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17347),
              TextUtils.getOffsetAfter("", 0) + 19);
          byte nameLength = (byte) (bytesA[8] + 1);
          byte nameKey = (byte) (bytesA[20] - 1);
          byte nameIndex = (byte) bytesA[5];
          Object[] fieldName = new Object[1];
          decodeNameA(nameLength, nameKey, nameIndex, fieldName);
          // The new result is stored before the timestamp; if the time lookup below fails, the
          // result field is already updated while the timestamp keeps its old value.
          stateClass.getField((String) fieldName[0]).set(null, checkResult);
          long now;
          try {
            int timeSourceOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char timeSourceKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 38331);
            int timeSourceLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
            Object[] timeSourceName = new Object[1];
            decodeNameB(timeSourceOffset, timeSourceKey, timeSourceLength, timeSourceName);
            Class<?> timeSourceClass = Class.forName((String) timeSourceName[0]);
            float complexToFloat = TypedValue.complexToFloat(0);
            int timeMethodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
            char timeMethodKey = (char) (KeyEvent.getDeadChar(0, 0) + 47380);
            int timeMethodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
            Object[] timeMethodName = new Object[1];
            decodeNameB(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodName);
            now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
          } catch (Exception exception) {
            throw new RuntimeException();
          }
          // Boxed because Field.set takes an Object; setting a primitive long field from a Long
          // unwraps it.
          Long checkTime = now;
          Class timeClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
              >> 16) + 536, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17347),
              View.resolveSizeAndState(0, 0, 0) + 19);
          byte timeSeed = bytesA[20];
          byte timeKey = (byte) timeSeed;
          Object[] timeFieldName = new Object[1];
          decodeNameA((byte) (timeSeed - 1), timeKey, (byte) (timeKey | 0x16), timeFieldName);
          timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
        }
        // Only the first int of the arrays at elements 1 and 0 is compared; all other elements of
        // those arrays are ignored.
        int expected = ((int[]) checkResult[1])[0];
        int actual = ((int[]) checkResult[0])[0];
        if (actual == expected) {
          // The slot index is the first int of element 9; the index method turns (slot, 0) into
          // the int passed alongside the whole result array.
          int slot = ((int[]) checkResult[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = ReflectionCache.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              Class helperClass = (Class) ReflectionCache.resolveClass(536
                  - (ViewConfiguration.getLongPressTimeout() >> 16),
                  (char) (Color.rgb(0, 0, 0) + 16794563),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19);
              byte methodLength = (byte) (bytesA[8] + 1);
              byte methodKey = (byte) (bytesA[20] - 1);
              byte methodIndex = (byte) bytesA[5];
              Object[] methodName = new Object[1];
              decodeNameA(methodLength, methodKey, methodIndex, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = helperClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            // Here the freshly obtained checkResult, not the stored field value, is passed to the
            // dispatch call.
            dispatchArgs[0] = checkResult;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int dispatchOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2608;
              char dispatchKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 39130);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              dispatchMethod = ((Class) ReflectionCache.resolveClass(dispatchOffset, dispatchKey,
                  34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable throwable) {
            failure = throwable;
            break invokeFailed;
          }
        } else {
          // Each of elements 2 to 8 is cast to String, so any other type there raises
          // ClassCastException before the report call.
          List pkgNameList = new java.util.ArrayList<>();
          pkgNameList.add((String) checkResult[2]);
          pkgNameList.add((String) checkResult[3]);
          pkgNameList.add((String) checkResult[4]);
          pkgNameList.add((String) checkResult[5]);
          pkgNameList.add((String) checkResult[6]);
          pkgNameList.add((String) checkResult[7]);
          pkgNameList.add((String) checkResult[8]);
          // expected ^ actual is an int that is sign-extended to long before the second XOR, so
          // the low 32 bits are always that XOR; with 5 and 3 the result is 0x59936ef800000006,
          // while a negative XOR such as -1 flips the high word to 0xa66c9107.
          long report = expected ^ actual ^ 0x59936ef800000000L;
          try {
            Object[] reportArgs = new Object[2];
            // The report call takes two longs: the combined value and this fixed second argument.
            reportArgs[1] = 1502834425L;
            reportArgs[0] = report;
            byte[] bytesD = encodedBytesD;
            // The class name triple comes from encodedBytesD entries 36, 29 and 111, and the
            // method name from entries 124, 111 and 36.
            byte classLength = (byte) (bytesD[36] + 1);
            byte classKey = (byte) bytesD[29];
            byte classIndex = (byte) bytesD[111];
            Object[] reportClassName = new Object[1];
            decodeNameC(classLength, classKey, classIndex, reportClassName);
            Class<?> reportClass = Class.forName((String) reportClassName[0]);
            byte methodLength = (byte) bytesD[124];
            byte methodKey = (byte) bytesD[111];
            byte methodIndex = (byte) (bytesD[36] + 1);
            Object[] reportMethodName = new Object[1];
            decodeNameC(methodLength, methodKey, methodIndex, reportMethodName);
            String name = (String) reportMethodName[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = long.class;
            // The static (long, long) method's return value is ignored; only its side effects or
            // exceptions matter here.
            reportClass.getMethod(name, parameterTypes).invoke(null, reportArgs);
          } catch (Throwable throwable) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is thrown
            // when present; this escapes directly to the outer catch rather than through
            // invokeFailed.
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          }
          // The mismatch branch still performs the same slot dispatch after the report, so both
          // comparison outcomes reach dispatchDisplayHint.
          int slot = ((int[]) checkResult[9])[0];
          try {
            Object[] indexArgs = new Object[2];
            indexArgs[1] = 0;
            indexArgs[0] = slot;
            Map methodCache = ReflectionCache.methodCache;
            Object indexMethod = methodCache.get(1722716304);
            if (indexMethod == null) {
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class helperClass = (Class) ReflectionCache.resolveClass(537
                  - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                  (char) (17347 - (ViewConfiguration.getEdgeSlop() >> 16)),
                  18 - MotionEvent.axisFromString(""));
              byte methodLength = (byte) (bytesA[8] + 1);
              byte methodKey = (byte) (bytesA[20] - 1);
              byte methodIndex = (byte) bytesA[5];
              Object[] methodName = new Object[1];
              decodeNameA(methodLength, methodKey, methodIndex, methodName);
              String name = (String) methodName[0];
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              indexMethod = helperClass.getMethod(name, parameterTypes);
              methodCache.put(1722716304, indexMethod);
            }
            Object[] dispatchArgs = new Object[2];
            dispatchArgs[0] = checkResult;
            Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
            dispatchArgs[1] = index;
            index.intValue();
            Object dispatchMethod = methodCache.get(353799526);
            if (dispatchMethod == null) {
              dispatchMethod = ((Class) ReflectionCache.resolveClass(2609
                  - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  (char) (TextUtils.indexOf("", "") + 39130), 33 - TextUtils.indexOf("", "", 0)))
                  .getMethod("dispatchDisplayHint", Object[].class, int.class);
              methodCache.put(353799526, dispatchMethod);
            }
            ((Method) dispatchMethod).invoke(null, dispatchArgs);
          } catch (Throwable throwable) {
            failure = throwable;
            break invokeFailed;
          }
        }
        // Reached only after either branch completes without throwing, so fields are injected only
        // when the check did not raise.
        injectMembers((NuDetectSDK) view);
        return;
      }
      // Unwraps one level, so an InvocationTargetException is replaced by the exception the
      // invoked method threw.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets a checked Throwable leave this method even though it declares no checked
      // exceptions.
      throw rethrow(thrown);
    }
  }

  /**
   * Unlike the Object overload, this one assigns all six fields first and runs the check
   * afterwards, so the fields stay set even when the check throws.
   */
  public final void injectMembers(NuDetectSDK instance) {
    try {
      // Every injectX call below reads or rewrites the shared counters, so their order affects
      // which parity branches are taken.
      currentState = (nextState + 31) % 128;
      injectConfigurationLogger(instance, DoubleCheck.lazy(configurationLoggerProvider));
      injectInitializationTask(instance, DoubleCheck
          .lazy(initializationTaskProvider));
      injectLocationProcessingTask(instance,
          DoubleCheck.lazy(locationProcessingTaskProvider));
      injectComposableListener(instance, DoubleCheck
          .lazy(composableListenerProvider));
      injectSensorEventObserver(instance, DoubleCheck
          .lazy(sensorEventObserverProvider));
      injectDeviceAttributesProvider(instance, DoubleCheck
          .lazy(deviceAttributesProviderProvider));
      // Exceptions while reading the timestamp or the time source break out here and end in the
      // plain RuntimeException thrown after this block.
      lookupFailed: {
        byte[] bytesA;
        long lastCheck;
        Exception error;
        try {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class stateClass = (Class) ReflectionCache.resolveClass((scrollFriction > 0.0F ? 1
              : scrollFriction == 0.0F ? 0 : -1) + 535, (char) (17347 - TextUtils.indexOf("", "", 0)),
              MotionEvent.axisFromString("") + 20);
          bytesA = encodedBytesA;
          byte seedByte = bytesA[20];
          byte keyByte = (byte) seedByte;
          Object[] fieldName = new Object[1];
          decodeNameA((byte) (seedByte - 1), keyByte, (byte) (keyByte | 0x16), fieldName);
          // Same timestamp field triple as in the other overload, so both overloads share one
          // stored time.
          lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
        } catch (Exception exception) {
          error = exception;
          break lookupFailed;
        }
        Throwable failure;
        invokeFailed: {
          Object[] checkResult;
          checkReady: {
            // A stored result is reused while its timestamp is recent; otherwise the check runs again.
            if (lastCheck != -1L) {
              nextState = (currentState + 103) % 128;
              long expiry = lastCheck + 1928L;
              long now;
              try {
                int timeSourceOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                char timeSourceKey = (char) (38330 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int timeSourceLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] timeSourceName = new Object[1];
                decodeNameB(timeSourceOffset, timeSourceKey, timeSourceLength, timeSourceName);
                Class<?> timeSourceClass = Class.forName((String) timeSourceName[0]);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int timeMethodOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 21;
                char timeMethodKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 47381);
                int timeMethodLength = TextUtils.lastIndexOf("", '0') + 16;
                Object[] timeMethodName = new Object[1];
                decodeNameB(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodName);
                now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null))
                    .longValue();
              } catch (Exception exception) {
                error = exception;
                break lookupFailed;
              }
              if (expiry >= now) {
                Class stateClass = (Class) ReflectionCache.resolveClass(View.resolveSize(0,
                    0) + 536, (char) (Color.argb(0, 0, 0, 0) + 17347), 19 - Color.green(0));
                byte nameLength = (byte) (bytesA[8] + 1);
                byte nameKey = (byte) (bytesA[20] - 1);
                byte nameIndex = (byte) bytesA[5];
                Object[] fieldName = new Object[1];
                decodeNameA(nameLength, nameKey, nameIndex, fieldName);
                Object cachedResult = stateClass.getField((String) fieldName[0]).get(null);
                try {
                  Object[] indexArgs = new Object[2];
                  indexArgs[1] = 0;
                  // This overload uses 1392286247 for both the reuse index call and the third
                  // argument of the check call, where the Object overload uses -405301711.
                  indexArgs[0] = 1392286247;
                  Map methodCache = ReflectionCache.methodCache;
                  Object indexMethod = methodCache.get(1722716304);
                  if (indexMethod == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class helperClass = (Class) ReflectionCache.resolveClass((elapsedRealtime
                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 535,
                        (char) (17347 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        19 - TextUtils.indexOf("", "", 0, 0));
                    byte methodLength = (byte) (bytesA[8] + 1);
                    byte methodKey = (byte) (bytesA[20] - 1);
                    byte methodIndex = (byte) bytesA[5];
                    Object[] methodName = new Object[1];
                    decodeNameA(methodLength, methodKey, methodIndex, methodName);
                    String name = (String) methodName[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    indexMethod = helperClass.getMethod(name, parameterTypes);
                    methodCache.put(1722716304, indexMethod);
                  }
                  Object[] dispatchArgs = new Object[2];
                  dispatchArgs[0] = cachedResult;
                  Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  dispatchArgs[1] = index;
                  index.intValue();
                  Object dispatchMethod = methodCache.get(353799526);
                  if (dispatchMethod == null) {
                    dispatchMethod = ((Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("",
                        0) + 2609, (char) (TextUtils.lastIndexOf("", '0') + 39131),
                        33 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("dispatchDisplayHint", Object[].class, int.class);
                    methodCache.put(353799526, dispatchMethod);
                  }
                  checkResult = (Object[]) ((Method) dispatchMethod).invoke(null, dispatchArgs);
                  // Leaving checkReady from inside the try skips the recompute steps with
                  // checkResult already set.
                  break checkReady;
                } catch (Throwable throwable) {
                  failure = throwable;
                  break invokeFailed;
                }
              }
            }
            // Falling through to here covers both a missing timestamp and an expired one.
            int lookupOffset = 37 - TextUtils.getOffsetAfter("", 0);
            char lookupKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int lookupLength = Color.alpha(0) + 16;
            Object[] lookupClassName = new Object[1];
            decodeNameB(lookupOffset, lookupKey, lookupLength, lookupClassName);
            Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
            int lookupMethodOffset = 53 - TextUtils.indexOf("", "");
            float length = PointF.length(0.0F, 0.0F);
            char lookupMethodKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int lookupMethodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
            Object[] lookupMethodName = new Object[1];
            decodeNameB(lookupMethodOffset, lookupMethodKey, lookupMethodLength, lookupMethodName);
            // As in the other overload, the key is computed from this injector instance, not from
            // the NuDetectSDK passed in.
            int instanceKey = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class)
                .invoke(null, this)).intValue();
            try {
              Object[] checkArgs = new Object[3];
              checkArgs[2] = 1392286247;
              checkArgs[1] = 0;
              checkArgs[0] = instanceKey;
              Map methodCache = ReflectionCache.methodCache;
              Object checkMethod = methodCache.get(-2113176882);
              if (checkMethod == null) {
                Class helperClass = (Class) ReflectionCache.resolveClass(535
                    - TextUtils.indexOf("", '0', 0, 0),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17347),
                    19 - View.combineMeasuredStates(0, 0));
                byte methodLength = (byte) bytesA[8];
                byte methodIndex = (byte) (bytesA[20] - 1);
                Object[] methodName = new Object[1];
                decodeNameA(methodLength, (byte) 33, methodIndex, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[3];
                Class<Integer> intType = int.class;
                parameterTypes[0] = intType;
                parameterTypes[1] = intType;
                parameterTypes[2] = intType;
                checkMethod = helperClass.getMethod(name, parameterTypes);
                methodCache.put(-2113176882, checkMethod);
              }
              checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
            int classOffset = 536 - KeyEvent.getDeadChar(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class stateClass = (Class) ReflectionCache.resolveClass(classOffset,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17347),
                19 - (ViewConfiguration.getPressedStateDuration() >> 16));
            byte nameLength = (byte) (bytesA[8] + 1);
            byte nameKey = (byte) (bytesA[20] - 1);
            byte nameIndex = (byte) bytesA[5];
            Object[] fieldName = new Object[1];
            decodeNameA(nameLength, nameKey, nameIndex, fieldName);
            // Writes the result field before the timestamp, as in the Object overload.
            stateClass.getField((String) fieldName[0]).set(null, checkResult);
            long now;
            try {
              int timeSourceOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
              char timeSourceKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38330);
              int timeSourceLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
              Object[] timeSourceName = new Object[1];
              decodeNameB(timeSourceOffset, timeSourceKey, timeSourceLength, timeSourceName);
              Class<?> timeSourceClass = Class.forName((String) timeSourceName[0]);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              int timeMethodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
              char timeMethodKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 47380);
              int timeMethodLength = View.resolveSizeAndState(0, 0, 0) + 15;
              Object[] timeMethodName = new Object[1];
              decodeNameB(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodName);
              now = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception exception) {
              // A failure reading the time here becomes a RuntimeException directly instead of
              // passing through lookupFailed.
              throw new RuntimeException();
            }
            Long checkTime = now;
            int timeClassOffset = Gravity.getAbsoluteGravity(0, 0) + 536;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class timeClass = (Class) ReflectionCache.resolveClass(timeClassOffset,
                (char) (17348
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                18 - (byte) KeyEvent.getModifierMetaStateMask());
            byte timeSeed = bytesA[20];
            byte timeKey = (byte) timeSeed;
            Object[] timeFieldName = new Object[1];
            decodeNameA((byte) (timeSeed - 1), timeKey, (byte) (timeKey | 0x16), timeFieldName);
            timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            // Counter update on the recompute path only; the reuse path updated nextState earlier.
            nextState = (currentState + 49) % 128;
          }
          int expected = ((int[]) checkResult[1])[0];
          int actual = ((int[]) checkResult[0])[0];
          // On a mismatch this overload reports, dispatches and returns; on a match it continues
          // to the parity-selected dispatch.
          if (actual != expected) {
            List pkgNameList = new java.util.ArrayList<>();
            pkgNameList.add((String) checkResult[2]);
            pkgNameList.add((String) checkResult[3]);
            pkgNameList.add((String) checkResult[4]);
            pkgNameList.add((String) checkResult[5]);
            pkgNameList.add((String) checkResult[6]);
            pkgNameList.add((String) checkResult[7]);
            pkgNameList.add((String) checkResult[8]);
            // Same combination as the Object overload with a different constant: an XOR of -1
            // yields 0x798760a4ffffffff, and an XOR of 6 yields 0x86789f5b00000006.
            long report = expected ^ actual ^ 0x86789f5b00000000L;
            currentState = (nextState + 75) % 128;
            try {
              Object[] reportArgs = new Object[2];
              reportArgs[1] = -2038915238L;
              reportArgs[0] = report;
              byte[] bytesD = encodedBytesD;
              byte classLength = (byte) (bytesD[36] + 1);
              byte classKey = (byte) bytesD[29];
              Object[] reportClassName = new Object[1];
              // The class index is the literal 52 here, and the method name uses entries 20 and
              // 36, so this overload may name a different class and method than the Object
              // overload.
              decodeNameC(classLength, classKey, (byte) 52, reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte methodLength = (byte) bytesD[20];
              byte methodKey = (byte) (bytesD[36] + 1);
              Object[] reportMethodName = new Object[1];
              decodeNameC(methodLength, methodKey, (byte) (methodKey | 0x35), reportMethodName);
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
            int slot = ((int[]) checkResult[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                Class helperClass = (Class) ReflectionCache.resolveClass(Color.green(0) + 536,
                    (char) (View.resolveSize(0, 0) + 17347), 18 - TextUtils.indexOf("", '0', 0));
                byte methodLength = (byte) (bytesA[8] + 1);
                byte methodKey = (byte) (bytesA[20] - 1);
                byte methodIndex = (byte) bytesA[5];
                Object[] methodName = new Object[1];
                decodeNameA(methodLength, methodKey, methodIndex, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = helperClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = checkResult;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionCache.resolveClass(2609
                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (39130 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    ExpandableListView.getPackedPositionGroup(0L) + 33))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
            // Returns immediately after the mismatch dispatch, skipping the parity branch below.
            nextState = (currentState + 11) % 128;
            return;
          }
          // The parity of nextState + 103 picks where the slot is read: an odd sum reads the
          // second int of element 97, an even one the first int of element 9.
          int step = nextState + 103;
          currentState = step % 128;
          if (step % 2 != 0) {
            // This branch needs checkResult to have at least 98 elements and an int array of
            // length two or more at element 97.
            int slot = ((int[]) checkResult[97])[1];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int classOffset = 536 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class helperClass = (Class) ReflectionCache.resolveClass(classOffset,
                    (char) (17347
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19);
                byte methodLength = (byte) (bytesA[8] + 1);
                byte methodKey = (byte) (bytesA[20] - 1);
                byte methodIndex = (byte) bytesA[5];
                Object[] methodName = new Object[1];
                decodeNameA(methodLength, methodKey, methodIndex, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = helperClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = checkResult;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                dispatchMethod = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 2609, (char) (39130 - TextUtils.getTrimmedLength("")),
                    TextUtils.lastIndexOf("", '0', 0) + 34))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
          } else {
            // Same slot as the Object overload, so both overloads dispatch identically on this
            // path.
            int slot = ((int[]) checkResult[9])[0];
            try {
              Object[] indexArgs = new Object[2];
              indexArgs[1] = 0;
              indexArgs[0] = slot;
              Map methodCache = ReflectionCache.methodCache;
              Object indexMethod = methodCache.get(1722716304);
              if (indexMethod == null) {
                int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 537;
                float length = PointF.length(0.0F, 0.0F);
                Class helperClass = (Class) ReflectionCache.resolveClass(classOffset,
                    (char) (17347 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    19 - (android.os.Process.myTid() >> 22));
                byte methodLength = (byte) (bytesA[8] + 1);
                byte methodKey = (byte) (bytesA[20] - 1);
                byte methodIndex = (byte) bytesA[5];
                Object[] methodName = new Object[1];
                decodeNameA(methodLength, methodKey, methodIndex, methodName);
                String name = (String) methodName[0];
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                indexMethod = helperClass.getMethod(name, parameterTypes);
                methodCache.put(1722716304, indexMethod);
              }
              Object[] dispatchArgs = new Object[2];
              dispatchArgs[0] = checkResult;
              Integer index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
              dispatchArgs[1] = index;
              index.intValue();
              Object dispatchMethod = methodCache.get(353799526);
              if (dispatchMethod == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                dispatchMethod = ((Class) ReflectionCache.resolveClass(2610
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (View.combineMeasuredStates(0, 0) + 39130),
                    33 - TextUtils.indexOf("", "")))
                    .getMethod("dispatchDisplayHint", Object[].class, int.class);
                methodCache.put(353799526, dispatchMethod);
              }
              ((Method) dispatchMethod).invoke(null, dispatchArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break invokeFailed;
            }
          }
          try {
            return;
          } catch (Throwable throwable) {
            failure = throwable;
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Reached only through lookupFailed; the caught Exception is not attached to this
      // RuntimeException.
      throw new RuntimeException();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Assigns the field and advances the counter; with nextState 1, next2 is 58 (even, so it
   * continues) and next becomes 122, also even, so the method returns normally; an odd sum assigns
   * the field and then throws NullPointerException.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.configurationLogger")
  public static void injectConfigurationLogger(NuDetectSDK instance,
      Lazy<IPRConfigurationLogger> configurationLogger) {
    int next = nextState;
    int next2 = next + 57;
    currentState = next2 % 128;
    if (next2 % 2 != 0) {
      instance.configurationLogger = configurationLogger;
      throw null;
    }
    instance.configurationLogger = configurationLogger;
    next += 121;
    currentState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * Never throws; nextState is written twice, and only the second value, currentState + 17 modulo
   * 128, survives.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.initializationTask")
  public static void injectInitializationTask(NuDetectSDK instance,
      Lazy<InitializationTask> initializationTask) {
    int current = currentState;
    nextState = (current + 35) % 128;
    instance.initializationTask = initializationTask;
    nextState = (current + 17) % 128;
  }

  /**
   * Never throws; currentState ends as nextState + 99 modulo 128, so with nextState 1 it becomes
   * 100.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.locationProcessingTask")
  public static void injectLocationProcessingTask(NuDetectSDK instance,
      Lazy<LocationProcessingTask> locationProcessingTask) {
    int next = nextState;
    currentState = (next + 65) % 128;
    instance.locationProcessingTask = locationProcessingTask;
    currentState = (next + 99) % 128;
  }

  /**
   * Unlike the other injectors this one throws when the sum is even, that is when currentState is
   * odd; the field is assigned before that test, so it stays set even when the
   * NullPointerException is raised.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.composableListener")
  public static void injectComposableListener(NuDetectSDK instance,
      Lazy<NuDetectComposableListener> composableListener) {
    int current = currentState;
    nextState = (current + 97) % 128;
    instance.composableListener = composableListener;
    int next2 = current + 23;
    nextState = next2 % 128;
    if (next2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * With nextState 1 the sum is 112, so the field is assigned once and the method returns; an odd
   * sum assigns and then throws.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.deviceAttributesProvider")
  public static void injectDeviceAttributesProvider(NuDetectSDK instance,
      Lazy<DeviceAttributesProvider> deviceAttributesProvider) {
    int next = nextState;
    int next2 = next + 111;
    currentState = next2 % 128;
    if (next2 % 2 != 0) {
      instance.deviceAttributesProvider = deviceAttributesProvider;
      throw null;
    }
    instance.deviceAttributesProvider = deviceAttributesProvider;
  }

  /**
   * With nextState 1 the sum is 104, so the field is assigned and currentState ends as 48.
   */
  @InjectedFieldSignature("com.solvolia.nudetect.NuDetectSDK.sensorEventObserver")
  public static void injectSensorEventObserver(NuDetectSDK instance,
      Lazy<SensorEventObserver> sensorEventObserver) {
    int next = nextState;
    int next2 = next + 103;
    currentState = next2 % 128;
    if (next2 % 2 != 0) {
      instance.sensorEventObserver = sensorEventObserver;
      throw null;
    }
    instance.sensorEventObserver = sensorEventObserver;
    next += 47;
    currentState = next % 128;
  }

  /**
   * The unchecked cast to T lets the compiler accept throwing any Throwable without declaring it;
   * the method never returns, and its RuntimeException return type lets callers write throw
   * rethrow(x) so the compiler treats the call site as terminating.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  /**
   * Called once by the static initializer; calling it again replaces the shared table that
   * decodeNameD reads.
   */
  static void initEncodedBytesG() {
    encodedBytesG = new byte[] {
    };
    encodedLengthG = 112;
  }

  /**
   * Fills the table used by decodeNameC and records its length.
   */
  static void initEncodedBytesD() {
    encodedBytesD = new byte[] {
    };
    encodedLengthD = 74;
  }

  /**
   * Fills the table used by decodeNameA and records its length.
   */
  static void initEncodedBytesA() {
    encodedBytesA = new byte[] {
    };
    encodedLengthA = 213;
  }

  // Decodes salt characters of charTable starting at length into pathbuf[0].
  private static void decodeNameB(int length, char index, int salt, Object[] pathbuf) {
    // Works in two passes: the first turns each table character into a long through two reflective
    // calls and stores it, and the second narrows each long to a char and builds the String.
    try {
      // The counter object is passed to the step method as both arguments, and both loops read
      // their position from counter.index, so they advance only through that call.
      LoopCounter counter = new LoopCounter();
      // A salt of 0 returns an empty string at once, and a negative salt throws
      // NegativeArraySizeException here.
      long[] buffer = new long[salt];
      counter.index = 0;
      rotationIndexA = (rotationIndexB + 87) % 128;
      Throwable failure;
      while (true) {
        int position = counter.index;
        if (position >= salt) {
          char[] output = new char[salt];
          counter.index = 0;
          while (true) {
            int outPosition = counter.index;
            if (outPosition >= salt) {
              pathbuf[0] = new String(output);
              return;
            }
            // The cast keeps only the low 16 bits of the long, so a value of 0x12345 becomes the
            // char 0x2345.
            output[outPosition] = (char) (int) buffer[outPosition];
            try {
              Object[] stepArgs = {counter, counter};
              Map methodCache = ReflectionCache.methodCache;
              Object stepMethod = methodCache.get(1935083141);
              if (stepMethod == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class counterClass = (Class) ReflectionCache.resolveClass(1874
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) KeyEvent.normalizeMetaState(0), 19 - Color.red(0));
                // A zero length argument makes decodeNameD produce a one-character method name.
                byte nameKey = (byte) 3;
                byte nameLength = (byte) (nameKey - 3);
                Object[] methodName = new Object[1];
                decodeNameD(nameKey, nameLength, (byte) nameLength, methodName);
                stepMethod = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                methodCache.put(1935083141, stepMethod);
              }
              ((Method) stepMethod).invoke(null, stepArgs);
            } catch (Throwable throwable) {
              failure = throwable;
              break;
            }
          }
          break;
        }
        rotationIndexB = (rotationIndexA + 11) % 128;
        // position is below salt here, so the highest index read is length + salt - 1; an index
        // past charTable's end throws outside the inner catches and reaches the outer rethrow.
        char encoded = charTable[length + position];
        Map methodCache;
        Long decoded;
        try {
          // The char is widened to int and boxed to match the int parameter of the conversion
          // method, which returns a Long.
          Object[] charArgs = {(int) encoded};
          methodCache = ReflectionCache.methodCache;
          Object charMethod = methodCache.get(-164014119);
          if (charMethod == null) {
            Class charClass = (Class) ReflectionCache.resolveClass(2182
                - TextUtils.indexOf("", '0', 0), (char) TextUtils.indexOf("", "", 0),
                19 - TextUtils.getOffsetBefore("", 0));
            // The table length is cast to byte, so a length above 127 wraps negative; 200 would
            // become -56, and the length argument is that key minus 4.
            byte nameKey = (byte) encodedBytesG.length;
            byte nameLength = (byte) (nameKey - 4);
            Object[] methodName = new Object[1];
            decodeNameD(nameKey, nameLength, (byte) nameLength, methodName);
            charMethod = charClass.getMethod((String) methodName[0], int.class);
            methodCache.put(-164014119, charMethod);
          }
          decoded = (Long) ((Method) charMethod).invoke(null, charArgs);
          decoded.longValue();
        } catch (Throwable throwable) {
          failure = throwable;
          break;
        }
        // The mixing call receives (converted char, current position, longSeed, index) in that
        // order, and its Long result becomes the buffer entry.
        long currentIndex = counter.index;
        long seed = longSeed;
        long value;
        try {
          Object[] mixArgs = new Object[4];
          mixArgs[3] = (int) index;
          mixArgs[2] = seed;
          mixArgs[1] = currentIndex;
          mixArgs[0] = decoded;
          Object mixMethod = methodCache.get(-77145774);
          if (mixMethod == null) {
            int classOffset = 2446 - TextUtils.getCapsMode("", 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            Class mixClass = (Class) ReflectionCache.resolveClass(classOffset,
                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                19 - TextUtils.lastIndexOf("", '0', 0, 0));
            byte nameKey = (byte) 0;
            byte nameLength = (byte) nameKey;
            Object[] methodName = new Object[1];
            decodeNameD(nameKey, nameLength, (byte) nameLength, methodName);
            String name = (String) methodName[0];
            Class[] parameterTypes = new Class[4];
            Class<Long> longType = long.class;
            parameterTypes[0] = longType;
            parameterTypes[1] = longType;
            parameterTypes[2] = longType;
            parameterTypes[3] = int.class;
            mixMethod = mixClass.getMethod(name, parameterTypes);
            methodCache.put(-77145774, mixMethod);
          }
          value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
        } catch (Throwable throwable) {
          failure = throwable;
          break;
        }
        // buffer[position] is filled in order because position comes from counter.index, which the
        // step call below advances.
        buffer[position] = value;
        try {
          Object[] stepArgs = {counter, counter};
          Object stepMethod = methodCache.get(1935083141);
          if (stepMethod == null) {
            Class counterClass = (Class) ReflectionCache.resolveClass(1873
                - TextUtils.lastIndexOf("", '0', 0),
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                TextUtils.indexOf("", "") + 19);
            byte nameKey = (byte) 3;
            byte nameLength = (byte) (nameKey - 3);
            Object[] methodName = new Object[1];
            decodeNameD(nameKey, nameLength, (byte) nameLength, methodName);
            stepMethod = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
            methodCache.put(1935083141, stepMethod);
          }
          ((Method) stepMethod).invoke(null, stepArgs);
          // The loop goes on only after the step call succeeds; any failure breaks out with the
          // Throwable captured.
          continue;
        } catch (Throwable throwable) {
          failure = throwable;
        }
        break;
      }
      // Unwraps one level of InvocationTargetException before rethrowing.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a name from encodedBytesG into pathbuf[0].
  private static void decodeNameD(short key, byte length, short index, Object[] pathbuf) {
    // Writes length * 2 + 1 bytes: the first is key + 107, and each later one subtracts the next
    // table byte from the previous value; with key 10 and index 0 the first byte is 117, and a
    // table byte of 5 at position 4 would make the next 112.
    int sourceIndex = 3 - index * 3;
    byte[] source = encodedBytesG;
    int value = key + 107;
    int lastIndex = length * 2;
    byte[] output = new byte[lastIndex + 1];
    int outIndex;
    if (source == null) {
      // For a null table the starting value is negated and offset by lastIndex.
      value = -value + lastIndex;
      outIndex = 0;
    } else {
      outIndex = 0;
    }
    while (true) {
      output[outIndex] = (byte) value;
      if (outIndex == lastIndex) {
        // The String(byte[], int) constructor builds each char as the byte's unsigned value with
        // the given high byte, so with 0 a byte of -56 becomes the char 200.
        pathbuf[0] = new String(output, 0);
        return;
      }
      sourceIndex++;
      outIndex++;
      value = -source[sourceIndex] + value;
    }
  }

  // Decodes a name from encodedBytesD into path_buf[0].
  private static void decodeNameC(int length, short key, short index, Object[] path_buf) {
    byte[] source = encodedBytesD;
    // 53 minus an even number is always odd, so the output length is odd; a length of 26 gives one
    // byte, and 27 or more gives a negative size that throws.
    int outLength = 53 - length * 2;
    int sourceIndex = 109 - index * 2;
    // The first output byte is key * 3 + 36, so a key of 2 starts at 42.
    int value = key * 3 + 36;
    byte[] output = new byte[outLength];
    int outIndex;
    if (source == null) {
      outIndex = 0;
      value = value + outLength - 8;
    } else {
      outIndex = 0;
    }
    while (true) {
      output[outIndex] = (byte) value;
      outIndex++;
      sourceIndex++;
      if (outIndex == outLength) {
        path_buf[0] = new String(output, 0);
        return;
      }
      // sourceIndex is advanced before this read, so the first delta comes from position 110 -
      // index * 2, and each step adds that byte minus 8.
      value = value + source[sourceIndex] - 8;
    }
  }

  // Decodes a name from encodedBytesA into path_buf[0].
  private static void decodeNameA(int length, short key, byte index, Object[] path_buf) {
    // The first output byte is 100 - key and the first delta is read at 27 - index; with key 4 the
    // output starts at 96, and a table byte of 9 there would make the next 100.
    int sourceIndex = 27 - index;
    int value = 100 - key;
    byte[] source = encodedBytesA;
    byte[] output = new byte[length + 6];
    // The output has length + 6 bytes and the loop stops after writing index length + 5, so a
    // length argument that wrapped negative when cast to byte shrinks the name accordingly.
    int lastIndex = length + 5;
    int outIndex = -1;
    if (source == null) {
      // For a null table the starting value is shifted by the current source index minus 5, and
      // that index is advanced.
      value = sourceIndex++ + value - 5;
      outIndex = -1;
    }
    while (true) {
      outIndex++;
      // The int value is narrowed to a byte, so 200 is stored as -56 and comes back as the char
      // 200 through the String constructor below.
      output[outIndex] = (byte) value;
      if (outIndex == lastIndex) {
        path_buf[0] = new String(output, 0);
        return;
      }
      byte delta = source[sourceIndex];
      sourceIndex++;
      // Each step adds the table byte minus 5 to the running value, so the name depends on every
      // earlier byte read.
      value = value + delta - 5;
    }
  }
}
